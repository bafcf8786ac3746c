/*
 * OkHttp interceptor: requests whose URL contains an UPLOAD_PATHS entry go straight to
 * chain.proceed, and all others go to BaseInterceptor.intercept.
 */
package app.network.interceptor;

import java.io.IOException;

import app.log.route.BaseInterceptor;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 *  图片上传请求直接放行，其余请求交给父类拦截器处理
 */

public class UploadImageInterceptor extends BaseInterceptor {


    //接口上传的请求路径
    public static final String[] UPLOAD_PATHS = {
            "/upload/image"
    };


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = null;
        try {
            url = request.url().url().toString();
            // This is a plain substring match, so "/upload/image" also matches inside a longer
            // path or a query string.
            for (String path : UPLOAD_PATHS) {
                //图片上传请求直接放行
                if (url.contains(path)) {
                    return chain.proceed(request);
                }
            }
        } catch (IOException e) {
            // I/O failures pass up unchanged, while any other exception falls back to the parent
            // interceptor.
            throw e;
        } catch (Exception e) {
            return super.intercept(chain);
        }
        return super.intercept(chain);
    }
}
