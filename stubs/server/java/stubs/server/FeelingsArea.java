package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's feeling records ({@code feeling_record}): one a day. The record's group, set by the church
 * for each feeling type, tells the app what to offer next (testimony, prayer request, content...).
 */
public final class FeelingsArea implements StubArea {
    private final Map<String, String> groups = new LinkedHashMap<>();
    private final List<JsonObject> records = new ArrayList<>();
    private int nextId = 1;

    public FeelingsArea() {
        groups.put("happy", "excellent");
        groups.put("blessed", "testimony");
        groups.put("thankful", "testimony");
        groups.put("careful", "show_content");
        groups.put("faithlessness", "show_content");
        groups.put("alone", "prayer_request");
        groups.put("distressed", "prayer_request");
        groups.put("sad", "prayer_request");
        groups.put("sick", "prayer_request");
    }

    @Override
    public void register(StubServer server) {
        server.route("GET", "/api/v1/feeling_record/can_answer_now/", this::canAnswer);
        server.route("POST", "/api/v1/feeling_record/", this::create);
        server.route("PATCH", "/api/v1/feeling_record/(\\d+)/", this::update);
    }

    /** Stores a feeling the user answered at the given time (e.g. today, so no other is accepted). */
    public synchronized JsonObject recordFeeling(String feelingType, LocalDateTime when) {
        JsonObject record = new JsonObject();
        record.addProperty("id", nextId++);
        record.addProperty("datetime", when.toString());
        record.addProperty("feeling_type", feelingType);
        record.addProperty("feeling_type_display", feelingType);
        record.addProperty("feeling_group", groups.get(feelingType));
        record.addProperty("feeling_group_display", groups.get(feelingType));
        record.addProperty("resource_uri", "/api/v1/feeling_record/" + record.get("id").getAsInt() + "/");
        records.add(record);
        return record;
    }

    /** The records stored, oldest first. */
    public synchronized List<JsonObject> records() {
        return new ArrayList<>(records);
    }

    private JsonObject last() {
        return records.isEmpty() ? null : records.get(records.size() - 1);
    }

    private boolean answeredToday() {
        JsonObject last = last();
        return last != null && LocalDateTime.parse(last.get("datetime").getAsString()).toLocalDate().equals(LocalDate.now());
    }

    private synchronized StubResponse canAnswer(StubRequest request) {
        JsonObject body = new JsonObject();
        body.addProperty("can_answer_now", !answeredToday());
        body.add("last_feeling_sent", last() == null ? null : summary(last()));
        return StubResponse.ok(body);
    }

    private synchronized StubResponse create(StubRequest request) {
        JsonObject body = request.json();
        JsonElement type = body.get("feeling_type");
        if (type == null || type.isJsonNull() || !groups.containsKey(type.getAsString())) {
            return StubResponse.error(400, "feeling_type: Select a valid choice.");
        }
        if (answeredToday()) {
            return StubResponse.error(400, "You already answered how you feel today.");
        }
        JsonObject record = recordFeeling(type.getAsString(), LocalDateTime.now().withNano(0));
        copyAnswers(body, record);
        return StubResponse.json(201, response(record));
    }

    private synchronized StubResponse update(StubRequest request) {
        JsonObject record = null;
        for (JsonObject candidate : records) {
            if (candidate.get("id").getAsString().equals(request.group(1))) record = candidate;
        }
        if (record == null) return StubResponse.error(404, "Not found.");
        copyAnswers(request.json(), record);
        return StubResponse.ok(response(record));
    }

    private static void copyAnswers(JsonObject body, JsonObject record) {
        for (String key : new String[]{"description", "testimony", "prayer_request"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) record.add(key, body.get(key).deepCopy());
        }
    }

    private static JsonObject summary(JsonObject record) {
        JsonObject copy = record.deepCopy();
        copy.remove("description");
        copy.remove("testimony");
        copy.remove("prayer_request");
        return copy;
    }

    private static JsonObject response(JsonObject record) {
        JsonObject response = new JsonObject();
        for (String key : new String[]{"id", "feeling_type", "feeling_group", "description", "testimony", "prayer_request"}) {
            response.add(key, record.has(key) ? record.get(key).deepCopy() : null);
        }
        return response;
    }
}
