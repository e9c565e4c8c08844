package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * News of the subgroups ({@code velrerix_group_page}, section news) and their categories
 * ({@code velrerix_category}). Only published news active in the app is listed.
 */
public final class NewsArea implements StubArea {
    private final List<JsonObject> news = new ArrayList<>();
    private final List<JsonObject> categories = new ArrayList<>();
    private int nextId = 1;

    @Override
    public void register(StubServer server) {
        server.route("GET", "/api/v2/velrerix_group_page/", this::list);
        server.route("GET", "/api/v2/velrerix_group_page/(\\d+)/", this::detail);
        server.route("GET", "/api/v1/velrerix_category/", this::categories);
    }

    /** Adds an enabled category; returns its id. */
    public synchronized int addCategory(String name) {
        JsonObject category = new JsonObject();
        int id = nextId++;
        category.addProperty("id", id);
        category.addProperty("name", name);
        category.addProperty("disabled", false);
        category.addProperty("resource_uri", "/api/v1/velrerix_category/" + id + "/");
        category.addProperty("subgroup", "/api/v1/subgroup/1/");
        categories.add(category);
        return id;
    }

    /** Adds a published news page of the subgroup app id in the given categories; returns its id. */
    public synchronized int addNews(String subgroupAppId, String title, String summary, String url,
                                    List<String> smallGroupsNames, int... categoryIds) {
        int id = nextId++;
        JsonObject page = new JsonObject();
        page.addProperty("id", id);
        page.addProperty("title", title);
        page.addProperty("summary", summary);
        page.addProperty("image", (String) null);
        page.addProperty("text_file", url);
        page.addProperty("main_color", "1565c0");
        page.addProperty("published", true);
        JsonArray pageCategories = new JsonArray();
        for (int categoryId : categoryIds) {
            for (JsonObject category : categories) {
                if (category.get("id").getAsInt() == categoryId) {
                    JsonObject ref = new JsonObject();
                    ref.addProperty("id", categoryId);
                    ref.add("name", category.get("name"));
                    pageCategories.add(ref);
                }
            }
        }
        page.add("categories", pageCategories);
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.add("page", page);
        item.addProperty("section", "news");
        item.addProperty("app_active", true);
        item.addProperty("subgroup_app_id", subgroupAppId);
        item.add("small_groups_names", StubServer.GSON.toJsonTree(smallGroupsNames));
        item.addProperty("exclusive_content", false);
        news.add(item);
        return id;
    }

    private synchronized StubResponse list(StubRequest request) {
        String section = request.query("section");
        String appId = request.query("subgroup__app_id");
        String category = request.query("page__categories");
        List<JsonObject> found = new ArrayList<>();
        for (int i = news.size() - 1; i >= 0; i--) {
            JsonObject item = news.get(i);
            if (section != null && !section.equals(item.get("section").getAsString())) continue;
            if ("true".equals(request.query("app_active")) && !item.get("app_active").getAsBoolean()) continue;
            if ("1".equals(request.query("page__published"))
                    && !item.getAsJsonObject("page").get("published").getAsBoolean()) continue;
            if (appId != null && !appId.equals(item.get("subgroup_app_id").getAsString())) continue;
            if (category != null && !inCategory(item, category)) continue;
            found.add(item);
        }
        return StubResponse.page(found, request);
    }

    private static boolean inCategory(JsonObject item, String category) {
        for (var ref : item.getAsJsonObject("page").getAsJsonArray("categories")) {
            if (ref.getAsJsonObject().get("id").getAsString().equals(category)) {
                return true;
            }
        }
        return false;
    }

    private synchronized StubResponse detail(StubRequest request) {
        int id = Integer.parseInt(request.group(1));
        for (JsonObject item : news) {
            if (item.get("id").getAsInt() == id) {
                return StubResponse.ok(item);
            }
        }
        return StubResponse.error(404, "Not found.");
    }

    private synchronized StubResponse categories(StubRequest request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject category : categories) {
            if ("false".equals(request.query("disabled")) && category.get("disabled").getAsBoolean()) continue;
            found.add(category);
        }
        return StubResponse.page(found, request);
    }
}
