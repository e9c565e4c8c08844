/*
 * Keeps children, their relatives, classroom sessions, reservations, check-ins and notifications
 * in maps and lists in memory, serves them through the routes that register binds, and lets a test
 * seed and inspect the same state through its public synchronized methods. Every record's id comes
 * from one shared counter, so the first one created gets 101. A check-in starts as "pending", or
 * as "validated" when a known printer code is sent. validateCode turns "pending" into "validated"
 * when given the check-in code. createCheckouts turns "validated" into "checkout_pending", and
 * validateCode then finishes it as "checked_out" when given the check-out code.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Kids ministry area of the stub backend: children and their relatives (guardians), classrooms,
 * reservations, check-in, check-out, the kids module settings and its notifications. In-memory state.
 */
public final class KidsArea implements StubArea {

    static final String CHILD = "/api/v1/child/";
    static final String RELATIVE = "/api/v1/child_relative/";
    static final String CLASSROOM = "/api/v1/kids_classroom/";
    private static final Pattern URI_ID = Pattern.compile(".*/(\\d+)/?$");

    private final AtomicInteger ids = new AtomicInteger(100);
    private final Map<Integer, Child> children = new LinkedHashMap<>();
    private final Map<Integer, Relative> relatives = new LinkedHashMap<>();
    private final Map<Integer, Classroom> classrooms = new LinkedHashMap<>();
    private final Map<Integer, Reservation> reservations = new LinkedHashMap<>();
    private final Map<Integer, CheckIn> checkIns = new LinkedHashMap<>();
    private final List<String> printers = new ArrayList<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    private boolean printerModule;
    private boolean authorizedChildren;

    @Override
    public void register(StubServer server) {
        server.route("GET", "/api/v1/config/kids/", r -> config());
        server.route("GET", "/api/v1/child/", r -> StubResponse.page(all(this::child), r));
        server.route("POST", "/api/v1/child/", this::createChild);
        server.route("GET", "/api/v1/child/classrooms/", this::availableClassrooms);
        server.route("GET", "/api/v1/child/(\\d+)/?", r -> withChild(r, c -> StubResponse.ok(child(c))));
        server.route("PATCH", "/api/v1/child/(\\d+)/", r -> withChild(r, c -> patchChild(c, r.json())));
        server.route("POST", "/api/v1/child/(\\d+)/add_relatives/", r -> withChild(r, c -> addRelatives(c, r.json())));
        server.route("POST", "/api/v1/child/(\\d+)/remove_relatives/", r -> withChild(r, c -> removeRelatives(c, r.json())));
        server.route("POST", "/api/v1/child/(\\d+)/set_relationships/", r -> withChild(r, c -> setRelationships(c, r.json())));
        server.route("PATCH", "/api/v1/child_relative/(\\d+)/", this::patchRelative);
        server.route("GET", "/api/v1/kids_reservation/active/", this::activeReservations);
        server.route("POST", "/api/v1/kids_reservation/bulk_create/", this::createReservations);
        server.route("DELETE", "/api/v1/kids_reservation/cancel/", this::cancelReservations);
        server.route("GET", "/api/v1/kids_checkin/", this::checkInList);
        server.route("POST", "/api/v1/kids_checkin/bulk_create/", this::createCheckIns);
        server.route("POST", "/api/v1/kids_checkout/bulk_create/", this::createCheckouts);
        server.route("GET", "/api/v1/kids/?", r -> StubResponse.page(notifications, r));
    }

    // ---- a test's own calls ----

    public synchronized void setConfig(boolean withPrinter, boolean authorizedChildren) {
        this.printerModule = withPrinter;
        this.authorizedChildren = authorizedChildren;
    }

    /** A printer of the kids room, known by the code of the QR code stuck on it. */
    public synchronized void addPrinter(String code) {
        printers.add(code);
    }

    /** Adds a child (birthday yyyy-MM-dd) with a main guardian; returns the child's id. */
    public synchronized int addChild(String fullName, String birthday, String guardianName, String kinship) {
        return addChild(fullName, birthday, guardianName, kinship, null);
    }

