package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Terms of use of each app ({@code subscription_plan}): a logged-in user gets the terms of its app
 * it has not accepted yet, and accepts them by id.
 */
public final class TermsOfUseArea implements StubArea {
    private final List<JsonObject> terms = new ArrayList<>();
    /** "user id:term id" of each acceptance. */
    private final Set<String> accepted = new HashSet<>();
    private long nextId = 1;
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("GET", "/api/v1/subscription_plan/pending_terms_of_use/", this::pending);
        server.route("POST", "/api/v1/subscription_plan/accept_terms_of_use/", this::accept);
    }

    /** Adds terms the users of the app must accept; returns their id. */
    public synchronized long addTerms(String appId, String title, String text) {
        JsonObject item = new JsonObject();
        item.addProperty("id", nextId++);
        item.addProperty("title", title);
        item.addProperty("terms_of_use", text);
        item.addProperty("app_id", appId);
        terms.add(item);
        return item.get("id").getAsLong();
    }

    /** Whether the user accepted the terms. */
    public synchronized boolean isAccepted(long userId, long termsId) {
        return accepted.contains(userId + ":" + termsId);
    }

    private List<JsonObject> pendingFor(JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : terms) {
            if (item.get("app_id").getAsString().equals(user.get("app_id").getAsString())
                    && !isAccepted(user.get("id").getAsLong(), item.get("id").getAsLong())) {
                found.add(item);
            }
        }
        return found;
    }

    private synchronized StubResponse pending(StubRequest request) {
        JsonObject user = server.area(AccountsArea.class).userFor(request);
        if (user == null) {
            return AccountsArea.refused(401, "Autenticação necessária.");
        }
        JsonObject answer = new JsonObject();
        answer.add("objects", StubServer.GSON.toJsonTree(pendingFor(user)));
        return StubResponse.ok(answer);
    }

    private synchronized StubResponse accept(StubRequest request) {
        JsonObject user = server.area(AccountsArea.class).userFor(request);
        if (user == null) {
            return AccountsArea.refused(401, "Autenticação necessária.");
        }
        JsonElement ids = request.json().get("ids");
        List<JsonObject> pending = pendingFor(user);
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) {
            return AccountsArea.refused(400, "Nenhum termo informado.");
        }
        for (JsonElement id : (JsonArray) ids) {
            boolean known = false;
            for (JsonObject item : pending) {
                known |= item.get("id").getAsLong() == id.getAsLong();
            }
            if (!known) {
                return AccountsArea.refused(400, "Termo " + id + " não está pendente.");
            }
        }
        for (JsonElement id : (JsonArray) ids) {
            accepted.add(user.get("id").getAsLong() + ":" + id.getAsLong());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        return StubResponse.ok(answer);
    }
}
