/*
 * Holds one update entry with version, download url, md5 string, model, app name, type, status and
 * an int forceUpdate, wrapped in path, code and message.
 */
package com.talmevia.pillcalendar.model;

public class UpdateFirmwareModel {
    
    
    public String path;

    public int code;

    public String message;
    public DataBean data;

    public static class DataBean {

        public String version;

        public int status;

        public String url;

        public String model;
        public String md5;

        public String id;

        public int forceUpdate;

        public String updateTime;

        public String appName;
        public int type;
        public String createTime;
    }
}
