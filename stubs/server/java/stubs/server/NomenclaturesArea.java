package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The church's nomenclatures: the names it gives to cells, leaders, networks and so on.
 * Route: {@code GET /api/v1/nomenclature} (paged; the app asks for {@code limit=0}, all of them).
 */
public final class NomenclaturesArea implements StubArea {

    private final Map<String, Map<String, Object>> byField = new LinkedHashMap<>();
    private volatile int requests;

    @Override
    public void register(StubServer server) {
        server.route("GET", "/api/v1/nomenclature/?", request -> {
            requests++;
            synchronized (this) {
                return StubResponse.page(new ArrayList<>(byField.values()), request);
            }
        });
    }

    /** Names {@code field} (e.g. {@code cell}); {@code gender} is {@code male} or {@code female}. */
    public synchronized void name(String field, String gender, String singular, String plural) {
        Map<String, Object> nomenclature = new LinkedHashMap<>();
        int id = byField.containsKey(field) ? (Integer) byField.get(field).get("id") : byField.size() + 1;
        nomenclature.put("id", id);
        nomenclature.put("resource_uri", "/api/v1/nomenclature/" + id + "/");
        nomenclature.put("field", field);
        nomenclature.put("description", null);
        nomenclature.put("gender", gender);
        nomenclature.put("singular", singular);
        nomenclature.put("plural", plural);
        byField.put(field, nomenclature);
    }

    /** How many times the app asked for the nomenclatures. */
    public int requests() {
        return requests;
    }
}
