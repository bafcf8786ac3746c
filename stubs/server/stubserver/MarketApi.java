// Stand-in for the app's API server: the dong-coin fruit market (MarketOrderService), computed
// from the request and the in-memory State.
// Listing orderType 1 = consign-sell: the seller pays the ad fee, the fruit is held; each sale pays
// the seller price*n minus the deal fee (dealPrice, at least 0.1).
// Listing orderType 2 = consign-buy: the buyer pays price*num + a pre-fee (taxPrice, at least 0.1)
// + the ad fee up front; each purchase takes the deal fee from the pre-fee; what is left is
// refunded when the listing completes, expires (24 h) or is cancelled.
// The caller's history: 11 my sell listing, 12 my buy listing, 21 I bought, 22 I sold.
package stubserver;

import com.google.gson.JsonObject;
import stubserver.ApiServer.Ctx;
import stubserver.State.Listing;
import stubserver.State.Trade;
import stubserver.State.TradeRec;
import stubserver.State.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.ApiServer.fail;
import static stubserver.State.map;
import static stubserver.State.now;
import static stubserver.State.round2;

final class MarketApi {
    private MarketApi() {}

    static void register(ApiServer a) {
        a.route("api/Market/order/list/add", true, c -> {
            open(c.s);
            publish(c.s, c.user, c.p.integer("orderType", 0), c.p.integer("fid", 0), c.p.integer("fruitNum", 0), c.p.num("fruitPrice", 0));
            return map("member", c.s.member(c.user));
        });
        a.route("api/Market/order/list/get", true, MarketApi::query);
        a.route("api/Market/order/list/userOrder", true, MarketApi::userOrders);
        a.route("api/Market/order/list/userOrderDetails", true, MarketApi::details);
        a.route("api/Market/order/list/buy", true, MarketApi::trade);
        a.route("api/Market/order/list/cancel", true, c -> {
            Listing l = c.s.listings.get(c.p.str("orderId"));
            if (l == null || l.uid != c.user.code) throw fail("订单不存在");
            if (l.orderStatus != 0) throw fail("订单已结束");
            close(c.s, l, 2);
            l.cancelTime = l.endTime;
            return null;
        });
    }

    /** The seeded listings of settings.json "seed", published like any other. */
    static void seed(State s) {
        for (JsonObject o : ApiServer.objects(s.data.getAsJsonObject("seed").getAsJsonArray("listings")))
            publish(s, s.byMobile(o.get("mobile").getAsString()), o.get("orderType").getAsInt(), o.get("fid").getAsInt(),
                    o.get("fruitNum").getAsInt(), o.get("fruitPrice").getAsDouble());
    }

    /** Running listings past their abort time expire. */
    static void tick(State s) {
        for (Listing l : s.listings.values()) if (l.orderStatus == 0 && l.abortTime <= now()) close(s, l, 2);
    }

    static JsonObject market(State s) { return s.setting.getAsJsonObject("market"); }

    static void open(State s) { if (!market(s).get("marketStatus").getAsBoolean()) throw fail("集市休市中"); }

    static double fee(State s, double amount, String rateKey) { return Math.max(s.rule("minFee"), round2(amount * market(s).get(rateKey).getAsDouble())); }

    static void publish(State s, User u, int type, int fid, int num, double unit) {
        JsonObject fruit = s.fruit(fid);
        if (type != 1 && type != 2) throw fail("订单类型错误");
        if (fruit == null || fruit.get("lockStatus").getAsBoolean()) throw fail("该果实暂不支持交易");
        if (num < 1) throw fail("数量必须大于0");
        if (unit < 1) throw fail("单价必须大于等于1");
        Listing l = new Listing();
        l.orderId = s.newOrderId("M");
        l.uid = u.code;
        l.fid = fid;
        l.orderType = type;
        l.fruitNum = l.fruitSurplus = num;
        l.fruitPrice = round2(unit);
        l.price = round2(l.fruitPrice * num);
        l.servePrice = market(s).get("servePrice").getAsDouble();
        l.createTime = now();
        l.abortTime = l.createTime + (long) (s.rule("listingHours") * 3_600_000L);
        String name = s.fruitName(fid);
        if (type == 1) {
            State.Holding h = s.holding(u, fid);
            if (h.num < num) throw fail("仓库" + name + "不足");
            if (u.dong < l.servePrice) throw fail("咚币不足以支付广告费");
            h.num -= num;
            h.lock += num;
            u.fruitLog.add(0, new State.Log("集市寄卖", -num, fid));
            s.addDong(u, -l.servePrice, "寄卖广告费");
            s.did(u, "market/deposit");
        } else {
            l.entTaxPrice = fee(s, l.price, "taxPrice");
            double pay = round2(l.price + l.entTaxPrice + l.servePrice);
            if (u.dong < pay) throw fail("咚币不足，需要" + pay + "咚币");
            s.addDong(u, -pay, "寄买预付（含广告费、手续费）");
            s.did(u, "market/sent");
        }
        s.listings.put(l.orderId, l);
    }

