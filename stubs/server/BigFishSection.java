// Stand-in for the app's backend (which cannot be had): the Big-fish reward review endpoints.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.StandInServer.ok;

/** Anglers' big-fish reward claims at the store, reviewed by the store: 1 pending, 2 passed, 3 rejected. */
final class BigFishSection {
    private BigFishSection() {
    }

    static void register(StandInServer s) {
        s.route("/fishplace/audit/index", r -> {
            String status = String.valueOf(r.num("type", 1));
            List<JsonObject> claims = HomeSection.storeRows(r.state(), "bigfish", r.store());
            claims.removeIf(c -> !Js.s(c, "status").equals(status));
            OrderSection.newestFirst(claims);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : claims) {
                rows.add(Js.pick(c, "add_time", "cover_img_url", "fish_type", "weight", "store_examine_time", "reason",
                        "video_url", "bigfish_reward_id"));
            }
            return ok(Js.list(rows, r.page(), 10));
        });
        s.route("/fishplace/audit/add-audit", r -> {
            JsonObject store = r.store();
            JsonObject claim = Js.find(Js.arr(r.state(), "bigfish"), "bigfish_reward_id", r.str("bigfish_reward_id"));
            if (claim == null || !Js.s(claim, "store_id").equals(Js.s(store, "store_id"))) throw new StandInServer.Fail("记录不存在");
            if (!Js.s(claim, "status").equals("1")) throw new StandInServer.Fail("该记录已审核");
            String status = r.str("status");
            if (!status.equals("2") && !status.equals("3")) throw new StandInServer.Fail("审核状态错误");
            if (status.equals("3") && r.str("reason").isEmpty()) throw new StandInServer.Fail("请填写驳回原因");
            claim.addProperty("status", status);
            claim.addProperty("reason", status.equals("3") ? r.str("reason") : "");
            claim.addProperty("store_examine_time", Js.now());
            return ok("请求成功", "");
        });
    }
}
