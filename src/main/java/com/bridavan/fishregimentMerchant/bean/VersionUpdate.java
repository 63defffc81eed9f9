package com.bridavan.fishregimentMerchant.bean;

/**
 * Answer of get_sign: the newest release; version.code is compared with the installed versionCode.
 */
public class VersionUpdate {

    private VersionBean version;

    public VersionBean getVersion() {
        return version;
    }

    public void setVersion(VersionBean version) {
        this.version = version;
    }

    public static class VersionBean {

        private int code;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }
}
