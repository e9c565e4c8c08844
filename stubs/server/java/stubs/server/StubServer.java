package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the church's backend (not the real service): a small HTTP server on 127.0.0.1 with
 * in-memory state. Each area of the API lives in its own {@link StubArea} class, listed in {@link StubAreas#AREAS};
 * tests and the start command point the app's base-URL setting at {@link #baseUrl()}.
 */
public final class StubServer implements AutoCloseable {

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final List<StubArea> areas = new ArrayList<>();

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    /** Starts a server on a free port of 127.0.0.1 with every area registered. */
    public static StubServer start() {
        try {
            StubServer server = new StubServer();
            for (Class<?> type : StubAreas.AREAS) {
                server.add((StubArea) type.getDeclaredConstructor().newInstance());
            }
            server.http.start();
            return server;
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void add(StubArea area) {
        areas.add(area);
        area.register(this);
    }

    /** The base URL with a trailing slash, e.g. {@code http://127.0.0.1:41234/}. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The running instance of an area, for a test's own calls (e.g. to set a state). */
    public <T extends StubArea> T area(Class<T> type) {
        for (StubArea area : areas) {
            if (type.isInstance(area)) {
                return type.cast(area);
            }
        }
        throw new IllegalArgumentException(type + " is not registered");
    }

    /** Routes {@code method} requests whose path matches {@code pathRegex} (groups readable from the request). */
    public void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        StubResponse response;
        try {
            response = dispatch(exchange);
        } catch (RuntimeException e) {
            response = StubResponse.error(500, String.valueOf(e));
        }
        byte[] bytes = response.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.status == 204 ? -1 : bytes.length);
        if (response.status != 204) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private StubResponse dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (route.method.equalsIgnoreCase(exchange.getRequestMethod()) && matcher.matches()) {
                return route.handler.handle(new StubRequest(exchange, matcher));
            }
        }
        return StubResponse.error(404, "No route for " + exchange.getRequestMethod() + " " + path);
    }

    /** Answers one request. */
    public interface Handler {
        StubResponse handle(StubRequest request);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }
}
