/*
 * Robolectric tests of the media screens: cover picture and video, the store's fishing-video list
 * with playing, liking, uploading, making a cover, deleting, sharing and viewing pending or
 * rejected videos, and writing a fish-circle post. Most flows run for both the regular owner
 * (13800000001) and the black-pit owner (13800000003) through the shared helpers setCoverImage,
 * replaceCoverVideo and playAndLike. Files to choose are handed to Screens.pick before the click
 * that opens the picker, and mp4() makes video files whose length the shadow media player reports.
 * Results are checked through toasts, screen text and the stores and videos tables of the server
 * state.
 */
package com.bridavan.fishregimentMerchant.jobs;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridavan.fishregimentMerchant.MainActivity;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.Screens;
import com.bridavan.fishregimentMerchant.TestServer;
import com.bridavan.fishregimentMerchant.activity.home.CoverImageActivity;
import com.bridavan.fishregimentMerchant.activity.home.CoverVideoActivity;
import com.bridavan.fishregimentMerchant.activity.FishCricleCreatActivity;
import com.bridavan.fishregimentMerchant.activity.VideoActivity;
import com.bridavan.fishregimentMerchant.activity.home.FisheryVideoActivity;
import com.bridavan.fishregimentMerchant.activity.home.VideoClassifyActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.mingyuechunqiu.recordermanager.feature.record.RecordVideoActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 36-44: cover image and video, the store's fishing videos, a fish-circle post. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {

    /**
     * A per-test folder for the video files that mp4() and the .mov test create.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        Screens.settle();
    }

    @Test
    public void job36_setLogoAndEnvironmentPictures() throws IOException {
        // storeIndex selects the row of the stores array to check: 0 for the regular owner and 1
        // for the black-pit owner.
        setCoverImage("13800000001", 0);
    }

    @Test
    public void job36_blackPitStoreUsesItsOwnUploadAndSave() throws IOException {
        setCoverImage("13800000003", 1);
    }

    private void setCoverImage(String owner, int storeIndex) throws IOException {
        StandInServer server = TestServer.fresh();
        Screens.login(owner);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main.findViewById(R.id.ll_left_photo));
        CoverImageActivity cover = Screens.next(main, CoverImageActivity.class, 0);
        // Lets the cover screen's loading come back before pictures are picked.
        settle();
        Screens.pick(Screens.picture());
        // The first picture goes to the logo through iv_first_img, and the loop adds two more
        // through the grid's last cell, giving 2 environment pictures.
        Screens.click(cover.findViewById(R.id.iv_first_img));
        for (int picked = 0; picked < 2; picked++) {
            Screens.pick(Screens.picture());
            Screens.click(Screens.lastCell(cover.findViewById(R.id.gv_cover_img)).findViewById(R.id.tv_grid_add));
        }
        Screens.click(cover.findViewById(R.id.tv_save));
        TestServer.waitFor(cover::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The store row is read after the screen finishes, so it holds what the save sent.
        JsonObject store = server.state().getAsJsonArray("stores").get(storeIndex).getAsJsonObject();
        assertTrue(store.get("logo").getAsString().contains("/files/"));
        assertEquals(2, store.getAsJsonArray("environment_pic").size());
    }

    @Test
    public void job37_replaceCoverVideo() throws IOException {
        replaceCoverVideo("13800000001");
    }

    @Test
    public void job37_blackPitUploadThenCoverCandidate() throws IOException {
        replaceCoverVideo("13800000003");
    }

    private void replaceCoverVideo(String owner) throws IOException {
        StandInServer server = TestServer.fresh();
        Screens.login(owner);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main.findViewById(R.id.ll_left_video));
        CoverVideoActivity cover = Screens.next(main, CoverVideoActivity.class, 0);
        // Waits until the cover video screen shows its loaded label before changing the video.
        TestServer.waitFor(() -> Screens.texts(cover).contains("封面视频"));
        Screens.click(cover.findViewById(R.id.tv_change_video));
        // 60000 ms is one minute, inside the three-minute limit checked in job39.
        Screens.pick(mp4("catch", 60000));
        Screens.click(Screens.dialog().findViewById(R.id.tv_album));
        TestServer.waitFor(() -> "视频上传成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.waitFor(() -> Screens.texts(cover).contains("待审核"));
        // The upload appends its row to the end of videos, so the last row is the new one, marked
        // as cover "1" and status "1".
        JsonObject added = last(server, "videos");
        assertEquals("1", added.get("cover").getAsString());
        assertEquals("1", added.get("status").getAsString());
    }

    @Test
    public void job38_browsePlayAndLikeVideos() {
        // Video 802 starts with 5 plays and 1 like, so the list should end at 6 plays and 2 likes.
        playAndLike("13800000001", "802", 5, 1);
    }

    @Test
    public void job38_blackPitLikeDirectionFromServer() {
        // Video 804 of the black-pit store starts with 7 plays and 2 likes, ending at 8 and 3.
        playAndLike("13800000003", "804", 7, 2);
    }

    private void playAndLike(String owner, String videoId, int plays, int likes) {
        StandInServer server = TestServer.fresh();
        FisheryVideoActivity videos = openVideos(owner);
        // The same row view is kept and read again after the list rebinds it with the new counts.
        View row = row(videos, 0);
        assertTrue(Screens.texts(row).contains("播放数：" + plays));
        Screens.click(row.findViewById(R.id.rl_video));
        VideoActivity player = Screens.next(videos, VideoActivity.class, 0);
        assertEquals("视频", ((TextView) player.findViewById(R.id.tv_nav_title)).getText().toString());
        // Opening the player is what raises the play count, which the list then shows as plays +
        // 1.
        TestServer.waitFor(() -> Screens.texts(row).contains("播放数：" + (plays + 1)));
        Screens.click(row.findViewById(R.id.ll_praise));
        TestServer.waitFor(() -> ((TextView) row.findViewById(R.id.tv_praise_count)).getText().toString().equals("" + (likes + 1)));
        JsonObject video = video(server, videoId);
        assertEquals("" + (plays + 1), video.get("play_number").getAsString());
        assertEquals("" + (likes + 1), video.get("praise_number").getAsString());
    }

    @Test
    public void job39_uploadRecordedVideo() throws IOException {
        StandInServer server = TestServer.fresh();
        FisheryVideoActivity videos = openVideos("13800000001");
        Screens.click(videos.findViewById(R.id.ll_add_video));
        Screens.pick(mp4("recorded", 30000));
        Screens.click(Screens.dialog().findViewById(R.id.tv_shoot));
        // Choosing to shoot starts the recorder for a result; the test builds it from that intent
        // and hands its result code and intent back to the list screen.
        ShadowActivity.IntentForResult request = shadowOf(videos).getNextStartedActivityForResult();
        RecordVideoActivity recorder = Robolectric.buildActivity(RecordVideoActivity.class, request.intent).setup().get();
        shadowOf(videos).receiveResult(request.intent, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        TestServer.waitFor(() -> "视频上传成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject added = last(server, "videos");
        assertEquals("1", added.get("status").getAsString());
        // The stored row keeps status "1" and an address ending in .mp4.
        assertTrue(added.get("video_url").getAsString().endsWith(".mp4"));
    }

    @Test
    public void job39_pickedVideoMustBeMp4OfAtMostThreeMinutes() throws IOException {
        StandInServer server = TestServer.fresh();
        int before = server.state().getAsJsonArray("videos").size();
        FisheryVideoActivity videos = openVideos("13800000001");
        // An empty .mov file and an mp4 of 180001 ms, one millisecond over 180000 ms, each go
        // through the album choice.
        for (File file : new File[]{tmp.newFile("catch.mov"), mp4("long", 180001)}) {
            Screens.click(videos.findViewById(R.id.ll_add_video));
            Screens.pick(file);
            Screens.click(Screens.dialog().findViewById(R.id.tv_album));
            // Gives each refused choice three seconds of main-looper time and a real pause, so a
            // wrongly started upload would have time to reach the server.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            settle();
        }
        // Neither file added a row, so the videos table keeps its starting size.
        assertEquals(before, server.state().getAsJsonArray("videos").size());
    }

    @Test
    public void job40_makeVideoTheCover() {
        StandInServer server = TestServer.fresh();
        FisheryVideoActivity videos = openVideos("13800000001");
        Screens.click(row(videos, 0).findViewById(R.id.iv_more));
        Screens.click(popup().findViewById(R.id.tv_cover));
        TestServer.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Making the first row (802) the cover gives it is_stick "1" and sets the former cover 801
        // to "2".
        assertEquals("1", video(server, "802").get("is_stick").getAsString());
        assertEquals("2", video(server, "801").get("is_stick").getAsString());
    }

    @Test
    public void job41_deleteVideoFromListAndRejectedTab() {
        StandInServer server = TestServer.fresh();
        FisheryVideoActivity videos = openVideos("13800000001");
        Screens.click(row(videos, 0).findViewById(R.id.iv_more));
        Screens.click(popup().findViewById(R.id.tv_delete));
        // Also waits until no row shows 802's count of 5, so the list has redrawn before the
        // rejected tab is opened.
        TestServer.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && !Screens.texts(videos).contains("播放数：5"));
        assertNull(video(server, "802"));
        VideoClassifyActivity rejected = openClassify(videos, R.id.tv_reject);
        // The rejected video is found by its rejection reason, since its position in the tab is
        // not fixed.
        View row = row(rejected, R.id.rv_video, "驳回原因：画面不清晰");
        // Clears the first deletion's toast so the next wait cannot pass on it.
        ShadowToast.reset();
        Screens.click(row.findViewById(R.id.iv_more));
        Screens.click(popup().findViewById(R.id.tv_delete));
        TestServer.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(video(server, "803"));
    }

    @Test
    public void job42_shareVideoWithoutWeChat() {
        TestServer.get();
        FisheryVideoActivity videos = openVideos("13800000001");
        Screens.click(row(videos, 0).findViewById(R.id.ll_share));
        // The test device has no WeChat app, so choosing a WeChat chat only shows the
        // not-installed toast.
        Screens.click(Screens.dialog().findViewById(R.id.tv_wx_session));
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job43_viewPendingAndRejectedVideos() {
        TestServer.fresh();
        FisheryVideoActivity videos = openVideos("13800000001");
        VideoClassifyActivity classify = openClassify(videos, R.id.tv_audit);
        TestServer.waitFor(() -> Screens.texts(classify).contains("驳回原因：画面不清晰"));
        String texts = Screens.texts(classify);
        // Upload and review times are seeded relative to today, three days ago at 09:30 and
        // yesterday at 10:00, so the expected text is built from LocalDate.now().
        assertTrue(texts, texts.contains("上传时间：" + LocalDate.now().minusDays(3) + " 09:30:00"));
        assertTrue(texts, texts.contains("审核时间：" + LocalDate.now().minusDays(1) + " 10:00:00"));
        // Opening through tv_audit shows the first page of the pager.
        assertEquals(0, ((ViewPager) classify.findViewById(R.id.vp_video_classify)).getCurrentItem());
    }

    @Test
    public void job44_composeFishCirclePostWithVideo() throws IOException {
        TestServer.get();
        FishCricleCreatActivity post = Robolectric.buildActivity(FishCricleCreatActivity.class).setup().get();
        ((EditText) post.findViewById(R.id.et_content)).setText("今天钓到一条大鱼");
        Screens.click(post.findViewById(R.id.iv_add));
        Screens.pick(mp4("fish", 20000));
        Screens.click(Screens.dialog().findViewById(R.id.tv_video_simple));
        // Polls until the chosen video's tag view exists on the post screen before publishing.
        TestServer.waitFor(() -> post.findViewById(R.id.iv_videoTag) != null);
        Screens.click(post.findViewById(R.id.tv_publish));
        // Publishing is taken as done once the latest dialog is closed, and the post screen is
        // then still open.
        TestServer.waitFor(() -> !Screens.dialog().isShowing());
        assertFalse(post.isFinishing());
    }

    @Test
    public void job44_postNeedsTextAndMedia() {
        FishCricleCreatActivity post = Robolectric.buildActivity(FishCricleCreatActivity.class).setup().get();
        Screens.click(post.findViewById(R.id.tv_publish));
        // Empty text is refused first; with text but no picture or video a second toast follows.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.et_content)).setText("今天钓到一条大鱼");
        Screens.click(post.findViewById(R.id.tv_publish));
        assertEquals("请上传图片或视频", ShadowToast.getTextOfLatestToast());
    }

    /** The store's owner opens the fishing videos from the home screen. */
    private FisheryVideoActivity openVideos(String owner) {
        Screens.login(owner);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main.findViewById(R.id.ll_video));
        FisheryVideoActivity videos = Screens.next(main, FisheryVideoActivity.class, 0);
        // Waits until at least one row shows a play count, so row(videos, 0) has a laid-out child.
        TestServer.waitFor(() -> Screens.texts(videos).contains("播放数："));
        return videos;
    }

    private static VideoClassifyActivity openClassify(FisheryVideoActivity videos, int choice) {
        Screens.click(videos.findViewById(R.id.ll_classify));
        // ll_classify opens a popup, and the choice id picks which list screen opens.
        Screens.click(popup().findViewById(choice));
        return Screens.next(videos, VideoClassifyActivity.class, 0);
    }

    private static View popup() {
        // The most recent popup window of the application, which is the menu the last click
        // opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static View row(FisheryVideoActivity videos, int position) {
        // getChildAt counts laid-out children, not adapter positions, so 0 is the first visible
        // row.
        return ((RecyclerView) videos.findViewById(R.id.rv_fishery_video)).getChildAt(position);
    }

    /** The row of the list that shows the text, once the list has it. */
    private static View row(Activity activity, int list, String text) {
        // A one-slot array, because the lambda can only capture an effectively final variable.
        View[] found = new View[1];
        TestServer.waitFor(() -> {
            RecyclerView rv = null;
            // Searches the list in every fragment's view, as the tab showing it is not known; when
            // several rows match, the last one wins.
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                View v = f.getView() == null ? null : f.getView().findViewById(list);
                for (int i = 0; v != null && i < ((RecyclerView) v).getChildCount(); i++) {
                    if (Screens.texts(((RecyclerView) v).getChildAt(i)).contains(text)) found[0] = ((RecyclerView) v).getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static JsonObject video(StandInServer server, String id) {
        for (JsonElement v : server.state().getAsJsonArray("videos")) {
            if (v.getAsJsonObject().get("video_id").getAsString().equals(id)) return v.getAsJsonObject();
        }
        // null when the id is absent, which the deletion tests assert.
        return null;
    }

    private static JsonObject last(StandInServer server, String table) {
        JsonArray rows = server.state().getAsJsonArray(table);
        // The newest row is the last one; an empty table makes get(-1) throw.
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    private static void settle() {
        try {
            // Real time passes first so work running off the main thread can post its results,
            // then idle() runs them.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it.
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A video file the device's media player knows to last the given time. */
    private File mp4(String name, int durationMs) throws IOException {
        File file = tmp.newFile(name + ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds only a few header bytes; its length comes from the media info
            // registered below.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        // Registers the duration for this path with zero preparation delay, so the shadow media
        // player reports durationMs for this file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        return file;
    }
}
