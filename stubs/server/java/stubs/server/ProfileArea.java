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
 * {@code GET /api/v1/state/} page the countries and states a test stored. A profile saved with the uri of a
 * city, state or country held here keeps (and answers) that place's object, as the backend answers them.
 * Member documents: {@code GET /api/v1/member_document/?member=<id>} pages the member's documents,
 * {@code POST /api/v1/member_document/} adds one and {@code PATCH /api/v1/member_document/<id>/} replaces its file
 * (the file comes as a data uri; an unknown member or document, a blank type or a file that is no data uri refused);
 * the profile answers them as its {@code documents}. {@link #progress()} is the profile's completion: the mean of
 * its sections' progress.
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
    private final Map<String, JsonObject> places = new LinkedHashMap<>();
    private final List<JsonObject> documents = new ArrayList<>();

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
        server.route("GET", "/api/v1/member_document/", this::listDocuments);
        server.route("POST", "/api/v1/member_document/", request -> saveDocument(request, null));
        server.route("PATCH", "/api/v1/member_document/(\\d+)/", request -> saveDocument(request, request.group(1)));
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
        int id = addressesByCep.size();
        JsonObject cityPlace = place(id, city, uf, "/api/v1/city/");
        cityPlace.remove("slug");
        cityPlace.addProperty("state", address.get("state_uri").getAsString());
        places.put(cityPlace.get("resource_uri").getAsString(), cityPlace);
        JsonObject statePlace = place(id, state, uf, "/api/v1/state/");
        statePlace.addProperty("resource_uri", address.get("state_uri").getAsString());
        places.putIfAbsent(address.get("state_uri").getAsString(), statePlace);
        places.putIfAbsent("/api/v1/country/1/", place(1, "Brasil", "BR", "/api/v1/country/"));
    }

    /** Stores a country ({@code code} like BR) for the country lists. */
    public synchronized void addCountry(String name, String code) {
        JsonObject country = place(countries.size() + 1, name, code, "/api/v1/country/");
        countries.add(country);
        places.put(country.get("resource_uri").getAsString(), country);
    }

    /** Stores a state ({@code uf} like SP) for the state lists. */
    public synchronized void addState(String name, String uf) {
        JsonObject state = place(states.size() + 1, name, uf, "/api/v1/state/");
        states.add(state);
        places.put(state.get("resource_uri").getAsString(), state);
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
        if (profile == null) {
            return AccountsArea.refused(404, "Perfil não encontrado.");
        }
        JsonObject answer = profile.deepCopy();
        answer.add("documents", documents(profile.get("resource_uri").getAsString()));
        return StubResponse.ok(answer);
    }

    /** The profile's completion, a share from 0 to 1: the mean of its sections' progress (0 with no sections). */
    public synchronized double progress() {
        double sum = 0;
        for (JsonElement section : sections) {
            JsonElement progress = section.getAsJsonObject().get("progress");
            sum += progress == null || progress.isJsonNull() ? 0 : progress.getAsDouble();
        }
        return sections.size() == 0 ? 0 : Math.round(sum / sections.size() * 100) / 100.0;
    }

    /** The documents of the member behind {@code memberUri}. */
    public synchronized JsonArray documents(String memberUri) {
        JsonArray found = new JsonArray();
        for (JsonObject document : documents) {
            if (document.get("member").getAsString().equals(memberUri)) {
                found.add(document.deepCopy());
            }
        }
        return found;
    }

    private synchronized StubResponse listDocuments(StubRequest request) {
        List<JsonElement> found = new ArrayList<>();
        documents("/api/v1/member_profiles/" + request.query("member") + "/").forEach(found::add);
        return StubResponse.page(found, request);
    }

    private synchronized StubResponse saveDocument(StubRequest request, String id) {
        JsonObject body = request.json();
        JsonObject document = null;
        for (JsonObject candidate : documents) {
            if (candidate.get("id").getAsString().equals(id)) {
                document = candidate;
            }
        }
        if (id != null && document == null) {
            return AccountsArea.refused(404, "Documento não encontrado.");
        }
        String member = RegistrationArea.text(body, "member");
        if (profile(member) == null) {
            return AccountsArea.refused(404, "Perfil não encontrado.");
        }
        String type = RegistrationArea.text(body, "document_type");
        if (type.isEmpty()) {
            return AccountsArea.refused(400, "Informe o tipo do documento.");
        }
        // The file comes as a data uri ("data:<mime>;base64,<content>"); it is kept under the document's media path.
        String file = body.has("file") && body.get("file").isJsonObject() ? RegistrationArea.text(body.getAsJsonObject("file"), "file") : "";
        int comma = file.indexOf(";base64,");
        String mime = file.startsWith("data:") && comma > 0 ? file.substring(5, comma) : "";
        if (!mime.matches("[\\w.+-]+/[\\w.+-]+")) {
            return AccountsArea.refused(400, "Envie o arquivo do documento.");
        }
        try {
            java.util.Base64.getDecoder().decode(file.substring(comma + 8).replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            return AccountsArea.refused(400, "Envie o arquivo do documento.");
        }
        String now = java.time.LocalDateTime.now().withNano(0).toString();
        if (document == null) {
            long newId = nextId++;
            document = new JsonObject();
            document.addProperty("id", newId);
            document.addProperty("resource_uri", "/api/v1/member_document/" + newId + "/");
            document.addProperty("created_at", now);
            documents.add(document);
        }
        document.addProperty("member", member);
        document.addProperty("document_type", type);
        document.addProperty("name", type);
        document.addProperty("file", "/media/member_document/" + document.get("id").getAsString() + "/" + type + "." + mime.substring(mime.indexOf('/') + 1));
        document.addProperty("updated_at", now);
        return StubResponse.ok(document);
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
            JsonElement value = field.getValue();
            // A city, state or country is sent as its uri; the profile keeps the place itself.
            JsonObject place = value.isJsonPrimitive() ? places.get(value.getAsString()) : null;
            profile.add(field.getKey(), place == null ? value : place.deepCopy());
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
        // The app asks for the member's own card ("Membro") with no group: small_group 0.
        boolean ownCard = groupId == 0;
        boolean member = false;
        for (JsonObject membership : memberships) {
            JsonObject group = membership.getAsJsonObject("small_group");
            if (group.get("id").getAsLong() == groupId && membership.get("approved").getAsBoolean()
                    && group.get("has_membership_card").getAsBoolean()) {
                member = true;
            }
        }
        if (!member && !shepherd && !ownCard) {
            return AccountsArea.refused(403, "Você não faz parte deste grupo.");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("share_url", "http://" + request.header("Host") + "/cards/" + (shepherd ? "shepherd" : ownCard ? "member" : "group-" + groupId) + ".pdf");
        return StubResponse.ok(answer);
    }
}
