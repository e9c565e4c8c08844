package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The notifications sent to each user ({@code velrerix_user_notification}): listed newest first
 * for the logged-in user, marked read one by one or all at once.
 */
public final class NotificationsArea implements StubArea {
    private final List<JsonObject> notifications = new ArrayList<>();
    private long nextId = 1;
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("GET", "/api/v1/velrerix_user_notification/", this::list);
        server.route("PATCH", "/api/v1/velrerix_user_notification/(\\d+)/", this::markRead);
        server.route("POST", "/api/v1/velrerix_user_notification/read_all/", this::readAll);
    }

    /** Sends an unread notification to the user; returns its id. */
    public synchronized long addNotification(long userId, String title, String content, String image,
                                             String redirectUrl, String sendDate) {
        long id = nextId++;
        JsonObject info = new JsonObject();
        info.addProperty("id", id);
        info.addProperty("title", title);
        info.addProperty("content", content);
        info.addProperty("image", image);
        info.addProperty("redirect_url", redirectUrl);
        info.addProperty("send_date", sendDate);
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("was_read", false);
        item.add("notification", info);
        item.addProperty("user", userId);
        notifications.add(item);
        return id;
    }

    public synchronized boolean isRead(long id) {
        for (JsonObject item : notifications) {
            if (item.get("id").getAsLong() == id) {
                return item.get("was_read").getAsBoolean();
            }
        }
        throw new IllegalArgumentException("no notification " + id);
    }

    private List<JsonObject> of(JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (int i = notifications.size() - 1; i >= 0; i--) {
            if (notifications.get(i).get("user").getAsLong() == user.get("id").getAsLong()) {
                found.add(notifications.get(i));
            }
        }
        return found;
    }

    private synchronized StubResponse list(StubRequest request) {
        JsonObject user = server.area(AccountsArea.class).userFor(request);
        return user == null ? AccountsArea.refused(401, "Autenticação necessária.") : StubResponse.page(of(user), request);
    }

    private synchronized StubResponse markRead(StubRequest request) {
        JsonObject user = server.area(AccountsArea.class).userFor(request);
        if (user == null) {
            return AccountsArea.refused(401, "Autenticação necessária.");
        }
        for (JsonObject item : of(user)) {
            if (item.get("id").getAsString().equals(request.group(1))) {
                JsonObject body = request.json();
                item.addProperty("was_read", !body.has("was_read") || body.get("was_read").getAsBoolean());
                return StubResponse.raw(204, "", "text/plain");
            }
        }
        return StubResponse.error(404, "Not found.");
    }

    private synchronized StubResponse readAll(StubRequest request) {
        JsonObject user = server.area(AccountsArea.class).userFor(request);
        if (user == null) {
            return AccountsArea.refused(401, "Autenticação necessária.");
        }
        for (JsonObject item : of(user)) {
            item.addProperty("was_read", true);
        }
        return StubResponse.raw(204, "", "text/plain");
    }
}
