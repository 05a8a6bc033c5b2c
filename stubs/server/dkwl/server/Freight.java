// Stands in for the app's server: transport requests (trin, published by a hirer) and the transport orders
// (tror, a driver's share of a request), shared by the hirer and driver areas. Guard it with synchronized (freight).
package dkwl.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Freight {

    public static class Request {
        public final int id;
        public final int hirerId;
        /** The request as the app reads it (its trin and tror fields). */
        public final Map<String, Object> info = new LinkedHashMap<>();
        public final List<Order> orders = new ArrayList<>();

        Request(int id, int hirerId) {
            this.id = id;
            this.hirerId = hirerId;
        }
    }

    public static class Order {
        public final int id;
        public final Request request;
        public final int driverId;
        /** The order as the app reads it (its tror fields). */
        public final Map<String, Object> info = new LinkedHashMap<>();

        Order(int id, Request request, int driverId) {
            this.id = id;
            this.request = request;
            this.driverId = driverId;
        }
    }

    public final Map<Integer, Request> requests = new LinkedHashMap<>();
    public final Map<Integer, Order> orders = new LinkedHashMap<>();

    /** Metres along the ground between two points. */
    public static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    public Request addRequest(Store store, int hirerId) {
        Request request = new Request(store.nextId(), hirerId);
        requests.put(request.id, request);
        return request;
    }

    public Order addOrder(Store store, Request request, int driverId) {
        Order order = new Order(store.nextId(), request, driverId);
        request.orders.add(order);
        orders.put(order.id, order);
        return order;
    }
}
