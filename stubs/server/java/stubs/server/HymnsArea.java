package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The hymnal ({@code hymn}): hymns of a book, searched by code, title or text; the list sends a text
 * preview, the detail the whole text and its info (glossary, copyright, history).
 */
public final class HymnsArea implements StubArea {
    private final List<JsonObject> hymns = new ArrayList<>();
    private long nextId = 1;

    @Override
    public void register(StubServer server) {
        server.route("GET", "/api/v1/hymn/", this::list);
        server.route("GET", "/api/v1/hymn/(\\d+)/", this::detail);
    }

    /** Adds a hymn to a book, with one glossary word and its lyrics author; returns its id. */
    public synchronized long addHymn(long book, String code, String title, String text, String word, String meaning,
                                     String lyricsAuthor) {
        JsonObject hymn = new JsonObject();
        long id = nextId++;
        hymn.addProperty("id", id);
        hymn.addProperty("book", book);
        hymn.addProperty("code", code);
        hymn.addProperty("title", title);
        hymn.addProperty("text", text);
        hymn.addProperty("text_preview", text.length() > 60 ? text.substring(0, 60) : text);
        JsonObject info = new JsonObject();
        JsonArray glossary = new JsonArray();
        if (word != null) {
            JsonObject entry = new JsonObject();
            entry.addProperty("word", word);
            entry.addProperty("meaning", meaning);
            glossary.add(entry);
        }
        info.add("glossary", glossary);
        JsonObject copyright = new JsonObject();
        copyright.addProperty("lyrics", lyricsAuthor);
        info.add("copyright", copyright);
        info.addProperty("history", "");
        hymn.add("info", info);
        hymns.add(hymn);
        return id;
    }

    private synchronized StubResponse list(StubRequest request) {
        String book = request.query("book");
        String search = request.query("search");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject hymn : hymns) {
            if (book != null && !hymn.get("book").getAsString().equals(book)) continue;
            if (search != null && !matches(hymn, search.toLowerCase())) continue;
            JsonObject item = hymn.deepCopy();
            item.remove("text");
            item.remove("info");
            found.add(item);
        }
        return StubResponse.page(found, request);
    }

    private static boolean matches(JsonObject hymn, String search) {
        return hymn.get("code").getAsString().toLowerCase().contains(search)
                || hymn.get("title").getAsString().toLowerCase().contains(search)
                || hymn.get("text").getAsString().toLowerCase().contains(search);
    }

    private synchronized StubResponse detail(StubRequest request) {
        for (JsonObject hymn : hymns) {
            if (hymn.get("id").getAsString().equals(request.group(1))) return StubResponse.ok(hymn);
        }
        return StubResponse.error(404, "Not found.");
    }
}
