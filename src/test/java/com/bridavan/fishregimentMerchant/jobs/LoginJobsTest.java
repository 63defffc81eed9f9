/*
 * Robolectric tests of the sign-in flows: phone and SMS code, WeChat login, binding a phone to a
 * new WeChat user, choosing a store identity, and switching account during certification. Before
 * each test the server is seeded again and any saved user is forgotten, so every test starts at
 * the login screen. logIn() asks the server for a code and reads it back from the server's state,
 * and the outcome is checked on the screen the login started: the home screen for a known owner,
 * phone binding for an unknown WeChat id, the identity choice for an unknown phone. startedMain()
 * also checks that the user was saved under user_info_key for the next start.
 */
package com.bridavan.fishregimentMerchant.jobs;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bridavan.fishregimentMerchant.MainActivity;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.Screens;
import com.bridavan.fishregimentMerchant.TestServer;
import com.bridavan.fishregimentMerchant.activity.aut.AutBasicsActivity;
import com.bridavan.fishregimentMerchant.activity.login.BindPhoneActivity;
import com.bridavan.fishregimentMerchant.activity.login.LoginActivity;
import com.bridavan.fishregimentMerchant.activity.login.StoreIdentityActivity;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.bean.WxMemberInfo;
import com.bridavan.fishregimentMerchant.utils.SaveObjectUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2-5 and 10: phone and WeChat login, binding a phone, the store identity, logging out. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Seeded again before every test; logIn() reads the sent codes from it.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = TestServer.fresh();
        // Clears any user saved by an earlier test, so the login screen does not go straight on.
        Screens.forgetUser();
    }

    @After
    public void tearDown() {
        Screens.settle();
    }

    private static LoginActivity loginScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Types the phone, asks for the code, types the code the server sent and taps 登录. */
    private void logIn(android.app.Activity screen, String phone) {
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        // The code is requested first, and its value is taken from server.smsCode(phone, "1") once
        // the server has recorded it.
        Screens.click(screen.findViewById(R.id.tv_getCode));
        TestServer.waitFor(() -> server.smsCode(phone, "1") != null);
        ((EditText) screen.findViewById(R.id.et_code)).setText(server.smsCode(phone, "1"));
        Screens.click(screen.findViewById(R.id.tv_login));
    }

    private static void waitForStart(android.app.Activity screen) {
        // peek leaves the recorded intent in place, so Screens.next can still consume it
        // afterwards.
        TestServer.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
    }

    /** The home screen a login opened, showing the store of the user it saved for the next start. */
    private static void startedMain(android.app.Activity screen, String storeId, String storeName) {
        waitForStart(screen);
        MainActivity main = Screens.next(screen, MainActivity.class, 0);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        TestServer.waitFor(() -> ((TextView) main.findViewById(R.id.tv_store_name)).getText().toString().equals(storeName));
        // The store id is read back from storage, which shows that the login saved the user for
        // the next start and not only in memory.
        assertEquals(storeId, new SaveObjectUtils<UserStore>(main, "user_info_key").getObject("user_info", UserStore.class).getStore_id());
    }

    @Test
    public void job2_logInWithPhoneAndSmsCode() {
        LoginActivity login = loginScreen();
        logIn(login, "13800000001");
        waitForStart(login);
        Screens.next(login, MainActivity.class, 0);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // Phone 13800000001 belongs to the owner of store 101, whose id is now on the UserStore
        // singleton.
        assertEquals("101", UserStore.getInstance().getStore_id());
    }

    @Test
    public void job2_wrongCodeShowsTheServersMessage() {
        LoginActivity login = loginScreen();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000002");
        Screens.click(login.findViewById(R.id.tv_getCode));
        TestServer.waitFor(() -> server.smsCode("13800000002", "1") != null);
        // Chooses a code that surely differs from the one sent: "111111" if the server sent
        // "000000", otherwise "000000".
        String wrong = server.smsCode("13800000002", "1").equals("000000") ? "111111" : "000000";
        ((EditText) login.findViewById(R.id.et_code)).setText(wrong);
        Screens.click(login.findViewById(R.id.tv_login));
        TestServer.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the login screen without starting another screen.
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void job2_phoneFailingThePatternIsRefused() {
        LoginActivity login = loginScreen();
        ((EditText) login.findViewById(R.id.et_phone)).setText("12800000001");
        Screens.click(login.findViewById(R.id.tv_getCode));
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
    }

    private static void weChatLogin(String openid) {
        WxMemberInfo info = new WxMemberInfo();
        info.setOpenid(openid);
        info.setNickname("钓友");
        info.setHeadimgurl("");
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Broadcasts the WeChat result to this app's package only, with the member info under
        // BIND_INFOS; the login screen built beforehand is what reacts to it.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("ACTION_WX_LOGIN").setPackage(pkg).putExtra("BIND_INFOS", info));
    }

    @Test
    public void job3_weChatLoginOfABoundUser() {
        LoginActivity login = loginScreen();
        // This openid is already bound to the owner of store 101, so the login goes straight to
        // the home screen and the login screen finishes.
        weChatLogin("wx-openid-wang");
        startedMain(login, "101", "西湖垂钓园");
        assertTrue(login.isFinishing());
    }

    @Test
    public void job4_bindAPhoneToAWeChatLogin() {
        LoginActivity login = loginScreen();
        // An unknown openid leads to the phone-binding screen, which takes the same phone and code
        // steps as logIn().
        weChatLogin("wx-openid-new");
        waitForStart(login);
        BindPhoneActivity bind = Screens.next(login, BindPhoneActivity.class, 0);
        logIn(bind, "13800000003");
        startedMain(bind, "102", "滨江黑坑钓场");
        // Binding 13800000003 writes the new openid into the third seeded user, at index 2.
        assertEquals("wx-openid-new", server.state().getAsJsonArray("users").get(2).getAsJsonObject().get("wx_id").getAsString());
    }

    @Test
    public void job5_chooseTheStoreIdentity() {
        LoginActivity login = loginScreen();
        // 13900000009 has no user in the seeded data, so after the code the store identity choice
        // opens.
        logIn(login, "13900000009");
        waitForStart(login);
        StoreIdentityActivity identity = Screens.next(login, StoreIdentityActivity.class, 0);
        Screens.click(identity.findViewById(R.id.ll_enterprise));
        AutBasicsActivity aut = Screens.next(identity, AutBasicsActivity.class, 0);
        // The enterprise choice passes the phone on to certification, and the identity screen
        // finishes.
        assertEquals("13900000009", aut.getIntent().getStringExtra("PHONE"));
        assertTrue(identity.isFinishing());
    }

    @Test
    public void job10_switchAccountDuringCertification() {
        // The seeded user at index 3 is logged in and opened straight on the certification screen,
        // as an unfinished store would be.
        UserStore user = Screens.login("13800000004");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutBasicsActivity.class)
                .putExtra("PHONE", "13800000004").putExtra("STORE", user);
        AutBasicsActivity aut = Robolectric.buildActivity(AutBasicsActivity.class, intent).setup().get();
        Screens.click(aut.findViewById(R.id.ll_switch));
        // Switching account clears that user's equipmentno on the server; the test waits for it
        // before reading the next screen.
        TestServer.waitFor(() -> server.state().getAsJsonArray("users").get(3).getAsJsonObject().get("equipmentno").getAsString().isEmpty());
        LoginActivity login = Screens.next(aut, LoginActivity.class, 0);
        // The login screen opens with the phone already filled in, while the saved user and the
        // singleton's user id are both cleared.
        assertEquals("13800000004", ((EditText) login.findViewById(R.id.et_phone)).getText().toString());
        assertNull(new SaveObjectUtils<UserStore>(login, "user_info_key").getObject("user_info", UserStore.class));
        assertEquals("", UserStore.getInstance().getUser_id());
    }
}
