package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Preaches ("dallatix"), their series and categories, and the user's play progress
 * ({@code velrerix_dallatix}, {@code dallatix_series}, {@code dallatix_category}). Lists filter and
 * page like the backend; a play (POST, or PATCH of one already sent) moves the preach's percent and
 * its series up the recently-played list. A preach's detail lists its materials, downloads the
 * downloads area holds. The user's approved small groups that picked series
 * ({@code small_group/get_approved/?has_content_of=inchurchpreachseries}) list only groups with a pick.
 */
public final class PreachesArea implements StubArea {
    private final Map<Integer, Category> categories = new LinkedHashMap<>();
    private final Map<Integer, Series> series = new LinkedHashMap<>();
    private final Map<Integer, Preach> preaches = new LinkedHashMap<>();
    private final List<JsonObject> plays = new ArrayList<>();
    private final Map<Integer, String> smallGroups = new LinkedHashMap<>();
    private int nextId = 1;
    private long clock = 0;
    private StubServer server;
    private final String accessToken = "stub-soundcloud-token";

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("GET", "/api/v2/dallatix_category/", this::categories);
        server.route("GET", "/api/v2/velrerix_dallatix/", this::preaches);
        server.route("GET", "/api/v2/velrerix_dallatix/(\\d+)/?", this::preachDetail);
        server.route("GET", "/api/v2/velrerix_dallatix/(\\d+)/more_preaches/", this::morePreaches);
        server.route("POST", "/api/v2/velrerix_dallatix/(\\d+)/play/", request -> play(request, false));
        server.route("PATCH", "/api/v2/velrerix_dallatix/(\\d+)/play/", request -> play(request, true));
        server.route("GET", "/api/v1/velrerix_dallatix/access_token/", request -> {
            JsonObject token = new JsonObject();
            token.addProperty("access_token", accessToken);
            return StubResponse.ok(token);
        });
        server.route("GET", "/api/v2/dallatix_series/", this::seriesList);
        server.route("GET", "/api/v1/small_group/get_approved/", this::approvedSmallGroups);
        server.route("GET", "/api/v2/dallatix_series/recently_played/", request -> StubResponse.page(json(
                series.values().stream().filter(s -> s.lastPlay > 0)
                        .sorted(Comparator.comparingLong((Series s) -> s.lastPlay).reversed())
                        .collect(Collectors.toList())), request));
        server.route("GET", "/api/v2/dallatix_series/recently_added/", request -> StubResponse.page(json(
                series.values().stream().sorted(Comparator.comparingInt((Series s) -> s.id).reversed())
                        .collect(Collectors.toList())), request));
        server.route("GET", "/api/v2/dallatix_series/most_popular/", request -> StubResponse.page(json(
                series.values().stream().filter(s -> s.plays > 0)
                        .sorted(Comparator.comparingInt((Series s) -> s.plays).reversed())
                        .collect(Collectors.toList())), request));
        server.route("GET", "/api/v2/dallatix_series/(\\d+)/?", request -> {
            Series found = series.get(Integer.parseInt(request.group(1)));
            return found == null ? StubResponse.error(404, "Not found.") : StubResponse.ok(found.json(true));
        });
    }

    /** Adds a category; returns its id. */
    public synchronized int addCategory(String title) {
        Category category = new Category(nextId++, title);
        categories.put(category.id, category);
        return category.id;
    }

    /** Adds a series published on {@code date} in the given categories; returns its id. */
    public synchronized int addSeries(String title, String author, boolean highlighted, boolean isAbstract,
                                      LocalDate date, int... categoryIds) {
        Series added = new Series(nextId++, title, author, highlighted, isAbstract, date);
        for (int categoryId : categoryIds) {
            added.categories.add(categories.get(categoryId));
        }
        series.put(added.id, added);
        return added.id;
    }

    /** Adds one of the user's approved small groups, which picked the given series; returns its id. */
    public synchronized int addSmallGroup(String name, int... seriesIds) {
        int id = nextId++;
        smallGroups.put(id, name);
        for (int seriesId : seriesIds) {
            series.get(seriesId).smallGroups.add(id);
        }
        return id;
    }

    /** Adds a preach to a series (0 for none); any of audio, video and text may be null. */
    public synchronized int addPreach(int seriesId, String title, String author, String urlAudio, String urlVideo,
                                      String text, boolean highlighted) {
        Preach preach = new Preach(nextId++, seriesId, title, author, urlAudio, urlVideo, text, highlighted);
        preaches.put(preach.id, preach);
        return preach.id;
    }

    /** Adds a material to a preach: a download of the downloads area. */
    public synchronized void addMaterial(int preachId, int downloadId) {
        preaches.get(preachId).materials.add(downloadId);
    }

    /** The plays received, in order: {@code dallatix}, {@code method}, {@code total_time}, {@code current_time}, {@code media_type}. */
    public synchronized List<JsonObject> plays() {
        return new ArrayList<>(plays);
    }

    private synchronized StubResponse categories(StubRequest request) {
        Boolean withoutSeries = bool(request.query("dallatix_series__isnull"));
        Boolean withoutSeriesPreaches = bool(request.query("dallatix_series__preaches__isnull"));
        List<JsonObject> found = new ArrayList<>();
        for (Category category : categories.values()) {
            List<Series> inCategory = series.values().stream().filter(s -> s.categories.contains(category))
                    .collect(Collectors.toList());
            boolean hasSeries = !inCategory.isEmpty();
            boolean hasSeriesPreaches = inCategory.stream().anyMatch(s -> !preachesOf(s).isEmpty());
            if ((withoutSeries == null || withoutSeries != hasSeries)
                    && (withoutSeriesPreaches == null || withoutSeriesPreaches != hasSeriesPreaches)) {
                found.add(category.json());
            }
        }
        return StubResponse.page(found, request);
    }

    private synchronized StubResponse approvedSmallGroups(StubRequest request) {
        String contentOf = request.query("has_content_of");
        List<JsonObject> found = new ArrayList<>();
        smallGroups.forEach((id, name) -> {
            boolean hasSeries = series.values().stream().anyMatch(s -> s.smallGroups.contains(id));
            if (contentOf == null || (contentOf.equals("inchurchpreachseries") && hasSeries)) {
                JsonObject group = new JsonObject();
                group.addProperty("id", id);
                group.addProperty("name", name);
                group.addProperty("description", (String) null);
                group.addProperty("resource_uri", "/api/v1/small_group/" + id + "/");
                found.add(group);
            }
        });
        return StubResponse.page(found, request);
    }

    private synchronized StubResponse preaches(StubRequest request) {
        Integer seriesId = integer(request.query("series"));
        Boolean highlighted = bool(request.query("is_highlighted"));
        List<Preach> found = preaches.values().stream()
                .filter(p -> seriesId == null || p.seriesId == seriesId)
                .filter(p -> highlighted == null || p.highlighted == highlighted)
                .collect(Collectors.toList());
        String orderBy = request.query("order_by");
        if (orderBy != null && orderBy.replace("-", "").equals("id")) {
            found.sort(Comparator.comparingInt(p -> p.id));
            if (orderBy.startsWith("-")) {
                java.util.Collections.reverse(found);
            }
        }
        return StubResponse.page(found.stream().map(p -> p.json(false)).collect(Collectors.toList()), request);
    }

    private synchronized StubResponse preachDetail(StubRequest request) {
        Preach preach = preaches.get(Integer.parseInt(request.group(1)));
        return preach == null ? StubResponse.error(404, "Not found.") : StubResponse.ok(preach.json(true));
    }

    private synchronized StubResponse morePreaches(StubRequest request) {
        Preach preach = preaches.get(Integer.parseInt(request.group(1)));
        if (preach == null) {
            return StubResponse.error(404, "Not found.");
        }
        Integer seriesExclude = integer(request.query("series_exclude"));
        List<JsonObject> found = preaches.values().stream()
                .filter(p -> p.id != preach.id)
                .filter(p -> seriesExclude == null || p.seriesId != seriesExclude)
                .map(p -> p.json(false)).collect(Collectors.toList());
        return StubResponse.page(found, request);
    }

    private synchronized StubResponse play(StubRequest request, boolean update) {
        Preach preach = preaches.get(Integer.parseInt(request.group(1)));
        if (preach == null) {
            return StubResponse.error(404, "Not found.");
        }
        JsonObject body = request.json();
        if (!body.has("total_time") || !body.has("current_time") || !body.has("media_type")) {
            return StubResponse.error(400, "total_time, current_time and media_type are required.");
        }
        String mediaType = body.get("media_type").getAsString();
        if (!Arrays.asList("AUDIO", "VIDEO", "TEXT").contains(mediaType.toUpperCase(Locale.ROOT))) {
            return StubResponse.error(400, "Unknown media_type " + mediaType + ".");
        }
        int total = body.get("total_time").getAsInt();
        int current = body.get("current_time").getAsInt();
        if (total <= 0 || current < 0) {
            return StubResponse.error(400, "Invalid times.");
        }
        if (update && !preach.progress.containsKey(mediaType)) {
            return StubResponse.error(404, "No play to update.");
        }
        double percent = Math.min(100.0, current * 100.0 / total);
        preach.progress.put(mediaType, percent);
        preach.percent = percent;
        Series inSeries = series.get(preach.seriesId);
        if (inSeries != null) {
            inSeries.plays++;
            inSeries.lastPlay = ++clock;
        }
        JsonObject play = body.deepCopy();
        play.addProperty("dallatix", preach.id);
        play.addProperty("method", update ? "PATCH" : "POST");
        plays.add(play);
        return StubResponse.json(update ? 200 : 201, new JsonObject());
    }

    private synchronized StubResponse seriesList(StubRequest request) {
        List<Predicate<Series>> filters = new ArrayList<>();
        Boolean highlighted = bool(request.query("is_highlighted"));
        if (highlighted != null) filters.add(s -> s.highlighted == highlighted);
        String search = request.query("search");
        if (search != null && !search.isBlank()) {
            String term = search.toLowerCase(Locale.ROOT);
            filters.add(s -> (s.title + " " + s.author).toLowerCase(Locale.ROOT).contains(term));
        }
        Boolean noPreaches = bool(request.query("preaches__isnull"));
        if (noPreaches != null) filters.add(s -> preachesOf(s).isEmpty() == noPreaches);
        List<Integer> groupIds = ids(request.query("small_groups"));
        if (!groupIds.isEmpty()) filters.add(s -> s.smallGroups.stream().anyMatch(groupIds::contains));
        List<Integer> categoryIds = ids(request.query("categories_search"));
        if (!categoryIds.isEmpty()) {
            filters.add(s -> s.categories.stream().anyMatch(c -> categoryIds.contains(c.id)));
        }
        Boolean isAbstract = bool(request.query("is_abstract"));
        if (isAbstract != null) filters.add(s -> s.isAbstract == isAbstract);
        if (Boolean.TRUE.equals(bool(request.query("has_audio")))) filters.add(s -> preachesOf(s).stream().anyMatch(p -> p.urlAudio != null));
        if (Boolean.TRUE.equals(bool(request.query("has_video")))) filters.add(s -> preachesOf(s).stream().anyMatch(p -> p.urlVideo != null));
        if (Boolean.TRUE.equals(bool(request.query("has_text")))) filters.add(s -> preachesOf(s).stream().anyMatch(p -> p.text != null));
        String yearMonth = request.query("year_month");
        if (yearMonth != null) filters.add(s -> s.date.toString().startsWith(yearMonth));
        String day = request.query("day");
        if (day != null) filters.add(s -> s.date.toString().equals(day));
        LocalDate today = LocalDate.now();
        if (Boolean.TRUE.equals(bool(request.query("this_month")))) {
            filters.add(s -> s.date.getYear() == today.getYear() && s.date.getMonth() == today.getMonth());
        }
        if (Boolean.TRUE.equals(bool(request.query("this_week")))) {
            filters.add(s -> !s.date.isBefore(today.minusDays(today.getDayOfWeek().getValue() - 1L)) && !s.date.isAfter(today));
        }
        List<Series> found = series.values().stream().filter(s -> filters.stream().allMatch(f -> f.test(s)))
                .collect(Collectors.toList());
        return StubResponse.page(json(found), request);
    }

    private List<JsonObject> json(List<Series> list) {
        return list.stream().map(s -> s.json(false)).collect(Collectors.toList());
    }

    private List<Preach> preachesOf(Series s) {
        return preaches.values().stream().filter(p -> p.seriesId == s.id).collect(Collectors.toList());
    }

    private static Boolean bool(String value) {
        return value == null ? null : Boolean.valueOf(value.equalsIgnoreCase("true") || value.equals("1"));
    }

    private static Integer integer(String value) {
        try {
            return value == null ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static List<Integer> ids(String value) {
        List<Integer> ids = new ArrayList<>();
        if (value != null) {
            for (String part : value.split(",")) {
                Integer id = integer(part.trim());
                if (id != null) ids.add(id);
            }
        }
        return ids;
    }

    private static final class Category {
        final int id;
        final String title;

        Category(int id, String title) {
            this.id = id;
            this.title = title;
        }

        JsonObject json() {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("title", title);
            json.addProperty("resource_uri", "/api/v2/dallatix_category/" + id + "/");
            return json;
        }
    }

    private final class Series {
        final int id;
        final String title;
        final String author;
        final boolean highlighted;
        final boolean isAbstract;
        final LocalDate date;
        final List<Category> categories = new ArrayList<>();
        final List<Integer> smallGroups = new ArrayList<>();
        int plays;
        long lastPlay;

        Series(int id, String title, String author, boolean highlighted, boolean isAbstract, LocalDate date) {
            this.id = id;
            this.title = title;
            this.author = author;
            this.highlighted = highlighted;
            this.isAbstract = isAbstract;
            this.date = date;
        }

        JsonObject json(boolean detail) {
            List<Preach> own = preachesOf(this);
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("title", title);
            json.addProperty("image", (String) null);
            json.addProperty("author", author);
            json.addProperty("first_dallatix_id", own.isEmpty() ? null : own.get(0).id);
            json.addProperty("can_share", true);
            json.addProperty("description", title + " (" + author + ")");
            json.addProperty("slug", "series-" + id);
            json.addProperty("total_preaches", own.size());
            json.addProperty("is_abstract", isAbstract);
            json.addProperty("percent", own.stream().mapToDouble(p -> p.percent).average().orElse(0));
            json.addProperty("has_media", own.stream().anyMatch(p -> p.urlAudio != null || p.urlVideo != null));
            json.addProperty("exclusive_content", false);
            JsonArray categoryList = new JsonArray();
            categories.forEach(c -> categoryList.add(c.json()));
            json.add("categories", categoryList);
            JsonObject page = new JsonObject();
            JsonObject meta = new JsonObject();
            meta.addProperty("limit", own.size());
            meta.addProperty("offset", 0);
            meta.addProperty("total_count", own.size());
            meta.addProperty("next", (String) null);
            meta.addProperty("previous", (String) null);
            page.add("meta", meta);
            JsonArray objects = new JsonArray();
            own.forEach(p -> objects.add(p.json(detail)));
            page.add("objects", objects);
            json.add("preaches", page);
            JsonArray groupNames = new JsonArray();
            smallGroups.forEach(id -> groupNames.add(PreachesArea.this.smallGroups.get(id)));
            json.add("small_groups_names", groupNames);
            return json;
        }
    }

    private final class Preach {
        final int id;
        final int seriesId;
        final String title;
        final String author;
        final String urlAudio;
        final String urlVideo;
        final String text;
        final boolean highlighted;
        final Map<String, Double> progress = new LinkedHashMap<>();
        final List<Integer> materials = new ArrayList<>();
        double percent;

        Preach(int id, int seriesId, String title, String author, String urlAudio, String urlVideo, String text,
               boolean highlighted) {
            this.id = id;
            this.seriesId = seriesId;
            this.title = title;
            this.author = author;
            this.urlAudio = urlAudio;
            this.urlVideo = urlVideo;
            this.text = text;
            this.highlighted = highlighted;
        }

        JsonObject json(boolean detail) {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("title", title);
            json.addProperty("image", (String) null);
            json.addProperty("author", author);
            json.addProperty("author_field_name", "Pregador");
            json.addProperty("can_share", true);
            json.addProperty("description", title + " (" + author + ")");
            json.addProperty("url_audio", urlAudio);
            json.addProperty("url_video", urlVideo);
            json.addProperty("stream_url", urlAudio);
            json.addProperty("slug", "preach-" + id);
            json.addProperty("is_highlighted", highlighted);
            json.addProperty("percent", percent);
            json.addProperty("has_media", urlAudio != null || urlVideo != null);
            JsonArray mediaProgress = new JsonArray();
            progress.forEach((type, value) -> {
                JsonObject item = new JsonObject();
                item.addProperty("media_type", type);
                item.addProperty("percent", value);
                mediaProgress.add(item);
            });
            json.add("media_progress", mediaProgress);
            JsonArray categoryList = new JsonArray();
            Series inSeries = series.get(seriesId);
            if (inSeries != null) inSeries.categories.forEach(c -> categoryList.add(c.json()));
            json.add("categories", categoryList);
            json.add("small_groups_names", new JsonArray());
            json.addProperty("exclusive_content", false);
            if (detail) {
                json.addProperty("text", text);
                JsonArray downloads = new JsonArray();
                materials.forEach(id -> downloads.add(server.area(DownloadsArea.class).download(id, server.baseUrl())));
                json.add("downloads", downloads);
            }
            return json;
        }
    }
}
