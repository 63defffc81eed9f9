// Stand-in for RecorderManager's RecordVideoResultInfo (RecorderManager not served): the recorded file.
package com.mingyuechunqiu.recordermanager.data.bean;

public class RecordVideoResultInfo {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
