// Stands in for the app's server: the paths of the driver's orders by state, taking goods, completing, notes and cancelling.
package dkwl.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A taken order (Freight.Order) keeps in its info: trorOrderstatus "1" to pick up, "2" transporting, "3" waiting for
 * payment, "4" finished; cancelOrder 0/1; and trorNumber, trorHeavy, trorTranspay, trorCreateTime when the taker set
 * them (else taken from the request). This area adds trorRealStartTime, trorSendTime, trorFinishTime, pics, the
 * weights, trorSendcommodity and trceReason. Completing a delivery credits the driver's info "credits" with the
 * credits it answers; the hirer's paying it (paid) credits his "walletCash" with the order's freight (kept in the
 * order as walletCredit, the wallet's receipt, dated trorFinishTime).
 */
public class DriverOrderPaths implements Paths {

    /** The reasons a driver may give for cancelling (careType 0). */
    private static final String[] CANCEL_REASONS = {"货主要求取消", "车辆故障", "临时有事无法前往", "其他原因"};

    @Override
    public void register(Routes r) {
        r.on("driver/getMyOrdersByDriverId.do", DriverOrderPaths::myOrders);
        // Taken orders only; the detail of a request not yet taken is DriverPaths' part.
        r.on("order/getTransOrderDetial.do", DriverOrderPaths::detail);
        r.on("order/updateTrorPickCommodity.do", req -> tellHirer(req, pickOrDeliver(req)));
        r.on("drivertrans/insertTransSendCommodity.do", req -> tellHirer(req, sendNote(req)));
        r.on("drivertrans/getCancelReasonList.do", DriverOrderPaths::cancelReasons);
        r.on("drivertrans/cancelTranOrder.do", req -> tellHirer(req, cancel(req)));
        r.on("commonController/share.do", DriverOrderPaths::share);
    }

    /** Tells the hirer of order trorId what the driver's call made of it; answers the driver as the call did. */
    private static Object tellHirer(Req req, Object answer) {
        Freight freight = req.store().area(Freight.class);
        synchronized (freight) {
            DriverCenterPaths.tellHirer(req.store(), freight.orders.get(req.intParam("trorId")));
        }
        return answer;
    }

    /** One page of the caller's orders, newest first, filtered by cancelOrder and trorOrderstatus when sent. */
    static Object myOrders(Req req) {
        Store.User driver = req.user();
        Freight freight = req.store().area(Freight.class);
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (freight) {
            for (Freight.Order o : freight.orders.values()) {
                if (o.driverId == driver.id && matches(req.param("cancelOrder"), cancelled(o) ? "1" : "0")
                        && matches(req.param("trorOrderstatus"), status(o))) {
                    all.add(0, row(o));
                }
            }
        }
        return req.page(all);
    }

    private static boolean matches(String wanted, String value) {
        return wanted == null || wanted.equals(value);
    }

    /** A list row as TransportOrder reads it. */
    private static Map<String, Object> row(Freight.Order o) {
        Map<String, Object> row = new LinkedHashMap<>();
        Map<String, Object> trin = o.request.info;
        row.put("trorId", o.id);
        row.put("parentId", o.request.id);
        row.put("trorNumber", number(o));
        row.put("trorOrderstatus", status(o));
        row.put("cancelOrder", cancelled(o) ? 1 : 0);
        row.put("trorCommodityname", trin.get("trorCommodityname"));
        row.put("trorSenddetail", trin.get("trorSenddetail"));
        row.put("trorReceivedetail", trin.get("trorReceivedetail"));
        row.put("trorHeavy", Store.num(o.info.containsKey("trorHeavy") ? o.info.get("trorHeavy") : trin.get("trorHeavy")));
        row.put("trorTranspay", pay(o));
        row.put("totalDistance", distance(trin));
        row.put("trorStartTime", (long) Store.num(trin.get("trinPlanpickuptime")));
        return row;
    }

    /** order/getTransOrderDetial.do for the trorId of a taken order, as GetNewDetailTransOrderResponse reads it; else a request. */
    static Object detail(Req req) {
        req.user();
        Freight freight = req.store().area(Freight.class);
        synchronized (freight) {
            Freight.Order o = freight.orders.get(req.intParam("trorId"));
            if (o == null) {
                return DriverPaths.detail(req);
            }
            Map<String, Object> data = row(o);
            Map<String, Object> trin = o.request.info;
            for (String key : new String[]{"trorSendlat", "trorSendlng", "trorReceivelat", "trorReceivelng"}) {
                data.put(key, Store.num(trin.get(key)));
            }
            data.put("trinSendCompany", trin.get("trinSendcompany"));
            data.put("trinSendcontacts", trin.get("trinSendcontacts"));
            data.put("trinSendphone", trin.get("trinSendphone"));
            data.put("trinReceiveCompany", trin.get("trinReceivecompany"));
            data.put("trinReceivecontacts", trin.get("trinReceivecontacts"));
            data.put("trinReceivephone", trin.get("trinReceivephone"));
            Store.User hirer = req.store().user(o.request.hirerId);
            if (hirer != null) {
                Object name = hirer.info.get("userUsername");
                data.put("trinUsername", name != null && !"".equals(name) ? name : hirer.phone);
                data.put("trinUserphone", hirer.phone);
                data.put("userAvatar", hirer.info.get("userAvatar"));
            }
            data.put("trorCreateTime", (long) Store.num(o.info.containsKey("trorCreateTime") ? o.info.get("trorCreateTime")
                    : trin.get("createTime")));
            for (String key : new String[]{"trorRealStartTime", "trorSendTime", "trorFinishTime"}) {
                data.put(key, o.info.get(key));
            }
            data.put("pics", o.info.get("pics"));
            return data;
        }
    }

    /** picType 1: the pickup pictures and weights, "1" -> "2"; picType 2: the delivery ones, "2" -> "3". */
    static Object pickOrDeliver(Req req) {
        Store.User driver = req.user();
        int picType = req.intParam("picType");
        String suffix = picType == 1 ? "" : "Last";
        double empty = Store.num(req.need("emptyCarHeavy" + suffix));
        double full = Store.num(req.need("realHeavy" + suffix));
        if (!(full > empty)) {
            throw Reply.fail("满车必须大于空车的磅重！");
        }
        Freight freight = req.store().area(Freight.class);
        synchronized (freight) {
            Freight.Order o = own(freight, req, driver);
            if (!String.valueOf(o.request.id).equals(req.param("parentId"))) {
                throw Reply.fail("运单信息不符");
            }
            if (!status(o).equals(String.valueOf(picType))) {
                throw Reply.fail(picType == 1 ? "该运单不在待取货状态" : "该运单不在运输中");
            }
            addPics(o, picType, req.need("file1"), req.need("file2"), req.need("file3"));
            o.info.put("emptyCarHeavy" + suffix, empty);
            o.info.put("realHeavy" + suffix, full);
            if (picType == 1) {
                o.info.put("trorOrderstatus", "2");
                o.info.put("trorRealStartTime", System.currentTimeMillis());
                return null;
            }
            return complete(freight, o, driver);
        }
    }

    /** The delivery note of the older flow: one picture, "2" -> "3". */
    static Object sendNote(Req req) {
        Store.User driver = req.user();
        String pic = req.need("trorSendcommodity");
        Freight freight = req.store().area(Freight.class);
        synchronized (freight) {
            Freight.Order o = own(freight, req, driver);
            if (!"2".equals(status(o))) {
                throw Reply.fail("该运单不在运输中");
            }
            o.info.put("trorSendcommodity", pic);
            addPics(o, 2, pic);
            return complete(freight, o, driver);
        }
    }

    /** Delivered: waits for payment; the driver gets credits, one per 10 yuan of the freight. */
    private static Map<String, Object> complete(Freight freight, Freight.Order o, Store.User driver) {
        o.info.put("trorOrderstatus", "3");
        o.info.put("trorSendTime", System.currentTimeMillis());
        int delivered = 0;
        for (Freight.Order other : freight.orders.values()) {
            if (other.driverId == driver.id && !cancelled(other) && status(other).compareTo("3") >= 0) {
                delivered++;
            }
        }
        int credits = (int) Math.round(pay(o) / 10);
        synchronized (driver) {
            o.info.put("credits", credits);
            driver.info.put("credits", (int) Store.num(driver.info.get("credits")) + credits);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("credits", String.valueOf(credits));
        data.put("isFirstOrder", delivered == 1 ? 1 : 0);
        return data;
    }

    /** The hirer paid a delivered order ("3"): it is finished ("4") and its freight goes into the driver's wallet. */
    static void paid(Store store, Freight.Order o) {
        if (cancelled(o) || !"3".equals(status(o))) {
            return;
        }
        Store.User driver = store.user(o.driverId);
        o.info.put("trorOrderstatus", "4");
        o.info.put("trorFinishTime", System.currentTimeMillis());
        synchronized (driver) {
            driver.info.put("walletCash", Math.round((Store.num(driver.info.get("walletCash")) + pay(o)) * 100) / 100.0);
            o.info.put("walletCredit", pay(o));
        }
    }

    static Object cancelReasons(Req req) {
        req.user();
        if (req.intParam("careType") != 0) {
            throw Reply.fail("没有该类取消原因");
        }
        List<Map<String, Object>> reasons = new ArrayList<>();
        for (String reason : CANCEL_REASONS) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("careDetail", reason);
            reasons.add(r);
        }
        return reasons;
    }

    /** Only an order still to be picked up can be cancelled; it stays in the driver's list as cancelled. */
    static Object cancel(Req req) {
        Store.User driver = req.user();
        String reason = req.need("trceReason");
        Freight freight = req.store().area(Freight.class);
        synchronized (freight) {
            Freight.Order o = own(freight, req, driver);
            if (!number(o).equals(req.param("transNumber"))) {
                throw Reply.fail("运单号不符");
            }
            if (!"1".equals(status(o))) {
                throw Reply.fail("该运单已不能取消");
            }
            o.info.put("cancelOrder", 1);
            o.info.put("trceReason", reason);
            o.info.put("trorFinishTime", System.currentTimeMillis());
            return null;
        }
    }

    /** The link a share carries: type "1" identify, "2" a completed order (orderNumber). */
    static Object share(Req req) {
        req.user();
        String type = req.need("type");
        String number = req.param("orderNumber");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("linkAddress", req.baseUrl() + "appPage/share.html?type=" + type
                + (number == null || number.isEmpty() ? "" : "&orderNumber=" + number));
        data.put("title", "2".equals(type) ? "我又完成了一单运输" : "我已加入货运平台");
        data.put("content", "2".equals(type) && number != null && !number.isEmpty() ? "运单 " + number + " 已送达"
                : "一起来接单吧");
        return data;
    }

    /** The caller's order trorId, not cancelled; else an error answer. */
    private static Freight.Order own(Freight freight, Req req, Store.User driver) {
        Freight.Order o = freight.orders.get(req.intParam("trorId"));
        if (o == null || o.driverId != driver.id) {
            throw Reply.fail("运输单不存在");
        }
        if (cancelled(o)) {
            throw Reply.fail("该运单已取消");
        }
        return o;
    }

    private static void addPics(Freight.Order o, int type, String... files) {
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> pics = (List<Map<String, Object>>) o.info.get("pics");
        if (pics == null) {
            pics = new ArrayList<>();
            o.info.put("pics", pics);
        }
        for (String file : files) {
            Map<String, Object> pic = new LinkedHashMap<>();
            pic.put("pic", file);
            pic.put("poundPicType", type);
            pics.add(pic);
        }
    }

    private static String status(Freight.Order o) {
        Object status = o.info.get("trorOrderstatus");
        return status == null ? "1" : String.valueOf(status);
    }

    private static boolean cancelled(Freight.Order o) {
        return Store.num(o.info.get("cancelOrder")) == 1;
    }

    static String number(Freight.Order o) {
        Object number = o.info.get("trorNumber");
        return number != null ? String.valueOf(number) : o.request.info.get("trinNumber") + "-" + o.id;
    }

    private static double pay(Freight.Order o) {
        return Store.num(o.info.containsKey("trorTranspay") ? o.info.get("trorTranspay") : o.request.info.get("trorMoney"));
    }

    /** Straight-line metres between the request's send and receive points. */
    private static double distance(Map<String, Object> trin) {
        return Math.round(Freight.meters(Store.num(trin.get("trorSendlat")), Store.num(trin.get("trorSendlng")),
                Store.num(trin.get("trorReceivelat")), Store.num(trin.get("trorReceivelng"))));
    }

}
