package com.bridavan.fishregimentMerchant;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.bridavan.fishregimentMerchant.activity.home.ScanCodeActivity;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.bridavan.fishregimentMerchant.utils.SaveObjectUtils;
import com.welrarix.lib_base.PermissionActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would: starts it from its launcher, follows the screens it starts,
 * and reads what a screen shows.
 */
public final class Screens {

    public static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO};

    private Screens() {
    }

    /** The launcher intent of the manifest. */
    public static StartupPageActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(StartupPageActivity.class, intent).setup().get();
    }

    /** Saves the user as a login does and restarts the application, which copies it into UserStore. */
    public static void saveUser(UserStore user) {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        new SaveObjectUtils<UserStore>(app, "user_info_key").setObject("user_info", user);
        app.onCreate();
    }

    /** A fresh UserStore singleton, as at a first start. */
    public static void forgetUser() {
        try {
            Field singleton = UserStore.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logs the phone in through the app's Api as LoginActivity does (SMS code from the server),
     * saves the user and restarts the application, which copies it into UserStore.
     */
    public static UserStore login(String phone) {
        forgetUser();
        Api api = new Api(RuntimeEnvironment.getApplication());
        AtomicReference<String> answer = new AtomicReference<>();
        IBaseRequestImp<String> imp = new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg, String data) {
                answer.set(data == null ? "" : data);
            }
        };
        api.send_sms("1", phone, imp);
        TestServer.waitFor(() -> answer.get() != null);
        answer.set(null);
        api.login(phone, TestServer.get().smsCode(phone, "1"), "device", "127.0.0.1", imp);
        TestServer.waitFor(() -> answer.get() != null);
        UserStore user = GsonUtil.GsonToBean(answer.get(), UserStore.class);
        user.setUser_phone(phone);
        saveUser(user);
        return user;
    }

    /**
     * After each test: lets the requests still in flight answer within it, and forgets what
     * would leak into the next test: the last click (each test's clock starts again), the event
     * subscribers and the stand-in settings.
     */
    public static void settle() {
        TestServer.waitForAnswers();
        try {
            Field clicked = TimeUtil.class.getDeclaredField("clicked");
            clicked.setAccessible(true);
            clicked.setBoolean(null, false);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (String setting : new String[]{"media.pick", "camera.picture", "location"}) System.clearProperty(setting);
    }

    /** The user logged in and the home screen built as the start would, its answers in. */
    public static MainActivity home(String phone) {
        login(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.waitForAnswers();
        return main;
    }

    /** A small real picture file, as a camera or an album gives. */
    public static File picture() throws IOException {
        File file = File.createTempFile("picture", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The files the media picker stand-in answers with. */
    public static void pick(File... files) {
        StringBuilder paths = new StringBuilder();
        for (File file : files) paths.append(paths.length() == 0 ? "" : ",").append(file.getPath());
        System.setProperty("media.pick", paths.toString());
    }

    /**
     * The camera sees a QR code of the text: runs the scanner the screen started for a result
     * and hands its result back.
     */
    public static void scan(Activity from, String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap qr = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) qr.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        File file = File.createTempFile("qrcode", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("camera.picture", file.getPath());
        Intent request = nextForResult(from);
        assertTrue(request.getComponent().getClassName(), request.getComponent().getClassName().equals(ScanCodeActivity.class.getName()));
        ScanCodeActivity scanner = Robolectric.buildActivity(ScanCodeActivity.class, request).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(from).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        TestServer.waitForAnswers();
    }

    /** The activity the screen started for a result, taken off both of Robolectric's lists. */
    private static Intent nextForResult(Activity from) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("nothing started for a result", request);
        shadowOf(from).getNextStartedActivity();
        return request.intent;
    }

    /** Clicks as a user would: past the app's double-tap guard, then lets the click's work run. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue("not clickable", view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Grants the permissions, runs the PermissionActivity the screen asked for and hands its result back. */
    public static void grantPermissions(Activity activity) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Intent request = nextForResult(activity);
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, request).setup().get();
        shadowOf(activity).receiveResult(request, shadowOf(permission).getResultCode(), null);
    }

    /** Builds the next activity the screen started, after idling for the given delay. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected, long delayMillis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delayMillis));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(expected.getName()));
        return (T) Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The grid's last cell (its add tile), laid out as the screen draws it. */
    public static View lastCell(GridView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        return grid.getChildAt(grid.getChildCount() - 1);
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The visible texts of a view tree, in order. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString().trim();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder sb) {
        // a view laid out to no size shows nothing (the word of an icon button that is gone)
        if (view.getVisibility() != View.VISIBLE || view.isLaidOut() && !view.isLayoutRequested() && view.getWidth() == 0 && view.getHeight() == 0) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) sb.append(text.toString().replace('\n', ' ')).append(" | ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), sb);
        }
    }
}
