package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Downloads ({@code velrerix_download}), their folders ({@code download_folder}, a tree by path) and
 * categories ({@code download_category}). A download may be limited to subscription plans: counting it
 * then needs a plan the user holds with downloads left; the user holds no plan unless a test grants one.
 */
public final class DownloadsArea implements StubArea {
    private final List<JsonObject> downloads = new ArrayList<>();
    private final List<JsonObject> folders = new ArrayList<>();
    private final List<JsonObject> categories = new ArrayList<>();
    private final List<JsonObject> plans = new ArrayList<>();
    private final Set<Integer> heldPlans = new HashSet<>();
    private int nextId = 1;

    @Override
    public void register(StubServer server) {
        server.route("GET", "/api/v2/velrerix_download/", this::list);
        server.route("GET", "/api/v2/velrerix_download/(\\d+)/", this::detail);
        server.route("POST", "/?api/v2/velrerix_download/(\\d+)/download_file/", this::count);
        server.route("GET", "/api/v2/download_folder/", this::folderList);
        server.route("GET", "/api/v2/download_folder/get_content/(\\d*)/?", this::content);
        server.route("GET", "/?api/v2/download_category/", request -> StubResponse.page(categories, request));
        server.route("GET", "/media/downloads/(.+)", this::file);
    }

    /** Adds a category; returns its id. */
    public synchronized int addCategory(String title) {
        JsonObject category = new JsonObject();
        int id = nextId++;
        category.addProperty("id", id);
        category.addProperty("title", title);
        category.addProperty("resource_uri", "/api/v2/download_category/" + id + "/");
        categories.add(category);
        return id;
    }

    /** Adds a folder under the parent folder (0 for the root); returns its id. */
    public synchronized int addFolder(int parentId, String title) {
        JsonObject parent = parentId == 0 ? null : find(folders, parentId);
        String parentPath = parent == null ? "" : parent.get("path").getAsString();
        int siblings = 0;
        for (JsonObject folder : folders) {
            if (isChild(folder, parentPath)) siblings++;
        }
        JsonObject folder = new JsonObject();
        int id = nextId++;
        folder.addProperty("id", id);
        folder.addProperty("title", title);
        folder.addProperty("path", parentPath + String.format("%04d", siblings + 1));
        folder.addProperty("depth", parentPath.length() / 4 + 1);
        folder.addProperty("numchild", 0);
        folder.addProperty("total_items", 0);
        folder.addProperty("image", (String) null);
        folder.addProperty("app_image", (String) null);
        folder.addProperty("created_at", "2024-01-01T10:00:00");
        folder.addProperty("updated_at", "2024-01-01T10:00:00");
        folder.addProperty("resource_uri", "/api/v2/download_folder/" + id + "/");
        if (parent != null) parent.addProperty("numchild", parent.get("numchild").getAsInt() + 1);
        folders.add(folder);
        return id;
    }

