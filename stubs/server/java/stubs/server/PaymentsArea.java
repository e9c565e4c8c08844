package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the payment gateway (card acquirer, Pix and billet issuers, 3-D Secure) and for the
 * church's pending-payment status. Both are billing services: card charges are refused, Pix and
 * billets stay unpaid, 3-D Secure checks fail and the church's status is {@code show_warning}, unless
 * a test's own call sets otherwise. Routes: {@code /api/v1/transaction/{id}/check_3d_secure_status/},
 * {@code /api/v1/client_debt/status/}. The event and donation areas charge through {@link #charge}.
 */
public final class PaymentsArea implements StubArea {

    /** A charge the gateway did not accept; the areas answer it as a 400 with this message. */
    public static final class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<Long, JsonObject> transactions = new LinkedHashMap<>();
    private final Set<Long> threeDSecureConfirmed = new HashSet<>();
    private volatile String appStatus = "show_warning";
    private volatile boolean cardsApproved;
    private volatile boolean threeDSecureRequired;

    @Override
    public void register(StubServer server) {
        server.route("GET", "/api/v1/transaction/(\\d+)/check_3d_secure_status/", this::threeDSecureStatus);
        server.route("GET", "/api/v1/client_debt/status/", request -> {
            JsonObject body = new JsonObject();
            body.addProperty("app", appStatus);
            return StubResponse.ok(body);
        });
    }

    /** Sets the church's pending-payment status ({@code show_warning}, {@code logout}, {@code active}). */
    public void setAppStatus(String status) {
        appStatus = status;
    }

    /** Lets the card acquirer accept charges of valid cards (refused by default). */
    public void approveCards(boolean approved) {
        cardsApproved = approved;
    }

    /** Makes approved card charges wait for a 3-D Secure authentication. */
    public void requireThreeDSecure(boolean required) {
        threeDSecureRequired = required;
    }

    /** The card holder passed the 3-D Secure check of a transaction: it is paid from now on. */
    public synchronized void confirmThreeDSecure(long transactionId) {
        threeDSecureConfirmed.add(transactionId);
        JsonObject transaction = transactions.get(transactionId);
        if (transaction != null) {
            transaction.addProperty("status", "payed");
        }
    }

    /** The payer paid an issued Pix or billet. */
    public synchronized void markPaid(long transactionId) {
        JsonObject transaction = transactions.get(transactionId);
        if (transaction == null) {
            throw new IllegalArgumentException("no transaction " + transactionId);
        }
        transaction.addProperty("status", "payed");
    }

    public synchronized JsonObject transaction(long id) {
        return transactions.get(id);
    }

    /**
     * Charges {@code paymentData} (the app's {@code payment_data}) for {@code expected}. Returns the
     * transaction fields the APIs answer (id, method, status, digits, digits_raw, pix_key, pix_qr_code,
     * three_d_secure); the caller adds its own fields and keeps the same object, so later status
     * changes show in it. A value of 0 is a free transaction.
     */
    public synchronized JsonObject charge(JsonObject paymentData, double expected) {
        long id = ids.incrementAndGet();
        JsonObject transaction = new JsonObject();
        transaction.addProperty("id", id);
        if (expected <= 0 && paymentData == null) {
            transaction.addProperty("method", "free");
            transaction.addProperty("status", "free");
            transactions.put(id, transaction);
            return transaction;
        }
        if (paymentData == null) {
            throw new Refused("Informe os dados de pagamento.");
        }
        String method = string(paymentData, "method");
        double value = paymentData.has("value") ? paymentData.get("value").getAsDouble() : 0;
        if (value <= 0) {
            throw new Refused("Informe um valor.");
        }
        if (expected > 0 && Math.abs(value - expected) > 0.009) {
            throw new Refused("O valor não confere com o total.");
        }
        transaction.addProperty("method", method);
        if ("credit".equals(method)) {
            chargeCard(id, paymentData, transaction);
        } else if ("billet".equals(method) || "boleto".equals(method)) {
            requireCpf(paymentData);
            String digits = billetDigits(id, value);
            transaction.addProperty("status", "pending");
            transaction.addProperty("digits", format(digits));
            transaction.addProperty("digits_raw", digits);
        } else if ("pix".equals(method)) {
            requireCpf(paymentData);
            String key = "00020126pix" + id + "5204000053039865405" + String.format(java.util.Locale.US, "%.2f", value);
            transaction.addProperty("status", "pending");
            transaction.addProperty("pix_key", key);
            transaction.addProperty("pix_qr_code", key);
        } else {
            throw new Refused("Forma de pagamento inválida.");
        }
        transactions.put(id, transaction);
        return transaction;
    }

    private void chargeCard(long id, JsonObject paymentData, JsonObject transaction) {
        String number = string(paymentData, "card_number");
        String token = string(paymentData, "token");
        if ((number == null || !luhn(number.replaceAll("\\D", ""))) && token == null) {
            throw new Refused("Cartão inválido.");
        }
        if (number != null && (string(paymentData, "security_code") == null
                || !paymentData.has("exp_month") || !paymentData.has("exp_year") || paymentData.get("exp_month").isJsonNull())) {
            throw new Refused("Cartão inválido.");
        }
        if (!cardsApproved) {
            throw new Refused("Pagamento recusado pela operadora do cartão.");
        }
        if (threeDSecureRequired) {
            JsonObject secure = new JsonObject();
            secure.addProperty("account_publishable_key", "pk_test_stub");
            secure.addProperty("intent_client_secret", "pi_" + id + "_secret_stub");
            transaction.add("three_d_secure", secure);
            transaction.addProperty("status", "pending");
        } else {
            transaction.addProperty("status", "payed");
        }
    }

    private StubResponse threeDSecureStatus(StubRequest request) {
        long id = Long.parseLong(request.group(1));
        synchronized (this) {
            if (!transactions.containsKey(id)) {
                return StubResponse.error(404, "Transação não encontrada.");
            }
            JsonObject body = new JsonObject();
            body.addProperty("success", threeDSecureConfirmed.contains(id));
            return StubResponse.ok(body);
        }
    }

    private static void requireCpf(JsonObject paymentData) {
        String cpf = string(paymentData, "cpf");
        if (cpf == null || cpf.replaceAll("\\D", "").length() != 11) {
            throw new Refused("CPF inválido.");
        }
    }

    static String string(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        return element == null || element.isJsonNull() || element.getAsString().isBlank() ? null : element.getAsString();
    }

    private static boolean luhn(String digits) {
        if (digits.length() < 13 || digits.length() > 19) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static String billetDigits(long id, double value) {
        String base = "34191" + String.format("%010d", id) + String.format("%010d", Math.round(value * 100));
        StringBuilder digits = new StringBuilder(base);
        while (digits.length() < 47) {
            digits.append(digits.length() % 10);
        }
        return digits.toString();
    }

    private static String format(String digits) {
        return digits.substring(0, 5) + "." + digits.substring(5, 10) + " " + digits.substring(10, 15) + "."
                + digits.substring(15, 21) + " " + digits.substring(21, 26) + "." + digits.substring(26, 32) + " "
                + digits.substring(32, 33) + " " + digits.substring(33);
    }
}
