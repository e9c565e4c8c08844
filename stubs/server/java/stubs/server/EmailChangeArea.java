package stubs.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Change of a logged-in user's e-mail in two steps: {@code email_redefinition} sends a six-digit
 * token to the new address (kept here instead of mailed), {@code change_email} takes that token and
 * moves the user to the new address in {@link AccountsArea}.
 */
public final class EmailChangeArea implements StubArea {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final SecureRandom random = new SecureRandom();
    /** user id -> {new e-mail, token} of the pending change. */
    private final Map<Long, String[]> pending = new HashMap<>();
    private final Map<String, String> sentTokens = new LinkedHashMap<>();
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("POST", "/api/v1/basic_user/email_redefinition/", this::redefine);
        server.route("POST", "/api/v1/basic_user/change_email/", this::change);
    }

    /** The last token mailed to this address, or null. */
    public synchronized String tokenSentTo(String email) {
        return sentTokens.get(email);
    }

    private synchronized StubResponse redefine(StubRequest request) {
        AccountsArea accounts = server.area(AccountsArea.class);
        JsonObject user = accounts.userFor(request);
        if (user == null) {
            return AccountsArea.refused(401, "Autenticação necessária.");
        }
        String email = RegistrationArea.text(request.json(), "email");
        if (!EMAIL.matcher(email).matches()) {
            return AccountsArea.refused(400, "E-mail inválido.");
        }
        if (accounts.findUser(user.get("app_id").getAsString(), email) != null) {
            return AccountsArea.refused(400, "Este e-mail já está em uso.");
        }
        String token = String.format("%06d", random.nextInt(1_000_000));
        pending.put(user.get("id").getAsLong(), new String[]{email, token});
        sentTokens.put(email, token);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        return StubResponse.ok(answer);
    }

    private synchronized StubResponse change(StubRequest request) {
        AccountsArea accounts = server.area(AccountsArea.class);
        JsonObject user = accounts.userFor(request);
        if (user == null) {
            return AccountsArea.refused(401, "Autenticação necessária.");
        }
        String[] change = pending.get(user.get("id").getAsLong());
        if (change == null || !change[1].equals(RegistrationArea.text(request.json(), "token"))) {
            return AccountsArea.refused(400, "Código de confirmação inválido.");
        }
        pending.remove(user.get("id").getAsLong());
        accounts.changeEmail(user, change[0]);
        return StubResponse.ok(user);
    }
}
