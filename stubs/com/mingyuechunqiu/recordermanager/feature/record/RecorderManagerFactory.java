// Stand-in for RecorderManager's RecorderManagerFactory (RecorderManager not served): hands out the request
// and reads RecordVideoActivity's result.
package com.mingyuechunqiu.recordermanager.feature.record;

import android.content.Intent;

import com.mingyuechunqiu.recordermanager.data.bean.RecordVideoResultInfo;

public class RecorderManagerFactory {

    public static RecordVideoRequest getRecordVideoRequest() {
        return new RecordVideoRequest();
    }

    /** Null when the data holds no recorded file. */
    public static RecordVideoResultInfo getRecordVideoResult(Intent data) {
        String path = data != null ? data.getStringExtra(RecordVideoActivity.EXTRA_FILE_PATH) : null;
        if (path == null) {
            return null;
        }
        RecordVideoResultInfo info = new RecordVideoResultInfo();
        info.setFilePath(path);
        return info;
    }
}
