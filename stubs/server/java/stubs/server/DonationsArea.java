package stubs.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Donations of the stub backend: donation types ({@code /api/v1/donation_type/}), donations made
 * through the payment gateway of {@link PaymentsArea} ({@code POST /api/v1/donation/}), the report
 * ({@code GET /api/v1/donation/}) and the cancelling of a recurrent donation. A signed-in user whose
 * registration is blocked ({@link AccountsArea#block}) is refused with 403 until unblocked.
 */
public final class DonationsArea implements StubArea {

    private final List<JsonObject> types = new ArrayList<>();
    private final List<JsonObject> donations = new ArrayList<>();
    /** Who made each donation (null: nobody signed in); the report and cancel of a user see only their own. */
    private final Map<JsonObject, JsonObject> payers = new IdentityHashMap<>();
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("GET", "/api/v1/donation_type/", this::listTypes);
        server.route("POST", "/api/v1/donation/", this::donate);
        server.route("GET", "/api/v1/donation/", this::listDonations);
        server.route("POST", "/api/v1/donation/(\\d+)/cancel/", this::cancel);
    }

    /**
     * Adds an active donation type that takes cards, Pix and billets with up to {@code installments}
     * installments; the returned object may be changed (e.g. {@code payment_options}, {@code is_active}).
     */
    public synchronized JsonObject addType(String name, boolean highlighted, boolean recurrence, int installments) {
        int id = types.size() + 1;
        JsonObject options = new JsonObject();
        options.addProperty("boleto", true);
        options.addProperty("credit_card", true);
        options.addProperty("pix", true);
        options.addProperty("installments", installments);
        options.addProperty("show_pix_warning", false);
        JsonObject type = new JsonObject();
        type.addProperty("id", id);
        type.addProperty("name", name);
        type.add("image", null);
        type.addProperty("is_highlighted", highlighted);
        type.addProperty("accept_recurrence", recurrence);
        type.add("payment_options", options);
        type.addProperty("resource_uri", "/api/v1/donation_type/" + id + "/");
        type.addProperty("currency", "BRL");
        type.addProperty("is_active", true);
        types.add(type);
        return type;
    }

    public synchronized List<JsonObject> donations() {
        return new ArrayList<>(donations);
    }

    private synchronized StubResponse listTypes(StubRequest request) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject type : types) {
            if (!"true".equals(request.query("is_active")) || type.get("is_active").getAsBoolean()) {
                result.add(type);
            }
        }
        return StubResponse.page(result, request);
    }

    private synchronized StubResponse donate(StubRequest request) {
        AccountsArea accounts = server.area(AccountsArea.class);
        JsonObject payer = accounts.userFor(request);
        if (payer != null && accounts.isBlocked(payer)) {
            return StubResponse.error(403, "Seu cadastro está bloqueado.");
        }
        JsonObject body = request.json();
        JsonObject type = null;
        for (JsonObject candidate : types) {
            if (candidate.get("resource_uri").getAsString().equals(PaymentsArea.string(body, "donation_type"))) {
                type = candidate;
            }
        }
        if (type == null || !type.get("is_active").getAsBoolean()) {
            return StubResponse.error(400, "Tipo de doação inválido.");
        }
        JsonObject paymentData = body.has("payment_data") && body.get("payment_data").isJsonObject()
                ? body.getAsJsonObject("payment_data") : null;
        String method = PaymentsArea.string(paymentData, "method");
        JsonObject options = type.getAsJsonObject("payment_options");
        String option = "credit".equals(method) ? "credit_card" : "billet".equals(method) ? "boleto" : method;
        if (option == null || !options.has(option) || !options.get(option).getAsBoolean()) {
            return StubResponse.error(400, "Forma de pagamento não aceita para esta doação.");
        }
        boolean recurrent = paymentData.has("is_recurrent") && !paymentData.get("is_recurrent").isJsonNull()
                && paymentData.get("is_recurrent").getAsBoolean();
        if (recurrent && !type.get("accept_recurrence").getAsBoolean()) {
            return StubResponse.error(400, "Esta doação não aceita recorrência.");
        }
        if (paymentData.has("installments") && !paymentData.get("installments").isJsonNull()
                && paymentData.get("installments").getAsInt() > options.get("installments").getAsInt()) {
            return StubResponse.error(400, "Número de parcelas inválido.");
        }
        JsonObject donation;
        try {
            donation = server.area(PaymentsArea.class).charge(paymentData, 0);
        } catch (PaymentsArea.Refused refused) {
            return StubResponse.error(400, refused.getMessage());
        }
        donation.add("donation_type", type);
        donation.addProperty("value", paymentData.get("value").getAsDouble());
        donation.addProperty("currency", type.get("currency").getAsString());
        donation.addProperty("datetime", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        donation.addProperty("is_recurrent", recurrent);
        if (recurrent && "payed".equals(PaymentsArea.string(donation, "status"))) {
            // A charged monthly donation stays in force (and can be cancelled) until cancelled.
            donation.addProperty("status", "active");
        }
        donation.addProperty("previous_payment_date", LocalDate.now().toString());
        donation.addProperty("next_payment_date", recurrent ? LocalDate.now().plusMonths(1).toString() : null);
        donations.add(0, donation);
        payers.put(donation, payer);
        return StubResponse.json(201, donation);
    }

    private synchronized StubResponse listDonations(StubRequest request) {
        List<JsonObject> result = new ArrayList<>();
        String recurrent = request.query("is_recurrent");
        JsonObject user = server.area(AccountsArea.class).userFor(request);
        for (JsonObject donation : donations) {
            if (payers.get(donation) != user) {
                continue;
            }
            if (recurrent == null || Boolean.parseBoolean(recurrent) == donation.get("is_recurrent").getAsBoolean()) {
                result.add(donation);
            }
        }
        return StubResponse.page(result, request);
    }

    private synchronized StubResponse cancel(StubRequest request) {
        long id = Long.parseLong(request.group(1));
        JsonObject user = server.area(AccountsArea.class).userFor(request);
        for (JsonObject donation : donations) {
            if (donation.get("id").getAsLong() == id && payers.get(donation) == user) {
                if (!donation.get("is_recurrent").getAsBoolean() || "canceled".equals(PaymentsArea.string(donation, "status"))) {
                    return StubResponse.error(400, "Esta doação não pode ser cancelada.");
                }
                donation.addProperty("status", "canceled");
                donation.add("next_payment_date", null);
                return StubResponse.raw(200, "\"canceled\"", "application/json; charset=utf-8");
            }
        }
        return StubResponse.error(404, "Doação não encontrada.");
    }
}
