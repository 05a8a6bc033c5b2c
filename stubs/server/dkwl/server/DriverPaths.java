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
        return page(rows, 1, Math.max(rows.size(), 1));
    }

    /** Open nearby requests, nearest first, a page of pageSize at currPage. */
    static Object allNearOrders(Req req) {
        req.user();
        return page(near(req), req.intParam("currPage"), req.intParam("pageSize"));
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, int page, int size) {
        Map<String, Object> data = new LinkedHashMap<>();
        int from = Math.min(all.size(), Math.max(page - 1, 0) * size);
        data.put("rows", all.subList(from, Math.min(all.size(), from + size)));
        data.put("totalPage", (all.size() + size - 1) / size);
        return data;
    }

    /** The requests still open within NEAR of driverLat/driverLng, nearest first. */
    private static List<Map<String, Object>> near(Req req) {
        double lat = Double.parseDouble(req.need("driverLat"));
        double lng = Double.parseDouble(req.need("driverLng"));
        List<Map<String, Object>> rows = new ArrayList<>();
        Freight freight = req.store().area(Freight.class);
        synchronized (freight) {
            for (Freight.Request r : freight.requests.values()) {
                double mine = distance(lat, lng, num(r.info, "trorSendlat"), num(r.info, "trorSendlng"));
                if (open(r) && mine <= NEAR) {
                    Map<String, Object> row = row(r);
                    row.put("myDistance", mine);
                    rows.add(row);
                }
            }
        }
        rows.sort((a, b) -> Double.compare(num(a, "myDistance"), num(b, "myDistance")));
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
        double total = distance(num(i, "trorSendlat"), num(i, "trorSendlng"), num(i, "trorReceivelat"), num(i, "trorReceivelng"));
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

    /** 101 taken (the driver gets an order of up to his load), 102 nothing left, 103 pickup time passed. */
    static Object rush(Req req) {
        Store.User user = req.user();
        Freight freight = req.store().area(Freight.class);
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (freight) {
            Freight.Request r = freight.requests.get(req.intParam("trorId"));
            if (r == null) {
                throw Reply.fail("订单不存在");
            }
            if (num(r.info, "trinPlanpickuptime") < System.currentTimeMillis()) {
                data.put("status", 103);
                data.put("content", "该订单已过期");
            } else if (remaining(r) <= 0) {
                data.put("status", 102);
                data.put("content", "该订单的货物已被抢完");
            } else {
                double load = user.info.containsKey("cahaWeight") ? num(user.info, "cahaWeight") : 0;
                double heavy = load > 0 ? Math.min(load, remaining(r)) : remaining(r);
                Freight.Order o = freight.addOrder(req.store(), r, user.id);
                o.info.putAll(r.info);
                o.info.put("trorId", o.id);
                o.info.put("parentId", r.id);
                o.info.put("trorNumber", r.info.get("trinNumber") + "-" + r.orders.size());
                o.info.put("drivId", user.id);
                o.info.put("trorHeavy", heavy);
                o.info.put("trorTranspay", num(r.info, "trorMoney") * heavy / num(r.info, "trorHeavy"));
                o.info.put("trorOrderstatus", "0");
                o.info.put("cancelOrder", 0);
                o.info.put("trorCreateTime", System.currentTimeMillis());
                r.info.put("trorRemainheavy", remaining(r) - heavy);
                data.put("status", 101);
                data.put("content", "抢单成功");
            }
        }
        return data;
    }

    /** The pushed request with valid 1 while it can still be rushed. */
    static Object broadcastOrder(Req req) {
        req.user();
        Freight freight = req.store().area(Freight.class);
        synchronized (freight) {
            Freight.Request r = freight.requests.get(req.intParam("trinId"));
            if (r == null) {
                throw Reply.fail("订单不存在");
            }
            Map<String, Object> data = row(r);
            data.put("valid", open(r) ? 1 : 0);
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
            return null;
        }
    }

    static boolean open(Freight.Request r) {
        return remaining(r) > 0 && num(r.info, "trinPlanpickuptime") >= System.currentTimeMillis();
    }

    /** The tons nobody has taken yet. */
    static double remaining(Freight.Request r) {
        return num(r.info, r.info.containsKey("trorRemainheavy") ? "trorRemainheavy" : "trorHeavy");
    }

    static double num(Map<String, Object> info, String key) {
        Object value = info.get(key);
        return value == null ? 0 : Double.parseDouble(String.valueOf(value));
    }

    /** Metres along the ground between two points. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
