/*
 * Serves a fixed test bible and per-user annotation lists from memory. register wires the download
 * and the list, create, update and delete routes, and two switches let a test make the download or
 * note creation answer 503. Notes are grouped by the raw Authorization header, and requests
 * without that header share one group. Ids come from one counter shared by all users, so an id
 * from another user's group gives 404.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The downloadable bible ({@code /static/bibles/aa.json}, a small test bible of public-domain King James
 * verses) and each user's annotations ({@code velrerix_user_annotations}), kept per Authorization header.
 */
public final class BibleArea implements StubArea {
    /** Two books: Genesis with two chapters, John with one; three verses each. */
    public static final String TEST_BIBLE = """
        [
          {"abbrev": "gn", "book": "Genesis", "chapters": [
            {"verses": [
              {"number": 1, "text": "In the beginning God created the heaven and the earth."},
              {"number": 2, "text": "And the earth was without form, and void; and darkness was upon the face of the deep."},
              {"number": 3, "text": "And God said, Let there be light: and there was light."}]},
            {"verses": [
              {"number": 1, "text": "Thus the heavens and the earth were finished, and all the host of them."},
              {"number": 2, "text": "And on the seventh day God ended his work which he had made."},
              {"number": 3, "text": "And God blessed the seventh day, and sanctified it."}]}]},
          {"abbrev": "jo", "book": "John", "chapters": [
            {"verses": [
              {"number": 1, "text": "In the beginning was the Word, and the Word was with God, and the Word was God."},
              {"number": 2, "text": "The same was in the beginning with God."},
              {"number": 3, "text": "All things were made by him; and without him was not any thing made that was made."}]}]}
        ]
        """;

    private final Map<String, List<JsonObject>> notes = new HashMap<>();
    private boolean bibleAvailable = true;
    private boolean notesAccepted = true;
    private long nextId = 1;

    @Override
    public void register(StubServer server) {
        server.route("GET", "/static/bibles/aa.json", request -> bibleAvailable
                ? StubResponse.raw(200, TEST_BIBLE, "application/json; charset=utf-8")
                : StubResponse.error(503, "Service unavailable."));
        server.route("GET", "/api/v1/velrerix_user_annotations/", this::list);
        server.route("POST", "/api/v1/velrerix_user_annotations/", this::create);
        server.route("PATCH", "/api/v1/velrerix_user_annotations/(\\d+)/", this::update);
        server.route("DELETE", "/api/v1/velrerix_user_annotations/(\\d+)/", this::delete);
    }

    /** Makes the bible file unreachable (server error), for the download error path. */
    public synchronized void setBibleAvailable(boolean available) {
        bibleAvailable = available;
    }

    /** Makes saving a note fail (server error), for the offline path of the notes. */
    public synchronized void setNotesAccepted(boolean accepted) {
        notesAccepted = accepted;
    }

    /** The texts of the notes stored for a user's Authorization header. */
    public synchronized List<String> noteTexts(String authorization) {
        List<String> texts = new ArrayList<>();
        for (JsonObject note : notesOf(authorization)) texts.add(note.get("text").getAsString());
        return texts;
    }

    private List<JsonObject> notesOf(String authorization) {
        return notes.computeIfAbsent(authorization == null ? "" : authorization, key -> new ArrayList<>());
    }

    private synchronized StubResponse list(StubRequest request) {
        return StubResponse.page(notesOf(request.header("Authorization")), request);
    }

    private synchronized StubResponse create(StubRequest request) {
        if (!notesAccepted) return StubResponse.error(503, "Service unavailable.");
        JsonObject body = request.json();
        if (!body.has("text") || body.get("text").isJsonNull() || body.get("text").getAsString().isBlank()) {
            return StubResponse.error(400, "text: This field is required.");
        }
        JsonObject note = new JsonObject();
        note.addProperty("id", nextId++);
        note.addProperty("text", body.get("text").getAsString());
        notesOf(request.header("Authorization")).add(note);
        return StubResponse.json(201, note);
    }

    private synchronized StubResponse update(StubRequest request) {
        JsonObject note = find(request);
        if (note == null) return StubResponse.error(404, "Not found.");
        JsonObject body = request.json();
        if (body.has("text") && !body.get("text").isJsonNull()) note.addProperty("text", body.get("text").getAsString());
        return StubResponse.ok(note);
    }

    private synchronized StubResponse delete(StubRequest request) {
        JsonObject note = find(request);
        if (note == null) return StubResponse.error(404, "Not found.");
        notesOf(request.header("Authorization")).remove(note);
        return StubResponse.raw(204, "", "text/plain");
    }

    private JsonObject find(StubRequest request) {
        long id = Long.parseLong(request.group(1));
        for (JsonObject note : notesOf(request.header("Authorization"))) {
            if (note.get("id").getAsLong() == id) return note;
        }
        return null;
    }
}
