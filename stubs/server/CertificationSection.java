// Stand-in for the app's backend (which cannot be had): the Certification (入驻 / 认证) endpoints.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

import static server.StandInServer.ok;

/** Enterprise ("1") and personal ("2") certification: first submission, reading back, resubmission. */
final class CertificationSection {
    static final String[] ENTERPRISE_PICS = {"identity_front_pic", "identity_reverse_pic", "business_license",
            "front_bank_card", "reverse_bank_card"};
    static final String[] PERSONAL_PICS = {"identity_front_pic", "identity_reverse_pic", "cooperation_agreement",
            "prove_file", "scene_environment", "group_photo", "operator_photo"};
    private static final String[] COMMON = {"store_name", "business_start", "business_end", "province", "city",
            "area", "address", "lat", "lng", "realname", "store_phone", "identity_card", "yun_status"};
    private static final String[] BANK = {"credit_code", "yun_bankcode", "yun_bankname", "yun_banktype",
            "yun_bankaddress", "yun_bankaddresscode", "yun_bankprovince", "yun_bankcity"};

    private CertificationSection() {
    }

    static void register(StandInServer s) {
        s.route("/fishplace/newlogin/enterprise-store", r -> submit(r, "1", false));
        s.route("/fishplace/newlogin/individual-store", r -> submit(r, "2", false));
        s.route("/fishplace/newlogin/review-enterprise-store", r -> r.has("act") ? submit(r, "1", true) : ok(read(r, "1")));
        s.route("/fishplace/newlogin/certification-enterprise-store", r -> r.has("act") ? submit(r, "1", false) : ok(read(r, "1")));
        s.route("/fishplace/newlogin/review-individual-store", r -> r.has("act") ? submit(r, "2", true) : ok(read(r, "2")));
        s.route("/fishplace/newlogin/certification-individual-store", r -> r.has("act") ? submit(r, "2", false) : ok(read(r, "2")));
    }

    /** The certification record; a user without a store yet gets an empty one. */
    private static JsonObject read(Req r, String merchantsType) {
        JsonObject user = r.user();
        JsonObject store = Js.find(Js.arr(r.state(), "stores"), "store_id", Js.s(user, "store_id"));
        if (store == null) store = new JsonObject();
        JsonObject out = Js.pick(store, COMMON);
        if (merchantsType.equals("1")) {
            out = merge(out, Js.pick(store, BANK));
            out = merge(out, Js.pick(store, ENTERPRISE_PICS));
        } else {
            out = merge(out, Js.pick(store, PERSONAL_PICS));
        }
        out.add("label_id", labels(r.state(), Js.s(store, "label_id"), "1003"));
        return out;
    }

