package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's home ({@code GET /api/v2/home/app/{version}/}, version {@code pro} or {@code starter}):
 * unread notifications, lives on air, banners, the latest news (a page of {@code total_news}), the
 * latest preaches ({@code total_latest_preaches}, pro only), the highlighted preach and the radios.
 */
public final class HomeArea implements StubArea {
    private final List<JsonObject> banners = new ArrayList<>();
    private final List<JsonObject> lives = new ArrayList<>();
    private final List<JsonObject> news = new ArrayList<>();
    private final List<JsonObject> preaches = new ArrayList<>();
    private final List<JsonObject> radios = new ArrayList<>();
    private int unreadNotifications;
    private int nextId = 1;

    @Override
    public void register(StubServer server) {
        server.route("GET", "/api/v2/home/app/(pro|starter)/", this::home);
    }

    public synchronized void setUnreadNotifications(int total) {
        unreadNotifications = total;
    }

    public synchronized int addBanner(String name, String image, boolean isVideo, String url) {
        JsonObject banner = new JsonObject();
        banner.addProperty("id", nextId);
        banner.addProperty("name", name);
        banner.addProperty("image", image);
        banner.addProperty("is_video", isVideo);
        banner.addProperty("url", url);
        banners.add(banner);
        return nextId++;
    }

    /** A live transmission on air now; type is {@code youtube}, {@code facebook}... */
    public synchronized int addLive(String name, String url, String type) {
        JsonObject live = new JsonObject();
        live.addProperty("id", nextId);
        live.addProperty("name", name);
        live.addProperty("url", url);
        live.addProperty("type", type);
        lives.add(live);
        return nextId++;
    }

    /** News, newest first; exclusive news is only for the given small groups. */
    public synchronized int addNews(String title, String summary, String url, boolean exclusive,
                                    List<String> smallGroupsNames) {
        JsonObject page = new JsonObject();
        page.addProperty("id", nextId);
        page.addProperty("title", title);
        page.addProperty("summary", summary);
        page.addProperty("image", (String) null);
        page.addProperty("text_file", url);
        page.addProperty("main_color", "1565c0");
        page.add("small_groups_names", StubServer.GSON.toJsonTree(smallGroupsNames));
        JsonObject item = new JsonObject();
        item.addProperty("id", nextId);
        item.add("page", page);
        item.addProperty("exclusive_content", exclusive);
        news.add(0, item);
        return nextId++;
    }

    /** A preach, newest first; the highlighted one is also the home's highlighted preach. */
    public synchronized int addPreach(String title, String author, String urlAudio, boolean highlighted) {
        JsonObject preach = new JsonObject();
        preach.addProperty("id", nextId);
        preach.addProperty("title", title);
        preach.addProperty("author", author);
        preach.addProperty("image", (String) null);
        preach.addProperty("url_audio", urlAudio);
        preach.addProperty("can_share", true);
        preach.addProperty("is_highlighted", highlighted);
        preach.addProperty("percent", 0);
        preach.addProperty("has_media", urlAudio != null);
        preaches.add(0, preach);
        return nextId++;
    }

    public synchronized int addRadio(String name, String streamUrl) {
        JsonObject radio = new JsonObject();
        radio.addProperty("id", nextId);
        radio.addProperty("name", name);
        radio.addProperty("image", (String) null);
        radio.addProperty("stream_url", streamUrl);
        radios.add(radio);
        return nextId++;
    }

    private synchronized StubResponse home(StubRequest request) {
        boolean pro = "pro".equals(request.group(1));
        int totalNews = count(request.query("total_news"), 12);
        JsonObject body = new JsonObject();
        JsonObject notifications = new JsonObject();
        notifications.addProperty("total", unreadNotifications);
        body.add("notifications", notifications);
        body.add("lives", StubServer.GSON.toJsonTree(lives));
        body.add("banners", StubServer.GSON.toJsonTree(banners));

        JsonObject newsPage = new JsonObject();
        JsonObject meta = new JsonObject();
        int shown = Math.min(totalNews, news.size());
        meta.addProperty("limit", totalNews);
        meta.addProperty("offset", 0);
        meta.addProperty("total_count", news.size());
        meta.addProperty("next", shown < news.size() ? "/api/v2/velrerix_group_page/?limit=" + totalNews + "&offset=" + shown : null);
        meta.add("previous", null);
        newsPage.add("meta", meta);
        newsPage.add("objects", StubServer.GSON.toJsonTree(news.subList(0, shown)));
        body.add("news", newsPage);

        JsonArray latest = new JsonArray();
        JsonObject highlighted = null;
        int totalPreaches = count(request.query("total_latest_preaches"), 0);
        for (JsonObject preach : preaches) {
            if (pro && latest.size() < totalPreaches) {
                latest.add(preach);
            }
            if (highlighted == null && preach.get("is_highlighted").getAsBoolean()) {
                highlighted = preach;
            }
        }
        body.add("preaches", latest);
        body.add("highlighted_dallatix", highlighted);
        body.add("radios", StubServer.GSON.toJsonTree(radios));
        return StubResponse.ok(body);
    }

    private static int count(String value, int fallback) {
        try {
            return value == null ? fallback : Math.max(0, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
