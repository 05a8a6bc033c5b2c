// Stands in for the app's server: the paths of the hirer's person center and the settings both roles share.
package dkwl.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PersonPaths implements Paths {

    /** Employer field as the app sends and reads it -> the user record's field it is kept in (as text). */
    private static final String[][] FIELDS = {
            {"usneLegalpersonname", "userLegalpersonname"}, {"usneSex", "userSex"}, {"usneBirthday", "userBirthday"},
            {"usneCard", "userCard"}, {"usneCompanyname", "userCompanyname"}, {"usneCompanyaddr", "userCompanyaddr"},
            {"usneEmail", "userEmail"}, {"usneLat", "userLat"}, {"usneLng", "userLng"}, {"usneAvatar", "userAvatar"},
            {"usneBusinesslicensepic", "userBusinesslicensepic"}, {"usneIdfrontpic", "userIdfrontpic"},
            {"usneIdoppsitepic", "userIdoppsitepic"}, {"usneIdhold", "userIdhold"}, {"usneLogo", "userCompanylogo"}};

    /** Of FIELDS, the pictures: each must be a file uploaded before. */
    private static final String[] PICTURES = {"usneAvatar", "usneBusinesslicensepic", "usneIdfrontpic", "usneIdoppsitepic",
            "usneIdhold", "usneLogo"};

    /** The feedback users sent. */
    public static class Feedback {
        public final List<String[]> items = new ArrayList<>();
    }

    @Override
    public void register(Routes r) {
        r.on("employers/getEmployerDetail.do", PersonPaths::employerDetail);
        r.on("employers/updateUserDataDetail.do", PersonPaths::updateDetail);
        r.on("common/enCompleteInfo.do", PersonPaths::completeInfo);
        r.on("set/insertSuggestBack.do", PersonPaths::feedback);
    }

    /** GetEmployerDetail.Data of the caller. */
    static Object employerDetail(Req req) {
        Store.User user = hirer(req);
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (req.store()) {
            data.put("usneId", user.id);
            data.put("usnePhone", user.phone);
            data.put("usneUsername", user.phone);
            data.put("usneAuthentication", user.info.get("userAuthentication"));
            for (String[] field : FIELDS) {
                Object value = user.info.get(field[1]);
                if (value == null || "".equals(value)) {
                    continue;
                }
                String text = value.toString();
                if (field[0].equals("usneSex")) {
                    data.put(field[0], Boolean.parseBoolean(text));
                } else if (field[0].equals("usneBirthday")) {
                    data.put(field[0], Long.parseLong(text));
                } else if (field[0].equals("usneLat") || field[0].equals("usneLng")) {
                    data.put(field[0], Double.parseDouble(text));
                } else {
                    data.put(field[0], text);
                }
            }
        }
        return data;
    }

    /** Saves the fields sent besides usneId, the caller's own; a new avatar answers {avatarUrl}. */
    static Object updateDetail(Req req) {
        Store.User user = hirer(req);
        if (req.intParam("usneId") != user.id) {
            throw Reply.fail("只能修改自己的资料");
        }
        Map<String, String> values = fields(req, false);
        if (values.isEmpty()) {
            throw Reply.fail("没有要修改的资料");
        }
        synchronized (req.store()) {
            user.info.putAll(values);
        }
        if (values.containsKey("userAvatar")) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("avatarUrl", values.get("userAvatar"));
            return Reply.ok("修改成功", data);
        }
        return Reply.ok("修改成功", null);
    }

    /**
     * Keeps the identification sent and puts it under review (1, or 3 when sent again) until DriverCenterPaths.review
     * passes it; the first one earns data.money, system property dkwl.identifyReward (default 20), given as a coupon.
     */
    static Object completeInfo(Req req) {
        Store.User user = hirer(req);
        Map<String, String> values = fields(req, true);
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (req.store()) {
            int authentication = (Integer) user.info.get("userAuthentication");
            if (authentication == 1 || authentication == 3) {
                throw Reply.fail("资料审核中，请勿重复提交");
            }
            user.info.putAll(values);
            user.info.put("userAuthentication", authentication == 0 ? 1 : 3);
            data.put("money", authentication == 0 ? System.getProperty("dkwl.identifyReward", "20") : "0");
        }
        if (Store.num(data.get("money")) > 0) {
            HirerOrderPaths.addCoupon(req.store(), user, "认证奖励", Store.num(data.get("money")));
        }
        DriverCenterPaths.review(req.store(), user);
        return Reply.ok("提交成功", data);
    }

    static Object feedback(Req req) {
        Store.User user = req.user();
        String content = req.need("subaContent");
        Feedback feedback = req.store().area(Feedback.class);
        synchronized (feedback) {
            feedback.items.add(new String[]{String.valueOf(user.id), content});
        }
        return Reply.ok("提交成功", null);
    }

    private static Store.User hirer(Req req) {
        Store.User user = req.user();
        if (Integer.valueOf(2).equals(user.info.get("userType"))) {
            throw Reply.fail("不是货主账号");
        }
        return user;
    }

    /** The FIELDS sent, under the user record's names; all but the avatar and email needed when all is set. */
    private static Map<String, String> fields(Req req, boolean all) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String[] field : FIELDS) {
            String value = req.param(field[0]);
            if (all && !field[0].equals("usneAvatar") && !field[0].equals("usneEmail")) {
                value = req.need(field[0]);
            }
            if (value == null || (value.isEmpty() && !field[0].equals("usneEmail"))) {
                continue;
            }
            for (String picture : PICTURES) {
                if (picture.equals(field[0]) && req.store().file(value) == null) {
                    throw Reply.fail("图片未上传：" + field[0]);
                }
            }
            values.put(field[1], value);
        }
        return values;
    }
}
