// Stands in for the app's server: the paths of the driver's person center: identify, trucks, person info, credits, oil card, messages, passwords.
package dkwl.server;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class DriverCenterPaths implements Paths {

    /** Kinds of the messages kept by ussyId: system and wallet (enquiry quotes are HirerPaths'). */
    public static final int SYSTEM = 0, WALLET = 1;

    /** Brands: id, name, index letter. */
    private static final Object[][] BRANDS = {
            {1, "东风", "D"}, {2, "解放", "J"}, {3, "重汽", "Z"}, {4, "福田", "F"}, {5, "陕汽", "S"}};
    /** Models: id, kind (0 head, 1 trailer, 2 van, 3 container), brand id (0 none), name, load in tons. */
    private static final Object[][] MODELS = {
            {101, 0, 1, "天龙牵引车", 40}, {102, 0, 2, "J6P牵引车", 40}, {103, 0, 3, "豪沃T7H", 45},
            {104, 0, 5, "德龙X3000", 45}, {201, 1, 1, "13米半挂车", 32}, {202, 1, 2, "11米半挂车", 30},
            {203, 1, 3, "自卸半挂车", 35}, {301, 2, 4, "欧马可厢式车", 10}, {302, 2, 1, "多利卡厢式车", 8},
            {303, 2, 2, "J6F厢式车", 6}, {401, 3, 0, "20尺集装箱车", 20}, {402, 3, 0, "40尺集装箱车", 30}};
    /** Provinces: short, name, then city plate letter and city name pairs. */
    private static final String[][] PLATES = {
            {"京", "北京市", "A", "北京市", "B", "北京市"}, {"冀", "河北省", "A", "石家庄市", "B", "唐山市", "C", "秦皇岛市"},
            {"晋", "山西省", "A", "太原市", "B", "大同市"}, {"沪", "上海市", "A", "上海市"},
            {"鲁", "山东省", "A", "济南市", "B", "青岛市"}};
    /** Driver fields of the user record that driver/getDriverDetail.do hands back as they are. */
    private static final String[] DETAIL = {"drivName", "drivSex", "drivBirthday", "drivIdCard", "drivSalt", "drivAddress",
            "drivType", "cahePlate", "cahaPlate", "cahaWeight", "carHead", "carHang", "drivDrivingLicensePic",
            "drivIdCardPicPositive", "drivIdCardPicNegative", "drivDrivingPermitPic", "drivHeadPic", "drivHangPic"};
    private static final String[] ORDER_STATES = {"新运单", "待取货", "运输中", "待付款", "已完成"};
    private static final int IDENTIFY_CREDITS = 50;
    /** Passes the identifications under review when their time is up. */
    private static final Timer REVIEWS = new Timer("stand-in-review", true);

    /** A system, wallet or enquiry message as the app's rows read it; transient fields stay on the server. */
    static class SysMessage {
        int ussyId;
        int symeId;
        String symeTitle;
        String symeContent;
        long symeSendtime;
        boolean ussyIsread;
        Integer trorId;
        transient int owner;
        transient int kind;
        transient boolean deleted;
    }

    /** An order message as the app's rows and detail read it. */
    static class OrderMessage {
        int usorId;
        int messageId;
        int trorId;
        int trinId;
        int ormeType = 1;
        String ormeNumber;
        String ormeTitle;
        String ormeContent;
        long ormeSendtime;
        boolean usorIsread;
        int trorStatus;
        int cancelOrder;
        transient int owner;
        transient boolean deleted;
        /** The request broadcast to the driver (tellDrivers), or the order told of (tell): whose state it follows. */
        transient Freight.Request broadcast;
        transient Freight.Order order;
    }

    /** This area's state; guard it with synchronized (state). */
    public static class State {
        final Map<Integer, List<Map<String, Object>>> credits = new HashMap<>();
        final Map<Integer, Map<String, Object>> oilCards = new HashMap<>();
        final List<SysMessage> sysMessages = new ArrayList<>();
        final List<OrderMessage> orderMessages = new ArrayList<>();
        final Map<String, Boolean> orderEvents = new HashMap<>();
    }

    @Override
    public void register(Routes r) {
        r.on("common/getAppTrucksBrands.do", DriverCenterPaths::brands);
        r.on("common/getAppCahes.do", req -> models(req, 0));
        r.on("common/getAppCahas.do", req -> models(req, 1));
        r.on("common/getAppVanModels.do", req -> models(req, 2));
        r.on("common/getAppContainers.do", req -> models(req, 3));
        r.on("common/getCityPlate.do", DriverCenterPaths::cityPlates);
        r.on("common/drivCompleteInfo.do", DriverCenterPaths::completeInfo);
        r.on("driver/getDriverDetail.do", req -> detail(req.user()));
        r.on("driver/updateUserDataDetail.do", DriverCenterPaths::updateDetail);
        r.on("credits/getUserCreditsTotal.do", DriverCenterPaths::creditsTotal);
        r.on("credits/getUserCredits.do", DriverCenterPaths::creditsList);
        r.on("oilCard/getOilCardApply.do", req -> {
            State s = state(req);
            synchronized (s) {
                return s.oilCards.get(req.user().id);
            }
        });
        r.on("oilCard/insertOilCard.do", DriverCenterPaths::insertOilCard);
        r.on("message/getAppMessageCount.do", DriverCenterPaths::messageCount);
        r.on("message/getAppSysMessageList.do", req -> sysList(req, SYSTEM));
        r.on("message/getAppWalletMessageList.do", req -> sysList(req, WALLET));
        r.on("message/getAppOrderMessageList.do", DriverCenterPaths::orderList);
        r.on("message/readAllSystemMessage.do", req -> readAllSys(req, SYSTEM));
        r.on("message/readAllWalletMessage.do", req -> readAllSys(req, WALLET));
        r.on("message/readAllOrderMessage.do", req -> {
            for (OrderMessage m : orderMessages(req)) {
                m.usorIsread = true;
            }
            return null;
        });
        r.on("message/readSystemMessage.do", req -> sysMessage(req).ussyIsread = true);
        r.on("message/readOrderMessage.do", req -> orderMessage(req).usorIsread = true);
        r.on("message/deteleSystemMessage.do", req -> sysMessage(req).deleted = true);
        r.on("message/deteleOrderMessage.do", req -> orderMessage(req).deleted = true);
        r.on("message/getAppSysMessageDetail.do", DriverCenterPaths::sysMessage);
        r.on("message/getAppOrderMessageDetail.do", DriverCenterPaths::orderMessage);
        r.on("common/modifyPassword.do", DriverCenterPaths::modifyPassword);
        r.on("common/getWalletPassword.do", DriverCenterPaths::walletPassword);
        r.on("common/signWalletPassword.do", DriverCenterPaths::signWalletPassword);
        r.on("common/updatePayPassword.do", req -> {
            String payPwd = req.need("payPwd");
            Store.User user = req.user();
            synchronized (user) {
                user.info.put("payPassword", payPwd);
            }
            return null;
        });
        r.on("common/valiVerificationCode.do", req -> {
            if (!req.store().takeCode(req.need("userPhone"), "2", req.param("smsCode"))) {
                throw Reply.fail("验证码错误");
            }
            return null;
        });
    }

    private static State state(Req req) {
        return req.store().area(State.class);
    }

    /** Adds a credits row (creditsType 0 identify/register, 1 an order) to the driver's credits. */
    public static void addCredits(Store store, int driverId, int creditsType, int count) {
        State s = store.area(State.class);
        synchronized (s) {
            List<Map<String, Object>> rows = s.credits.computeIfAbsent(driverId, k -> new ArrayList<>());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", store.nextId());
            row.put("drivId", driverId);
            row.put("creditsType", creditsType);
            row.put("count", count);
            row.put("acquireTime", System.currentTimeMillis());
            rows.add(row);
        }
    }

    /** Sends the user a message of kind SYSTEM or WALLET; trorId may be null. Returns its ussyId. */
    public static int addMessage(Store store, int userId, int kind, String title, String content, Integer trorId) {
        State s = store.area(State.class);
        synchronized (s) {
            SysMessage m = new SysMessage();
            m.ussyId = store.nextId();
            m.symeId = m.ussyId;
            m.owner = userId;
            m.kind = kind;
            m.symeTitle = title;
            m.symeContent = content;
            m.symeSendtime = System.currentTimeMillis();
            m.trorId = trorId;
            s.sysMessages.add(0, m);
            return m.ussyId;
        }
    }

    // ---- trucks and plates

    static Object brands(Req req) {
        int kind = req.intParam("type");
        TreeMap<String, List<Map<String, Object>>> byLetter = new TreeMap<>();
        for (Object[] brand : BRANDS) {
            for (Object[] model : MODELS) {
                if (model[1].equals(kind) && model[2].equals(brand[0])) {
                    Map<String, Object> b = new LinkedHashMap<>();
                    b.put("drbrId", brand[0]);
                    b.put("drbrName", brand[1]);
                    byLetter.computeIfAbsent((String) brand[2], k -> new ArrayList<>()).add(b);
                    break;
                }
            }
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byLetter.entrySet()) {
            Map<String, Object> section = new LinkedHashMap<>();
            section.put(e.getKey(), e.getValue());
            data.add(section);
        }
        return data;
    }

    /** The models of a kind (of the brand drbrId, except containers), under the names each bean reads. */
    static Object models(Req req, int kind) {
        int brand = kind == 3 ? 0 : req.intParam("drbrId");
        String prefix = kind == 1 ? "caha" : "cahe";
        List<Map<String, Object>> data = new ArrayList<>();
        for (Object[] model : MODELS) {
            if (model[1].equals(kind) && model[2].equals(brand)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put(prefix + "Id", model[0]);
                m.put(prefix + "Type", model[3]);
                m.put(prefix + "Weight", String.valueOf(model[4]));
                data.add(m);
            }
        }
        return data;
    }

    private static Object[] model(int id, int kind) {
        for (Object[] model : MODELS) {
            if (model[0].equals(id) && model[1].equals(kind)) {
                return model;
            }
        }
        throw Reply.fail("车型不存在");
    }

    private static String brandName(Object brandId) {
        for (Object[] brand : BRANDS) {
            if (brand[0].equals(brandId)) {
                return (String) brand[1];
            }
        }
        return "";
    }

    static Object cityPlates(Req req) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (int p = 0; p < PLATES.length; p++) {
            Map<String, Object> province = new LinkedHashMap<>();
            province.put("arprId", p + 1);
            province.put("arprName", PLATES[p][1]);
            province.put("arprShort", PLATES[p][0]);
            List<Map<String, Object>> cities = new ArrayList<>();
            for (int c = 2; c < PLATES[p].length; c += 2) {
                Map<String, Object> city = new LinkedHashMap<>();
                city.put("arcpId", (p + 1) * 100 + c / 2);
                city.put("arcpName", PLATES[p][c + 1]);
                city.put("arcpPlate", PLATES[p][c]);
                city.put("arcpProvinceId", p + 1);
                cities.add(city);
            }
            province.put("cityPlates", cities);
            data.add(province);
        }
        return data;
    }

    // ---- identify and person info

    /** drivType 1 van, 2 container (heads of those kinds), 3 tractor head with a trailer. */
    static Object completeInfo(Req req) {
        Store.User user = req.user();
        int type = req.intParam("drivType");
        if (type < 1 || type > 3) {
            throw Reply.fail("车辆类型不正确");
        }
        Object[] head = model(req.intParam("caheId"), type == 1 ? 2 : type == 2 ? 3 : 0);
        Object[] trailer = type == 3 ? model(req.intParam("cahaId"), 1) : null;
        String plate = req.need("cahePlate");
        String trailerPlate = type == 3 ? req.need("cahaPlate") : null;
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("drivName", req.need("drivName"));
        fields.put("drivSex", Boolean.parseBoolean(req.param("drivSex")));
        fields.put("drivBirthday", Long.parseLong(req.need("drivBirthday")));
        fields.put("drivIdCard", req.need("drivIdCard"));
        fields.put("drivSalt", req.need("drivSalt"));
        fields.put("drivType", type);
        fields.put("drivDrivingLicensePic", req.need("drivDrivingLicensePic"));
        for (String pic : new String[]{"drivIdCardPicPositive", "drivIdCardPicNegative", "drivDrivingPermitPic",
                "drivHeadPic", "drivHangPic"}) {
            fields.put(pic, req.param(pic) == null ? "" : req.param(pic));
        }
        Map<String, Object> carHead = new LinkedHashMap<>();
        carHead.put("caheId", head[0]);
        carHead.put("drbrName", brandName(head[2]));
        carHead.put("caheType", head[3]);
        fields.put("carHead", carHead);
        fields.put("cahePlate", plate);
        if (trailer != null) {
            Map<String, Object> carHang = new LinkedHashMap<>();
            carHang.put("cahaId", trailer[0]);
            carHang.put("drbrName", brandName(trailer[2]));
            carHang.put("cahaType", trailer[3]);
            fields.put("carHang", carHang);
        }
        fields.put("cahaPlate", trailerPlate);
        fields.put("cahaWeight", String.valueOf((trailer != null ? trailer : head)[4]));
        boolean first;
        synchronized (user) {
            Object status = user.info.get("userAuthentication");
            if (Integer.valueOf(1).equals(status) || Integer.valueOf(3).equals(status)) {
                throw Reply.fail("资料审核中，请耐心等待");
            }
            first = !user.info.containsKey("drivIdCard");
            user.info.putAll(fields);
            user.info.put("userUsername", fields.get("drivName"));
            user.info.put("userAuthentication", 1);
        }
        if (first) {
            addCredits(req.store(), user.id, 0, IDENTIFY_CREDITS);
        }
        addMessage(req.store(), user.id, SYSTEM, "认证资料已提交", "您的认证资料已提交，请等待审核。", null);
        review(req.store(), user);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("credits", String.valueOf(first ? IDENTIFY_CREDITS : 0));
        return Reply.ok("资料提交成功", data);
    }

    /**
     * The GetDriverDetail.Data the app reads: drivId (the user id), drivPhoto (userAvatar), drivIsAuthentication
     * (userAuthentication: 0 none, 1 under review, 5 verified) and the fields drivCompleteInfo and
     * updateUserDataDetail stored (drivName, drivSex, drivBirthday ms, drivSalt, drivAddress, drivType, cahePlate,
     * cahaPlate, cahaWeight, carHead{caheId,drbrName,caheType}, carHang{cahaId,drbrName,cahaType}, pictures).
     */
    static Object detail(Store.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (user) {
            data.put("drivId", user.id);
            data.put("drivPhoto", user.info.get("userAvatar"));
            data.put("drivIsAuthentication", user.info.get("userAuthentication"));
            for (String key : DETAIL) {
                data.put(key, user.info.get(key));
            }
        }
        return data;
    }

    static Object updateDetail(Req req) {
        Store.User user = req.user();
        if (req.intParam("drivId") != user.id) {
            throw Reply.fail("只能修改自己的资料");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (user) {
            if (Integer.valueOf(1).equals(user.info.get("userAuthentication"))) {
                throw Reply.fail("资料审核中，不能修改");
            }
            for (String key : new String[]{"drivName", "drivSalt", "drivAddress", "drivSex", "drivBirthday", "drivPhoto"}) {
                String value = req.param(key);
                if (value == null) {
                    continue;
                }
                if (value.trim().isEmpty()) {
                    throw Reply.fail("内容不能为空");
                }
                if (key.equals("drivPhoto")) {
                    user.info.put("userAvatar", value);
                    data.put("avatarUrl", value);
                } else {
                    user.info.put(key, key.equals("drivSex") ? Boolean.parseBoolean(value)
                            : key.equals("drivBirthday") ? (Object) Long.parseLong(value) : value);
                }
            }
            if (user.info.get("drivName") != null) {
                user.info.put("userUsername", user.info.get("drivName"));
            }
        }
        return Reply.ok("资料修改成功", data);
    }

    // ---- credits and oil card

    /** The driver's credits rows, newest first: those added here and one for each delivered order ("credits" in its info). */
    private static List<Map<String, Object>> credits(Req req) {
        int driverId = req.user().id;
        List<Map<String, Object>> rows = new ArrayList<>();
        Freight freight = req.store().area(Freight.class);
        synchronized (freight) {
            for (Freight.Order o : freight.orders.values()) {
                if (o.driverId == driverId && o.info.get("credits") != null) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", o.id);
                    row.put("drivId", driverId);
                    row.put("creditsType", 1);
                    row.put("count", (int) Store.num(o.info.get("credits")));
                    row.put("acquireTime", o.info.get("trorSendTime"));
                    rows.add(row);
                }
            }
        }
        State s = state(req);
        synchronized (s) {
            rows.addAll(s.credits.getOrDefault(driverId, new ArrayList<>()));
        }
        rows.sort((a, b) -> ((Number) b.get("acquireTime")).longValue() != ((Number) a.get("acquireTime")).longValue()
                ? Long.compare(((Number) b.get("acquireTime")).longValue(), ((Number) a.get("acquireTime")).longValue())
                : (Integer) b.get("id") - (Integer) a.get("id"));
        return rows;
    }

    static Object creditsTotal(Req req) {
        int total = 0;
        for (Map<String, Object> row : credits(req)) {
            total += (Integer) row.get("count");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalCredits", total);
        data.put("usableCredits", total);
        return data;
    }

    static Object creditsList(Req req) {
        return req.page(credits(req));
    }

    static Object insertOilCard(Req req) {
        Store.User user = req.user();
        String phone = req.need("oilPhone");
        Map<String, Object> card = new LinkedHashMap<>();
        for (String key : new String[]{"oilUsername", "oilAddress", "oilOthername", "oilOtherphone"}) {
            card.put(key, req.need(key));
        }
        card.put("oilPhone", phone);
        card.put("oilEmail", req.param("oilEmail") == null ? "" : req.param("oilEmail"));
        try {
            card.put("oilLoad", Integer.parseInt(req.need("oilLoad")));
        } catch (NumberFormatException e) {
            throw Reply.fail("载货量不正确");
        }
        if (!String.valueOf(card.get("oilLoad")).equals(user.info.get("cahaWeight"))) {
            throw Reply.fail("请与汽车承运重量一致");
        }
        State s = state(req);
        synchronized (s) {
            Map<String, Object> old = s.oilCards.get(user.id);
            if (old != null && !"3".equals(old.get("oilReason"))) {
                throw Reply.fail("您已申请过加油卡");
            }
            if (!req.store().takeCode(phone, "3", req.param("smsCode"))) {
                throw Reply.fail("验证码错误");
            }
            card.put("id", req.store().nextId());
            card.put("driverId", user.id);
            card.put("oilStatus", 0);
            card.put("oilReason", "");
            card.put("oilApplyDate", System.currentTimeMillis());
            s.oilCards.put(user.id, card);
        }
        addMessage(req.store(), user.id, SYSTEM, "加油卡申请已提交", "您的加油卡申请已提交，请等待审核。", null);
        return Reply.ok("提交成功", null);
    }

    // ---- messages

    private static List<SysMessage> sysMessages(Req req, int kind) {
        int owner = tellOrders(req).id;
        List<SysMessage> list = new ArrayList<>();
        State s = state(req);
        synchronized (s) {
            for (SysMessage m : s.sysMessages) {
                if (m.owner == owner && m.kind == kind && !m.deleted) {
                    list.add(m);
                }
            }
        }
        return list;
    }

    /** The user's order messages, newest first. */
    private static List<OrderMessage> orderMessages(Req req) {
        int owner = tellOrders(req).id;
        List<OrderMessage> list = new ArrayList<>();
        State s = state(req);
        synchronized (s) {
            for (OrderMessage m : s.orderMessages) {
                if (m.owner == owner && !m.deleted) {
                    list.add(m);
                }
            }
        }
        return list;
    }

    /**
     * Tells the driver what happened to his orders since he last asked: an order message for each state an order
     * reached, and a wallet message when its freight reached his wallet (info "walletCredit"). Hirers are told at once
     * (tellHirer). Each of his order messages says the current state of its request or order (follow).
     */
    private static Store.User tellOrders(Req req) {
        Store.User user = req.user();
        State s = state(req);
        Freight freight = req.store().area(Freight.class);
        synchronized (freight) {
            synchronized (s) {
                for (OrderMessage m : s.orderMessages) {
                    if (m.owner == user.id) {
                        follow(m);
                    }
                }
                for (Freight.Order order : freight.orders.values()) {
                    if (order.driverId == user.id) {
                        OrderMessage m = tell(req.store(), s, user.id, order);
                        if (m != null) {
                            // 查看 opens TransTaskDetailActivity with trorId as its trin_id: the request, to rush
                            m.trorId = order.request.id;
                        }
                    }
                    Object paid = order.info.get("walletCredit");
                    if (order.driverId == user.id && paid != null && s.orderEvents.put(user.id + "/paid/" + order.id, true) == null) {
                        addMessage(req.store(), user.id, WALLET, "运费到账",
                                "运单" + DriverOrderPaths.number(order) + "的运费" + paid + "元已到账", order.id);
                    }
                }
            }
        }
        return user;
    }

    /**
     * Sets the message's trorStatus and cancelOrder to the current state of what it tells of (call it under
     * synchronized (freight)): a broadcast request is cancelled (cancelOrder 1, trorStatus 0: 查看 says 该订单已取消！) or
     * has trorStatus 0 while it can be rushed, else 1 (no 查看); a hirer's message (ormeType 3) has its request's state
     * (HirerOrderPaths.requestStatus), a driver's the order's own (info "trorOrderstatus"), and both its "cancelOrder".
     */
    private static void follow(OrderMessage m) {
        if (m.broadcast != null) {
            m.cancelOrder = DriverPaths.cancelled(m.broadcast) ? 1 : 0;
            m.trorStatus = m.cancelOrder == 1 || DriverPaths.open(m.broadcast) ? 0 : 1;
        } else if (m.order != null) {
            m.cancelOrder = (int) Store.num(m.order.info.get("cancelOrder"));
            m.trorStatus = m.ormeType == 3 ? HirerOrderPaths.requestStatus(m.order.request)
                    : (int) Store.num(m.order.info.get("trorOrderstatus"));
        }
    }

    /**
     * The order message of the order's state, its info "trorOrderstatus" (1 to pick up .. 4 finished) and "cancelOrder"
     * (1 cancelled); null when the owner was told of that state before.
     */
    private static OrderMessage tell(Store store, State s, int owner, Freight.Order order) {
        int status = (int) Store.num(order.info.get("trorOrderstatus"));
        int cancel = (int) Store.num(order.info.get("cancelOrder"));
        if (s.orderEvents.put(owner + "/" + order.id + "/" + status + "/" + cancel, true) != null) {
            return null;
        }
        OrderMessage m = new OrderMessage();
        m.usorId = store.nextId();
        m.messageId = m.usorId;
        m.owner = owner;
        m.trorId = order.id;
        m.trinId = order.request.id;
        m.order = order;
        follow(m);
        m.ormeNumber = DriverOrderPaths.number(order);
        String state = cancel != 0 ? "已取消" : status >= 0 && status < ORDER_STATES.length ? ORDER_STATES[status] : "状态" + status;
        m.ormeTitle = "运单" + state;
        m.ormeContent = "运单" + m.ormeNumber + "：" + state;
        m.ormeSendtime = System.currentTimeMillis();
        s.orderMessages.add(0, m);
        return m;
    }

    /** The driver's truck (its head, as he identified it): brand and model under the names the hirer's screens read. */
    static void putTruck(Map<String, Object> into, Store.User driver) {
        Object head = driver.info.get("carHead");
        if (head instanceof Map) {
            into.put("drbrName", ((Map<?, ?>) head).get("drbrName"));
            into.put("drbrModel", ((Map<?, ?>) head).get("caheType"));
            into.put("caheType", ((Map<?, ?>) head).get("caheType"));
        }
    }

    /**
     * Tells the hirer that a driver took a share of his request or that one of its orders changed state (call it under
     * synchronized (freight)): an order message of ormeType 3 whose trorStatus is the request's own state, and, when his
     * app has logged in (alias), the push JPush would show him, printed as "Push to <alias>: <alert> <extras JSON>".
     */
    public static void tellHirer(Store store, Freight.Order order) {
        State s = store.area(State.class);
        OrderMessage m;
        synchronized (s) {
            m = tell(store, s, order.request.hirerId, order);
            if (m == null) {
                return;
            }
            m.ormeType = 3;
            follow(m);
        }
        push(store.user(m.owner), m.ormeContent, "type", "2", "msId", String.valueOf(m.usorId), "trinId",
                String.valueOf(m.trinId), "trorId", String.valueOf(m.trorId), "orderSendType", "2");
    }

    /** Prints the push JPush would show the user when his app has logged in (alias): extras are name, value pairs. */
    private static void push(Store.User to, String alert, String... extras) {
        if (to == null || to.alias == null) {
            return;
        }
        Map<String, Object> json = new LinkedHashMap<>();
        for (int i = 0; i < extras.length; i += 2) {
            json.put(extras[i], extras[i + 1]);
        }
        System.out.println("Push to " + to.alias + ": " + alert + " " + new Gson().toJson(json));
    }

    /**
     * The platform's review of the identification the user has just submitted (driver or hirer, under review: 1 or 3):
     * after system property dkwl.reviewSeconds (default 60; 0 reviews at once) it passes: userAuthentication 5, a
     * system message, and, when his app has logged in (alias), the push JPush would show him, printed as
     * "Push to <alias>: <alert> <extras JSON>" (type 1: the system message msId).
     */
    public static void review(Store store, Store.User user) {
        long seconds = Long.parseLong(System.getProperty("dkwl.reviewSeconds", "60"));
        if (seconds <= 0) {
            pass(store, user);
            return;
        }
        REVIEWS.schedule(new TimerTask() {
            @Override
            public void run() {
                pass(store, user);
            }
        }, seconds * 1000);
    }

    private static void pass(Store store, Store.User user) {
        synchronized (user) {
            Object status = user.info.get("userAuthentication");
            if (!Integer.valueOf(1).equals(status) && !Integer.valueOf(3).equals(status)) {
                return;
            }
            user.info.put("userAuthentication", 5);
        }
        String content = "您的认证资料已审核通过，恭喜您通过认证。";
        int ussyId = addMessage(store, user.id, SYSTEM, "认证审核通过", content, null);
        push(user, content, "type", "1", "msId", String.valueOf(ussyId));
    }

    /**
     * Tells the identified drivers (userAuthentication 5) whose last known position (drivLat, drivLng) is within
     * DriverPaths.NEAR of the request's pickup that it is published (call it under synchronized (freight)): an order
     * message of ormeType 3 about the request, and the push JPush would send, printed as tellHirer prints it, with the
     * extras that JPushReceiver reads both from a custom message (the rush popup) and from a tapped notification.
     */
    public static void tellDrivers(Store store, Freight.Request r) {
        Map<String, Object> i = r.info;
        for (Store.User driver : store.users()) {
            Object lat = driver.info.get("drivLat");
            Object lng = driver.info.get("drivLng");
            if (!Integer.valueOf(2).equals(driver.info.get("userType")) || !Integer.valueOf(5).equals(driver.info.get("userAuthentication"))
                    || lat == null || lng == null || Freight.meters(Store.num(lat), Store.num(lng),
                    Store.num(i.get("trorSendlat")), Store.num(i.get("trorSendlng"))) > DriverPaths.NEAR) {
                continue;
            }
            OrderMessage m = new OrderMessage();
            State s = store.area(State.class);
            synchronized (s) {
                m.usorId = store.nextId();
                m.messageId = m.usorId;
                m.owner = driver.id;
                m.ormeType = 3;
                m.trorId = r.id;
                m.trinId = r.id;
                m.broadcast = r;
                m.ormeNumber = String.valueOf(i.get("trinNumber"));
                m.ormeTitle = "附近新运单";
                m.ormeContent = "运单" + m.ormeNumber + "：" + i.get("trorCommodityname") + i.get("trorHeavy") + "吨，"
                        + i.get("trorSenddetail") + "至" + i.get("trorReceivedetail");
                m.ormeSendtime = System.currentTimeMillis();
                s.orderMessages.add(0, m);
            }
            push(driver, m.ormeContent, "type", "2", "msId", String.valueOf(m.usorId), "trinId", String.valueOf(r.id),
                    "orderSendType", "1");
        }
    }

    /** Unread counts and latest message of each kind (MessageResponse.DataBean), the enquiry quotes' from HirerPaths. */
    @SuppressWarnings("unchecked")
    static Object messageCount(Req req) {
        Map<String, Object> data = (Map<String, Object>) HirerPaths.messageCount(req);
        unread(data, new String[]{"symeCount", "symePojo"}, sysMessages(req, SYSTEM));
        unread(data, new String[]{"walletCount", "walletSymePojo"}, sysMessages(req, WALLET));
        int unread = 0;
        List<OrderMessage> orders = orderMessages(req);
        for (OrderMessage m : orders) {
            unread += m.usorIsread ? 0 : 1;
        }
        data.put("usorCount", unread);
        data.put("usorPojo", orders.isEmpty() ? null : orders.get(0));
        return data;
    }

    private static void unread(Map<String, Object> data, String[] names, List<SysMessage> list) {
        int unread = 0;
        for (SysMessage m : list) {
            unread += m.ussyIsread ? 0 : 1;
        }
        data.put(names[0], unread);
        data.put(names[1], list.isEmpty() ? null : list.get(0));
    }

    static Object sysList(Req req, int kind) {
        return req.page(sysMessages(req, kind));
    }

    static Object orderList(Req req) {
        return req.page(orderMessages(req));
    }

    static Object readAllSys(Req req, int kind) {
        for (SysMessage m : sysMessages(req, kind)) {
            m.ussyIsread = true;
        }
        return null;
    }

    /** The caller's message ussyId (its detail, for readSystemMessage and deteleSystemMessage too). */
    static SysMessage sysMessage(Req req) {
        int id = req.intParam("ussyId");
        for (int kind = SYSTEM; kind <= WALLET; kind++) {
            for (SysMessage m : sysMessages(req, kind)) {
                if (m.ussyId == id) {
                    return m;
                }
            }
        }
        throw Reply.fail("消息不存在");
    }

    static OrderMessage orderMessage(Req req) {
        int id = req.intParam("usorId");
        for (OrderMessage m : orderMessages(req)) {
            if (m.usorId == id) {
                return m;
            }
        }
        throw Reply.fail("消息不存在");
    }

    // ---- passwords

    static Object modifyPassword(Req req) {
        Store.User user = req.user();
        if (!user.phone.equals(req.param("userPhone"))) {
            throw Reply.fail("手机号与该账号不匹配");
        }
        synchronized (user) {
            if (!user.password.equals(req.param("oldPassword"))) {
                throw Reply.fail("原密码错误");
            }
            user.password = req.need("userPassword");
        }
        return Reply.ok("密码修改成功", null);
    }

    /** The user's pay password (md5 of md5 of its 6 digits, info "payPassword", as the wallet checks it), or null. */
    private static Object payPassword(Store.User user) {
        synchronized (user) {
            return user.info.get("payPassword");
        }
    }

    /** data{id (the wallet, numbered as its owner), walletOwnerId}; 416 when no pay password is set. */
    static Object walletPassword(Req req) {
        Store.User user = req.user();
        if (payPassword(user) == null) {
            throw Reply.fail(416, "尚未设置支付密码");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", user.id);
        data.put("walletOwnerId", user.id);
        return data;
    }

    static Object signWalletPassword(Req req) {
        Store.User user = req.user();
        if (req.intParam("id") != user.id) {
            throw Reply.fail("钱包不存在");
        }
        if (!String.valueOf(payPassword(user)).equals(req.param("oldPassword"))) {
            throw Reply.fail("支付密码错误");
        }
        return null;
    }
}
