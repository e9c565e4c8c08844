package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.mockwebserver.RecordedRequest;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

/** One request to the stub backend: method, path groups, query, headers and body. */
public final class StubRequest {
    public final String method;
    public final String path;
    public final String body;
    private final Matcher matcher;
    private final RecordedRequest exchange;
    private final Map<String, List<String>> query;

    StubRequest(RecordedRequest exchange, Matcher matcher) {
        this.exchange = exchange;
        this.matcher = matcher;
        this.method = exchange.getMethod();
        this.path = exchange.getRequestUrl().encodedPath();
        this.body = exchange.getBody().clone().readString(StandardCharsets.UTF_8);
        this.query = parse(exchange.getRequestUrl().encodedQuery());
    }

    /** A group of the route's path pattern. */
    public String group(int index) {
        return matcher.group(index);
    }

    public String header(String name) {
        return exchange.getHeader(name);
    }

    /** The first value of a query parameter, or null. */
    public String query(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** The first value of a form field (application/x-www-form-urlencoded body), or null. */
    public String form(String name) {
        List<String> values = parse(body).get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** The body as a JSON object (an empty object when the body is empty). */
    public JsonObject json() {
        if (body.isBlank()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(body);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, List<String>> parse(String raw) {
        Map<String, List<String>> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty() || raw.trim().startsWith("{") || raw.trim().startsWith("[")) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            values.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return values;
    }
}
