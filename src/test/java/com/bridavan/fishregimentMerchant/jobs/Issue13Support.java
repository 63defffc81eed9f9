package com.bridavan.fishregimentMerchant.jobs;

import com.bridavan.fishregimentMerchant.TestServer;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;
import com.lzy.okgo.OkGo;

import java.lang.reflect.Field;

/** Shared steps of the issue 13 job tests. */
final class Issue13Support {

    private Issue13Support() {
    }

    /**
     * Lets the screens' requests still in flight answer within this test, so that no answer
     * reaches the next test's screens and user; and forgets the last click, whose time belongs
     * to this test's clock (the next test's clock starts again). The server is left with the
     * data file's state for the tests that follow.
     */
    static void settle() {
        TestServer.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        try {
            Field clicked = TimeUtil.class.getDeclaredField("clicked");
            clicked.setAccessible(true);
            clicked.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        TestServer.fresh();
    }
}
