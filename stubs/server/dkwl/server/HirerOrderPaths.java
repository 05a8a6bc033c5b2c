// Stands in for the app's server: the paths of the hirer's payments, orders and their states, responding drivers, settling, evaluating and complaints.
package dkwl.server;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request's orders (Freight.Order info "trorOrderstatus", as the driver areas keep it): 0 the driver took a share
 * and waits for the hirer's answer, 1 to pick up, 2 in transit, 3 to pay, 4 done; "cancelOrder" 1: refused or
 * cancelled (state 6 here). A request's own state (trorStatus) is the
 * lowest state 1..4 of its orders, else 0 (being planned).
 */
public class HirerOrderPaths implements Paths {

    /**
     * Share of a request's freight billed in advance (yfk); the final bill (wk) is the freight of its delivered orders
     * not yet paid, less the advance once it is paid.
     */
    static final double ADVANCE_SHARE = 0.3;
    /** Seconds a published request waits for drivers. */
    static final long CALL_SECONDS = 30 * 60;
    static final int CANCELLED = 6;
    /** Share reward shown after paying the final bill of the hirer's first request, and of a later one. */
    static final String FIRST_ORDER_REWARD = "20";
    static final String ORDER_REWARD = "5";
    /** Evaluation tags per star (1 to 5). */
    static final String[][] TAGS = {{"态度恶劣", "严重延误", "货物损坏"}, {"态度较差", "送达延误"},
            {"服务一般", "速度一般"}, {"服务周到", "准时送达"}, {"非常专业", "准时送达", "服务热情"}};
    static final String[] COMPLAINTS = {"司机迟到", "服务态度差", "货物损坏", "私自加价", "其他"};
    /** Where Alipay posts a payment's outcome (out_trade_no, total_amount), as the signed order string tells it. */
    static final String NOTIFY_PATH = "transpay/alipayNotify.do";

    /** Coupons per user (HireCouponResponse.RowsBean fields), added by what happened to him (addCoupon). */
    public static class Coupons {
        public final Map<Integer, List<Map<String, Object>>> byUser = new HashMap<>();
    }

    /** Trades signed for Alipay and not yet paid, by trade number (billNumber or trorNumber). */
    public static class Trades {
        final Map<String, Trade> signed = new HashMap<>();
    }

    static class Trade {
        int hirerId;
        boolean bill;
        String amount;
        Map<String, Object> coupon;
    }

    @Override
    public void register(Routes r) {
        r.on("bill/read.do", HirerOrderPaths::bill);
        r.on("coupon/getMyCouponsByUserId.do", req -> req.page(coupons(req.store(), req.user())));
        r.on("transpay/transPaySign.do", HirerOrderPaths::sign);
        r.on(NOTIFY_PATH, HirerOrderPaths::paid);
        r.on("order/isFirstOrder.do", HirerOrderPaths::isFirstOrder);
        r.on("order/getEmployersOrder.do", HirerOrderPaths::orders);
        r.on("tranport/cancelMyTranOrder.do", HirerOrderPaths::cancel);
        r.on("tranport/getMyCancelOrder.do", HirerOrderPaths::cancelledOrders);
        r.on("tranport/getMyCancelOrderDetial.do", HirerOrderPaths::cancelDetail);
        r.on("order/getAllTransOrders.do", HirerOrderPaths::subOrders);
        r.on("tranport/getReceiveOrder.do", HirerOrderPaths::receiveOrder);
        r.on("tranport/refuseOrAgreeDriver.do", HirerOrderPaths::agreeOrRefuse);
        r.on("order/updateTransInformation.do", HirerOrderPaths::completeCall);
        r.on("order/getEmployersOrderDetail.do", HirerOrderPaths::detail);
        r.on("order/updateTransPoop.do", HirerOrderPaths::remainGoods);
        r.on("tranport/getPayment.do", HirerOrderPaths::payment);
        r.on("driver/getStarWithDetail.do", HirerOrderPaths::starTags);
        r.on("driver/insertDriverComment.do", HirerOrderPaths::comment);
        r.on("driver/getAllComplaintReason.do", HirerOrderPaths::complaintReasons);
        r.on("driver/insertDrivercomplain.do", HirerOrderPaths::complain);
    }

