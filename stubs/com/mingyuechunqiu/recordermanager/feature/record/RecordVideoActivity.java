// Stand-in for RecorderManager's recording screen (RecorderManager not served; a camera and microphone): it
// answers at once with the first file of the system property `media.pick` (comma-separated paths) as the
// recording, or cancels when there is none.
package com.mingyuechunqiu.recordermanager.feature.record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class RecordVideoActivity extends Activity {
    static final String EXTRA_FILE_PATH = "record_video_file_path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String first = System.getProperty("media.pick", "").split(",")[0].trim();
        if (first.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_FILE_PATH, first));
        }
        finish();
    }
}
