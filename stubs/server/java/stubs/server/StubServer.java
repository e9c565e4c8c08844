package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the church's backend (not the real service): an HTTP server on 127.0.0.1 (okhttp's
 * MockWebServer, which takes request lines as the app sends them, raw {@code {}} selectors included) with
 * in-memory state. Each area of the API lives in its own {@link StubArea} class, listed in {@link StubAreas#AREAS};
 * tests and the start command point the app's base-URL setting at {@link #baseUrl()}.
 */
public final class StubServer implements AutoCloseable {

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final MockWebServer http = new MockWebServer();
    private final List<Route> routes = new ArrayList<>();
    private final List<StubArea> areas = new ArrayList<>();

    private StubServer() {
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
    }

    /** Starts a server on a free port of 127.0.0.1 with every area registered. */
    public static StubServer start() {
        try {
            StubServer server = new StubServer();
            for (Class<?> type : StubAreas.AREAS) {
                server.add((StubArea) type.getDeclaredConstructor().newInstance());
            }
            server.http.start(InetAddress.getByName("127.0.0.1"), 0);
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
        return "http://127.0.0.1:" + http.getPort() + "/";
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
        try {
            http.shutdown();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private MockResponse handle(RecordedRequest request) {
        StubResponse response;
        try {
            response = dispatch(request);
        } catch (RuntimeException e) {
            response = StubResponse.error(500, String.valueOf(e));
        }
        MockResponse answer = new MockResponse().setResponseCode(response.status);
        if (response.status != 204) {
            answer.setHeader("Content-Type", response.contentType).setBody(response.body);
        }
        return answer;
    }

    private StubResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (route.method.equalsIgnoreCase(request.getMethod()) && matcher.matches()) {
                return route.handler.handle(new StubRequest(request, matcher));
            }
        }
        return StubResponse.error(404, "No route for " + request.getMethod() + " " + path);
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
