/*
 * Stand-in for the app's backend (the music, account, service and pay servers): one request as the
 * handlers see it. Query and form fields share one multi-map (int[] form fields come as repeated keys);
 * a JSON body is kept too, and the typed getters read the fields first, then the JSON body.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {

    final String method;
    final String path;
    final HttpExchange exchange;
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private JsonObject json;
    /** The raw request body (an OSS PUT carries a file). */
    final byte[] body;

    Req(HttpExchange exchange, String path) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase();
        this.path = path;
        parseForm(exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            if (type.contains("json") || text.startsWith("{")) {
                try {
                    JsonElement element = JsonParser.parseString(text);
                    if (element.isJsonObject()) {
                        json = element.getAsJsonObject();
                    }
                } catch (RuntimeException ignored) {
                    // not JSON after all: read it as a form below
                }
            }
            if (json == null) {
                parseForm(text);
            }
        }
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (key.endsWith("[]")) {
                key = key.substring(0, key.length() - 2);
            }
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    JsonObject json() {
        return json;
    }

    boolean has(String name) {
        return str(name) != null;
    }

    /** The first value of a field (query, form, then JSON body), or null. */
    String str(String name) {
        List<String> values = params.get(name);
        if (values != null && !values.isEmpty()) {
            return values.get(0);
        }
        if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
            JsonElement e = json.get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    /** The first present one of several names (for fields whose name differs between callers). */
    String first(String... names) {
        for (String name : names) {
            String value = str(name);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    String str(String name, String def) {
        String value = str(name);
        return value == null ? def : value;
    }

    /** A non-blank text, or null. */
    String text(String name) {
        String value = str(name);
        return value == null || value.trim().isEmpty() ? null : value;
    }

    int integer(String name, int def) {
        String value = str(name);
        if (value == null) {
            return def;
        }
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    double dbl(String name, double def) {
        String value = str(name);
        if (value == null) {
            return def;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** An int list: repeated keys, comma-separated values or a JSON array. */
    List<Integer> ints(String name) {
        List<Integer> out = new ArrayList<>();
        List<String> values = params.get(name);
        if (values != null) {
            for (String value : values) {
                addInts(out, value);
            }
        } else if (json != null && json.has(name)) {
            JsonElement e = json.get(name);
            if (e.isJsonArray()) {
                JsonArray array = e.getAsJsonArray();
                for (JsonElement item : array) {
                    addInts(out, item.getAsString());
                }
            } else if (e.isJsonPrimitive()) {
                addInts(out, e.getAsString());
            }
        }
        return out;
    }

    private static void addInts(List<Integer> out, String value) {
        for (String part : value.replace("[", "").replace("]", "").split(",")) {
            try {
                if (!part.trim().isEmpty()) {
                    out.add((int) Double.parseDouble(part.trim()));
                }
            } catch (NumberFormatException ignored) {
                // skip a part that is not a number
            }
        }
    }

    /** Page number (1-based) from page_num or page. */
    int pageNum() {
        return Math.max(1, integer("page_num", integer("page", 1)));
    }

    /** Page size from page_size or pageSize. */
    int pageSize(int def) {
        return Math.max(0, integer("page_size", integer("pageSize", def)));
    }
}
