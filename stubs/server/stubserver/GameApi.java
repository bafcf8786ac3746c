// Stand-in for the app's API server: orchard (OrchardService), carriage orders (OrderService),
// VIP store (StoreService) and the stake game (FunfairService), computed from the request and the
// in-memory State. Time-driven changes (unpaid picks running out, paid carriage orders being
// shipped and signed, a stage ending) are applied lazily by tick() before each request.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubserver.ApiServer.Ctx;
import stubserver.State.Carriage;
import stubserver.State.PayOrder;
import stubserver.State.Stage;
import stubserver.State.Stake;
import stubserver.State.Tree;
import stubserver.State.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static stubserver.ApiServer.fail;
import static stubserver.State.map;
import static stubserver.State.now;
import static stubserver.State.round2;

final class GameApi {
    private GameApi() {}

    private static final long MINUTE = 60_000L, HOUR = 3_600_000L, DAY = 86_400_000L;

    static void register(ApiServer a) {
        a.route("api/orchard/index/list", false, GameApi::orchardList);
        a.route("api/orchard/index/labour", true, GameApi::labour);
        a.route("api/orchard/order/pick", true, GameApi::pick);
        a.route("api/orchard/order/unlock", true, GameApi::unlock);

        a.route("api/carriage/order/list/list", true, GameApi::carriageList);
        a.route("api/carriage/order/list/info", true, c -> map("info", carriage(c)));
        a.route("api/carriage/order/list/cancel", true, GameApi::carriageCancel);
        a.route("api/carriage/order/list/take", true, GameApi::carriageTake);
        a.route("api/service/express/order", true, GameApi::express);
        a.route("api/carriage/order/list/created", true, GameApi::carriageCreate);

        a.route("api/store/goods/list", true, GameApi::goodsList);
        a.route("api/store/order/create", true, GameApi::storeOrder);

        a.route("api/funfair/order/list/list", true, GameApi::ranking);
        a.route("api/funfair/order/list/start", true, GameApi::stake);
        a.route("api/funfair/order/list/personalList", true, GameApi::myStakes);
        a.route("api/funfair/order/list/get", true, c -> funfairData(c, current(c.s)));
    }

    /** Orchard trees per pool and the first stage of the game. */
    static void seed(State s) {
        int perPool = (int) s.rule("treesPerPool");
        long now = now();
        for (JsonObject p : ApiServer.objects(s.setting.getAsJsonArray("pool"))) {
            for (int i = 1; i <= perPool; i++) {
                Tree t = new Tree();
                t.id = s.nextId++;
                t.pid = p.get("id").getAsInt();
                t.fid = p.get("fid").getAsInt();
                t.level = 1 + (i - 1) % 9;
                t.num = refill(t.level);
                t.pickMin = (int) s.rule("pickMin");
                t.ripeTime = i % 3 == 1 ? now - 1000 : now + i * 90_000L;
                s.trees.add(t);
            }
        }
        newStage(s);
    }

    static int refill(int level) { return 10 + level * 10; }

    static long growMillis(int level) { return (5 + level * 5) * MINUTE; }

    static void tick(State s) {
        long now = now();
        for (PayOrder o : s.payOrders.values())
            if (o.kind.equals("pick") && o.status == 0 && o.abortTime < now) releasePick(s, o);
        long autoTake = (long) (s.setting.getAsJsonObject("carriage").get("autoTakeTime").getAsDouble() * DAY);
        for (Carriage k : s.carriages.values()) {
            if (k.status == 0 && k.payStatus == 1 && now >= k.deliveryStartTime) {
                k.status = 1;
                k.shipTime = Math.max(k.payTime, k.deliveryStartTime);
                k.expressCompay = "果园速运";
                k.expressNumber = "GY" + (1_000_000_000L + Math.abs(k.orderId.hashCode()));
                k.updateTime = now;
            }
            if (k.status == 1 && now >= k.shipTime + autoTake) {
                k.status = 2;
                k.takeTime = k.shipTime + autoTake;
                k.updateTime = now;
            }
        }
        Stage st = s.stages.get(s.stages.size() - 1);
        if (now >= st.endTime) {
            settle(s, st);
            newStage(s);
        }
    }

    // ---- orchard ----

