// Stand-in for the app's API server: account endpoints (AuthApi, UserInfoApi, ProfileApi,
// AddressService, BankCardService, WalletApi, FruitRecordService, TaskService), computed from the
// request and the in-memory State.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.ApiServer.Ctx;
import stubserver.State.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.ApiServer.fail;
import static stubserver.State.map;
import static stubserver.State.round2;

final class UserApi {
    private UserApi() {}

    static void register(ApiServer a) {
        a.route("api/user/auth/login/commit", false, UserApi::login);
        a.route("api/user/auth/login/wechat", false, UserApi::loginWechat);
        a.route("api/user/auth/register/commit", false, UserApi::register);
        a.route("api/user/auth/reset/commit", false, UserApi::reset);
        a.route("api/user/auth/logout/commit", true, c -> { c.s.tokens.remove(c.token); return null; });
        a.route("api/user/auth/bind/wechat", true, UserApi::bindWechat);
        a.route("api/user/auth/unbind/wechat", true, c -> { c.user.wechatId = ""; return info(c); });

        a.route("api/user/auth/info/pull", true, UserApi::info);
        a.route("api/user/info/real/commit", true, UserApi::realCommit);
        a.route("api/user/info/real/info", true, c -> map("status", c.user.realStatus, "content", c.user.realReason));
        a.route("api/user/info/change/security", true, UserApi::changeSecurity);
        a.route("api/user/info/message/list", true, UserApi::messageList);
        a.route("api/user/info/message/info", true, UserApi::messageInfo);
        a.route("api/user/info/change/password", true, UserApi::changePassword);
        a.route("api/user/invite/relation/list", true, UserApi::friends);
        a.route("api/user/info/change/payment", true, UserApi::changePayment);
        a.route("api/user/info/report/commit", true, UserApi::report);

        a.route("api/user/info/change/mobile", true, UserApi::changeMobile);
        a.route("api/user/info/change/common", true, UserApi::changeCommon);

        a.route("api/user/info/address/list", true, UserApi::addressList);
        a.route("api/user/info/address/create", true, c -> saveAddress(c, false));
        a.route("api/user/info/address/edit", true, c -> saveAddress(c, true));
        a.route("api/user/info/address/delete", true, UserApi::deleteAddress);

        a.route("api/user/bank/list/get", true, c -> State.list(State.page(c.user.cards, c.p.integer("paging", 0), c.p.integer("limit", 0))));
        a.route("api/user/bank/list/add", true, UserApi::addCard);
        a.route("api/user/bank/list/del", true, UserApi::deleteCard);

        a.route("api/user/wallet/amount/recharge", true, UserApi::recharge);
        a.route("api/user/wallet/log/dong", true, c -> State.list(State.page(c.user.dongLog, c.p.integer("paging", 0), c.p.integer("limit", 0))));
        a.route("api/user/wallet/amount/withdraw_log", true, c -> State.list(State.page(c.user.withdraws, c.p.integer("paging", 0), c.p.integer("limit", 0))));
        a.route("api/user/wallet/dong/amount", true, UserApi::dongToAmount);
        a.route("api/user/wallet/log/amount", true, c -> State.list(State.page(c.user.amountLog, c.p.integer("paging", 0), c.p.integer("limit", 0))));
        a.route("api/user/wallet/amount/withdraw", true, UserApi::withdraw);

        a.route("api/user/fruit/log/single", true, UserApi::fruitLog);
        a.route("api/user/fruit/info", true, UserApi::info);

        a.route("api/user/task/list", true, UserApi::taskList);
        a.route("api/user/task/noob/take", true, c -> takeTask(c, "noob"));
        a.route("api/user/task/daily/take", true, c -> takeTask(c, "daily"));
    }

    /** Seeded users from settings.json "seed". */
    static void seed(State s) {
        JsonObject seed = s.data.getAsJsonObject("seed");
        String pw = State.md5(seed.get("password").getAsString());
        for (JsonObject o : ApiServer.objects(seed.getAsJsonArray("users"))) {
            User u = s.newUser(o.get("mobile").getAsString(), pw);
            u.nickname = o.get("nickname").getAsString();
            u.amount = o.get("amount").getAsDouble();
            u.dong = o.get("dong").getAsDouble();
            for (Map.Entry<String, JsonElement> f : o.getAsJsonObject("fruit").entrySet())
                s.holding(u, Integer.parseInt(f.getKey())).num = f.getValue().getAsDouble();
            if (o.has("security")) u.security = State.md5(o.get("security").getAsString());
            if (o.has("realname")) {
                u.realname = o.get("realname").getAsString();
                u.identity = o.get("identity").getAsString();
                u.realStatus = 2;
            }
        }
    }

