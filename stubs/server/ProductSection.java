// Stand-in for the app's backend (which cannot be had): the Products endpoints (big-fish stores).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static server.StandInServer.ok;

/**
 * Products with one row per date (specification). Status: 1 pending review, 2 listed, 3 delisted,
 * 4 rejected, 5 draft. Review itself is the platform's, not this app's.
 */
final class ProductSection {
    private ProductSection() {
    }

    static void register(StandInServer s) {
        s.route("/fishplace/product/index-v103", r -> {
            List<JsonObject> products = HomeSection.storeRows(r.state(), "products", r.store());
            JsonObject count = new JsonObject();
            count.addProperty("putaway", String.valueOf(withStatus(products, "2").size()));
            count.addProperty("audit", String.valueOf(withStatus(products, "1", "4").size()));
            count.addProperty("draft", String.valueOf(withStatus(products, "5").size()));
            count.addProperty("sold_out", String.valueOf(withStatus(products, "3").size()));
            String status = String.valueOf(r.num("status", 2));
            List<JsonObject> shown = status.equals("1") ? withStatus(products, "1", "4") : withStatus(products, status);
            OrderSection.newestFirst(shown);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : shown) rows.add(row(r.state(), p));
            JsonObject out = new JsonObject();
            out.add("count", count);
            out.add("data", Js.page(rows, r.page(), 10));
            return ok(out);
        });
        s.route("/fishplace/product/period-time-v103", r -> {
            r.store();
            JsonArray out = new JsonArray();
            for (LocalDate d : days(r)) {
                JsonObject row = new JsonObject();
                row.addProperty("event_time", d.toString());
                row.addProperty("price", r.str("price"));
                row.addProperty("reception_number", r.str("reception_number"));
                out.add(row);
            }
            return ok(out);
        });
        s.route("/fishplace/product/del-specification", r -> {
            for (JsonObject p : HomeSection.storeRows(r.state(), "products", r.store())) {
                JsonObject spec = Js.find(p.getAsJsonArray("specification"), "specification_id", r.str("specification_id"));
                if (spec != null) {
                    Js.remove(p.getAsJsonArray("specification"), spec);
                    return ok("删除成功", "");
                }
            }
            throw new StandInServer.Fail("规格不存在");
        });
        s.route("/fishplace/product/add-v103", r -> {
            JsonObject store = r.store();
            if (!Js.s(store, "examine_status").equals("2")) throw new StandInServer.Fail("店铺认证通过后才能添加商品");
            JsonObject p = new JsonObject();
            p.addProperty("product_id", Js.nextId(r.state()));
            p.addProperty("store_id", Js.s(store, "store_id"));
            p.addProperty("status", r.str("status").equals("2") ? "5" : "1");
            p.addProperty("refuse", "");
            p.addProperty("add_time", Js.now());
            p.add("specification", new JsonArray());
            fill(r, p, false);
            Js.arr(r.state(), "products").add(p);
            return ok("添加成功", "");
        });
        s.route("/fishplace/product/audit", r -> {
            move(product(r), "5", "1");
            return ok("请求成功", "");
        });
        s.route("/fishplace/product/sold-out-v103", r -> {
            JsonObject p = product(r);
            if (r.str("type").equals("2")) move(p, "2", "3");
            else move(p, "3", "2");
            return ok("请求成功", "");
        });
        s.route("/fishplace/product/del", r -> {
            JsonObject p = product(r);
            if (Js.s(p, "status").equals("2")) throw new StandInServer.Fail("请先下架商品");
            Js.remove(Js.arr(r.state(), "products"), p);
            return ok("删除成功", "");
        });
        s.route("/fishplace/product/edit-v103", r -> {
            JsonObject p = product(r);
            if (r.has("act")) {
                fill(r, p, Js.s(p, "status").equals("2"));
                if (Js.s(p, "status").equals("4")) {
                    p.addProperty("status", "1");
                    p.addProperty("refuse", "");
                }
                return ok("编辑成功", "");
            }
            JsonObject out = Js.pick(p, "product_id", "status", "name", "price", "reception_number");
            JsonArray types = new JsonArray();
            for (com.google.gson.JsonElement e : CertificationSection.labels(r.state(), Js.s(p, "type"), "1010")) {
                JsonObject t = new JsonObject();
                t.addProperty("type_id", Js.s(e.getAsJsonObject(), "id"));
                t.addProperty("type_name", Js.s(e.getAsJsonObject(), "name"));
                types.add(t);
            }
            JsonArray labels = new JsonArray();
            for (com.google.gson.JsonElement e : CertificationSection.labels(r.state(), Js.s(p, "label_id"), "1004")) {
                JsonObject t = new JsonObject();
                t.addProperty("labels_id", Js.s(e.getAsJsonObject(), "id"));
                t.addProperty("labels_name", Js.s(e.getAsJsonObject(), "name"));
                labels.add(t);
            }
            out.add("type", types);
            out.add("label_id", labels);
            out.add("specification", p.getAsJsonArray("specification").deepCopy());
            return ok(out);
        });
    }

    /** The days from begin_time to end_time ("yyyy-MM-dd" or timestamps), at most 90. */
    static List<LocalDate> days(Req r) {
        LocalDate begin = OrderSection.day(r.str("begin_time"));
        LocalDate end = OrderSection.day(r.str("end_time"));
        if (begin == null || end == null) throw new StandInServer.Fail("请选择日期");
        if (end.isBefore(begin)) throw new StandInServer.Fail("结束日期不能早于开始日期");
        if (begin.plusDays(90).isBefore(end)) throw new StandInServer.Fail("日期范围不能超过90天");
        List<LocalDate> out = new ArrayList<>();
        for (LocalDate d = begin; !d.isAfter(end); d = d.plusDays(1)) out.add(d);
        return out;
    }

    static List<JsonObject> withStatus(List<JsonObject> rows, String... statuses) {
        List<String> wanted = List.of(statuses);
        List<JsonObject> out = new ArrayList<>(rows);
        out.removeIf(p -> !wanted.contains(Js.s(p, "status")));
        return out;
    }

    private static JsonObject row(JsonObject state, JsonObject p) {
        JsonObject row = Js.pick(p, "product_id", "name", "add_time", "status", "refuse");
        row.addProperty("type", CertificationSection.labelNames(state, Js.s(p, "type"), "1010", ","));
        List<JsonObject> specs = Js.rows(p.getAsJsonArray("specification"), x -> true);
        String min = "", max = "";
        double minPrice = 0, maxPrice = 0;
        for (int i = 0; i < specs.size(); i++) {
            String t = Js.s(specs.get(i), "event_time");
            double price = Js.d(specs.get(i), "price");
            if (i == 0 || t.compareTo(min) < 0) min = t;
            if (i == 0 || t.compareTo(max) > 0) max = t;
            if (i == 0 || price < minPrice) minPrice = price;
            if (i == 0 || price > maxPrice) maxPrice = price;
        }
        if (specs.isEmpty()) minPrice = maxPrice = Js.d(p, "price");
        row.addProperty("min_event_time", min);
        row.addProperty("max_event_time", max);
        row.addProperty("minprice", Js.money(minPrice));
        row.addProperty("maxprice", Js.money(maxPrice));
        String id = Js.s(p, "product_id");
        long sold = Js.rows(Js.arr(state, "orders"), o -> Js.s(o, "product_id").equals(id)
                && HomeSection.PAID.contains(Js.s(o, "order_status"))).size();
        row.addProperty("order_count", String.valueOf(sold));
        return row;
    }

    /** The store's product named by product_id. */
    private static JsonObject product(Req r) {
        for (JsonObject p : HomeSection.storeRows(r.state(), "products", r.store())) {
            if (Js.s(p, "product_id").equals(r.str("product_id"))) return p;
        }
        throw new StandInServer.Fail("商品不存在");
    }

    static void move(JsonObject p, String from, String to) {
        if (!Js.s(p, "status").equals(from)) throw new StandInServer.Fail("商品状态不允许此操作");
        p.addProperty("status", to);
    }

    /** Sets the fields and date rows; a listed product only takes new reception numbers. */
    private static void fill(Req r, JsonObject p, boolean countsOnly) {
        JsonArray specs = p.getAsJsonArray("specification");
        if (!countsOnly) {
            p.addProperty("name", r.required("name", "商品名称"));
            for (String key : new String[]{"type", "label_id", "price", "reception_number"}) p.addProperty(key, r.str(key));
            for (String id : r.strings("del_specification_id")) {
                JsonObject spec = Js.find(specs, "specification_id", id);
                if (spec != null) Js.remove(specs, spec);
            }
        }
        for (JsonObject in : r.objects("specification")) {
            JsonObject spec = Js.find(specs, "specification_id", Js.s(in, "specification_id"));
            if (spec == null || Js.s(in, "specification_id").isEmpty()) {
                if (countsOnly) continue;
                if (Js.s(in, "event_time").isEmpty()) throw new StandInServer.Fail("请选择日期");
                spec = new JsonObject();
                spec.addProperty("specification_id", Js.nextId(r.state()));
                specs.add(spec);
            }
            if (!countsOnly) {
                spec.addProperty("event_time", Js.s(in, "event_time"));
                spec.addProperty("price", Js.s(in, "price"));
            }
            spec.addProperty("reception_number", Js.s(in, "reception_number"));
            spec.addProperty("old_reception_number", Js.s(in, "reception_number"));
        }
    }
}
