// Stands in for the app's server: one request, its form, query and multipart fields and the caller.
package dkwl.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {

    /** An uploaded file part. */
    public static class Part {
        public final String name;
        public final String fileName;
        public final byte[] bytes;

        Part(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    public final String path;
    final Map<String, String> params = new HashMap<>();
    final List<Part> parts = new ArrayList<>();
    private final Store store;
    private final String baseUrl;

    Req(String path, Store store, String baseUrl) {
        this.path = path;
        this.store = store;
        this.baseUrl = baseUrl;
    }

    public Store store() {
        return store;
    }

    /** This server's URL as the caller reached it, ending in "/" (the app's main, image and root URL). */
    public String baseUrl() {
        return baseUrl;
    }

    /** The field's value, or null when it was not sent. */
    public String param(String name) {
        return params.get(name);
    }

    /** The field's value; an error answer when it is missing or empty. */
    public String need(String name) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            throw Reply.fail("缺少参数 " + name);
        }
        return value;
    }

    /** The field as an int; an error answer when it is missing or not a number. */
    public int intParam(String name) {
        try {
            return Integer.parseInt(need(name).trim());
        } catch (NumberFormatException e) {
            throw Reply.fail("参数 " + name + " 不是数字");
        }
    }

    /** One page of rows as CommonPageItem reads it: page currPage (from 1) of pageSize rows (10 when not sent). */
    public Map<String, Object> page(List<?> all) {
        int size = param("pageSize") == null ? 10 : Math.max(1, intParam("pageSize"));
        int from = Math.min(all.size(), ((param("currPage") == null ? 1 : Math.max(1, intParam("currPage"))) - 1) * size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("rows", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        data.put("totalPage", (all.size() + size - 1) / size);
        return data;
    }

    public List<Part> files(String name) {
        List<Part> found = new ArrayList<>();
        for (Part p : parts) {
            if (p.name.equals(name)) {
                found.add(p);
            }
        }
        return found;
    }

    /** The logged-in caller: userId known and sign == md5(token + callTime); else a 405 answer. */
    public Store.User user() {
        Store.User u = null;
        try {
            u = store.user(Integer.parseInt(String.valueOf(param("userId"))));
        } catch (NumberFormatException e) {
            // no such user
        }
        String token = u == null ? null : u.token;
        if (token == null || !Store.md5(token + param("callTime")).equals(param("sign"))) {
            throw Reply.fail(405, "登录已失效，请重新登录");
        }
        return u;
    }
}
