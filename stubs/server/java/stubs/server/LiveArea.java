package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Live channels ({@code velrerix_channel}) and their transmissions, the reactions sent during a
 * transmission ({@code transmission/{id}/reactions}) and the "accept Jesus" form sent from a live
 * ({@code member_profiles/accept_jesus}). A transmission is live while now lies between its start and
 * end; a channel is live while one of its transmissions is.
 */
public final class LiveArea implements StubArea {
    public static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final List<String> REACTIONS = List.of("amen", "glory", "liked", "loved", "cry", "wow");

    private final Map<Long, JsonObject> channels = new LinkedHashMap<>();
    private final Map<Long, Transmission> transmissions = new LinkedHashMap<>();
    private final List<JsonObject> acceptJesusForms = new ArrayList<>();
    private long nextId = 1;

    @Override
    public void register(StubServer server) {
        server.route("GET", "/api/v2/velrerix_channel/home_live/", this::home);
        server.route("GET", "/api/v2/velrerix_channel/next_transmissions/?", request ->
                StubResponse.page(json(upcoming()), request));
        server.route("GET", "/api/v1/velrerix_channel/is_live/", request -> {
            JsonObject body = new JsonObject();
            body.addProperty("is_live", channels.keySet().stream().anyMatch(id -> ongoing(id) != null));
            return StubResponse.ok(body);
        });
        server.route("GET", "/api/v1/transmission/(\\d+)/reactions/", request -> reactions(request, false));
        server.route("POST", "/api/v1/transmission/(\\d+)/reactions/", request -> reactions(request, true));
        server.route("POST", "/api/v1/member_profiles/accept_jesus/", this::acceptJesus);
    }

    /** Adds a channel of type {@code youtube} or {@code multiplier} (a stream) playing {@code url}; returns its id. */
    public synchronized long addChannel(String name, String type, String url) {
        long id = nextId++;
        JsonObject channel = new JsonObject();
        channel.addProperty("id", id);
        channel.addProperty("name", name);
        channel.addProperty("channel_type", type);
        channel.addProperty("description", "Canal " + name);
        channel.addProperty("image", (String) null);
        channel.addProperty("stream_url", url);
        channel.addProperty("player_url", url);
        channel.addProperty("resource_uri", "/api/v1/velrerix_channel/" + id + "/");
        channel.add("small_groups_names", new JsonArray());
        channel.addProperty("can_share", true);
        channels.put(id, channel);
        return id;
    }

    /** Adds a transmission of a channel from start to end; returns its id. */
    public synchronized long addTransmission(long channelId, String name, LocalDateTime start, LocalDateTime end) {
        Transmission transmission = new Transmission(nextId++, channelId, name, start, end);
        transmissions.put(transmission.id, transmission);
        return transmission.id;
    }

    /** The reaction totals of a transmission, by reaction name. */
    public synchronized Map<String, Integer> reactionTotals(long transmissionId) {
        return new LinkedHashMap<>(transmissions.get(transmissionId).reactions);
    }

    /** The accept-Jesus forms received, as sent. */
    public synchronized List<JsonObject> acceptJesusForms() {
        return new ArrayList<>(acceptJesusForms);
    }

    private synchronized StubResponse home(StubRequest request) {
        JsonArray channelList = new JsonArray();
        for (Map.Entry<Long, JsonObject> entry : channels.entrySet()) {
            JsonObject channel = entry.getValue().deepCopy();
            Transmission ongoing = ongoing(entry.getKey());
            channel.addProperty("is_live", ongoing != null);
            channel.add("ongoing_transmission", ongoing == null ? null : ongoing.json());
            channelList.add(channel);
        }
        JsonObject body = new JsonObject();
        body.add("channels", channelList);
        body.add("transmissions", com.google.gson.JsonParser.parseString(StubResponse.page(json(upcoming()), request).body));
        return StubResponse.ok(body);
    }

