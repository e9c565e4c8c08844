package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The churches (tertiary groups) of each subgroup: listed by the subgroup's app id, searched by
 * name or address within a subgroup, read one by one, with the plan each church is on. A church
 * starts on the starter plan without event access until a test's own call sets another.
 */
public final class ChurchesArea implements StubArea {
    private final List<JsonObject> churches = new ArrayList<>();
    private long nextId = 1;

    @Override
    public void register(StubServer server) {
        server.route("GET", "/api/v2/tertiary_group/", this::list);
        server.route("GET", "/api/v2/tertiary_group/(\\d+)/", this::detail);
        server.route("GET", "/api/v2/tertiary_group/(\\d+)/plan_status/", this::planStatus);
    }

    /** Stores an active church of the subgroup; returns its id. */
    public synchronized long addChurch(long subgroupId, String subgroupAppId, String name, String address, String currency) {
        long id = nextId++;
        JsonObject church = new JsonObject();
        church.addProperty("id", id);
        church.addProperty("name", name);
        church.addProperty("address", address);
        church.addProperty("address_full", address);
        church.addProperty("logo_app", (String) null);
        church.addProperty("email", (String) null);
        church.addProperty("phone", (String) null);
        church.addProperty("phone2", (String) null);
        church.addProperty("is_app_active", true);
        church.addProperty("is_active", true);
        church.addProperty("on_inactive", "hide");
        church.addProperty("currency", currency);
        church.addProperty("plan", "starter");
        church.addProperty("plan_status", "active");
        church.addProperty("has_event_access", false);
        church.addProperty("subgroup", subgroupId);
        church.addProperty("subgroup_app_id", subgroupAppId);
        church.addProperty("resource_uri", "/api/v2/tertiary_group/" + id + "/");
        churches.add(church);
        return id;
    }

    /** Puts the church on another plan (starter, lite, pro) with its status and event access. */
    public synchronized void setPlan(long id, String plan, String status, boolean hasEventAccess) {
        JsonObject church = find(id);
        church.addProperty("plan", plan);
        church.addProperty("plan_status", status);
        church.addProperty("has_event_access", hasEventAccess);
    }

    /** The stored churches of the subgroup, oldest first. */
    public synchronized List<JsonObject> ofSubgroup(long subgroupId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject church : churches) {
            if (church.get("subgroup").getAsLong() == subgroupId) {
                found.add(church);
            }
        }
        return found;
    }

    /** The stored church with this resource URI, or null. */
    public synchronized JsonObject byResourceUri(String resourceUri) {
        for (JsonObject church : churches) {
            if (church.get("resource_uri").getAsString().equals(resourceUri)) {
                return church;
            }
        }
        return null;
    }

    private JsonObject find(long id) {
        for (JsonObject church : churches) {
            if (church.get("id").getAsLong() == id) {
                return church;
            }
        }
        return null;
    }

    private synchronized StubResponse list(StubRequest request) {
        String appId = request.query("subgroup__app_id");
        String subgroup = request.query("subgroup");
        String search = request.query("search");
        String term = search == null ? null : search.toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject church : churches) {
            if (appId != null && !appId.equals(church.get("subgroup_app_id").getAsString())) continue;
            if (subgroup != null && !subgroup.equals(church.get("subgroup").getAsString())) continue;
            if (term != null && !church.get("name").getAsString().toLowerCase(Locale.ROOT).contains(term)
                    && !church.get("address").getAsString().toLowerCase(Locale.ROOT).contains(term)) continue;
            found.add(church);
        }
        return StubResponse.page(found, request);
    }

    private synchronized StubResponse detail(StubRequest request) {
        JsonObject church = find(Long.parseLong(request.group(1)));
        return church == null ? StubResponse.error(404, "Not found.") : StubResponse.ok(church);
    }

    private synchronized StubResponse planStatus(StubRequest request) {
        JsonObject church = find(Long.parseLong(request.group(1)));
        if (church == null) {
            return StubResponse.error(404, "Not found.");
        }
        JsonObject plan = new JsonObject();
        plan.add("plan", church.get("plan"));
        plan.add("status", church.get("plan_status"));
        plan.add("has_event_access", church.get("has_event_access"));
        plan.add("new_app_info", null);
        return StubResponse.ok(plan);
    }
}