    // ---- bills, coupons, paying

    static Object bill(Req req) {
        Freight f = req.store().area(Freight.class);
        String type = req.need("billType");
        synchronized (f) {
            Freight.Request r = request(f, req.user(), "trinNumber", req.need("orderNumber"));
            double money = Store.num(r.info.get("trorMoney"));
            long cash = cash(r, type);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("cash", cash / 100.0);
            data.put("remarks", "yfk".equals(type) ? "预付款为运费¥" + money2(money) + "的" + Math.round(ADVANCE_SHARE * 100) + "%"
                    : "尾款为未付运费¥" + money2((cash + advancePaid(r)) / 100.0) + "减去已付预付款¥" + money2(advancePaid(r) / 100.0));
            data.put("billNumber", r.info.get("trinNumber") + "-" + type);
            return data;
        }
    }

    /** Cents the bill of the type asks: the advance, or the delivered orders' freight not yet paid less the advance paid. */
    private static long cash(Freight.Request r, String type) {
        if ("yfk".equals(type)) {
            if (advancePaid(r) > 0) {
                throw Reply.fail("预付款已支付");
            }
            return advance(r);
        }
        if (!"wk".equals(type)) {
            throw Reply.fail("账单类型不正确");
        }
        if (status(r) != 3) {
            throw Reply.fail("货物送达后才能支付尾款");
        }
        long owed = 0;
        for (Freight.Order o : r.orders) {
            if (status(o) == 3) {
                owed += cents(transpay(o));
            }
        }
        return owed - advancePaid(r);
    }

    /**
     * Cents settling the order asks: its freight, at most what the request still owes (the freight of its orders not
     * yet paid, less the advance paid).
     */
    private static long settlement(Freight.Order o) {
        long owed = -advancePaid(o.request);
        for (Freight.Order other : o.request.orders) {
            if (status(other) != CANCELLED && status(other) != 4) {
                owed += cents(transpay(other));
            }
        }
        return Math.min(cents(transpay(o)), owed);
    }

    /** Cents of the advance: ADVANCE_SHARE of the request's freight. */
    private static long advance(Freight.Request r) {
        return cents(Store.num(r.info.get("trorMoney")) * ADVANCE_SHARE);
    }

    /** Cents of the advance the hirer paid (0 until its notice came). */
    private static long advancePaid(Freight.Request r) {
        return r.info.containsKey("advancePaid") ? advance(r) : 0;
    }

    private static long cents(double yuan) {
        return Math.round(yuan * 100);
    }

    static List<Map<String, Object>> coupons(Store store, Store.User user) {
        Coupons coupons = store.area(Coupons.class);
        synchronized (coupons) {
            return coupons.byUser.computeIfAbsent(user.id, k -> new ArrayList<>());
        }
    }

    /** Gives the user a coupon of money yuan, usable from now for 30 days. */
    static void addCoupon(Store store, Store.User user, String name, double money) {
        long now = System.currentTimeMillis();
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("discId", store.nextId());
        c.put("userId", user.id);
        c.put("couponName", name);
        c.put("money", money);
        c.put("useCondition", 0);
        c.put("receiveTime", now);
        c.put("startDate", String.valueOf(now));
        c.put("stopDate", String.valueOf(now + 30L * 24 * 3600 * 1000));
        c.put("useState", 1);
        Coupons coupons = store.area(Coupons.class);
        synchronized (coupons) {
            coupons.byUser.computeIfAbsent(user.id, k -> new ArrayList<>()).add(c);
        }
    }

