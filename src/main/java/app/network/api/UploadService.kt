/*
 * Uploads one image file as a multipart POST. uploadImage checks the path on the caller's thread,
 * then has FormDataRequestBody turn the file and module name into a list of parts. It posts them
 * through UploadApi, unwraps the BaseResp with convert, and delivers the UploadImageData to the
 * BaseObserver via execute.
 */
package app.network.api

import c.q.a.rx.BaseObserver
import app.network.ServiceLocator
import app.rx.convert
import app.rx.execute
import app.rx.show
import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.component.data.FormDataRequestBody
import com.pelreren.pulsebeating.model.vo.result.UploadImageData
import com.trello.rxlifecycle3.LifecycleProvider
import io.reactivex.Observable
import java.io.File
import java.util.ArrayList
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

class UploadService {
    private val uploadApi = ServiceLocator.createService(UploadApi::class.java)

    fun uploadImage(
        filePath: String,
        moduleName: String,
        subscriber: BaseObserver<UploadImageData>,
        lifecycleProvider: LifecycleProvider<*>
    ) {
        val file = File(filePath)
        // show only shows a message. It returns here, so the upload below is built only from
        // a file that exists.
        if (!file.exists()) {
            "文件不存在".show()
            return
        }

        uploadApi.uploadImage(FormDataRequestBody(file, moduleName).toPartList())
            .convert()
            .execute(subscriber, lifecycleProvider)
    }

    interface UploadApi {
        /**
         * Multipart is required for the Part list parameter. Retrofit sends each element of the
         * list as its own part.
         */
        @Multipart
        @POST("api/service/upload/image")
        fun uploadImage(@Part body: ArrayList<MultipartBody.Part>): Observable<BaseResp<UploadImageData>>
    }
}
