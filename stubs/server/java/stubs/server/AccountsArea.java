package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Users of the apps and their sessions: {@code basic_user/login} checks the stored password of the
 * user of that app and hands out the token the app then sends as Authorization;
 * {@code basic_user_person/<id>} answers only to that token. A blocked user gets an unblock token (the
 * one the church e-mails); {@code basic_user/unblock} takes it once and unblocks its user. The headers
 * of the last request are kept so a test can read what the app sent. The user answered carries the
 * {@code progress} of the profile held by {@link ProfileArea}.
 */
public final class AccountsArea implements StubArea {
    private static final String[] SENT_HEADERS = {"Channel", "AppId", "Version", "Authorization", "WelleLix"};

    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, JsonObject> unblockTokens = new HashMap<>();
    private Map<String, String> lastHeaders = new LinkedHashMap<>();
    private long nextId = 1;
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("POST", "/api/v1/basic_user/login/", this::login);
        server.route("GET", "/api/v1/basic_user_person/(\\d+)/", this::person);
        server.route("POST", "/api/v1/basic_user/unblock/", this::unblock);
    }

    /** Blocks the user; returns the token that unblocks it. */
    public synchronized String block(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "").substring(0, 8);
        unblockTokens.put(token, user);
        user.addProperty("is_blocked", true);
        return token;
    }

    public synchronized boolean isBlocked(JsonObject user) {
        return user.has("is_blocked") && user.get("is_blocked").getAsBoolean();
    }

    /** Stores a user of the app {@code appId} who logs in with {@code email} and {@code password}; returns it. */
    public synchronized JsonObject addUser(String appId, String email, String password, String fullName) {
        long id = nextId++;
        JsonObject authUser = new JsonObject();
        authUser.addProperty("id", id);
        authUser.addProperty("email", email);
        authUser.addProperty("username", email);
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("email", email);
        user.addProperty("full_name", fullName);
        user.addProperty("user_type", "inradar_user");
        user.addProperty("resource_uri", "/api/v1/basic_user_person/" + id + "/");
        user.add("user", authUser);
        user.addProperty("app_id", appId);
        users.add(user);
        passwords.put(appId + "\n" + email, password);
        return user;
    }

    /** The stored user of the app {@code appId} with this e-mail, or null. */
    public synchronized JsonObject findUser(String appId, String email) {
        for (JsonObject user : users) {
            if (user.get("email").getAsString().equalsIgnoreCase(email) && user.get("app_id").getAsString().equals(appId)) {
                return user;
            }
        }
        return null;
    }

    /** Moves the user to a new e-mail, which is also its login name; the password stays. */
    public synchronized void changeEmail(JsonObject user, String email) {
        String appId = user.get("app_id").getAsString();
        String password = passwords.remove(appId + "\n" + user.get("email").getAsString());
        passwords.put(appId + "\n" + email, password);
        user.addProperty("email", email);
        user.getAsJsonObject("user").addProperty("email", email);
        user.getAsJsonObject("user").addProperty("username", email);
    }

    /** Removes the user: its password and sessions go with it. */
    public synchronized void removeUser(JsonObject user) {
        users.remove(user);
        passwords.remove(user.get("app_id").getAsString() + "\n" + user.get("email").getAsString());
        sessions.values().removeIf(user::equals);
    }

    /** The user whose token the request carries, or null. */
    public synchronized JsonObject userFor(StubRequest request) {
        String authorization = request.header("Authorization");
        return authorization == null ? null : sessions.get(authorization);
    }

    /** The headers the app sent with the last request to this area (absent ones left out). */
    public synchronized Map<String, String> lastHeaders() {
        return new LinkedHashMap<>(lastHeaders);
    }

    private void keepHeaders(StubRequest request) {
        lastHeaders = new LinkedHashMap<>();
        for (String name : SENT_HEADERS) {
            if (request.header(name) != null) {
                lastHeaders.put(name, request.header(name));
            }
        }
    }

    private synchronized StubResponse login(StubRequest request) {
        keepHeaders(request);
        JsonObject body = request.json();
        if (!body.has("username") || !body.has("password") || !body.has("app_id")) {
            return refused(400, "Informe usuário e senha.");
        }
        String username = body.get("username").getAsString();
        String appId = body.get("app_id").getAsString();
        String password = passwords.get(appId + "\n" + username);
        if (password == null || !password.equals(body.get("password").getAsString())) {
            return refused(401, "Usuário ou senha inválidos.");
        }
        JsonObject user = null;
        for (JsonObject candidate : users) {
            if (candidate.get("email").getAsString().equals(username) && candidate.get("app_id").getAsString().equals(appId)) {
                user = candidate;
            }
        }
        String token = "ApiKey " + username + ":" + UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        withProgress(user);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("authorization", token);
        answer.add("user", user);
        return StubResponse.ok(answer);
    }

    private synchronized StubResponse person(StubRequest request) {
        keepHeaders(request);
        JsonObject user = userFor(request);
        if (user == null) {
            return refused(401, "Autenticação necessária.");
        }
        if (user.get("id").getAsLong() != Long.parseLong(request.group(1))) {
            return refused(403, "Sem permissão.");
        }
        return StubResponse.ok(withProgress(user));
    }

    private JsonObject withProgress(JsonObject user) {
        if (user != null) {
            user.addProperty("progress", server.area(ProfileArea.class).progress());
        }
        return user;
    }

    private synchronized StubResponse unblock(StubRequest request) {
        keepHeaders(request);
        JsonObject body = request.json();
        if (!body.has("token") || body.get("token").isJsonNull() || body.get("token").getAsString().isBlank()) {
            return refused(400, "Informe o código recebido por e-mail.");
        }
        JsonObject user = unblockTokens.remove(body.get("token").getAsString().trim());
        if (user == null) {
            return refused(404, "Código inválido ou já usado.");
        }
        user.addProperty("is_blocked", false);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        return StubResponse.ok(answer);
    }

    /** An error in the app's Message shape: {@code {"success": false, "error": {"error_code", "error_message"}}}. */
    static StubResponse refused(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error_code", status);
        error.addProperty("error_message", message);
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.add("error", error);
        return StubResponse.json(status, body);
    }
}
