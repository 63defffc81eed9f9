/*
 * Calls Api directly, without a screen, and turns its callback style into a return value. call
 * hands a recording IBaseRequestImp to the request, waits until either callback has filled the
 * AtomicReference, then returns outcome, message and data or error code. One test sends an SMS
 * code, logs in with the code the server recorded and parses the returned user. The other test
 * logs in with a code that cannot match and checks the error path.
 */
package com.bridavan.fishregimentMerchant.net;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.bridavan.fishregimentMerchant.TestServer;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The request path of every job: Api, LibApi's request object and the OkGo stand-in against the server. */
@RunWith(RobolectricTestRunner.class)
public class ApiLoginTest {

    private static final String OWNER = "13800000001";
    private StandInServer server;
    private Api api;

    @Before
    public void setUp() {
        server = TestServer.get();
        Context context = RuntimeEnvironment.getApplication();
        // Each test gets a new Api built on the Robolectric application context.
        api = new Api(context);
    }

    private String[] call(java.util.function.Consumer<IBaseRequestImp<String>> request) {
        // The AtomicReference lets a callback on any thread set the answer and the polling test
        // see it.
        AtomicReference<String[]> answer = new AtomicReference<>();
        request.accept(new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg, String data) {
                answer.set(new String[]{"ok", msg, data});
            }

            @Override
            public void onRequestError(int code, String msg) {
                // The error code is kept as text in the third slot, where the data goes on
                // success.
                answer.set(new String[]{"error", msg, String.valueOf(code)});
            }
        });
        TestServer.waitFor(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void smsCodeLogsTheOwnerIn() {
        assertEquals("ok", call(imp -> api.send_sms("1", OWNER, imp))[0]);
        // login takes the code the server recorded for this number under type "1", the same type
        // send_sms was called with.
        String[] answer = call(imp -> api.login(OWNER, server.smsCode(OWNER, "1"), "device", "127.0.0.1", imp));
        assertEquals("登录成功", answer[1]);
        UserStore user = GsonUtil.GsonToBean(answer[2], UserStore.class);
        assertEquals("101", user.getStore_id());
        assertEquals("1", user.getUser_type());
    }

    @Test
    public void wrongCodeReachesOnRequestErrorWithTheServersMessage() {
        call(imp -> api.send_sms("1", OWNER, imp));
        // 000000 is used unless it happens to be the real code, in which case 111111 is used, so
        // the code sent is never the right one.
        String wrong = server.smsCode(OWNER, "1").equals("000000") ? "111111" : "000000";
        String[] answer = call(imp -> api.login(OWNER, wrong, "device", "127.0.0.1", imp));
        assertEquals("error", answer[0]);
        assertTrue(answer[1], answer[1].contains("验证码"));
    }
}
