/*
 * Supplies the app's single lazily created Server subclass, whose services target a host read from
 * the manifest and carry headers from a nested interceptor. initHost should run before the first
 * createService, because getBaseUrl reads sHost each time a service is built and services built
 * earlier keep the old host. Logging is off; only uncached services and the WeChat one are
 * exposed.
 */
package com.landarix.basiclib.api.quin;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.landarix.basiclib.api.Server;
import com.landarix.basiclib.manager.LocaleManager;

import java.util.Locale;

public class QuinServer extends Server {

    private static final String TAG = "QuinServer";

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile QuinServer sInstance;

    /**
     * Both hosts start with the same value, so isStandbyHost returns true until initHost sets a
     * different API_HOST.
     */
    private static String sHost = "https://203.0.113.10:31688/";
    private static String sStandbyHost = "https://203.0.113.10:31688/";

    private QuinServer() {
        // The only constructor adds the header interceptor once, so every service from this
        // instance sends those headers.
        mInterceptorSet.add(new HeadersInterceptor());
    }

    public static void initHost(Context context) {
        try {
            // GET_META_DATA is needed for metaData to be filled; when API_HOST is absent,
            // getString returns the current sHost, which stays unchanged.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // AndroidManifest.xml 中配置 API_HOST 字段，表示服务器地址
            sHost = appInfo.metaData.getString("API_HOST", sHost);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is only logged, and sHost keeps its previous value.
            Log.e(TAG, "init: ", e);
        }
    }

    public static boolean isStandbyHost() {
        return sHost.equals(sStandbyHost);
    }

    private static QuinServer getInstance() {
        if (sInstance == null) {
            synchronized (QuinServer.class) {
                if (sInstance == null) {
                    sInstance = new QuinServer();
                }
            }
        }
        return sInstance;
    }

    public static <T> T createService(Class<T> serviceClass) {
        return QuinServer.getInstance().getService(serviceClass);
    }

    /**
     * 获取微信api 的serverClass
     */
    public static <T> T createWechatService(Class<T> serviceClass) {
        return QuinServer.getInstance().getWechatService(serviceClass);
    }

    @Override
    public boolean isLog() {
        return false;
    }

    @Override
    public String getBaseUrl() {
        return sHost;
    }

    public static class HeadersInterceptor extends com.landarix.yxslib.api.interceptor.HeadersInterceptor {

        private HeadersInterceptor() {
        }

        @Override
        public String getVersionName() {
            // A fixed string is reported as the version name.
            return "pillCalendar";
        }

        @Override
        public String getLanguage() {
            Locale l = LocaleManager.getLocale();
            // For example, language "en" and country "US" give "en-us", and an empty country gives
            // "en-".
            return (l.getLanguage() + "-" + l.getCountry()).toLowerCase();
        }

        @Override
        public String getToken() {
            return null;
        }
    }
}
