// Stands in for the app's server: the JSON answer {statusCode, message, data} the app reads.
package dkwl.server;

public class Reply {
    final int statusCode;
    final String message;
    final Object data;

    public Reply(int statusCode, String message, Object data) {
        this.statusCode = statusCode;
        this.message = message;
        this.data = data;
    }

    public static Reply ok(Object data) {
        return new Reply(200, "success", data);
    }

    public static Reply ok(String message, Object data) {
        return new Reply(200, message, data);
    }

    /** For throwing: answers statusCode code with message. */
    public static Fail fail(int code, String message) {
        return new Fail(code, message);
    }

    /** An error answer with statusCode 500 (any code other than 200, 405, 406, 426 is a plain error toast). */
    public static Fail fail(String message) {
        return new Fail(500, message);
    }

    public static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
