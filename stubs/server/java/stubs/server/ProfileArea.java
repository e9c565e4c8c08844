package stubs.server;

import com.google.gson.JsonArray;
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
 * belongs to (approved), or of the shepherd card for a shepherd; {@code GET .../<id>/latest_version/} answers the
 * stored profile; {@code GET /api/v1/member_view_config/get_json_legacy/} the profile sections a test stored;
 * {@code POST /api/v1/pending_alteration_observation/} adds the member's observation to the profile's pending
 * alteration (blank text or an unknown member refused); {@code GET /api/v1/small_group/} lists the groups open to
 * join, {@code POST /api/v1/small_group_membership/} asks to join one (the membership waits for approval; an
 * unknown group or one already joined refused) and {@code DELETE /api/v1/small_group_membership/<id>/} leaves it.
 * {@code POST /api/v1/member_profiles/<id>/validate_user_link/} records that the user confirmed the profile as theirs;
 * {@code PATCH /api/v1/basic_user/<id>/unlink_member/} takes the user off the profile it was linked to and links it to a
 * new, empty profile, whose uri it answers (a user with no linked profile refused).
 * Locations for the profile's address and document steps: {@code GET /api/v1/location/from_cep/<cep>/} answers the
 * address stored for that CEP (with or without its dash; an unknown CEP is 404), {@code GET /api/v1/country/} and
 * {@code GET /api/v1/state/} page the countries and states a test stored.
 */
public final class ProfileArea implements StubArea {
    private final Map<Long, JsonObject> profiles = new LinkedHashMap<>();
    private final List<JsonObject> memberships = new ArrayList<>();
    private final JsonArray sections = new JsonArray();
    private final List<JsonObject> groups = new ArrayList<>();
    private final Map<Long, String> userLinks = new LinkedHashMap<>();
    private long nextId = 1;
    private final Map<String, JsonObject> addressesByCep = new LinkedHashMap<>();
    private final List<JsonObject> countries = new ArrayList<>();
    private final List<JsonObject> states = new ArrayList<>();

    @Override
    public void register(StubServer server) {
        server.route("PATCH", "/api/v1/member_profiles/(\\d+)/", this::patchProfile);
        server.route("GET", "/api/v1/member_profiles/(\\d+)/latest_version/", this::latestVersion);
        server.route("GET", "/api/v1/member_view_config/get_json_legacy/", this::sections);
        server.route("POST", "/api/v1/pending_alteration_observation/", this::addObservation);
        server.route("GET", "/api/v1/small_group_membership/", this::listMemberships);
        server.route("GET", "/api/v1/small_group/", request -> StubResponse.page(new ArrayList<>(groups), request));
        server.route("POST", "/api/v1/small_group_membership/", this::join);
        server.route("DELETE", "/api/v1/small_group_membership/(\\d+)/", this::leave);
        server.route("POST", "/api/v1/member_profiles/membership_card/", this::membershipCard);
        server.route("POST", "/api/v1/member_profiles/(\\d+)/validate_user_link/", this::validateUserLink);
        server.route("PATCH", "/api/v1/basic_user/(\\d+)/unlink_member/", this::unlinkMember);
        server.route("GET", "/api/v1/location/from_cep/([0-9-]+)/", this::addressFromCep);
        server.route("GET", "/api/v1/country/", request -> StubResponse.page(new ArrayList<>(countries), request));
        server.route("GET", "/api/v1/state/", request -> StubResponse.page(new ArrayList<>(states), request));
    }

    private synchronized StubResponse addressFromCep(StubRequest request) {
        JsonObject address = addressesByCep.get(request.group(1).replace("-", ""));
        return address == null ? StubResponse.error(404, "CEP não encontrado") : StubResponse.ok(address);
    }

    /** Stores the address found for a CEP (digits, with or without the dash) in the state of {@code uf}. */
    public synchronized void addAddress(String cep, String street, String neighborhood, String city, String state, String uf) {
        String digits = cep.replace("-", "");
        JsonObject address = new JsonObject();
        address.addProperty("address", street);
        address.addProperty("neighborhood", neighborhood);
        address.addProperty("city", city);
        address.addProperty("city_uri", "/api/v1/city/" + (addressesByCep.size() + 1) + "/");
        address.addProperty("state", state);
        address.addProperty("state_uri", "/api/v1/state/" + uf + "/");
        address.addProperty("uf", uf);
        address.addProperty("country", "Brasil");
        address.addProperty("country_uri", "/api/v1/country/1/");
        address.addProperty("zip_code", digits.substring(0, 5) + "-" + digits.substring(5));
        addressesByCep.put(digits, address);
    }

    /** Stores a country ({@code code} like BR) for the country lists. */
    public synchronized void addCountry(String name, String code) {
        countries.add(place(countries.size() + 1, name, code, "/api/v1/country/"));
    }

    /** Stores a state ({@code uf} like SP) for the state lists. */
    public synchronized void addState(String name, String uf) {
        states.add(place(states.size() + 1, name, uf, "/api/v1/state/"));
    }

