// Stands in for the app's server (main, image and root URL on one port): answers the paths under
// /dkwl-web/app/ from the requests and what it keeps in memory, and serves uploaded files and pages.
package dkwl.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    /** The app areas; add each new area class here. */
    private static final Paths[] AREAS = {new CommonPaths(), new HirerPaths(), new HirerOrderPaths(), new PersonPaths(),
            new DriverPaths(), new DriverOrderPaths(), new DriverCenterPaths(), new WalletPaths()};

    private static final String API = "/dkwl-web/app/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static Store store;
    private static Routes routes;

    /** Starts on 127.0.0.1 at port (0 = a free one) and returns the port; if already running, returns its port. */
    public static synchronized int start(int port) throws IOException {
        if (server == null) {
            routes = new Routes();
            for (Paths area : AREAS) {
                area.register(routes);
            }
            store = new Store();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", StandInServer::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }
        return server.getAddress().getPort();
    }

    /** The running server's state, for tests that set up what a job starts from. */
    public static Store store() {
        return store;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server at http://127.0.0.1:" + port + " (main, image and root URL)");
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(API) && "POST".equals(ex.getRequestMethod())) {
                send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(answer(ex, path.substring(API.length())))
                        .getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(ex.getRequestMethod())) {
                getFile(ex, path.substring(1));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } finally {
            ex.close();
        }
    }

    private static Reply answer(HttpExchange ex, String path) throws IOException {
        Routes.Handler handler = routes.get(path);
        if (handler == null) {
            System.err.println("stand-in server: unknown path " + path);
            return new Reply(404, "unknown path " + path, null);
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        Req req = new Req(path, store, "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort()) + "/");
        readParams(ex, req);
        try {
            Object data = handler.handle(req);
            return data instanceof Reply ? (Reply) data : Reply.ok(data);
        } catch (Reply.Fail f) {
            return new Reply(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            return new Reply(500, "stand-in server error: " + e, null);
        }
    }

    private static void readParams(HttpExchange ex, Req req) throws IOException {
        decodeForm(ex.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && boundary.find()) {
            readParts(body, boundary.group(1), req);
        } else {
            decodeForm(new String(body, StandardCharsets.UTF_8), req.params);
        }
    }

    private static void decodeForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    private static void readParts(byte[] body, String boundary, Req req) {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        // The first delimiter has no CRLF before it; search from -2 as if it had.
        int at = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0) - 2;
        while (at >= -2) {
            int start = at + delimiter.length;
            if (start + 1 >= body.length || body[start] == '-') {
                return;
            }
            int dataStart = indexOf(body, headEnd, start);
            int next = indexOf(body, delimiter, start);
            if (dataStart < 0 || next < 0) {
                return;
            }
            String head = new String(body, start, dataStart - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, dataStart + headEnd.length, next);
            Matcher name = NAME.matcher(head);
            Matcher fileName = FILE_NAME.matcher(head);
            if (name.find()) {
                if (fileName.find()) {
                    req.parts.add(new Req.Part(name.group(1), fileName.group(1), data));
                } else {
                    req.params.put(name.group(1), new String(data, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (in[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void getFile(HttpExchange ex, String path) throws IOException {
        byte[] bytes = store.file(path);
        if (bytes == null) {
            bytes = CommonPaths.settingFile(path);
        }
        String type = bytes == null ? null : URLConnection.guessContentTypeFromName(path);
        if (bytes == null && path.startsWith("appPage/") && path.endsWith(".html")) {
            bytes = CommonPaths.page(path.substring("appPage/".length(), path.length() - ".html".length()));
            type = "text/html;charset=UTF-8";
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", ("no file " + path).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type != null ? type : "application/octet-stream", bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