    static Map<String, Object> orchardMember(State s, User u) {
        if (u == null) return map("labourMax", 0, "labourRemain", 0, "pickMax", 0, "pickRemain", 0);
        int labourMax = (int) s.rule("labourMax");
        int pickMax = (int) s.rule("pickMax") + (s.vipActive(u) ? s.vipLevel(u) : 0);
        return map("labourMax", labourMax, "labourRemain", Math.max(0, labourMax - s.count(u, "labour")),
                "pickMax", pickMax, "pickRemain", Math.max(0, pickMax - s.count(u, "pick")));
    }

    static boolean ripe(Tree t) { return t.ripeTime <= now() + 1000; }

    static Object orchardList(Ctx c) {
        int pid = c.p.integer("pid", 0);
        if (c.s.pool(pid) == null) throw fail("果园不存在");
        List<Integer> levels = c.p.ints("level");
        int ripeWithin = c.p.integer("ripeTime", 0);
        List<Tree> inPool = new ArrayList<>(), shown = new ArrayList<>();
        for (Tree t : c.s.trees) if (t.pid == pid) inPool.add(t);
        TreeSet<Integer> levelSet = new TreeSet<>();
        int ripe = 0;
        for (Tree t : inPool) {
            levelSet.add(t.level);
            if (ripe(t)) ripe++;
            if (!levels.isEmpty() && !levels.contains(t.level)) continue;
            if (ripeWithin > 0 && t.ripeTime > now() + ripeWithin * MINUTE) continue;
            shown.add(t);
        }
        shown.sort(Comparator.comparingLong((Tree t) -> ripe(t) ? 0 : t.ripeTime).thenComparingInt(t -> t.id));
        List<Map<String, Object>> levelList = new ArrayList<>();
        for (int l : levelSet) levelList.add(map("level", l));
        List<Map<String, Object>> notice = new ArrayList<>();
        for (int i = c.s.pickNotices.size() - 1; i >= 0 && notice.size() < 10; i--) {
            String[] n = c.s.pickNotices.get(i);
            User u = c.s.users.get(Integer.parseInt(n[1]));
            if (Integer.parseInt(n[0]) == pid && u != null) notice.add(map("nickname", u.nickname, "num", Integer.parseInt(n[2]), "avatar", u.avatar));
        }
        return map("member", orchardMember(c.s, c.user), "ripe", ripe, "level", levelList, "notice", notice,
                "list", State.page(shown, c.p.integer("paging", 0), c.p.integer("limit", 0)));
    }

    static Tree tree(Ctx c) {
        int pid = c.p.integer("pid", 0), id = c.p.integer("mid", 0);
        for (Tree t : c.s.trees) if (t.id == id && t.pid == pid) return t;
        throw fail("果树不存在");
    }

    /** Watering: brings the tree's ripe time forward. */
    static Object labour(Ctx c) {
        Tree t = tree(c);
        if (ripe(t)) throw fail("果实已成熟，可以采摘了");
        if (c.s.count(c.user, "labour") >= (int) c.s.rule("labourMax")) throw fail("今日浇水次数已用完");
        t.ripeTime = Math.max(now(), t.ripeTime - (long) c.s.rule("waterSeconds") * 1000L);
        c.s.bump(c.user, "labour", 1);
        c.s.did(c.user, "orchard");
        return map("info", map("id", t.id, "pid", t.pid, "level", t.level, "ripeTime", t.ripeTime), "member", orchardMember(c.s, c.user));
    }

    /** Creates a pending pick order and holds the fruit on the tree until it is paid or runs out. */
    static Object pick(Ctx c) {
        Tree t = tree(c);
        int num = c.p.integer("num", 0);
        if (!ripe(t)) throw fail("果实尚未成熟");
        if (t.num <= 0) throw fail("果实已被采完");
        if (num < Math.min(t.pickMin, t.num)) throw fail("采摘数量至少" + Math.min(t.pickMin, t.num) + "个");
        if (num > t.num) throw fail("果树上只剩" + t.num + "个果实");
        Map<String, Object> m = orchardMember(c.s, c.user);
        if ((int) m.get("pickRemain") <= 0) throw fail("今日采摘次数已用完");
        JsonObject fruit = c.s.fruit(t.fid);
        PayOrder o = new PayOrder();
        o.orderId = c.s.newOrderId("P");
        o.kind = "pick";
        o.uid = c.user.code;
        o.treeId = t.id;
        o.fid = t.fid;
        o.num = num;
        o.price = fruit.get("price").getAsDouble();
        o.discount = round2(o.price * num * c.s.vipDiscount(c.user));
        o.payCost = round2(o.price * num - o.discount);
        o.createTime = now();
        o.abortTime = o.createTime + (long) c.s.rule("pickPayMinutes") * MINUTE;
        c.s.payOrders.put(o.orderId, o);
        t.num -= num;
        c.s.bump(c.user, "pick", 1);
        return map("info", map("orderId", o.orderId, "num", num, "fid", t.fid, "price", o.price, "payCost", o.payCost,
                "payDiscount", o.discount, "abortTime", o.abortTime));
    }

