/*
 * Covers the big-fish claim review, black-pit grade submission and fish-return payout screens
 * under Robolectric. Each test resets the server with TestServer.fresh(), keeps the returned
 * StandInServer to read claims and orders afterwards, and logs an owner in through Screens. The
 * helpers carry the shared paths: oneKeyBack opens the payout list, scanGrade reaches the grade
 * screen from a QR text, and photoAndSeat fills the photo grid and seat. Grade tests that need a
 * photo must call Screens.pick before photoAndSeat. Assertions check the screens, toasts and the
 * server state after each action.
 */
package com.bridavan.fishregimentMerchant.jobs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bridavan.fishregimentMerchant.MainActivity;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.Screens;
import com.bridavan.fishregimentMerchant.TestServer;
import com.bridavan.fishregimentMerchant.activity.home.BackOrderActivity;
import com.bridavan.fishregimentMerchant.activity.home.BigFishActivity;
import com.bridavan.fishregimentMerchant.activity.home.BlackGradeActivity;
import com.bridavan.fishregimentMerchant.activity.home.HistoryBackActivity;
import com.bridavan.fishregimentMerchant.activity.home.OneBackOrderActivity;
import com.bridavan.fishregimentMerchant.activity.home.OneKeyBackActivity;
import com.bridavan.fishregimentMerchant.activity.home.MyOrderActivity;
import com.bridavan.fishregimentMerchant.dialog.BackCodeDialog;
import com.bridavan.fishregimentMerchant.dialog.BigFishPassDialog;
import com.bridavan.fishregimentMerchant.dialog.BigFishRejectDialog;
import com.bridavan.fishregimentMerchant.dialog.GardeSuccessDialog;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 31-35: big-fish reviews, black-pit grades, fish-return payouts, their orders and history. */
@RunWith(RobolectricTestRunner.class)
public class ReviewAndReturnJobsTest {

    /**
     * Login phone of the black-pit owner. It is also the phone whose payout SMS code is read from
     * the server.
     */
    private static final String BLACK_OWNER = "13800000003";

    /**
     * Runs after every test so that dialogs or loads left over from one test do not reach the
     * next.
     */
    @After
    public void tearDown() {
        Screens.settle();
    }

    @Test
    public void job31_reviewBigFishClaims() {
        // The returned server is kept so that the claims' status and reason can be read after each
        // action.
        StandInServer server = TestServer.fresh();
        MainActivity main = Screens.home("13800000001");
        // For this owner the store-type entry opens the big-fish review screen, while for
        // BLACK_OWNER the same view starts the grade scanner.
        Screens.click(main.findViewById(R.id.ll_store_type));
        BigFishActivity big = Screens.next(main, BigFishActivity.class, 0);
        List<Fragment> tabs = big.getSupportFragmentManager().getFragments();
        // The first tab holds the pending claims, and the seed data has two of them.
        ViewGroup pending = tabs.get(0).getView().findViewById(R.id.rv_big_fish);
        TestServer.waitFor(() -> pending.getChildCount() == 2);

        // Passing the first claim (701) through its confirm dialog drops it from the list and sets
        // its status to 2.
        Screens.click(pending.getChildAt(0).findViewById(R.id.tv_pass));
        assertTrue(Screens.dialog() instanceof BigFishPassDialog);
        Screens.click(Screens.dialog().findViewById(R.id.tv_confirm));
        TestServer.waitFor(() -> pending.getChildCount() == 1 && !Screens.dialog().isShowing());
        assertEquals("2", claim(server, "701").get("status").getAsString());

        // The remaining claim (702) is rejected with a typed reason. Once none are left, the empty
        // view ll_not shows in the pending tab.
        Screens.click(pending.getChildAt(0).findViewById(R.id.tv_reject));
        assertTrue(Screens.dialog() instanceof BigFishRejectDialog);
        ((EditText) Screens.dialog().findViewById(R.id.et_reason)).setText("视频不清晰");
        Screens.click(Screens.dialog().findViewById(R.id.tv_confirm));
        TestServer.waitFor(() -> tabs.get(0).getView().findViewById(R.id.ll_not).getVisibility() == View.VISIBLE);
        assertEquals("视频不清晰", claim(server, "702").get("reason").getAsString());

        // the claims have moved tab: pulling the other tabs shows them there
        for (int i = 1; i < 3; i++) ((SmartRefreshLayout) tabs.get(i).getView().findViewById(R.id.sr_big_fish)).autoRefresh();
        TestServer.waitFor(() -> Screens.texts(tabs.get(1).getView()).contains("鱼种：青鱼")
                && Screens.texts(tabs.get(2).getView()).contains("驳回原因：视频不清晰"));
    }