    /**
     * signStr for a bill (billNumber, couponId optional) or for settling one order (trorNumber): the trade number, the
     * amount and the notify URL; the trade is kept until its notice comes.
     */
    static Object sign(Req req) throws UnsupportedEncodingException {
        Store.User user = req.user();
        Freight f = req.store().area(Freight.class);
        Trade trade = new Trade();
        trade.hirerId = user.id;
        trade.bill = req.param("billNumber") != null;
        String tradeNo;
        long amount;
        synchronized (f) {
            if (trade.bill) {
                tradeNo = req.need("billNumber");
                int dash = tradeNo.lastIndexOf('-');
                amount = cash(request(f, user, "trinNumber", tradeNo.substring(0, Math.max(dash, 0))), tradeNo.substring(dash + 1));
            } else {
                Freight.Order o = order(f, user, req.need("trorNumber"));
                if (status(o) != 3) {
                    throw Reply.fail("该运输单不是待付款状态");
                }
                tradeNo = trorNumber(o);
                amount = settlement(o);
            }
        }
        if (req.param("couponId") != null) {
            Map<String, Object> coupon = null;
            for (Map<String, Object> c : coupons(req.store(), user)) {
                if (req.param("couponId").equals(String.valueOf(c.get("discId")))) {
                    coupon = c;
                }
            }
            if (coupon == null || Store.num(coupon.get("useState")) != 1
                    || Store.num(coupon.get("stopDate")) < System.currentTimeMillis()) {
                throw Reply.fail("优惠券不可用");
            }
            amount -= cents(Store.num(coupon.get("money")));
            trade.coupon = coupon;
        }
        trade.amount = money2(amount / 100.0);
        Trades trades = req.store().area(Trades.class);
        synchronized (trades) {
            trades.signed.put(tradeNo, trade);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("signStr", "out_trade_no=" + URLEncoder.encode(tradeNo, "UTF-8") + "&total_amount=" + trade.amount
                + "&notify_url=" + URLEncoder.encode(req.baseUrl() + "dkwl-web/app/" + NOTIFY_PATH, "UTF-8"));
        return data;
    }

    /**
     * Alipay's notice of a paid trade: the advance marks the request's advancePaid, the final amount pays the
     * request's delivered orders, a settlement its order (DriverOrderPaths.paid); the coupon used for it becomes used
     * (useState 2).
     */
    static Object paid(Req req) {
        String tradeNo = req.need("out_trade_no");
        Trade trade;
        Trades trades = req.store().area(Trades.class);
        synchronized (trades) {
            trade = trades.signed.get(tradeNo);
            if (trade == null || !trade.amount.equals(req.param("total_amount"))) {
                throw Reply.fail("交易不存在");
            }
            trades.signed.remove(tradeNo);
        }
        Store.User hirer = req.store().user(trade.hirerId);
        Freight f = req.store().area(Freight.class);
        synchronized (f) {
            if (!trade.bill) {
                DriverOrderPaths.paid(req.store(), order(f, hirer, tradeNo));
            } else {
                Freight.Request r = request(f, hirer, "trinNumber", tradeNo.substring(0, tradeNo.lastIndexOf('-')));
                if (tradeNo.endsWith("-yfk")) {
                    r.info.put("advancePaid", 1);
                } else {
                    for (Freight.Order o : r.orders) {
                        DriverOrderPaths.paid(req.store(), o);
                    }
                }
            }
        }
        if (trade.coupon != null) {
            Coupons coupons = req.store().area(Coupons.class);
            synchronized (coupons) {
                trade.coupon.put("useState", 2);
            }
        }
        return "success";
    }

    static Object isFirstOrder(Req req) {
        Store.User user = req.user();
        Freight f = req.store().area(Freight.class);
        synchronized (f) {
            Freight.Request r = request(f, user, "trinNumber", req.need("trinNumber"));
            boolean first = true;
            for (Freight.Request other : f.requests.values()) {
                first &= other.hirerId != user.id || other.id >= r.id;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isFirstOrder", first ? 1 : 0);
            data.put("isSuccess", status(r) >= 3 ? 1 : 0);
            data.put("money", first ? FIRST_ORDER_REWARD : ORDER_REWARD);
            return data;
        }
    }

    /** What the share page shares (type 1 after identifying, 2 after an order): the app's about page. */
    // ---- the hirer's requests

    static Object orders(Req req) {
        Store.User user = req.user();
        Freight f = req.store().area(Freight.class);
        synchronized (f) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Freight.Request r : f.requests.values()) {
                if (r.hirerId == user.id && !r.info.containsKey("trceId")
                        && (req.param("trorStatus") == null || req.param("trorStatus").equals(String.valueOf(status(r))))) {
                    Map<String, Object> row = trin(r);
                    row.put("plannerPhone", System.getProperty("dkwl.servicePhone", "4000000000"));
                    rows.add(0, row);
                }
            }
            return req.page(rows);
        }
    }

