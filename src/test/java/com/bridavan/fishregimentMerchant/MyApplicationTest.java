/*
 * Checks that MyApplication.onCreate copies a saved user into the UserStore singleton, and that
 * with nothing saved its ids stay null. Before each test the singleton field is cleared by
 * reflection, so one test's user cannot carry into the next.
 */
package com.bridavan.fishregimentMerchant;

import org.robolectric.RuntimeEnvironment;

import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.utils.SaveObjectUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Before
    public void forgetTheSingleton() throws Exception {
        java.lang.reflect.Field singleton = UserStore.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        // A static field takes null as the target object.
        singleton.set(null, null);
    }

    @Test
    public void startCopiesTheSavedUserIntoUserStore() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        UserStore saved = new UserStore();
        saved.setUser_id("7");
        saved.setStore_id("101");
        saved.setUser_type("1");
        saved.setMerchants_type("2");
        new SaveObjectUtils<UserStore>(app, "user_info_key").setObject("user_info", saved);
        // onCreate is called again by hand. Robolectric already ran it before the user was saved,
        // and the saved object must exist before it is read.
        app.onCreate();
        assertEquals("7", UserStore.getInstance().getUser_id());
        assertEquals("101", UserStore.getInstance().getStore_id());
        assertEquals("2", UserStore.getInstance().getMerchants_type());
    }

    @Test
    public void withNothingSavedUserStoreKeepsItsDefaults() {
        assertNull(UserStore.getInstance().getUser_id());
        assertNull(UserStore.getInstance().getStore_id());
    }
}