    /** As above, the main guardian being the member record at memberUri (the signed-in user's, when given). */
    public synchronized int addChild(String fullName, String birthday, String guardianName, String kinship, String memberUri) {
        JsonObject body = new JsonObject();
        body.addProperty("full_name", fullName);
        body.addProperty("birthday", birthday);
        JsonArray list = new JsonArray();
        JsonObject guardian = new JsonObject();
        guardian.addProperty("full_name", guardianName);
        guardian.addProperty("kinship", kinship);
        guardian.addProperty("is_main", true);
        if (memberUri != null) {
            JsonObject member = new JsonObject();
            member.addProperty("id", idOf(memberUri));
            member.addProperty("resource_uri", memberUri);
            guardian.add("member", member);
        }
        list.add(guardian);
        body.add("relatives", list);
        Child child = new Child(ids.incrementAndGet());
        child.update(body);
        children.put(child.id, child);
        addRelatives(child, body);
        return child.id;
    }

    /** Adds a classroom session (start and end as yyyy-MM-ddTHH:mm:ss); returns its id. */
    public synchronized int addClassroom(String title, String start, String end, int minAge, int maxAge, int limit) {
        Classroom classroom = new Classroom(ids.incrementAndGet(), title, start, end, minAge, maxAge, limit);
        classrooms.put(classroom.id, classroom);
        return classroom.id;
    }

    public synchronized void addNotification(String title, String content, String date, String authorization, String priority) {
        JsonObject n = new JsonObject();
        n.addProperty("id", ids.incrementAndGet());
        n.addProperty("title", title);
        n.addProperty("content", content);
        n.addProperty("date", date);
        n.addProperty("authorizationType", authorization);
        n.addProperty("priority", priority);
        notifications.add(n);
    }

    /** The child as the backend holds it (null when unknown), for a test's checks. */
    public synchronized JsonObject child(int id) {
        Child child = children.get(id);
        return child == null ? null : child(child);
    }

    public synchronized List<JsonObject> children() {
        return all(this::child);
    }

    /** Active reservations of a child. */
    public synchronized int reservationCount(int childId) {
        return (int) reservations.values().stream().filter(r -> r.active && r.child == childId).count();
    }

    /** The statuses of a child's check-ins, oldest first ("pending", "validated", "checkout_pending"). */
    public synchronized List<String> checkInStatuses(int childId) {
        List<String> statuses = new ArrayList<>();
        for (CheckIn c : checkIns.values()) {
            if (c.child == childId) statuses.add(c.status);
        }
        return statuses;
    }

    /** The desk scans a check-in or check-out QR code: the pending records it names are validated. */
    public synchronized boolean validateCode(String code) {
        boolean found = false;
        for (CheckIn c : checkIns.values()) {
            if (code.equals(c.checkInCode) && c.status.equals("pending")) {
                c.status = "validated";
                c.validated = LocalDateTime.now().withNano(0).toString();
                found = true;
            } else if (code.equals(c.checkoutCode) && c.status.equals("checkout_pending")) {
                c.status = "checked_out";
                c.checkedOut = LocalDateTime.now().withNano(0).toString();
                found = true;
            }
        }
        return found;
    }

    // ---- routes ----

    private synchronized StubResponse config() {
        JsonObject body = new JsonObject();
        body.addProperty("use_module_with_printer", printerModule);
        body.addProperty("checkin_checkout_authorized_children", authorizedChildren);
        return StubResponse.ok(body);
    }

    private interface ChildHandler {
        StubResponse handle(Child child);
    }

    private synchronized StubResponse withChild(StubRequest request, ChildHandler handler) {
        Child child = children.get(Integer.parseInt(request.group(1)));
        return child == null ? StubResponse.error(404, "Not found.") : handler.handle(child);
    }

