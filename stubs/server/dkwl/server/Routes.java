// Stands in for the app's server: the route table, path after /dkwl-web/app/ -> handler.
package dkwl.server;

import java.util.HashMap;
import java.util.Map;

public class Routes {

    /** Returns the reply's data (wrapped as statusCode 200), or a Reply; throws Reply.Fail for an error. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private final Map<String, Handler> handlers = new HashMap<>();

    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    Handler get(String path) {
        return handlers.get(path);
    }
}