    /** Cancels a request being planned or picked up: transNumber = trinNumber; the record goes to review. */
    static Object cancel(Req req) {
        Store.User user = req.user();
        Freight f = req.store().area(Freight.class);
        synchronized (f) {
            Freight.Request r = request(f, user, "trinNumber", req.need("transNumber"));
            if (r.info.containsKey("trceId") || status(r) > 1) {
                throw Reply.fail("该订单不能取消");
            }
            r.info.put("trceId", req.store().nextId());
            r.info.put("trceReason", req.need("trceReason"));
            r.info.put("trceCreateTime", System.currentTimeMillis());
            r.info.put("auditResult", 1);
            for (Freight.Order o : r.orders) {
                o.info.put("cancelOrder", 1);
            }
            return null;
        }
    }

    static Object cancelledOrders(Req req) {
        Store.User user = req.user();
        Freight f = req.store().area(Freight.class);
        synchronized (f) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Freight.Request r : f.requests.values()) {
                if (r.hirerId == user.id && r.info.containsKey("trceId")) {
                    Map<String, Object> row = trin(r);
                    row.put("transNumber", r.info.get("trinNumber"));
                    row.put("heavy", r.info.get("trorHeavy") + "吨");
                    row.put("money", r.info.get("trorMoney") + "元");
                    row.put("sendDetail", r.info.get("trorSenddetail"));
                    row.put("receiveDetail", r.info.get("trorReceivedetail"));
                    row.put("userPhone", System.getProperty("dkwl.servicePhone", "4000000000"));
                    rows.add(0, row);
                }
            }
            return req.page(rows);
        }
    }

    static Object cancelDetail(Req req) {
        Freight f = req.store().area(Freight.class);
        synchronized (f) {
            Freight.Request r = request(f, req.user(), "trceId", req.need("trceId"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("trceReason", r.info.get("trceReason"));
            data.put("earlyPay", money2(advance(r) / 100.0));
            data.put("createTime", r.info.get("trceCreateTime"));
            data.put("transNumber", r.info.get("trinNumber"));
            data.put("auditResult", r.info.get("auditResult"));
            return data;
        }
    }

    // ---- orders of a request, responding drivers, detail

    static Object subOrders(Req req) {
        Freight f = req.store().area(Freight.class);
        synchronized (f) {
            Freight.Request r = request(f, req.user(), null, req.need("trinId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Freight.Order o : r.orders) {
                String state = req.param("trorOrderStatus");
                if (status(o) != CANCELLED && (state == null || state.equals(String.valueOf(status(o))))) {
                    rows.add(tror(req.store(), f, o));
                }
            }
            return req.page(rows);
        }
    }

    static Object receiveOrder(Req req) {
        Freight f = req.store().area(Freight.class);
        synchronized (f) {
            Freight.Request r = request(f, req.user(), null, req.need("trinId"));
            List<Map<String, Object>> drivers = new ArrayList<>();
            for (Freight.Order o : r.orders) {
                if (status(o) != CANCELLED) {
                    drivers.add(tror(req.store(), f, o));
                }
            }
            long start = (long) Store.num(r.info.get("createTime"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("time", r.info.containsKey("callComplete") ? 0
                    : Math.max(0, CALL_SECONDS - (System.currentTimeMillis() - start) / 1000));
            data.put("order", drivers);
            data.put("transInfo", trin(r));
            return data;
        }
    }

    static Object agreeOrRefuse(Req req) {
        Freight f = req.store().area(Freight.class);
        synchronized (f) {
            Freight.Request r = request(f, req.user(), null, req.need("trinId"));
            Freight.Order o = f.orders.get(req.intParam("trorId"));
            if (o == null || o.request != r || status(o) != 0) {
                throw Reply.fail("该司机已处理");
            }
            answer(req.store(), o, "true".equals(req.need("isRefuse")));
            return null;
        }
    }

    /** Ends the call for drivers; those not yet answered are refused (isRefuse true) or agreed. */
    static Object completeCall(Req req) {
        Freight f = req.store().area(Freight.class);
        synchronized (f) {
            Freight.Request r = request(f, req.user(), null, req.need("trinId"));
            r.info.put("callComplete", true);
            for (Freight.Order o : r.orders) {
                if (status(o) == 0) {
                    answer(req.store(), o, "true".equals(req.need("isRefuse")));
                }
            }
            return null;
        }
    }

    static Object detail(Req req) {
        Freight f = req.store().area(Freight.class);
        synchronized (f) {
            Freight.Request r = request(f, req.user(), null, req.need("trinId"));
            Map<String, Object> data = trin(r);
            data.put("trinNeedpoop", r.info.containsKey("callComplete") && remaining(r) > 0 ? 1 : 0);
            data.put("trinRecordpoop", r.info.containsKey("trinRecorddetail") ? 1 : 0);
            List<Map<String, Object>> orders = new ArrayList<>();
            for (Freight.Order o : r.orders) {
                orders.add(tror(req.store(), f, o));
            }
            data.put("transOrders", orders);
            return Arrays.asList(data);
        }
    }

    /** Records what becomes of the goods no driver took. */
    static Object remainGoods(Req req) {
        Freight f = req.store().area(Freight.class);
        synchronized (f) {
            Freight.Request r = request(f, req.user(), null, req.need("trinId"));
            if (!r.info.containsKey("callComplete") || remaining(r) <= 0 || r.info.containsKey("trinRecorddetail")) {
                throw Reply.fail("该订单没有待处理的尾货");
            }
            r.info.put("trinRecorddetail", req.need("trinRecorddetail"));
            return null;
        }
    }

    /** The order the settle screen shows; its trorTranspay is what settling it asks (settlement). */
    static Object payment(Req req) {
        Freight f = req.store().area(Freight.class);
        synchronized (f) {
            Freight.Order o = f.orders.get(req.intParam("trorId"));
            if (o == null || o.request.hirerId != req.user().id) {
                throw Reply.fail("运输单不存在");
            }
            Map<String, Object> data = tror(req.store(), f, o);
            data.put("trorTranspay", settlement(o) / 100.0);
            return data;
        }
    }

    // ---- evaluating and complaining

    static Object starTags(Req req) {
        List<List<Map<String, Object>>> levels = new ArrayList<>();
        for (int level = 1; level <= TAGS.length; level++) {
            List<Map<String, Object>> tags = new ArrayList<>();
            for (int i = 0; i < TAGS[level - 1].length; i++) {
                Map<String, Object> tag = new LinkedHashMap<>();
                tag.put("evalId", level * 10 + i);
                tag.put("evalLevel", level);
                tag.put("evalDetail", TAGS[level - 1][i]);
                tags.add(tag);
            }
            levels.add(tags);
        }
        return levels;
    }

    /** One evaluation per finished order: evaluateStarNum 1..5, complainReson = tag ids. */
    static Object comment(Req req) {
        Freight f = req.store().area(Freight.class);
        int star = req.intParam("evaluateStarNum");
        synchronized (f) {
            Freight.Order o = driversOrder(f, req);
            if (status(o) != 4) {
                throw Reply.fail("运输单完成后才能评价");
            }
            if (o.info.containsKey("trorPoints")) {
                throw Reply.fail("该运输单已评价");
            }
            List<String> reasons = new ArrayList<>();
            for (String id : String.valueOf(req.param("complainReson")).split(",")) {
                for (int i = 0; i < TAGS[star - 1].length; i++) {
                    if (id.equals(String.valueOf(star * 10 + i))) {
                        reasons.add(TAGS[star - 1][i]);
                    }
                }
            }
            o.info.put("trorPoints", star);
            o.info.put("reasons", reasons);
            o.info.put("driverComment", req.param("complainAdditional"));
            return null;
        }
    }

    static Object complaintReasons(Req req) {
        List<Map<String, Object>> reasons = new ArrayList<>();
        for (int i = 0; i < COMPLAINTS.length; i++) {
            Map<String, Object> reason = new LinkedHashMap<>();
            reason.put("coreId", i + 1);
            reason.put("coreDetail", COMPLAINTS[i]);
            reasons.add(reason);
        }
        return reasons;
    }

    static Object complain(Req req) {
        Freight f = req.store().area(Freight.class);
        synchronized (f) {
            Freight.Order o = driversOrder(f, req);
            o.info.put("complaint", req.need("complainReson"));
            o.info.put("complaintAdditional", req.param("complainAdditional"));
            return null;
        }
    }

    /** The caller's order drcoOrder of driver diverId. */
    private static Freight.Order driversOrder(Freight f, Req req) {
        Freight.Order o = order(f, req.user(), req.need("drcoOrder"));
        if (o.driverId != req.intParam("diverId")) {
            throw Reply.fail("运输单不存在");
        }
        return o;
    }

    // ---- reading the shared freight state

    /** The caller's request whose info field (null: its id) is value; an error answer when there is none. */
    private static Freight.Request request(Freight f, Store.User user, String field, String value) {
        for (Freight.Request r : f.requests.values()) {
            if (r.hirerId == user.id && value.equals(String.valueOf(field == null ? r.id : r.info.get(field)))) {
                return r;
            }
        }
        throw Reply.fail("订单不存在");
    }

    /** The caller's order by its number. */
    private static Freight.Order order(Freight f, Store.User user, String trorNumber) {
        for (Freight.Order o : f.orders.values()) {
            if (o.request.hirerId == user.id && trorNumber.equals(trorNumber(o))) {
                return o;
            }
        }
        throw Reply.fail("运输单不存在");
    }

    private static String trorNumber(Freight.Order o) {
        return o.info.containsKey("trorNumber") ? String.valueOf(o.info.get("trorNumber")) : "TR" + o.id;
    }

    private static int status(Freight.Order o) {
        Object status = o.info.get("trorOrderstatus");
        return Store.num(o.info.get("cancelOrder")) == 1 ? CANCELLED : status == null ? 1 : (int) Store.num(status);
    }

    /** The hirer's answer to a driver who took a share: refused, or to pick up (the hirer is told of it). */
    private static void answer(Store store, Freight.Order o, boolean refuse) {
        if (refuse) {
            o.info.put("cancelOrder", 1);
        } else {
            o.info.put("trorOrderstatus", "1");
            DriverCenterPaths.tellHirer(store, o);
        }
    }

    private static int status(Freight.Request r) {
        int status = 0;
        for (Freight.Order o : r.orders) {
            if (status(o) >= 1 && status(o) <= 4 && (status == 0 || status(o) < status)) {
                status = status(o);
            }
        }
        return status;
    }

    /**
     * The request's state as its order messages tell it: CANCELLED once the hirer cancelled it, else 0 (being planned)
     * until he completes the call.
     */
    static int requestStatus(Freight.Request r) {
        return DriverPaths.cancelled(r) ? CANCELLED : r.info.containsKey("callComplete") ? status(r) : 0;
    }

    /** Tons of an order: its own trorHeavy, else the whole request's. */
    private static double heavy(Freight.Order o) {
        return Store.num(o.info.containsKey("trorHeavy") ? o.info.get("trorHeavy") : o.request.info.get("trorHeavy"));
    }

    /** Freight of an order: its own trorTranspay, else its share of the request's money after the orders before it. */
    private static double transpay(Freight.Order o) {
        if (o.info.containsKey("trorTranspay")) {
            return Store.num(o.info.get("trorTranspay"));
        }
        double before = 0;
        for (Freight.Order other : o.request.orders.subList(0, o.request.orders.indexOf(o))) {
            before += heavy(other);
        }
        return DriverPaths.share(o.request, before, heavy(o));
    }

    /** Tons no driver holds (answered or waiting for an answer). */
    private static double remaining(Freight.Request r) {
        double left = Store.num(r.info.get("trorHeavy"));
        for (Freight.Order o : r.orders) {
            if (status(o) != CANCELLED) {
                left -= heavy(o);
            }
        }
        return Math.max(0, left);
    }

    /** The request as the app's beans read it. */
    private static Map<String, Object> trin(Freight.Request r) {
        Map<String, Object> m = new LinkedHashMap<>(r.info);
        m.put("trinId", r.id);
        m.put("trinSendCompany", r.info.get("trinSendcompany"));
        m.put("trinReceiveCompany", r.info.get("trinReceivecompany"));
        m.put("trorCreatetime", r.info.get("createTime"));
        m.put("trorStatus", status(r));
        m.put("trorRemainheavy", remaining(r));
        m.put("totalDistance", Math.round(Freight.meters(Store.num(r.info.get("trorSendlat")), Store.num(r.info.get("trorSendlng")),
                Store.num(r.info.get("trorReceivelat")), Store.num(r.info.get("trorReceivelng")))));
        return m;
    }

    /** One driver's order: the request's fields, the driver's record and rating, then the order's own fields. */
    private static Map<String, Object> tror(Store store, Freight f, Freight.Order o) {
        Map<String, Object> m = trin(o.request);
        Store.User driver = store.user(o.driverId);
        if (driver != null) {
            m.putAll(driver.info);
            m.put("drivPhone", driver.phone);
            m.put("drivPhoto", driver.info.get("userAvatar"));
            DriverCenterPaths.putTruck(m, driver);
        }
        int count = 0;
        double points = 0;
        for (Freight.Order other : f.orders.values()) {
            if (other.driverId == o.driverId && other.info.containsKey("trorPoints")) {
                count++;
                points += Store.num(other.info.get("trorPoints"));
            }
        }
        m.put("drivEvaluateCount", count);
        m.put("drivEvaluateAvg", count == 0 ? 0 : Math.round(points / count));
        m.putAll(o.info);
        m.put("driverId", o.driverId);
        m.put("trorId", o.id);
        m.put("trorNumber", trorNumber(o));
        m.put("trorOrderstatus", String.valueOf(status(o)));
        m.put("trorHeavy", heavy(o));
        m.put("trorTranspay", transpay(o));
        m.put("trorStartTime", o.request.info.get("trinPlanpickuptime"));
        m.put("trorCreateTime", o.info.containsKey("createTime") ? o.info.get("createTime") : o.request.info.get("createTime"));
        m.put("transCreatetime", m.get("trorCreateTime"));
        return m;
    }

    private static String money2(double value) {
        return String.format("%.2f", value);
    }
}
