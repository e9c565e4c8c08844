package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Prayer requests sent by members ({@code velrerix_prayer_request}): a described request of one of
 * the known types, from a basic user.
 */
public final class PrayerRequestsArea implements StubArea {
    private static final List<String> TYPES =
            List.of("spiritual", "wedding", "family", "health", "job", "finantial", "ministry", "other");

    private final List<JsonObject> requests = new ArrayList<>();
    private long nextId = 1;

    @Override
    public void register(StubServer server) {
        server.route("POST", "/api/v1/velrerix_prayer_request/", this::create);
    }

    /** The prayer requests received, as sent, each with its id. */
    public synchronized List<JsonObject> requests() {
        return new ArrayList<>(requests);
    }

    private synchronized StubResponse create(StubRequest request) {
        JsonObject body = request.json();
        if (!body.has("basic_user") || body.get("basic_user").isJsonNull()) {
            return StubResponse.error(400, "basic_user is required.");
        }
        if (!body.has("description") || body.get("description").isJsonNull()
                || body.get("description").getAsString().isBlank()) {
            return StubResponse.error(400, "description is required.");
        }
        String type = body.has("request_type") && !body.get("request_type").isJsonNull()
                ? body.get("request_type").getAsString() : "";
        if (!TYPES.contains(type)) {
            return StubResponse.error(400, "Unknown request_type " + type + ".");
        }
        JsonObject stored = body.deepCopy();
        long id = nextId++;
        stored.addProperty("id", id);
        requests.add(stored);
        JsonObject created = new JsonObject();
        created.addProperty("id", id);
        return StubResponse.json(201, created);
    }
}
