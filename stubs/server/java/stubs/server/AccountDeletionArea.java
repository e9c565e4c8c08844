package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletion of a logged-in user's account: the reasons offered per group ({@code delete_reason}) and
 * {@code basic_user/user_delete}, which checks the chosen reason and removes the user from
 * {@link AccountsArea}, so it can no longer log in. Deleted accounts are kept here with their answers.
 */
public final class AccountDeletionArea implements StubArea {
    private final List<JsonObject> reasons = new ArrayList<>();
    private final List<JsonObject> deletions = new ArrayList<>();
    private int nextId = 1;
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("GET", "/api/v1/delete_reason/", this::reasons);
        server.route("POST", "/api/v1/basic_user/user_delete/", this::delete);
    }

    /** Adds a reason offered to the users of the group; returns its resource URI. */
    public synchronized String addReason(int groupId, String reason, boolean hasUserInput) {
        int id = nextId++;
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("group", "/api/v1/group/" + groupId + "/");
        item.addProperty("reason", reason);
        item.addProperty("has_user_input", hasUserInput);
        item.addProperty("resource_uri", "/api/v1/delete_reason/" + id + "/");
        reasons.add(item);
        return item.get("resource_uri").getAsString();
    }

    /** The deleted accounts: e-mail, reason, user_input and keep_member_profile as sent. */
    public synchronized List<JsonObject> deletions() {
        return new ArrayList<>(deletions);
    }

    private synchronized StubResponse reasons(StubRequest request) {
        String group = "/api/v1/group/" + request.query("group") + "/";
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject reason : reasons) {
            if (reason.get("group").getAsString().equals(group)) {
                found.add(reason);
            }
        }
        return StubResponse.page(found, request);
    }

    private synchronized StubResponse delete(StubRequest request) {
        AccountsArea accounts = server.area(AccountsArea.class);
        JsonObject user = accounts.userFor(request);
        if (user == null) {
            return AccountsArea.refused(401, "Autenticação necessária.");
        }
        JsonObject body = request.json();
        JsonObject reason = null;
        for (JsonObject candidate : reasons) {
            if (candidate.get("resource_uri").getAsString().equals(RegistrationArea.text(body, "reason"))) {
                reason = candidate;
            }
        }
        if (reason == null) {
            return AccountsArea.refused(400, "Escolha um motivo.");
        }
        if (reason.get("has_user_input").getAsBoolean() && RegistrationArea.text(body, "user_input").isEmpty()) {
            return AccountsArea.refused(400, "Conte o motivo.");
        }
        JsonObject deletion = body.deepCopy();
        deletion.add("email", user.get("email"));
        deletions.add(deletion);
        accounts.removeUser(user);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", "Conta excluída.");
        return StubResponse.ok(answer);
    }
}