    static Object info(Ctx c) { return c.s.userInfo(c.user, c.token); }

    // ---- verify codes (sent by ServiceApi) ----

    static void checkCode(State s, String mobile, String code) {
        String[] last = s.codes.get(mobile);
        if (last == null || code.isEmpty()) throw fail("请先获取验证码");
        if (State.now() - Long.parseLong(last[1]) > (long) s.rule("codeValidMinutes") * 60_000L) throw fail("验证码已过期，请重新获取");
        if (!last[0].equals(code)) throw fail("验证码错误");
    }

    static void useCode(State s, String mobile, String code) {
        checkCode(s, mobile, code);
        s.codes.remove(mobile);
    }

    static boolean isMobile(String m) { return m.matches("1\\d{10}"); }

    // ---- auth ----

    static Object login(Ctx c) {
        String account = c.p.str("account");
        User u = null;
        if (c.p.str("type").equals("code")) {
            try { u = c.s.users.get(Integer.parseInt(account)); } catch (NumberFormatException ignored) { }
        } else {
            u = c.s.byMobile(account);
        }
        if (u == null) throw fail("账号不存在");
        if (!u.password.equalsIgnoreCase(c.p.str("password"))) throw fail("密码错误");
        return c.s.userInfo(u, c.s.issueToken(u));
    }

    /** The WeChat code is taken as the WeChat identity; only one bound by bind/wechat is known. */
    static Object loginWechat(Ctx c) {
        String id = c.p.str("code");
        for (User u : c.s.users.values())
            if (!id.isEmpty() && u.wechatId.equals(id)) return c.s.userInfo(u, c.s.issueToken(u));
        throw fail("该微信未绑定账号，请使用手机号登录后在账号管理中绑定微信");
    }

    static Object register(Ctx c) {
        String mobile = c.p.str("account");
        if (!isMobile(mobile)) throw fail("请输入正确的手机号");
        if (c.s.byMobile(mobile) != null) throw fail("该手机号已注册");
        if (c.p.str("password").isEmpty()) throw fail("请输入密码");
        User inviter = null;
        String invite = c.p.str("inviteCode");
        if (!invite.isEmpty()) {
            try { inviter = c.s.users.get(Integer.parseInt(invite)); } catch (NumberFormatException ignored) { }
            if (inviter == null) throw fail("邀请码不存在");
        }
        useCode(c.s, mobile, c.p.str("code"));
        User u = c.s.newUser(mobile, c.p.str("password"));
        if (inviter != null) {
            u.inviter = inviter.code;
            inviter.lastAction.put("member/invite", State.now());
        }
        return c.s.userInfo(u, c.s.issueToken(u));
    }

    static Object reset(Ctx c) {
        String mobile = c.p.str("account");
        User u = c.s.byMobile(mobile);
        if (u == null) throw fail("该手机号未注册");
        if (c.p.str("password").isEmpty()) throw fail("请输入新密码");
        useCode(c.s, mobile, c.p.str("code"));
        u.password = c.p.str("password");
        return null;
    }

    static Object bindWechat(Ctx c) {
        String id = c.p.str("code");
        if (id.isEmpty()) throw fail("微信授权失败");
        for (User u : c.s.users.values())
            if (u != c.user && u.wechatId.equals(id)) throw fail("该微信已绑定其他账号");
        c.user.wechatId = id;
        return info(c);
    }

    // ---- user info ----

    /** Approves at once when the name is given and the ID number's check digit is right. */
    static Object realCommit(Ctx c) {
        User u = c.user;
        if (u.realStatus == 2) throw fail("您已完成实名认证");
        String name = c.p.str("realname"), id = c.p.str("identity").toUpperCase();
        List<String> images = c.p.strings("image");
        if (name.isEmpty()) throw fail("请输入真实姓名");
        if (images.isEmpty()) throw fail("请上传身份证照片");
        u.realname = name;
        u.identity = id;
        u.realImages = images;
        if (validId(id)) {
            u.realStatus = 2;
            u.realReason = "";
        } else {
            u.realStatus = -1;
            u.realReason = "身份证号码校验未通过，请核对后重新提交";
        }
        return info(c);
    }