    private synchronized StubResponse createChild(StubRequest request) {
        JsonObject body = request.json();
        String invalid = invalidChild(body, true);
        if (invalid != null) return StubResponse.error(400, invalid);
        Child child = new Child(ids.incrementAndGet());
        child.update(body);
        children.put(child.id, child);
        if (body.has("relatives") && body.get("relatives").isJsonArray()) {
            addRelatives(child, body);
        }
        return StubResponse.json(201, child(child));
    }

    private StubResponse patchChild(Child child, JsonObject body) {
        String invalid = invalidChild(body, false);
        if (invalid != null) return StubResponse.error(400, invalid);
        child.update(body);
        return StubResponse.ok(child(child));
    }

    private static String invalidChild(JsonObject body, boolean creating) {
        String name = text(body, "full_name");
        if ((creating || body.has("full_name")) && (name == null || name.isBlank())) {
            return "full_name: This field is required.";
        }
        String birthday = text(body, "birthday");
        if (birthday != null && parseDate(birthday) == null) {
            return "birthday: Date has wrong format. Use YYYY-MM-DD.";
        }
        if (birthday != null && parseDate(birthday).isAfter(LocalDate.now())) {
            return "birthday: The birthday cannot be in the future.";
        }
        return null;
    }

    private StubResponse addRelatives(Child child, JsonObject body) {
        JsonArray list = body.has("relatives") && body.get("relatives").isJsonArray()
                ? body.getAsJsonArray("relatives") : new JsonArray();
        if (list.isEmpty()) return StubResponse.error(400, "relatives: This list may not be empty.");
        for (JsonElement element : list) {
            String name = element.isJsonObject() ? text(element.getAsJsonObject(), "full_name") : null;
            if (name == null || name.isBlank()) return StubResponse.error(400, "full_name: This field is required.");
            String cpf = text(element.getAsJsonObject(), "cpf");
            if (cpf != null && !cpf.isBlank() && !validCpf(cpf)) return StubResponse.error(400, "cpf: Invalid CPF.");
        }
        Relative last = null;
        boolean hasMain = child.relatives.stream().anyMatch(id -> relatives.get(id).isMain);
        for (JsonElement element : list) {
            Relative relative = new Relative(ids.incrementAndGet(), child.id);
            relative.update(element.getAsJsonObject());
            if (relative.isMain && hasMain) {
                mainOnly(child, relative);
            }
            hasMain |= relative.isMain;
            relatives.put(relative.id, relative);
            child.relatives.add(relative.id);
            last = relative;
        }
        return StubResponse.ok(relative(last));
    }

    private StubResponse removeRelatives(Child child, JsonObject body) {
        List<Relative> named = named(child, body);
        if (named == null) return StubResponse.error(400, "relatives: Unknown relative.");
        if (named.size() >= child.relatives.size()) {
            return StubResponse.error(400, "relatives: A child must keep at least one relative.");
        }
        for (Relative relative : named) {
            if (relative.isMain) return StubResponse.error(400, "relatives: The main relative cannot be removed.");
        }
        for (Relative relative : named) {
            child.relatives.remove((Integer) relative.id);
            relatives.remove(relative.id);
        }
        return StubResponse.ok(relative(named.get(0)));
    }

    private StubResponse setRelationships(Child child, JsonObject body) {
        List<Relative> named = named(child, body);
        if (named == null) return StubResponse.error(400, "relatives: Unknown relative.");
        boolean isMain = body.has("is_main") && !body.get("is_main").isJsonNull() && body.get("is_main").getAsBoolean();
        for (Relative relative : named) {
            if (isMain) {
                mainOnly(child, relative);
            }
            relative.isMain = isMain;
        }
        return StubResponse.ok(relative(named.get(0)));
    }

    private void mainOnly(Child child, Relative main) {
        for (Integer id : child.relatives) {
            relatives.get(id).isMain = id == main.id;
        }
    }

