// Stand-in for the app's backend (which cannot be had): JSON, paging and money helpers of the stand-in server.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class Js {
    private static final Gson GSON = new Gson();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Js() {
    }

    static JsonElement tree(Object value) {
        if (value == null) return new JsonPrimitive("");
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof String) return new JsonPrimitive((String) value);
        return GSON.toJsonTree(value);
    }

    /** The named array of the state, made when absent. */
    static JsonArray arr(JsonObject state, String name) {
        if (!state.has(name)) state.add(name, new JsonArray());
        return state.getAsJsonArray(name);
    }

    static JsonObject find(JsonArray rows, String key, String value) {
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (s(o, key).equals(value)) return o;
        }
        return null;
    }

    static List<JsonObject> rows(JsonArray rows, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    static void remove(JsonArray rows, JsonObject row) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == row) {
                rows.remove(i);
                return;
            }
        }
    }

    /** A field as text, "" when absent or null. */
    static String s(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String key) {
        return (int) d(o, key);
    }

    static double sum(List<JsonObject> rows, String key) {
        double total = 0;
        for (JsonObject o : rows) total += d(o, key);
        return total;
    }

    static String money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The rows of one page (page starts at 1). */
    static JsonArray page(List<JsonObject> rows, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) out.add(rows.get(i));
        return out;
    }

    /** The page wrapper {data: [...], count: "N"}. */
    static JsonObject list(List<JsonObject> rows, int page, int size) {
        JsonObject out = new JsonObject();
        out.add("data", page(rows, page, size));
        out.addProperty("count", String.valueOf(rows.size()));
        return out;
    }

    /** A new object with these fields copied as text ("" when absent). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            JsonElement e = src.get(k);
            if (e != null && (e.isJsonArray() || e.isJsonObject())) out.add(k, e.deepCopy());
            else out.addProperty(k, s(src, k));
        }
        return out;
    }

    static JsonArray strings(List<String> values) {
        JsonArray out = new JsonArray();
        for (String v : values) out.add(v);
        return out;
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsString());
        }
        return out;
    }

    static String nextId(JsonObject state) {
        int next = state.has("seq") ? state.get("seq").getAsInt() : 1000;
        state.addProperty("seq", next + 1);
        return String.valueOf(next);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** The UserStore fields the app keeps after login and certification. */
    static JsonObject userStore(JsonObject state, JsonObject user) {
        JsonObject store = find(arr(state, "stores"), "store_id", s(user, "store_id"));
        JsonObject out = new JsonObject();
        out.addProperty("user_id", s(user, "user_id"));
        out.addProperty("user_type", s(user, "user_type"));
        out.addProperty("user_phone", s(user, "mobile"));
        out.addProperty("store_id", store == null ? "" : s(store, "store_id"));
        out.addProperty("store_type", store == null ? "" : s(store, "store_type"));
        out.addProperty("examine_status", store == null ? "" : s(store, "examine_status"));
        out.addProperty("refuse", store == null ? "" : s(store, "refuse"));
        out.addProperty("bizUserId", store == null ? "" : s(store, "bizUserId"));
        out.addProperty("is_yunenter", store == null || s(store, "is_yunenter").isEmpty() ? "2" : s(store, "is_yunenter"));
        out.addProperty("merchants_type", store == null || s(store, "merchants_type").isEmpty() ? "0" : s(store, "merchants_type"));
        return out;
    }
}
