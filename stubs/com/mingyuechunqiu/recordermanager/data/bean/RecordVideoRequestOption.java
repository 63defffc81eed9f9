// Stand-in for RecorderManager's RecordVideoRequestOption (RecorderManager not served): the recording request.
package com.mingyuechunqiu.recordermanager.data.bean;

public class RecordVideoRequestOption {
    private String filePath;
    private int maxDuration;

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }
}
