package com.bridavan.fishregimentMerchant.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.bridavan.fishregimentMerchant.MainActivity;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.Screens;
import com.bridavan.fishregimentMerchant.TestServer;
import com.bridavan.fishregimentMerchant.activity.home.CommentActivity;
import com.bridavan.fishregimentMerchant.activity.home.StaffActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 45-48: staff of the store (list, call, add, remove) and customer comments, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StaffJobsTest {

    @After
    public void tearDown() {
        Screens.settle();
        TestServer.fresh();
    }

    /** The owner's home screen, its first answers in, then a click on one of its cells. */
    private static <T extends Activity> T fromHome(int cell, Class<T> next) {
        // setup() takes MainActivity all the way to resumed before the cell is clicked, so the
        // home screen is live when the click lands.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main.findViewById(cell));
        return Screens.next(main, next, 0);
    }

    private static StaffActivity staffScreen() {
        // fresh() comes before login and before the staff screen opens, so the login and the list
        // both go to the server it hands back; the add and remove jobs each start this way.
        TestServer.fresh();
        Screens.login("13800000001");
        StaffActivity staff = fromHome(R.id.ll_staff, StaffActivity.class);
        // The list arrives only after the server answers, so waiting for the seeded name makes
        // sure the row views clicked later, such as iv_phone and rl_delete, exist.
        TestServer.waitFor(() -> Screens.texts(staff).contains("张小二"));
        return staff;
    }

    @Test
    public void job45_listStaffAndCallOne() {
        StaffActivity staff = staffScreen();
        assertTrue(Screens.texts(staff).contains("13800000002"));
        // findViewById returns the first matching icon, the seeded member's row. The click must
        // start a dial intent, not a call, whose tel: URI holds that member's number.
        Screens.click(staff.findViewById(R.id.iv_phone));
        Intent dial = shadowOf(staff).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }

    @Test
    public void job46_addStaffMember() {
        StaffActivity staff = staffScreen();
        // The add button opens a dialog. Screens.dialog() is fetched again for each field, so
        // every lookup goes to whichever dialog is showing at that moment.
        Screens.click(staff.findViewById(R.id.ll_add_staff));
        ((EditText) Screens.dialog().findViewById(R.id.et_name)).setText("赵伙计");
        ((EditText) Screens.dialog().findViewById(R.id.et_phone)).setText("13900000011");
        Screens.click(Screens.dialog().findViewById(R.id.tv_confirm));
        // The new name shows only after the server accepts it and the list reloads, so the toast
        // and dialog checks wait for it.
        TestServer.waitFor(() -> Screens.texts(staff).contains("赵伙计"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertFalse(Screens.dialog().isShowing());
        assertTrue(Screens.texts(staff).contains("13900000011"));
    }

    @Test
    public void job47_removeStaffMember() {
        StaffActivity staff = staffScreen();
        // rl_delete resolves to the first row's delete control, and the confirm button in the
        // dialog sends the removal.
        Screens.click(staff.findViewById(R.id.rl_delete));
        Screens.click(Screens.dialog().findViewById(R.id.tv_confirm));
        // ll_not becoming visible means the list is now empty, so the removed member was the only
        // one listed.
        TestServer.waitFor(() -> staff.findViewById(R.id.ll_not).getVisibility() == View.VISIBLE);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The server side is checked too: no user left in the state may still carry the removed
        // member's mobile.
        for (JsonElement u : TestServer.get().state().getAsJsonArray("users")) {
            assertFalse(((JsonObject) u).get("mobile").getAsString().equals("13800000002"));
        }
    }

    @Test
    public void job48_readCustomerComments() {
        TestServer.get();
        Screens.login("13800000001");
        CommentActivity comments = fromHome(R.id.ll_comment, CommentActivity.class);
        TestServer.waitFor(() -> Screens.texts(comments).contains("共2条评论"));
        // The expected date is computed from today minus one day. The comment is dated relative to
        // the test run, and the test would fail if it were compared with a fixed date.
        assertTrue(Screens.texts(comments).contains("钓鱼达人 | " + LocalDate.now().minusDays(1) + " 19:00:00 | 鱼情不错，老板很热情！"));
    }

    @Test
    public void job48_readBlackPitComments() {
        TestServer.get();
        // The other owner number logs into the other store, whose comment count differs, showing
        // the list follows the logged-in store.
        Screens.login("13800000003");
        CommentActivity comments = fromHome(R.id.ll_comment, CommentActivity.class);
        TestServer.waitFor(() -> Screens.texts(comments).contains("共1条评论"));
        assertTrue(Screens.texts(comments).contains("黑坑老炮"));
    }
}
