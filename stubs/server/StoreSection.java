// Stand-in for the app's backend (which cannot be had): staff, comments, images and store profile endpoints.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static server.StandInServer.ok;

/** Staff accounts, anglers' comments, picture uploads, logo and pictures, store profile, login phone. */
final class StoreSection {
    private StoreSection() {
    }

    static void register(StandInServer s) {
        s.route("/fishplace/index/staff-index", r -> {
            JsonObject store = r.store();
            List<JsonObject> staff = Js.rows(Js.arr(r.state(), "users"), u ->
                    Js.s(u, "store_id").equals(Js.s(store, "store_id")) && Js.s(u, "user_type").equals("2"));
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject u : staff) {
                JsonObject row = new JsonObject();
                row.addProperty("id", Js.s(u, "user_id"));
                row.addProperty("name", Js.s(u, "name"));
                row.addProperty("phone", Js.s(u, "mobile"));
                rows.add(row);
            }
            return ok(Js.list(rows, r.page(), 10));
        });
        s.route("/fishplace/index/staff-add", r -> {
            JsonObject store = owner(r);
            String name = r.required("name", "员工姓名");
            String mobile = PublicSection.mobile(r);
            JsonArray users = Js.arr(r.state(), "users");
            if (Js.find(users, "mobile", mobile) != null) throw new StandInServer.Fail("该手机号已注册");
            JsonObject user = new JsonObject();
            user.addProperty("user_id", Js.nextId(r.state()));
            user.addProperty("mobile", mobile);
            user.addProperty("user_type", "2");
            user.addProperty("store_id", Js.s(store, "store_id"));
            user.addProperty("name", name);
            users.add(user);
            return ok("请求成功", "");
        });
        s.route("/fishplace/index/staff-del", r -> {
            JsonObject store = owner(r);
            JsonArray users = Js.arr(r.state(), "users");
            JsonObject staff = Js.find(users, "user_id", r.str("staff_id"));
            if (staff == null || !Js.s(staff, "user_type").equals("2")
                    || !Js.s(staff, "store_id").equals(Js.s(store, "store_id"))) {
                throw new StandInServer.Fail("员工不存在");
            }
            Js.remove(users, staff);
            return ok("请求成功", "");
        });
        s.route("/fishplace/index/comment-index", r -> ok(comments(r)));
        s.route("/fishplace/user/uploads-img", r -> {
            r.user();
            String url = r.upload("img");
            if (url == null) throw new StandInServer.Fail("请选择图片");
            return ok("请求成功", url);
        });
        s.route("/fishplace/user/store-img", r -> {
            JsonObject store = r.store();
            String url = r.upload("img");
            if (url == null) throw new StandInServer.Fail("请选择图片");
            r.server.deleteFile(Js.s(store, "logo"));
            store.addProperty("logo", url);
            return ok("请求成功", url);
        });
        s.route("/fishplace/user/delete-img", r -> {
            r.user();
            r.server.deleteFile(r.str("url"));
            return ok("删除成功", "");
        });
        s.route("/fishplace/user/img-cover", r -> {
            JsonObject store = r.store();
            if (r.has("act")) {
                if (r.has("environment_pic")) {
                    List<String> pics = r.strings("environment_pic");
                    if (pics.size() > 3) throw new StandInServer.Fail("最多上传3张图片");
                    store.add("environment_pic", Js.strings(pics));
                }
                if (r.has("logo")) store.addProperty("logo", r.str("logo"));
                for (String url : r.strings("del_img")) r.server.deleteFile(url);
                return ok("保存成功", "");
            }
            return ok(Js.pick(store, "logo", "environment_pic"));
        });
        s.route("/fishplace/newlogin/place-edit", r -> {
            JsonObject store = r.store();
            if (!r.has("act")) return ok(profile(r.state(), store));
            if (!Js.s(store, "examine_status").equals("2")) throw new StandInServer.Fail("店铺认证通过后才能修改信息");
            String name = r.required("store_name", "店铺名称");
            store.addProperty("store_name", name);
            for (String key : new String[]{"business_start", "business_end", "address", "province", "city", "area",
                    "lat", "lng", "store_source", "label_id"}) {
                if (r.has(key)) store.addProperty(key, r.str(key));
            }
            store.addProperty("store_time", Js.s(store, "business_start") + "-" + Js.s(store, "business_end"));
            return ok("编辑成功", "");
        });
        s.route("/fishplace/index/edit", r -> {
            JsonObject user = r.user();
            String mobile = PublicSection.mobile(r);
            JsonObject other = Js.find(Js.arr(r.state(), "users"), "mobile", mobile);
            if (other != null && other != user) throw new StandInServer.Fail("该手机号已注册");
            r.server.checkSms(mobile, "4", r.str("verification_code"));
            user.addProperty("mobile", mobile);
            return ok("请求成功", "");
        });
        s.route("/fishplace/newlogin/account-settings", r -> {
            JsonObject store = r.store();
            JsonObject user = r.user();
            JsonObject out = new JsonObject();
            out.addProperty("store_name", Js.s(store, "store_name"));
            boolean staff = Js.s(user, "user_type").equals("2");
            out.addProperty("user_name", staff ? Js.s(user, "name") : Js.s(store, "realname"));
            out.addProperty("yun_binphone", Js.s(store, "yun_binphone"));
            return ok(out);
        });
    }

    /** The store of the request, which only its owner may manage. */
    static JsonObject owner(Req r) {
        JsonObject store = r.store();
        if (!Js.s(r.user(), "user_type").equals("1")) throw new StandInServer.Fail("只有店主可以进行此操作");
        return store;
    }

    /** The store's comments, newest first, paged. */
    static JsonObject comments(Req r) {
        List<JsonObject> rows = HomeSection.storeRows(r.state(), "comments", r.store());
        rows.sort(Comparator.comparing((JsonObject o) -> Js.s(o, "add_time")).reversed());
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject c : rows) out.add(Js.pick(c, "headimgurl", "nickname", "add_time", "content"));
        return Js.list(out, r.page(), r.size());
    }

    static JsonObject profile(JsonObject state, JsonObject store) {
        JsonObject out = Js.pick(store, "store_name", "store_time", "label_id", "province", "city", "area", "address",
                "lat", "lng", "realname", "identity_card", "identity_front_pic", "identity_reverse_pic", "store_source");
        out.addProperty("mobile", Js.s(store, "store_phone"));
        out.addProperty("label_name", CertificationSection.labelNames(state, Js.s(store, "label_id"), "1003", "、"));
        String[] pics = Js.s(store, "merchants_type").equals("2")
                ? new String[]{"cooperation_agreement", "prove_file", "scene_environment", "group_photo", "operator_photo"}
                : new String[]{"business_license", "yun_bankcode", "yun_bankaddress", "front_bank_card", "reverse_bank_card"};
        for (String key : pics) out.addProperty(key, Js.s(store, key));
        return out;
    }
}
