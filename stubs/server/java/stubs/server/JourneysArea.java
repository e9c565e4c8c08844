package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's journeys ({@code trail_connection/my_connections}): trails of stages of steps. A stage is
 * completed when all its steps are, enabled when it is the first not completed one; percentages follow
 * the completed steps.
 */
public final class JourneysArea implements StubArea {
    private final List<JsonObject> trails = new ArrayList<>();
    private int nextId = 1;

    @Override
    public void register(StubServer server) {
        server.route("GET", "/api/v1/trail_connection/my_connections/", request -> {
            synchronized (this) {
                JsonObject body = new JsonObject();
                body.add("objects", StubServer.GSON.toJsonTree(trails));
                return StubResponse.ok(body);
            }
        });
    }

    /** Adds a trail; returns its id. */
    public synchronized int addTrail(String name) {
        JsonObject trail = new JsonObject();
        int id = nextId++;
        trail.addProperty("id", id);
        trail.addProperty("name", name);
        trail.addProperty("can_delete", false);
        trail.addProperty("can_update", false);
        trail.addProperty("read_only", true);
        trail.add("stage_connections", new JsonArray());
        trails.add(trail);
        recount(trail);
        return id;
    }

    /** Adds a stage with its responsible and steps (named, each completed or not) to a trail. */
    public synchronized int addStage(int trailId, String name, String responsible, String[] steps, boolean[] completed) {
        JsonObject trail = find(trails, trailId);
        JsonObject stage = new JsonObject();
        int id = nextId++;
        stage.addProperty("id", id);
        stage.addProperty("name", name);
        JsonObject owner = new JsonObject();
        owner.addProperty("id", nextId++);
        owner.addProperty("name", responsible);
        stage.add("responsible", owner);
        JsonArray stepList = new JsonArray();
        for (int i = 0; i < steps.length; i++) {
            JsonObject step = new JsonObject();
            step.addProperty("id", nextId++);
            step.addProperty("name", steps[i]);
            step.addProperty("is_completed", completed[i]);
            stepList.add(step);
        }
        stage.add("step_connections", stepList);
        trail.getAsJsonArray("stage_connections").add(stage);
        recount(trail);
        return id;
    }

    private static void recount(JsonObject trail) {
        int steps = 0;
        int done = 0;
        boolean enabledGiven = false;
        for (var element : trail.getAsJsonArray("stage_connections")) {
            JsonObject stage = element.getAsJsonObject();
            int stageSteps = 0;
            int stageDone = 0;
            for (var step : stage.getAsJsonArray("step_connections")) {
                stageSteps++;
                if (step.getAsJsonObject().get("is_completed").getAsBoolean()) stageDone++;
            }
            boolean completed = stageSteps > 0 && stageDone == stageSteps;
            stage.addProperty("is_completed", completed);
            stage.addProperty("completion_percentage", stageSteps == 0 ? 0 : stageDone * 100 / stageSteps);
            String status = completed ? "completed" : enabledGiven ? "" : "enabled";
            if (!completed) enabledGiven = true;
            stage.addProperty("status", status);
            steps += stageSteps;
            done += stageDone;
        }
        trail.addProperty("completion_percentage", steps == 0 ? 0 : done * 100 / steps);
        trail.addProperty("is_completed", steps > 0 && done == steps);
    }

    private static JsonObject find(List<JsonObject> items, int id) {
        for (JsonObject item : items) {
            if (item.get("id").getAsInt() == id) return item;
        }
        throw new IllegalArgumentException("No item " + id);
    }
}