    /** Ends a listing (1 done, 2 expired/cancelled) and returns what is left to its owner. */
    static void close(State s, Listing l, int status) {
        l.orderStatus = status;
        l.endTime = now();
        User owner = s.users.get(l.uid);
        if (l.orderType == 1) {
            if (l.fruitSurplus > 0) {
                s.holding(owner, l.fid).lock -= l.fruitSurplus;
                s.addFruit(owner, l.fid, l.fruitSurplus, "寄卖未成交退回");
            }
        } else {
            l.refunded = round2(l.fruitSurplus * l.fruitPrice + Math.max(0, l.entTaxPrice - l.feeCharged));
            if (l.refunded > 0) s.addDong(owner, l.refunded, "寄买结束退回");
        }
    }

    static Object trade(Ctx c) {
        open(c.s);
        Listing l = c.s.listings.get(c.p.str("orderId"));
        int n = c.p.integer("fruitNum", 0);
        if (l == null || l.orderStatus != 0) throw fail("该订单已结束");
        if (l.uid == c.user.code) throw fail("不能与自己的订单交易");
        if (n < 1) throw fail("数量必须大于0");
        if (n > l.fruitSurplus) throw fail("数量不能大于剩余数量" + l.fruitSurplus);
        User owner = c.s.users.get(l.uid);
        double amount = round2(n * l.fruitPrice);
        String name = c.s.fruitName(l.fid);
        Trade t = new Trade();
        double fee;
        if (l.orderType == 1) {
            if (c.user.dong < amount) throw fail("咚币不足");
            fee = Math.min(amount, fee(c.s, amount, "dealPrice"));
            c.s.addDong(c.user, -amount, "集市购买" + name);
            c.s.addFruit(c.user, l.fid, n, "集市购买");
            c.s.holding(owner, l.fid).lock -= n;
            c.s.addDong(owner, amount - fee, "寄卖成交收入");
            l.received = round2(l.received + amount - fee);
            t.orderType = 21;
            c.s.did(c.user, "market/purchase");
        } else {
            if (c.s.holding(c.user, l.fid).num < n) throw fail("仓库" + name + "不足");
            fee = Math.min(fee(c.s, amount, "dealPrice"), Math.max(0, l.entTaxPrice - l.feeCharged));
            c.s.addFruit(c.user, l.fid, -n, "集市出售");
            c.s.addDong(c.user, amount, "集市出售" + name);
            c.s.addFruit(owner, l.fid, n, "寄买成交");
            t.orderType = 22;
            c.s.did(c.user, "market/sellout");
        }
        l.feeCharged = round2(l.feeCharged + fee);
        l.fruitSurplus -= n;
        TradeRec r = new TradeRec();
        r.createTime = now();
        r.fruitNum = n;
        r.price = amount;
        r.sellerTaxPrice = fee;
        r.type = t.orderType;
        l.record.add(r);
        t.orderId = c.s.newOrderId("T");
        t.listingId = l.orderId;
        t.uid = c.user.code;
        t.fid = l.fid;
        t.fruitNum = n;
        t.fruitPrice = l.fruitPrice;
        t.price = amount;
        t.fee = fee;
        t.createTime = r.createTime;
        c.s.trades.put(t.orderId, t);
        if (l.fruitSurplus == 0) close(c.s, l, 1);
        return map("member", c.s.member(c.user));
    }

    /** FruitBean of a listing seen by anyone. */
    static Map<String, Object> bean(Listing l, int orderType) {
        return map("orderId", l.orderId, "uid", l.uid, "fid", l.fid, "orderType", orderType, "fruitNum", l.fruitNum,
                "fruitSurplus", l.fruitSurplus, "fruitPrice", l.fruitPrice, "price", l.price, "servePrice", l.servePrice,
                "entTaxPrice", l.entTaxPrice, "abortTime", l.abortTime, "createTime", l.createTime, "orderStatus", l.orderStatus);
    }

    static Map<String, Object> bean(Trade t) {
        return map("orderId", t.orderId, "uid", t.uid, "fid", t.fid, "orderType", t.orderType, "fruitNum", t.fruitNum,
                "fruitSurplus", 0, "fruitPrice", t.fruitPrice, "price", t.price, "servePrice", 0.0,
                "entTaxPrice", 0.0, "abortTime", t.createTime, "createTime", t.createTime, "orderStatus", 1);
    }