    @Test
    public void job32_scanGradeQrAndSubmitBlackPitCatch() throws Exception {
        StandInServer server = TestServer.fresh();
        // The location is set before the grade screen opens; pk_place is checked after the submit.
        System.setProperty("location", "30.2429,120.1487");
        // Queues the picture that the grid's add slot will receive in photoAndSeat.
        Screens.pick(Screens.picture());
        BlackGradeActivity grade = scanGrade("order_qrno=BQ202402");
        assertTrue(Screens.texts(grade).contains("周末黑坑赛"));

        // The grid must have a photo and the seat a number, or the submit is refused, as
        // job32_gradeWithoutPhotoIsRefused shows.
        photoAndSeat(grade);
        ((EditText) grade.findViewById(R.id.et_weigh)).setText("5.5");
        // The price follows the typed weight at once: 5.5 gives 66元, that is 12 per unit of
        // weight.
        assertEquals("66元", ((TextView) grade.findViewById(R.id.tv_price)).getText().toString());

        Screens.click(grade.findViewById(R.id.tv_sumbit));
        TestServer.waitFor(() -> Screens.dialog() instanceof GardeSuccessDialog && Screens.dialog().isShowing());
        JsonObject order = order(server, "BP202402");
        assertEquals("5.5", order.get("harvest").getAsString());
        // black_num is the seat number 8 that photoAndSeat typed.
        assertEquals("8", order.get("black_num").getAsString());
        assertEquals("66.00", order.get("back_amount").getAsString());
        assertEquals("浙江省杭州市西湖区", order.get("pk_place").getAsString());
        assertEquals(1, order.getAsJsonArray("harvest_img").size());
        // Confirming the success dialog closes the grade screen.
        Screens.click(Screens.dialog().findViewById(R.id.tv_confirm));
        assertTrue(grade.isFinishing());
    }

    @Test
    public void job32_catchReachingTheOrderMoneyTellsOfFishReturn() throws Exception {
        TestServer.fresh();
        Screens.pick(Screens.picture());
        BlackGradeActivity grade = scanGrade("order_qrno=BQ202402");
        photoAndSeat(grade);
        ((EditText) grade.findViewById(R.id.et_weigh)).setText("12.5");
        assertEquals(View.VISIBLE, grade.findViewById(R.id.tv_hint).getVisibility());
        assertEquals("提交成绩并回鱼", ((TextView) grade.findViewById(R.id.tv_sumbit)).getText().toString());

        Screens.click(grade.findViewById(R.id.tv_sumbit));
        TestServer.waitFor(() -> Screens.dialog() instanceof GardeSuccessDialog && Screens.dialog().isShowing());
        // The success dialog also shows the price hint when the grade leads to a fish return.
        assertEquals(View.VISIBLE, Screens.dialog().findViewById(R.id.tv_price_hint).getVisibility());
    }

    @Test
    public void job32_gradeWithoutPhotoIsRefused() throws Exception {
        StandInServer server = TestServer.fresh();
        // No picture is picked and photoAndSeat is not called, so the grid holds no photo.
        BlackGradeActivity grade = scanGrade("order_qrno=BQ202402");
        ((EditText) grade.findViewById(R.id.et_position_num)).setText("8");
        ((EditText) grade.findViewById(R.id.et_weigh)).setText("5.5");
        Screens.click(grade.findViewById(R.id.tv_sumbit));
        assertEquals("请选择秤重图片", ShadowToast.getTextOfLatestToast());
        // harvest stays an empty string, which shows the refused submit left the order untouched.
        assertEquals("", order(server, "BP202402").get("harvest").getAsString());
    }

    @Test
    public void job33_payFishReturnInOneClick() {
        StandInServer server = TestServer.fresh();
        OneKeyBackActivity back = oneKeyBack();
        // Payouts left today before paying: 3.
        assertEquals("3", ((TextView) back.findViewById(R.id.tv_surplus_count)).getText().toString());
        ViewGroup rows = back.findViewById(R.id.rv_back_fish);
        assertTrue(Screens.texts(rows).contains("60.00元"));

        // The pay button of the only row asks for an SMS code. The server issues it under the
        // purpose payout for this owner's phone.
        Screens.click(rows.getChildAt(0).findViewById(R.id.tv_pay));
        TestServer.waitFor(() -> Screens.dialog() instanceof BackCodeDialog);
        ((EditText) Screens.dialog().findViewById(R.id.et_code)).setText(server.smsCode(BLACK_OWNER, "payout"));
        Screens.click(Screens.dialog().findViewById(R.id.tv_confirm));
        // After paying, the list empties, the remaining count drops to 2 and the server records
        // one payout and marks BP202403 paid.
        TestServer.waitFor(() -> back.findViewById(R.id.ll_not).getVisibility() == View.VISIBLE);
        assertEquals("2", ((TextView) back.findViewById(R.id.tv_surplus_count)).getText().toString());
        assertEquals(1, server.state().getAsJsonArray("payouts").size());
        assertEquals("paid", order(server, "BP202403").get("back_status").getAsString());
    }

    @Test
    public void job33_noPayoutsLeftTodayIsRefused() {
        StandInServer server = TestServer.fresh();
        // With zero payouts allowed per day, the refusal comes as a toast and the server state
        // gains no payout_requests entry.
        server.state().getAsJsonObject("config").addProperty("payouts_per_day", 0);
        OneKeyBackActivity back = oneKeyBack();
        Screens.click(((ViewGroup) back.findViewById(R.id.rv_back_fish)).getChildAt(0).findViewById(R.id.tv_pay));
        assertEquals("今日支付次数已用完", ShadowToast.getTextOfLatestToast());
        assertFalse(server.state().has("payout_requests"));
    }

