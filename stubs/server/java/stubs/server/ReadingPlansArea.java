package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reading plans ({@code reading_plan}) and their daily readings ({@code daily_reading}); toggling a
 * reading's read state updates its plan's count and percentage.
 */
public final class ReadingPlansArea implements StubArea {
    private final List<JsonObject> plans = new ArrayList<>();
    private final List<JsonObject> readings = new ArrayList<>();
    private long nextId = 1;

    @Override
    public void register(StubServer server) {
        server.route("GET", "/api/v1/reading_plan/", this::list);
        server.route("GET", "/api/v1/reading_plan/(\\d+)/", this::detail);
        server.route("GET", "/api/v1/daily_reading/", this::readings);
        server.route("GET", "/api/v1/daily_reading/(\\d+)/", request -> {
            JsonObject reading = find(readings, request.group(1));
            return reading == null ? StubResponse.error(404, "Not found.") : StubResponse.ok(reading);
        });
        server.route("POST", "/api/v1/daily_reading/(\\d+)/toggle_read_status/", this::toggle);
    }

    /** Adds a plan; returns its id. */
    public synchronized long addPlan(String name, String description) {
        JsonObject plan = new JsonObject();
        long id = nextId++;
        plan.addProperty("id", id);
        plan.addProperty("name", name);
        plan.addProperty("description", description);
        plan.addProperty("image", (String) null);
        plan.addProperty("resource_uri", "/api/v1/reading_plan/" + id + "/");
        plan.addProperty("exclusive_content", false);
        plan.add("small_groups_names", new com.google.gson.JsonArray());
        plans.add(plan);
        recount(plan);
        return id;
    }

    /** Adds the reading of a day to a plan; returns its id. */
    public synchronized long addReading(long planId, long day, String name, String verse) {
        JsonObject reading = new JsonObject();
        long id = nextId++;
        reading.addProperty("id", id);
        reading.addProperty("day", day);
        reading.addProperty("name", name);
        reading.addProperty("verse", verse);
        reading.addProperty("description", name + " (" + verse + ")");
        reading.addProperty("was_read", false);
        reading.addProperty("plan", planId);
        readings.add(reading);
        recount(find(plans, String.valueOf(planId)));
        return id;
    }

    /** Whether a reading is marked as read. */
    public synchronized boolean isRead(long readingId) {
        return find(readings, String.valueOf(readingId)).get("was_read").getAsBoolean();
    }

    private synchronized StubResponse list(StubRequest request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject plan : plans) {
            if ("false".equals(request.query("readings__isnull")) && plan.get("total_readings").getAsInt() == 0) continue;
            found.add(plan);
        }
        return StubResponse.page(found, request);
    }

    private synchronized StubResponse detail(StubRequest request) {
        JsonObject plan = find(plans, request.group(1));
        if (plan == null) return StubResponse.error(404, "Not found.");
        JsonObject detail = plan.deepCopy();
        detail.add("readings", StubServer.GSON.fromJson(StubResponse.page(readingsOf(plan), request).body, JsonObject.class));
        return StubResponse.ok(detail);
    }

    private synchronized StubResponse readings(StubRequest request) {
        String planId = request.query("plan");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject reading : readings) {
            if (planId == null || reading.get("plan").getAsString().equals(planId)) found.add(reading);
        }
        return StubResponse.page(found, request);
    }

    private synchronized StubResponse toggle(StubRequest request) {
        JsonObject reading = find(readings, request.group(1));
        if (reading == null) return StubResponse.error(404, "Not found.");
        JsonObject body = request.json();
        String key = body.has("was_read") ? "was_read" : "wasRead";
        if (!body.has(key) || body.get(key).isJsonNull()) return StubResponse.error(400, "was_read: This field is required.");
        reading.addProperty("was_read", body.get(key).getAsBoolean());
        recount(find(plans, reading.get("plan").getAsString()));
        return StubResponse.raw(204, "", "text/plain");
    }

    private List<JsonObject> readingsOf(JsonObject plan) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject reading : readings) {
            if (reading.get("plan").getAsLong() == plan.get("id").getAsLong()) found.add(reading);
        }
        return found;
    }

    private void recount(JsonObject plan) {
        List<JsonObject> own = readingsOf(plan);
        int read = 0;
        for (JsonObject reading : own) if (reading.get("was_read").getAsBoolean()) read++;
        plan.addProperty("total_readings", own.size());
        plan.addProperty("total_read", read);
        plan.addProperty("percentage_read", own.isEmpty() ? 0 : Math.round(read * 100f / own.size()));
    }

    private static JsonObject find(List<JsonObject> items, String id) {
        for (JsonObject item : items) {
            if (item.get("id").getAsString().equals(id)) return item;
        }
        return null;
    }
}
