package stubs.server;

import com.google.gson.JsonObject;

/**
 * Share links ({@code share_content}): each shared section and content gets a link on this server.
 */
public final class ShareArea implements StubArea {
    @Override
    public void register(StubServer server) {
        server.route("POST", "/api/v1/share_content/", this::share);
    }

    private StubResponse share(StubRequest request) {
        JsonObject body = request.json();
        if (!body.has("section") || body.get("section").isJsonNull() || body.get("section").getAsString().isBlank()) {
            return StubResponse.error(400, "section: This field is required.");
        }
        String section = body.get("section").getAsString();
        JsonObject shared = new JsonObject();
        shared.add("content_id", body.get("content_id"));
        shared.addProperty("section", section);
        shared.add("content_name", body.get("content_name"));
        String id = body.has("content_id") && !body.get("content_id").isJsonNull() ? body.get("content_id").getAsString() : "";
        shared.addProperty("share_url", "http://" + request.header("Host") + "/share/" + section + "/" + id);
        return StubResponse.json(201, shared);
    }
}
