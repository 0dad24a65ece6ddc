/*
 * Builds a Retrofit proxy for a service interface, creating a new OkHttpClient on each call from
 * the timeouts, cache settings and interceptors held by the instance. Subclasses supply the base
 * URL and whether to log request and response bodies. For cached services, the client gets the one
 * static disk Cache, NetworkInterceptor to rewrite response caching headers, and CacheInterceptor
 * to serve stale entries when offline. Responses are parsed with Gson, and calls can be returned
 * as RxJava 3 types.
 */
package com.landarix.yxslib.api;

import app.camera.util.AppUtils;

import com.google.gson.Gson;
import com.landarix.yxslib.api.interceptor.CacheInterceptor;
import com.landarix.yxslib.api.interceptor.NetworkInterceptor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 设置 server，获取对应的 server 接口类即可
 */
public abstract class Server {

    // default
    private static final long DEFAULT_TIME_OUT = 30;

    /**
     * 60 * 60 * 24 = 86400 seconds per day, times 7, gives 604800 seconds (one week), passed to
     * CacheInterceptor as the offline max-stale age.
     */
    private static final int CACHE_MAX_STALE = 60 * 60 * 24 * 7;
    /**
     * 10 * 1024 * 1024 = 10485760 bytes.
     */
    private static final long CACHE_MAX_SIZE = 10 * 1024 * 1024;

    /**
     * The single Cache on the "response" directory, shared by every cached service.
     */
    private static Cache sCache;

    protected long mConnectTimeout = DEFAULT_TIME_OUT;
    protected long mWriteTimeout = DEFAULT_TIME_OUT;
    protected long mReadTimeout = DEFAULT_TIME_OUT;

    protected int mCacheMaxStale = CACHE_MAX_STALE;
    protected long mCacheMaxSize = CACHE_MAX_SIZE;

    /**
     * Custom interceptors run after the logging and cache interceptors; because this is a HashSet,
     * their order among themselves is not defined.
     */
    protected Set<Interceptor> mInterceptorSet = new HashSet<>();

    public <T> T getCacheService(Class<T> clazz) {
        return getService(clazz, true);
    }

    public <T> T getService(Class<T> clazz) {
        return getService(clazz, false);
    }

    /**
     * Nothing is reused between calls except sCache, so every returned service has its own client,
     * connection pool and dispatcher.
     */
    private <T> T getService(Class<T> clazz, boolean useCache) {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder
                .connectTimeout(mConnectTimeout, TimeUnit.SECONDS)
                .writeTimeout(mWriteTimeout, TimeUnit.SECONDS)
                .readTimeout(mReadTimeout, TimeUnit.SECONDS);

        // log
        if (isLog()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpBuilder.addInterceptor(loggingInterceptor);
        }

        // cache
        if (useCache) {
            // Every cached service shares one Cache on the "response" directory under the app cache dir.
            Cache cache;
            // The lock keeps concurrent first calls from opening two Cache objects on the same
            // directory; the size used is the mCacheMaxSize of whichever instance gets here first.
            synchronized (Server.class) {
                if (sCache == null) {
                    File cacheFile = new File(AppUtils.context.getCacheDir(), "response");
                    sCache = new Cache(cacheFile, mCacheMaxSize);
                }
                cache = sCache;
            }
            okHttpBuilder.cache(cache);
            okHttpBuilder.addNetworkInterceptor(new NetworkInterceptor());
            okHttpBuilder.addInterceptor(new CacheInterceptor(mCacheMaxStale));
        }

        // custom interceptor
        for (Interceptor interceptor : mInterceptorSet) {
            okHttpBuilder.addInterceptor(interceptor);
        }

        OkHttpClient mOkHttpClient = okHttpBuilder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in "/" with an
        // IllegalArgumentException.
        retrofitBuilder.baseUrl(getBaseUrl());
        Gson jsonConverter = new Gson();
        Converter.Factory converterFactory = GsonConverterFactory.create(jsonConverter);
        retrofitBuilder.addConverterFactory(converterFactory);
        CallAdapter.Factory callAdapterFactory = RxJava3CallAdapterFactory.create();
        retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
        retrofitBuilder.client(mOkHttpClient);
        return retrofitBuilder.build().create(clazz);
    }

    public abstract String getBaseUrl();

    public abstract boolean isLog();
}
