package stubs.server;

import com.google.gson.JsonObject;

import java.util.List;

/** A response of the stub backend. */
public final class StubResponse {
    public final int status;
    public final String body;
    public final String contentType;

    private StubResponse(int status, String body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    /** {@code value} written as JSON with Gson (maps, lists, JsonElements or plain objects). */
    public static StubResponse json(int status, Object value) {
        return new StubResponse(status, StubServer.GSON.toJson(value), "application/json; charset=utf-8");
    }

    public static StubResponse ok(Object value) {
        return json(200, value);
    }

    public static StubResponse raw(int status, String body, String contentType) {
        return new StubResponse(status, body, contentType);
    }

    /**
     * An error in the backend's shape: {@code {"detail": message, "error": {"error_code": status,
     * "error_message": message}}}; the app reads the "error" object (its {@code Message}).
     */
    public static StubResponse error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("detail", message);
        JsonObject error = new JsonObject();
        error.addProperty("error_code", status);
        error.addProperty("error_message", message);
        body.add("error", error);
        return json(status, body);
    }

    /**
     * A page in the backend's list shape (the app's {@code PagedListResponse} and {@code Meta}):
     * {@code {"meta": {"limit", "next", "offset", "previous", "total_count"}, "objects"}}; limit 0 gives all.
     */
    public static StubResponse page(List<?> all, StubRequest request) {
        int limit = parse(request.query("limit"), 20);
        int offset = parse(request.query("offset"), 0);
        if (limit <= 0) {
            limit = all.size();
        }
        int from = Math.min(offset, all.size());
        int to = Math.min(from + limit, all.size());
        JsonObject meta = new JsonObject();
        meta.addProperty("limit", limit);
        meta.addProperty("offset", from);
        meta.addProperty("total_count", all.size());
        meta.addProperty("next", to < all.size() ? request.path + "?limit=" + limit + "&offset=" + to : null);
        meta.addProperty("previous", from > 0 ? request.path + "?limit=" + limit + "&offset=" + Math.max(0, from - limit) : null);
        JsonObject page = new JsonObject();
        page.add("meta", meta);
        page.add("objects", StubServer.GSON.toJsonTree(all.subList(from, to)));
        return ok(page);
    }

    private static int parse(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
