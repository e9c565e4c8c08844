// Stand-in for the io.paperdb library (Book), which no registry serves: one JSON file per key.
package io.paperdb;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A named store of key-value pairs. Each value is written with its class name (and the class of each
 * element of a collection or map), so it reads back as the same types.
 */
public class Book {
    private static final Gson GSON = new Gson();
    private final File dir;

    Book(File dir) {
        this.dir = dir;
    }

    public synchronized <T> Book write(String key, T value) {
        if (value == null) {
            throw new IllegalArgumentException("Paper doesn't support writing null root values");
        }
        dir.mkdirs();
        try {
            Files.write(file(key).toPath(), encode(value).toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Couldn't write " + key, e);
        }
        return this;
    }

    public <T> T read(String key) {
        return read(key, null);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T read(String key, T defaultValue) {
        File file = file(key);
        if (!file.exists()) {
            return defaultValue;
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return (T) decode(JsonParser.parseString(text));
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Couldn't read " + key, e);
        }
    }

    public synchronized void delete(String key) {
        file(key).delete();
    }

    /** Removes the book with every key it holds. */
    public synchronized void destroy() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        dir.delete();
    }

    private File file(String key) {
        return new File(dir, key + ".pt");
    }

    /**
     * Each value is stored as JSON through Gson, wrapped with its class name, whereas Paper itself
     * serializes with Kryo, so a book written by this stub and one written by Paper can't read
     * each other's files.
     */
    private static JsonObject encode(Object value) {
        JsonObject node = new JsonObject();
        node.addProperty("class", value.getClass().getName());
        if (value instanceof Collection) {
            JsonArray items = new JsonArray();
            for (Object item : (Collection<?>) value) {
                items.add(item == null ? null : encode(item));
            }
            node.add("items", items);
        } else if (value instanceof Map) {
            JsonArray entries = new JsonArray();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                JsonArray pair = new JsonArray();
                pair.add(entry.getKey() == null ? null : encode(entry.getKey()));
                pair.add(entry.getValue() == null ? null : encode(entry.getValue()));
                entries.add(pair);
            }
            node.add("entries", entries);
        } else {
            node.add("value", GSON.toJsonTree(value));
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Object decode(JsonElement element) throws ReflectiveOperationException {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        JsonObject node = element.getAsJsonObject();
        Class<?> type = Class.forName(node.get("class").getAsString());
        if (node.has("items")) {
            Collection<Object> collection = (Collection<Object>) create(type, Set.class.isAssignableFrom(type)
                    ? LinkedHashSet.class : ArrayList.class);
            for (JsonElement item : node.getAsJsonArray("items")) {
                collection.add(decode(item));
            }
            return collection;
        }
        if (node.has("entries")) {
            Map<Object, Object> map = (Map<Object, Object>) create(type, LinkedHashMap.class);
            for (JsonElement entry : node.getAsJsonArray("entries")) {
                JsonArray pair = entry.getAsJsonArray();
                map.put(decode(pair.get(0)), decode(pair.get(1)));
            }
            return map;
        }
        return GSON.fromJson(node.get("value"), type);
    }

    /** A new empty container of the stored class, or of {@code fallback} when that one can't be made (e.g. immutable). */
    private static Object create(Class<?> type, Class<?> fallback) throws ReflectiveOperationException {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return fallback.getDeclaredConstructor().newInstance();
        }
    }
}