    private static JsonObject place(int id, String name, String slug, String base) {
        JsonObject place = new JsonObject();
        place.addProperty("id", id);
        place.addProperty("name", name);
        place.addProperty("slug", slug);
        place.addProperty("resource_uri", base + id + "/");
        return place;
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

    /** Links the app user {@code userId} to the member profile behind {@code memberUri}. */
    public synchronized void linkUser(long userId, String memberUri) {
        userLinks.put(userId, memberUri);
    }

    /** The uri of the member profile the user is linked to, or null. */
    public synchronized String linkedProfile(long userId) {
        return userLinks.get(userId);
    }

    private synchronized StubResponse validateUserLink(StubRequest request) {
        JsonObject profile = profiles.get(Long.parseLong(request.group(1)));
        if (profile == null) {
            return AccountsArea.refused(404, "Perfil não encontrado.");
        }
        profile.addProperty("was_user_validated", true);
        return StubResponse.ok(profile);
    }

    private synchronized StubResponse unlinkMember(StubRequest request) {
        long userId = Long.parseLong(request.group(1));
        String linked = userLinks.get(userId);
        if (linked == null) {
            return AccountsArea.refused(404, "Usuário sem perfil de membro vinculado.");
        }
        String fresh = addProfile("", false);
        userLinks.put(userId, fresh);
        JsonObject answer = new JsonObject();
        answer.addProperty("member", fresh);
        answer.addProperty("response", "true");
        return StubResponse.ok(answer);
    }

    /** Stores a group members may join; returns it. */
    public synchronized JsonObject addGroup(String name, boolean hasMembershipCard) {
        long groupId = nextId++;
        JsonObject group = new JsonObject();
        group.addProperty("id", groupId);
        group.addProperty("name", name);
        group.addProperty("description", name);
        group.addProperty("resource_uri", "/api/v1/small_group/" + groupId + "/");
        group.addProperty("has_membership_card", hasMembershipCard);
        groups.add(group);
        return group;
    }

    /** Makes the member part of a new group {@code name}; returns the group's id. */
    public synchronized long addMembership(String name, boolean approved, boolean hasMembershipCard) {
        JsonObject group = addGroup(name, hasMembershipCard);
        addMembership(group, approved);
        return group.get("id").getAsLong();
    }

    /** The memberships in the group named {@code name}. */
    public synchronized List<JsonObject> membershipsOf(String name) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject membership : memberships) {
            if (membership.getAsJsonObject("small_group").get("name").getAsString().equals(name)) {
                found.add(membership);
            }
        }
        return found;
    }

    private JsonObject addMembership(JsonObject group, boolean approved) {
        JsonObject membership = new JsonObject();
        long id = nextId++;
        membership.addProperty("id", id);
        membership.addProperty("approved", approved);
        membership.addProperty("resource_uri", "/api/v1/small_group_membership/" + id + "/");
        membership.add("small_group", group);
        memberships.add(membership);
        return membership;
    }

    private synchronized StubResponse join(StubRequest request) {
        String groupUri = request.json().has("small_group") ? request.json().get("small_group").getAsString() : "";
        JsonObject group = null;
        for (JsonObject candidate : groups) {
            if (candidate.get("resource_uri").getAsString().equals(groupUri)) {
                group = candidate;
            }
        }
        if (group == null) {
            return AccountsArea.refused(404, "Grupo não encontrado.");
        }
        for (JsonObject membership : memberships) {
            if (membership.getAsJsonObject("small_group").get("resource_uri").getAsString().equals(groupUri)) {
                return AccountsArea.refused(400, "Você já participa deste grupo.");
            }
        }
        return StubResponse.ok(addMembership(group, false));
    }

    private synchronized StubResponse leave(StubRequest request) {
        long id = Long.parseLong(request.group(1));
        for (JsonObject membership : memberships) {
            if (membership.get("id").getAsLong() == id) {
                memberships.remove(membership);
                return StubResponse.ok("");
            }
        }
        return AccountsArea.refused(404, "Participação não encontrada.");
    }

    /** Stores a profile section (title, section, progress, steps) for the profile home. */
    public synchronized void addSection(JsonObject section) {
        sections.add(section);
    }

    private synchronized StubResponse latestVersion(StubRequest request) {
        JsonObject profile = profiles.get(Long.parseLong(request.group(1)));
        return profile == null ? AccountsArea.refused(404, "Perfil não encontrado.") : StubResponse.ok(profile);
    }

    private synchronized StubResponse sections(StubRequest request) {
        JsonObject answer = new JsonObject();
        answer.add("sections", sections.deepCopy());
        answer.addProperty("total", sections.size());
        return StubResponse.ok(answer);
    }

    private synchronized StubResponse addObservation(StubRequest request) {
        JsonObject body = request.json();
        JsonObject profile = body.has("member") ? profile(body.get("member").getAsString()) : null;
        if (profile == null) {
            return AccountsArea.refused(404, "Perfil não encontrado.");
        }
        if (!body.has("observation") || body.get("observation").getAsString().trim().isEmpty()) {
            return AccountsArea.refused(400, "Escreva a observação.");
        }
        JsonObject observation = new JsonObject();
        observation.add("member", body.get("member"));
        observation.addProperty("datetime", java.time.LocalDateTime.now().withNano(0).toString());
        observation.add("observation", body.get("observation"));
        observation.addProperty("source", "member");
        if (!profile.has("pending_alteration") || profile.get("pending_alteration").isJsonNull()) {
            JsonObject pending = new JsonObject();
            pending.addProperty("status", "pending");
            pending.add("observations", new JsonArray());
            profile.add("pending_alteration", pending);
        }
        profile.getAsJsonObject("pending_alteration").getAsJsonArray("observations").add(observation);
        return StubResponse.ok(observation);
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
        answer.addProperty("share_url", "http://" + request.header("Host") + "/cards/" + (shepherd ? "shepherd" : "group-" + groupId) + ".pdf");
        return StubResponse.ok(answer);
    }
}