    @Test
    public void job34_ordersBehindFishReturnItem() {
        TestServer.fresh();
        OneKeyBackActivity back = oneKeyBack();
        // Clicking the row itself, not its pay button, lists the orders behind the return item.
        Screens.click(((ViewGroup) back.findViewById(R.id.rv_back_fish)).getChildAt(0));
        OneBackOrderActivity orders = Screens.next(back, OneBackOrderActivity.class, 0);
        ViewGroup rows = orders.findViewById(R.id.rv_back_order);
        TestServer.waitFor(() -> rows.getChildCount() == 1);
        assertTrue(Screens.texts(rows).contains("回鱼金额：60.00元"));
        Screens.click(rows.getChildAt(0));
        MyOrderActivity order = Screens.next(orders, MyOrderActivity.class, 0);
        // The single order row opens the detail of BP202403 through the CODE extra.
        assertEquals("BP202403", order.getIntent().getStringExtra("CODE"));
    }

    @Test
    public void job35_fishReturnPaymentHistory() {
        StandInServer server = TestServer.fresh();
        OneKeyBackActivity back = oneKeyBack();
        // The same payout as in job33 has to be made first so that the history has an entry.
        Screens.click(((ViewGroup) back.findViewById(R.id.rv_back_fish)).getChildAt(0).findViewById(R.id.tv_pay));
        TestServer.waitFor(() -> Screens.dialog() instanceof BackCodeDialog);
        ((EditText) Screens.dialog().findViewById(R.id.et_code)).setText(server.smsCode(BLACK_OWNER, "payout"));
        Screens.click(Screens.dialog().findViewById(R.id.tv_confirm));
        // Waits for the code dialog to close before opening the history.
        TestServer.waitFor(() -> !Screens.dialog().isShowing());

        Screens.click(back.findViewById(R.id.tv_history));
        HistoryBackActivity history = Screens.next(back, HistoryBackActivity.class, 0);
        ViewGroup payouts = history.findViewById(R.id.rv_history_back);
        TestServer.waitFor(() -> payouts.getChildCount() == 1);
        assertTrue(Screens.texts(payouts).contains("60.00元"));
        // A history entry opens the orders it paid for.
        Screens.click(payouts.getChildAt(0));
        BackOrderActivity orders = Screens.next(history, BackOrderActivity.class, 0);
        ViewGroup rows = orders.findViewById(R.id.rv_back_order);
        TestServer.waitFor(() -> rows.getChildCount() == 1);
        assertTrue(Screens.texts(rows).contains("回鱼金额：60.00元"));
    }

    private static OneKeyBackActivity oneKeyBack() {
        // Does not reset the server, so the caller must call TestServer.fresh() first.
        MainActivity main = Screens.home(BLACK_OWNER);
        Screens.click(main.findViewById(R.id.ll_one_back));
        OneKeyBackActivity back = Screens.next(main, OneKeyBackActivity.class, 0);
        // Returns only once the list holds its single return item.
        TestServer.waitFor(() -> ((ViewGroup) back.findViewById(R.id.rv_back_fish)).getChildCount() == 1);
        return back;
    }

    /** Home's 黑坑成绩 -> the scanner reads the camera's QR picture -> black_pk_examine -> the grade screen. */
    private static BlackGradeActivity scanGrade(String qrText) throws Exception {
        // For this owner the store-type entry starts the scanner instead of the big-fish review.
        MainActivity main = Screens.home(BLACK_OWNER);
        Screens.click(main.findViewById(R.id.ll_store_type));
        Screens.scan(main, qrText);
        return Screens.next(main, BlackGradeActivity.class, 0);
    }

    /** Adds the camera's picture through the grid's add slot and enters seat 8. */
    private static void photoAndSeat(BlackGradeActivity grade) {
        ViewGroup photos = grade.findViewById(R.id.gv_weigh);
        // The grid starts with just its add slot, and one picked picture makes two children.
        TestServer.waitFor(() -> photos.getChildCount() == 1);
        Screens.click(photos.getChildAt(0).findViewById(R.id.tv_grid_add));
        TestServer.waitFor(() -> photos.getChildCount() == 2);
        ((EditText) grade.findViewById(R.id.et_position_num)).setText("8");
    }

    /**
     * Linear search over the server's bigfish list by bigfish_reward_id. An unknown id fails the
     * test with an AssertionError.
     */
    private static JsonObject claim(StandInServer server, String id) {
        for (var e : server.state().getAsJsonArray("bigfish")) {
            if (e.getAsJsonObject().get("bigfish_reward_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new AssertionError("no claim " + id);
    }

    /**
     * Same lookup as claim, but by order code in the orders list.
     */
    private static JsonObject order(StandInServer server, String code) {
        for (var e : server.state().getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject();
        }
        throw new AssertionError("no order " + code);
    }
}