    static Object unlock(Ctx c) {
        PayOrder o = ServiceApi.pending(c);
        if (!o.kind.equals("pick")) throw fail("订单不存在");
        releasePick(c.s, o);
        return null;
    }

    static void releasePick(State s, PayOrder o) {
        o.status = -1;
        for (Tree t : s.trees) if (t.id == o.treeId) t.num += o.num;
        User u = s.users.get(o.uid);
        if (u != null && State.day(o.createTime) == State.day(now())) s.bump(u, "pick", -1);
    }

    // ---- payment effects (ServiceApi.payAmount) ----

    static String payTitle(State s, PayOrder o) {
        switch (o.kind) {
            case "pick": return "果园采摘-" + s.fruitName(o.fid);
            case "carriage": return "提货运费";
            case "store": return "商城购买-" + goods(s, o.goodsId).get("name").getAsString();
            default: return "余额充值";
        }
    }

    static void paid(State s, PayOrder o, User u) {
        switch (o.kind) {
            case "pick": {
                s.addFruit(u, o.fid, o.num, "果园采摘");
                for (Tree t : s.trees) {
                    if (t.id != o.treeId) continue;
                    s.pickNotices.add(new String[]{String.valueOf(t.pid), String.valueOf(u.code), String.valueOf(o.num)});
                    boolean held = s.payOrders.values().stream().anyMatch(x -> x.status == 0 && x.treeId == t.id && x.kind.equals("pick"));
                    if (t.num == 0 && !held) {
                        t.num = refill(t.level);
                        t.ripeTime = now() + growMillis(t.level);
                    }
                }
                s.did(u, "orchard");
                break;
            }
            case "carriage": {
                Carriage k = s.carriages.get(o.orderId);
                k.payStatus = 1;
                k.payTime = now();
                k.updateTime = now();
                s.holding(u, k.fid).lock -= k.fruitNum;
                break;
            }
            case "store":
                grant(s, u, goods(s, o.goodsId), o.num);
                break;
            default:
                break;
        }
    }

    // ---- carriage orders ----

    static Object carriageCreate(Ctx c) {
        int fid = c.p.integer("fid", 0), type = c.p.integer("type", 0), num = c.p.integer("fruitNum", 0);
        JsonObject fruit = c.s.fruit(fid);
        if (fruit == null || fruit.get("lockStatus").getAsBoolean()) throw fail("该果实暂不支持提货");
        JsonObject rules = c.s.setting.getAsJsonObject("carriage");
        int takeNum = rules.get("takeNum").getAsInt();
        if (num < takeNum) throw fail("提货数量至少" + takeNum + "个");
        State.Holding h = c.s.holding(c.user, fid);
        if (num > h.num) throw fail("仓库果实不足");
        State.Address addr = UserApi.findAddress(c.user, c.p.integer("addressId", 0));
        JsonArray season = fruit.getAsJsonArray("carriageDate");
        long start;
        if (type == 1) {
            start = c.p.lng("subscribeTime", 0);
            if (start <= 0) throw fail("请选择预约时间");
            if (season.size() == 2) {
                long from = java.time.LocalDate.parse(season.get(0).getAsString()).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
                long to = java.time.LocalDate.parse(season.get(1).getAsString()).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() + DAY;
                if (start < from || start >= to) throw fail("预约时间不在提货季内");
            }
        } else {
            if (season.size() > 0) throw fail("该果实尚未到提货季，请预约提货");
            start = now();
        }
        Carriage k = new Carriage();
        k.orderId = c.s.newOrderId("C");
        k.uid = c.user.code;
        k.type = type;
        k.fid = fid;
        k.fruitNum = num;
        k.freight = rules.get("freight").getAsDouble();
        k.paymentPrice = k.freight;
        k.address = addr.detail;
        k.contacts = addr.contacts;
        k.phone = addr.phone;
        k.createTime = k.updateTime = now();
        k.subscribeTime = type == 1 ? start : 0;
        k.deliveryStartTime = start;
        k.deliveryEndTime = start + (long) (rules.get("deliverRange").getAsDouble() * DAY);
        c.s.carriages.put(k.orderId, k);
        h.num -= num;
        h.lock += num;
        c.user.fruitLog.add(0, new State.Log("申请提货", -num, fid));
        PayOrder o = new PayOrder();
        o.orderId = k.orderId;
        o.kind = "carriage";
        o.uid = c.user.code;
        o.payCost = k.freight;
        o.createTime = now();
        c.s.payOrders.put(o.orderId, o);
        return map("orderId", k.orderId);
    }

