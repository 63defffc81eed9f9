// Stand-in for the app's backend (which cannot be had): the Black-pit store (黑坑) endpoints.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StandInServer.ok;

/**
 * Black-pit stores (store_type "2"): home, orders, catches and fish-return payouts, activity groups
 * ("goods" with one product per date), videos, content and wallet calls under /blackplace. The
 * payment service is not rebuilt: a payout is confirmed by an SMS code (purpose "payout") and
 * paid from the store's balance.
 */
final class BlackSection {
    private static final String STORE_API = "/blackplace/store-api/";
    static final String[] ROW = {"add_time", "order_status", "order_product_name", "order_product_type",
            "order_product_event_date", "order_product_event_time", "pay_money", "code"};

    private BlackSection() {
    }

    static void register(StandInServer s) {
        registerStore(s);
        registerOrders(s);
        registerGoods(s);
        registerVideos(s);
        registerWallet(s);
        registerBackFish(s);
    }

    private static void registerStore(StandInServer s) {
        s.route(STORE_API + "index", r -> ok(HomeSection.index(r.state(), r.store())));
        s.route(STORE_API + "store-account-v110", r -> {
            JsonObject store = r.store();
            JsonObject card = Js.pick(store, "store_name", "logo", "examine_status", "store_status");
            card.addProperty("isPhoneChecked", Js.i(store, "isPhoneChecked"));
            JsonObject out = new JsonObject();
            out.add("store", card);
            JsonObject user = r.user();
            if (Js.s(user, "user_type").equals("2")) {
                JsonObject staff = new JsonObject();
                staff.addProperty("realname", Js.s(user, "name"));
                staff.addProperty("mobile", Js.s(user, "mobile"));
                out.add("staff", staff);
            }
            out.addProperty("show_content_remind", HomeSection.hasContent(store) ? 0 : 1);
            out.addProperty("show_instructions_remind", HomeSection.hasInstructions(store) ? 0 : 1);
            out.addProperty("video_status", HomeSection.videoStatus(r.state(), store));
            return ok(out);
        });
        s.route(STORE_API + "set-storestatus", r -> {
            JsonObject store = r.store();
            String status = r.str("status");
            if (!status.equals("1") && !status.equals("2")) throw new StandInServer.Fail("店铺状态错误");
            if (status.equals("1")) HomeSection.checkCanOpen(r.state(), store);
            store.addProperty("store_status", status);
            return ok(status.equals("1") ? "营业中" : "已闭店", "");
        });
        s.route(STORE_API + "store-info", r -> ok(StoreSection.profile(r.state(), r.store())));
        s.route(STORE_API + "store-info-edit", r -> {
            JsonObject store = StoreSection.owner(r);
            store.addProperty("store_name", r.required("store_name", "店铺名称"));
            for (String key : new String[]{"business_start", "business_end", "address", "province", "city", "area", "lat",
                    "lng", "store_source", "label_id", "identity_card", "store_phone"}) {
                if (r.has(key)) store.addProperty(key, r.str(key));
            }
            if (r.has("owner_name")) store.addProperty("realname", r.str("owner_name"));
            store.addProperty("store_time", Js.s(store, "business_start") + "-" + Js.s(store, "business_end"));
            for (String key : new String[]{"identity_front_pic", "identity_reverse_pic"}) {
                String url = r.upload(key);
                if (url != null) {
                    r.server.deleteFile(Js.s(store, key));
                    store.addProperty(key, url);
                }
            }
            return ok("编辑成功", "");
        });
        s.route(STORE_API + "store-content", r -> {
            HomeSection.setText(r, r.store(), "content", "content_imager");
            return ok("请求成功", "");
        });
        s.route(STORE_API + "store-instructions", r -> {
            HomeSection.setText(r, r.store(), "instructions", "instructions_imager");
            return ok("请求成功", "");
        });
        s.route(STORE_API + "get-content", r -> ok(Js.pick(r.store(), "logo", "environment_pic", "content", "content_imager",
                "instructions", "instructions_imager")));
        s.route(STORE_API + "set-storeimg", r -> {
            JsonObject store = r.store();
            List<String> pics = r.strings("environment_pic");
            if (pics.size() > 3) throw new StandInServer.Fail("最多上传3张图片");
            store.add("environment_pic", Js.strings(pics));
            if (r.has("logo")) store.addProperty("logo", r.str("logo"));
            for (String url : r.strings("objlist")) r.server.deleteFile(url);
            return ok("保存成功", "");
        });
        s.route(STORE_API + "upload-img", r -> {
            r.user();
            String url = r.upload("img");
            if (url == null) throw new StandInServer.Fail("请选择图片");
            return ok("请求成功", url);
        });
        s.route(STORE_API + "delete-img", r -> {
            r.store();
            r.server.deleteFile(r.str("url"));
            return ok("删除成功", "");
        });
        s.route(STORE_API + "store-eval", r -> ok(StoreSection.comments(r)));
        s.route(STORE_API + "screenlist", r -> {
            r.store();
            return ok(r.state().get("black_screen"));
        });
    }

