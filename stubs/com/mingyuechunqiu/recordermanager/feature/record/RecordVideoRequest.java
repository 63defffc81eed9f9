// Stand-in for RecorderManager's record-video request (RecorderManager not served; recording needs the
// device's camera and microphone): starts RecordVideoActivity for a result, like the library's recorder screen.
package com.mingyuechunqiu.recordermanager.feature.record;

import android.app.Activity;
import android.content.Intent;

import com.mingyuechunqiu.recordermanager.data.bean.RecordVideoRequestOption;

public class RecordVideoRequest {

    public void startRecordVideo(Activity activity, int requestCode, RecordVideoRequestOption option) {
        activity.startActivityForResult(new Intent(activity, RecordVideoActivity.class), requestCode);
    }
}
