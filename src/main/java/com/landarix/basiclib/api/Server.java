/*
 * Builds Retrofit service proxies that exchange JSON through Gson and return RxJava 3 types. Every
 * getService overload ends in the private five-argument method. That method builds a fresh
 * OkHttpClient for each call with timeouts, an optional shared disk cache and a fixed interceptor
 * order, and takes its base URL and logging switch from the subclass. Subclasses should fill
 * mInterceptorSet before asking for services, because entries added later only reach services
 * built afterwards. The WeChat variant sets no client at all, so none of these settings apply to
 * it.
 */
package com.landarix.basiclib.api;

import com.landarix.yxslib.api.interceptor.CacheInterceptor;
import com.landarix.yxslib.api.interceptor.NetworkInterceptor;

import app.camera.util.AppUtils;

import com.google.gson.Gson;

import interceptor.DefaultInterceptor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class Server {

    /**
     * The builder below passes TimeUnit.MILLISECONDS, so 1000 * 15 means 15 s for connect and
     * write and 1000 * 60 means 60 s for read.
     */
    private static final long CONNECT_TIME_OUT = 1000 * 15;  // unit: ms
    private static final long WRITE_TIME_OUT = 1000 * 15;  // unit: ms
    private static final long READ_TIME_OUT = 1000 * 60;  // unit: ms
    /**
     * 10 * 1024 * 1024 is 10,485,760 bytes of disk cache, and 60 * 60 * 24 * 7 is 604,800 seconds
     * (one week), which is handed to CacheInterceptor.
     */
    private static final long CACHE_MAX_SIZE = 10 * 1024 * 1024;  // unit: byte
    private static final int CACHE_MAX_STALE = 60 * 60 * 24 * 7;  // unit: second

    /**
     * The single Cache on the "response" directory, shared by every cached service.
     */
    private static Cache sCache;

    /**
     * Extra application interceptors added to every non-WeChat service built later; a HashSet has
     * no defined order, so these must not rely on running in a set order among themselves.
     */
    protected Set<Interceptor> mInterceptorSet = new HashSet<>();

    public abstract boolean isLog();

    public abstract String getBaseUrl();

    /**
     * Same default timeouts as getService, but with the shared response cache and both cache
     * interceptors turned on.
     */
    public <T> T getCacheService(Class<T> serviceClass) {
        return getService(serviceClass, CONNECT_TIME_OUT, WRITE_TIME_OUT, READ_TIME_OUT, true);
    }

    public <T> T getService(Class<T> serviceClass) {
        return getService(serviceClass, CONNECT_TIME_OUT, WRITE_TIME_OUT, READ_TIME_OUT, false);
    }

    /**
     * 微信api专用
     */
    public <T> T getWechatService(Class<T> serviceClass) {
        // The host is fixed here and getBaseUrl is ignored; Retrofit falls back to its own default
        // client, so no timeouts or interceptors from this class apply.
        String wechatBaseUrl = "https://api.weixin.qq.com";
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(wechatBaseUrl);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        T service = retrofitBuilder.build().create(serviceClass);
        return service;
    }

    /**
     * A single millisecond value is used for connect, write and read alike; for example, 5000
     * gives 5 s for each.
     */
    public <T> T getService(Class<T> serviceClass, long timeout) {
        return getService(serviceClass, timeout, timeout, timeout);
    }

    public <T> T getService(Class<T> serviceClass, long connTimeout, long writeTimeout, long readTimeout) {
        return getService(serviceClass, connTimeout, writeTimeout, readTimeout, false);
    }

    /**
     * A new OkHttpClient is built on each call, so connection pools are not shared between
     * services; only the Cache object is shared.
     */
    private <T> T getService(Class<T> serviceClass, long connTimeout, long writeTimeout, long readTimeout, boolean useCache) {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.retryOnConnectionFailure(false);
        okHttpBuilder.connectTimeout(connTimeout, TimeUnit.MILLISECONDS);
        okHttpBuilder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        okHttpBuilder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);

        if (useCache) {
            // 设置缓存
            synchronized (Server.class) {
                if (sCache == null) {
                    sCache = new Cache(new File(AppUtils.context.getCacheDir(), "response"), CACHE_MAX_SIZE);
                }
            }
            okHttpBuilder.cache(sCache);
            // As a network interceptor it runs only for requests that actually reach the network,
            // never for responses served from the cache.
            okHttpBuilder.addNetworkInterceptor(new NetworkInterceptor());
            okHttpBuilder.addInterceptor(new CacheInterceptor(CACHE_MAX_STALE));
        }

        // 全局拦截器
        okHttpBuilder.addInterceptor(new DefaultInterceptor());

        // 自定义拦截器
        for (Interceptor i : mInterceptorSet) {
            // Application interceptors run in the order they are added: the cache one if present,
            // then DefaultInterceptor, then these, then logging last, so the log shows the request
            // as the earlier interceptors left it.
            okHttpBuilder.addInterceptor(i);
        }

        // 日志拦截器
        if (isLog()) {
            // BODY level records headers and full request and response bodies.
            HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
            logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY); // 日志级别
            okHttpBuilder.addInterceptor(logInterceptor);
        }

        OkHttpClient okHttpClient = okHttpBuilder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The base URL is read on each build, so a host change affects only services created
        // afterwards.
        retrofitBuilder.baseUrl(getBaseUrl());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        retrofitBuilder.client(okHttpClient); // 设置 OkHttp Client
        T service = retrofitBuilder.build().create(serviceClass); // 生成 service 类的动态代理
        return service;
    }

}
