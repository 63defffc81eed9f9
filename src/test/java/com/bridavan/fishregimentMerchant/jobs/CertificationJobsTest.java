/*
 * Drives the merchant certification screens end to end in Robolectric against the local server
 * that TestServer restarts before each test from its data file. Each test reaches a form either
 * through login and the identity choice or by opening the form directly with a rejected store. It
 * fills the pages through the helpers below, submits, and then checks the stored state through
 * store() or the fields the screens show. Helpers that wait go through TestServer.waitFor, which
 * idles the main looper until a condition holds, fails after ten seconds, and then lets every
 * running OkGo call finish.
 */
package com.bridavan.fishregimentMerchant.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavan.fishregimentMerchant.MainActivity;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.Screens;
import com.bridavan.fishregimentMerchant.TestServer;
import com.bridavan.fishregimentMerchant.activity.aut.AutBasicsActivity;
import com.bridavan.fishregimentMerchant.activity.aut.AutPersonalActivity;
import com.bridavan.fishregimentMerchant.activity.aut.AutSuccessActivity;
import com.bridavan.fishregimentMerchant.activity.aut.StoreLocationActivity;
import com.bridavan.fishregimentMerchant.activity.aut.StoreSearchActivity;
import com.bridavan.fishregimentMerchant.activity.login.StoreIdentityActivity;
import com.bridavan.fishregimentMerchant.activity.wallet.SubBranchActivity;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 6-9: enterprise and personal certification, the store location, the bank sub-branch. */
@RunWith(RobolectricTestRunner.class)
public class CertificationJobsTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    /**
     * Set in setUp to the server that TestServer.fresh() returns; store() reads its state after a
     * submit.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // fresh() stops any running server and starts one from the data file again, so stores
        // written by one test, such as the new store of job6, do not show up in the next.
        server = TestServer.fresh();
        Screens.forgetUser();
        // Set before any screen of the test is built, so every test starts with the same value for
        // this property.
        System.setProperty("location", "30.2429,120.1487");
        // The picture is handed to Screens.pick before any slot is clicked, so each photo() call
        // below has one to use.
        Screens.pick(Screens.picture());
    }

    @After
    public void tearDown() {
        // Runs after each test, also when an assertion failed part way.
        Screens.settle();
    }

    /** A new phone logs in and, with no store yet, chooses its identity on StoreIdentityActivity. */
    private static <T extends Activity> T newMerchant(String phone, int identity, Class<T> form) {
        // The phone is logged in first; StoreIdentityActivity is then built directly with the
        // phone as its PHONE extra.
        Screens.login(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreIdentityActivity.class).putExtra("PHONE", phone);
        StoreIdentityActivity screen = Robolectric.buildActivity(StoreIdentityActivity.class, intent).setup().get();
        // identity is a view id, R.id.ll_enterprise or R.id.ll_personal in these tests, and form
        // must be the screen that choice opens: AutBasicsActivity or AutPersonalActivity.
        Screens.click(screen.findViewById(identity));
        T aut = Screens.next(screen, form, 0);
        return grant(aut);
    }

    /** Grants the form's permission request and drops it from the started screens. */
    private static <T extends Activity> T grant(T aut) {
        Screens.grantPermissions(aut);
        // Left queued, the permission screen would make succeeded() stop waiting at once, because
        // peekNextStartedActivity would already return it instead of AutSuccessActivity.
        shadowOf(aut).getNextStartedActivity();
        return aut;
    }

    /**
     * setText replaces the whole text in one change, with no key events.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Picks the photo of media.pick for a slot; Luban compresses it off the main thread. */
    private static void photo(Activity screen, int slot, int delete) {
        Screens.click(screen.findViewById(slot));
        // Waiting until the slot's delete icon is visible keeps the next step from running before
        // the compressed photo is shown; after ten seconds the test fails.
        TestServer.waitFor(() -> screen.findViewById(delete).getVisibility() == View.VISIBLE);
    }

    /** Ticks the list row of the latest dialog and confirms. */
    private static void choose(int row) {
        ListView list = Screens.dialog().findViewById(R.id.lv_options);
        // The row view comes from the adapter rather than the ListView's children, which may not
        // be laid out in the test; position and id are both passed as row, so choose(0) ticks the
        // first option.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Screens.dialog().findViewById(R.id.tv_confirm).performClick();
    }

    /** Confirms the latest picker on the positions it shows. */
    private static void confirmPicker() {
        // The whole dialog window is searched for a TextView reading exactly 确定; the assertion
        // fails the test if none is found.
        View ok = find(Screens.dialog().getWindow().getDecorView(), "确定");
        assertNotNull(ok);
        ok.performClick();
        // Idling runs what the click posted to the main looper, so the chosen values are in the
        // fields before the next step reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first: a matching TextView is returned before its children are searched, the first
     * match in child order wins, and null means no view shows exactly that text.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static RecyclerView rows(Activity screen, int id, int count) {
        // count is the exact number of rows the adapter must hold: job9 first waits for all 6
        // branches, then for 1 after the region is picked, so an older, longer list does not end
        // the wait.
        RecyclerView list = screen.findViewById(id);
        TestServer.waitFor(() -> {
            // idleFor moves the main looper's clock on by 20 ms on every poll, so work the screen
            // posts with a delay runs too; idle() alone runs only what is due now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getVisibility() == View.VISIBLE && list.getChildCount() > 0 && list.getAdapter().getItemCount() == count;
        });
        return list;
    }

    /** Page 0 as far as the address: name, type, hours, the nearest place on the map, features. */
    private static void storePage(Activity aut, String name) {
        type(aut, R.id.et_store_name, name);
        Screens.click(aut.findViewById(R.id.et_store_type));
        // choose(0) takes the first store type, 游钓 in the assertion below.
        choose(0);
        Screens.click(aut.findViewById(R.id.et_business_hours));
        confirmPicker();
        Screens.click(aut.findViewById(R.id.ll_location));
        StoreLocationActivity map = Screens.next(aut, StoreLocationActivity.class, 0);
        // The first row of the map's place list sets both address fields, checked as the last two
        // parts of the joined string.
        Screens.click(rows(map, R.id.rv_location_site, 1).getChildAt(0));
        Screens.click(aut.findViewById(R.id.et_store_feature));
        choose(0);
        // Joining the five fields with " | " makes one failed assertion show all of them: type,
        // hours, features, area and street.
        assertEquals("游钓 | 全天 | 停车场、钓台、餐饮、住宿、夜钓 | 浙江省杭州市西湖区 | 龙井路1号",
                text(aut, R.id.et_store_type) + " | " + text(aut, R.id.et_business_hours) + " | " + text(aut, R.id.et_store_feature)
                        + " | " + text(aut, R.id.et_store_site) + " | " + text(aut, R.id.et_detail_site));
    }

    private static void bossPage(Activity aut) {
        type(aut, R.id.et_boss_name, "周老板");
        type(aut, R.id.et_boss_phone, "13900000006");
        type(aut, R.id.et_boss_card, "330108198502021231");
        photo(aut, R.id.iv_card_front, R.id.iv_front_delete);
        photo(aut, R.id.iv_card_verso, R.id.iv_verso_delete);
        Screens.click(aut.findViewById(R.id.tv_boss_next));
        // The bank block rl_bank turns visible after the boss page's next button on both forms,
        // which tells the tests the last page is reached.
        assertEquals(View.VISIBLE, aut.findViewById(R.id.rl_bank).getVisibility());
    }

    /** The five documents of the personal form's last page. */
    private static void personalPhotos(Activity aut) {
        photo(aut, R.id.iv_cooperation_agreement, R.id.iv_cooperation_agreement_delete);
        photo(aut, R.id.iv_prove_file, R.id.iv_prove_file_delete);
        photo(aut, R.id.iv_scene_environmentt, R.id.iv_scene_environment_delete);
        photo(aut, R.id.iv_group_photo, R.id.iv_group_photo_delete);
        photo(aut, R.id.iv_operator_photo, R.id.iv_operator_photo_delete);
    }

    /** AutSuccessActivity, then its 进入店铺 to the home screen. */
    private static void succeeded(Activity aut) {
        // The submit answer arrives from OkHttp's threads, so the test waits until the form has
        // started a screen before taking AutSuccessActivity.
        TestServer.waitFor(() -> shadowOf(aut).peekNextStartedActivity() != null);
        AutSuccessActivity success = Screens.next(aut, AutSuccessActivity.class, 0);
        Screens.click(success.findViewById(R.id.tv_shop));
        Screens.next(success, MainActivity.class, 0);
    }

    private JsonObject store(String id) {
        // Linear scan of the stores array for a matching store_id string; an unknown id throws an
        // AssertionError naming it, so the test fails instead of reading null.
        for (com.google.gson.JsonElement e : server.state().getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("store_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new AssertionError("no store " + id);
    }

    @Test
    public void job6_enterpriseCertification() {
        AutBasicsActivity aut = newMerchant("13900000006", R.id.ll_enterprise, AutBasicsActivity.class);
        storePage(aut, "鱼乐湾");
        // Typed in lower case; the assertion below expects it stored in upper case,
        // 91330106MA2B00006X.
        type(aut, R.id.et_credit_code, "91330106ma2b00006x");
        photo(aut, R.id.iv_license, R.id.iv_delete);
        Screens.click(aut.findViewById(R.id.tv_basics_next));
        bossPage(aut);
        aut.findViewById(R.id.et_bank_account).requestFocus();
        type(aut, R.id.et_bank_account, "6222021202000000066");
        Screens.click(aut.findViewById(R.id.tv_open_sub_branch));
        SubBranchActivity branches = Screens.next(aut, SubBranchActivity.class, 0);
        // The second of the six branch rows, stored below as 中国工商银行杭州滨江支行 with the bank 中国工商银行.
        Screens.click(rows(branches, R.id.rv_sub_branch, 6).getChildAt(1));
        photo(aut, R.id.iv_bank_front, R.id.iv_bank_front_delete);
        photo(aut, R.id.iv_bank_verso, R.id.iv_bank_verso_delete);
        Screens.click(aut.findViewById(R.id.tv_bank_aut));
        succeeded(aut);
        JsonObject store = store(UserStore.getInstance().getStore_id());
        // merchants_type is 1 for the enterprise form (job7 expects 2 for personal),
        // examine_status 1 after submitting, and label_id holds the feature ids.
        assertEquals("鱼乐湾 1 1 91330106MA2B00006X 中国工商银行 中国工商银行杭州滨江支行 1,2,3,4,5",
                String.join(" ", store.get("store_name").getAsString(), store.get("merchants_type").getAsString(),
                        store.get("examine_status").getAsString(), store.get("credit_code").getAsString(),
                        store.get("yun_bankname").getAsString(), store.get("yun_bankaddress").getAsString(),
                        store.get("label_id").getAsString()));
        // The licence is stored as an address on the local server, which shows the upload reached
        // it.
        assertTrue(store.get("business_license").getAsString().startsWith("http://127.0.0.1:"));
    }

    @Test
    public void job6_resubmitAfterRejection() {
        // No identity step: the phone already has a store, passed as the STORE extra so the form
        // loads the rejected data.
        UserStore user = Screens.login("13800000004");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutBasicsActivity.class)
                .putExtra("PHONE", "13800000004").putExtra("STORE", user);
        AutBasicsActivity aut = grant(Robolectric.buildActivity(AutBasicsActivity.class, intent).setup().get());
        // The form fills its fields from the server, so once the name is there the rejection
        // reason can be read too.
        TestServer.waitFor(() -> text(aut, R.id.et_store_name).equals("钱塘渔乐园"));
        assertEquals("营业执照照片不清晰，请重新上传", text(aut, R.id.tv_fail_reason));
        type(aut, R.id.et_store_name, "钱塘渔乐园二店");
        // Only the photos are picked again; the other fields keep the values loaded from the
        // server.
        photo(aut, R.id.iv_license, R.id.iv_delete);
        Screens.click(aut.findViewById(R.id.tv_basics_next));
        photo(aut, R.id.iv_card_front, R.id.iv_front_delete);
        photo(aut, R.id.iv_card_verso, R.id.iv_verso_delete);
        Screens.click(aut.findViewById(R.id.tv_boss_next));
        photo(aut, R.id.iv_bank_front, R.id.iv_bank_front_delete);
        photo(aut, R.id.iv_bank_verso, R.id.iv_bank_verso_delete);
        Screens.click(aut.findViewById(R.id.tv_bank_aut));
        succeeded(aut);
        // The resubmitted store keeps id 103, now with the new name and examine_status 1.
        assertEquals("钱塘渔乐园二店 1", store("103").get("store_name").getAsString() + " " + store("103").get("examine_status").getAsString());
    }

    @Test
    public void job7_personalCertification() {
        AutPersonalActivity aut = newMerchant("13900000007", R.id.ll_personal, AutPersonalActivity.class);
        storePage(aut, "个人钓场");
        // The personal form's first page has no credit code or licence, so the store page goes
        // straight to next.
        Screens.click(aut.findViewById(R.id.tv_basics_next));
        bossPage(aut);
        personalPhotos(aut);
        Screens.click(aut.findViewById(R.id.tv_bank_aut));
        succeeded(aut);
        JsonObject store = store(UserStore.getInstance().getStore_id());
        assertEquals("个人钓场 2", store.get("store_name").getAsString() + " " + store.get("merchants_type").getAsString());
        assertFalse(store.get("operator_photo").getAsString().isEmpty());
    }

    @Test
    public void job7_resubmitAfterRejection() {
        UserStore user = Screens.login("13800000005");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutPersonalActivity.class)
                .putExtra("PHONE", "13800000005").putExtra("STORE", user);
        AutPersonalActivity aut = grant(Robolectric.buildActivity(AutPersonalActivity.class, intent).setup().get());
        TestServer.waitFor(() -> text(aut, R.id.et_store_name).equals("九溪黑坑"));
        // The rejected personal store loads its reason, type 黑坑 and feature 餐饮 together with its
        // name.
        assertEquals("场地环境照片与经营场所不符 黑坑 餐饮", text(aut, R.id.tv_fail_reason) + " " + text(aut, R.id.et_store_type)
                + " " + text(aut, R.id.et_store_feature));
        Screens.click(aut.findViewById(R.id.tv_basics_next));
        photo(aut, R.id.iv_card_front, R.id.iv_front_delete);
        photo(aut, R.id.iv_card_verso, R.id.iv_verso_delete);
        Screens.click(aut.findViewById(R.id.tv_boss_next));
        personalPhotos(aut);
        Screens.click(aut.findViewById(R.id.tv_bank_aut));
        succeeded(aut);
        // Store 104 goes back to examine_status 1 with the new scene photo stored.
        assertEquals("1", store("104").get("examine_status").getAsString());
        assertFalse(store("104").get("scene_environment").getAsString().isEmpty());
    }

    @Test
    public void job8_pickTheStoreLocationByKeyword() {
        AutBasicsActivity aut = newMerchant("13900000008", R.id.ll_enterprise, AutBasicsActivity.class);
        // Here the address field opens the map screen, while storePage uses the location row.
        Screens.click(aut.findViewById(R.id.et_store_site));
        StoreLocationActivity map = Screens.next(aut, StoreLocationActivity.class, 0);
        // Waiting for the city name means the map has its first answer before the search screen is
        // opened.
        TestServer.waitFor(() -> text(map, R.id.tv_city).equals("杭州市"));
        Screens.click(map.findViewById(R.id.tv_location_search));
        StoreSearchActivity search = Screens.next(map, StoreSearchActivity.class, 0);
        type(search, R.id.et_location_search, "湿地");
        // Exactly one place matches 湿地; clicking it fills the form's two address fields, past the
        // map screen.
        Screens.click(rows(search, R.id.rv_search_site, 1).getChildAt(0));
        assertEquals("浙江省杭州市西湖区 天目山路518号", text(aut, R.id.et_store_site) + " " + text(aut, R.id.et_detail_site));
    }

    @Test
    public void job9_pickTheBankSubBranch() {
        AutBasicsActivity aut = newMerchant("13900000009", R.id.ll_enterprise, AutBasicsActivity.class);
        Screens.click(aut.findViewById(R.id.tv_open_sub_branch));
        SubBranchActivity branches = Screens.next(aut, SubBranchActivity.class, 0);
        // Before a region is chosen, six branches are listed.
        rows(branches, R.id.rv_sub_branch, 6);
        Screens.click(branches.findViewById(R.id.ll_open_region));
        // Confirming the region picker at its preset positions gives 北京市/北京市 and narrows the list
        // to one branch.
        confirmPicker();
        rows(branches, R.id.rv_sub_branch, 1);
        assertEquals("北京市/北京市", text(branches, R.id.tv_open_region));
        type(branches, R.id.et_keyword, "建设");
        // No branch in that region matches 建设, so ll_not is shown instead of rows.
        TestServer.waitFor(() -> branches.findViewById(R.id.ll_not).getVisibility() == View.VISIBLE);
        type(branches, R.id.et_keyword, "朝阳");
        // 朝阳 leaves one row; clicking it writes the branch name back into the form's sub-branch
        // field.
        Screens.click(rows(branches, R.id.rv_sub_branch, 1).getChildAt(0));
        assertEquals("中国工商银行北京朝阳支行", text(aut, R.id.tv_open_sub_branch));
    }
}
