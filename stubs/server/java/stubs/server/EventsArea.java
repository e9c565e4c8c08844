/*
 * Keeps an in-memory event backend behind the routes that register binds, and register must run
 * first because addFile and buy read the stored server. The public add methods build events,
 * ticket types, questions, attractions, schedule slots and categories as JSON objects, and every
 * id these methods assign comes from the single nextId counter. A purchase first checks the event,
 * the ticket types, the required answers and the remaining stock, then charges the total through
 * PaymentsArea (no payment data is needed when the total is 0). Only after the charge does it
 * raise total_sold and record the transaction and its tickets. Cancelling lowers total_sold again,
 * and snapshot copies each transaction's status onto its tickets before any list is returned.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Events of the stub backend: events and their ticket types ({@code /api/v2/velrerix_event/}),
 * categories, file answers of the ticket questions ({@code /api/v2/event_subscription_map/}), ticket
 * purchases charged through {@link PaymentsArea} ({@code /api/v2/event_transaction/}), the bought
 * tickets ({@code /api/v2/ticket/}) and the cancelling of a purchase.
 */
public final class EventsArea implements StubArea {

    private final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> categories = new ArrayList<>();
    private final List<JsonObject> transactions = new ArrayList<>();
    private final List<JsonObject> tickets = new ArrayList<>();
    private final Map<String, JsonObject> files = new HashMap<>();
    private final Map<JsonObject, JsonObject> purchases = new java.util.IdentityHashMap<>();
    private int nextId = 1;
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("GET", "/api/v2/velrerix_event/", this::listEvents);
        server.route("GET", "/api/v2/velrerix_event/(\\d+)/?", request -> {
            JsonObject event = event(Integer.parseInt(request.group(1)));
            return event == null ? StubResponse.error(404, "Evento não encontrado.") : StubResponse.ok(event);
        });
        server.route("GET", "/api/v2/event_category/", request -> StubResponse.page(categories, request));
        server.route("POST", "/api/v2/event_subscription_map/", this::addFile);
        server.route("POST", "/api/v2/event_transaction/", this::buy);
        server.route("GET", "/api/v2/event_transaction/", request -> StubResponse.page(snapshot(transactions), request));
        server.route("GET", "/api/v2/ticket/", request -> StubResponse.page(snapshot(tickets), request));
        server.route("GET", "/api/v2/ticket/(\\d+)/?", request -> {
            for (JsonObject ticket : snapshot(tickets)) {
                if (ticket.get("id").getAsInt() == Integer.parseInt(request.group(1))) {
                    return StubResponse.ok(ticket);
                }
            }
            return StubResponse.error(404, "Ingresso não encontrado.");
        });
        server.route("POST", "/api/v1/transaction/(\\d+)/cancel/", this::cancel);
    }

    /**
     * Adds an event from {@code start} to {@code end} (ISO date-times); the returned object may be
     * changed (any field of the event API, e.g. {@code is_highlighted}, {@code description}).
     */
    public synchronized JsonObject addEvent(String name, String start, String end) {
        int id = nextId++;
        JsonObject event = new JsonObject();
        event.addProperty("id", id);
        event.addProperty("resource_uri", "/api/v2/velrerix_event/" + id + "/");
        event.addProperty("name", name);
        event.addProperty("start", start);
        event.addProperty("end", end);
        event.addProperty("is_available", true);
        event.addProperty("is_subscription_active", true);
        event.addProperty("is_highlighted", false);
        event.addProperty("is_live", false);
        event.addProperty("show_on_app", true);
        event.addProperty("agenda_enabled", true);
        event.addProperty("limit_date", end);
        event.addProperty("currency", "BRL");
        event.addProperty("has_external_subscription", false);
        event.add("categories", new JsonArray());
        event.add("event_attractions", new JsonArray());
        event.add("event_images", new JsonArray());
        event.add("event_schedule", new JsonArray());
        event.add("ticket_types", new JsonArray());
        event.add("ticket_info_fields", new JsonArray());
        event.add("small_groups_names", new JsonArray());
        JsonObject options = new JsonObject();
        options.addProperty("id", id);
        options.addProperty("resource_uri", "/api/v1/payment_option/" + id + "/");
        options.addProperty("billet_checked", true);
        options.addProperty("boleto", true);
        options.addProperty("pix", true);
        options.addProperty("days_to_expire", 3);
        options.addProperty("credit_card", true);
        options.addProperty("installments", 1);
        options.addProperty("in_cash", true);
        options.addProperty("price", 0);
        options.addProperty("show_pix_warning", false);
        event.add("payment_options", options);
        events.add(event);
        return event;
    }

    /** Adds a ticket type of {@code quantity} tickets at {@code price} (0 for free) to an event. */
    public synchronized JsonObject addTicketType(JsonObject event, String name, double price, int quantity) {
        int id = nextId++;
        JsonObject type = new JsonObject();
        type.addProperty("id", id);
        type.addProperty("name", name);
        type.addProperty("price", price);
        type.addProperty("currency", "BRL");
        type.addProperty("quantity", quantity);
        type.addProperty("total_sold", 0);
        type.addProperty("available", quantity);
        type.addProperty("resource_uri", "/api/v2/ticket_type/" + id + "/");
        type.addProperty("start", event.get("start").getAsString());
        type.addProperty("end", event.get("end").getAsString());
        type.add("small_groups_names", new JsonArray());
        event.getAsJsonArray("ticket_types").add(type);
        updateAvailable(event);
        return type;
    }

    /**
     * Adds a question every ticket of the event asks, with the given choices; {@code questionType} is the
     * field's {@code choice} as the app reads it ({@code text}, {@code upload}, {@code image}, {@code choices} ...).
     */
    public synchronized JsonObject addInfoField(JsonObject event, String name, String questionType, boolean required, String... choices) {
        int id = nextId++;
        JsonObject question = new JsonObject();
        question.addProperty("id", id);
        question.addProperty("resource_uri", "/api/v2/ticket_question/" + id + "/");
        question.addProperty("event", event.get("resource_uri").getAsString());
        question.addProperty("title", name);
        question.addProperty("is_active", true);
        question.addProperty("is_reusable", false);
        question.addProperty("question_type", questionType);
        JsonArray options = new JsonArray();
        for (String choice : choices) {
            JsonObject option = new JsonObject();
            option.addProperty("id", nextId++);
            option.addProperty("name", choice);
            option.addProperty("is_other", false);
            option.addProperty("resource_uri", "/api/v2/ticket_question_choice/" + option.get("id") + "/");
            option.addProperty("question", question.get("resource_uri").getAsString());
            options.add(option);
        }
        question.add("multiple_choices", options);
        JsonObject field = new JsonObject();
        field.addProperty("id", id);
        field.addProperty("resource_uri", "/api/v2/ticket_info_field/" + id + "/");
        field.addProperty("event", event.get("resource_uri").getAsString());
        field.addProperty("name", name);
        field.addProperty("choice", questionType);
        field.addProperty("is_active", true);
        field.addProperty("is_required", required);
        field.add("question", question);
        field.addProperty("order_id", event.getAsJsonArray("ticket_info_fields").size());
        event.getAsJsonArray("ticket_info_fields").add(field);
        return field;
    }

    /** Adds a speaker (attraction) to the event. */
    public synchronized JsonObject addAttraction(JsonObject event, String name, String title) {
        int id = nextId++;
        JsonObject attraction = new JsonObject();
        attraction.addProperty("id", id);
        attraction.addProperty("resource_uri", "/api/v2/event_attraction/" + id + "/");
        attraction.addProperty("name", name);
        attraction.addProperty("title", title);
        attraction.addProperty("event", event.get("resource_uri").getAsString());
        event.getAsJsonArray("event_attractions").add(attraction);
        return attraction;
    }

    /** Adds a slot of the event's programme from {@code start} to {@code end} (ISO date-times). */
    public synchronized JsonObject addSchedule(JsonObject event, String title, String start, String end) {
        int id = nextId++;
        JsonObject slot = new JsonObject();
        slot.addProperty("id", id);
        slot.addProperty("resource_uri", "/api/v2/event_schedule/" + id + "/");
        slot.addProperty("title", title);
        slot.addProperty("start", start);
        slot.addProperty("end", end);
        slot.addProperty("event", event.get("resource_uri").getAsString());
        event.getAsJsonArray("event_schedule").add(slot);
        return slot;
    }

    public synchronized JsonObject addCategory(String title) {
        int id = nextId++;
        JsonObject category = new JsonObject();
        category.addProperty("id", id);
        category.addProperty("resource_uri", "/api/v2/event_category/" + id + "/");
        category.addProperty("title", title);
        category.addProperty("image", "");
        category.addProperty("main_color", "#3F51B5");
        category.addProperty("on_blacklist", false);
        categories.add(category);
        return category;
    }

    public synchronized List<JsonObject> transactions() {
        return snapshot(transactions);
    }

    private synchronized JsonObject event(int id) {
        for (JsonObject event : events) {
            if (event.get("id").getAsInt() == id) {
                return event;
            }
        }
        return null;
    }

    private synchronized StubResponse listEvents(StubRequest request) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject event : events) {
            if (matches(event, request)) {
                result.add(event);
            }
        }
        String order = request.query("order_by");
        if (order != null && order.endsWith("start")) {
            Comparator<JsonObject> byStart = Comparator.comparing(e -> e.get("start").getAsString());
            result.sort(order.startsWith("-") ? byStart.reversed() : byStart);
        }
        return StubResponse.page(result, request);
    }

    private boolean matches(JsonObject event, StubRequest request) {
        String start = event.get("start").getAsString();
        String end = event.get("end").getAsString();
        String limitDate = PaymentsArea.string(event, "limit_date");
        LocalDate day = LocalDate.parse(start.substring(0, 10));
        LocalDate today = LocalDate.now();
        boolean free = false;
        boolean paid = false;
        for (JsonElement type : event.getAsJsonArray("ticket_types")) {
            boolean isFree = type.getAsJsonObject().get("price").getAsDouble() <= 0;
            free |= isFree;
            paid |= !isFree;
        }
        return flag(request, "is_live", event.get("is_live").getAsBoolean())
                && flag(request, "show_on_app", event.get("show_on_app").getAsBoolean())
                && flag(request, "is_highlighted", event.get("is_highlighted").getAsBoolean())
                && flag(request, "agenda_enabled", event.get("agenda_enabled").getAsBoolean())
                && flag(request, "registered", registered(event))
                && flag(request, "has_tickets", event.getAsJsonArray("ticket_types").size() > 0)
                && flag(request, "has_free_tickets", free)
                && flag(request, "pay_to_participate", paid)
                && flag(request, "has_ongoing_tickets", event.get("is_subscription_active").getAsBoolean())
                && (request.query("start__gte") == null || start.compareTo(request.query("start__gte")) >= 0)
                && (request.query("start__lte") == null || start.compareTo(request.query("start__lte")) <= 0)
                && (request.query("end__gte") == null || end.compareTo(request.query("end__gte")) >= 0)
                && (request.query("limit_date__gte") == null || limitDate == null || limitDate.compareTo(request.query("limit_date__gte")) >= 0)
                && (request.query("day") == null || start.startsWith(request.query("day")))
                && (!"true".equals(request.query("this_month")) || (day.getYear() == today.getYear() && day.getMonth() == today.getMonth()))
                && (!"true".equals(request.query("this_week")) || sameWeek(day, today))
                && inCategories(event, request.query("categories_filter"));
    }

    private static boolean flag(StubRequest request, String name, boolean value) {
        String wanted = request.query(name);
        return wanted == null || Boolean.parseBoolean(wanted) == value;
    }

    private static boolean sameWeek(LocalDate day, LocalDate today) {
        WeekFields week = WeekFields.of(Locale.getDefault());
        return day.getYear() == today.getYear() && day.get(week.weekOfYear()) == today.get(week.weekOfYear());
    }

    private static boolean inCategories(JsonObject event, String filter) {
        if (filter == null || filter.isBlank()) {
            return true;
        }
        List<String> wanted = Arrays.asList(filter.split(","));
        for (JsonElement category : event.getAsJsonArray("categories")) {
            if (wanted.contains(category.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private boolean registered(JsonObject event) {
        for (JsonObject transaction : transactions) {
            if (transaction.getAsJsonObject("event").get("id").equals(event.get("id"))
                    && !"canceled".equals(PaymentsArea.string(transaction, "status"))) {
                return true;
            }
        }
        return false;
    }

    private synchronized StubResponse addFile(StubRequest request) {
        JsonObject body = request.json();
        String contentType = PaymentsArea.string(body, "content_type");
        String file = PaymentsArea.string(body, "file");
        if (byUri(PaymentsArea.string(body, "event")) == null) {
            return StubResponse.error(400, "Evento não encontrado.");
        }
        if (file == null || contentType == null || !(contentType.startsWith("image/") || contentType.equals("application/pdf"))) {
            return StubResponse.error(400, "Arquivo inválido.");
        }
        // The app sends the file as a data URI of its content type.
        String prefix = "data:" + contentType + ";base64,";
        if (!file.startsWith(prefix)) {
            return StubResponse.error(400, "Arquivo inválido.");
        }
        try {
            java.util.Base64.getDecoder().decode(file.substring(prefix.length()).replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            return StubResponse.error(400, "Arquivo inválido.");
        }
        String uuid = UUID.randomUUID().toString();
        String url = server.baseUrl() + "media/" + uuid + "/" + PaymentsArea.string(body, "name");
        JsonObject answer = new JsonObject();
        answer.addProperty("resource_uri", "/api/v2/event_subscription_map/" + uuid + "/");
        answer.addProperty("file", contentType.startsWith("image/") ? null : url);
        answer.addProperty("image", contentType.startsWith("image/") ? url : null);
        answer.addProperty("uuid", uuid);
        files.put(uuid, answer);
        return StubResponse.json(201, answer);
    }

    private synchronized StubResponse buy(StubRequest request) {
        JsonObject body = request.json();
        JsonObject event = byUri(PaymentsArea.string(body, "event"));
        if (event == null) {
            return StubResponse.error(400, "Evento não encontrado.");
        }
        if (!event.get("is_subscription_active").getAsBoolean()) {
            return StubResponse.error(400, "As inscrições deste evento estão encerradas.");
        }
        JsonArray wanted = body.has("ticket_list") ? body.getAsJsonArray("ticket_list") : new JsonArray();
        if (wanted.isEmpty()) {
            return StubResponse.error(400, "Selecione ao menos um ingresso.");
        }
        Map<JsonObject, Integer> counts = new HashMap<>();
        double total = 0;
        for (JsonElement element : wanted) {
            JsonObject ticket = element.getAsJsonObject();
            JsonObject type = ticketType(event, ticket.get("ticket_type_id").getAsInt());
            if (type == null) {
                return StubResponse.error(400, "Ingresso inválido.");
            }
            counts.merge(type, 1, Integer::sum);
            total += type.get("price").getAsDouble();
            String missing = missingAnswer(event, ticket.getAsJsonArray("additional_infos"));
            if (missing != null) {
                return StubResponse.error(400, "Preencha o campo obrigatório: " + missing);
            }
        }
        for (Map.Entry<JsonObject, Integer> count : counts.entrySet()) {
            if (count.getValue() > count.getKey().get("available").getAsInt()) {
                return StubResponse.error(400, "Ingresso esgotado: " + count.getKey().get("name").getAsString());
            }
        }
        JsonObject paymentData = body.has("payment_data") && body.get("payment_data").isJsonObject()
                ? body.getAsJsonObject("payment_data") : null;
        JsonObject transaction;
        try {
            transaction = server.area(PaymentsArea.class).charge(total > 0 ? requirePayment(paymentData) : null, total);
        } catch (PaymentsArea.Refused refused) {
            return StubResponse.error(400, refused.getMessage());
        }
        for (Map.Entry<JsonObject, Integer> count : counts.entrySet()) {
            JsonObject type = count.getKey();
            type.addProperty("total_sold", type.get("total_sold").getAsInt() + count.getValue());
        }
        updateAvailable(event);
        transaction.addProperty("value", total);
        transaction.addProperty("currency", event.get("currency").getAsString());
        transaction.add("event", summary(event));
        JsonArray bought = new JsonArray();
        for (JsonElement element : wanted) {
            bought.add(ticket(event, element.getAsJsonObject(), transaction));
        }
        transaction.add("tickets", bought);
        transactions.add(0, transaction);
        return StubResponse.json(201, transaction);
    }

    private static JsonObject requirePayment(JsonObject paymentData) {
        if (paymentData == null) {
            throw new PaymentsArea.Refused("Informe os dados de pagamento.");
        }
        return paymentData;
    }

    private JsonObject ticket(JsonObject event, JsonObject wanted, JsonObject transaction) {
        JsonObject type = ticketType(event, wanted.get("ticket_type_id").getAsInt());
        int id = nextId++;
        String code = UUID.nameUUIDFromBytes(("ticket" + id).getBytes()).toString();
        JsonObject ticket = new JsonObject();
        ticket.addProperty("id", id);
        ticket.addProperty("code", code);
        ticket.addProperty("short_code", code.substring(0, 8).toUpperCase(Locale.ROOT));
        ticket.addProperty("price", type.get("price").getAsDouble());
        ticket.addProperty("currency", type.get("currency").getAsString());
        ticket.addProperty("method", transaction.get("method").getAsString());
        ticket.add("ticket_type", type.deepCopy());
        ticket.add("event", summary(event));
        JsonArray infos = new JsonArray();
        String fullName = null;
        JsonArray answers = wanted.has("additional_infos") ? wanted.getAsJsonArray("additional_infos") : new JsonArray();
        for (JsonElement element : answers) {
            JsonObject answer = element.getAsJsonObject();
            JsonObject field = infoField(event, answer.get("field_id").getAsInt());
            if (field == null) {
                continue;
            }
            JsonObject info = new JsonObject();
            info.addProperty("id", nextId++);
            info.addProperty("field", field.get("resource_uri").getAsString());
            info.addProperty("field_name", field.get("name").getAsString());
            info.addProperty("info", PaymentsArea.string(answer, "info"));
            info.add("image", fileUrl(answer, "image"));
            info.add("file", fileUrl(answer, "file"));
            info.add("option", choice(field, answer.get("option_id")));
            info.addProperty("resource_uri", "/api/v2/ticket_additional_info/" + info.get("id") + "/");
            infos.add(info);
            if (field.get("name").getAsString().equalsIgnoreCase("Nome Completo")) {
                fullName = PaymentsArea.string(answer, "info");
            }
        }
        ticket.add("additional_infos", infos);
        ticket.addProperty("Nome Completo", fullName);
        JsonObject owner = new JsonObject();
        owner.addProperty("id", 1);
        owner.addProperty("full_name", fullName);
        owner.addProperty("resource_uri", "/api/v1/basic_user/1/");
        ticket.add("owner", owner);
        JsonObject payment = new JsonObject();
        for (String name : new String[] {"id", "method", "status", "digits"}) {
            payment.add(name, transaction.get(name));
        }
        ticket.add("transaction", payment);
        ticket.add("status", transaction.get("status"));
        tickets.add(0, ticket);
        purchases.put(ticket, transaction);
        return ticket;
    }

    private String missingAnswer(JsonObject event, JsonArray answers) {
        for (JsonElement element : event.getAsJsonArray("ticket_info_fields")) {
            JsonObject field = element.getAsJsonObject();
            if (!field.get("is_required").getAsBoolean() || !field.get("is_active").getAsBoolean()) {
                continue;
            }
            boolean answered = false;
            for (JsonElement given : answers == null ? new JsonArray() : answers) {
                JsonObject answer = given.getAsJsonObject();
                if (answer.get("field_id").getAsInt() == field.get("id").getAsInt()
                        && (PaymentsArea.string(answer, "info") != null || PaymentsArea.string(answer, "image") != null
                        || PaymentsArea.string(answer, "file") != null || PaymentsArea.string(answer, "option_id") != null)) {
                    answered = true;
                }
            }
            if (!answered) {
                return field.get("name").getAsString();
            }
        }
        return null;
    }

    private JsonElement fileUrl(JsonObject answer, String name) {
        String token = PaymentsArea.string(answer, name);
        JsonObject file = token == null ? null : files.get(token);
        if (file == null) {
            return token == null ? null : new com.google.gson.JsonPrimitive(token);
        }
        return file.get("image").isJsonNull() ? file.get("file") : file.get("image");
    }

    private static JsonElement choice(JsonObject field, JsonElement optionId) {
        if (optionId == null || optionId.isJsonNull() || !field.get("question").isJsonObject()) {
            return null;
        }
        for (JsonElement option : field.getAsJsonObject("question").getAsJsonArray("multiple_choices")) {
            if (option.getAsJsonObject().get("id").getAsInt() == optionId.getAsInt()) {
                return option;
            }
        }
        return null;
    }

    private synchronized StubResponse cancel(StubRequest request) {
        int id = Integer.parseInt(request.group(1));
        for (JsonObject transaction : transactions) {
            if (transaction.get("id").getAsInt() == id) {
                String status = PaymentsArea.string(transaction, "status");
                if ("canceled".equals(status)) {
                    return StubResponse.error(400, "Esta compra já foi cancelada.");
                }
                transaction.addProperty("status", "canceled");
                JsonObject event = event(transaction.getAsJsonObject("event").get("id").getAsInt());
                for (JsonElement ticket : transaction.getAsJsonArray("tickets")) {
                    JsonObject type = ticketType(event, ticket.getAsJsonObject().getAsJsonObject("ticket_type").get("id").getAsInt());
                    type.addProperty("total_sold", type.get("total_sold").getAsInt() - 1);
                }
                updateAvailable(event);
                return StubResponse.ok(transaction);
            }
        }
        return StubResponse.error(404, "Compra não encontrada.");
    }

    /** Copies the lists, with each ticket's status read from its transaction at the time of the request. */
    private synchronized List<JsonObject> snapshot(List<JsonObject> list) {
        for (JsonObject ticket : tickets) {
            JsonElement status = purchases.get(ticket).get("status");
            ticket.add("status", status);
            ticket.getAsJsonObject("transaction").add("status", status);
        }
        return new ArrayList<>(list);
    }

    private JsonObject byUri(String uri) {
        for (JsonObject event : events) {
            if (event.get("resource_uri").getAsString().equals(uri)) {
                return event;
            }
        }
        return null;
    }

    private static JsonObject ticketType(JsonObject event, int id) {
        for (JsonElement type : event.getAsJsonArray("ticket_types")) {
            if (type.getAsJsonObject().get("id").getAsInt() == id) {
                return type.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject infoField(JsonObject event, int id) {
        for (JsonElement field : event.getAsJsonArray("ticket_info_fields")) {
            if (field.getAsJsonObject().get("id").getAsInt() == id) {
                return field.getAsJsonObject();
            }
        }
        return null;
    }

    private static void updateAvailable(JsonObject event) {
        int available = 0;
        for (JsonElement element : event.getAsJsonArray("ticket_types")) {
            JsonObject type = element.getAsJsonObject();
            int left = Math.max(0, type.get("quantity").getAsInt() - type.get("total_sold").getAsInt());
            type.addProperty("available", left);
            available += left;
        }
        event.addProperty("available_tickets", String.valueOf(available));
        event.addProperty("is_available", available > 0);
    }

    private static JsonObject summary(JsonObject event) {
        JsonObject summary = new JsonObject();
        for (String name : new String[] {"id", "resource_uri", "name", "start", "end", "location"}) {
            summary.add(name, event.get(name));
        }
        return summary;
    }

}
