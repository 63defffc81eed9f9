/*
 * Robolectric tests that drive the home screen, its drawer, the store's open switch, phone
 * binding, the store information form, the introduction and the notice, checking both what each
 * screen shows and the JSON state held by the test server. Each test starts from a freshly seeded
 * server with TestServer.fresh() and logs in by phone through main(), which builds MainActivity
 * and waits until the store name and either the owner's or the staff member's name are filled in.
 * Screens that a click starts are built through next() from the intent the shadow recorded. Every
 * controller built here is kept in started so that tearDown can destroy it before Screens.settle
 * runs. Server rows are read and changed in place through store().
 */
package com.bridavan.fishregimentMerchant.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Switch;
import android.widget.TextView;

import com.bridavan.fishregimentMerchant.MainActivity;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.Screens;
import com.bridavan.fishregimentMerchant.TestServer;
import com.bridavan.fishregimentMerchant.activity.home.EditSuccessActivity;
import com.bridavan.fishregimentMerchant.activity.home.StoreInfoActivity;
import com.bridavan.fishregimentMerchant.activity.home.StoreNoticeActivity;
import com.bridavan.fishregimentMerchant.activity.home.StoreReferralActivity;
import com.bridavan.fishregimentMerchant.dialog.BindingPhoneDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 11-16 and 64: home and drawer, opening the store, binding its phone, store information and its success page, introduction, notice. */
@RunWith(RobolectricTestRunner.class)
public class HomeStoreJobsTest {

