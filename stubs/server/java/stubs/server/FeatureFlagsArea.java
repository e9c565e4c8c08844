package stubs.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The church's feature flags ({@code journey}, {@code kids}): whether the app shows those modules.
 * Route: {@code GET /api/v1/feature_flag/status/}. Every flag is off until a test's own call turns it on.
 */
public final class FeatureFlagsArea implements StubArea {

    private final Map<String, Boolean> flags = new LinkedHashMap<>();

    public FeatureFlagsArea() {
        flags.put("journey", false);
        flags.put("kids", false);
    }

    @Override
    public void register(StubServer server) {
        server.route("GET", "/api/v1/feature_flag/status/", request -> status());
    }

    /** Turns a flag on or off. */
    public synchronized void setFlag(String name, boolean enabled) {
        if (!flags.containsKey(name)) {
            throw new IllegalArgumentException("no feature flag " + name);
        }
        flags.put(name, enabled);
    }

    private synchronized StubResponse status() {
        JsonObject body = new JsonObject();
        for (Map.Entry<String, Boolean> flag : flags.entrySet()) {
            JsonObject value = new JsonObject();
            value.addProperty("has_access", flag.getValue());
            value.addProperty("status", flag.getValue() ? "active" : "inactive");
            body.add(flag.getKey(), value);
        }
        return StubResponse.ok(body);
    }
}