    private static void registerOrders(StandInServer s) {
        s.route(STORE_API + "today-order-v103", r -> ok(Js.list(rows(today(r), r.str("status")), r.page(), r.size())));
        s.route(STORE_API + "order-list-count", r -> ok(counts(today(r))));
        s.route(STORE_API + "today-order-money-v103", r -> {
            List<JsonObject> credits = HomeSection.ledger(r.state(), r.store(), "income");
            credits.removeIf(l -> !Js.s(l, "add_time").startsWith(Js.today()) || !Js.s(l, "source").equals("1"));
            OrderSection.newestFirst(credits);
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject l : credits) {
                JsonObject row = Js.pick(OrderSection.order(r.state(), Js.s(l, "order_code")), "code", "order_product_name",
                        "order_product_type", "order_product_event_date", "order_product_event_time", "money",
                        "merchant_fee", "back_way", "back_amount");
                row.addProperty("add_time", Js.s(l, "add_time"));
                row.addProperty("merchant_amount", Js.s(l, "money"));
                data.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("information", OrderSection.information(Js.sum(credits, "money")));
            out.add("data", Js.page(data, r.page(), r.size()));
            return ok(out);
        });
        s.route(STORE_API + "order-list-v103", r -> {
            List<JsonObject> orders = HomeSection.storeRows(r.state(), "orders", r.store());
            LocalDate begin = OrderSection.day(r.str("b_time"));
            LocalDate end = OrderSection.day(r.str("e_time"));
            orders.removeIf(o -> !OrderSection.within(Js.s(o, "add_time"), begin, end));
            OrderSection.newestFirst(orders);
            JsonObject out = counts(orders);
            out.add("data", Js.page(rows(orders, r.str("status")), r.page(), 10));
            return ok(out);
        });
        s.route(STORE_API + "order-detail-v103", r -> {
            JsonObject o = OrderSection.storeOrder(r, "code", r.str("code"));
            JsonObject out = Js.pick(o, "code", "order_product_event_time", "order_product_event_date", "order_product_name",
                    "order_product_type", "order_product_label", "money", "add_time", "name", "idcard", "mobile",
                    "discounts_price", "use_integral_money", "pay_money", "pay_type", "pay_time", "order_status",
                    "cancel_time", "qrno", "cancel_staff", "harvest_img", "black_num", "harvest", "pk_time", "back_way",
                    "back_amount", "back_time", "parent_order_id", "transfer_time", "accept_time", "transfer_name");
            if (!out.get("harvest_img").isJsonArray()) out.add("harvest_img", new JsonArray());
            JsonArray photos = new JsonArray();
            // the data file names its catch photos; uploads are already URLs
            for (JsonElement e : out.getAsJsonArray("harvest_img")) {
                photos.add(e.getAsString().startsWith("http") ? e.getAsString() : r.server.baseUrl() + "/files/" + e.getAsString());
            }
            out.add("harvest_img", photos);
            if (Js.s(o, "back_way").isEmpty()) out.addProperty("back_way", "0");
            if (Js.s(o, "pay_type").isEmpty()) out.addProperty("pay_type", "2");
            return ok(out);
        });
        s.route(STORE_API + "qrcode-writeoff", r -> {
            OrderSection.verify(r, OrderSection.storeOrder(r, "code", r.str("code")), "cancel_staff");
            return ok("请求成功", "");
        });
        s.route(STORE_API + "order-writeoff", r -> {
            OrderSection.verify(r, OrderSection.storeOrder(r, "qrno", r.str("qrno")), "cancel_staff");
            return ok("请求成功", "");
        });
        s.route(STORE_API + "new-pk-examine", r -> {
            JsonObject o = OrderSection.storeOrder(r, "qrno", r.str("qrno"));
            String status = Js.s(o, "order_status");
            if (!status.equals("5") && !status.equals("6")) throw new StandInServer.Fail("订单未核销，不能提交成绩");
            if (!Js.s(o, "harvest").isEmpty()) throw new StandInServer.Fail("该订单已提交成绩");
            return ok(Js.pick(o, "add_time", "product_id", "store_id", "code", "cancel_time", "order_status",
                    "order_product_name", "order_product_type", "order_product_label", "order_product_rod",
                    "order_product_event_date", "order_product_event_time", "money", "pay_money", "name", "mobile",
                    "pay_time", "app_user_phone", "app_user_name", "idcard", "qrno", "fish_number", "content", "seats_num",
                    "price", "pay_type", "discounts_price", "use_integral", "back_amount"));
        });
        s.route(STORE_API + "up-refund", r -> {
            JsonObject o = OrderSection.storeOrder(r, "code", r.str("code"));
            String status = Js.s(o, "order_status");
            if (!status.equals("5") && !status.equals("6")) throw new StandInServer.Fail("订单未核销，不能提交成绩");
            if (!Js.s(o, "harvest").isEmpty()) throw new StandInServer.Fail("该订单已提交成绩");
            double harvest;
            try {
                harvest = Double.parseDouble(r.str("harvest"));
            } catch (NumberFormatException e) {
                throw new StandInServer.Fail("请输入渔获重量");
            }
            if (harvest <= 0) throw new StandInServer.Fail("请输入渔获重量");
            List<StandInServer.Part> photos = r.fileList("file");
            if (photos.isEmpty()) throw new StandInServer.Fail("请上传称重照片");
            if (photos.size() > 5) throw new StandInServer.Fail("最多上传5张照片");
            JsonArray urls = new JsonArray();
            for (StandInServer.Part p : photos) urls.add(r.server.saveFile(p));
            o.add("harvest_img", urls);
            o.addProperty("harvest", r.str("harvest"));
            o.addProperty("black_num", r.str("black_num"));
            o.addProperty("pk_time", Js.now());
            o.addProperty("pk_place", r.str("province") + r.str("city") + r.str("area"));
            o.addProperty("back_way", "1");
            o.addProperty("back_amount", Js.money(harvest * Js.d(o, "price")));
            o.addProperty("back_time", "");
            o.addProperty("back_status", "pending");
            return ok("请求成功", "");
        });
    }