    private synchronized StubResponse reactions(StubRequest request, boolean send) {
        Transmission transmission = transmissions.get(Long.parseLong(request.group(1)));
        if (transmission == null) {
            return StubResponse.error(404, "Not found.");
        }
        if (send) {
            JsonElement list = request.json().get("reactions");
            if (list == null || !list.isJsonArray()) {
                return StubResponse.error(400, "reactions is required.");
            }
            for (JsonElement element : list.getAsJsonArray()) {
                JsonObject reaction = element.getAsJsonObject();
                String type = reaction.has("reaction_type") ? reaction.get("reaction_type").getAsString() : "";
                if (!REACTIONS.contains(type) || !reaction.has("created_at")) {
                    return StubResponse.error(400, "Invalid reaction " + reaction + ".");
                }
            }
            for (JsonElement element : list.getAsJsonArray()) {
                transmission.reactions.merge(element.getAsJsonObject().get("reaction_type").getAsString(), 1, Integer::sum);
            }
        }
        JsonArray objects = new JsonArray();
        transmission.reactions.forEach((name, total) -> {
            JsonObject summary = new JsonObject();
            summary.addProperty("name", name);
            summary.addProperty("total", total);
            objects.add(summary);
        });
        JsonObject page = new JsonObject();
        page.add("objects", objects);
        // Once this transmission is over, the channel's next ongoing one is handed on.
        Transmission next = LocalDateTime.now().isAfter(transmission.end) ? ongoing(transmission.channelId) : null;
        page.add("new_transmission", next == null ? null : next.json());
        return StubResponse.json(send ? 201 : 200, page);
    }

    private synchronized StubResponse acceptJesus(StubRequest request) {
        JsonObject form = request.json();
        List<String> missing = new ArrayList<>();
        for (String field : List.of("full_name", "birthday", "cellphone", "email", "transmission")) {
            if (!form.has(field) || form.get(field).isJsonNull() || form.get(field).getAsString().isBlank()) {
                missing.add(field);
            }
        }
        if (!missing.isEmpty()) {
            return StubResponse.error(400, "Required: " + String.join(", ", missing) + ".");
        }
        String transmission = form.get("transmission").getAsString();
        boolean known = transmissions.keySet().stream()
                .anyMatch(id -> transmission.equals("/api/v1/transmission/" + id + "/"));
        if (!known) {
            return StubResponse.error(400, "Unknown transmission " + transmission + ".");
        }
        long id = nextId++;
        JsonObject stored = form.deepCopy();
        stored.addProperty("id", id);
        acceptJesusForms.add(stored);
        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        return StubResponse.json(201, body);
    }

    private Transmission ongoing(long channelId) {
        LocalDateTime now = LocalDateTime.now();
        return transmissions.values().stream()
                .filter(t -> t.channelId == channelId && !now.isBefore(t.start) && now.isBefore(t.end))
                .findFirst().orElse(null);
    }

    private List<Transmission> upcoming() {
        LocalDateTime now = LocalDateTime.now();
        return transmissions.values().stream().filter(t -> now.isBefore(t.end))
                .sorted(Comparator.comparing(t -> t.start)).collect(Collectors.toList());
    }

    private static List<JsonObject> json(List<Transmission> list) {
        return list.stream().map(Transmission::json).collect(Collectors.toList());
    }

    private static final class Transmission {
        final long id;
        final long channelId;
        final String name;
        final LocalDateTime start;
        final LocalDateTime end;
        final Map<String, Integer> reactions = new LinkedHashMap<>();

        Transmission(long id, long channelId, String name, LocalDateTime start, LocalDateTime end) {
            this.id = id;
            this.channelId = channelId;
            this.name = name;
            this.start = start;
            this.end = end;
        }

        JsonObject json() {
            LocalDateTime now = LocalDateTime.now();
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("name", name);
            json.addProperty("description", name);
            json.addProperty("start", start.format(DATE_TIME));
            json.addProperty("end", end.format(DATE_TIME));
            json.addProperty("is_live_now", !now.isBefore(start) && now.isBefore(end));
            json.addProperty("url_live", (String) null);
            json.add("small_groups_names", new JsonArray());
            return json;
        }
    }
}
