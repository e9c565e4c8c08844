package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The institutional pages of each app ({@code page_sorter}): a menu of pages and groups of pages.
 * {@code render_menu} lists the top entries of the app with their children; each entry is read
 * with its page (title, text, image) at its own URI.
 */
public final class InstitutionalPagesArea implements StubArea {
    private final List<JsonObject> entries = new ArrayList<>();
    private long nextId = 1;

    @Override
    public void register(StubServer server) {
        server.route("GET", "/api/v1/page_sorter/render_menu/", this::menu);
        server.route("GET", "/api/v1/page_sorter/(\\d+)/", this::entry);
    }

    /** Adds a group of pages under the parent entry (0 for the top of the menu); returns its id. */
    public synchronized long addGroup(String appId, long parentId, String title) {
        return add(appId, parentId, title, null);
    }

    /** Adds a page under the parent entry (0 for the top of the menu); returns its id. */
    public synchronized long addPage(String appId, long parentId, String title, String html, String image) {
        JsonObject page = new JsonObject();
        page.addProperty("title", title);
        page.addProperty("text", html);
        page.addProperty("image", image);
        return add(appId, parentId, title, page);
    }

    private long add(String appId, long parentId, String title, JsonObject page) {
        long id = nextId++;
        JsonObject entry = new JsonObject();
        entry.addProperty("id", id);
        entry.addProperty("title", title);
        entry.addProperty("group_page", "/api/v1/page_sorter/" + id + "/");
        entry.add("page", page);
        entry.addProperty("app_id", appId);
        entry.addProperty("parent", parentId);
        entries.add(entry);
        return id;
    }

    /** The entry as the app reads it: in a menu without its page, its children (chields) nested. */
    private JsonObject render(JsonObject entry, boolean withPage) {
        JsonObject copy = entry.deepCopy();
        copy.remove("app_id");
        copy.remove("parent");
        if (!withPage) {
            copy.add("page", null);
        }
        JsonArray children = new JsonArray();
        for (JsonObject child : entries) {
            if (child.get("parent").getAsLong() == entry.get("id").getAsLong()) {
                children.add(render(child, false));
            }
        }
        copy.add("chields", entry.get("page").isJsonNull() ? children : null);
        return copy;
    }

    private synchronized StubResponse menu(StubRequest request) {
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject entry : entries) {
            if (entry.get("parent").getAsLong() == 0 && entry.get("app_id").getAsString().equals(request.header("AppId"))) {
                top.add(render(entry, false));
            }
        }
        return StubResponse.page(top, request);
    }

    private synchronized StubResponse entry(StubRequest request) {
        for (JsonObject entry : entries) {
            if (entry.get("id").getAsString().equals(request.group(1)) && entry.get("app_id").getAsString().equals(request.header("AppId"))) {
                return StubResponse.ok(render(entry, true));
            }
        }
        return StubResponse.error(404, "Not found.");
    }
}
