// Stands in for the app's server: start, login, register, password, upload and common lookups.
package dkwl.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommonPaths implements Paths {

    /** Pages under appPage/ by name: the title shown. */
    private static final String[][] PAGES = {
            {"userProtocol", "用户协议"}, {"aboutAs", "关于我们"}, {"businessDynamics", "业务动态"}};

    @Override
    public void register(Routes r) {
        r.on("commonController/getActMaterialAndUrl.do", CommonPaths::advertisement);
        r.on("commonController/getLatestVersion.do", CommonPaths::latestVersion);
        r.on("common/sendVerificationCode.do", CommonPaths::sendCode);
        r.on("common/register.do", CommonPaths::register);
        r.on("common/appLogin.do", CommonPaths::login);
        r.on("common/findPassword.do", CommonPaths::findPassword);
        r.on("common/appLogout.do", req -> {
            req.store().dropToken(req.user());
            return null;
        });
        r.on("fileHandling/appUploadFile.do", CommonPaths::upload);
        r.on("commonController/getServicePhone.do", req -> System.getProperty("dkwl.servicePhone", "4000000000"));
        r.on("route/getRouteUrl.do", CommonPaths::routeUrl);
    }

    /** Off unless system property dkwl.ad = "picture file|url"; the picture is served at its path under the image URL. */
    static Object advertisement(Req req) {
        Map<String, Object> data = new LinkedHashMap<>();
        String[] ad = System.getProperty("dkwl.ad", "").split("\\|", 2);
        data.put("actState", ad.length == 2 ? 1 : 0);
        if (ad.length == 2) {
            data.put("actMaterial", adPath(ad[0]));
            data.put("actUrl", ad[1]);
        }
        return data;
    }

    /**
     * The running version 20 unless system property dkwl.latestVersion = "version|MUST or SELECTABLE", optionally
     * followed by "|apk file", which is served at the download URL announced.
     */
    static Object latestVersion(Req req) {
        String[] version = System.getProperty("dkwl.latestVersion", "20|NO_NEED").split("\\|", 3);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("appVersion", version[0]);
        data.put("upgradeType", version.length >= 2 ? version[1] : "SELECTABLE");
        data.put("androidUrl", req.baseUrl() + apkPath(version[0]));
        return data;
    }

    private static String adPath(String picture) {
        return "ad/" + new File(picture).getName().replaceAll("[^A-Za-z0-9._-]", "_");
    }

    private static String apkPath(String version) {
        return "download/dkwl-" + version + ".apk";
    }

    /** The file a setting names (dkwl.ad's picture, dkwl.latestVersion's apk) at the path announced for it, or null. */
    static byte[] settingFile(String path) throws IOException {
        String[] ad = System.getProperty("dkwl.ad", "").split("\\|", 2);
        String[] version = System.getProperty("dkwl.latestVersion", "").split("\\|", 3);
        String file = ad.length == 2 && path.equals(adPath(ad[0])) ? ad[0]
                : version.length == 3 && path.equals(apkPath(version[0])) ? version[2] : null;
        return file != null && new File(file).isFile() ? Files.readAllBytes(new File(file).toPath()) : null;
    }

    static Object sendCode(Req req) {
        String phone = req.need("userPhone");
        String smsType = req.need("smsType");
        if (!Store.md5(phone).equals(req.param("validateKey"))) {
            throw Reply.fail("校验失败");
        }
        Store.User user = req.store().userByPhone(phone);
        if ("1".equals(smsType) && user != null) {
            throw Reply.fail("该手机号已注册");
        }
        if ("0".equals(smsType) && user == null) {
            throw Reply.fail("该手机号未注册");
        }
        // The code only goes to standard output and no SMS is sent, so a tester reads it from the
        // server's console.
        System.out.println("SMS to " + phone + ": " + req.store().newCode(phone, smsType));
        return Reply.ok("验证码已发送", null);
    }

    static Object register(Req req) {
        String phone = req.need("userPhone");
        String password = req.need("userPassword");
        int type = req.intParam("userType");
        if (type != 2 && type != 3) {
            throw Reply.fail("用户类型不正确");
        }
        Store store = req.store();
        if (store.userByPhone(phone) != null) {
            throw Reply.fail("该手机号已注册");
        }
        if (!store.takeCode(phone, "1", req.param("smsCode"))) {
            throw Reply.fail("验证码错误");
        }
        Store.User user = store.addUser(phone, password, type);
        user.alias = req.param("jPushAlias");
        Map<String, Object> data = loginData(store, user);
        data.put("message", "注册成功，请完善个人信息");
        return data;
    }

    static Object login(Req req) {
        Store.User user = req.store().userByPhone(req.need("userPhone"));
        if (user == null || !user.password.equals(req.param("userPassword"))) {
            throw Reply.fail("手机号或密码错误");
        }
        user.alias = req.param("jPushAlias");
        return loginData(req.store(), user);
    }

    /** data{token, user} as LoginResponse and RegisterResponse read it. */
    private static Map<String, Object> loginData(Store store, Store.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", store.newToken(user));
        data.put("user", user.info);
        return data;
    }

    static Object findPassword(Req req) {
        String phone = req.need("userPhone");
        String password = req.need("userPassword");
        Store.User user = req.store().userByPhone(phone);
        if (user == null) {
            throw Reply.fail("该手机号未注册");
        }
        if (!req.store().takeCode(phone, "0", req.param("smsCode"))) {
            throw Reply.fail("验证码错误");
        }
        user.password = password;
        return null;
    }

    /** Keeps each "myfiles" part; data = their paths relative to the image URL, in order (UploadResponse). */
    static Object upload(Req req) {
        req.user();
        List<String> paths = new ArrayList<>();
        for (Req.Part part : req.files("myfiles")) {
            paths.add(req.store().putFile(part.fileName, part.bytes));
        }
        if (paths.isEmpty()) {
            throw Reply.fail("没有上传文件");
        }
        return Reply.ok("上传成功", paths);
    }

    static Object routeUrl(Req req) {
        String key = req.need("routeKey");
        if (page(key) == null) {
            throw Reply.fail("未知的 routeKey " + key);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", req.baseUrl() + "appPage/" + key + ".html");
        return data;
    }

    /** The plain page appPage/<name>.html, or null. */
    static byte[] page(String name) {
        for (String[] page : PAGES) {
            if (page[0].equals(name)) {
                return ("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + page[1] + "</title></head>"
                        + "<body><h1>" + page[1] + "</h1><p>" + page[1] + "（测试服务器页面）</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