    /**
     * Controllers of every activity a test builds, filled by main(), next() and the unloaded-index
     * test, so tearDown can take each one through the rest of its lifecycle.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void tearDown() {
        // Pause, stop and destroy run in the lifecycle's own order, so screens from this test are
        // finished before the next test seeds its server again.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        started.clear();
        Screens.settle();
    }

    @Test
    public void job11_homeAndDrawerOfBothStoreTypesAsOwnerAndStaff() {
        // Phone 13800000001 is the owner of store 101 in the seeded data, which the later tests
        // also edit through store(server, "101").
        StandInServer server = TestServer.fresh();
        MainActivity main = main("13800000001");
        // All expected figures below come straight from the seeded server state for that owner's
        // store.
        assertEquals("西湖垂钓园", text(main, R.id.tv_store_name));
        assertEquals("2", text(main, R.id.tv_today_order_number));
        assertEquals("195.00", text(main, R.id.tv_today_order_money));
        assertEquals("480.50", text(main, R.id.tv_total_earnings));
        assertEquals("380.50", text(main, R.id.tv_balance));
        assertEquals("营业中", text(main, R.id.tv_left_store));
        // a customer pays an order: pull to refresh shows it
        JsonObject order = new JsonObject();
        // A paid order (status "2") of 10.00 for store 101, dated today, so it counts toward
        // today's totals: 2 orders at 195.00 become 3 at 195.00 + 10.00 = 205.00.
        order.addProperty("store_id", "101");
        order.addProperty("order_status", "2");
        order.addProperty("pay_money", "10.00");
        order.addProperty("add_time", LocalDate.now() + " 11:00:00");
        server.state().getAsJsonArray("orders").add(order);
        ((SmartRefreshLayout) main.findViewById(R.id.sr_home)).autoRefresh();
        // The reply arrives asynchronously, so the test polls until the count reaches 3 before
        // checking the money figure.
        TestServer.waitFor(() -> text(main, R.id.tv_today_order_number).equals("3"));
        assertEquals("205.00", text(main, R.id.tv_today_order_money));

        // A staff account of the same store gets the staff header, with ll_waller gone and
        // ll_staff invisible, as asserted.
        MainActivity staff = main("13800000002");
        assertEquals("张小二", text(staff, R.id.tv_staff_name));
        assertEquals("所属店铺：西湖垂钓园", text(staff, R.id.tv_staff_store));
        assertEquals(View.GONE, staff.findViewById(R.id.ll_waller).getVisibility());
        assertEquals(View.INVISIBLE, staff.findViewById(R.id.ll_staff).getVisibility());

        // Phone 13800000003 owns the closed store 102, whose home screen shows a second order row
        // and no introduction entry in the drawer.
        MainActivity black = main("13800000003");
        assertEquals("滨江黑坑钓场", text(black, R.id.tv_store_name));
        assertEquals("3", text(black, R.id.tv_today_order_number));
        assertEquals("450.00", text(black, R.id.tv_today_order_money));
        assertEquals("285.00", text(black, R.id.tv_balance));
        assertEquals("已闭店", text(black, R.id.tv_left_store));
        assertEquals(View.VISIBLE, black.findViewById(R.id.ll_order_two).getVisibility());
        assertEquals(View.GONE, black.findViewById(R.id.ll_left_introduce).getVisibility());
    }

    @Test
    public void job11_homeTilesNeedTheLoadedIndex() {
        TestServer.fresh();
        Screens.login("13800000001");
        // The server is made unreachable after login but before the home screen is built, so the
        // first request for the home data fails.
        TestServer.unreachable();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        started.add(c);
        // Lets the failed requests finish so the clicks below meet a screen that has given up
        // loading, not one still waiting.
        TestServer.waitForAnswers();
        TestServer.get();
        Screens.click(c.get().findViewById(R.id.ll_commodity));
        Screens.click(c.get().findViewById(R.id.ll_left_info));
        // With no loaded data, neither the commodity tile nor the store information entry started
        // any screen.
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }

    @Test
    public void job12_openBlackPitStore() {
        StandInServer server = TestServer.fresh();
        MainActivity main = main("13800000003");
        // tap() and not Screens.click, because the switch acts through its checked-change
        // listener.
        tap(main.findViewById(R.id.sw_store_status));
        TestServer.waitFor(() -> text(main, R.id.tv_store_status).equals("营业中"));
        // Turning the switch on stores status "1" for store 102 on the server, and both the switch
        // label and the drawer label read the open text.
        assertEquals("1", store(server, "102").get("store_status").getAsString());
        assertEquals("营业中", text(main, R.id.tv_left_store));
    }

    @Test
    public void job12_incompleteStoreIsRefusedOpening() {
        StandInServer server = TestServer.fresh();
        // Store 101 is set to status "2" with empty instructions, which the screen treats as
        // incomplete information.
        store(server, "101").addProperty("store_status", "2");
        store(server, "101").addProperty("instructions", "");
        MainActivity main = main("13800000001");
        View sw = main.findViewById(R.id.sw_store_status);
        tap(sw);
        // Checked right after tap() with no waiting, so the refusal toast must appear once the
        // main looper is idle.
        assertEquals("信息未完善不能开店", ShadowToast.getTextOfLatestToast());
        // A refused opening leaves the switch unchecked and the server status at "2", and shows
        // both reminder labels.
        assertFalse(((Switch) sw).isChecked());
        assertEquals("2", store(server, "101").get("store_status").getAsString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_left_notice_show_remind).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_show_remind).getVisibility());
    }

    @Test
    public void job13_bindStorePhoneBeforeOpening() {
        StandInServer server = TestServer.fresh();
        store(server, "101").addProperty("store_status", "2");
        // With isPhoneChecked 0 the switch opens the phone-binding dialog instead of opening the
        // store.
        store(server, "101").addProperty("isPhoneChecked", 0);
        MainActivity main = main("13800000001");
        tap(main.findViewById(R.id.sw_store_status));
        assertTrue(Screens.dialog() instanceof BindingPhoneDialog);
        BindingPhoneDialog dialog = (BindingPhoneDialog) Screens.dialog();
        ((EditText) dialog.findViewById(R.id.et_phone)).setText("13900000009");
        Screens.click(dialog.findViewById(R.id.tv_get_code));
        // The code is read back from what the server recorded for that number under "9", once the
        // request has reached it.
        TestServer.waitFor(() -> server.smsCode("13900000009", "9") != null);
        ((EditText) dialog.findViewById(R.id.et_code)).setText(server.smsCode("13900000009", "9"));
        Screens.click(dialog.findViewById(R.id.tv_confirm));
        // The dialog closes only after the server accepts the code, and the store row then holds
        // the checked flag and the bound number.
        TestServer.waitFor(() -> !dialog.isShowing());
        assertEquals(1, store(server, "101").get("isPhoneChecked").getAsInt());
        assertEquals("13900000009", store(server, "101").get("yun_binphone").getAsString());
    }

    @Test
    public void job14_editStoreInformation() {
        StandInServer server = TestServer.fresh();
        MainActivity main = main("13800000001");
        Screens.click(main.findViewById(R.id.ll_left_info));
        StoreInfoActivity info = next(main, StoreInfoActivity.class);
        // Waits until the form shows the loaded store name, so the first save compares against
        // real data.
        TestServer.waitFor(() -> text(info, R.id.et_store_name).equals("西湖垂钓园"));
        Screens.click(info.findViewById(R.id.tv_save));
        // Saving with nothing changed is refused with a toast and stays on the form.
        assertEquals("请修改信息后再提交", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.et_store_name)).setText("西湖垂钓中心");
        ((EditText) info.findViewById(R.id.et_site_detail)).setText("龙井路2号");
        Screens.click(info.findViewById(R.id.tv_save));
        // A successful save finishes the form, and it is the form that starts EditSuccessActivity
        // with STORESOURCE "1".
        TestServer.waitFor(info::isFinishing);
        assertEquals("更改成功", ShadowToast.getTextOfLatestToast());
        EditSuccessActivity success = next(info, EditSuccessActivity.class);
        assertEquals("1", success.getIntent().getStringExtra("STORESOURCE"));
        assertEquals("提交成功", text(success, R.id.tv_title));
        assertEquals("西湖垂钓中心", store(server, "101").get("store_name").getAsString());
        assertEquals("龙井路2号", store(server, "101").get("address").getAsString());
        // The home screen built at the start also shows the new name, so the edit reaches it
        // without a manual refresh.
        TestServer.waitFor(() -> text(main, R.id.tv_store_name).equals("西湖垂钓中心"));
    }

    @Test
    public void job15_bigFishIntroductionAsPictures() throws Exception {
        StandInServer server = TestServer.fresh();
        MainActivity main = main("13800000001");
        Screens.click(main.findViewById(R.id.ll_left_introduce));
        StoreReferralActivity referral = next(main, StoreReferralActivity.class);
        // Waits for the stored introduction text before switching to edit mode.
        TestServer.waitFor(() -> text(referral, R.id.tv_text_explain).startsWith("园区占地"));
        Screens.click(referral.findViewById(R.id.tv_compile));
        ((EditText) referral.findViewById(R.id.et_explain)).setText("");
        tap(referral.findViewById(R.id.rb_image));
        // Both pictures are handed to Screens.pick before the add tile is clicked, the order every
        // picking test here uses.
        Screens.pick(Screens.picture(), Screens.picture());
        Screens.click(addTile(referral.findViewById(R.id.gv_referral)));
        Screens.click(referral.findViewById(R.id.tv_save));
        // Polls the server until both pictures are stored; each stored address contains /files/,
        // the server's upload path.
        TestServer.waitFor(() -> store(server, "101").getAsJsonArray("content_imager").size() == 2);
        assertEquals("", store(server, "101").get("content").getAsString());
        assertTrue(store(server, "101").getAsJsonArray("content_imager").get(0).getAsString().contains("/files/"));
        // After saving, the read-only grid shows the same two pictures.
        TestServer.waitFor(() -> ((GridView) referral.findViewById(R.id.gv_look_referral)).getAdapter().getCount() == 2);
    }

    @Test
    public void job16_blackPitNoticeAsPictures() throws Exception {
        StandInServer server = TestServer.fresh();
        MainActivity main = main("13800000003");
        Screens.click(main.findViewById(R.id.ll_left_notice));
        StoreNoticeActivity notice = next(main, StoreNoticeActivity.class);
        // The black-pit store 102 keeps its notice on a separate screen; the test waits for its
        // stored text first.
        TestServer.waitFor(() -> text(notice, R.id.tv_text_explain).startsWith("每场限一竿"));
        Screens.click(notice.findViewById(R.id.tv_compile));
        ((EditText) notice.findViewById(R.id.et_explain)).setText("");
        tap(notice.findViewById(R.id.rb_image));
        Screens.pick(Screens.picture());
        Screens.click(addTile(notice.findViewById(R.id.gv_notice)));
        Screens.click(notice.findViewById(R.id.tv_save));
        TestServer.waitFor(() -> store(server, "102").getAsJsonArray("instructions_imager").size() == 1);
        String url = store(server, "102").getAsJsonArray("instructions_imager").get(0).getAsString();
        // The single stored picture address points at this server's own host and port, so the file
        // was uploaded to it.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + server.getPort() + "/files/"));
        assertEquals("", store(server, "102").get("instructions").getAsString());
        TestServer.waitFor(() -> ((GridView) notice.findViewById(R.id.gv_look_notice)).getAdapter().getCount() == 1);
    }

    /** Logs the phone in and opens the home screen as the app's routing does; waits for the drawer data. */
    private MainActivity main(String phone) {
        // Screens.login runs before the activity is built, so MainActivity starts with that user
        // already saved.
        Screens.login(phone);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        started.add(c);
        MainActivity main = c.get();
        // Owners fill tv_left_name and staff fill tv_staff_name, so the wait accepts either one
        // next to the store name.
        TestServer.waitFor(() -> !text(main, R.id.tv_store_name).isEmpty()
                && (!text(main, R.id.tv_left_name).isEmpty() || !text(main, R.id.tv_staff_name).isEmpty()));
        return main;
    }

    /** A tap on a control that acts through its checked-change listener (switch, radio button). */
    private static void tap(View view) {
        // Moves the main looper clock on by 600 ms so delayed work queued earlier runs before the
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        // Runs what the click posted, so callers can assert straight away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the screen the click started (as Screens.next does), kept for destroying after the test. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checks the recorded target first, so a wrong screen fails here with both class names.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonObject store(StandInServer server, String id) {
        JsonArray stores = server.state().getAsJsonArray("stores");
        for (int i = 0; i < stores.size(); i++) {
            JsonObject s = stores.get(i).getAsJsonObject();
            // store_id is compared as a string, so ids are passed as "101" and "102".
            if (s.get("store_id").getAsString().equals(id)) return s;
        }
        // A missing id fails the test at once instead of returning null to the caller.
        throw new AssertionError("no store " + id);
    }

    /** The grid's add tile (its null slot), laid out as the screen draws it. */
    private static View addTile(View grid) {
        // The add tile is the grid's last cell; lastCell lays the grid out so the cell exists to
        // be clicked.
        return Screens.lastCell((GridView) grid).findViewById(R.id.rl_addImg);
    }
}
