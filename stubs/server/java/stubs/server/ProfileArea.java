package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Member profiles and small-group memberships: {@code PATCH /api/v1/member_profiles/<id>/} merges the
 * sent fields into the stored profile; {@code GET /api/v1/small_group_membership/} lists the
 * memberships, filtered by {@code approved} and by whether the group gives a membership card;
 * {@code POST /api/v1/member_profiles/membership_card/} makes a link to the card of a group the member
 * belongs to (approved), or of the shepherd card for a shepherd.
 */
public final class ProfileArea implements StubArea {
    private final Map<Long, JsonObject> profiles = new LinkedHashMap<>();
    private final List<JsonObject> memberships = new ArrayList<>();
    private long nextId = 1;

    @Override
    public void register(StubServer server) {
        server.route("PATCH", "/api/v1/member_profiles/(\\d+)/", this::patchProfile);
        server.route("GET", "/api/v1/small_group_membership/", this::listMemberships);
        server.route("POST", "/api/v1/member_profiles/membership_card/", this::membershipCard);
    }

    /** Stores a member profile; returns its resource uri. */
    public synchronized String addProfile(String fullName, boolean shepherd) {
        long id = nextId++;
        JsonObject profile = new JsonObject();
        profile.addProperty("id", id);
        profile.addProperty("full_name", fullName);
        profile.addProperty("is_shepherd", shepherd);
        profile.addProperty("resource_uri", "/api/v1/member_profiles/" + id + "/");
        profiles.put(id, profile);
        return profile.get("resource_uri").getAsString();
    }

    /** The stored profile behind a resource uri, or null. */
    public synchronized JsonObject profile(String resourceUri) {
        for (JsonObject profile : profiles.values()) {
            if (profile.get("resource_uri").getAsString().equals(resourceUri)) {
                return profile;
            }
        }
        return null;
    }

    /** Makes the member part of a new group {@code name}; returns the group's id. */
    public synchronized long addMembership(String name, boolean approved, boolean hasMembershipCard) {
        long groupId = nextId++;
        JsonObject group = new JsonObject();
        group.addProperty("id", groupId);
        group.addProperty("name", name);
        group.addProperty("description", name);
        group.addProperty("resource_uri", "/api/v1/small_group/" + groupId + "/");
        group.addProperty("has_membership_card", hasMembershipCard);
        JsonObject membership = new JsonObject();
        long id = nextId++;
        membership.addProperty("id", id);
        membership.addProperty("approved", approved);
        membership.addProperty("resource_uri", "/api/v1/small_group_membership/" + id + "/");
        membership.add("small_group", group);
        memberships.add(membership);
        return groupId;
    }

    private synchronized StubResponse patchProfile(StubRequest request) {
        JsonObject profile = profiles.get(Long.parseLong(request.group(1)));
        if (profile == null) {
            return AccountsArea.refused(404, "Perfil não encontrado.");
        }
        JsonObject fields = request.json();
        if (fields.has("email") && !fields.get("email").getAsString().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return AccountsArea.refused(400, "E-mail inválido.");
        }
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            profile.add(field.getKey(), field.getValue());
        }
        return StubResponse.ok(profile);
    }

    private synchronized StubResponse listMemberships(StubRequest request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject membership : memberships) {
            JsonObject group = membership.getAsJsonObject("small_group");
            if ("true".equals(request.query("approved")) && !membership.get("approved").getAsBoolean()) {
                continue;
            }
            if ("true".equals(request.query("small_group__has_membership_card")) && !group.get("has_membership_card").getAsBoolean()) {
                continue;
            }
            found.add(membership);
        }
        return StubResponse.page(found, request);
    }

    private synchronized StubResponse membershipCard(StubRequest request) {
        JsonObject body = request.json();
        long groupId = body.get("small_group").getAsLong();
        boolean shepherd = body.has("is_shepherd") && body.get("is_shepherd").getAsBoolean();
        boolean member = false;
        for (JsonObject membership : memberships) {
            JsonObject group = membership.getAsJsonObject("small_group");
            if (group.get("id").getAsLong() == groupId && membership.get("approved").getAsBoolean()
                    && group.get("has_membership_card").getAsBoolean()) {
                member = true;
            }
        }
        if (!member && !shepherd) {
            return AccountsArea.refused(403, "Você não faz parte deste grupo.");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("share_url", "/cards/" + (shepherd ? "shepherd" : "group-" + groupId) + ".pdf");
        return StubResponse.ok(answer);
    }
}
