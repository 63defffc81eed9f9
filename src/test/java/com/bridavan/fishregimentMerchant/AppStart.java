/*
 * Runs the Run test through JUnitCore from a plain main method, prints each failure's trace, and
 * exits with 0 on success and 1 otherwise. The test launches StartupPageActivity, agrees to the
 * protocol dialog and grants permissions through PermissionActivity. It then advances the main
 * looper to reach LoginActivity and prints the texts of each screen.
 */
package com.bridavan.fishregimentMerchant;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.bridavan.fishregimentMerchant.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: the stand-in server with stubs/server/data.json, then the app from its
 * launcher intent in Robolectric, as a first start goes (protocol, agree, permissions granted,
 * the login screen). Prints each screen it shows.
 */
public class AppStart {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Run.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void firstStart() {
            System.out.println("Stand-in server on http://127.0.0.1:" + TestServer.get().getPort());
            StartupPageActivity startup = Screens.launch();
            show(startup);
            show(Screens.dialog());
            System.out.println("-> 同意");
            Screens.dialog().findViewById(R.id.tv_agree).performClick();
            Screens.grantPermissions(startup);
            System.out.println("-> permissions granted");
            // The looper is idled for 2000 ms before the started intent is read, so a delayed
            // start has run by then.
            LoginActivity login = Screens.next(startup, LoginActivity.class, 2000);
            TestServer.waitFor(() -> true);
            // Idling runs the answers posted to the main looper, so the printed login texts
            // include them.
            shadowOf(Looper.getMainLooper()).idle();
            show(login);
        }

        private static void show(Activity activity) {
            System.out.println("== " + activity.getClass().getSimpleName() + ": " + Screens.texts(activity));
        }

        private static void show(Dialog dialog) {
            // A dialog lives in its own window, so its texts are read from that window's decor
            // view, not the activity's.
            System.out.println("== " + dialog.getClass().getSimpleName() + ": " + Screens.texts(dialog.getWindow().getDecorView()));
        }
    }
}
