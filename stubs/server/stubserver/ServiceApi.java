// Stand-in for the app's API server: the common service endpoints (CommonService, UploadService):
// SMS codes, documents, app config, version, share, push binding, payments, image upload.
// Payments: only the balance ("amount") payment settles an order, by taking the money from the
// member's balance; Alipay/WeChat answers carry what the pay SDK needs and leave the order unpaid.
package stubserver;

import com.google.gson.JsonObject;
import stubserver.ApiServer.Ctx;
import stubserver.ApiServer.Part;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import static stubserver.ApiServer.fail;
import static stubserver.State.map;

final class ServiceApi {
    private ServiceApi() {}

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(ApiServer a) {
        a.route("api/service/verify/code/send", false, ServiceApi::sendCode);
        a.route("api/service/verify/code/check", false, c -> { UserApi.checkCode(c.s, c.p.str("target"), c.p.str("code")); return null; });
        a.route("api/service/config/document/info", false, ServiceApi::document);
        a.route("api/service/app/config", false, c -> map("member", c.user == null ? null : c.s.member(c.user),
                "version", c.s.data.get("version"), "setting", c.s.setting));
        a.route("api/service/config/version/new", false, c -> map("version", c.s.data.get("version")));
        a.route("api/service/share/create", true, ServiceApi::createShare);
        a.route("api/service/share/send", true, ServiceApi::sendShare);
        a.route("api/service/jpush/bind", true, c -> {
            if (c.p.str("skey").isEmpty()) throw fail("推送标识为空");
            c.user.jpush = c.p.str("skey");
            return null;
        });
        a.route("api/service/payment/amount/commit", true, ServiceApi::payAmount);
        a.route("api/service/payment/ali/commit", true, ServiceApi::payAli);
        a.route("api/service/payment/wechat/commit", true, ServiceApi::payWechat);
        a.route("api/service/upload/image", true, ServiceApi::upload);
    }

    /** A random 6-digit code per request, "sent" by printing it (the SMS sink). */
    static Object sendCode(Ctx c) {
        String mobile = c.p.str("target");
        if (!UserApi.isMobile(mobile)) throw fail("请输入正确的手机号");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        c.s.codes.put(mobile, new String[]{code, String.valueOf(State.now())});
        System.out.println("SMS to " + mobile + ": " + code);
        return null;
    }

    static Object document(Ctx c) {
        JsonObject docs = c.s.data.getAsJsonObject("documents");
        String key = c.p.str("skey");
        if (!docs.has(key)) throw fail("文档不存在");
        return docs.get(key);
    }

    static Object createShare(Ctx c) {
        String module = c.p.str("module");
        JsonObject texts = c.s.data.getAsJsonObject("share");
        if (!texts.has(module)) throw fail("不支持的分享类型");
        State.Share sh = new State.Share();
        sh.id = c.s.nextId++;
        sh.uid = c.user.code;
        sh.module = module;
        sh.title = texts.getAsJsonObject(module).get("title").getAsString();
        sh.content = texts.getAsJsonObject(module).get("content").getAsString();
        sh.url = c.s.baseUrl + "share/" + sh.id + "?code=" + c.user.code;
        c.s.shares.put(sh.id, sh);
        return map("info", map("id", sh.id, "title", sh.title, "content", sh.content, "url", sh.url));
    }

    static Object sendShare(Ctx c) {
        State.Share sh = c.s.shares.get(c.p.integer("id", 0));
        if (sh == null || sh.uid != c.user.code) throw fail("分享不存在");
        String target = c.p.str("target");
        if (!target.equals("wechat") && !target.equals("wechat_moments") && !target.equals("qq")) throw fail("不支持的分享渠道");
        sh.sent.add(target);
        c.s.did(c.user, "member/invite");
        return null;
    }

    /** Pending order of the caller, or a business error. */
    static State.PayOrder pending(Ctx c) {
        State.PayOrder o = c.s.payOrders.get(c.p.str("orderId"));
        if (o == null || o.uid != c.user.code) throw fail("订单不存在");
        if (o.status == 1) throw fail("订单已支付");
        if (o.status != 0) throw fail("订单已失效");
        return o;
    }

    /** Pays from the member's balance and applies the order's effect. */
    static Object payAmount(Ctx c) {
        State.PayOrder o = pending(c);
        if (o.kind.equals("recharge")) throw fail("充值订单不能使用余额支付");
        if (c.user.amount < o.payCost) throw fail("余额不足");
        c.s.addAmount(c.user, -o.payCost, GameApi.payTitle(c.s, o));
        o.status = 1;
        o.payTime = State.now();
        GameApi.paid(c.s, o, c.user);
        return UserApi.info(c);
    }

    /** orderInfo for the Alipay SDK (unsigned); the order stays unpaid. */
    static Object payAli(Ctx c) {
        State.PayOrder o = pending(c);
        String biz = "{\"out_trade_no\":\"" + o.orderId + "\",\"total_amount\":\"" + String.format("%.2f", o.payCost)
                + "\",\"subject\":\"" + GameApi.payTitle(c.s, o) + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String info = "app_id=&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + State.now() + "&version=1.0&sign=";
        return map("type", 0, "sgin", info);
    }

    /**
     * PayReq fields for the WeChat SDK as JSON text, signed with the merchant key of settings.json
     * (MD5 over the fields sorted by name, then "&key="); the order stays unpaid.
     */
    static Object payWechat(Ctx c) {
        State.PayOrder o = pending(c);
        JsonObject wx = c.s.data.getAsJsonObject("wechatPay");
        java.util.TreeMap<String, Object> req = new java.util.TreeMap<>(map("appid", wx.get("appid").getAsString(),
                "partnerid", wx.get("partnerid").getAsString(), "prepayid", o.orderId, "package", "Sign=WXPay",
                "noncestr", Long.toHexString(RANDOM.nextLong()), "timestamp", String.valueOf(State.now() / 1000)));
        StringBuilder text = new StringBuilder();
        req.forEach((k, v) -> text.append(k).append('=').append(v).append('&'));
        req.put("sign", State.md5(text + "key=" + wx.get("key").getAsString()));
        return map("type", 1, "sgin", new com.google.gson.GsonBuilder().disableHtmlEscaping().create().toJson(req));
    }

    /**
     * Multipart upload. Part names chosen here (the app's FormDataRequestBody is missing and must
     * match them): the image in part "file", the module name ("avatar" / "real") in part "module".
     */
    static Object upload(Ctx c) {
        Part file = c.parts.get("file");
        if (file == null || file.bytes.length == 0) throw fail("请选择图片");
        String module = c.parts.containsKey("module") ? c.parts.get("module").text().replaceAll("[^A-Za-z0-9_]", "") : "";
        String name = file.filename == null ? "" : file.filename;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).replaceAll("[^A-Za-z0-9.]", "") : ".jpg";
        String stored = (module.isEmpty() ? "image" : module) + "-" + (c.s.nextId++) + ext;
        c.s.files.put(stored, file.bytes);
        String type = file.contentType == null || file.contentType.endsWith("*") ? imageType(ext) : file.contentType;
        c.s.fileTypes.put(stored, type);
        return map("url", c.s.baseUrl + "files/" + stored);
    }

    private static String imageType(String ext) {
        switch (ext.toLowerCase()) {
            case ".png": return "image/png";
            case ".gif": return "image/gif";
            case ".webp": return "image/webp";
            default: return "image/jpeg";
        }
    }
}
