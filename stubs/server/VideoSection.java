// Stand-in for the app's backend (which cannot be had): the Videos endpoints (big-fish stores).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static server.StandInServer.ok;

/**
 * Store videos: status 1 pending review, 2 approved, 3 rejected (review is the platform's).
 * is_stick "1" marks the store's cover video; cover "1" marks an upload meant as the cover.
 */
final class VideoSection {
    private VideoSection() {
    }

    static void register(StandInServer s) {
        s.route("/fishplace/video/index", r -> ok(Js.list(approved(r, "0"), r.page(), 10)));
        s.route("/fishplace/video/add", r -> {
            add(r, "0");
            return ok("视频上传成功，请等待审核", "");
        });
        s.route("/fishplace/video/play-video", r -> {
            JsonObject v = video(r);
            v.addProperty("play_number", String.valueOf(Js.i(v, "play_number") + 1));
            return ok("请求成功", "");
        });
        s.route("/fishplace/video/praise", r -> {
            praise(r, video(r));
            return ok("请求成功", "");
        });
        s.route("/fishplace/video/stick", r -> {
            stick(r, video(r));
            return ok("请求成功", "");
        });
        s.route("/fishplace/video/del", r -> {
            delete(r, video(r));
            return ok("删除成功", "");
        });
        s.route("/fishplace/video/select-video", r -> ok(Js.list(classify(r), r.page(), 10)));
        s.route("/fishplace/user/video", r -> ok(covers(r)));
        s.route("/fishplace/user/video-add", r -> {
            add(r, "1");
            return ok("视频上传成功，请等待审核", "");
        });
    }

    /** Approved videos as FisheryVideo rows; notLiked is the is_praise text of a video the user has not liked. */
    static List<JsonObject> approved(Req r, String notLiked) {
        JsonObject store = r.store();
        String userId = Js.s(r.user(), "user_id");
        List<JsonObject> videos = HomeSection.storeRows(r.state(), "videos", store);
        videos.removeIf(v -> !Js.s(v, "status").equals("2"));
        OrderSection.newestFirst(videos);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : videos) {
            JsonObject row = Js.pick(v, "video_id", "add_time", "video_img", "video_url", "play_number", "praise_number", "is_stick");
            row.addProperty("is_praise", Js.strings(v, "praised_by").contains(userId) ? "1" : notLiked);
            row.addProperty("html_url", Js.s(v, "video_url"));
            row.addProperty("store_name", Js.s(store, "store_name"));
            rows.add(row);
        }
        return rows;
    }

    /** Videos of one review status (status) as VideoClassify rows. */
    static List<JsonObject> classify(Req r) {
        String status = String.valueOf(r.num("status", 1));
        List<JsonObject> videos = HomeSection.storeRows(r.state(), "videos", r.store());
        videos.removeIf(v -> !Js.s(v, "status").equals(status));
        OrderSection.newestFirst(videos);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : videos) rows.add(Js.pick(v, "video_id", "add_time", "video_img", "video_url", "refuse", "audit_time"));
        return rows;
    }

    /** The current cover video and cover uploads still in (or refused by) review. */
    static JsonArray covers(Req r) {
        List<JsonObject> videos = HomeSection.storeRows(r.state(), "videos", r.store());
        videos.removeIf(v -> !(Js.s(v, "is_stick").equals("1") && Js.s(v, "status").equals("2"))
                && !(Js.s(v, "cover").equals("1") && !Js.s(v, "status").equals("2")));
        OrderSection.newestFirst(videos);
        JsonArray out = new JsonArray();
        for (JsonObject v : videos) out.add(Js.pick(v, "add_time", "video_img", "video_url", "status"));
        return out;
    }

    static JsonObject add(Req r, String cover) throws IOException {
        JsonObject store = r.store();
        String url = r.upload("file");
        if (url == null) throw new StandInServer.Fail("请选择视频");
        String img = r.upload("img");
        JsonObject v = new JsonObject();
        v.addProperty("video_id", Js.nextId(r.state()));
        v.addProperty("store_id", Js.s(store, "store_id"));
        v.addProperty("video_url", url);
        v.addProperty("video_img", img == null ? "" : img);
        v.addProperty("status", "1");
        v.addProperty("cover", cover);
        v.addProperty("is_stick", "2");
        v.addProperty("refuse", "");
        v.addProperty("audit_time", "");
        v.addProperty("play_number", "0");
        v.addProperty("praise_number", "0");
        v.add("praised_by", new JsonArray());
        v.addProperty("add_time", Js.now());
        Js.arr(r.state(), "videos").add(v);
        return v;
    }

    /** The store's video named by video_id. */
    static JsonObject video(Req r) {
        for (JsonObject v : HomeSection.storeRows(r.state(), "videos", r.store())) {
            if (Js.s(v, "video_id").equals(r.str("video_id"))) return v;
        }
        throw new StandInServer.Fail("视频不存在");
    }

    /** Toggles the user's like; true when the video is liked now. */
    static boolean praise(Req r, JsonObject v) {
        if (!Js.s(v, "status").equals("2")) throw new StandInServer.Fail("视频未通过审核");
        String userId = Js.s(r.user(), "user_id");
        JsonArray by = v.getAsJsonArray("praised_by");
        boolean liked = Js.strings(v, "praised_by").contains(userId);
        if (liked) {
            for (int i = 0; i < by.size(); i++) if (by.get(i).getAsString().equals(userId)) by.remove(i--);
        } else {
            by.add(userId);
        }
        v.addProperty("praise_number", String.valueOf(Math.max(0, Js.i(v, "praise_number") + (liked ? -1 : 1))));
        return !liked;
    }

    static void stick(Req r, JsonObject v) {
        if (!Js.s(v, "status").equals("2")) throw new StandInServer.Fail("视频审核通过后才能设为封面");
        for (JsonObject other : HomeSection.storeRows(r.state(), "videos", r.store())) other.addProperty("is_stick", "2");
        v.addProperty("is_stick", "1");
    }

    static void delete(Req r, JsonObject v) throws IOException {
        r.server.deleteFile(Js.s(v, "video_url"));
        r.server.deleteFile(Js.s(v, "video_img"));
        Js.remove(Js.arr(r.state(), "videos"), v);
    }
}