    static Object query(Ctx c) {
        int type = c.p.integer("orderType", 0), fid = c.p.integer("fid", 0), sort = c.p.integer("priceSort", 2);
        long from = c.p.lng("createTimeStart", 0), to = c.p.lng("createTimeEnd", 0);
        double low = c.p.num("priceStart", 0), high = c.p.num("priceEnd", 0);
        List<Listing> open = new ArrayList<>();
        for (Listing l : c.s.listings.values()) {
            if (l.orderStatus != 0) continue;
            if (type != 0 && l.orderType != type) continue;
            if (fid != 0 && l.fid != fid) continue;
            if (from > 0 && l.createTime < from) continue;
            if (to > 0 && l.createTime >= endOfDay(to)) continue;
            if (low > 0 && l.fruitPrice < low) continue;
            if (high > 0 && l.fruitPrice > high) continue;
            open.add(l);
        }
        Comparator<Listing> byPrice = Comparator.comparingDouble(l -> l.fruitPrice);
        open.sort((sort == 1 ? byPrice.reversed() : byPrice).thenComparing(Comparator.comparingLong((Listing l) -> l.createTime).reversed()));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Listing l : State.page(open, c.p.integer("paging", 0), c.p.integer("limit", 0))) out.add(bean(l, l.orderType));
        return State.list(out);
    }

    /** The end bound is a picked date: the whole of that day counts. */
    static long endOfDay(long ms) { return ms + 86_400_000L; }

    static Object userOrders(Ctx c) {
        int type = c.p.integer("orderType", 0), status = c.p.has("orderStatus") ? c.p.integer("orderStatus", -1) : -1, fid = c.p.integer("fid", 0);
        long from = c.p.lng("createTimeStart", 0), to = c.p.lng("createTimeEnd", 0);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Listing l : c.s.listings.values())
            if (l.uid == c.user.code) all.add(bean(l, 10 + l.orderType));
        for (Trade t : c.s.trades.values())
            if (t.uid == c.user.code) all.add(bean(t));
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> m : all) {
            long created = (long) m.get("createTime");
            if (type != 0 && (int) m.get("orderType") != type) continue;
            if (status != -1 && (int) m.get("orderStatus") != status) continue;
            if (fid != 0 && (int) m.get("fid") != fid) continue;
            if (from > 0 && created < from) continue;
            if (to > 0 && created >= endOfDay(to)) continue;
            mine.add(m);
        }
        mine.sort(Comparator.comparingLong((Map<String, Object> m) -> (long) m.get("createTime")).reversed());
        return State.list(State.page(mine, c.p.integer("paging", 0), c.p.integer("limit", 0)));
    }

    /** One-element array: the caller's listing (11/12) or trade (21/22). */
    static Object details(Ctx c) {
        String id = c.p.str("orderId");
        Listing l = c.s.listings.get(id);
        List<Map<String, Object>> out = new ArrayList<>();
        if (l != null && l.uid == c.user.code) {
            int sold = l.fruitNum - l.fruitSurplus;
            boolean sell = l.orderType == 1;
            double paid = sell ? l.servePrice : round2(l.price + l.entTaxPrice + l.servePrice);
            Map<String, Object> m = detail(l.orderId, 10 + l.orderType, l.orderStatus, l.fid, l.fruitNum, l.fruitPrice, l.price, l.uid, l.createTime);
            m.putAll(map("servePrice", l.servePrice, "entTaxPrice", l.entTaxPrice, "payPrice", paid, "payTaxPrice", l.feeCharged,
                    "outPayPrice", l.orderType == 2 ? l.refunded : 0.0, "outTaxPrice", l.orderType == 2 ? round2(Math.max(0, l.entTaxPrice - l.feeCharged)) : 0.0,
                    "getDong", sell ? l.received : 0.0, "getFruit", sell ? 0 : sold, "sellOutFruitNum", sold,
                    "conduct", (float) (100.0 * sold / l.fruitNum), "abortTime", l.abortTime, "endTime", l.endTime,
                    "cancelTime", l.cancelTime, "priceOut", sell ? l.received : round2(sold * l.fruitPrice), "record", l.record));
            out.add(m);
        } else {
            Trade t = c.s.trades.get(id);
            if (t == null || t.uid != c.user.code) throw fail("订单不存在");
            boolean bought = t.orderType == 21;
            Map<String, Object> m = detail(t.orderId, t.orderType, 1, t.fid, t.fruitNum, t.fruitPrice, t.price, t.uid, t.createTime);
            m.putAll(map("servePrice", 0.0, "entTaxPrice", 0.0, "payPrice", bought ? t.price : 0.0, "payTaxPrice", 0.0,
                    "outPayPrice", 0.0, "outTaxPrice", 0.0, "getDong", bought ? 0.0 : t.price, "getFruit", bought ? t.fruitNum : 0,
                    "sellOutFruitNum", t.fruitNum, "conduct", 100f, "abortTime", t.createTime, "endTime", t.createTime,
                    "cancelTime", 0L, "priceOut", t.price, "record", new ArrayList<>()));
            out.add(m);
        }
        return out;
    }

    private static Map<String, Object> detail(String id, int type, int status, int fid, int num, double unit, double price, int uid, long created) {
        return map("orderId", id, "orderType", type, "orderStatus", status, "fid", fid, "fruitNum", num, "fruitPrice", unit,
                "price", price, "uid", uid, "createTime", created);
    }
}
