package com.bridavan.fishregimentMerchant.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.Screens;
import com.bridavan.fishregimentMerchant.TestServer;
import com.bridavan.fishregimentMerchant.activity.home.RecordedActivity;
import com.bridavan.fishregimentMerchant.activity.login.LinkActivity;
import com.bridavan.fishregimentMerchant.activity.wallet.ChangeBankActivity;
import com.bridavan.fishregimentMerchant.activity.wallet.IncomeListActivity;
import com.bridavan.fishregimentMerchant.activity.wallet.MyWalletActivity;
import com.bridavan.fishregimentMerchant.activity.wallet.SubBranchActivity;
import com.bridavan.fishregimentMerchant.activity.wallet.WithdrawActivity;
import com.bridavan.fishregimentMerchant.activity.wallet.WithdrawRecordActivity;
import com.bridavan.fishregimentMerchant.activity.wallet.password.FindPayPasswordActivity;
import com.bridavan.fishregimentMerchant.activity.wallet.password.ModifyPayPasswordActivity;
import com.bridavan.fishregimentMerchant.activity.wallet.password.ModifyPayPasswordSelectActivity;
import com.bridavan.fishregimentMerchant.activity.wallet.password.SetPayPasswordActivity;
import com.bridavan.fishregimentMerchant.dialog.HintDialog;
import com.bridavan.fishregimentMerchant.dialog.SigningDialog;
import com.bridavan.fishregimentMerchant.dialog.WithdrawSuccessDialog;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 49-58: wallet, bank card, withdrawal, ledgers and the pay password, for both store types. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * Login number of store 101: job49 shows this owner with a bound card ending 0001 and the
     * change-password entry.
     */
    private static final String BIG_FISH_OWNER = "13800000001";
    /**
     * Login number of store 102: job49 shows this owner with no card and the set-password entry.
     * That makes it the starting point for binding a card and setting a password.
     */
    private static final String BLACK_PIT_OWNER = "13800000003";

    /** The clock starts again with each test, TimeUtil's last click time does not: forget it. */
    @After
    public void tearDown() {
        Screens.settle();
    }

    @Test
    public void job49_viewWalletAndCard() {
        TestServer.get();
        Screens.login(BIG_FISH_OWNER);
        // Waiting for the card's last four digits makes sure the card answer has arrived. The
        // balance and totals are then checked against one joined string.
        MyWalletActivity wallet = open(MyWalletActivity.class);
        waitForText(wallet, "0001");
        String shown = Screens.texts(wallet);
        // 480.50 earned in total and 380.50 withdrawable are the figures that job51 and the
        // over-limit test also start from.
        assertTrue(shown, shown.contains("380.50 | 提现 | 累计收入：480.50元 | 可提现金额：380.50元"));
        assertTrue(shown, shown.contains("中国工商银行 | 借记卡"));
        assertTrue(shown, shown.contains("更改密码"));

        // Logging in again inside the same test switches stores. A newly built wallet then shows
        // the second store's state, with no card and no pay password.
        Screens.login(BLACK_PIT_OWNER);
        wallet = open(MyWalletActivity.class);
        waitForText(wallet, "可提现金额：285.00元");
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.ll_not_bank_card).getVisibility());
        assertTrue(Screens.texts(wallet).contains("设置密码"));
    }

    @Test
    public void job50_addBankCardRefusingACreditCard() {
        StandInServer server = TestServer.fresh();
        Screens.login(BLACK_PIT_OWNER);
        MyWalletActivity wallet = open(MyWalletActivity.class);
        waitForText(wallet, "设置密码");
        Screens.click(wallet.findViewById(R.id.tv_add_card));
        ChangeBankActivity bank = Screens.next(wallet, ChangeBankActivity.class, 0);
        waitForText(bank, "李塘主");
        EditText card = bank.findViewById(R.id.et_bank_account);
        // Focus is put on the card field before anything is typed. The test then relies on the
        // bank name appearing once a number is in that field.
        card.requestFocus();
        type(bank, R.id.et_phone, BLACK_PIT_OWNER);
        // The server recognises this number as a bank, but asking for a code with it must be
        // refused with a toast before any code is requested.
        type(bank, R.id.et_bank_account, "4367420000000001");
        waitForText(bank, "中国建设银行");
        Screens.click(bank.findViewById(R.id.tv_get_code));
        assertEquals("不能绑定信用卡", ShadowToast.getTextOfLatestToast());

        // Replacing the number with a debit card switches the recognised bank. After that, the
        // code request is allowed.
        type(bank, R.id.et_bank_account, "6228480000000000002");
        waitForText(bank, "中国农业银行");
        Screens.click(bank.findViewById(R.id.tv_open_sub_branch));
        SubBranchActivity branches = Screens.next(bank, SubBranchActivity.class, 0);
        waitForText(branches, "中国工商银行杭州滨江支行");
        // The clickable row is the label's parent, so byText finds the branch name and the click
        // goes one level up.
        Screens.click((View) byText(branches.getWindow().getDecorView(), "中国工商银行杭州滨江支行").getParent());
        Screens.click(bank.findViewById(R.id.tv_get_code));
        // The code button becomes disabled once the request is under way, so the test waits for
        // that before reading the code the server recorded under type "bank".
        TestServer.waitFor(() -> !bank.findViewById(R.id.tv_get_code).isEnabled());
        type(bank, R.id.et_code, server.smsCode(BLACK_PIT_OWNER, "bank"));
        Screens.click(bank.findViewById(R.id.tv_binding));
        // The bank screen finishes itself after a successful binding, and the toast is checked
        // only after that.
        TestServer.waitFor(bank::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The card saved on store 102 must hold both the typed debit number and the code of the
        // branch picked, not a code for the recognised bank.
        JsonObject bound = store(server, "102").getAsJsonObject("card");
        assertEquals("6228480000000000002", bound.get("bank_code").getAsString());
        assertEquals("102331000002", bound.get("bank_address_code").getAsString());
        // The wallet stays open underneath and must reload to show the new card's last four
        // digits.
        waitForText(wallet, "0002");
    }

    @Test
    public void job51_withdrawWithPayPassword() {
        StandInServer server = TestServer.fresh();
        Screens.login(BIG_FISH_OWNER);
        MyWalletActivity wallet = open(MyWalletActivity.class);
        waitForText(wallet, "0001");
        Screens.click(wallet.findViewById(R.id.tv_withdraw));
        WithdrawActivity withdraw = Screens.next(wallet, WithdrawActivity.class, 0);
        waitForText(withdraw, "可用提现额度380.50元");
        // type drains the looper, so the fee text has already been updated for 100 when it is
        // read.
        type(withdraw, R.id.et_money, "100");
        assertTrue(Screens.texts(withdraw).contains("手续费：2元"));
        Screens.click(withdraw.findViewById(R.id.tv_withdraw));
        TestServer.waitFor(() -> Screens.dialog() instanceof BottomSheetDialog);
        View pad = Screens.dialog().findViewById(android.R.id.content);
        // Six taps complete a password. The first attempt, 111111, is wrong and must leave the two
        // seeded withdrawals untouched.
        for (char digit : "111111".toCharArray()) Screens.click(byText(pad, String.valueOf(digit)));
        TestServer.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.state().getAsJsonArray("withdrawals").size());
        // The same pad view is reused, so the sheet stays open after a wrong password and accepts
        // 123456 as a second attempt.
        for (char digit : "123456".toCharArray()) Screens.click(byText(pad, String.valueOf(digit)));
        TestServer.waitFor(() -> Screens.dialog() instanceof WithdrawSuccessDialog);
        Screens.click(Screens.dialog().findViewById(R.id.tv_confirm));
        assertTrue(withdraw.isFinishing());
        // The new withdrawal is the third entry, at index 2, after the two seeded ones.
        JsonObject added = server.state().getAsJsonArray("withdrawals").get(2).getAsJsonObject();
        assertEquals("100.00", added.get("money").getAsString());
        assertEquals("1", added.get("status").getAsString());
        // 380.50 minus the 100.00 withdrawn gives 280.50, which shows once the wallet refreshes.
        waitForText(wallet, "可提现金额：280.50元");
    }

    @Test
    public void job52_signAgreementBeforeWithdrawing() throws Exception {
        StandInServer server = TestServer.fresh();
        // Clearing the contract flag on store 101 before login makes the withdrawal ask for the
        // agreement before the password sheet.
        store(server, "101").addProperty("isSignContract", 0);
        Screens.login(BIG_FISH_OWNER);
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        waitForText(withdraw, "可用提现额度380.50元");
        type(withdraw, R.id.et_money, "10");
        Screens.click(withdraw.findViewById(R.id.tv_withdraw));
        assertTrue(Screens.dialog() instanceof SigningDialog);
        Screens.click(Screens.dialog().findViewById(R.id.tv_confirm));
        LinkActivity link = Screens.next(withdraw, LinkActivity.class, 0);
        assertTrue(Screens.texts(link).contains("商家电子协议"));
        // The agreement page is loaded for user 1, the same id signOnThePage sends below.
        assertTrue(shadowOf(link.<android.webkit.WebView>findViewById(R.id.webView)).getLastLoadedUrl()
                .endsWith("signed-agreement?user_id=1"));
        // The WebView page's JavaScript is not run, so the sign request the page would make is
        // sent here directly.
        signOnThePage(server, "1");
        Screens.click(link.findViewById(R.id.iv_nav_back));
        // The screen shows nothing when the re-read contract flag arrives: tap until the sheet opens.
        TestServer.waitFor(() -> {
            Screens.click(withdraw.findViewById(R.id.tv_withdraw));
            return Screens.dialog() instanceof BottomSheetDialog;
        });
        // The flag the page request set on the server is now 1, and the withdrawal went on to the
        // password sheet.
        assertEquals(1, store(server, "101").get("isSignContract").getAsInt());
    }

    @Test
    public void job53_withdrawalRecordsAndRefusalReason() {
        TestServer.get();
        Screens.login(BIG_FISH_OWNER);
        MyWalletActivity wallet = open(MyWalletActivity.class);
        Screens.click(wallet.findViewById(R.id.ll_chargeoff));
        WithdrawRecordActivity records = Screens.next(wallet, WithdrawRecordActivity.class, 0);
        waitForText(records, "审核拒绝");
        String shown = Screens.texts(records);
        // The approved entry is dated two days before today at 15:00 and shows the amount as a
        // negative.
        assertTrue(shown, shown.contains("审核通过 | " + java.time.LocalDate.now().minusDays(2) + " 15:00:00 | -100.00元"));
        assertTrue(shown, shown.contains("提现卡号：**** **** **** 0001"));
        // The second row, at index 1, is the refused one, and its ll_fail area opens the reason
        // dialog.
        Screens.click(((ViewGroup) records.findViewById(R.id.rv_withdraw)).getChildAt(1).findViewById(R.id.ll_fail));
        Dialog hint = Screens.dialog();
        assertTrue(hint instanceof HintDialog);
        // startsWith leaves room for any further texts, such as a button, after the title and the
        // reason.
        assertTrue(Screens.texts(hint.getWindow().getDecorView()).startsWith("拒绝原因 | 开户名与持卡人不一致 |"));
    }

    @Test
    public void job54_incomeAndExpenditure() {
        TestServer.get();
        Screens.login(BLACK_PIT_OWNER);
        MyWalletActivity wallet = open(MyWalletActivity.class);
        Screens.click(wallet.findViewById(R.id.ll_recorded));
        IncomeListActivity income = Screens.next(wallet, IncomeListActivity.class, 0);
        // The income list loads asynchronously, so the test waits for a known entry amount before
        // reading the whole screen.
        waitForText(income, "+142.50元");
        String shown = Screens.texts(income);
        // Yesterday's income is zero, while the total is 285.00, the same withdrawable amount
        // job49 shows for this store.
        assertTrue(shown, shown.contains("285.00元 | 昨日收入 | +0.00元"));
        assertTrue(shown, shown.contains("订单金额：150.00元"));
        assertTrue(shown, shown.contains("累计回鱼支出"));
        // Switching to the expenditure tab shows the empty-state text, as this store has no
        // expenditure entries.
        Screens.click(income.findViewById(R.id.tv_expenditure));
        waitForText(income, "暂无支出明细");
    }

    @Test
    public void job55_accumulatedEarnings() {
        TestServer.get();
        Screens.login(BIG_FISH_OWNER);
        // The screen is built straight from an intent carrying TYPE 2, not reached through a
        // click.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordedActivity.class).putExtra("TYPE", 2);
        RecordedActivity recorded = Robolectric.buildActivity(RecordedActivity.class, intent).setup().get();
        waitForText(recorded, "订单号：FP202402");
        String shown = Screens.texts(recorded);
        assertTrue(shown, shown.contains("480.50元"));
        assertTrue(shown, shown.contains("+85.50元 | " + java.time.LocalDate.now() + " 至"));
        assertTrue(shown, shown.contains("订单金额：100.00元 | 服务费率：5.00%"));
        // The adapter must hold exactly three entries for this store's earnings.
        assertEquals(3, ((RecyclerView) recorded.findViewById(R.id.rv_recorded)).getAdapter().getItemCount());
    }

    @Test
    public void job56_setPayPassword() {
        StandInServer server = TestServer.fresh();
        Screens.login(BLACK_PIT_OWNER);
        MyWalletActivity wallet = open(MyWalletActivity.class);
        waitForText(wallet, "设置密码");
        Screens.click(wallet.findViewById(R.id.tv_set_pwd));
        SetPayPasswordActivity set = Screens.next(wallet, SetPayPasswordActivity.class, 0);
        type(set, R.id.et_password, "246810");
        type(set, R.id.et_sure_password, "246810");
        Screens.click(set.findViewById(R.id.tv_sure));
        TestServer.waitFor(set::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The server stores the new password on store 102 exactly as typed.
        assertEquals("246810", store(server, "102").get("pay_password").getAsString());
        // The wallet, still open underneath, switches its entry from set password to change
        // password.
        waitForText(wallet, "更改密码");
    }

    @Test
    public void job57_changePayPassword() {
        StandInServer server = TestServer.fresh();
        Screens.login(BIG_FISH_OWNER);
        // openSelect has already clicked tv_modify, so only the started modify screen is left to
        // fetch.
        ModifyPayPasswordActivity modify = Screens.next(openSelect(), ModifyPayPasswordActivity.class, 0);
        // 123456 is the same current password job51 pays with.
        type(modify, R.id.et_old_password, "123456");
        type(modify, R.id.et_password, "654321");
        type(modify, R.id.et_sure_password, "654321");
        Screens.click(modify.findViewById(R.id.tv_sure));
        TestServer.waitFor(modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", store(server, "101").get("pay_password").getAsString());
    }

    @Test
    public void job58_recoverPayPasswordBySms() {
        StandInServer server = TestServer.fresh();
        Screens.login(BIG_FISH_OWNER);
        ModifyPayPasswordSelectActivity select = openSelect();
        Screens.click(select.findViewById(R.id.tv_find));
        FindPayPasswordActivity find = Screens.next(select, FindPayPasswordActivity.class, 0);
        // The number is shown masked, keeping its first three and last four digits.
        assertTrue(Screens.texts(find).contains("138****0001"));
        Screens.click(find.findViewById(R.id.tv_getCode));
        // This flow records its code under type "2", and the test polls until the server has one
        // before reading it.
        TestServer.waitFor(() -> server.smsCode(BIG_FISH_OWNER, "2") != null);
        type(find, R.id.et_code, server.smsCode(BIG_FISH_OWNER, "2"));
        type(find, R.id.et_password, "135790");
        type(find, R.id.et_again_password, "135790");
        Screens.click(find.findViewById(R.id.tv_sure));
        TestServer.waitFor(find::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("135790", store(server, "101").get("pay_password").getAsString());
    }

    @Test
    public void withdrawingMoreThanTheLimitIsRefused() {
        TestServer.get();
        Screens.login(BIG_FISH_OWNER);
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        waitForText(withdraw, "可用提现额度380.50元");
        // 380.51 is one cent over the 380.50 limit. The refusal is checked right after the click
        // without waiting, and no password sheet may open.
        type(withdraw, R.id.et_money, "380.51");
        Screens.click(withdraw.findViewById(R.id.tv_withdraw));
        assertEquals("超出可用提现额度", ShadowToast.getTextOfLatestToast());
        assertTrue(!(Screens.dialog() instanceof BottomSheetDialog));
    }

    /** The wallet's "更改密码" leads to the choice between changing and recovering. */
    private static ModifyPayPasswordSelectActivity openSelect() {
        // Works only for an owner whose wallet shows the change-password entry; for any other
        // owner, waitForText fails the test.
        MyWalletActivity wallet = open(MyWalletActivity.class);
        waitForText(wallet, "更改密码");
        Screens.click(wallet.findViewById(R.id.tv_set_pwd));
        ModifyPayPasswordSelectActivity select = Screens.next(wallet, ModifyPayPasswordSelectActivity.class, 0);
        // Clicking tv_modify here starts the modify screen. job58 still uses the returned select
        // screen to click tv_find instead.
        Screens.click(select.findViewById(R.id.tv_modify));
        return select;
    }

    /** What the e-agreement page sends when the merchant taps sign. */
    private static void signOnThePage(StandInServer server, String userId) throws Exception {
        // The URL is built from the server's port on the loopback address, with the path the
        // agreement page posts to.
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort()
                + "/common/yun/signed-agreement").openConnection();
        http.setDoOutput(true);
        // setDoOutput makes this a POST. Its form field data carries a JSON object with the user
        // id as a string.
        http.getOutputStream().write(("data={\"user_id\":\"" + userId + "\"}").getBytes(StandardCharsets.UTF_8));
        // Reading the response is what sends the request, and the reply body must contain the text
        // 10000.
        assertTrue(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("10000"));
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // The intent names the screen explicitly, and setup() runs create, start, resume and
        // visible before the activity is returned.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static JsonObject store(StandInServer server, String id) {
        for (com.google.gson.JsonElement s : server.state().getAsJsonArray("stores")) {
            // store_id is compared as a string. An id that is not present fails the test with
            // AssertionError instead of returning null.
            if (s.getAsJsonObject().get("store_id").getAsString().equals(id)) return s.getAsJsonObject();
        }
        throw new AssertionError("no store " + id);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        // Idling runs whatever the field's listeners posted, such as the fee or bank lookups,
        // before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitForText(Activity screen, String text) {
        try {
            TestServer.waitFor(() -> Screens.texts(screen).contains(text));
        } catch (AssertionError e) {
            // A timeout is rethrown with the screen's full text, so a failure shows what was
            // actually displayed.
            throw new AssertionError("no " + text + " in " + Screens.texts(screen));
        }
    }

    private static TextView byText(View view, String text) {
        // The search is depth-first on the exact whole label. The first match in child order wins,
        // and null means nothing matched.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