    static Carriage carriage(Ctx c) {
        Carriage k = c.s.carriages.get(c.p.str("orderId"));
        if (k == null || k.uid != c.user.code) throw fail("订单不存在");
        return k;
    }

    static Object carriageList(Ctx c) {
        int type = c.p.integer("type", 0);
        List<Carriage> mine = new ArrayList<>();
        for (Carriage k : c.s.carriages.values()) if (k.uid == c.user.code && k.type == type) mine.add(0, k);
        return State.list(State.page(mine, c.p.integer("paging", 0), c.p.integer("limit", 0)));
    }

    static Object carriageCancel(Ctx c) {
        Carriage k = carriage(c);
        if (k.status != 0) throw fail("订单当前状态不能取消");
        k.status = -1;
        k.updateTime = now();
        State.Holding h = c.s.holding(c.user, k.fid);
        if (k.payStatus == 1) c.s.addAmount(c.user, k.freight, "提货运费退回");
        else h.lock -= k.fruitNum;
        PayOrder o = c.s.payOrders.get(k.orderId);
        if (o != null && o.status == 0) o.status = -1;
        c.s.addFruit(c.user, k.fid, k.fruitNum, "取消提货退回");
        return UserApi.info(c);
    }

    static Object carriageTake(Ctx c) {
        Carriage k = carriage(c);
        if (k.status != 1) throw fail("订单当前状态不能确认收货");
        k.status = 2;
        k.takeTime = k.updateTime = now();
        return null;
    }

    /** Tracking built from the order's own history. */
    static Object express(Ctx c) {
        Carriage k = carriage(c);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<Map<String, Object>> steps = new ArrayList<>();
        steps.add(map("status", "订单已提交", "time", f.format(new Date(k.createTime))));
        if (k.payStatus == 1) steps.add(0, map("status", "运费已支付，等待发货", "time", f.format(new Date(k.payTime))));
        if (k.shipTime > 0) steps.add(0, map("status", k.expressCompay + "已揽收，运单号" + k.expressNumber, "time", f.format(new Date(k.shipTime))));
        if (k.takeTime > 0) steps.add(0, map("status", "已签收", "time", f.format(new Date(k.takeTime))));
        if (k.status == -1) steps.add(0, map("status", "订单已取消", "time", f.format(new Date(k.updateTime))));
        return map("info", map("number", k.expressNumber),
                "contact", map("courier", "", "courierPhone", "", "deliverystatus", Math.max(0, k.status), "expName", k.expressCompay,
                        "expPhone", "", "expSite", "", "issign", k.status == 2),
                "list", steps);
    }

    // ---- store ----

    static JsonObject goods(State s, int id) {
        for (JsonObject g : ApiServer.objects(s.data.getAsJsonArray("goods"))) if (g.get("id").getAsInt() == id) return g;
        return null;
    }

