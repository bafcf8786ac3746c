// Stand-in for the app's API server (not the real one, which can't be had): the in-memory state
// the endpoints read and change, the data file (settings.json) it starts from, and shared helpers.
// Field names of the nested classes are the JSON names of the app's beans (model/vo/**);
// transient fields are the server's own and never sent.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class State {

    // ---- model (one class per kind of record) ----

    static final class User {
        int code;
        String mobile = "", password = "", nickname = "", avatar = "", realname = "", identity = "";
        String security = "";          // MD5 (uppercase hex) of the pay password, "" = not set
        String wechatId = "", jpush = "", realReason = "";
        List<String> realImages = new ArrayList<>();
        double amount, dong;
        int exp, realStatus;
        long vipSlip, createTime;
        int inviter;                   // inviter's code, 0 = none
        boolean recharged;
        final Map<Integer, Holding> fruit = new TreeMap<>();
        final List<Log> amountLog = new ArrayList<>(), dongLog = new ArrayList<>(), fruitLog = new ArrayList<>();
        final List<Withdraw> withdraws = new ArrayList<>();
        final List<Address> addresses = new ArrayList<>();
        final List<Card> cards = new ArrayList<>();
        final Map<Integer, Long> readTimes = new HashMap<>();   // message id -> read time
        final Map<String, Long> lastAction = new HashMap<>();   // task tag -> last time done
        final Set<String> noobTaken = new HashSet<>();
        final Map<String, Long> dailyTaken = new HashMap<>();   // daily task id -> epoch day claimed
        final Map<String, Integer> dayCount = new HashMap<>();  // "what:epochDay" -> count
    }

    /** FruitInfoBean: num = free to use, lock = held by running listings / carriage orders. */
    static final class Holding {
        int fid, lock;
        double num;
        Holding(int fid) { this.fid = fid; }
    }

    /** WalletRecordBean / FruitRecordBean. */
    static final class Log {
        String content;
        long createTime;
        double num;
        int fid;
        Log(String content, double num, int fid) { this.content = content; this.num = num; this.fid = fid; createTime = now(); }
    }

    static final class Withdraw {
        long createTime, payTime;
        double num, tax;
        int payStatus;
        transient String bankType, bankName, bankCode, bankReal;
    }

    /** AddressBean. */
    static final class Address {
        int id, provinceId, cityId, areaId, isDefault;
        String contacts = "", phone = "", detail = "";
    }

    /** BankCardBean. */
    static final class Card {
        int id, top;
        String bankCode = "", bankName = "", openingBank = "", openingName = "", openingPhone = "", bankRemarks = "";
    }

    static final class Message {
        int id;
        String title, content;
        long createTime;
    }

    /** OrchardTreeBean. */
    static final class Tree {
        int id, pid, fid, level, num, pickMin;
        long ripeTime;
    }

    /** A pending order paid through api/service/payment/*: orchard pick, carriage freight, store goods, recharge. */
    static final class PayOrder {
        String orderId, kind;          // "pick", "carriage", "store", "recharge"
        int uid;                       // member code
        double payCost;
        int status;                    // 0 pending, 1 paid, -1 cancelled/expired
        long createTime, abortTime, payTime;
        int treeId, fid, num, goodsId; // pick / store details
        double price, discount;
    }

    /** OrderBean / OrderDetailsBean. */
    static final class Carriage {
        String orderId, expressCompay = "", expressNumber = "", address = "", contacts = "", phone = "";
        int type, status, payStatus, fid, fruitNum;
        double freight, paymentPrice;
        long createTime, updateTime, subscribeTime, deliveryStartTime, deliveryEndTime;
        transient int uid;
        transient long payTime, shipTime, takeTime;
    }

    /** A market listing (orderType 1 consign-sell, 2 consign-buy). */
    static final class Listing {
        String orderId;
        int uid, fid, orderType, fruitNum, fruitSurplus, orderStatus;   // status 0 running, 1 done, 2 expired/cancelled
        double fruitPrice, price, servePrice, entTaxPrice;
        long abortTime, createTime, endTime, cancelTime;
        double feeCharged, received, refunded;    // dong: fees taken so far, income (type 1), refund (type 2)
        final List<TradeRec> record = new ArrayList<>();
    }

    /** A trade against someone else's listing: orderType 21 (I bought) or 22 (I sold). */
    static final class Trade {
        String orderId, listingId;
        int uid, fid, orderType, fruitNum;
        double fruitPrice, price, fee;
        long createTime;
    }

    /** TradeDetailRecordeBean. */
    static final class TradeRec {
        long createTime;
        int fruitNum, type;
        double price, sellerTaxPrice;
    }

    static final class Stage {
        int stageId, fid, funfairStatus;
        long createTime, endTime, maxEndTime;
        int king;                      // member code of the king, 0 = none
        final List<Stake> stakes = new ArrayList<>();
        Map<Integer, Double> kingPrize, luckyPrize, challengerPrize;   // set when settled
    }

    static final class Stake {
        int uid, num;
        long createTime;
    }

    static final class Share {
        int id, uid;
        String module, title, content, url;
        final List<String> sent = new ArrayList<>();
    }

    // ---- state ----

    final JsonObject data, setting, rules;
    final String baseUrl;
    final Map<Integer, User> users = new LinkedHashMap<>();       // by member code
    final Map<String, Integer> tokens = new HashMap<>();          // token -> member code
    final Map<String, String[]> codes = new HashMap<>();          // mobile -> {code, sent time}
    final List<Message> messages = new ArrayList<>();
    final List<Tree> trees = new ArrayList<>();
    final List<String[]> pickNotices = new ArrayList<>();         // {pid, code, num}
    final Map<String, PayOrder> payOrders = new LinkedHashMap<>();
    final Map<String, Carriage> carriages = new LinkedHashMap<>();
    final Map<String, Listing> listings = new LinkedHashMap<>();
    final Map<String, Trade> trades = new LinkedHashMap<>();
    final List<Stage> stages = new ArrayList<>();
    final Map<Integer, Share> shares = new HashMap<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    int nextCode = 100001, nextId = 1, nextOrder = 1;

    State(String baseUrl) {
        this.baseUrl = baseUrl;
        data = new JsonParser().parse(readResource("stubserver/settings.json").replace("{base}", baseUrl)).getAsJsonObject();
        setting = data.getAsJsonObject("setting");
        rules = data.getAsJsonObject("rules");
        for (JsonElement e : setting.getAsJsonArray("fruit")) {
            JsonObject f = e.getAsJsonObject();
            JsonElement off = f.remove("seasonOffsetDays");
            if (off != null) {
                JsonArray dates = new JsonArray();
                for (JsonElement d : off.getAsJsonArray()) dates.add(LocalDate.now().plusDays(d.getAsLong()).toString());
                f.add("carriageDate", dates);
            }
        }
        long now = now();
        for (JsonElement e : data.getAsJsonArray("messages")) {
            JsonObject o = e.getAsJsonObject();
            Message m = new Message();
            m.id = nextId++;
            m.title = o.get("title").getAsString();
            m.content = o.get("content").getAsString();
            m.createTime = now - o.get("ageMinutes").getAsLong() * 60_000L;
            messages.add(m);
        }
    }

    static String readResource(String name) {
        try (InputStream in = State.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("resource not found on the class path: " + name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers ----

    static long now() { return System.currentTimeMillis(); }

    static long day(long ms) { return LocalDate.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).toEpochDay(); }

    static double round2(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue(); }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> List<T> page(List<T> all, int paging, int limit) {
        if (limit <= 0) return new ArrayList<>(all);
        int from = Math.max(0, paging) * limit;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> list(List<?> items) { return map("list", items); }

    double rule(String key) { return rules.get(key).getAsDouble(); }

    String newOrderId(String prefix) { return prefix + now() + String.format("%04d", nextOrder++); }

    int count(User u, String what) { return u.dayCount.getOrDefault(what + ":" + day(now()), 0); }

    void bump(User u, String what, int by) { u.dayCount.merge(what + ":" + day(now()), by, Integer::sum); }

    void did(User u, String taskTag) { u.lastAction.put(taskTag, now()); }

    JsonObject fruit(int fid) {
        for (JsonElement e : setting.getAsJsonArray("fruit"))
            if (e.getAsJsonObject().get("id").getAsInt() == fid) return e.getAsJsonObject();
        return null;
    }

    String fruitName(int fid) { JsonObject f = fruit(fid); return f == null ? "果实" : f.get("name").getAsString(); }

    JsonObject pool(int pid) {
        for (JsonElement e : setting.getAsJsonArray("pool"))
            if (e.getAsJsonObject().get("id").getAsInt() == pid) return e.getAsJsonObject();
        return null;
    }

    User byMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    User newUser(String mobile, String passwordMd5) {
        User u = new User();
        u.code = nextCode++;
        u.mobile = mobile;
        u.password = passwordMd5;
        u.nickname = "用户" + u.code;
        u.createTime = now();
        users.put(u.code, u);
        return u;
    }

    String issueToken(User u) {
        String t = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.code);
        return t;
    }

    Holding holding(User u, int fid) { return u.fruit.computeIfAbsent(fid, Holding::new); }

    void addAmount(User u, double n, String content) { u.amount = round2(u.amount + n); u.amountLog.add(0, new Log(content, round2(n), 0)); }

    void addDong(User u, double n, String content) { u.dong = round2(u.dong + n); u.dongLog.add(0, new Log(content, round2(n), 0)); }

    void addFruit(User u, int fid, double n, String content) {
        Holding h = holding(u, fid);
        h.num = round2(h.num + n);
        u.fruitLog.add(0, new Log(content, round2(n), fid));
    }

    /** VIP level from growth value: the highest level whose exp is reached, 0 for someone never a member. */
    int vipLevel(User u) {
        if (u.vipSlip == 0) return 0;
        int level = 1;
        for (JsonElement e : setting.getAsJsonArray("vip")) {
            JsonObject v = e.getAsJsonObject();
            if (u.exp >= v.get("exp").getAsInt()) level = Math.max(level, v.get("id").getAsInt());
        }
        return level;
    }

    boolean vipActive(User u) { return u.vipSlip > now(); }

    double vipDiscount(User u) {
        if (!vipActive(u)) return 0;
        for (JsonElement e : setting.getAsJsonArray("vip"))
            if (e.getAsJsonObject().get("id").getAsInt() == vipLevel(u)) return e.getAsJsonObject().get("orchardDiscount").getAsDouble();
        return 0;
    }

    /** A complete UserBean: every field, nickname never empty, one entry per configured fruit. */
    Map<String, Object> member(User u) {
        int vip = vipLevel(u);
        Map<String, Object> m = map("avatar", u.avatar, "amount", u.amount, "nickname", u.nickname, "security", !u.security.isEmpty(),
                "realname", u.realname, "realStatus", u.realStatus, "code", u.code, "identity", u.identity,
                "mobile", u.mobile, "dong", u.dong, "vip", vip, "exp", u.exp, "vipSlip", u.vipSlip,
                "vipStatus", vipActive(u), "wechatStatus", !u.wechatId.isEmpty(), "expShow", u.exp,
                "createTime", u.createTime);
        User inv = users.get(u.inviter);
        // The inviter is someone else: only the public part of the profile.
        m.put("inviteInfo", inv == null ? null : map("avatar", inv.avatar, "nickname", inv.nickname, "code", inv.code, "createTime", inv.createTime));
        List<Holding> list = new ArrayList<>();
        for (JsonElement e : setting.getAsJsonArray("fruit")) list.add(holding(u, e.getAsJsonObject().get("id").getAsInt()));
        m.put("fruitList", list);
        return m;
    }

    Map<String, Object> userInfo(User u, String token) { return map("member", member(u), "token", token == null ? "" : token); }
}
