/*
 * Checks the commodity management screens of a big-fish and a black-pit store owner against the
 * local server. Most tests go through commodities(), which restarts the server from its data file,
 * logs the owner in and opens 商品管理 from the home screen. The test then taps through list, add,
 * detail or edit screens and checks the toast, the tab counts in the list's text such as 草稿（1）,
 * and the rows of server.state(). Waits go through TestServer.waitFor, which idles the main
 * looper, fails after ten seconds, then lets running OkGo calls finish; last() and find() read the
 * products and black_goods tables.
 */
package com.bridavan.fishregimentMerchant.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bridavan.fishregimentMerchant.MainActivity;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.Screens;
import com.bridavan.fishregimentMerchant.TestServer;
import com.bridavan.fishregimentMerchant.activity.home.AddBlackCommodityActivity;
import com.bridavan.fishregimentMerchant.activity.home.AddCommodityActivity;
import com.bridavan.fishregimentMerchant.activity.home.CommodityActivity;
import com.bridavan.fishregimentMerchant.activity.home.CompileBlackActivity;
import com.bridavan.fishregimentMerchant.activity.home.CompileCommodityActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 17-24: commodities of big-fish (owner 13800000001) and black-pit (owner 13800000003) stores. */
@RunWith(RobolectricTestRunner.class)
public class CommodityJobsTest {

    private static final String BIG_FISH = "13800000001";
    private static final String BLACK_PIT = "13800000003";
    /**
     * Set by commodities() or by TestServer.fresh() directly; job18_zeroPriceIsRefused only calls
     * TestServer.get() and leaves it null, as it reads no server state.
     */
    private StandInServer server;

    /**
     * The screens of one test stay alive in Robolectric and the clock starts again with the next test:
     * their answers still on the way, EventBus subscriptions and the last click time go with the test.
     */
    @After
    public void tearDown() {
        Screens.settle();
    }

    @Test
    public void job17_browseCommoditiesByStatus() {
        CommodityActivity list = commodities(BIG_FISH);
        // Waiting for every answer before reading means all four tab counts have arrived, not only
        // the first.
        TestServer.waitForAnswers();
        String shown = Screens.texts(list);
        // The whole screen text is the failure message, so a missing count shows what the list did
        // display: one draft, one on sale, none in review or off the shelf.
        assertTrue(shown, shown.contains("草稿（1）"));
        assertTrue(shown, shown.contains("已上架（1）") && shown.contains("审核中（0）") && shown.contains("已下架（0）"));
        // rows() does not wait itself; the answers were already awaited above.
        assertTrue(shown, Screens.texts(rows(list, R.id.rv_commodity_putaway)).contains("全天畅钓"));
        assertTrue(shown, Screens.texts(rows(list, R.id.rv_commodity_draft)).contains("夜钓专场"));
    }

    @Test
    public void job18_addBigFishCommodity() {
        CommodityActivity list = commodities(BIG_FISH);
        // addedDates leaves the form with price 90, 30 places and one date.
        AddCommodityActivity add = addedDates(list);
        Screens.click(add.findViewById(R.id.tv_binding));
        // The form finishes itself after the server's answer, so isFinishing marks the end of the
        // submit.
        TestServer.waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The new commodity is the last products row: status 1 puts it in review, type 21,22 comes
        // from the two jigging options ticked, label 13 from the third fish type, and the first
        // date carries the 90 typed.
        JsonObject added = last(server.state(), "products");
        assertEquals("1", added.get("status").getAsString());
        assertEquals("21,22", added.get("type").getAsString());
        assertEquals("13", added.get("label_id").getAsString());
        assertEquals("90", added.getAsJsonArray("specification").get(0).getAsJsonObject().get("price").getAsString());
        // The list reloads after the form closes and shows the new row under the review tab by its
        // store name.
        TestServer.waitFor(() -> Screens.texts(list).contains("审核中（1）"));
        assertTrue(Screens.texts(rows(list, R.id.rv_commodity_audit)).contains("西湖垂钓园"));
    }

