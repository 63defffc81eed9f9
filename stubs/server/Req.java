// Stand-in for the app's backend (which cannot be had): one parsed request of the stand-in server.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The request JSON (the field "data"), its file parts, and the identity it names. */
final class Req {
    final StandInServer server;
    final String path;
    final JsonObject data;
    final Map<String, List<StandInServer.Part>> files;

    Req(StandInServer server, String path, JsonObject data, Map<String, List<StandInServer.Part>> files) {
        this.server = server;
        this.path = path;
        this.data = data;
        this.files = files;
    }

    JsonObject state() {
        return server.state();
    }

    boolean has(String key) {
        return data.has(key) && !data.get(key).isJsonNull();
    }

    /** The value as text ("" when absent); numbers as typed, arrays and objects as JSON text. */
    String str(String key) {
        JsonElement e = data.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    int num(String key, int def) {
        try {
            return (int) Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    int page() {
        return Math.max(1, num("page", 1));
    }

    int size() {
        return Math.max(1, num("pagesize", 10));
    }

    /** A list of strings sent as a JSON array, a JSON-array text or a comma list. */
    List<String> strings(String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = data.get(key);
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonPrimitive()) {
            String s = e.getAsString().trim();
            if (s.startsWith("[")) {
                e = JsonParser.parseString(s);
            } else {
                for (String part : s.split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
                return out;
            }
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonPrimitive() && !x.getAsString().isEmpty()) out.add(x.getAsString());
            }
        }
        return out;
    }

    /** An array of objects (rows such as specification), empty when absent. */
    List<JsonObject> objects(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = data.get(key);
        if (e != null && e.isJsonPrimitive() && e.getAsString().trim().startsWith("[")) {
            e = JsonParser.parseString(e.getAsString());
        }
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        }
        return out;
    }

    String required(String key, String what) {
        String v = str(key);
        if (v.isEmpty()) throw new StandInServer.Fail("请填写" + what);
        return v;
    }

    List<StandInServer.Part> fileList(String key) {
        List<StandInServer.Part> parts = files.get(key);
        return parts == null ? new ArrayList<>() : parts;
    }

    /** Keeps the file part of this name and answers its URL, or null when none was sent. */
    String upload(String key) throws IOException {
        List<StandInServer.Part> parts = fileList(key);
        if (parts.isEmpty() || parts.get(0).bytes.length == 0) return null;
        return server.saveFile(parts.get(0));
    }

    /** The user named by user_id. */
    JsonObject user() {
        JsonObject user = Js.find(Js.arr(state(), "users"), "user_id", str("user_id"));
        if (user == null || str("user_id").isEmpty()) throw new StandInServer.Fail("请先登录");
        return user;
    }

    /** The store named by store_id (else the user's), which the user must belong to. */
    JsonObject store() {
        JsonObject user = user();
        String id = str("store_id").isEmpty() ? Js.s(user, "store_id") : str("store_id");
        JsonObject store = Js.find(Js.arr(state(), "stores"), "store_id", id);
        if (store == null || id.isEmpty()) throw new StandInServer.Fail("店铺不存在");
        if (!id.equals(Js.s(user, "store_id"))) throw new StandInServer.Fail("无权操作该店铺");
        return store;
    }
}
