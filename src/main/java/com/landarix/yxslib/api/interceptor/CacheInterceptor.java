/*
 * When the device reports no network, each request is rewritten to only-if-cached with a max-stale
 * of mMaxStale seconds. OkHttp then answers from a cache entry up to that age instead of going to
 * the network. Online requests pass through unchanged.
 */
package com.landarix.yxslib.api.interceptor;

import com.landarix.yxslib.util.NetworkUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * OkHttp 连接拦截器
 * 当未连接网络的时候，在请求前设置访问的缓存时间，避免在 intercept 中修改返回数据
 */
public class CacheInterceptor implements Interceptor {

    private int mMaxStale;

    public CacheInterceptor(int maxStale) {
        mMaxStale = maxStale;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();

        // With only-if-cached and no usable entry, OkHttp returns a synthetic 504 response and
        // does not throw.
        if (!NetworkUtils.isNetworkAvailable()) {
            CacheControl cacheControl = new CacheControl.Builder()
                    .onlyIfCached()
                    .maxStale(mMaxStale, TimeUnit.SECONDS)
                    .build();
            request = request.newBuilder()
                    .cacheControl(cacheControl)
                    .build();
        }

        Response response = realChain.proceed(request);
        return response;
    }
}
