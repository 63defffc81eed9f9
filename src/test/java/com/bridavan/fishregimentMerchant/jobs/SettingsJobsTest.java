/*
 * Walks the settings reached from the home drawer, along with the agreement, help and privacy web
 * pages opened from the login, store-identity and about screens. The setup, open, account and
 * about helpers chain together: open clicks a view and returns the next started activity of the
 * expected class, and account and about return only after their data has shown. tearDown resets
 * the server after every test, so most tests start from TestServer.get() and only
 * job61_changeLoginPhone resets again itself. Web pages are checked through the Robolectric
 * WebView shadow: loaded() polls for the last URL, and the help page is checked by the HTML data
 * it loads.
 */
package com.bridavan.fishregimentMerchant.jobs;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.MediaStore.Images.Media;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridavan.fishregimentMerchant.MainActivity;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.Screens;
import com.bridavan.fishregimentMerchant.TestServer;
import com.bridavan.fishregimentMerchant.activity.home.AboutActivity;
import com.bridavan.fishregimentMerchant.activity.home.AccountSafeActivity;
import com.bridavan.fishregimentMerchant.activity.home.ChangePhoneActivity;
import com.bridavan.fishregimentMerchant.activity.home.EditSuccessActivity;
import com.bridavan.fishregimentMerchant.activity.home.SetupActivity;
import com.bridavan.fishregimentMerchant.activity.home.StoreCodeActivity;
import com.bridavan.fishregimentMerchant.activity.login.LoginActivity;
import com.bridavan.fishregimentMerchant.activity.login.StoreIdentityActivity;
import com.bridavan.fishregimentMerchant.activity.login.WebActivity;
import com.bridavan.fishregimentMerchant.activity.login.WebViewActivity;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.utils.SaveObjectUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 59-67: settings from the drawer, account, login phone, QR code, about, the success page and the web pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * The settle comes before the reset, so loads still running finish against the old state
     * before it is replaced.
     */
    @After
    public void tearDown() {
        Screens.settle();
        TestServer.fresh();
    }

    /** The owner's home screen with its index loaded, then the drawer's 系统设置. */
    private static SetupActivity setup() {
        // Logs the owner in and opens 系统设置 from the left drawer.
        MainActivity main = Screens.home("13800000001");
        Screens.click(main.findViewById(R.id.ll_left_setup));
        return Screens.next(main, SetupActivity.class, 0);
    }

    /**
     * Clicks the view with the given id and returns the activity it started. The class must match,
     * or Screens.next cannot return it.
     */
    private static <T extends Activity> T open(Activity from, int id, Class<T> next) {
        Screens.click(from.findViewById(id));
        return Screens.next(from, next, 0);
    }

    private static AccountSafeActivity account() {
        AccountSafeActivity account = open(setup(), R.id.ll_setup_account, AccountSafeActivity.class);
        // The screen counts as loaded once the 老板姓名 label shows.
        TestServer.waitFor(() -> Screens.texts(account).contains("老板姓名"));
        return account;
    }

    private static AboutActivity about() {
        AboutActivity about = open(setup(), R.id.ll_setup_about, AboutActivity.class);
        // The about screen counts as loaded once the service phone number shows.
        TestServer.waitFor(() -> Screens.texts(about).contains("400-800-1234"));
        return about;
    }

    private static String loaded(WebViewActivity web) {
        // Polls until the WebView has been told to load a URL, then returns that URL.
        TestServer.waitFor(() -> shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl() != null);
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void job59_settingsLeadToAccountAboutAndLogout() {
        TestServer.get();
        SetupActivity setup = setup();
        // The store name follows the back button and the title.
        assertTrue(Screens.texts(setup).startsWith("返回 | 系统设置 | 西湖垂钓园"));
        open(setup, R.id.ll_setup_account, AccountSafeActivity.class);
        open(setup, R.id.ll_setup_about, AboutActivity.class);
        // Logging out starts LoginActivity with the phone kept as the PHONE extra, clears the
        // stored user id and finishes both settings and home.
        Screens.click(setup.findViewById(R.id.tv_setup_logout));
        Intent login = shadowOf(setup).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("13800000001", login.getStringExtra("PHONE"));
        assertEquals("", UserStore.getInstance().getUser_id());
        assertTrue(setup.isFinishing() && MainActivity.mActivity.isFinishing());
        JsonObject owner = TestServer.get().state().getAsJsonArray("users").get(0).getAsJsonObject();
        // The server clears the device number only after the request arrives, hence the wait.
        TestServer.waitFor(() -> owner.get("equipmentno").getAsString().isEmpty());
    }

    @Test
    public void job60_accountAndSecurity() {
        TestServer.get();
        AccountSafeActivity account = account();
        TestServer.waitFor(() -> Screens.texts(account).contains("西湖垂钓园 | 老板姓名 | 王老板 | 登录手机号 | 13800000001"));
    }

    @Test
    public void job61_changeLoginPhone() {
        TestServer.fresh();
        AccountSafeActivity account = account();
        ChangePhoneActivity change = open(account, R.id.ll_login_phone, ChangePhoneActivity.class);
        ((EditText) change.findViewById(R.id.et_phone)).setText("13900000021");
        Screens.click(change.findViewById(R.id.tv_get_code));
        // Waits until the server has issued a code for the new number, then types that code.
        TestServer.waitFor(() -> TestServer.get().smsCode("13900000021", "4") != null);
        ((EditText) change.findViewById(R.id.et_code)).setText(TestServer.get().smsCode("13900000021", "4"));
        Screens.click(change.findViewById(R.id.tv_submit));
        TestServer.waitFor(change::isFinishing);
        // The new phone must land in three places: the saved user on the device, the server's user
        // record, and the account screen still open behind.
        assertEquals("13900000021", new SaveObjectUtils<UserStore>(change, "user_info_key")
                .getObject("user_info", UserStore.class).getUser_phone());
        assertEquals("13900000021", TestServer.get().state().getAsJsonArray("users").get(0).getAsJsonObject().get("mobile").getAsString());
        assertEquals("13900000021", ((TextView) account.findViewById(R.id.tv_login_phone)).getText().toString());
    }

    @Test
    public void job61_samePhoneRefused() {
        TestServer.get();
        ChangePhoneActivity change = open(account(), R.id.ll_login_phone, ChangePhoneActivity.class);
        ((EditText) change.findViewById(R.id.et_phone)).setText("13800000001");
        Screens.click(change.findViewById(R.id.tv_get_code));
        assertEquals("该手机号与当前手机号相同", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job62_showAndSaveStoreCode() {
        TestServer.get();
        StoreCodeActivity code = open(account(), R.id.ll_store_code, StoreCodeActivity.class);
        ImageView image = code.findViewById(R.id.iv_code);
        // The code image appears only after the server's answers have arrived and been drawn.
        TestServer.waitForAnswers();
        TestServer.waitFor(() -> image.getDrawable() != null);
        // The media store has no provider here: the picture saved under its first id is caught.
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(code.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, 1), saved);
        // Saving writes the picture into the stream registered above, so a non-empty stream proves
        // it was written.
        Screens.click(code.findViewById(R.id.tv_save));
        TestServer.waitFor(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(saved.size() > 0);
    }

    @Test
    public void job63_aboutCallRateAndCheckUpdate() {
        TestServer.get();
        AboutActivity about = about();
        assertTrue(Screens.texts(about).contains("v1.0"));
        Screens.click(about.findViewById(R.id.ll_phone));
        // The phone entry starts a dial intent for the number shown.
        assertEquals("tel:400-800-1234", shadowOf(about).getNextStartedActivity().getDataString());
        Screens.click(about.findViewById(R.id.ll_score));
        // The rating entry opens the app store page through a market link.
        assertTrue(shadowOf(about).getNextStartedActivity().getDataString().startsWith("market://details?id="));
        Screens.click(about.findViewById(R.id.ll_update));
        // The update check answers with the toast for an up-to-date version.
        TestServer.waitFor(() -> "当前是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void job64_editSuccessVariants() {
        // A bare activity is used to launch the success page with each type.
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        // Type 1 is the review-pending text and type 2 the done text. The button on the done page
        // closes it.
        EditSuccessActivity.start(context, "1");
        EditSuccessActivity review = Screens.next(context, EditSuccessActivity.class, 0);
        assertTrue(Screens.texts(review).contains("提交成功 | 我们已收到您的商家信息修改申请"));
        EditSuccessActivity.start(context, "2");
        EditSuccessActivity done = Screens.next(context, EditSuccessActivity.class, 0);
        assertTrue(Screens.texts(done).contains("商家信息更改成功!"));
        Screens.click(done.findViewById(R.id.tv_main));
        assertTrue(done.isFinishing());
    }

    @Test
    public void job65_userAgreement() {
        // The agreement URL is built from the server's port on 127.0.0.1.
        String url = "http://127.0.0.1:" + TestServer.get().getPort() + "/pages/server.html";
        // Clears the logged-in user so that LoginActivity stays on the login form.
        Screens.forgetUser();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The click is repeated on each poll until it has started an activity.
        TestServer.waitFor(() -> {
            Screens.click(login.findViewById(R.id.tv_protocol));
            return shadowOf(login).peekNextStartedActivity() != null;
        });
        WebActivity web = Screens.next(login, WebActivity.class, 0);
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // The about screen's agreement link must open the same URL in WebViewActivity.
        assertEquals(url, loaded(open(about(), R.id.tv_protocol, WebViewActivity.class)));
    }

    @Test
    public void job66_storeHelp() {
        TestServer.get();
        Screens.forgetUser();
        // The store-identity screen is built directly, with no user logged in.
        StoreIdentityActivity identity = Robolectric.buildActivity(StoreIdentityActivity.class).setup().get();
        WebViewActivity web = open(identity, R.id.tv_help, WebViewActivity.class);
        assertTrue(Screens.texts(web).contains("帮助"));
        // The help page loads HTML as data with a base URL rather than a page URL, so the check
        // reads the loaded data.
        TestServer.waitFor(() -> shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("商家入驻帮助"));
    }

    @Test
    public void job67_privacyPolicy() {
        // The about screen's privacy link must load the server's privacy page.
        String url = "http://127.0.0.1:" + TestServer.get().getPort() + "/pages/privacy.html";
        assertEquals(url, loaded(open(about(), R.id.tv_privacy, WebViewActivity.class)));
    }
}
