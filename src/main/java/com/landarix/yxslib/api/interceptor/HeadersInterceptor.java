/*
 * Adds device, Android ID, version and language headers to every request, plus a Bearer
 * Authorization header when the subclass has a token. Subclasses supply the token, version name
 * and language. Builder.header replaces any value already set under the same name, so these
 * headers override those set by the caller.
 */
package com.landarix.yxslib.api.interceptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import app.camera.util.AppUtils;

import auth.AuthHeader;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * OkHttp 连接拦截器，用于设置请求中的 header 信息
 */

public abstract class HeadersInterceptor implements Interceptor {

    private static final String LANG = "lang";
    private static final String UA = "ua";
    private static final String OS = "device";
    private static final String VERSION_CODE = "versionCode";
    private static final String VERSION_NAME = "versionName";

    /**
     * 设置TOKEN的Key
     */
    private static final String AUTH = "Authorization";

    @SuppressLint("HardwareIds")
    private String getAndroidId() {
        String android_id = Settings.Secure.getString(AppUtils.context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // OkHttp rejects a null header value, so a missing ID is sent as an empty string. The same
        // non-null rule applies to the getVersionName and getLanguage results used below.
        return android_id == null ? "" : android_id;
    }

    /**
     * Reads PackageInfo.versionName, not the numeric code, so the "versionCode" header carries the
     * version name string. If the package lookup fails, it is empty.
     */
    private static String getVersionCode() {
        String versionCode = "";

        PackageManager manager;
        PackageInfo info = null;

        Context context = AppUtils.context;
        manager = context.getPackageManager();
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
            if (info != null) {
                versionCode = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = "";
        }
        return versionCode;
    }

    public abstract String getToken();

    public abstract String getVersionName();

    public abstract String getLanguage();

    /**
     * Lets other code read or strip the same header name that intercept writes.
     */
    public static String getTokenKey() {
        return AUTH;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        Request.Builder builder = request.newBuilder();
        builder.header(OS, "android");
        builder.header(UA, getAndroidId());
        builder.header(VERSION_CODE, getVersionCode());
        builder.header(VERSION_NAME, getVersionName());
        builder.header(LANG, getLanguage());

        String token = getToken();
        // TextUtils.isEmpty treats both null and "" as empty, so in either case the request is
        // sent without Authorization.
        if (!TextUtils.isEmpty(token)) {
            builder.header(AUTH, AuthHeader.build("Bearer", token));
        }
        return realChain.proceed(builder.build());
    }
}
