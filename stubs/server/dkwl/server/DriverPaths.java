// Stands in for the app's server: the paths of the driver's main screen, nearby orders, task details and rushing an order.
package dkwl.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DriverPaths implements Paths {

    /** Open requests farther than this from the driver are not nearby (metres). */
    static final double NEAR = 50000;

    @Override
    public void register(Routes r) {
        r.on("driver/driverGetNearOrders.do", DriverPaths::nearOrders);
        r.on("driver/getAllTransOrderOfnear.do", DriverPaths::allNearOrders);
        r.on("drivertrans/rushOrder.do", DriverPaths::rush);
        r.on("drivertrans/getBroadcastOrder.do", DriverPaths::broadcastOrder);
        r.on("driver/driverGetTransOrder.do", DriverPaths::takeDispatched);
    }

    /** Open nearby requests grouped by where they are picked up: rows of {transOrders}. */
    static Object nearOrders(Req req) {
        Store.User user = req.user();
        synchronized (req.store()) {
            // where the driver is, for the hirers' nearby drivers (search/searchTrans.do)
            user.info.put("drivLat", Double.parseDouble(req.need("driverLat")));
            user.info.put("drivLng", Double.parseDouble(req.need("driverLng")));
        }
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (Map<String, Object> row : near(req)) {
            String at = row.get("trorSendlat") + "," + row.get("trorSendlng");
            if (!groups.containsKey(at)) {
                groups.put(at, new ArrayList<Map<String, Object>>());
            }
            groups.get(at).add(row);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (List<Map<String, Object>> group : groups.values()) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("transOrders", group);
            rows.add(g);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("rows", rows);
        data.put("totalPage", rows.isEmpty() ? 0 : 1);
        return data;
    }

    /** Open nearby requests, nearest first, a page of pageSize at currPage. */
    static Object allNearOrders(Req req) {
        req.user();
        return req.page(near(req));
    }

    /** The requests still open within NEAR of driverLat/driverLng, nearest first. */
    private static List<Map<String, Object>> near(Req req) {
        double lat = Double.parseDouble(req.need("driverLat"));
        double lng = Double.parseDouble(req.need("driverLng"));
        List<Map<String, Object>> rows = new ArrayList<>();
        Freight freight = req.store().area(Freight.class);
        synchronized (freight) {
            for (Freight.Request r : freight.requests.values()) {
                double mine = Freight.meters(lat, lng, Store.num(r.info.get("trorSendlat")), Store.num(r.info.get("trorSendlng")));
                if (open(r) && mine <= NEAR) {
                    Map<String, Object> row = row(r);
                    row.put("myDistance", mine);
                    rows.add(row);
                }
            }
        }
        rows.sort((a, b) -> Double.compare(Store.num(a.get("myDistance")), Store.num(b.get("myDistance"))));
        return rows;
    }

    /** A request (or a driver's order of one) as the driver's beans read it. */
    static Map<String, Object> row(Freight.Request r) {
        Map<String, Object> i = r.info;
        Map<String, Object> row = new LinkedHashMap<>(i);
        row.put("trorId", r.id);
        row.put("trinId", r.id);
        row.put("trorNumber", i.get("trinNumber"));
        row.put("trorCreateTime", i.get("createTime"));
        row.put("trorStartTime", i.get("trinPlanpickuptime"));
        row.put("millStartTime", i.get("trinPlanpickuptime"));
        row.put("goodsStartTime", i.get("trinPlanpickuptime"));
        row.put("trorHeavy", remaining(r));
        row.put("trorTranspay", i.get("trorMoney"));
        double total = Freight.meters(Store.num(i.get("trorSendlat")), Store.num(i.get("trorSendlng")), Store.num(i.get("trorReceivelat")), Store.num(i.get("trorReceivelng")));
        row.put("totalDistance", total);
        row.put("trorTransmileage", total);
        row.put("plannerName", i.get("trinSendcontacts"));
        row.put("plannerPhone", i.get("trinSendphone"));
        row.put("trinSendCompany", i.get("trinSendcompany"));
        row.put("trinReceiveCompany", i.get("trinReceivecompany"));
        return row;
    }

    /** order/getTransOrderDetial.do (registered by DriverOrderPaths): a request by its id, or a driver's order. */
    static Object detail(Req req) {
        req.user();
        int id = req.intParam("trorId");
        Freight freight = req.store().area(Freight.class);
        synchronized (freight) {
            Freight.Order order = freight.orders.get(id);
            Freight.Request request = order != null ? order.request : freight.requests.get(id);
            if (request == null) {
                throw Reply.fail("订单不存在");
            }
            Map<String, Object> data = row(request);
            if (order != null) {
                data.putAll(order.info);
            }
            return data;
        }
    }

    /** 101 taken (the driver gets an order of up to his load; the hirer is told), 102 nothing left or cancelled, 103 pickup time passed. */
    static Object rush(Req req) {
        Store.User user = req.user();
        Freight freight = req.store().area(Freight.class);
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (freight) {
            Freight.Request r = freight.requests.get(req.intParam("trorId"));
            if (r == null) {
                throw Reply.fail("订单不存在");
            }
            if (cancelled(r)) {
                data.put("status", 102);
                data.put("content", "该订单已取消");
            } else if (Store.num(r.info.get("trinPlanpickuptime")) < System.currentTimeMillis()) {
                data.put("status", 103);
                data.put("content", "该订单已过期");
            } else if (remaining(r) <= 0) {
                data.put("status", 102);
                data.put("content", "该订单的货物已被抢完");
            } else {
                double load = user.info.containsKey("cahaWeight") ? Store.num(user.info.get("cahaWeight")) : 0;
                double heavy = load > 0 ? Math.min(load, remaining(r)) : remaining(r);
                Freight.Order o = freight.addOrder(req.store(), r, user.id);
                o.info.putAll(r.info);
                o.info.put("trorId", o.id);
                o.info.put("parentId", r.id);
                o.info.put("trorNumber", r.info.get("trinNumber") + "-" + r.orders.size());
                o.info.put("drivId", user.id);
                o.info.put("trorHeavy", heavy);
                o.info.put("trorTranspay", share(r, Store.num(r.info.get("trorHeavy")) - remaining(r), heavy));
                o.info.put("trorOrderstatus", "0");
                o.info.put("cancelOrder", 0);
                o.info.put("trorCreateTime", System.currentTimeMillis());
                r.info.put("trorRemainheavy", remaining(r) - heavy);
                DriverCenterPaths.tellHirer(req.store(), o);
                data.put("status", 101);
                data.put("content", "抢单成功");
            }
        }
        return data;
    }

    /**
     * The pushed request, by trinId or by its number (ormeNumber): valid 1 while it can still be rushed, 2 once the
     * hirer cancelled it, else 0. By an order's number (the hirer's message, tellHirer): its request with the order's
     * id as trorId, as the hirer's push hands it on, valid 1 until the request is cancelled, then 2.
     */
    static Object broadcastOrder(Req req) {
        req.user();
        Freight freight = req.store().area(Freight.class);
        synchronized (freight) {
            Freight.Request r = null;
            for (Freight.Request other : freight.requests.values()) {
                if (String.valueOf(other.id).equals(req.param("trinId"))
                        || String.valueOf(other.info.get("trinNumber")).equals(req.param("ormeNumber"))) {
                    r = other;
                }
            }
            Freight.Order order = null;
            for (Freight.Order other : freight.orders.values()) {
                if (r == null && DriverOrderPaths.number(other).equals(req.param("ormeNumber"))) {
                    order = other;
                }
            }
            if (order != null) {
                r = order.request;
            }
            if (r == null) {
                throw Reply.fail("订单不存在");
            }
            Map<String, Object> data = row(r);
            if (order != null) {
                data.put("trorId", order.id);
            }
            data.put("valid", cancelled(r) ? 2 : order != null || open(r) ? 1 : 0);
            return data;
        }
    }

    /** The driver accepts an order dispatched to him: it goes to pickup (status 1). */
    static Object takeDispatched(Req req) {
        Store.User user = req.user();
        Freight freight = req.store().area(Freight.class);
        synchronized (freight) {
            Freight.Order o = freight.orders.get(req.intParam("trorId"));
            if (o == null || o.driverId != user.id) {
                throw Reply.fail("订单不存在");
            }
            if (!"0".equals(o.info.get("trorOrderstatus"))) {
                throw Reply.fail("该订单已接过");
            }
            o.info.put("trorOrderstatus", "1");
            DriverCenterPaths.tellHirer(req.store(), o);
            return null;
        }
    }

    /**
     * Freight of heavy tons taken after the request's first before tons: the freight of the tons up to them less that
     * of the tons before them, each rounded to the cent, so the shares add up to the request's freight.
     */
    static double share(Freight.Request r, double before, double heavy) {
        double money = Store.num(r.info.get("trorMoney"));
        double tons = Store.num(r.info.get("trorHeavy"));
        return (Math.round(money * (before + heavy) / tons * 100) - Math.round(money * before / tons * 100)) / 100.0;
    }

    static boolean open(Freight.Request r) {
        return !cancelled(r) && remaining(r) > 0 && Store.num(r.info.get("trinPlanpickuptime")) >= System.currentTimeMillis();
    }

    /** The hirer cancelled it (tranport/cancelMyTranOrder.do). */
    static boolean cancelled(Freight.Request r) {
        return r.info.containsKey("trceId");
    }

    /** The tons nobody has taken yet. */
    static double remaining(Freight.Request r) {
        return Store.num(r.info.get(r.info.containsKey("trorRemainheavy") ? "trorRemainheavy" : "trorHeavy"));
    }

}
