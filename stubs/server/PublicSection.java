// Stand-in for the app's backend (which cannot be had): the Public / auth endpoints.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static server.StandInServer.ok;

/** SMS codes, login and logout, version and config, label dictionaries, bank look-ups, store QR code. */
final class PublicSection {
    private PublicSection() {
    }

    static void register(StandInServer s) {
        s.route("/common/sms/send-sms", r -> {
            String mobile = mobile(r);
            s.sendSms(mobile, r.required("type", "验证码类型"));
            return ok("发送成功", "");
        });
        s.route("/fishplace/newlogin/send-sms", r -> {
            r.user();
            s.sendSms(mobile(r), "9");
            return ok("发送成功", "");
        });
        s.route("/fishplace/newlogin/bind-phone", r -> {
            JsonObject store = r.store();
            String mobile = mobile(r);
            s.checkSms(mobile, "9", r.str("verification_code"));
            store.addProperty("isPhoneChecked", 1);
            store.addProperty("yun_binphone", mobile);
            return ok("绑定成功", "");
        });
        s.route("/fishplace/public/get-sign", r -> {
            JsonObject out = new JsonObject();
            out.add("version", config(r).get("version"));
            return ok(out);
        });
        s.route("/common/system/get-storetel", r -> ok(Js.s(config(r), "storetel")));
        s.route("/fishplace/public/server", r -> ok(page(s, "server")));
        s.route("/fishplace/public/privacy", r -> ok(page(s, "privacy")));
        s.route("/fishplace/public/store-help", r -> ok(config(r).getAsJsonObject("pages").get("help").getAsString()));
        s.route("/fishplace/newlogin/mobile-login", r -> {
            String mobile = mobile(r);
            s.checkSms(mobile, "1", r.str("verification_code"));
            JsonObject user = userByMobile(r, mobile);
            user.addProperty("equipmentno", r.str("equipmentno"));
            user.addProperty("login_ip", r.str("login_ip"));
            user.addProperty("login_time", Js.now());
            return ok("登录成功", Js.userStore(r.state(), user));
        });
        s.route("/fishplace/login/login-out", r -> {
            JsonObject user = Js.find(Js.arr(r.state(), "users"), "user_id", r.str("user_id"));
            if (user != null) user.addProperty("equipmentno", "");
            return ok("退出成功", "");
        });
        s.route("/user/user/wx-login", r -> {
            String wxId = !r.str("unionid").isEmpty() ? r.str("unionid") : r.str("openid");
            JsonArray users = Js.arr(r.state(), "users");
            JsonObject user = wxId.isEmpty() ? null : Js.find(users, "wx_id", wxId);
            if (!r.str("mobile").isEmpty()) {
                String mobile = mobile(r);
                s.checkSms(mobile, "1", r.str("verification_code"));
                user = userByMobile(r, mobile);
                if (!wxId.isEmpty()) user.addProperty("wx_id", wxId);
            }
            JsonObject out = user == null ? new JsonObject() : Js.userStore(r.state(), user);
            if (user == null) {
                out.addProperty("bind_mobile_status", 2);
                out.addProperty("user_user_id", "");
            } else {
                user.addProperty("nickname", r.str("nickname"));
                user.addProperty("headimgurl", r.str("headimgurl"));
                user.addProperty("equipmentno", r.str("equipmentno"));
                out.addProperty("bind_mobile_status", 1);
                out.addProperty("user_user_id", Js.s(user, "user_id"));
            }
            return ok("登录成功", out);
        });
        s.route("/fishplace/product/source", r -> {
            JsonObject labels = r.state().getAsJsonObject("labels");
            String group = r.str("group_id");
            if (!labels.has(group)) throw new StandInServer.Fail("分类不存在");
            return ok(labels.get(group));
        });
        s.route("/fishplace/user/bank-name", r -> {
            r.user();
            return ok(bank(r));
        });
        s.route("/fishplace/withdrawal/select-bank-name", r -> {
            r.user();
            return ok(bank(r));
        });
        s.route("/fishplace/withdrawal/select-bin", r -> {
            r.user();
            String province = place(r.str("province"));
            String city = place(r.str("city"));
            String keyword = r.str("keyword");
            List<JsonObject> rows = Js.rows(Js.arr(r.state(), "branches"), b ->
                    (province.isEmpty() || place(Js.s(b, "province")).equals(province))
                            && (city.isEmpty() || place(Js.s(b, "city")).equals(city))
                            && (keyword.isEmpty() || Js.s(b, "bankname").contains(keyword)));
            return ok(Js.list(rows, r.page(), 10));
        });
        s.route("/public/detail-qrcode", r -> ok(s.baseUrl() + "/qrcode/" + Js.s(r.store(), "store_id") + ".png"));
    }

    static JsonObject config(Req r) {
        return r.state().getAsJsonObject("config");
    }

    private static JsonObject page(StandInServer s, String name) {
        JsonObject out = new JsonObject();
        out.addProperty("html_url", s.baseUrl() + "/pages/" + name + ".html");
        return out;
    }

    static String mobile(Req r) {
        String mobile = r.str("mobile");
        if (!mobile.matches("1\\d{10}")) throw new StandInServer.Fail("请输入正确手机号");
        return mobile;
    }

    /** The user of this phone; a new phone becomes a user without a store yet. */
    private static JsonObject userByMobile(Req r, String mobile) {
        JsonArray users = Js.arr(r.state(), "users");
        JsonObject user = Js.find(users, "mobile", mobile);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("user_id", Js.nextId(r.state()));
            user.addProperty("mobile", mobile);
            user.addProperty("user_type", "1");
            user.addProperty("store_id", "");
            user.addProperty("name", "");
            users.add(user);
        }
        return user;
    }

    /** The bank of a card number, by the longest matching card prefix (BIN). */
    static JsonObject bank(Req r) {
        String code = r.str("bank_code").replace(" ", "");
        JsonObject best = null;
        for (JsonObject b : Js.rows(Js.arr(r.state(), "banks"), b -> code.startsWith(Js.s(b, "bin")))) {
            if (best == null || Js.s(b, "bin").length() > Js.s(best, "bin").length()) best = b;
        }
        if (best == null) throw new StandInServer.Fail("未查询到该卡的银行信息");
        return Js.pick(best, "bank_name", "bank_type", "bankcard_type", "bank_logo", "color_value");
    }

    /** A province or city name without its 省 / 市 suffix, so "浙江省" and "浙江" match. */
    private static String place(String name) {
        return name.replaceAll("(省|市|自治区|特别行政区)$", "");
    }
}