    @Test
    public void job18_priceClearedAfterAddingDatesIsNotSent() {
        CommodityActivity list = commodities(BIG_FISH);
        AddCommodityActivity add = addedDates(list);
        ((EditText) add.findViewById(R.id.et_commodity_price)).setText("");
        Screens.click(add.findViewById(R.id.tv_add_price));
        // With the price empty, adding another date is refused with a toast.
        assertEquals("请先填写商品价格与接待量", ShadowToast.getTextOfLatestToast());
        Screens.click(add.findViewById(R.id.tv_binding));
        TestServer.waitFor(add::isFinishing);
        // The price sent is still 90, the value in place when the date was added, not the cleared
        // field.
        assertEquals("90", last(server.state(), "products").get("price").getAsString());
    }

    @Test
    public void job18_zeroPriceIsRefused() {
        // get() starts the server only if none runs and points the app at it; nothing is written
        // here, so a fresh state is not needed.
        TestServer.get();
        Screens.login(BIG_FISH);
        // The form is opened directly with the store name it would show, without the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCommodityActivity.class).putExtra("STORENAME", "西湖垂钓园");
        AddCommodityActivity add = Robolectric.buildActivity(AddCommodityActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.et_commodity_price)).setText("0");
        ((EditText) add.findViewById(R.id.et_commodity_count)).setText("30");
        Screens.click(add.findViewById(R.id.tv_add_price));
        assertEquals("商品价格必须大于0元", ShadowToast.getTextOfLatestToast());
        // A zero price stops at the toast, so no dialog is open.
        assertNull(Screens.dialog());
    }

    @Test
    public void job19_addBlackPitCommodity() {
        CommodityActivity list = commodities(BLACK_PIT);
        Screens.click(list.findViewById(R.id.ll_add_commodity));
        AddBlackCommodityActivity add = Screens.next(list, AddBlackCommodityActivity.class, 0);
        ((EditText) add.findViewById(R.id.et_commodity_name)).setText("夜场黑坑");
        choose(add, R.id.tv_jigging, 0);
        choose(add, R.id.tv_fish_type, 1);
        // Fish type option 1 and rod option 2 are stored below as 鲤鱼 and 5.4米.
        choose(add, R.id.tv_fish_rod, 2);
        ((EditText) add.findViewById(R.id.et_fish_price)).setText("10");
        Screens.click(add.findViewById(R.id.tv_match_time));
        confirmPicker();
        // Both pickers keep their presets; with them the match time shown includes 次日.
        confirmPicker();
        assertTrue(((TextView) add.findViewById(R.id.tv_match_time)).getText().toString().contains("次日"));
        Screens.click(add.findViewById(R.id.tv_add_price));
        confirmPicker();
        confirmPicker();
        ViewGroup dates = add.findViewById(R.id.rv_commodity_price);
        // One date row appears once both pickers are confirmed; price, fish count and seats are
        // then typed into that row.
        TestServer.waitFor(() -> dates.getChildCount() == 1);
        View row = dates.getChildAt(0);
        ((EditText) row.findViewById(R.id.et_row_price)).setText("200");
        ((EditText) row.findViewById(R.id.et_row_fish)).setText("300");
        ((EditText) row.findViewById(R.id.et_row_count)).setText("20");
        // tv_draft saves with status 5, the value job21_editedBlackPitDraftGoesToReview sets to
        // make a commodity show as a draft.
        Screens.click(add.findViewById(R.id.tv_draft));
        TestServer.waitFor(add::isFinishing);
        JsonObject added = last(server.state(), "black_goods");
        assertEquals("5", added.get("status").getAsString());
        assertEquals("鲤鱼", added.get("label_name").getAsString());
        assertEquals("5.4米", added.get("rod_name").getAsString());
        JsonObject date = added.getAsJsonArray("list").get(0).getAsJsonObject();
        // The row fields land in the first list entry as price, fish_number and seats_num:
        // 200|300|20.
        assertEquals("200|300|20", date.get("price").getAsString() + "|" + date.get("fish_number").getAsString()
                + "|" + date.get("seats_num").getAsString());
        TestServer.waitFor(() -> Screens.texts(list).contains("草稿（1）"));
        assertTrue(Screens.texts(rows(list, R.id.rv_commodity_draft)).contains("夜场黑坑"));
    }

    @Test
    public void job20_viewAndEditBigFishCommodity() {
        CommodityActivity list = commodities(BIG_FISH);
        // The on-sale rows come from the server, so the wait ends once the single on-sale
        // commodity is listed.
        TestServer.waitFor(() -> rows(list, R.id.rv_commodity_putaway).getChildCount() == 1);
        Screens.click(rows(list, R.id.rv_commodity_putaway).getChildAt(0));
        CompileCommodityActivity detail = Screens.next(list, CompileCommodityActivity.class, 0);
        TestServer.waitFor(() -> Screens.texts(detail).contains("已上架"));
        assertTrue(Screens.texts(detail), Screens.texts(detail).contains("台钓、传统钓"));
        Screens.click(detail.findViewById(R.id.tv_compile));
        // Editing an on-sale commodity unlocks only the reception count, as the toast and the
        // unfocusable price fields show.
        TestServer.waitFor(() -> "已上架的商品只能修改接待量".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.findViewById(R.id.et_commodity_price).isFocusable());
        ViewGroup dates = detail.findViewById(R.id.gv_commodity_price);
        TestServer.waitFor(() -> dates.getChildCount() == 2);
        assertFalse(dates.getChildAt(0).findViewById(R.id.et_row_price).isFocusable());
        ((EditText) dates.getChildAt(1).findViewById(R.id.et_row_count)).setText("45");
        Screens.click(detail.findViewById(R.id.tv_binding));
        TestServer.waitFor(detail::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject spec = find(server.state(), "products", "product_id", "201").getAsJsonArray("specification")
                .get(1).getAsJsonObject();
        assertEquals("45|120", spec.get("reception_number").getAsString() + "|" + spec.get("price").getAsString());
    }

    @Test
    public void job21_viewAndEditBlackPitCommodity() {
        CommodityActivity list = commodities(BLACK_PIT);
        TestServer.waitFor(() -> rows(list, R.id.rv_commodity_putaway).getChildCount() == 1);
        // Black-pit rows open the edit screen through their own tv_compile button rather than a
        // row click.
        Screens.click(rows(list, R.id.rv_commodity_putaway).getChildAt(0).findViewById(R.id.tv_compile));
        CompileBlackActivity edit = Screens.next(list, CompileBlackActivity.class, 0);
        ViewGroup dates = edit.findViewById(R.id.rv_commodity_price);
        TestServer.waitFor(() -> dates.getChildCount() == 2);
        // The on-sale toast is shown as soon as the edit screen loads, with no tap on edit.
        assertEquals("已上架的商品只能修改接待量", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(edit), Screens.texts(edit).contains("台钓") && Screens.texts(edit).contains("08:00 - 18:00"));
        assertFalse(edit.findViewById(R.id.et_commodity_name).isFocusable());
        ((EditText) dates.getChildAt(0).findViewById(R.id.et_row_count)).setText("40");
        Screens.click(edit.findViewById(R.id.tv_binding));
        TestServer.waitFor(edit::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Black-pit rows are matched by same_logo; S301 is the on-sale one, and its first date
        // must now have 40 seats.
        JsonObject date = find(server.state(), "black_goods", "same_logo", "S301").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("40", date.get("seats_num").getAsString());
    }

    @Test
    public void job21_editedBlackPitDraftGoesToReview() {
        // The server is restarted and changed before the list opens; commodities() would restart
        // it again and lose the change, so openCommodities() is used.
        server = TestServer.fresh();
        // Status 5 moves S301 from the on-sale tab to the drafts tab.
        find(server.state(), "black_goods", "same_logo", "S301").addProperty("status", "5");
        CommodityActivity list = openCommodities(BLACK_PIT);
        TestServer.waitFor(() -> rows(list, R.id.rv_commodity_draft).getChildCount() == 1);
        Screens.click(rows(list, R.id.rv_commodity_draft).getChildAt(0).findViewById(R.id.tv_compile));
        CompileBlackActivity edit = Screens.next(list, CompileBlackActivity.class, 0);
        ViewGroup dates = edit.findViewById(R.id.rv_commodity_price);
        TestServer.waitFor(() -> dates.getChildCount() == 2);
        Screens.click(edit.findViewById(R.id.tv_binding));
        TestServer.waitFor(edit::isFinishing);
        // Submitting an edited draft sets status 1, review, even with no field changed.
        assertEquals("1", find(server.state(), "black_goods", "same_logo", "S301").get("status").getAsString());
    }

    @Test
    public void job22_takeCommodityOffTheShelf() {
        CommodityActivity list = commodities(BLACK_PIT);
        TestServer.waitFor(() -> rows(list, R.id.rv_commodity_putaway).getChildCount() == 1);
        Screens.click(rows(list, R.id.rv_commodity_putaway).getChildAt(0).findViewById(R.id.tv_soldout));
        // The off-shelf button asks for confirmation in a dialog first.
        Screens.click(Screens.dialog().findViewById(R.id.tv_confirm));
        TestServer.waitFor(() -> Screens.texts(list).contains("已下架（1）") && Screens.texts(list).contains("已上架（0）"));
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
        // Status 3 is off the shelf; the tab counts move by one each way.
        assertEquals("3", find(server.state(), "black_goods", "same_logo", "S301").get("status").getAsString());
        assertTrue(Screens.texts(rows(list, R.id.rv_commodity_soldout)).contains("周末黑坑赛"));
    }

    @Test
    public void job23_submitDraftForReview() {
        CommodityActivity list = commodities(BIG_FISH);
        TestServer.waitFor(() -> rows(list, R.id.rv_commodity_draft).getChildCount() == 1);
        Screens.click(rows(list, R.id.rv_commodity_draft).getChildAt(0));
        CompileCommodityActivity detail = Screens.next(list, CompileCommodityActivity.class, 0);
        TestServer.waitFor(() -> Screens.texts(detail).contains("草稿"));
        Screens.click(detail.findViewById(R.id.tv_putaway));
        Screens.click(Screens.dialog().findViewById(R.id.tv_confirm));
        // The detail screen itself switches to 待审核 after the confirmed request, while product 202
        // gets status 1.
        TestServer.waitFor(() -> Screens.texts(detail).contains("待审核"));
        assertEquals("申请上架成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", find(server.state(), "products", "product_id", "202").get("status").getAsString());
        // The list reloads behind the detail screen, moving the count from drafts to review.
        TestServer.waitFor(() -> Screens.texts(list).contains("审核中（1）"));
        assertTrue(Screens.texts(list).contains("草稿（0）"));
    }

    @Test
    public void job24_deleteDraftCommodity() {
        CommodityActivity list = commodities(BIG_FISH);
        TestServer.waitFor(() -> rows(list, R.id.rv_commodity_draft).getChildCount() == 1);
        Screens.click(rows(list, R.id.rv_commodity_draft).getChildAt(0).findViewById(R.id.tv_delete));
        Screens.click(Screens.dialog().findViewById(R.id.tv_confirm));
        TestServer.waitFor(() -> Screens.texts(list).contains("草稿（0）"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // find() returns null because the row is gone from products.
        assertNull(find(server.state(), "products", "product_id", "202"));
        // With no drafts left the drafts list is not shown.
        assertTrue(rows(list, R.id.rv_commodity_draft).getVisibility() != View.VISIBLE);
    }

    /** Opens 添加商品 from the list and fills it (price 90, 30 places) up to one added date. */
    private static AddCommodityActivity addedDates(CommodityActivity list) {
        Screens.click(list.findViewById(R.id.ll_add_commodity));
        AddCommodityActivity add = Screens.next(list, AddCommodityActivity.class, 0);
        // The name field is prefilled with the store name.
        assertEquals("西湖垂钓园", ((EditText) add.findViewById(R.id.et_commodity_name)).getText().toString());
        // Options 0 and 1 are ticked in one dialog, sent later as type 21,22.
        choose(add, R.id.tv_jigging, 0, 1);
        choose(add, R.id.tv_fish_type, 2);
        ((EditText) add.findViewById(R.id.et_commodity_price)).setText("90");
        ((EditText) add.findViewById(R.id.et_commodity_count)).setText("30");
        Screens.click(add.findViewById(R.id.tv_add_price));
        confirmPicker();
        // Two pickers for the date, both confirmed at their presets.
        confirmPicker();
        ViewGroup dates = add.findViewById(R.id.gv_commodity_price);
        TestServer.waitFor(() -> dates.getChildCount() == 1);
        return add;
    }

    /** Logs the owner in on a fresh server, opens the home screen and its 商品 entry. */
    private CommodityActivity commodities(String phone) {
        // Each call restarts the server from its data file, so changes of one test do not carry
        // into the next.
        server = TestServer.fresh();
        return openCommodities(phone);
    }

    /** Logs the phone in and opens 商品管理 from the home screen, against the server as it is. */
    private CommodityActivity openCommodities(String phone) {
        MainActivity main = Screens.home(phone);
        Screens.click(main.findViewById(R.id.ll_commodity));
        return Screens.next(main, CommodityActivity.class, 0);
    }

    private static ViewGroup rows(Activity activity, int id) {
        // No wait here; callers wrap it in waitFor when the rows come from the server.
        return activity.findViewById(id);
    }

    /** Opens a choice dialog once the screen's option lists have arrived, ticks the options and confirms. */
    private static void choose(Activity activity, int field, int... options) {
        // Option lists arrive from the server after the screen opens, so an empty dialog is
        // dismissed and the field clicked again on the next poll until the list has rows, failing
        // after ten seconds.
        TestServer.waitFor(() -> {
            Screens.click(activity.findViewById(field));
            if (((ListView) Screens.dialog().findViewById(R.id.lv_options)).getCount() > 0) return true;
            Screens.dialog().dismiss();
            return false;
        });
        ListView choices = Screens.dialog().findViewById(R.id.lv_options);
        // Each listed position is ticked in turn, so several options can be chosen in one dialog,
        // as addedDates does with 0 and 1.
        for (int option : options) shadowOf(choices).performItemClick(option);
        Screens.click(Screens.dialog().findViewById(R.id.tv_confirm));
    }

    /** Confirms the picker shown last with the date or time it presets. */
    private static void confirmPicker() {
        List<View> found = new ArrayList<>();
        // Every TextView reading exactly 确定 is collected in depth-first order and the first is
        // clicked; with none found, get(0) throws and the test fails.
        collect(Screens.dialog().getWindow().getDecorView(), "确定", found);
        Screens.click(found.get(0));
    }

    private static void collect(View view, String text, List<View> found) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    private static JsonObject last(JsonObject state, String table) {
        // The tests read the commodity just added as the last row of the table; an empty table
        // throws IndexOutOfBoundsException.
        return state.getAsJsonArray(table).get(state.getAsJsonArray(table).size() - 1).getAsJsonObject();
    }

    private static JsonObject find(JsonObject state, String table, String key, String value) {
        // Linear scan comparing each row's key as a string; the first match is returned and null
        // when none matches, which job24 uses to prove a deletion. A row without the key makes
        // get(key) null and getAsString throw.
        for (JsonElement e : state.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }
}
