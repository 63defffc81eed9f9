// Stand-in for the app's backend (which cannot be had): the Orders and ledger endpoints (big-fish stores; ledger of both types).
package server;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static server.StandInServer.ok;

/** Order counts, lists, details and verification; the credit ledger and the income / spending lists. */
final class OrderSection {
    static final String[] ROW = {"add_time", "order_status", "order_product_name", "order_product_type",
            "begin_time", "end_time", "product_price", "code"};

    private OrderSection() {
    }

    static void register(StandInServer s) {
        s.route("/fishplace/order/order-count", r -> {
            List<JsonObject> orders = scope(r, r.num("type", 1) == 1, "begin_time", "end_time");
            JsonObject out = new JsonObject();
            out.addProperty("allCount", String.valueOf(orders.size()));
            out.addProperty("awaitCount", String.valueOf(count(orders, "2")));
            out.addProperty("cancelCount", String.valueOf(count(orders, "5", "6")));
            return ok(out);
        });
        s.route("/fishplace/order/order-today", r -> ok(rows(scope(r, true, null, null), r.num("order_status", 1), r.page(), 10)));
        s.route("/fishplace/order/order-index", r ->
                ok(rows(scope(r, false, "begin_time", "end_time"), r.num("order_status", 1), r.page(), 10)));
        s.route("/fishplace/order/today-earnings-list", r -> {
            JsonObject store = r.store();
            List<JsonObject> credits = HomeSection.ledger(r.state(), store, "income");
            credits.removeIf(l -> !Js.s(l, "add_time").startsWith(Js.today()) || !Js.s(l, "source").equals("1"));
            newestFirst(credits);
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject l : credits) {
                JsonObject row = Js.pick(order(r.state(), Js.s(l, "order_code")), "code", "order_product_name", "order_product_type",
                        "begin_time", "end_time", "product_price", "merchants_rates");
                row.addProperty("add_time", Js.s(l, "add_time"));
                row.addProperty("merchant_amount", Js.s(l, "money"));
                data.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("information", information(Js.sum(credits, "money")));
            out.add("data", Js.page(data, r.page(), 10));
            return ok(out);
        });
        s.route("/fishplace/order/order-details", r -> {
            JsonObject order = storeOrder(r, "code", r.str("code"));
            return ok(Js.pick(order, "code", "begin_time", "end_time", "order_product_name", "order_product_type",
                    "order_product_label", "product_price", "add_time", "name", "idcard", "mobile", "insurance_price",
                    "discounts_price", "use_integral_money", "pay_money", "pay_type", "pay_time", "order_status",
                    "cancel_time", "qrno", "cancel_user_id", "transfer_code", "transfer_transfer_time",
                    "transfer_accept_time", "transfer_name"));
        });
        s.route("/fishplace/order/order-cancel-v110", r -> {
            // type "1": unique_id is the order code (scan, confirm); else the order's qrno (OrderCancelDialog)
            verify(r, storeOrder(r, r.str("type").equals("1") ? "code" : "qrno", r.str("unique_id")), "cancel_user_id");
            return ok("核销成功", "");
        });
        s.route("/fishplace/order/cumulative-order", r -> {
            JsonObject store = r.store();
            List<JsonObject> credits = HomeSection.ledger(r.state(), store, "income");
            newestFirst(credits);
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject l : credits) data.add(incomeRow(r.state(), l));
            JsonObject out = new JsonObject();
            out.addProperty("money", Js.money(Js.sum(credits, "money")));
            out.addProperty("date", Js.today());
            out.add("data", Js.page(data, r.page(), 10));
            return ok(out);
        });
        s.route("/fishplace/order/balance-payments", r -> {
            JsonObject store = r.store();
            List<JsonObject> income = HomeSection.ledger(r.state(), store, "income");
            List<JsonObject> spending = HomeSection.ledger(r.state(), store, "spending");
            String yesterday = LocalDate.now().minusDays(1).toString();
            JsonObject incomeData = new JsonObject();
            incomeData.addProperty("income_money", Js.money(Js.sum(income, "money")));
            incomeData.addProperty("income_yesterday_money", Js.money(Js.sum(on(income, yesterday), "money")));
            JsonObject spendingData = new JsonObject();
            spendingData.addProperty("spending_money", Js.money(Js.sum(spending, "money")));
            spendingData.addProperty("spending_yesterday_money", Js.money(Js.sum(on(spending, yesterday), "money")));
            JsonObject account = new JsonObject();
            account.add("income_data", incomeData);
            account.add("spending_data", spendingData);
            List<JsonObject> rows = new ArrayList<>();
            if (r.num("type", 1) == 2) {
                List<JsonObject> payouts = HomeSection.storeRows(r.state(), "payouts", store);
                payouts.sort(Comparator.comparing((JsonObject o) -> Js.s(o, "pay_time")).reversed());
                for (JsonObject p : payouts) rows.add(payoutRow(p));
            } else {
                newestFirst(income);
                for (JsonObject l : income) rows.add(incomeRow(r.state(), l));
            }
            JsonObject out = new JsonObject();
            out.add("account", account);
            out.addProperty("date", Js.today());
            out.add("data", Js.list(rows, r.page(), r.size()));
            return ok(out);
        });
    }

    static JsonObject information(double sum) {
        JsonObject info = new JsonObject();
        info.addProperty("sum_money", Js.money(sum));
        info.addProperty("date", Js.today());
        return info;
    }

    static JsonObject order(JsonObject state, String code) {
        JsonObject order = Js.find(Js.arr(state, "orders"), "code", code);
        return order == null ? new JsonObject() : order;
    }

    /** The store's order whose key field has this value; unknown or foreign orders are refused. */
    static JsonObject storeOrder(Req r, String key, String value) {
        JsonObject store = r.store();
        for (JsonObject o : HomeSection.storeRows(r.state(), "orders", store)) {
            if (!value.isEmpty() && Js.s(o, key).equals(value)) return o;
        }
        throw new StandInServer.Fail("订单不存在");
    }

    /** Verifies a paid order (2 → 5) and credits the store with the order money less the fee. */
    static void verify(Req r, JsonObject order, String verifierKey) {
        if (!Js.s(order, "order_status").equals("2")) throw new StandInServer.Fail("该订单不是待核销状态");
        JsonObject user = r.user();
        order.addProperty("order_status", "5");
        order.addProperty("cancel_time", Js.now());
        order.addProperty(verifierKey, Js.s(user, "name").isEmpty() ? Js.s(user, "mobile") : Js.s(user, "name"));
        String rate = order.has("merchants_rates") ? Js.s(order, "merchants_rates") : Js.s(order, "merchant_fee");
        double amount = Js.d(order, "pay_money") * (1 - (rate.isEmpty() ? 0 : Double.parseDouble(rate)));
        order.addProperty("merchant_amount", Js.money(amount));
        JsonObject credit = new JsonObject();
        credit.addProperty("ledger_id", Js.nextId(r.state()));
        credit.addProperty("store_id", Js.s(order, "store_id"));
        credit.addProperty("kind", "income");
        credit.addProperty("source", "1");
        credit.addProperty("order_code", Js.s(order, "code"));
        credit.addProperty("money", Js.money(amount));
        credit.addProperty("content", "订单入账");
        credit.addProperty("add_time", Js.now());
        Js.arr(r.state(), "ledger").add(credit);
    }

    /** The store's orders: today's, or those made within [begin, end] (days; empty = no bound). */
    private static List<JsonObject> scope(Req r, boolean today, String beginKey, String endKey) {
        List<JsonObject> orders = HomeSection.storeRows(r.state(), "orders", r.store());
        LocalDate begin = today ? LocalDate.now() : day(beginKey == null ? "" : r.str(beginKey));
        LocalDate end = today ? LocalDate.now() : day(endKey == null ? "" : r.str(endKey));
        orders.removeIf(o -> !within(Js.s(o, "add_time"), begin, end));
        newestFirst(orders);
        return orders;
    }

    static boolean within(String time, LocalDate begin, LocalDate end) {
        if (time.length() < 10) return false;
        LocalDate d = LocalDate.parse(time.substring(0, 10));
        return (begin == null || !d.isBefore(begin)) && (end == null || !d.isAfter(end));
    }

    /** A day from a timestamp in seconds or milliseconds, or from "yyyy-MM-dd..."; null when empty. */
    static LocalDate day(String value) {
        if (value.isEmpty()) return null;
        if (value.matches("\\d+")) {
            long n = Long.parseLong(value);
            Instant t = n > 100000000000L ? Instant.ofEpochMilli(n) : Instant.ofEpochSecond(n);
            return t.atZone(ZoneId.systemDefault()).toLocalDate();
        }
        try {
            return LocalDate.parse(value.substring(0, Math.min(10, value.length())));
        } catch (RuntimeException e) {
            throw new StandInServer.Fail("日期格式错误");
        }
    }

    static long count(List<JsonObject> orders, String... statuses) {
        List<String> wanted = List.of(statuses);
        return orders.stream().filter(o -> wanted.contains(Js.s(o, "order_status"))).count();
    }

    /** Tab 1 all, 2 awaiting verification, 3 verified (5 and 6). */
    static Predicate<JsonObject> tab(int tab) {
        if (tab == 2) return o -> Js.s(o, "order_status").equals("2");
        if (tab == 3) return o -> Js.s(o, "order_status").equals("5") || Js.s(o, "order_status").equals("6");
        return o -> true;
    }

    private static JsonObject rows(List<JsonObject> orders, int tab, int page, int size) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders) if (tab(tab).test(o)) out.add(Js.pick(o, ROW));
        return Js.list(out, page, size);
    }

    static void newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject o) -> Js.s(o, "add_time")).reversed());
    }

    static List<JsonObject> on(List<JsonObject> rows, String day) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.removeIf(o -> !Js.s(o, "add_time").startsWith(day));
        return out;
    }

    /** A ledger credit with its order's fields (source "1") or its own text (source "2"). */
    static JsonObject incomeRow(JsonObject state, JsonObject l) {
        JsonObject row = new JsonObject();
        if (Js.s(l, "source").equals("1")) {
            JsonObject o = order(state, Js.s(l, "order_code"));
            row = Js.pick(o, "order_product_name", "order_product_type", "order_product_label", "begin_time", "end_time",
                    "order_product_event_date", "order_product_event_time", "product_price", "merchants_rates",
                    "merchant_fee", "back_way", "back_amount");
            if (Js.s(o, "back_way").isEmpty()) row.addProperty("back_way", "0");
            String rate = Js.s(o, "merchants_rates").isEmpty() ? Js.s(o, "merchant_fee") : Js.s(o, "merchants_rates");
            row.addProperty("merchants_rates", rate.isEmpty() ? "0" : rate);
            row.addProperty("merchant_fee", rate.isEmpty() ? "0" : rate);
            row.addProperty("order_code", Js.s(l, "order_code"));
            row.addProperty("child_order_code", Js.s(l, "order_code"));
            row.addProperty("creat_time", Js.s(l, "add_time"));
            row.addProperty("merchant_amount", Js.s(l, "money"));
            row.addProperty("all_money", Js.s(o, o.has("money") ? "money" : "pay_money"));
            if (Js.s(o, "product_price").isEmpty()) row.addProperty("product_price", Js.s(row, "all_money"));
        }
        row.addProperty("source", Js.s(l, "source"));
        row.addProperty("add_time", Js.s(l, "add_time"));
        row.addProperty("content", Js.s(l, "content"));
        row.addProperty("reason_content", Js.s(l, "content"));
        row.addProperty("money", Js.s(l, "money"));
        return row;
    }

    static JsonObject payoutRow(JsonObject p) {
        return Js.pick(p, "pay_time", "order_product_name", "order_product_type", "order_product_label", "fish_number",
                "order_product_rod", "content", "seats_num", "order_product_event_date", "order_product_event_time",
                "begin_time", "end_time", "sum_money", "sum_weight", "bizOrderNo");
    }
}