    /** 18-character resident ID: 17 digits and the ISO 7064 MOD 11-2 check character. */
    static boolean validId(String id) {
        if (!id.matches("\\d{17}[0-9X]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    static Object changeSecurity(Ctx c) {
        String sec = c.p.str("security");
        if (sec.isEmpty()) throw fail("请输入支付密码");
        if (c.p.has("code")) useCode(c.s, c.user.mobile, c.p.str("code"));
        else if (!c.user.security.isEmpty()) throw fail("已设置支付密码，请通过短信验证后重新设置");
        c.user.security = sec;
        return map("member", c.s.member(c.user));
    }

    static Object messageList(Ctx c) {
        List<State.Message> all = new ArrayList<>(c.s.messages);
        all.sort(Comparator.comparingLong((State.Message m) -> m.createTime).reversed());
        return State.list(State.page(all, c.p.integer("paging", 0), c.p.integer("limit", 0)));
    }

    static Object messageInfo(Ctx c) {
        int id = c.p.integer("id", 0);
        for (State.Message m : c.s.messages) {
            if (m.id != id) continue;
            long read = c.user.readTimes.computeIfAbsent(id, k -> State.now());
            return map("title", m.title, "content", m.content, "readTime", read, "createTime", m.createTime);
        }
        throw fail("消息不存在");
    }

    static Object changePassword(Ctx c) {
        if (!c.user.password.equalsIgnoreCase(c.p.str("oldPassword"))) throw fail("原密码错误");
        if (c.p.str("password").isEmpty()) throw fail("请输入新密码");
        c.user.password = c.p.str("password");
        return null;
    }

    /** My inviter first (isInvite = true), then the people I invited. */
    static Object friends(Ctx c) {
        List<Map<String, Object>> all = new ArrayList<>();
        User inviter = c.s.users.get(c.user.inviter);
        if (inviter != null) all.add(friend(inviter, true));
        for (User u : c.s.users.values()) if (u.inviter == c.user.code) all.add(friend(u, false));
        return State.list(State.page(all, c.p.integer("paging", 0), c.p.integer("limit", 0)));
    }

    private static Map<String, Object> friend(User u, boolean isInvite) {
        return map("avatar", u.avatar, "code", u.code, "createTime", u.createTime, "nickname", u.nickname, "isInvite", isInvite);
    }

    static Object changePayment(Ctx c) {
        if (c.user.security.isEmpty()) throw fail("请先设置支付密码");
        if (!c.user.security.equalsIgnoreCase(c.p.str("oldSecurity"))) throw fail("原支付密码错误");
        if (c.p.str("security").isEmpty()) throw fail("请输入新支付密码");
        c.user.security = c.p.str("security");
        return null;
    }

    static Object report(Ctx c) {
        if (c.p.str("content").isEmpty()) throw fail("请输入反馈内容");
        c.s.feedback.add(map("uid", c.user.code, "content", c.p.str("content"), "contact", c.p.str("contact"),
                "image", c.p.strings("image"), "createTime", State.now()));
        return null;
    }

    // ---- profile ----

    static Object changeMobile(Ctx c) {
        String mobile = c.p.str("account");
        if (!isMobile(mobile)) throw fail("请输入正确的手机号");
        User other = c.s.byMobile(mobile);
        if (other != null && other != c.user) throw fail("该手机号已被其他账号使用");
        if (c.p.has("oldCode") && !c.user.mobile.isEmpty()) checkCode(c.s, c.user.mobile, c.p.str("oldCode"));
        else if (!c.user.mobile.isEmpty()) throw fail("请先验证原手机号");
        useCode(c.s, mobile, c.p.str("code"));
        if (c.p.has("oldCode")) c.s.codes.remove(c.user.mobile);
        c.user.mobile = mobile;
        return info(c);
    }

    static Object changeCommon(Ctx c) {
        String type = c.p.str("type");
        if (type.equals("nickname")) {
            String name = c.p.str("nickname");
            if (name.isEmpty()) throw fail("昵称不能为空");
            if (name.length() > 16) throw fail("昵称不能超过16个字");
            c.user.nickname = name;
        } else if (type.equals("avatar")) {
            if (c.p.str("avatar").isEmpty()) throw fail("请上传头像");
            c.user.avatar = c.p.str("avatar");
        } else {
            throw fail("不支持的修改类型");
        }
        return map("member", c.s.member(c.user));
    }

    // ---- addresses ----

    static Object addressList(Ctx c) {
        List<State.Address> all = new ArrayList<>(c.user.addresses);
        all.sort(Comparator.comparingInt((State.Address x) -> -x.isDefault));
        return State.list(all);
    }

    static Object saveAddress(Ctx c, boolean edit) {
        State.Address a = null;
        if (edit) {
            a = findAddress(c.user, c.p.integer("id", 0));
        }
        String contacts = c.p.str("contacts"), phone = c.p.str("phone"), detail = c.p.str("detail");
        if (contacts.isEmpty()) throw fail("请输入收货人");
        if (phone.isEmpty()) throw fail("请输入联系电话");
        if (detail.isEmpty()) throw fail("请输入详细地址");
        if (a == null) {
            a = new State.Address();
            a.id = c.s.nextId++;
            c.user.addresses.add(a);
        }
        a.contacts = contacts;
        a.phone = phone;
        a.detail = detail;
        a.provinceId = c.p.integer("provinceId", 0);
        a.cityId = c.p.integer("cityId", 0);
        a.areaId = c.p.integer("areaId", 0);
        boolean def = c.p.bool("isDefault") || c.user.addresses.size() == 1;
        if (def) for (State.Address x : c.user.addresses) x.isDefault = 0;
        if (def) a.isDefault = 1;
        else if (a.isDefault == 1) a.isDefault = 0;
        return null;
    }

    static Object deleteAddress(Ctx c) {
        State.Address a = findAddress(c.user, c.p.integer("id", 0));
        c.user.addresses.remove(a);
        if (a.isDefault == 1 && !c.user.addresses.isEmpty()) c.user.addresses.get(0).isDefault = 1;
        return null;
    }

    static State.Address findAddress(User u, int id) {
        for (State.Address a : u.addresses) if (a.id == id) return a;
        throw fail("地址不存在");
    }

    // ---- bank cards ----

    static Object addCard(Ctx c) {
        int max = c.s.setting.getAsJsonObject("user").get("bankMax").getAsInt();
        if (max > 0 && c.user.cards.size() >= max) throw fail("最多绑定" + max + "个账户");
        String code = c.p.str("bankCode"), name = c.p.str("bankName");
        if (code.isEmpty()) throw fail("请输入账号");
        if (name.isEmpty()) throw fail("请选择银行");
        if (c.p.str("openingName").isEmpty()) throw fail("请输入开户人姓名");
        for (State.Card x : c.user.cards) if (x.bankCode.equals(code)) throw fail("该账户已绑定");
        State.Card card = new State.Card();
        card.id = c.s.nextId++;
        card.bankCode = code;
        card.bankName = name;
        card.openingBank = c.p.str("openingBank");
        card.openingName = c.p.str("openingName");
        card.openingPhone = c.user.mobile;
        c.user.cards.add(card);
        return null;
    }

    static Object deleteCard(Ctx c) {
        int id = c.p.integer("id", 0);
        if (!c.user.cards.removeIf(x -> x.id == id)) throw fail("账户不存在");
        return null;
    }

    // ---- wallet ----

    /** Creates a pending recharge order; it is paid only through a pay provider, never here. */
    static Object recharge(Ctx c) {
        double num = c.p.num("num", 0);
        if (num <= 0) throw fail("请输入正确的充值金额");
        State.PayOrder o = new State.PayOrder();
        o.orderId = c.s.newOrderId("R");
        o.kind = "recharge";
        o.uid = c.user.code;
        o.payCost = round2(num);
        o.createTime = State.now();
        c.s.payOrders.put(o.orderId, o);
        return map("info", map("orderId", o.orderId));
    }

    static Object dongToAmount(Ctx c) {
        double num = round2(c.p.num("num", 0));
        if (num < 1) throw fail("兑换数量至少1枚");
        if (num > c.user.dong) throw fail("咚币不足");
        c.s.addDong(c.user, -num, "兑换余额");
        c.s.addAmount(c.user, num * c.s.rule("dongToAmountRate"), "咚币兑换");
        return info(c);
    }

    /** The app sends the pay password as typed here; it is hashed before comparing. */
    static Object withdraw(Ctx c) {
        User u = c.user;
        double num = round2(c.p.num("num", 0));
        if (num < c.s.rule("withdrawMin")) throw fail("提现金额不能小于" + (int) c.s.rule("withdrawMin"));
        if (num > u.amount) throw fail("余额不足");
        if (u.realStatus != 2) throw fail("请先完成实名认证");
        if (u.security.isEmpty()) throw fail("请先设置支付密码");
        if (!u.security.equalsIgnoreCase(State.md5(c.p.str("security")))) throw fail("支付密码错误");
        String bankCode = c.p.str("bankCode");
        if (u.cards.stream().noneMatch(x -> x.bankCode.equals(bankCode))) throw fail("请选择已绑定的账户");
        State.Withdraw w = new State.Withdraw();
        w.createTime = State.now();
        w.num = num;
        w.tax = round2(num * c.s.setting.getAsJsonObject("user").get("amountWithdrawTax").getAsDouble());
        w.bankType = c.p.str("bankType");
        w.bankName = c.p.str("bankName");
        w.bankCode = bankCode;
        w.bankReal = c.p.str("bankReal");
        u.withdraws.add(0, w);
        c.s.addAmount(u, -num, "余额提现");
        return info(c);
    }

    static Object fruitLog(Ctx c) {
        int fid = c.p.integer("fid", 0);
        List<State.Log> mine = new ArrayList<>();
        for (State.Log l : c.user.fruitLog) if (fid == 0 || l.fid == fid) mine.add(l);
        return State.list(State.page(mine, c.p.integer("paging", 0), c.p.integer("limit", 0)));
    }

    // ---- tasks ----

    /** Noob task status from the member's state; daily status from what was done today. */
    static int taskStatus(State s, User u, String kind, JsonObject t) {
        String id = t.get("taskId").getAsString(), tag = t.get("taskTag").getAsString();
        if (kind.equals("noob")) {
            if (u.noobTaken.contains(id)) return 2;
            boolean done;
            switch (tag) {
                case "member/realname": done = u.realStatus == 2; break;
                case "member/mobile": done = !u.mobile.isEmpty(); break;
                case "member/bind/bank": done = !u.cards.isEmpty(); break;
                case "member/bind/wechat": done = !u.wechatId.isEmpty(); break;
                case "member/recharge/amount": done = u.recharged; break;
                case "member/invite": done = s.users.values().stream().anyMatch(x -> x.inviter == u.code); break;
                default: done = false;
            }
            return done ? 1 : 0;
        }
        long today = State.day(State.now());
        if (u.dailyTaken.getOrDefault(id, -1L) == today) return 2;
        Long last = u.lastAction.get(tag);
        return last != null && State.day(last) == today ? 1 : 0;
    }

    static Object taskList(Ctx c) {
        JsonObject tasks = c.s.data.getAsJsonObject("tasks");
        Map<String, Object> out = map();
        for (String kind : new String[]{"noob", "daily"}) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject t : ApiServer.objects(tasks.getAsJsonArray(kind))) {
                list.add(map("taskId", kind.equals("noob") ? t.get("taskId").getAsString() : (Object) t.get("taskId").getAsInt(),
                        "taskName", t.get("taskName").getAsString(), "taskContent", t.get("taskContent").getAsString(),
                        "taskImage", t.get("taskImage").getAsString(), "taskReward", "+" + t.get("reward").getAsInt() + "咚币",
                        "taskStatus", taskStatus(c.s, c.user, kind, t), "taskTag", t.get("taskTag").getAsString()));
            }
            out.put(kind, list);
        }
        out.put("slide", tasks.getAsJsonArray("slide"));
        return out;
    }

    static Object takeTask(Ctx c, String kind) {
        String id = c.p.str("taskId");
        for (JsonObject t : ApiServer.objects(c.s.data.getAsJsonObject("tasks").getAsJsonArray(kind))) {
            if (!t.get("taskId").getAsString().equals(id)) continue;
            int status = taskStatus(c.s, c.user, kind, t);
            if (status == 2) throw fail("奖励已领取");
            if (status == 0) throw fail("任务尚未完成");
            if (kind.equals("noob")) c.user.noobTaken.add(id);
            else c.user.dailyTaken.put(id, State.day(State.now()));
            int reward = t.get("reward").getAsInt();
            c.s.addDong(c.user, reward, "任务奖励：" + t.get("taskName").getAsString());
            return map("reward", "领取成功，获得" + reward + "咚币", "member", c.s.member(c.user));
        }
        throw fail("任务不存在");
    }
}
