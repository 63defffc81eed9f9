package com.bridavan.fishregimentMerchant;

import android.os.Looper;

import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import server.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in server for the tests: started once on a free port with stubs/server/data.json,
 * and named by the "api.server" setting that the OkGo stand-in sends the app's requests to.
 */
public final class TestServer {

    private static StandInServer server;

    private TestServer() {
    }

    public static synchronized StandInServer get() {
        if (server == null) {
            try {
                server = StandInServer.start(0, "stubs/server/data.json");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("api.server", "http://127.0.0.1:" + server.getPort());
        return server;
    }

    /** A server with the data file's state again, for tests that change it. */
    public static synchronized StandInServer fresh() {
        if (server != null) server.stop();
        server = null;
        return get();
    }

    /** Points the app at a port where nothing listens, as when the server cannot be reached; get() points it back. */
    public static void unreachable() {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("api.server", "http://127.0.0.1:" + socket.getLocalPort());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until every request the screens sent has been answered on the main looper. */
    public static void waitForAnswers() {
        poll(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds (answers arrive on it from OkHttp's
     * threads), then lets the answers still in flight land too, so the screen is read whole.
     */
    public static void waitFor(BooleanSupplier condition) {
        poll(condition);
        waitForAnswers();
    }

    private static void poll(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
