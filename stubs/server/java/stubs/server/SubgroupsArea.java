package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The organisations (subgroups), each the owner of one app: found by the app's bundle id
 * ({@code app_id}) or by the code a member types in.
 */
public final class SubgroupsArea implements StubArea {
    private final List<JsonObject> subgroups = new ArrayList<>();
    private long nextId = 1;
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("GET", "/api/v2/subgroup/", this::list);
    }

    /** Stores a subgroup with its app id and code; returns its id. */
    public synchronized long addSubgroup(String appId, String code, String name) {
        long id = nextId++;
        JsonObject subgroup = new JsonObject();
        subgroup.addProperty("id", id);
        subgroup.addProperty("name", name);
        subgroup.addProperty("app_id", appId);
        subgroup.addProperty("code", code);
        subgroup.addProperty("group", "/api/v1/group/" + id + "/");
        subgroup.addProperty("resource_uri", "/api/v2/subgroup/" + id + "/");
        subgroups.add(subgroup);
        return id;
    }

    /** The stored subgroup with this app id, or null. */
    public synchronized JsonObject byAppId(String appId) {
        for (JsonObject subgroup : subgroups) {
            if (subgroup.get("app_id").getAsString().equals(appId)) {
                return subgroup;
            }
        }
        return null;
    }

    private synchronized StubResponse list(StubRequest request) {
        String appId = request.query("app_id");
        String code = request.query("code");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject subgroup : subgroups) {
            if (appId != null && !appId.equals(subgroup.get("app_id").getAsString())) continue;
            if (code != null && !code.equalsIgnoreCase(subgroup.get("code").getAsString())) continue;
            // Its churches as they stand: how many, and the first one as its main church.
            JsonObject listed = subgroup.deepCopy();
            List<JsonObject> churches = server.area(ChurchesArea.class).ofSubgroup(subgroup.get("id").getAsLong());
            listed.addProperty("total_tertiary_groups", churches.size());
            listed.addProperty("master_church_group", churches.isEmpty() ? null : churches.get(0).get("resource_uri").getAsString());
            found.add(listed);
        }
        return StubResponse.page(found, request);
    }
}
