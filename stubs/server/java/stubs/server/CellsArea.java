/*
 * Holds cells, members, meetings, materials and member profiles in insertion-ordered maps. A test
 * fills them through cell, member, meeting and material, and the routes added in register serve
 * them. Each handler locks the area, as the public setup methods do. A cell must be added before
 * its members, meetings or materials, since those look up the cell's member list or map entry.
 * Meeting filters compare query strings with stored values as text, so is_reported and canceled
 * match only "true" or "false", and dates compare as ISO text. A PATCH with canceled records only
 * the cancellation. Any other PATCH needs a non-empty presence list of the cell's membership URIs;
 * members with participant status become participants and every other member becomes a visitor.
 * Ids are read from the last number of a URI, so "/api/v1/cell/7/" gives 7.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cell management: the leader's cells with their members, the cells' meetings (reported or
 * canceled by the leader), member search, cell memberships and the cells' materials.
 * Routes: {@code GET /api/v1/cell/my_cells/}, {@code GET /api/v1/cell/{id}/},
 * {@code GET /api/v1/cell_meeting/} (filters {@code cell}, {@code is_reported}, {@code canceled},
 * {@code date__lt}; {@code order_by} date or -date),
 * {@code GET|PATCH /api/v1/cell_meeting/{id}/}, {@code GET /api/v1/member_profiles/?search=},
 * {@code POST /api/v1/cell_membership/}, {@code DELETE /api/v1/cell_membership/{id}/},
 * {@code GET /api/v1/cell_materials/?cell=} and {@code GET /api/v1/cell_materials/{id}/}.
 */
public final class CellsArea implements StubArea {

    private final Map<Long, Map<String, Object>> cells = new LinkedHashMap<>();
    private final Map<Long, List<Map<String, Object>>> members = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> meetings = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> materials = new LinkedHashMap<>();
    private final Map<Long, Long> materialCells = new LinkedHashMap<>();
    private final List<Map<String, Object>> profiles = new ArrayList<>();
    private long nextMembershipId = 1;

