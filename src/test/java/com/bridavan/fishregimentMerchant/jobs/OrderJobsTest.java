/*
 * Drives the order screens of the merchant app under Robolectric against TestServer. Each test
 * starts with home(), which resets the server state and logs one owner in. It then clicks through
 * the Screens helpers and polls TestServer.waitFor until the expected text or view state shows up.
 * Assertions check both what the screens display and the order record in the server's JSON state,
 * which order() reads back, so a verification is confirmed on both sides. Some tests idle the main
 * looper for a fixed time after a wait, so that rendering queued behind the data load has run
 * before texts are read.
 */
package com.bridavan.fishregimentMerchant.jobs;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavan.fishregimentMerchant.MainActivity;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.Screens;
import com.bridavan.fishregimentMerchant.TestServer;
import com.bridavan.fishregimentMerchant.activity.PhotosActivity;
import com.bridavan.fishregimentMerchant.activity.home.AllOrderActivity;
import com.bridavan.fishregimentMerchant.activity.home.MyOrderActivity;
import com.bridavan.fishregimentMerchant.activity.home.ToDayOrderActivity;
import com.bridavan.fishregimentMerchant.activity.home.ToDayVerificationActivity;
import com.bridavan.fishregimentMerchant.dialog.CancelSuccessDialog;
import com.bridavan.fishregimentMerchant.dialog.CodeHintDialog;
import com.bridavan.fishregimentMerchant.dialog.OrderCancelDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 25-30: scanning and verifying orders, the order lists and the order detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * Login phones of two seeded owners. The tests expect FP-coded orders under BIG_FISH_OWNER and
     * BP-coded orders under BLACK_PIT_OWNER.
     */
    private static final String BIG_FISH_OWNER = "13800000001";
    private static final String BLACK_PIT_OWNER = "13800000003";

    /**
     * Runs after every test so that work one test left pending on the screens does not spill into
     * the next.
     */
    @After
    public void tearDown() {
        Screens.settle();
    }

    @Test
    public void job25_scanOrderCodeAndVerify() throws Exception {
        MainActivity main = home(BIG_FISH_OWNER);
        Screens.click(main.findViewById(R.id.tv_verification));
        // The scanned text carries an order_code, and that opens the order detail as the next
        // started activity.
        Screens.scan(main, "order_code=FP202401");
        MyOrderActivity order = Screens.next(main, MyOrderActivity.class, 0);
        // The affirm bar only becomes visible once the detail has loaded, so the click has to wait
        // for it.
        TestServer.waitFor(() -> order.findViewById(R.id.ll_affirm_button).getVisibility() == View.VISIBLE);
        Screens.click(order.findViewById(R.id.tv_affirm));
        TestServer.waitFor(() -> Screens.dialog() instanceof CancelSuccessDialog && Screens.dialog().isShowing());
        // The server side of the verification: the order's order_status is 5 once it has been
        // verified.
        assertEquals("5", order("FP202401").get("order_status").getAsString());
        TestServer.waitFor(() -> Screens.texts(order).contains("待评价"));
    }

    @Test
    public void job25_pictureWithoutOrderCodeIsRefused() throws Exception {
        MainActivity main = home(BIG_FISH_OWNER);
        Screens.click(main.findViewById(R.id.tv_verification));
        Screens.scan(main, "store_id=101");
        // A QR text without order_code is refused on the device. The hint dialog is already there
        // right after scan, so no wait is needed.
        assertTrue(Screens.dialog() instanceof CodeHintDialog);
        assertTrue(Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("二维码错误"));
    }

    @Test
    public void job26_allOrdersWithDateFilter() {
        MainActivity main = home(BLACK_PIT_OWNER);
        Screens.click(main.findViewById(R.id.ll_all_order));
        AllOrderActivity all = Screens.next(main, AllOrderActivity.class, 0);
        // Tab header counts before filtering: 5 orders in all, 1 waiting and 3 verified.
        TestServer.waitFor(() -> Screens.texts(all).contains("全部（5） | 待核销（1） | 已核销（3）"));
        Screens.click(all.findViewById(R.id.tv_select_date));
        // The date filter needs two confirmations in a row. confirmPicker looks up the current
        // dialog each time, so the second call reaches the picker shown after the first one
        // closes.
        confirmPicker();
        confirmPicker();
        // Under the confirmed dates the counts fall to 3 / 1 / 2.
        TestServer.waitFor(() -> Screens.texts(all).contains("全部（3） | 待核销（1） | 已核销（2）"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(Screens.texts(all).contains("周末黑坑赛"));
    }

    @Test
    public void job26_failedLoadMoreSkipsNoPage() {
        MainActivity main = home(BIG_FISH_OWNER);
        JsonArray orders = TestServer.get().state().getAsJsonArray("orders");
        // Ten copies of FP202401 with fresh codes give the owner more orders than one page holds.
        // The first page fills 10 rows, and a working second load brings the count to 19.
        for (int i = 0; i < 10; i++) {
            JsonObject copy = order("FP202401").deepCopy();
            copy.addProperty("code", "FP2025" + i);
            orders.add(copy);
        }
        Screens.click(main.findViewById(R.id.ll_all_order));
        AllOrderActivity all = Screens.next(main, AllOrderActivity.class, 0);
        // The list lives in the first fragment of AllOrderActivity, so its views are reached
        // through that fragment.
        View list = all.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rows = list.findViewById(R.id.rv_all_order);
        TestServer.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        SmartRefreshLayout more = list.findViewById(R.id.sr_all_order);
        // With the server unreachable the load-more fails. The poll idles the looper in 50 ms
        // steps until the refresh layout is back in state None.
        TestServer.unreachable();
        more.autoLoadMore();
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return more.getState() == RefreshState.None;
        });
        // Getting the server again makes it answer. The next load-more must still fetch the second
        // page; if the failed attempt had advanced the page, the count would not reach 19.
        TestServer.get();
        more.autoLoadMore();
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return rows.getAdapter().getItemCount() == 19;
        });
    }

    @Test
    public void job27_todaysOrders() {
        MainActivity main = home(BIG_FISH_OWNER);
        Screens.click(main.findViewById(R.id.ll_today_order_number));
        ToDayOrderActivity today = Screens.next(main, ToDayOrderActivity.class, 0);
        TestServer.waitFor(() -> Screens.texts(today).contains("全部（3） | 待核销（1） | 已核销（1）"));
        // The first fragment is the tab listing all of today's orders.
        RecyclerView rows = today.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_today_order);
        TestServer.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        // Lets the rows lay out before the first child is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The first row is FP202404. The detail gets that code through the CODE extra.
        Screens.click(rows.getChildAt(0));
        MyOrderActivity order = Screens.next(today, MyOrderActivity.class, 0);
        assertEquals("FP202404", order.getIntent().getStringExtra("CODE"));
    }

    @Test
    public void job28_todaysVerifiedOrdersAndEarnings() {
        MainActivity main = home(BLACK_PIT_OWNER);
        Screens.click(main.findViewById(R.id.ll_today_order_money));
        ToDayVerificationActivity earnings = Screens.next(main, ToDayVerificationActivity.class, 0);
        // 285.00元 is today's verified total for this owner.
        TestServer.waitFor(() -> Screens.texts(earnings).contains("285.00元"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(Screens.texts(earnings).contains("订单号：BP202403"));
        // Two orders were verified today, so the list has two rows.
        assertEquals(2, ((RecyclerView) earnings.findViewById(R.id.rv_recorded)).getAdapter().getItemCount());
    }

    @Test
    public void job29_orderDetailWithCatchPhotos() {
        MainActivity main = home(BLACK_PIT_OWNER);
        // Opens the detail straight from its start method, without going through a list.
        MyOrderActivity.start(main, "BP202404", "0");
        MyOrderActivity order = Screens.next(main, MyOrderActivity.class, 0);
        TestServer.waitFor(() -> Screens.texts(order).contains("已完成"));
        String shown = Screens.texts(order);
        // The shown text is the failure message, so a miss prints everything that was on screen.
        assertTrue(shown, shown.contains("6斤") && shown.contains("共2张") && shown.contains("线下回鱼") && shown.contains("李塘主"));
        Screens.click(order.findViewById(R.id.ll_img));
        PhotosActivity photos = Screens.next(order, PhotosActivity.class, 0);
        // 1/2 means the viewer opened on the first of the order's two photos.
        assertTrue(Screens.texts(photos).contains("1/2"));
    }

    @Test
    public void job30_verifyFromDetailByScanAndDialog() throws Exception {
        MainActivity main = home(BLACK_PIT_OWNER);
        MyOrderActivity.start(main, "BP202401", "0");
        MyOrderActivity order = Screens.next(main, MyOrderActivity.class, 0);
        // The cancel bar appears only after the detail of an order still waiting to be verified
        // has loaded.
        TestServer.waitFor(() -> order.findViewById(R.id.ll_cancel_button).getVisibility() == View.VISIBLE);
        Screens.click(order.findViewById(R.id.tv_scan));
        // Scanning another order's code is refused with a toast, and BP202401 keeps order_status
        // 2.
        Screens.scan(order, "order_code=BP202402");
        assertEquals("非此订单的二维码", ShadowToast.getTextOfLatestToast());
        assertEquals("2", order("BP202401").get("order_status").getAsString());
        // Verifying by hand: the rest button opens OrderCancelDialog, and confirming it moves the
        // order to status 5.
        Screens.click(order.findViewById(R.id.tv_rest));
        assertTrue(Screens.dialog() instanceof OrderCancelDialog);
        Screens.click(Screens.dialog().findViewById(R.id.tv_confirm));
        TestServer.waitFor(() -> Screens.dialog() instanceof CancelSuccessDialog && Screens.dialog().isShowing());
        assertEquals("5", order("BP202401").get("order_status").getAsString());
    }

    /** A fresh server, the user logged in and the home screen loaded. */
    private static MainActivity home(String phone) {
        // The reset must come first, because tests change the shared server state; job26, for
        // example, appends orders.
        TestServer.fresh();
        return Screens.home(phone);
    }

    private static void confirmPicker() {
        // Expects a dialog to be showing, and clicks its button labelled 确定.
        Screens.click(find((ViewGroup) Screens.dialog().getWindow().getDecorView(), "确定"));
    }

    /**
     * Depth-first search in child order that returns the first Button whose text equals the given
     * text exactly, or null when there is none.
     */
    private static View find(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && ((Button) child).getText().toString().equals(text)) return child;
            if (child instanceof ViewGroup) {
                View found = find((ViewGroup) child, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Linear search over the server's orders. It returns the object held in the state, so reads
     * made after an action see the server's changes. An unknown code fails the test with an
     * AssertionError.
     */
    private static JsonObject order(String code) {
        for (JsonElement e : TestServer.get().state().getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject();
        }
        throw new AssertionError("no order " + code);
    }
}