    /** Adds a file download in the folder (0 for the root) and categories; returns its id. */
    public synchronized int addDownload(int folderId, String title, String fileName, int... categoryIds) {
        JsonObject download = new JsonObject();
        int id = nextId++;
        JsonObject folder = folderId == 0 ? null : find(folders, folderId);
        download.addProperty("id", id);
        download.addProperty("title", title);
        download.addProperty("description", "About " + title);
        download.addProperty("image", (String) null);
        download.addProperty("total_actions", 0);
        download.addProperty("total_records", 0);
        download.addProperty("exclusive_content", false);
        download.addProperty("file_name", fileName);
        String extension = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1) : "";
        download.addProperty("file_extension", extension);
        download.addProperty("file", "/media/downloads/" + fileName);
        download.addProperty("download_type", "file");
        download.addProperty("main_color", "1565c0");
        JsonArray refs = new JsonArray();
        for (int categoryId : categoryIds) refs.add(find(categories, categoryId));
        download.add("categories", refs);
        download.add("more_downloads", new JsonArray());
        download.add("plans", JsonNull.INSTANCE);
        download.add("small_groups_names", new JsonArray());
        download.addProperty("folder_path", folder == null ? "" : folder.get("path").getAsString());
        if (folder != null) folder.addProperty("total_items", folder.get("total_items").getAsInt() + 1);
        downloads.add(download);
        return id;
    }

    /** Adds a subscription plan allowing {@code limit} downloads; returns its id. */
    public synchronized int addPlan(String title, int limit) {
        JsonObject plan = new JsonObject();
        int id = nextId++;
        plan.addProperty("id", id);
        plan.addProperty("title", title);
        plan.addProperty("downloads", 0);
        plan.addProperty("limit", limit);
        plans.add(plan);
        return id;
    }

    /** Limits a download to the given plans. */
    public synchronized void limitToPlans(int downloadId, int... planIds) {
        JsonArray refs = new JsonArray();
        for (int planId : planIds) refs.add(find(plans, planId));
        JsonObject download = find(downloads, downloadId);
        download.add("plans", refs);
        download.addProperty("exclusive_content", true);
    }

    /** The user subscribes to a plan (a test's own call; nobody holds a plan otherwise). */
    public synchronized void grantPlan(int planId) {
        heldPlans.add(planId);
    }

    /** How many times a download was counted. */
    public synchronized int timesDownloaded(int downloadId) {
        return find(downloads, downloadId).get("total_records").getAsInt();
    }

    private synchronized StubResponse list(StubRequest request) {
        String search = request.query("search");
        String path = request.query("path");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject download : downloads) {
            if (search != null && !download.get("title").getAsString().toLowerCase().contains(search.toLowerCase())) continue;
            if (path != null && !download.get("folder_path").getAsString().startsWith(path)) continue;
            if (!inCategories(download, request.query("categories_search"))) continue;
            found.add(served(download, request));
        }
        return StubResponse.page(found, request);
    }

    /** A copy of the download whose file link points at this server. */
    private static JsonObject served(JsonObject download, StubRequest request) {
        JsonObject copy = download.deepCopy();
        copy.addProperty("file", "http://" + request.header("Host") + download.get("file").getAsString());
        return copy;
    }

    /** A download as another area's answer holds it (a preach's materials), its file link on this server ({@code baseUrl}). */
    synchronized JsonObject download(int downloadId, String baseUrl) {
        JsonObject copy = find(downloads, downloadId).deepCopy();
        copy.addProperty("file", baseUrl + copy.get("file").getAsString().substring(1));
        return copy;
    }

    private synchronized StubResponse detail(StubRequest request) {
        JsonObject download = find(downloads, Integer.parseInt(request.group(1)));
        if (download == null) return StubResponse.error(404, "Not found.");
        JsonObject detail = served(download, request);
        JsonArray more = new JsonArray();
        for (JsonObject other : downloads) {
            if (other != download && other.get("folder_path").equals(download.get("folder_path"))) more.add(served(other, request));
        }
        detail.add("more_downloads", more);
        return StubResponse.ok(detail);
    }

    private synchronized StubResponse count(StubRequest request) {
        JsonObject download = find(downloads, Integer.parseInt(request.group(1)));
        if (download == null) return StubResponse.error(404, "Not found.");
        JsonObject body = request.json();
        boolean verifyPlans = body.has("verify_plans") && body.get("verify_plans").getAsBoolean();
        JsonElement limits = download.get("plans");
        if (limits.isJsonArray()) {
            if (verifyPlans) {
                // The app asks the user to pick one of the plans that unlock the download.
                return StubResponse.ok(served(download, request));
            }
            JsonElement planId = body.get("plan_id");
            JsonObject plan = planId == null || planId.isJsonNull() ? null : find(plans, planId.getAsInt());
            if (plan == null || !limits.getAsJsonArray().contains(plan) || !heldPlans.contains(plan.get("id").getAsInt())) {
                return StubResponse.error(403, "You do not have a plan that allows this download.");
            }
            if (plan.get("downloads").getAsInt() >= plan.get("limit").getAsInt()) {
                return StubResponse.error(403, "The download limit of your plan was reached.");
            }
            plan.addProperty("downloads", plan.get("downloads").getAsInt() + 1);
        }
        download.addProperty("total_records", download.get("total_records").getAsInt() + 1);
        JsonObject counted = served(download, request);
        counted.add("plans", JsonNull.INSTANCE);
        return StubResponse.ok(counted);
    }

    private synchronized StubResponse folderList(StubRequest request) {
        List<JsonObject> roots = new ArrayList<>();
        for (JsonObject folder : folders) {
            if (isChild(folder, "")) roots.add(folder);
        }
        return StubResponse.ok(roots);
    }

    private synchronized StubResponse content(StubRequest request) {
        String id = request.group(1);
        String path = "";
        if (!id.isEmpty()) {
            JsonObject folder = find(folders, Integer.parseInt(id));
            if (folder == null) return StubResponse.error(404, "Not found.");
            path = folder.get("path").getAsString();
        }
        List<JsonObject> children = new ArrayList<>();
        for (JsonObject folder : folders) {
            if (isChild(folder, path)) children.add(folder);
        }
        List<JsonObject> files = new ArrayList<>();
        for (JsonObject download : downloads) {
            if (download.get("folder_path").getAsString().equals(path)
                    && inCategories(download, request.query("categories_search"))) {
                files.add(served(download, request));
            }
        }
        JsonObject content = new JsonObject();
        content.add("downloads", StubServer.GSON.fromJson(StubResponse.page(files, request).body, JsonObject.class));
        content.add("folders", StubServer.GSON.toJsonTree(children));
        return StubResponse.ok(content);
    }

    private synchronized StubResponse file(StubRequest request) {
        for (JsonObject download : downloads) {
            if (download.get("file_name").getAsString().equals(request.group(1))) {
                return StubResponse.raw(200, "Contents of " + download.get("title").getAsString(), "application/octet-stream");
            }
        }
        return StubResponse.error(404, "Not found.");
    }

    private static boolean isChild(JsonObject folder, String parentPath) {
        String path = folder.get("path").getAsString();
        return path.length() == parentPath.length() + 4 && path.startsWith(parentPath);
    }

    private static boolean inCategories(JsonObject download, String categoriesSearch) {
        if (categoriesSearch == null || categoriesSearch.isBlank()) return true;
        for (String wanted : categoriesSearch.split(",")) {
            for (JsonElement category : download.getAsJsonArray("categories")) {
                if (category.getAsJsonObject().get("id").getAsString().equals(wanted.trim())) return true;
            }
        }
        return false;
    }

    private static JsonObject find(List<JsonObject> items, int id) {
        for (JsonObject item : items) {
            if (item.get("id").getAsInt() == id) return item;
        }
        return null;
    }
}