    @Override
    public void register(StubServer server) {
        server.route("GET", "/api/v1/cell/my_cells/?", request -> {
            synchronized (this) {
                List<Object> summaries = new ArrayList<>();
                for (Long id : cells.keySet()) {
                    summaries.add(cell(id, false));
                }
                return StubResponse.page(summaries, request);
            }
        });
        server.route("GET", "/?api/v1/cell/(\\d+)/?", request -> {
            synchronized (this) {
                long id = Long.parseLong(request.group(1));
                return cells.containsKey(id) ? StubResponse.ok(cell(id, true)) : StubResponse.error(404, "Not found.");
            }
        });
        server.route("GET", "/api/v1/cell_meeting/?", request -> {
            synchronized (this) {
                List<Object> found = new ArrayList<>();
                for (Map<String, Object> meeting : meetings.values()) {
                    if (matches(request.query("cell"), "/api/v1/cell/" + request.query("cell") + "/", meeting.get("cell"))
                            && matches(request.query("is_reported"), request.query("is_reported"), String.valueOf(meeting.get("is_reported")))
                            && matches(request.query("canceled"), request.query("canceled"), String.valueOf(meeting.get("canceled")))
                            && (request.query("date__lt") == null || ((String) meeting.get("date")).compareTo(request.query("date__lt")) < 0)) {
                        found.add(meeting);
                    }
                }
                // order_by=date or -date (latest first); ISO dates sort as text.
                String orderBy = request.query("order_by");
                if (orderBy != null && orderBy.endsWith("date")) {
                    found.sort((a, b) -> ((String) ((Map<?, ?>) a).get("date")).compareTo((String) ((Map<?, ?>) b).get("date")));
                    if (orderBy.startsWith("-")) {
                        java.util.Collections.reverse(found);
                    }
                }
                return StubResponse.page(found, request);
            }
        });
        server.route("GET", "/api/v1/cell_meeting/(\\d+)/?", request -> {
            synchronized (this) {
                Map<String, Object> meeting = meetings.get(Long.parseLong(request.group(1)));
                return meeting == null ? StubResponse.error(404, "Not found.") : StubResponse.ok(meeting);
            }
        });
        server.route("PATCH", "/api/v1/cell_meeting/(\\d+)/?", request -> {
            synchronized (this) {
                Map<String, Object> meeting = meetings.get(Long.parseLong(request.group(1)));
                if (meeting == null) {
                    return StubResponse.error(404, "Not found.");
                }
                JsonObject body = request.json();
                if (body.has("canceled")) {
                    meeting.put("canceled", body.get("canceled").getAsBoolean());
                    meeting.put("cancel_reason_display", text(body, "cancel_reason"));
                    meeting.put("cancel_reason_text", text(body, "cancel_reason_text"));
                    return StubResponse.ok(meeting);
                }
                if (!body.has("presence_list") || body.getAsJsonArray("presence_list").size() == 0) {
                    return StubResponse.error(400, "A lista de presença é obrigatória.");
                }
                long cellId = cellId((String) meeting.get("cell"));
                List<Object> participants = new ArrayList<>();
                List<Object> visitors = new ArrayList<>();
                for (JsonElement uri : body.getAsJsonArray("presence_list")) {
                    Map<String, Object> member = byMembershipUri(cellId, uri.getAsString());
                    if (member == null) {
                        return StubResponse.error(400, "Membro desconhecido: " + uri.getAsString());
                    }
                    ("participant".equals(member.get("status")) ? participants : visitors).add(member);
                }
                if (body.has("accepted_jesus")) {
                    for (JsonElement uri : body.getAsJsonArray("accepted_jesus")) {
                        Map<String, Object> member = byMembershipUri(cellId, uri.getAsString());
                        if (member != null) {
                            member.put("accepted_jesus", true);
                        }
                    }
                }
                meeting.put("participants_details", participants);
                meeting.put("visitors_details", visitors);
                meeting.put("is_reported", body.has("is_reported") && body.get("is_reported").getAsBoolean());
                meeting.put("observation", text(body, "observation"));
                meeting.put("offering", body.has("offering") ? body.get("offering").getAsDouble() : null);
                meeting.put("currency", text(body, "currency"));
                return StubResponse.ok(meeting);
            }
        });
        server.route("GET", "/api/v1/member_profiles/?", request -> {
            synchronized (this) {
                String search = request.query("search") == null ? "" : request.query("search").toLowerCase();
                List<Object> found = new ArrayList<>();
                for (Map<String, Object> profile : profiles) {
                    if (((String) profile.get("full_name")).toLowerCase().contains(search)) {
                        found.add(profile);
                    }
                }
                return StubResponse.page(found, request);
            }
        });
        server.route("POST", "/api/v1/cell_membership/?", request -> {
            synchronized (this) {
                JsonObject body = request.json();
                long cellId = cellId(text(body, "cell"));
                if (!cells.containsKey(cellId)) {
                    return StubResponse.error(400, "Célula inválida.");
                }
                String status = body.has("status") ? text(body, "status") : "visitor";
                String name;
                String profileUri;
                if (body.has("member") && body.get("member").isJsonObject()) {
                    JsonObject member = body.getAsJsonObject("member");
                    name = text(member, "full_name");
                    if (name == null || name.isBlank()) {
                        return StubResponse.error(400, "O nome é obrigatório.");
                    }
                    profileUri = profile(name, text(member, "email"), text(member, "phone"));
                } else {
                    profileUri = text(body, "member");
                    Map<String, Object> profile = profileByUri(profileUri);
                    if (profile == null) {
                        return StubResponse.error(400, "Perfil desconhecido.");
                    }
                    name = (String) profile.get("full_name");
                }
                Map<String, Object> member = addMember(cellId, status, name, profileUri);
                Map<String, Object> response = new LinkedHashMap<>();
                response.put("resource_uri", member.get("membership_uri"));
                response.put("status", status);
                response.put("cell", cell(cellId, true));
                return StubResponse.json(201, response);
            }
        });
        server.route("DELETE", "/api/v1/cell_membership/(\\d+)/?", request -> {
            synchronized (this) {
                long membershipId = Long.parseLong(request.group(1));
                for (List<Map<String, Object>> list : members.values()) {
                    if (list.removeIf(member -> ((Long) member.get("membership_id")) == membershipId)) {
                        return StubResponse.raw(204, "", "application/json");
                    }
                }
                return StubResponse.error(404, "Not found.");
            }
        });
        server.route("GET", "/api/v1/cell_materials/?", request -> {
            synchronized (this) {
                List<Object> found = new ArrayList<>();
                // next_pub: published from that day on; previous_pub: published before it (yyyy-MM-dd).
                String next = request.query("next_pub");
                String previous = request.query("previous_pub");
                for (Map<String, Object> material : materials.values()) {
                    String start = (String) material.get("start");
                    if ((request.query("cell") == null || materialCells.get((Long) material.get("id")) == Long.parseLong(request.query("cell")))
                            && (next == null || start.compareTo(next) >= 0)
                            && (previous == null || start.compareTo(previous) < 0)) {
                        found.add(material);
                    }
                }
                if ("-start".equals(request.query("order_by"))) {
                    found.sort((a, b) -> ((String) ((Map<?, ?>) b).get("start")).compareTo((String) ((Map<?, ?>) a).get("start")));
                }
                return StubResponse.page(found, request);
            }
        });
        server.route("GET", "/api/v1/cell_materials/(\\d+)/?", request -> {
            synchronized (this) {
                Map<String, Object> material = materials.get(Long.parseLong(request.group(1)));
                return material == null ? StubResponse.error(404, "Not found.") : StubResponse.ok(material);
            }
        });
    }

    /** A cell led by the logged user; returns its resource URI. */
    public synchronized String cell(long id, String name, int pendingReports) {
        Map<String, Object> cell = new LinkedHashMap<>();
        cell.put("id", id);
        cell.put("name", name);
        cell.put("image", null);
        cell.put("num_pending_reports", pendingReports);
        cell.put("current_meeting_id", null);
        cell.put("next_meeting_id", 0);
        cell.put("current_material", null);
        cell.put("resource_uri", "/api/v1/cell/" + id + "/");
        cells.put(id, cell);
        members.put(id, new ArrayList<>());
        return (String) cell.get("resource_uri");
    }