    /** The child's relatives named by resource URI (or id) in the body's "relatives"; null if one is unknown. */
    private List<Relative> named(Child child, JsonObject body) {
        if (!body.has("relatives") || !body.get("relatives").isJsonArray() || body.getAsJsonArray("relatives").isEmpty()) {
            return null;
        }
        List<Relative> named = new ArrayList<>();
        for (JsonElement element : body.getAsJsonArray("relatives")) {
            Integer id = idOf(element.isJsonPrimitive() ? element.getAsString() : null);
            if (id == null || !child.relatives.contains(id)) return null;
            named.add(relatives.get(id));
        }
        return named;
    }

    private synchronized StubResponse patchRelative(StubRequest request) {
        Relative relative = relatives.get(Integer.parseInt(request.group(1)));
        if (relative == null) return StubResponse.error(404, "Not found.");
        JsonObject body = request.json();
        if (body.has("full_name") && (text(body, "full_name") == null || text(body, "full_name").isBlank())) {
            return StubResponse.error(400, "full_name: This field is required.");
        }
        String cpf = text(body, "cpf");
        if (cpf != null && !cpf.isBlank() && !validCpf(cpf)) return StubResponse.error(400, "cpf: Invalid CPF.");
        boolean wasMain = relative.isMain;
        relative.update(body);
        if (relative.isMain && !wasMain) {
            mainOnly(children.get(relative.child), relative);
        }
        return StubResponse.ok(relative(relative));
    }

    /** Every child with the classroom sessions of the date it may book and the ones it has booked. */
    private synchronized StubResponse availableClassrooms(StubRequest request) {
        LocalDate date = parseDate(request.query("date"));
        if (date == null) return StubResponse.error(400, "date: This field is required.");
        List<JsonObject> result = new ArrayList<>();
        for (Child child : children.values()) {
            JsonObject json = child(child);
            JsonArray available = new JsonArray();
            JsonArray booked = new JsonArray();
            for (Classroom classroom : classrooms.values()) {
                if (!classroom.on(date)) continue;
                if (reserved(child.id, classroom.id) != null) {
                    booked.add(classroom.json());
                } else if (classroom.fits(child.age()) && taken(classroom.id) < classroom.limit) {
                    available.add(classroom.json());
                }
            }
            json.add("classrooms", available);
            json.add("booked_classrooms", booked);
            result.add(json);
        }
        return StubResponse.page(result, request);
    }

    /** Reservations of the date (all of them without one) that are neither cancelled nor used by a check-in yet. */
    private synchronized StubResponse activeReservations(StubRequest request) {
        String dateParam = request.query("date");
        LocalDate date = parseDate(dateParam);
        if (date == null && dateParam != null && !dateParam.isBlank()) return StubResponse.error(400, "date: Invalid date.");
        List<JsonObject> result = new ArrayList<>();
        for (Reservation reservation : reservations.values()) {
            Classroom classroom = classrooms.get(reservation.classroom);
            if (reservation.active && (date == null || classroom.on(date)) && checkIn(reservation.child, reservation.classroom) == null) {
                JsonObject json = new JsonObject();
                json.addProperty("id", reservation.id);
                json.add("child", childSummary(children.get(reservation.child)));
                json.add("classroom", classroom.json());
                json.addProperty("resource_uri", "/api/v1/kids_reservation/" + reservation.id + "/");
                result.add(json);
            }
        }
        return StubResponse.page(result, request);
    }

    private synchronized StubResponse createReservations(StubRequest request) {
        List<int[]> pairs = new ArrayList<>();
        for (JsonElement element : array(request.body)) {
            JsonObject item = element.getAsJsonObject();
            Integer classroomId = idOf(text(item, "classroom"));
            Integer childId = idOf(text(item, "child"));
            Classroom classroom = classroomId == null ? null : classrooms.get(classroomId);
            Child child = childId == null ? null : children.get(childId);
            if (classroom == null || child == null) return checkError(400, 1, "Classroom or child not found.");
            if (reserved(child.id, classroom.id) != null) return checkError(400, 2, child.fullName + " already has this reservation.");
            if (!classroom.fits(child.age())) return checkError(400, 3, child.fullName + " is not of the classroom's age.");
            long wanted = pairs.stream().filter(p -> p[1] == classroom.id).count();
            if (taken(classroom.id) + wanted >= classroom.limit) return checkError(400, 4, "The classroom " + classroom.title + " is full.");
            pairs.add(new int[]{child.id, classroom.id});
        }
        if (pairs.isEmpty()) return checkError(400, 5, "No reservation was sent.");
        JsonArray created = new JsonArray();
        for (int[] pair : pairs) {
            Reservation reservation = new Reservation(ids.incrementAndGet(), pair[0], pair[1]);
            reservations.put(reservation.id, reservation);
            created.add(reservation.id);
        }
        JsonObject body = new JsonObject();
        body.addProperty("code", UUID.randomUUID().toString());
        body.add("id_list", created);
        return StubResponse.json(201, body);
    }