    /**
     * Stores the submitted record (making the store on the first submission) and answers the
     * user's login fields. A resubmission after rejection goes back to review.
     */
    private static StandInServer.Reply submit(Req r, String merchantsType, boolean review) throws IOException {
        JsonObject user = r.user();
        if (!Js.s(user, "user_type").equals("1")) throw new StandInServer.Fail("员工账号不能提交认证");
        JsonObject store = Js.find(Js.arr(r.state(), "stores"), "store_id", Js.s(user, "store_id"));
        String[] pics = merchantsType.equals("1") ? ENTERPRISE_PICS : PERSONAL_PICS;
        String type = r.str("type");
        if (!type.equals("1") && !type.equals("2")) throw new StandInServer.Fail("请选择店铺类型");
        r.required("store_name", "店铺名称");
        r.required("realname", "姓名");
        r.required("identity_card", "身份证号");
        if (merchantsType.equals("1") && r.str("credit_code").length() < 18) throw new StandInServer.Fail("请填写正确的统一社会信用代码");
        for (String key : pics) {
            String current = store == null ? "" : Js.s(store, key);
            boolean kept = !current.isEmpty() && !current.equals(r.str("del_" + key));
            if (!kept && r.fileList(key).isEmpty()) throw new StandInServer.Fail("请上传全部证件照片");
        }
        if (store == null) {
            store = newStore(r.state(), type, merchantsType);
            user.addProperty("store_id", Js.s(store, "store_id"));
        }
        for (String key : COMMON) if (r.has(key)) store.addProperty(key, r.str(key));
        store.addProperty("store_type", type);
        store.addProperty("label_id", r.str("label_id"));
        store.addProperty("store_time", r.str("business_start") + "-" + r.str("business_end"));
        if (merchantsType.equals("1")) {
            store.addProperty("credit_code", r.str("credit_code"));
            String[][] names = {{"bank_name", "yun_bankname"}, {"bank_code", "yun_bankcode"},
                    {"bankcard_type", "yun_banktype"}, {"bankaddress", "yun_bankaddress"},
                    {"bankaddresscode", "yun_bankaddresscode"}, {"bank_province", "yun_bankprovince"},
                    {"bank_city", "yun_bankcity"}};
            for (String[] n : names) {
                String v = r.has(n[1]) ? r.str(n[1]) : r.str(n[0]);
                store.addProperty(n[1], v);
            }
        }
        store.addProperty("yun_bankdirector", r.str("realname"));
        store.addProperty("yun_bankidentity", r.str("identity_card"));
        for (String key : pics) {
            String url = r.upload(key);
            String current = Js.s(store, key);
            if (url != null) {
                r.server.deleteFile(current);
                store.addProperty(key, url);
            } else if (!current.isEmpty() && current.equals(r.str("del_" + key))) {
                r.server.deleteFile(current);
                store.addProperty(key, "");
            }
        }
        store.addProperty("merchants_type", merchantsType);
        if (review || Js.s(store, "examine_status").isEmpty() || Js.s(store, "examine_status").equals("3")) {
            store.addProperty("examine_status", "1");
            store.addProperty("refuse", "");
        }
        if (Js.s(store, "bizUserId").isEmpty()) store.addProperty("bizUserId", "biz" + Js.s(store, "store_id"));
        store.addProperty("is_yunenter", "1");
        return ok("提交成功", Js.userStore(r.state(), user));
    }

    static JsonObject newStore(JsonObject state, String type, String merchantsType) {
        JsonObject store = new JsonObject();
        store.addProperty("store_id", Js.nextId(state));
        store.addProperty("store_type", type);
        store.addProperty("merchants_type", merchantsType);
        store.addProperty("store_status", "2");
        store.addProperty("examine_status", "1");
        store.addProperty("refuse", "");
        store.addProperty("yun_status", "1");
        store.addProperty("logo", "");
        store.add("environment_pic", new JsonArray());
        store.addProperty("isPhoneChecked", 0);
        store.addProperty("yun_binphone", "");
        store.addProperty("isSignContract", 0);
        store.addProperty("content", "");
        store.add("content_imager", new JsonArray());
        store.addProperty("instructions", "");
        store.add("instructions_imager", new JsonArray());
        store.addProperty("store_source", "");
        store.addProperty("pay_password", "");
        store.addProperty("charge_type", 1);
        store.addProperty("charge_value", "2");
        store.addProperty("add_time", Js.now());
        Js.arr(state, "stores").add(store);
        return store;
    }

    /** A comma list of label ids as [{id, name}] of the given dictionary. */
    static JsonArray labels(JsonObject state, String ids, String group) {
        JsonArray out = new JsonArray();
        JsonArray dict = state.getAsJsonObject("labels").getAsJsonArray(group);
        for (String id : ids.split(",")) {
            JsonObject label = Js.find(dict, "id", id.trim());
            if (label != null) out.add(label.deepCopy());
        }
        return out;
    }

    /** The names of a comma list of label ids, joined by the separator. */
    static String labelNames(JsonObject state, String ids, String group, String separator) {
        StringBuilder out = new StringBuilder();
        for (com.google.gson.JsonElement e : labels(state, ids, group)) {
            if (out.length() > 0) out.append(separator);
            out.append(Js.s(e.getAsJsonObject(), "name"));
        }
        return out.toString();
    }

    private static JsonObject merge(JsonObject a, JsonObject b) {
        for (String k : b.keySet()) a.add(k, b.get(k));
        return a;
    }
}