    /** A member of the cell: {@code status} is leader, auxiliary, participant or visitor. */
    public synchronized Map<String, Object> member(long cellId, String status, String name) {
        return addMember(cellId, status, name, profile(name, null, null));
    }

    /** A meeting of the cell on {@code date} (yyyy-MM-dd'T'HH:mm:ss), not reported yet. */
    public synchronized void meeting(long id, long cellId, String date) {
        Map<String, Object> meeting = new LinkedHashMap<>();
        meeting.put("id", id);
        meeting.put("date", date);
        meeting.put("observation", null);
        meeting.put("offering", null);
        meeting.put("currency", "BRL");
        meeting.put("is_reported", false);
        meeting.put("canceled", false);
        meeting.put("resource_uri", "/api/v1/cell_meeting/" + id + "/");
        meeting.put("formatted_location", null);
        meeting.put("participants_details", new ArrayList<>());
        meeting.put("visitors_details", new ArrayList<>());
        meeting.put("material", null);
        meeting.put("cancel_reason_display", null);
        meeting.put("cancel_reason_text", null);
        meeting.put("cell", "/api/v1/cell/" + cellId + "/");
        meetings.put(id, meeting);
        Map<String, Object> cell = cells.get(cellId);
        cell.put("current_meeting_id", (int) id);
    }

    /** A material of the cell for the week from {@code start} to {@code end}, with one attached file. */
    public synchronized void material(long id, long cellId, String theme, String start, String end, String fileUrl) {
        Map<String, Object> file = new LinkedHashMap<>();
        file.put("name", fileUrl.substring(fileUrl.lastIndexOf('/') + 1));
        file.put("url", fileUrl);
        file.put("theme", theme);
        Map<String, Object> material = new LinkedHashMap<>();
        material.put("id", id);
        material.put("text", null);
        material.put("theme", theme);
        material.put("start", start);
        material.put("end", end);
        material.put("file", file);
        material.put("resource_uri", "/api/v1/cell_materials/" + id + "/");
        materials.put(id, material);
        materialCells.put(id, cellId);
        cells.get(cellId).put("current_material", material.get("resource_uri"));
    }

    /** The meeting as stored now (after reports and cancels). */
    public synchronized Map<String, Object> storedMeeting(long id) {
        return meetings.get(id);
    }

    /** The cell's members as stored now. */
    public synchronized List<Map<String, Object>> storedMembers(long cellId) {
        return new ArrayList<>(members.get(cellId));
    }

    private Map<String, Object> cell(long id, boolean detail) {
        Map<String, Object> cell = new LinkedHashMap<>(cells.get(id));
        if (detail) {
            for (String status : new String[]{"auxiliary", "leader", "participant", "visitor"}) {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> member : members.get(id)) {
                    if (status.equals(member.get("status"))) {
                        list.add(member);
                    }
                }
                cell.put("auxiliary".equals(status) ? "auxiliaries" : status + "s", list);
            }
        }
        return cell;
    }

    private Map<String, Object> addMember(long cellId, String status, String name, String profileUri) {
        long membershipId = nextMembershipId++;
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("id", lastId(profileUri));
        member.put("membership_id", membershipId);
        member.put("full_name", name);
        member.put("cellphone", null);
        member.put("email", null);
        member.put("photo", null);
        member.put("has_whatsapp", false);
        member.put("resource_uri", profileUri);
        member.put("membership_uri", "/api/v1/cell_membership/" + membershipId + "/");
        member.put("accepted_jesus", false);
        member.put("status", status);
        members.get(cellId).add(member);
        return member;
    }

    private String profile(String name, String email, String cellphone) {
        Map<String, Object> profile = new LinkedHashMap<>();
        long id = profiles.size() + 1;
        profile.put("id", id);
        profile.put("full_name", name);
        profile.put("email", email);
        profile.put("cellphone", cellphone);
        profile.put("photo", null);
        profile.put("resource_uri", "/api/v1/member_profiles/" + id + "/");
        profiles.add(profile);
        return (String) profile.get("resource_uri");
    }

    private Map<String, Object> profileByUri(String uri) {
        for (Map<String, Object> profile : profiles) {
            if (profile.get("resource_uri").equals(uri)) {
                return profile;
            }
        }
        return null;
    }

    private Map<String, Object> byMembershipUri(long cellId, String uri) {
        for (Map<String, Object> member : members.getOrDefault(cellId, List.of())) {
            if (member.get("membership_uri").equals(uri)) {
                return member;
            }
        }
        return null;
    }

    private static boolean matches(String filter, String expected, Object actual) {
        return filter == null || expected.equals(actual);
    }

    private static long cellId(String uri) {
        return uri == null ? -1 : lastId(uri);
    }

    /** The id that ends a resource URI such as {@code /api/v1/cell/7/} (not the version's digit). */
    private static long lastId(String uri) {
        return Long.parseLong(uri.replaceAll("^.*?(\\d+)/?$", "$1"));
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }
}