    private synchronized StubResponse cancelReservations(StubRequest request) {
        JsonObject body = request.json();
        if (!body.has("id_list") || !body.get("id_list").isJsonArray() || body.getAsJsonArray("id_list").isEmpty()) {
            return StubResponse.error(400, "id_list: This field is required.");
        }
        List<Reservation> named = new ArrayList<>();
        for (JsonElement id : body.getAsJsonArray("id_list")) {
            Reservation reservation = reservations.get(id.getAsInt());
            if (reservation == null || !reservation.active) return StubResponse.error(404, "Reservation " + id + " not found.");
            named.add(reservation);
        }
        named.forEach(r -> r.active = false);
        return StubResponse.ok(new JsonObject());
    }

    /** The check-ins of a date whose status is one of status_list (comma separated), newest first. */
    private synchronized StubResponse checkInList(StubRequest request) {
        LocalDate date = parseDate(request.query("date"));
        if (date == null) return StubResponse.error(400, "date: This field is required.");
        String statusList = request.query("status_list");
        List<String> statuses = statusList == null || statusList.isBlank() ? null : Arrays.asList(statusList.split(","));
        List<JsonObject> result = new ArrayList<>();
        for (CheckIn checkIn : checkIns.values()) {
            Classroom classroom = classrooms.get(checkIn.classroom);
            if (classroom.on(date) && (statuses == null || statuses.contains(checkIn.status))) {
                JsonObject json = new JsonObject();
                json.addProperty("id", checkIn.id);
                json.add("classroom", classroom.json());
                json.addProperty("resource_uri", "/api/v1/kids_checkin/" + checkIn.id + "/");
                json.addProperty("status", checkIn.status);
                json.add("child", childSummary(children.get(checkIn.child)));
                result.add(0, json);
            }
        }
        return StubResponse.page(result, request);
    }

    /**
     * Without a printer code the check-ins wait ("pending") for the desk to scan the returned QR code.
     * With the code of a known printer they are validated at once and the labels print.
     */
    private synchronized StubResponse createCheckIns(StubRequest request) {
        JsonObject body = request.json();
        String printer = text(body, "printer_code");
        boolean withPrinter = printer != null && !printer.isBlank();
        if (withPrinter && !printers.contains(printer)) return checkError(400, 10, "Printer not found.");
        List<int[]> pairs = pairs(body.has("list") && body.get("list").isJsonArray() ? body.getAsJsonArray("list") : new JsonArray());
        if (pairs == null) return checkError(400, 11, "Classroom or child not found.");
        if (pairs.isEmpty()) return checkError(400, 12, "No child was sent.");
        for (int[] pair : pairs) {
            Child child = children.get(pair[0]);
            Classroom classroom = classrooms.get(pair[1]);
            if (!classroom.fits(child.age()) && reserved(child.id, classroom.id) == null) {
                return checkError(400, 13, child.fullName + " is not of the classroom's age.");
            }
            CheckIn open = openCheckIn(child.id);
            if (open != null) return checkError(400, 14, child.fullName + " is already checked in.");
        }
        String code = UUID.randomUUID().toString();
        for (int[] pair : pairs) {
            CheckIn checkIn = new CheckIn(ids.incrementAndGet(), pair[0], pair[1]);
            checkIn.checkInCode = code;
            if (withPrinter) {
                checkIn.status = "validated";
                checkIn.validated = LocalDateTime.now().withNano(0).toString();
            }
            checkIns.put(checkIn.id, checkIn);
        }
        JsonObject response = new JsonObject();
        response.addProperty("qr_code", withPrinter ? null : code);
        response.addProperty("is_checked_in", withPrinter);
        return StubResponse.json(201, response);
    }

