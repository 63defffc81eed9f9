// Stand-in for the app's backend (which cannot be had): the Wallet / bank card / withdrawal endpoints.
package server;

import com.google.gson.JsonObject;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import static server.StandInServer.ok;

/**
 * Balance, bound bank card, pay password and withdrawals of a store (both store types). The bank
 * and payment services are not rebuilt: a card binding is confirmed by an SMS code (purpose
 * "bank") and a withdrawal is recorded as pending.
 */
final class WalletSection {
    private WalletSection() {
    }

    static void register(StandInServer s) {
        s.route("/fishplace/withdrawal/account", r -> {
            JsonObject store = r.store();
            JsonObject out = new JsonObject();
            out.addProperty("store_id", Js.s(store, "store_id"));
            double balance = HomeSection.balance(r.state(), store);
            out.addProperty("balance", Js.money(balance));
            out.addProperty("total_earnings", Js.money(HomeSection.earnings(r.state(), store)));
            out.addProperty("can_withdraw_money", Js.money(balance));
            out.addProperty("is_password", Js.s(store, "pay_password").isEmpty() ? 0 : 1);
            out.addProperty("isEditbankcode", card(store) == null ? 0 : 1);
            return ok(out);
        });
        s.route("/fishplace/withdrawal/blank-list", r -> {
            JsonObject card = card(r.store());
            JsonObject out = new JsonObject();
            JsonObject bank = card == null ? null : bin(r.state(), Js.s(card, "bank_code"));
            out.addProperty("bank_code", Js.s(card, "bank_code"));
            out.addProperty("bank_name", Js.s(card, "bank_name"));
            out.addProperty("bankcard_type", Js.s(card, "bankcard_type"));
            out.addProperty("bank_logo", Js.s(bank, "bank_logo"));
            out.addProperty("color_value", bank == null ? "#999999" : Js.s(bank, "color_value"));
            return ok(out);
        });
        s.route("/fishplace/withdrawal/select-bin-logo", r -> {
            r.user();
            return ok(PublicSection.bank(r));
        });
        s.route("/fishplace/withdrawal/bind-bank-card", r -> {
            JsonObject store = StoreSection.owner(r);
            r.required("bank_director", "持卡人姓名");
            r.required("bank_identity", "持卡人身份证号");
            String code = r.required("bank_code", "银行卡号");
            String mobile = r.str("bank_mobile");
            if (!mobile.matches("1\\d{10}")) throw new StandInServer.Fail("请输入正确的预留手机号");
            PublicSection.bank(r);
            String tranceNum = "T" + Js.nextId(r.state());
            JsonObject binding = new JsonObject();
            binding.addProperty("tranceNum", tranceNum);
            binding.addProperty("store_id", Js.s(store, "store_id"));
            binding.addProperty("bank_code", code);
            binding.addProperty("bank_mobile", mobile);
            Js.arr(r.state(), "bank_bindings").add(binding);
            r.server.sendSms(mobile, "bank");
            JsonObject out = new JsonObject();
            out.addProperty("tranceNum", tranceNum);
            return ok(out);
        });
        s.route("/fishplace/withdrawal/bank-add", r -> {
            JsonObject store = StoreSection.owner(r);
            if (r.has("act")) return bindCard(r, store);
            return ok(Js.pick(store, "yun_bankdirector", "yun_bankidentity", "yun_bankcode", "yun_banktype",
                    "yun_bankprovince", "yun_bankcity", "yun_bankname", "yun_bankaddress", "yun_bankaddresscode"));
        });
        s.route("/fishplace/withdrawal/bank-edit", r -> {
            JsonObject store = StoreSection.owner(r);
            if (r.has("act")) return bindCard(r, store);
            JsonObject card = card(store);
            if (card == null) card = new JsonObject();
            JsonObject out = Js.pick(card, "bank_director", "bank_identity", "bank_code", "bankcard_type", "bank_province",
                    "bank_city", "bank_name", "bank_address", "bank_address_code", "bank_mobile");
            out.addProperty("realname", Js.s(store, "realname"));
            out.addProperty("identity_card", Js.s(store, "identity_card"));
            if (Js.s(card, "bank_director").isEmpty()) out.addProperty("bank_director", Js.s(store, "realname"));
            if (Js.s(card, "bank_identity").isEmpty()) out.addProperty("bank_identity", Js.s(store, "identity_card"));
            return ok(out);
        });
        s.route("/fishplace/withdrawal/apply-withdrawal", r -> {
            JsonObject store = r.store();
            JsonObject card = card(store);
            JsonObject bank = card == null ? null : bin(r.state(), Js.s(card, "bank_code"));
            JsonObject out = new JsonObject();
            out.addProperty("bank_name", Js.s(card, "bank_name"));
            out.addProperty("bank_code", Js.s(card, "bank_code"));
            out.addProperty("bank_logo", Js.s(bank, "bank_logo"));
            double balance = HomeSection.balance(r.state(), store);
            out.addProperty("balance", Js.money(balance));
            out.addProperty("can_withdraw_money", Js.money(balance));
            out.addProperty("isSignContract", Js.i(store, "isSignContract"));
            out.addProperty("charge_type", Js.i(store, "charge_type"));
            out.addProperty("charge_value", Js.s(store, "charge_value"));
            return ok(out);
        });
        // The e-agreement page that WithdrawActivity opens posts here when the merchant signs.
        s.route("/common/yun/signed-agreement", r -> {
            StoreSection.owner(r).addProperty("isSignContract", 1);
            return ok("签约成功", "");
        });
        payPassword(s, "/fishplace/user/set-pay-password", "/fishplace/user/update-pay-password", "/fishplace/user/find-password", "pay_password");
        s.route("/fishplace/withdrawal/request-withdrawal", r -> {
            checkWithdrawal(r, StoreSection.owner(r));
            return ok("请求成功", "");
        });
        s.route("/fishplace/withdrawal/withdrawal-add", r -> {
            JsonObject store = StoreSection.owner(r);
            double money = checkWithdrawal(r, store);
            if (!r.str("cipher").equals(Js.s(store, "pay_password"))) throw new StandInServer.Fail("支付密码错误");
            // a percentage fee is rounded up to the cent, as WithdrawActivity shows it
            DecimalFormat upToCent = new DecimalFormat("0.00");
            upToCent.setRoundingMode(RoundingMode.UP);
            String fee = Js.i(store, "charge_type") == 1 ? Js.money(Js.d(store, "charge_value"))
                    : upToCent.format(Js.d(store, "charge_value") / 100.00 * (money * 100.00) / 100.00);
            JsonObject w = new JsonObject();
            w.addProperty("withdraw_id", Js.nextId(r.state()));
            w.addProperty("store_id", Js.s(store, "store_id"));
            w.addProperty("money", Js.money(money));
            w.addProperty("fee", fee);
            w.addProperty("bankcardno", Js.s(card(store), "bank_code"));
            w.addProperty("status", "1");
            w.addProperty("reason", "");
            w.addProperty("add_time", Js.now());
            w.addProperty("account_date", "");
            Js.arr(r.state(), "withdrawals").add(w);
            return ok("提现申请已提交", "");
        });
        s.route("/fishplace/withdrawal/withdrawal-record", r -> {
            List<JsonObject> rows = HomeSection.storeRows(r.state(), "withdrawals", r.store());
            rows.sort(Comparator.comparing((JsonObject o) -> Js.s(o, "add_time")).reversed());
            List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonObject w : rows) out.add(Js.pick(w, "bankcardno", "status", "money", "add_time", "account_date", "reason"));
            return ok(Js.list(out, r.page(), 10));
        });
    }

    /** Setting, changing and recovering (by SMS code) the store's pay password; field names the new password. */
    static void payPassword(StandInServer s, String set, String change, String recover, String field) {
        s.route(set, r -> {
            JsonObject store = StoreSection.owner(r);
            if (!Js.s(store, "pay_password").isEmpty()) throw new StandInServer.Fail("支付密码已设置");
            store.addProperty("pay_password", password(r, field));
            return ok("设置成功", "设置成功");
        });
        s.route(change, r -> {
            JsonObject store = StoreSection.owner(r);
            if (!r.str("oldpay_password").equals(Js.s(store, "pay_password"))) throw new StandInServer.Fail("原支付密码错误");
            store.addProperty("pay_password", password(r, "newpay_password"));
            return ok("修改成功", "修改成功");
        });
        s.route(recover, r -> {
            JsonObject store = StoreSection.owner(r);
            String password = password(r, field);
            r.server.checkSms(Js.s(r.user(), "mobile"), "2", r.str("code"));
            store.addProperty("pay_password", password);
            return ok("设置成功", "设置成功");
        });
    }

    static JsonObject card(JsonObject store) {
        return store.has("card") && store.get("card").isJsonObject() ? store.getAsJsonObject("card") : null;
    }

    private static JsonObject bin(JsonObject state, String code) {
        JsonObject best = null;
        for (JsonObject b : Js.rows(Js.arr(state, "banks"), b -> code.startsWith(Js.s(b, "bin")))) {
            if (best == null || Js.s(b, "bin").length() > Js.s(best, "bin").length()) best = b;
        }
        return best;
    }

    static String password(Req r, String key) {
        String password = r.str(key);
        if (!password.matches("\\d{6}")) throw new StandInServer.Fail("请输入6位数字支付密码");
        return password;
    }

    /** Binds (or replaces) the store's card once the SMS code of its binding transaction is right. */
    private static StandInServer.Reply bindCard(Req r, JsonObject store) {
        JsonObject binding = Js.find(Js.arr(r.state(), "bank_bindings"), "tranceNum", r.str("tranceNum"));
        if (binding == null || !Js.s(binding, "store_id").equals(Js.s(store, "store_id"))
                || !Js.s(binding, "bank_code").equals(r.str("bank_code"))) {
            throw new StandInServer.Fail("请先获取验证码");
        }
        r.server.checkSms(Js.s(binding, "bank_mobile"), "bank", r.str("verificationCode"));
        JsonObject bank = bin(r.state(), r.str("bank_code"));
        if (bank != null && Js.s(bank, "bank_type").contains("贷记卡")) throw new StandInServer.Fail("暂不支持信用卡");
        r.required("bank_address_code", "开户支行");
        JsonObject card = new JsonObject();
        for (String key : new String[]{"bank_director", "bank_identity", "bank_name", "bank_code", "bank_mobile",
                "bankcard_type", "bank_address", "bank_address_code", "bank_province", "bank_city"}) {
            card.addProperty(key, r.str(key));
        }
        if (bank != null) {
            card.addProperty("bank_name", Js.s(bank, "bank_name"));
            card.addProperty("bankcard_type", Js.s(bank, "bankcard_type"));
        }
        card.addProperty("bank_mobile", Js.s(binding, "bank_mobile"));
        store.add("card", card);
        Js.remove(Js.arr(r.state(), "bank_bindings"), binding);
        return ok("请求成功", "");
    }

    /** The amount asked for, refused unless 1 ≤ money ≤ balance with a card, contract and pay password. */
    private static double checkWithdrawal(Req r, JsonObject store) {
        double money;
        try {
            money = Double.parseDouble(r.str("money"));
        } catch (NumberFormatException e) {
            throw new StandInServer.Fail("请输入提现金额");
        }
        if (card(store) == null) throw new StandInServer.Fail("请先绑定银行卡");
        if (Js.i(store, "isSignContract") != 1) throw new StandInServer.Fail("请先签约");
        if (Js.s(store, "pay_password").isEmpty()) throw new StandInServer.Fail("请先设置支付密码");
        if (money < 1) throw new StandInServer.Fail("提现金额不能少于1元");
        if (money > HomeSection.balance(r.state(), store) + 1e-9) throw new StandInServer.Fail("可提现余额不足");
        return money;
    }
}
