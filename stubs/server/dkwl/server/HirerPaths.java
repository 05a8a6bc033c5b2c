// Stands in for the app's server: the hirer's main screen, addresses, cities, publishing a request and enquiries.
// A published request is a Freight.Request whose info keeps every field the app sent to order/insertTransInformation.do
// under its own name, as sent (strings), plus trinId, trinNumber, createTime (ms) and trorRemainheavy (tons not yet
// taken, a double, starting at trorHeavy). State keeps saved addresses and enquiries (quoted when made, resultPay);
// nearby drivers are the drivers whose User.info holds drivLat and drivLng.
package dkwl.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HirerPaths implements Paths {

    /** Drivers within this many meters of the hirer are nearby. */
    static final double NEAR_METERS = 50000;

    /** The cities the city picker lists: name, initials of its pinyin, province; in the order of the initials. */
    private static final String[][] CITIES = {{"北京市", "BJ", "北京市"}, {"成都市", "CD", "四川省"},
            {"重庆市", "CQ", "重庆市"}, {"长沙市", "CS", "湖南省"}, {"大同市", "DT", "山西省"}, {"广州市", "GZ", "广东省"},
            {"合肥市", "HF", "安徽省"}, {"杭州市", "HZ", "浙江省"}, {"济南市", "JN", "山东省"}, {"南京市", "NJ", "江苏省"},
            {"上海市", "SH", "上海市"}, {"石家庄市", "SJZ", "河北省"}, {"沈阳市", "SY", "辽宁省"}, {"深圳市", "SZ", "广东省"},
            {"天津市", "TJ", "天津市"}, {"太原市", "TY", "山西省"}, {"武汉市", "WH", "湖北省"}, {"西安市", "XA", "陕西省"},
            {"郑州市", "ZZ", "河南省"}};

    /** This area's state (synchronized on it): addresses and enquiries, each the app's fields by name. */
    public static class State {
        public final List<Map<String, Object>> addresses = new ArrayList<>();
        public final List<Map<String, Object>> enquiries = new ArrayList<>();
    }

    @Override
    public void register(Routes r) {
        r.on("search/searchTrans.do", HirerPaths::nearDrivers);
        r.on("search/getDriverInfo.do", HirerPaths::driverInfo);
        r.on("message/readAllAskForPayMessage.do", HirerPaths::readQuotes);
        r.on("commonController/getSortCity.do", HirerPaths::sortCity);
        r.on("addr/getAppAddrs.do", HirerPaths::addresses);
        r.on("addr/insertAppAddr.do", req -> saveAddress(req, false));
        r.on("addr/updateAppAddr.do", req -> saveAddress(req, true));
        r.on("addr/deleteAppAddr.do", HirerPaths::deleteAddress);
        r.on("addr/defaultAppAddr.do", HirerPaths::defaultAddress);
        r.on("order/insertTransInformation.do", HirerPaths::publish);
        r.on("tranport/askForPayMsg.do", HirerPaths::enquire);
        r.on("tranport/getResultForPayList.do", HirerPaths::quotes);
    }

    static Object nearDrivers(Req req) {
        req.user();
        double lat = Double.parseDouble(req.need("storLat"));
        double lng = Double.parseDouble(req.need("storLng"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Store.User u : req.store().users()) {
            Object dLat = u.info.get("drivLat");
            Object dLng = u.info.get("drivLng");
            if (Integer.valueOf(2).equals(u.info.get("userType")) && dLat != null && dLng != null
                    && Freight.meters(lat, lng, Store.num(dLat), Store.num(dLng)) <= NEAR_METERS) {
                Map<String, Object> driver = new LinkedHashMap<>();
                driver.put("drivId", u.id);
                driver.put("drivLat", Store.num(dLat));
                driver.put("drivLng", Store.num(dLng));
                found.add(driver);
            }
        }
        return found;
    }

    /** The drivers of drivIds (ids joined by commas), each his User.info plus drivId. */
    static Object driverInfo(Req req) {
        req.user();
        List<Map<String, Object>> found = new ArrayList<>();
        for (String id : req.need("drivIds").split(",")) {
            Store.User u = req.store().user(Integer.parseInt(id.trim()));
            if (u != null && Integer.valueOf(2).equals(u.info.get("userType"))) {
                Map<String, Object> driver = new LinkedHashMap<>(u.info);
                driver.put("drivId", u.id);
                DriverCenterPaths.putTruck(driver, u);
                found.add(driver);
            }
        }
        return found;
    }

    /** The caller's unread quotes and the latest quote (MessageResponse.DataBean). */
    static Object messageCount(Req req) {
        Store.User u = req.user();
        State state = req.store().area(State.class);
        int unread = 0;
        Map<String, Object> latest = null;
        synchronized (state) {
            for (Map<String, Object> e : state.enquiries) {
                if (u.id == (Integer) e.get("userId") && e.containsKey("resultPay")) {
                    unread += e.containsKey("read") ? 0 : 1;
                    latest = e;
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("asforPayCount", unread);
        if (latest != null) {
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("symeTitle", "询价报价");
            message.put("symeContent", latest.get("commodityName") + " 报价 " + latest.get("resultPay") + " 元");
            message.put("symeSendtime", latest.get("createTime"));
            data.put("askForPayPojo", message);
        }
        return data;
    }

    static Object readQuotes(Req req) {
        Store.User u = req.user();
        State state = req.store().area(State.class);
        synchronized (state) {
            for (Map<String, Object> e : state.enquiries) {
                if (u.id == (Integer) e.get("userId") && e.containsKey("resultPay")) {
                    e.put("read", true);
                }
            }
        }
        return null;
    }

    /** [{letter: [cities]}] for each first letter of the initials, in letter order. */
    static Object sortCity(Req req) {
        Map<String, List<Map<String, Object>>> byLetter = new TreeMap<>();
        for (int i = 0; i < CITIES.length; i++) {
            Map<String, Object> city = new LinkedHashMap<>();
            city.put("arciId", i + 1);
            city.put("arciName", CITIES[i][0]);
            city.put("arciAbbr", CITIES[i][1]);
            city.put("arprName", CITIES[i][2]);
            byLetter.computeIfAbsent(CITIES[i][1].substring(0, 1), k -> new ArrayList<>()).add(city);
        }
        List<Object> data = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byLetter.entrySet()) {
            data.add(Collections.singletonMap(e.getKey(), e.getValue()));
        }
        return data;
    }

    /** The caller's addresses, the default one first, one page of them. */
    static Object addresses(Req req) {
        Store.User u = req.user();
        State state = req.store().area(State.class);
        List<Map<String, Object>> mine = new ArrayList<>();
        synchronized (state) {
            for (Map<String, Object> a : state.addresses) {
                if (u.id == (Integer) a.get("userId")) {
                    mine.add(Boolean.TRUE.equals(a.get("coadIsdefault")) ? 0 : mine.size(), new LinkedHashMap<>(a));
                }
            }
        }
        return req.page(mine);
    }

    /** Keeps the address fields as sent; coadIsdefault "1" makes it the caller's only default. */
    static Object saveAddress(Req req, boolean update) {
        Store.User u = req.user();
        req.need("coadCompanyname");
        req.need("coadDetailaddr");
        req.need("coadReceiverorsenderphone");
        State state = req.store().area(State.class);
        synchronized (state) {
            Map<String, Object> a = update ? address(req, state, u) : new LinkedHashMap<>();
            Object id = update ? a.get("coadId") : req.store().nextId();
            Object isDefault = a.get("coadIsdefault");
            a.putAll(req.params);
            a.remove("sign");
            a.remove("callTime");
            a.put("coadId", id);
            a.put("userId", u.id);
            a.put("coadIsdefault", req.param("coadIsdefault") == null ? isDefault : "1".equals(req.param("coadIsdefault")));
            if (!update) {
                state.addresses.add(a);
            }
            if (Boolean.TRUE.equals(a.get("coadIsdefault"))) {
                makeDefault(state, u, a);
            }
        }
        return null;
    }

    static Object deleteAddress(Req req) {
        Store.User u = req.user();
        State state = req.store().area(State.class);
        synchronized (state) {
            state.addresses.remove(address(req, state, u));
        }
        return null;
    }

    static Object defaultAddress(Req req) {
        Store.User u = req.user();
        State state = req.store().area(State.class);
        synchronized (state) {
            makeDefault(state, u, address(req, state, u));
        }
        return null;
    }

    private static void makeDefault(State state, Store.User u, Map<String, Object> chosen) {
        for (Map<String, Object> a : state.addresses) {
            if (u.id == (Integer) a.get("userId")) {
                a.put("coadIsdefault", a == chosen);
            }
        }
    }

    /** The caller's address coadId; an error answer when there is none. */
    private static Map<String, Object> address(Req req, State state, Store.User u) {
        int id = req.intParam("coadId");
        for (Map<String, Object> a : state.addresses) {
            if (id == (Integer) a.get("coadId") && u.id == (Integer) a.get("userId")) {
                return a;
            }
        }
        throw Reply.fail("地址不存在");
    }

    /**
     * Publishes a request, or with trinId publishes the caller's request again (its countdown starts anew) unless he
     * cancelled it; either way the nearby identified drivers are told (DriverCenterPaths.tellDrivers).
     */
    static Object publish(Req req) {
        Store.User u = req.user();
        Freight freight = req.store().area(Freight.class);
        synchronized (freight) {
            Freight.Request request;
            if (req.param("trinId") != null) {
                request = freight.requests.get(req.intParam("trinId"));
                if (request == null || request.hirerId != u.id) {
                    throw Reply.fail("运单不存在");
                }
                if (DriverPaths.cancelled(request)) {
                    throw Reply.fail("该订单已取消，不能重新叫车");
                }
            } else {
                for (String name : new String[]{"trorSenddetail", "trorReceivedetail", "trorCommodityname", "trorMoney",
                        "trinPlanpickuptime"}) {
                    req.need(name);
                }
                double heavy = Double.parseDouble(req.need("trorHeavy"));
                request = freight.addRequest(req.store(), u.id);
                request.info.putAll(req.params);
                request.info.remove("sign");
                request.info.remove("callTime");
                request.info.put("trinId", request.id);
                request.info.put("trinNumber", new SimpleDateFormat("yyyyMMdd").format(new Date()) + request.id);
                request.info.put("trorRemainheavy", heavy);
            }
            request.info.put("createTime", System.currentTimeMillis());
            DriverCenterPaths.tellDrivers(req.store(), request);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("trinId", request.id);
            data.put("trinNumber", request.info.get("trinNumber"));
            return data;
        }
    }

    /**
     * Keeps the enquiry as sent, with its time, pick-up time and distance (m), and quotes it at once: resultPay is its
     * tons times its kilometres at the rate of system property dkwl.quoteRate (yuan a ton-kilometre, default 0.5),
     * plannerPhone dkwl.servicePhone.
     */
    static Object enquire(Req req) {
        Store.User u = req.user();
        for (String name : new String[]{"commodityName", "goodsHeavy", "sendDtial", "receiveDetail"}) {
            req.need(name);
        }
        Map<String, Object> e = new LinkedHashMap<>(req.params);
        e.remove("sign");
        e.remove("callTime");
        e.put("userId", u.id);
        e.put("createTime", System.currentTimeMillis());
        e.put("putTime", Long.parseLong(req.need("millPutTime")));
        double meters = Freight.meters(Double.parseDouble(req.need("trorSendLat")), Double.parseDouble(req.need("trorSendLng")),
                Double.parseDouble(req.need("trorReceiveLat")), Double.parseDouble(req.need("trorReceiveLng")));
        e.put("totalDistance", meters);
        e.put("resultPay", Math.round(Store.num(req.need("goodsHeavy")) * meters / 1000
                * Double.parseDouble(System.getProperty("dkwl.quoteRate", "0.5"))));
        e.put("plannerPhone", System.getProperty("dkwl.servicePhone", "4000000000"));
        State state = req.store().area(State.class);
        synchronized (state) {
            state.enquiries.add(e);
        }
        return null;
    }

    /** The caller's quoted enquiries, newest first, one page of them. */
    static Object quotes(Req req) {
        Store.User u = req.user();
        State state = req.store().area(State.class);
        List<Map<String, Object>> mine = new ArrayList<>();
        synchronized (state) {
            for (Map<String, Object> e : state.enquiries) {
                if (u.id == (Integer) e.get("userId") && e.containsKey("resultPay")) {
                    mine.add(0, new LinkedHashMap<>(e));
                }
            }
        }
        return req.page(mine);
    }

}