    /** Check-out of checked-in children: pending until the desk scans the returned QR code. */
    private synchronized StubResponse createCheckouts(StubRequest request) {
        List<int[]> pairs = pairs(array(request.body));
        if (pairs == null) return checkError(400, 21, "Classroom or child not found.");
        if (pairs.isEmpty()) return checkError(400, 22, "No child was sent.");
        List<CheckIn> found = new ArrayList<>();
        for (int[] pair : pairs) {
            CheckIn checkIn = checkIn(pair[0], pair[1]);
            if (checkIn == null || !checkIn.status.equals("validated")) {
                return checkError(400, 23, children.get(pair[0]).fullName + " is not checked in.");
            }
            found.add(checkIn);
        }
        String code = UUID.randomUUID().toString();
        for (CheckIn checkIn : found) {
            checkIn.status = "checkout_pending";
            checkIn.checkoutCode = code;
        }
        JsonObject response = new JsonObject();
        response.addProperty("code", code);
        return StubResponse.json(201, response);
    }

    // ---- helpers ----

    /** [child id, classroom id] of each {classroom, child} item; null when one names nothing known. */
    private List<int[]> pairs(JsonArray items) {
        List<int[]> pairs = new ArrayList<>();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            Integer classroomId = idOf(text(item, "classroom"));
            Integer childId = idOf(text(item, "child"));
            if (classroomId == null || childId == null || !classrooms.containsKey(classroomId) || !children.containsKey(childId)) {
                return null;
            }
            pairs.add(new int[]{childId, classroomId});
        }
        return pairs;
    }

    private Reservation reserved(int childId, int classroomId) {
        for (Reservation r : reservations.values()) {
            if (r.active && r.child == childId && r.classroom == classroomId) return r;
        }
        return null;
    }

    private long taken(int classroomId) {
        return reservations.values().stream().filter(r -> r.active && r.classroom == classroomId).count();
    }

    private CheckIn checkIn(int childId, int classroomId) {
        CheckIn found = null;
        for (CheckIn c : checkIns.values()) {
            if (c.child == childId && c.classroom == classroomId) found = c;
        }
        return found;
    }

    private CheckIn openCheckIn(int childId) {
        for (CheckIn c : checkIns.values()) {
            if (c.child == childId && !c.status.equals("checked_out")) return c;
        }
        return null;
    }

    private static StubResponse checkError(int status, int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error_code", code);
        body.addProperty("error_message", message);
        return StubResponse.json(status, body);
    }

    private List<JsonObject> all(java.util.function.Function<Child, JsonObject> render) {
        List<JsonObject> list = new ArrayList<>();
        for (Child child : children.values()) list.add(render.apply(child));
        return list;
    }

    private JsonObject childSummary(Child child) {
        JsonObject json = new JsonObject();
        json.addProperty("id", child.id);
        json.addProperty("full_name", child.fullName);
        json.addProperty("age", child.age());
        json.addProperty("nickname", child.nickname);
        json.addProperty("photo", child.photo);
        json.addProperty("resource_uri", CHILD + child.id + "/");
        return json;
    }

    private JsonObject child(Child child) {
        JsonObject json = StubServer.GSON.toJsonTree(child.fields).getAsJsonObject();
        json.add("photo", child.fields.get("photo"));
        // A flag the backend always answers: no photos of the child unless the guardians allowed them.
        if (!json.has("show_photo") || json.get("show_photo").isJsonNull()) json.addProperty("show_photo", false);
        json.addProperty("id", child.id);
        json.addProperty("age", child.age());
        json.addProperty("resource_uri", CHILD + child.id + "/");
        json.addProperty("membership_id", String.format("K%05d", child.id));
        JsonObject welleLix = new JsonObject();
        welleLix.addProperty("id", 1);
        welleLix.addProperty("name", "Sede");
        welleLix.addProperty("resource_uri", "/api/v1/tertiary_group/1/");
        json.add("wellelix", welleLix);
        JsonArray list = new JsonArray();
        for (Integer id : child.relatives) list.add(relative(relatives.get(id)));
        json.add("relatives", list);
        JsonArray history = new JsonArray();
        CheckIn pending = null;
        CheckIn active = null;
        for (CheckIn c : checkIns.values()) {
            if (c.child != child.id) continue;
            if (c.status.equals("pending")) pending = c;
            if (c.status.equals("validated") || c.status.equals("checkout_pending")) active = c;
            JsonObject entry = new JsonObject();
            entry.addProperty("id", c.id);
            entry.add("check_in", c.record(classrooms.get(c.classroom), c.id, c.status, c.validated));
            entry.add("check_out", c.checkedOut == null ? null : c.record(classrooms.get(c.classroom), c.id, "validated", c.checkedOut));
            entry.addProperty("resource_uri", "/api/v1/kids_history/" + c.id + "/");
            history.add(entry);
        }
        json.add("classroom_history", history);
        json.add("check_in_pending", pending == null ? null : pending.record(classrooms.get(pending.classroom), pending.id, pending.status, null));
        json.add("check_in_active", active == null ? null : active.record(classrooms.get(active.classroom), active.id, active.status, active.validated));
        json.addProperty("class_name", active == null ? null : classrooms.get(active.classroom).title);
        return json;
    }

    private JsonObject relative(Relative relative) {
        JsonObject json = StubServer.GSON.toJsonTree(relative.fields).getAsJsonObject();
        json.addProperty("id", relative.id);
        json.addProperty("is_main", relative.isMain);
        json.addProperty("resource_uri", RELATIVE + relative.id + "/");
        JsonArray childs = new JsonArray();
        for (Relative other : relatives.values()) {
            String cpf = relative.fields.get("cpf") == null ? null : relative.fields.get("cpf").getAsString();
            boolean same = other.id == relative.id
                    || (cpf != null && !cpf.isBlank() && other.fields.get("cpf") != null && cpf.equals(other.fields.get("cpf").getAsString()));
            if (same && children.containsKey(other.child)) childs.add(childSummary(children.get(other.child)));
        }
        json.add("childs", childs);
        return json;
    }

    static Integer idOf(String uriOrId) {
        if (uriOrId == null) return null;
        Matcher matcher = URI_ID.matcher(uriOrId.trim());
        if (matcher.matches()) return Integer.valueOf(matcher.group(1));
        return uriOrId.trim().matches("\\d+") ? Integer.valueOf(uriOrId.trim()) : null;
    }

    private static JsonArray array(String body) {
        if (body == null || body.isBlank()) return new JsonArray();
        JsonElement element = com.google.gson.JsonParser.parseString(body);
        return element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    static String text(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    static LocalDate parseDate(String value) {
        if (value == null) return null;
        try {
            return LocalDate.parse(value.length() > 10 ? value.substring(0, 10) : value);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** CPF check digits (mod 11), the same rule the app's form applies. */
    static boolean validCpf(String value) {
        String digits = value.replaceAll("\\D", "");
        if (digits.length() != 11 || digits.chars().distinct().count() == 1) return false;
        for (int length = 9; length <= 10; length++) {
            int sum = 0;
            for (int i = 0; i < length; i++) sum += (digits.charAt(i) - '0') * (length + 1 - i);
            int check = (sum * 10) % 11 % 10;
            if (check != digits.charAt(length) - '0') return false;
        }
        return true;
    }

    private static final class Child {
        final int id;
        final Map<String, JsonElement> fields = new LinkedHashMap<>();
        final List<Integer> relatives = new ArrayList<>();
        String fullName;
        String nickname;
        String photo;

        Child(int id) {
            this.id = id;
        }

        private static final List<String> KEYS = List.of("full_name", "nickname", "birthday", "email", "gender",
                "has_allergies", "allergies", "has_food_restrictions", "food_restrictions", "has_special_needs",
                "special_needs", "observations", "show_photo", "can_go_alone", "cellphone", "has_whatsapp");

        void update(JsonObject body) {
            for (String key : KEYS) {
                if (body.has(key)) fields.put(key, body.get(key));
            }
            if (body.has("photo") && !body.get("photo").isJsonNull()) {
                // A new photo arrives as a file object; the backend serves it from its media folder.
                photo = "/media/child/" + id + "-" + UUID.randomUUID().toString().substring(0, 8) + ".jpg";
                fields.put("photo", new com.google.gson.JsonPrimitive(photo));
            }
            fullName = text(fieldsJson(), "full_name");
            nickname = text(fieldsJson(), "nickname");
        }

        JsonObject fieldsJson() {
            return StubServer.GSON.toJsonTree(fields).getAsJsonObject();
        }

        Integer age() {
            LocalDate birthday = parseDate(text(fieldsJson(), "birthday"));
            return birthday == null ? null : Period.between(birthday, LocalDate.now()).getYears();
        }
    }

    private static final class Relative {
        final int id;
        final int child;
        final Map<String, JsonElement> fields = new LinkedHashMap<>();
        boolean isMain;

        Relative(int id, int child) {
            this.id = id;
            this.child = child;
        }

        void update(JsonObject body) {
            for (String key : List.of("kinship", "full_name", "cpf", "email", "cellphone", "member")) {
                if (body.has(key)) fields.put(key, body.get(key));
            }
            if (body.has("is_main") && !body.get("is_main").isJsonNull()) isMain = body.get("is_main").getAsBoolean();
        }
    }

    private static final class Classroom {
        final int id;
        final String title;
        final String start;
        final String end;
        final int minAge;
        final int maxAge;
        final int limit;

        Classroom(int id, String title, String start, String end, int minAge, int maxAge, int limit) {
            this.id = id;
            this.title = title;
            this.start = start;
            this.end = end;
            this.minAge = minAge;
            this.maxAge = maxAge;
            this.limit = limit;
        }

        boolean on(LocalDate date) {
            return date.equals(parseDate(start));
        }

        boolean fits(Integer age) {
            return age != null && age >= minAge && age <= maxAge;
        }

        JsonObject json() {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("title", title);
            json.addProperty("frequency", "weekly");
            json.addProperty("weekday", parseDate(start).getDayOfWeek().name().toLowerCase());
            json.addProperty("participants_limit", limit);
            json.addProperty("resource_uri", CLASSROOM + id + "/");
            json.addProperty("start", start);
            json.addProperty("end", end);
            json.addProperty("min_age", minAge);
            json.addProperty("max_age", maxAge);
            json.addProperty("status", "open");
            return json;
        }
    }

    private static final class Reservation {
        final int id;
        final int child;
        final int classroom;
        boolean active = true;

        Reservation(int id, int child, int classroom) {
            this.id = id;
            this.child = child;
            this.classroom = classroom;
        }
    }

    private static final class CheckIn {
        final int id;
        final int child;
        final int classroom;
        String status = "pending";
        String validated;
        String checkedOut;
        String checkInCode;
        String checkoutCode;

        CheckIn(int id, int child, int classroom) {
            this.id = id;
            this.child = child;
            this.classroom = classroom;
        }

        JsonObject record(Classroom classroom, int recordId, String status, String when) {
            JsonObject json = new JsonObject();
            json.addProperty("id", recordId);
            json.add("classroom", classroom.json());
            json.addProperty("resource_uri", "/api/v1/kids_checkin/" + recordId + "/");
            json.addProperty("validated_datetime", when);
            json.addProperty("status", status);
            json.addProperty("reservation_id", (Integer) null);
            return json;
        }
    }
}