    static Object goodsList(Ctx c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject g : ApiServer.objects(c.s.data.getAsJsonArray("goods"))) {
            int id = g.get("id").getAsInt();
            int bought = 0;
            for (Map.Entry<String, Integer> e : c.user.dayCount.entrySet()) if (e.getKey().startsWith("goods" + id + ":")) bought += e.getValue();
            list.add(map("id", id, "name", g.get("name").getAsString(), "tag", g.get("tag").getAsString(), "grpName", "",
                    "price", g.get("price").getAsDouble(), "original", g.get("original").getAsDouble(), "dong", g.get("dong").getAsDouble(),
                    "buyCount", bought, "confineDay", g.get("confineDay").getAsInt(), "content", g.get("content").getAsString()));
        }
        return State.list(list);
    }

    static Object storeOrder(Ctx c) {
        JsonObject g = goods(c.s, c.p.integer("gid", 0));
        if (g == null) throw fail("商品不存在");
        int num = c.p.integer("num", 0), id = g.get("id").getAsInt(), limit = g.get("confineDay").getAsInt();
        if (num < 1) throw fail("购买数量至少1个");
        if (limit != -1 && c.s.count(c.user, "goods" + id) + num > limit) throw fail("超出每日限购数量（每日" + limit + "个）");
        Map<String, Object> info;
        if (c.p.bool("dong")) {
            double unit = g.get("dong").getAsDouble(), cost = round2(unit * num);
            if (unit <= 0) throw fail("该商品不支持咚币支付");
            if (c.user.dong < cost) throw fail("咚币不足");
            c.s.addDong(c.user, -cost, "商城购买-" + g.get("name").getAsString());
            grant(c.s, c.user, g, num);
            info = map("orderId", c.s.newOrderId("S"), "tips", "购买成功", "payType", "dongb", "goodsId", id, "price", unit, "num", num, "payCost", cost);
        } else {
            PayOrder o = new PayOrder();
            o.orderId = c.s.newOrderId("S");
            o.kind = "store";
            o.uid = c.user.code;
            o.goodsId = id;
            o.num = num;
            o.price = g.get("price").getAsDouble();
            o.payCost = round2(o.price * num);
            o.createTime = now();
            c.s.payOrders.put(o.orderId, o);
            info = map("orderId", o.orderId, "tips", "购买成功", "payType", "", "goodsId", id, "price", o.price, "num", num, "payCost", o.payCost);
        }
        return map("info", info, "member", c.s.member(c.user));
    }

    /** Membership days and growth value of num items. */
    static void grant(State s, User u, JsonObject g, int num) {
        u.vipSlip = Math.max(now(), u.vipSlip) + g.get("days").getAsLong() * num * DAY;
        u.exp += g.get("exp").getAsInt() * num;
        s.bump(u, "goods" + g.get("id").getAsInt(), num);
        s.did(u, "store");
    }

    // ---- stake game ----

    static Stage current(State s) { return s.stages.get(s.stages.size() - 1); }

    static void newStage(State s) {
        Stage st = new Stage();
        st.stageId = s.stages.size() + 1;
        for (JsonObject f : ApiServer.objects(s.setting.getAsJsonArray("fruit")))
            if (!f.get("lockStatus").getAsBoolean()) { st.fid = f.get("id").getAsInt(); break; }
        st.createTime = now();
        st.endTime = st.createTime + (long) (s.rule("funfairBaseHours") * HOUR);
        st.maxEndTime = st.createTime + (long) (s.rule("funfairMaxHours") * HOUR);
        s.stages.add(st);
    }

    static Stage stage(Ctx c) {
        int id = c.p.integer("stageId", 0);
        if (id < 1 || id > c.s.stages.size()) throw fail("该期不存在");
        return c.s.stages.get(id - 1);
    }

    static double total(Stage st) { return st.stakes.stream().mapToInt(x -> x.num).sum(); }

    static Map<Integer, Double> staked(Stage st) {
        Map<Integer, Double> m = new LinkedHashMap<>();
        for (Stake k : st.stakes) m.merge(k.uid, (double) k.num, Double::sum);
        return m;
    }

    /** Prizes: the king takes the king pool; the last few other stakers share the lucky pool; the other stakers share the divide pool by stake. */
    static List<Map<Integer, Double>> prizes(State s, Stage st) {
        if (st.kingPrize != null) return List.of(st.kingPrize, st.luckyPrize, st.challengerPrize);
        JsonObject shares = s.rules.getAsJsonObject("funfairShares");
        double total = total(st);
        Map<Integer, Double> king = new LinkedHashMap<>(), lucky = new LinkedHashMap<>(), challengers = new LinkedHashMap<>();
        if (st.king != 0) king.put(st.king, round2(total * shares.get("king").getAsDouble()));
        List<Integer> recent = new ArrayList<>();
        for (int i = st.stakes.size() - 1; i >= 0 && recent.size() < (int) s.rule("funfairLuckyCount"); i--) {
            int uid = st.stakes.get(i).uid;
            if (uid != st.king && !recent.contains(uid)) recent.add(uid);
        }
        for (int uid : recent) lucky.put(uid, round2(total * shares.get("lucky").getAsDouble() / recent.size()));
        Map<Integer, Double> staked = staked(st);
        double others = total - staked.getOrDefault(st.king, 0.0);
        for (Map.Entry<Integer, Double> e : staked.entrySet())
            if (e.getKey() != st.king) challengers.put(e.getKey(), round2(total * shares.get("divide").getAsDouble() * e.getValue() / others));
        return List.of(king, lucky, challengers);
    }

    static void settle(State s, Stage st) {
        List<Map<Integer, Double>> p = prizes(s, st);
        String[] why = {"游乐场擂主奖励", "游乐场幸运奖励", "游乐场挑战奖励"};
        for (int i = 0; i < 3; i++)
            for (Map.Entry<Integer, Double> e : p.get(i).entrySet()) {
                User u = s.users.get(e.getKey());
                if (u != null && e.getValue() > 0) s.addFruit(u, st.fid, e.getValue(), why[i]);
            }
        st.kingPrize = p.get(0);
        st.luckyPrize = p.get(1);
        st.challengerPrize = p.get(2);
        st.funfairStatus = 1;
    }

    static Map<String, Object> stageBean(State s, Stage st, User me) {
        JsonObject shares = s.rules.getAsJsonObject("funfairShares");
        double total = total(st);
        long mine = st.stakes.stream().filter(k -> k.uid == me.code).count();
        return map("stageId", st.stageId, "fid", st.fid, "code", st.king == 0 ? "" : String.valueOf(st.king),
                "createTime", st.createTime, "endTime", st.endTime, "maxEndTime", st.maxEndTime, "funfairStatus", st.funfairStatus,
                "totalNumber", staked(st).size(), "totalNum", total,
                "luckyBonusPool", round2(total * shares.get("lucky").getAsDouble()),
                "kingBonusPool", round2(total * shares.get("king").getAsDouble()),
                "funfairBonusPool", round2(total * shares.get("funfair").getAsDouble()),
                "divideBonusPool", round2(total * shares.get("divide").getAsDouble()),
                "funfairSurplus", st.funfairStatus == 1 ? 0.0 : total, "joinNum", (int) mine, "orderId", "");
    }

    static Object funfairData(Ctx c, Stage st) {
        List<Map<String, Object>> notice = new ArrayList<>();
        for (int i = st.stakes.size() - 1; i >= 0 && notice.size() < 10; i--) {
            Stake k = st.stakes.get(i);
            User u = c.s.users.get(k.uid);
            notice.add(map("content", (u == null ? "" : u.nickname) + "投入了" + k.num + "个" + c.s.fruitName(st.fid), "createTime", k.createTime));
        }
        return map("status", st.king == c.user.code, "info", stageBean(c.s, st, c.user), "member", c.s.member(c.user), "notice", notice);
    }

    static Object stake(Ctx c) {
        Stage st = current(c.s);
        int num = c.p.integer("fruitNum", 0);
        if (num < 1) throw fail("投入数量至少为1个");
        if (c.s.holding(c.user, st.fid).num < num) throw fail("仓库" + c.s.fruitName(st.fid) + "不足");
        c.s.addFruit(c.user, st.fid, -num, "游乐场投入");
        Stake k = new Stake();
        k.uid = c.user.code;
        k.num = num;
        k.createTime = now();
        st.stakes.add(k);
        Map<Integer, Double> staked = staked(st);
        if (st.king == 0 || staked.get(c.user.code) > staked.getOrDefault(st.king, 0.0)) st.king = c.user.code;
        st.endTime = Math.min(st.maxEndTime, Math.max(st.endTime, now()) + (long) (c.s.rule("funfairExtendMinutes") * MINUTE));
        return funfairData(c, st);
    }

    static Object myStakes(Ctx c) {
        Stage st = stage(c);
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Stake k : st.stakes)
            if (k.uid == c.user.code) mine.add(0, map("createTime", k.createTime, "content", "投入" + k.num + "个" + c.s.fruitName(st.fid)));
        return State.list(State.page(mine, c.p.integer("paging", 0), c.p.integer("limit", 0)));
    }

    static Object ranking(Ctx c) {
        Stage st = stage(c);
        List<Map<Integer, Double>> p = prizes(c.s, st);
        User king = c.s.users.get(st.king);
        Map<String, Object> info = map("code", st.king, "nickname", king == null ? "" : king.nickname, "avatar", king == null ? "" : king.avatar,
                "createTime", st.createTime, "maxEndTime", st.maxEndTime, "fid", st.fid, "fruitNum", p.get(0).getOrDefault(st.king, 0.0));
        return map("member", c.s.member(c.user), "info", info, "challengerList", rewards(c.s, st, p.get(2)), "luckList", rewards(c.s, st, p.get(1)));
    }

    static List<Map<String, Object>> rewards(State s, Stage st, Map<Integer, Double> prizes) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, Double> e : prizes.entrySet()) {
            User u = s.users.get(e.getKey());
            out.add(map("avatar", u.avatar, "code", u.code, "fid", st.fid, "fruitNum", e.getValue(), "nickname", u.nickname));
        }
        return out;
    }
}
