/*
 * Robolectric tests of the start screen's routing. Once the protocol dialog is answered and the
 * permissions are granted, the next screen depends on the saved user. Each test first clears the
 * UserStore singleton. Afterwards Screens.settle waits for answers and resets the shared static
 * state. The routing checks idle the main looper for 2 seconds before reading the started
 * activity.
 */
package com.bridavan.fishregimentMerchant;

import android.content.Intent;
import android.os.Looper;

import com.bridavan.fishregimentMerchant.activity.login.LoginActivity;
import com.bridavan.fishregimentMerchant.activity.login.StoreIdentityActivity;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.dialog.UserProtocolDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: accept the protocol, grant the permissions, get routed. */
@RunWith(RobolectricTestRunner.class)
public class StartupPageActivityTest {

    @Before
    public void setUp() {
        TestServer.get();
        Screens.forgetUser();
    }

    @After
    public void tearDown() {
        Screens.settle();
    }

    @Test
    public void firstStartAgreedAndGrantedLeadsToLogin() {
        StartupPageActivity startup = Screens.launch();
        assertTrue(Screens.dialog() instanceof UserProtocolDialog);
        Screens.dialog().findViewById(R.id.tv_agree).performClick();
        Screens.grantPermissions(startup);
        Screens.next(startup, LoginActivity.class, 2000);
    }

    @Test
    public void leavingDuringTheSplashOpensNothing() {
        // Built by hand rather than through Screens.launch, which returns only the activity,
        // because this test needs the controller to pause, stop and destroy it.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<StartupPageActivity> c = Robolectric.buildActivity(StartupPageActivity.class, launcher).setup();
        Screens.dialog().findViewById(R.id.tv_agree).performClick();
        Screens.grantPermissions(c.get());
        // Destroyed before the 2-second delay runs out; idling afterwards must start nothing.
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }

    @Test
    public void refusingTheProtocolClosesTheApp() {
        StartupPageActivity startup = Screens.launch();
        Screens.dialog().findViewById(R.id.tv_disagree).performClick();
        // Disagreeing finishes the start activity, and isFinishing is true once finish has been
        // called.
        assertTrue(startup.isFinishing());
    }

    @Test
    public void savedOwnerOfCertifiedStoreGoesToMain() {
        // Saved and copied into UserStore before launch, so the routing sees a logged-in owner.
        Screens.saveUser(owner("1"));
        StartupPageActivity startup = Screens.launch();
        Screens.dialog().findViewById(R.id.tv_agree).performClick();
        Screens.grantPermissions(startup);
        Screens.next(startup, MainActivity.class, 2000);
    }

    @Test
    public void savedOwnerWithoutIdentityGoesToStoreIdentity() {
        Screens.saveUser(owner("0"));
        StartupPageActivity startup = Screens.launch();
        Screens.dialog().findViewById(R.id.tv_agree).performClick();
        Screens.grantPermissions(startup);
        Screens.next(startup, StoreIdentityActivity.class, 2000);
    }

    /**
     * An owner in which only merchants_type varies: "1" routes to MainActivity and "0" to
     * StoreIdentityActivity, as the two tests above check.
     */
    private static UserStore owner(String merchantsType) {
        UserStore user = new UserStore();
        user.setUser_id("1");
        user.setUser_type("1");
        user.setStore_id("101");
        user.setStore_type("1");
        user.setUser_phone("13800000001");
        user.setMerchants_type(merchantsType);
        user.setBizUserId("biz101");
        user.setIs_yunenter("1");
        user.setExamine_status("2");
        return user;
    }
}
