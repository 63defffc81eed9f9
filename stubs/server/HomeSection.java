// Stand-in for the app's backend (which cannot be had): the Home / store endpoints (big-fish stores).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import static server.StandInServer.ok;

/** Home header, drawer card, opening and closing, introduction and notice; plus the sums they show. */
final class HomeSection {
    /** Order statuses of paid orders (counted in the day's orders). */
    static final List<String> PAID = Arrays.asList("2", "3", "4", "5", "6", "9");

    private HomeSection() {
    }

    static void register(StandInServer s) {
        s.route("/fishplace/index/index-v110", r -> ok(index(r.state(), r.store())));
        s.route("/fishplace/user/index", r -> ok(index(r.state(), r.store())));
        s.route("/fishplace/index/user-index-v110", r -> {
            JsonObject store = r.store();
            JsonObject out = new JsonObject();
            out.add("store", Js.pick(store, "store_name", "logo", "examine_status", "store_status"));
            JsonObject user = r.user();
            if (Js.s(user, "user_type").equals("2")) {
                JsonObject staff = new JsonObject();
                staff.addProperty("name", Js.s(user, "name"));
                staff.addProperty("phone", Js.s(user, "mobile"));
                out.add("staff", staff);
            }
            out.addProperty("isPhoneChecked", Js.i(store, "isPhoneChecked"));
            out.addProperty("show_content_remind", hasContent(store) ? 0 : 1);
            out.addProperty("show_instructions_remind", hasInstructions(store) ? 0 : 1);
            out.addProperty("show_video_remind", videoStatus(r.state(), store));
            return ok(out);
        });
        s.route("/fishplace/index/open-store", r -> {
            JsonObject store = r.store();
            boolean open = Js.s(store, "store_status").equals("1");
            if (!open) checkCanOpen(r.state(), store);
            store.addProperty("store_status", open ? "2" : "1");
            return ok(open ? "已闭店" : "营业中", "");
        });
        s.route("/fishplace/user/content", r -> text(r, "content", "content_imager"));
        s.route("/fishplace/user/instructions", r -> text(r, "instructions", "instructions_imager"));
    }

    static JsonObject index(JsonObject state, JsonObject store) {
        JsonObject out = Js.pick(store, "store_name", "logo", "examine_status", "refuse", "store_status", "content", "instructions");
        out.addProperty("environment_pic", Js.s(store, "environment_pic"));
        boolean content = !Js.s(store, "store_type").equals("1") || hasContent(store);
        boolean complete = content && hasInstructions(store) && videoStatus(state, store) != 0
                && Js.i(store, "isPhoneChecked") == 1;
        out.addProperty("is_show_remind", complete ? "0" : "1");
        List<JsonObject> today = todayOrders(state, store);
        out.addProperty("today_order_number", String.valueOf(today.size()));
        out.addProperty("today_order_money", Js.money(Js.sum(today, "pay_money")));
        out.addProperty("total_earnings", Js.money(earnings(state, store)));
        out.addProperty("balance", Js.money(balance(state, store)));
        return out;
    }

    /** Refuses opening a store that is not certified or not complete. */
    static void checkCanOpen(JsonObject state, JsonObject store) {
        if (!Js.s(store, "examine_status").equals("2")) throw new StandInServer.Fail("待认证商家暂不能开店");
        if (Js.i(store, "isPhoneChecked") == 0) throw new StandInServer.Fail("店铺未绑定手机号，暂不能进行开店");
        boolean content = !Js.s(store, "store_type").equals("1") || hasContent(store);
        if (!content || !hasInstructions(store) || videoStatus(state, store) == 0) {
            throw new StandInServer.Fail("信息未完善不能开店");
        }
    }

    static List<JsonObject> storeRows(JsonObject state, String table, JsonObject store) {
        String id = Js.s(store, "store_id");
        return Js.rows(Js.arr(state, table), o -> Js.s(o, "store_id").equals(id));
    }

    static List<JsonObject> todayOrders(JsonObject state, JsonObject store) {
        String today = Js.today();
        List<JsonObject> rows = storeRows(state, "orders", store);
        rows.removeIf(o -> !Js.s(o, "add_time").startsWith(today) || !PAID.contains(Js.s(o, "order_status")));
        return rows;
    }

    static List<JsonObject> ledger(JsonObject state, JsonObject store, String kind) {
        List<JsonObject> rows = storeRows(state, "ledger", store);
        rows.removeIf(o -> !Js.s(o, "kind").equals(kind));
        return rows;
    }

    /** All money credited to the store. */
    static double earnings(JsonObject state, JsonObject store) {
        return Js.sum(ledger(state, store, "income"), "money");
    }

    /** Credits less payouts and withdrawals (a refused withdrawal gives its money back; fees come out of the money). */
    static double balance(JsonObject state, JsonObject store) {
        List<JsonObject> withdrawals = storeRows(state, "withdrawals", store);
        withdrawals.removeIf(w -> Js.s(w, "status").equals("3"));
        return earnings(state, store) - Js.sum(ledger(state, store, "spending"), "money") - Js.sum(withdrawals, "money");
    }

    static boolean hasContent(JsonObject store) {
        return !Js.s(store, "content").isEmpty() || !Js.strings(store, "content_imager").isEmpty();
    }

    static boolean hasInstructions(JsonObject store) {
        return !Js.s(store, "instructions").isEmpty() || !Js.strings(store, "instructions_imager").isEmpty();
    }

    /** 0 no cover video, 1 a cover video waiting for review, 2 an approved cover video. */
    static int videoStatus(JsonObject state, JsonObject store) {
        int status = 0;
        for (JsonObject v : storeRows(state, "videos", store)) {
            if (Js.s(v, "is_stick").equals("1") && Js.s(v, "status").equals("2")) return 2;
            if (Js.s(v, "cover").equals("1") && Js.s(v, "status").equals("1")) status = 1;
        }
        return status;
    }

    /**
     * Reads (no act) or sets a text-or-pictures field: a JSON array of URLs (or its text) sets the
     * pictures, other text sets the text; del_img files are deleted.
     */
    private static StandInServer.Reply text(Req r, String textKey, String imgKey) throws IOException {
        JsonObject store = r.store();
        if (r.has("act")) {
            setText(r, store, textKey, imgKey);
            return ok("编辑成功", "");
        }
        return ok(Js.pick(store, textKey, imgKey));
    }

    static void setText(Req r, JsonObject store, String textKey, String imgKey) throws IOException {
        JsonElement value = r.data.get(textKey);
        boolean pictures = value != null && (value.isJsonArray()
                || (value.isJsonPrimitive() && value.getAsString().trim().startsWith("[")));
        if (pictures) {
            List<String> urls = r.strings(textKey);
            if (urls.size() > 3) throw new StandInServer.Fail("最多上传3张图片");
            store.addProperty(textKey, "");
            store.add(imgKey, Js.strings(urls));
        } else {
            store.addProperty(textKey, r.str(textKey));
            store.add(imgKey, new JsonArray());
        }
        for (String url : r.strings("del_img")) r.server.deleteFile(url);
    }
}