    private static List<JsonObject> today(Req r) {
        List<JsonObject> orders = HomeSection.storeRows(r.state(), "orders", r.store());
        orders.removeIf(o -> !Js.s(o, "add_time").startsWith(Js.today()));
        OrderSection.newestFirst(orders);
        return orders;
    }

    /** Rows of the tab: status absent = all, "1" awaiting verification, "2" verified. */
    private static List<JsonObject> rows(List<JsonObject> orders, String status) {
        int tab = status.equals("1") ? 2 : status.equals("2") ? 3 : 1;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders) if (OrderSection.tab(tab).test(o)) out.add(Js.pick(o, ROW));
        return out;
    }

    private static JsonObject counts(List<JsonObject> orders) {
        JsonObject out = new JsonObject();
        out.addProperty("countall", String.valueOf(orders.size()));
        out.addProperty("count2", String.valueOf(OrderSection.count(orders, "2")));
        out.addProperty("count56", String.valueOf(OrderSection.count(orders, "5", "6")));
        return out;
    }

    private static void registerGoods(StandInServer s) {
        s.route(STORE_API + "my-goods", r -> {
            List<JsonObject> groups = HomeSection.storeRows(r.state(), "black_goods", r.store());
            JsonObject out = new JsonObject();
            out.addProperty("online", String.valueOf(ProductSection.withStatus(groups, "2").size()));
            out.addProperty("examine", String.valueOf(ProductSection.withStatus(groups, "1", "4").size()));
            out.addProperty("draft", String.valueOf(ProductSection.withStatus(groups, "5").size()));
            out.addProperty("ofline", String.valueOf(ProductSection.withStatus(groups, "3").size()));
            String status = String.valueOf(r.num("status", 2));
            List<JsonObject> shown = status.equals("1") ? ProductSection.withStatus(groups, "1", "4") : ProductSection.withStatus(groups, status);
            OrderSection.newestFirst(shown);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : shown) rows.add(goodsRow(r.state(), g));
            out.add("data", Js.page(rows, r.page(), r.size()));
            return ok(out);
        });
        s.route(STORE_API + "add-goods-v103", r -> {
            JsonObject store = r.store();
            if (!Js.s(store, "examine_status").equals("2")) throw new StandInServer.Fail("店铺认证通过后才能添加商品");
            JsonObject g = new JsonObject();
            g.addProperty("same_logo", "S" + Js.nextId(r.state()));
            g.addProperty("store_id", Js.s(store, "store_id"));
            g.addProperty("status", r.str("action_type").equals("5") ? "5" : "1");
            g.addProperty("refuse", "");
            g.addProperty("add_time", Js.now());
            g.add("list", new JsonArray());
            fillGoods(r, g, r.objects("productlist"), false);
            Js.arr(r.state(), "black_goods").add(g);
            return ok("添加成功", "");
        });
        s.route(STORE_API + "period-time", r -> {
            r.user();
            JsonArray out = new JsonArray();
            for (LocalDate d : ProductSection.days(r)) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"product_id", "same_logo", "price", "fish_number", "seats_num", "seats_num_residue"}) {
                    row.addProperty(key, "");
                }
                row.addProperty("event_time", d.toString());
                out.add(row);
            }
            return ok(out);
        });
        s.route(STORE_API + "goods-offline", r -> {
            ProductSection.move(group(r), "2", "3");
            return ok("请求成功", "");
        });
        s.route(STORE_API + "goods-online", r -> {
            JsonObject g = group(r);
            if (Js.s(g, "status").equals("5")) ProductSection.move(g, "5", "1");
            else ProductSection.move(g, "3", "2");
            return ok("请求成功", "");
        });
        s.route(STORE_API + "submit-review", r -> {
            JsonObject g = group(r);
            if (Js.s(g, "status").equals("4")) ProductSection.move(g, "4", "1");
            else ProductSection.move(g, "5", "1");
            return ok("请求成功", "");
        });
        s.route(STORE_API + "delete-draft", r -> {
            JsonObject g = group(r);
            if (Js.s(g, "status").equals("2")) throw new StandInServer.Fail("请先下架商品");
            Js.remove(Js.arr(r.state(), "black_goods"), g);
            return ok("删除成功", "");
        });
        s.route(STORE_API + "get-goodsinfo", r -> {
            JsonObject g = group(r);
            JsonObject out = new JsonObject();
            out.add("info", Js.pick(g, "same_logo", "name", "type", "type_name", "label_id", "label_name", "rod_id", "rod_name",
                    "content", "event_statr_time", "event_end_time", "status"));
            JsonArray list = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("list")) list.add(dateRow(r.state(), e.getAsJsonObject()));
            out.add("list", list);
            return ok(out);
        });
        s.route(STORE_API + "edit-goods-v103", r -> {
            JsonObject g = group(r);
            boolean listed = Js.s(g, "status").equals("2");
            for (String id : r.strings("del_specification_id")) {
                JsonObject row = Js.find(g.getAsJsonArray("list"), "product_id", id);
                if (row != null && !listed) Js.remove(g.getAsJsonArray("list"), row);
            }
            fillGoods(r, g, r.objects("datelist"), listed);
            // keeps the edit status the app sends: "2" for goods on the shelf, else "1" (to review)
            if (r.has("edit_status")) g.addProperty("status", r.str("edit_status"));
            if (Js.s(g, "status").equals("1")) g.addProperty("refuse", "");
            return ok("编辑成功", "");
        });
        s.route(STORE_API + "edit-goods-seat", r -> {
            JsonObject row = Js.find(group(r).getAsJsonArray("list"), "product_id", r.str("product_id"));
            if (row == null) throw new StandInServer.Fail("商品不存在");
            row.addProperty("seats_num", r.required("seats_num", "接待量"));
            return ok("编辑成功", "");
        });
        s.route(STORE_API + "deleteinfo", r -> {
            JsonObject g = group(r);
            JsonObject row = Js.find(g.getAsJsonArray("list"), "product_id", r.str("product_id"));
            if (row == null) throw new StandInServer.Fail("商品不存在");
            Js.remove(g.getAsJsonArray("list"), row);
            return ok("删除成功", "");
        });
    }

    private static JsonObject group(Req r) {
        for (JsonObject g : HomeSection.storeRows(r.state(), "black_goods", r.store())) {
            if (Js.s(g, "same_logo").equals(r.str("same_logo"))) return g;
        }
        throw new StandInServer.Fail("商品不存在");
    }

    /** Seats sold for one date product. */
    private static int sold(JsonObject state, String productId) {
        return Js.rows(Js.arr(state, "orders"), o -> Js.s(o, "product_id").equals(productId)
                && HomeSection.PAID.contains(Js.s(o, "order_status"))).size();
    }

    private static JsonObject dateRow(JsonObject state, JsonObject row) {
        JsonObject out = Js.pick(row, "product_id", "same_logo", "price", "event_time", "fish_number", "seats_num");
        out.addProperty("seats_num_residue", String.valueOf(Math.max(0, Js.i(row, "seats_num") - sold(state, Js.s(row, "product_id")))));
        return out;
    }

    private static JsonObject goodsRow(JsonObject state, JsonObject g) {
        JsonObject row = Js.pick(g, "same_logo", "name", "type_name", "event_statr_time", "event_end_time", "add_time", "status", "refuse");
        String min = "", max = "";
        double minPrice = 0, maxPrice = 0;
        int sale = 0;
        List<JsonObject> list = Js.rows(g.getAsJsonArray("list"), x -> true);
        for (int i = 0; i < list.size(); i++) {
            JsonObject d = list.get(i);
            String t = Js.s(d, "event_time");
            if (i == 0 || t.compareTo(min) < 0) min = t;
            if (i == 0 || t.compareTo(max) > 0) max = t;
            if (i == 0 || Js.d(d, "price") < minPrice) minPrice = Js.d(d, "price");
            if (i == 0 || Js.d(d, "price") > maxPrice) maxPrice = Js.d(d, "price");
            sale += sold(state, Js.s(d, "product_id"));
        }
        row.addProperty("min_date", min);
        row.addProperty("max_date", max);
        row.addProperty("min_price", Js.money(minPrice));
        row.addProperty("max_price", Js.money(maxPrice));
        row.addProperty("sale", String.valueOf(sale));
        return row;
    }

    /** The name of a code in one of the screen dictionaries (钓法, 鱼种, 限竿). */
    private static String screenNames(JsonObject state, String title, String codes) {
        StringBuilder out = new StringBuilder();
        for (JsonElement e : state.getAsJsonArray("black_screen")) {
            JsonObject group = e.getAsJsonObject();
            if (!Js.s(group, "title").equals(title)) continue;
            for (String code : codes.split(",")) {
                JsonObject item = Js.find(group.getAsJsonArray("data"), "id", code.trim());
                if (item != null) out.append(out.length() > 0 ? "," : "").append(Js.s(item, "name"));
            }
        }
        return out.toString();
    }

    /** Sets a group's fields and date products; a listed group only takes new seat counts. */
    private static void fillGoods(Req r, JsonObject g, List<JsonObject> dates, boolean seatsOnly) {
        JsonArray list = g.getAsJsonArray("list");
        if (!seatsOnly) {
            g.addProperty("name", r.required("name", "商品名称"));
            for (String key : new String[]{"type", "label_id", "rod_id", "content", "event_statr_time", "event_end_time"}) {
                g.addProperty(key, r.str(key));
            }
            g.addProperty("type_name", screenNames(r.state(), "钓法", r.str("type")));
            g.addProperty("label_name", screenNames(r.state(), "鱼种", r.str("label_id")));
            g.addProperty("rod_name", screenNames(r.state(), "限竿", r.str("rod_id")));
        }
        for (JsonObject in : dates) {
            JsonObject row = Js.find(list, "product_id", Js.s(in, "product_id"));
            if (row == null || Js.s(in, "product_id").isEmpty()) {
                if (seatsOnly) continue;
                if (Js.s(in, "event_time").isEmpty()) throw new StandInServer.Fail("请选择日期");
                row = new JsonObject();
                row.addProperty("product_id", Js.nextId(r.state()));
                row.addProperty("same_logo", Js.s(g, "same_logo"));
                list.add(row);
            }
            if (!seatsOnly) {
                row.addProperty("event_time", Js.s(in, "event_time"));
                row.addProperty("price", Js.s(in, "price"));
                row.addProperty("fish_number", Js.s(in, "fish_number"));
            }
            row.addProperty("seats_num", Js.s(in, "seats_num"));
        }
    }

    private static void registerVideos(StandInServer s) {
        s.route(STORE_API + "video-list", r -> r.num("status", 2) == 2
                ? ok(Js.list(VideoSection.approved(r, ""), r.page(), r.size()))
                : ok(Js.list(VideoSection.classify(r), r.page(), r.size())));
        s.route(STORE_API + "videoadd-num", r -> {
            JsonObject v = VideoSection.video(r);
            v.addProperty("play_number", String.valueOf(Js.i(v, "play_number") + 1));
            return ok("请求成功", "");
        });
        s.route(STORE_API + "praise", r -> ok(VideoSection.praise(r, VideoSection.video(r)) ? "点赞成功" : "取消成功", ""));
        s.route(STORE_API + "video-cover", r -> {
            JsonObject v = VideoSection.video(r);
            if (r.str("type").equals("1")) {
                if (!Js.s(v, "status").equals("2")) v.addProperty("cover", "1");
                else VideoSection.stick(r, v);
            } else {
                VideoSection.stick(r, v);
            }
            return ok("请求成功", "");
        });
        s.route(STORE_API + "video-delete", r -> {
            VideoSection.delete(r, VideoSection.video(r));
            return ok("删除成功", "");
        });
        s.route(STORE_API + "video-upload", r -> ok("视频上传成功，请等待审核", Js.s(VideoSection.add(r, "0"), "video_id")));
        s.route(STORE_API + "store-video-stick", r -> ok(VideoSection.covers(r)));
    }

    private static void registerWallet(StandInServer s) {
        s.route(STORE_API + "my-wallet", r -> {
            JsonObject store = r.store();
            JsonObject card = WalletSection.card(store);
            double balance = HomeSection.balance(r.state(), store);
            List<JsonObject> withdrawals = HomeSection.storeRows(r.state(), "withdrawals", store);
            withdrawals.removeIf(w -> Js.s(w, "status").equals("3"));
            JsonObject out = new JsonObject();
            out.addProperty("balance", Js.money(balance));
            out.addProperty("total_earnings", Js.money(HomeSection.earnings(r.state(), store)));
            out.addProperty("withdraw_money", Js.money(Js.sum(withdrawals, "money")));
            out.addProperty("not_withdraw_money", Js.money(balance));
            out.addProperty("can_withdraw_money", Js.money(balance));
            out.addProperty("cancel_money", Js.money(HomeSection.earnings(r.state(), store)));
            out.addProperty("nocancel_money", Js.money(Js.sum(Js.rows(Js.arr(r.state(), "orders"), o ->
                    Js.s(o, "store_id").equals(Js.s(store, "store_id")) && Js.s(o, "order_status").equals("2")), "pay_money")));
            out.addProperty("bank_name", Js.s(card, "bank_name"));
            out.addProperty("bank_code", Js.s(card, "bank_code"));
            out.addProperty("bankcard_type", Js.s(card, "bankcard_type"));
            out.addProperty("is_password", Js.s(store, "pay_password").isEmpty() ? 0 : 1);
            return ok(out);
        });
        s.route(STORE_API + "bankcard-info", r -> {
            JsonObject card = WalletSection.card(r.store());
            return ok(card == null ? new JsonObject() : card.deepCopy());
        });
        s.route(STORE_API + "add-bankcard", r -> {
            JsonObject store = StoreSection.owner(r);
            String mobile = r.str("bank_phone");
            r.server.checkSms(mobile, "bank", r.str("code"));
            JsonObject card = new JsonObject();
            card.addProperty("bank_director", r.required("bank_director", "持卡人姓名"));
            card.addProperty("bank_identity", r.str("bank_director_code"));
            card.addProperty("bank_name", r.str("bank_name"));
            card.addProperty("bank_code", r.required("bank_code", "银行卡号"));
            card.addProperty("bank_mobile", mobile);
            card.addProperty("bankcard_type", r.str("bankcard_type"));
            store.add("card", card);
            return ok("请求成功", "");
        });
        WalletSection.payPassword(s, STORE_API + "set-password", STORE_API + "edit-password", STORE_API + "find-password", "password");
        s.route(STORE_API + "withdraw-money", r -> r.server.handler("/fishplace/withdrawal/request-withdrawal").handle(r));
        s.route(STORE_API + "confirm-withdraw", r -> {
            r.data.addProperty("cipher", r.str("password"));
            return r.server.handler("/fishplace/withdrawal/withdrawal-add").handle(r);
        });
        s.route(STORE_API + "income-record", r -> {
            List<JsonObject> credits = HomeSection.ledger(r.state(), r.store(), r.str("type").equals("2") ? "spending" : "income");
            OrderSection.newestFirst(credits);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : credits) rows.add(OrderSection.incomeRow(r.state(), l));
            return ok(Js.list(rows, r.page(), r.size()));
        });
        s.route(STORE_API + "all-income", r -> {
            List<JsonObject> credits = HomeSection.ledger(r.state(), r.store(), "income");
            OrderSection.newestFirst(credits);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : credits) rows.add(OrderSection.incomeRow(r.state(), l));
            JsonObject out = new JsonObject();
            out.addProperty("money", Js.money(Js.sum(credits, "money")));
            out.addProperty("date", Js.today());
            out.add("data", Js.page(rows, r.page(), r.size()));
            return ok(out);
        });
        s.route(STORE_API + "withdrawal-record", r -> r.server.handler("/fishplace/withdrawal/withdrawal-record").handle(r));
    }

    /** Verified orders of the store whose catch waits for its fish-return payout. */
    private static List<JsonObject> pending(Req r) {
        List<JsonObject> orders = HomeSection.storeRows(r.state(), "orders", r.store());
        orders.removeIf(o -> !Js.s(o, "back_status").equals("pending"));
        OrderSection.newestFirst(orders);
        return orders;
    }

    /** An order row of a fish-return list; its time is the grade's upload or the payout's. */
    private static JsonObject backOrderRow(JsonObject o, String time) {
        JsonObject row = Js.pick(o, "order_product_name", "order_product_type", "code");
        row.addProperty("add_time", time);
        row.addProperty("product_price", Js.s(o, "money"));
        row.addProperty("merchants_rates", Js.money(Js.d(o, "merchant_fee") * 100));
        row.addProperty("merchant_amount", Js.s(o, "merchant_amount"));
        row.addProperty("money", Js.s(o, "back_amount"));
        return row;
    }

    private static int payoutsLeft(Req r) {
        int perDay = r.state().getAsJsonObject("config").get("payouts_per_day").getAsInt();
        List<JsonObject> today = HomeSection.storeRows(r.state(), "payouts", r.store());
        today.removeIf(p -> !Js.s(p, "pay_time").startsWith(Js.today()));
        return Math.max(0, perDay - today.size());
    }

    private static void registerBackFish(StandInServer s) {
        s.route("/blackplace/back-fish/back-fish", r -> {
            List<JsonObject> payouts = HomeSection.storeRows(r.state(), "payouts", r.store());
            payouts.sort((a, b) -> Js.s(b, "pay_time").compareTo(Js.s(a, "pay_time")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : payouts) rows.add(OrderSection.payoutRow(p));
            return ok(Js.list(rows, r.page(), 10));
        });
        s.route("/blackplace/back-fish/back-fish-order", r -> {
            JsonObject payout = null;
            for (JsonObject p : HomeSection.storeRows(r.state(), "payouts", r.store())) {
                if (Js.s(p, "bizOrderNo").equals(r.str("bizOrderNo"))) payout = p;
            }
            if (payout == null) throw new StandInServer.Fail("回鱼记录不存在");
            List<JsonObject> rows = new ArrayList<>();
            for (String code : Js.strings(payout, "order_codes")) rows.add(backOrderRow(OrderSection.order(r.state(), code), Js.s(payout, "pay_time")));
            JsonObject out = new JsonObject();
            out.add("data", Js.page(rows, r.page(), 10));
            return ok(out);
        });
        s.route("/blackplace/back-fish/backlist", r -> {
            Map<String, List<JsonObject>> byProduct = new LinkedHashMap<>();
            for (JsonObject o : pending(r)) byProduct.computeIfAbsent(Js.s(o, "product_id"), k -> new ArrayList<>()).add(o);
            List<JsonObject> rows = new ArrayList<>();
            for (List<JsonObject> orders : byProduct.values()) rows.add(productRow(orders));
            JsonObject out = Js.list(rows, r.page(), 10);
            out.addProperty("havenum", String.valueOf(payoutsLeft(r)));
            return ok(out);
        });
        s.route("/blackplace/back-fish/backlistorder", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : pending(r)) if (Js.s(o, "product_id").equals(r.str("product_id"))) rows.add(backOrderRow(o, Js.s(o, "pk_time")));
            JsonObject out = new JsonObject();
            out.add("data", Js.page(rows, r.page(), 10));
            return ok(out);
        });
        s.route(STORE_API + "oneclick", r -> {
            JsonObject store = StoreSection.owner(r);
            List<JsonObject> orders = pending(r);
            orders.removeIf(o -> !Js.s(o, "product_id").equals(r.str("product_id")));
            if (orders.isEmpty()) throw new StandInServer.Fail("没有待回鱼的订单");
            if (payoutsLeft(r) == 0) throw new StandInServer.Fail("今日支付次数已用完");
            double amount = Js.sum(orders, "back_amount");
            if (amount > HomeSection.balance(r.state(), store) + 1e-9) throw new StandInServer.Fail("余额不足，无法回鱼");
            JsonArray requests = Js.arr(r.state(), "payout_requests");
            for (JsonObject old : Js.rows(requests, q -> Js.s(q, "product_id").equals(r.str("product_id"))
                    && Js.s(q, "store_id").equals(Js.s(store, "store_id")))) {
                Js.remove(requests, old);
            }
            JsonObject payout = productRow(orders);
            payout.addProperty("bizOrderNo", "B" + Js.nextId(r.state()));
            payout.addProperty("store_id", Js.s(store, "store_id"));
            JsonArray codes = new JsonArray();
            for (JsonObject o : orders) codes.add(Js.s(o, "code"));
            payout.add("order_codes", codes);
            payout.addProperty("amount", Js.money(amount));
            requests.add(payout);
            r.server.sendSms(phone(r, store), "payout");
            JsonObject data = new JsonObject();
            data.addProperty("bizOrderNo", Js.s(payout, "bizOrderNo"));
            JsonObject out = new JsonObject();
            out.add("data", data);
            out.addProperty("bizUserId", Js.s(store, "bizUserId"));
            out.addProperty("amount", Js.money(amount));
            return ok(out);
        });
        s.route(STORE_API + "paysms", r -> {
            JsonObject store = StoreSection.owner(r);
            JsonArray requests = Js.arr(r.state(), "payout_requests");
            JsonObject payout = Js.find(requests, "bizOrderNo", r.str("bizOrderNo"));
            if (payout == null || !Js.s(payout, "store_id").equals(Js.s(store, "store_id"))) throw new StandInServer.Fail("回鱼订单不存在");
            r.server.checkSms(phone(r, store), "payout", r.str("verificationCode"));
            if (payoutsLeft(r) == 0) throw new StandInServer.Fail("今日支付次数已用完");
            if (Js.d(payout, "amount") > HomeSection.balance(r.state(), store) + 1e-9) throw new StandInServer.Fail("余额不足，无法回鱼");
            for (String code : Js.strings(payout, "order_codes")) {
                if (!Js.s(OrderSection.order(r.state(), code), "back_status").equals("pending")) {
                    throw new StandInServer.Fail("回鱼订单已支付");
                }
            }
            String now = Js.now();
            for (String code : Js.strings(payout, "order_codes")) {
                JsonObject o = OrderSection.order(r.state(), code);
                o.addProperty("back_status", "paid");
                o.addProperty("back_time", now);
            }
            Js.remove(requests, payout);
            payout.addProperty("pay_time", now);
            Js.arr(r.state(), "payouts").add(payout);
            JsonObject spending = new JsonObject();
            spending.addProperty("ledger_id", Js.nextId(r.state()));
            spending.addProperty("store_id", Js.s(store, "store_id"));
            spending.addProperty("kind", "spending");
            spending.addProperty("source", "3");
            spending.addProperty("order_code", "");
            spending.addProperty("money", Js.s(payout, "amount"));
            spending.addProperty("content", "回鱼支付 " + Js.s(payout, "bizOrderNo"));
            spending.addProperty("add_time", now);
            Js.arr(r.state(), "ledger").add(spending);
            return ok("请求成功", "");
        });
    }

    /** The phone the payment SMS goes to: the store's bound phone, else the owner's. */
    private static String phone(Req r, JsonObject store) {
        return Js.s(store, "yun_binphone").isEmpty() ? Js.s(r.user(), "mobile") : Js.s(store, "yun_binphone");
    }

    /** One product's pending (or paid) catches summed: weight and fish-return money. */
    private static JsonObject productRow(List<JsonObject> orders) {
        JsonObject first = orders.get(0);
        JsonObject row = Js.pick(first, "product_id", "order_product_name", "order_product_type", "order_product_label",
                "fish_number", "order_product_rod", "content", "seats_num", "order_product_event_date",
                "order_product_event_time", "add_time");
        row.addProperty("sum_weight", Js.money(Js.sum(orders, "harvest")));
        row.addProperty("sum_money", Js.money(Js.sum(orders, "back_amount")));
        return row;
    }
}
