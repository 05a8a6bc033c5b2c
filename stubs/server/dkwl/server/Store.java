// Stands in for the app's server: its in-memory state (users, SMS codes, uploaded files, areas' own state).
package dkwl.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Store {

    public static class User {
        public final int id;
        public final String phone;
        public String password;
        public String token;
        /** The JPush alias the app sent at its last login (pushes go to it). */
        public String alias;
        /** The user record as the app reads it (RegisterResponse.Data.User fields). */
        public final Map<String, Object> info = new LinkedHashMap<>();

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<Class<?>, Object> areas = new HashMap<>();
    private final Random random = new Random();
    private int lastId;

    public synchronized int nextId() {
        return ++lastId;
    }

    public synchronized User addUser(String phone, String password, int type) {
        User u = new User(nextId(), phone);
        u.password = password;
        u.info.put("userId", u.id);
        u.info.put("userPhone", phone);
        u.info.put("userType", type);
        u.info.put("userSource", 1);
        u.info.put("userAuthentication", 0);
        u.info.put("userAvatar", "");
        users.put(u.id, u);
        return u;
    }

    public synchronized User user(int id) {
        return users.get(id);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /** Gives the user a new token and returns it. */
    public synchronized String newToken(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        return u.token;
    }

    public synchronized void dropToken(User u) {
        u.token = null;
    }

    /** Makes and keeps a 4-digit code for phone and smsType. */
    public synchronized String newCode(String phone, String smsType) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone + "/" + smsType, code);
        return code;
    }

    /** The code last sent to phone for smsType and not yet used, or null (tests read it as the user reads the SMS). */
    public synchronized String code(String phone, String smsType) {
        return codes.get(phone + "/" + smsType);
    }

    /** True if code is the one sent to phone for smsType; a matching code is used up. */
    public synchronized boolean takeCode(String phone, String smsType, String code) {
        String key = phone + "/" + smsType;
        if (code == null || !code.equals(codes.get(key))) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    /** Keeps the file and returns its path relative to the image URL. */
    public synchronized String putFile(String name, byte[] bytes) {
        String path = "upload/" + nextId() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, bytes);
        return path;
    }

    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    /** The state an area class keeps, made once from its no-argument constructor; it guards it itself. */
    public synchronized <T> T area(Class<T> type) {
        Object state = areas.get(type);
        if (state == null) {
            try {
                state = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
            areas.put(type, state);
        }
        return type.cast(state);
    }

    /** A number the app sent or a record holds (a Number or its text); 0 when absent, empty or not a number. */
    public static double num(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? 0 : Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** md5 as 32 lower-case hex digits. */
    public static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
