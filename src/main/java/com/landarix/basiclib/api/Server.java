package com.landarix.basiclib.api;

import com.landarix.yxslib.api.interceptor.CacheInterceptor;
import com.landarix.yxslib.api.interceptor.NetworkInterceptor;

import base.AppContext;

import interceptor.DefaultInterceptor;

import j7.h_2;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import nd.b0_2;

import pd.a_2;

import yc.c_2;
import yc.t_2;
import yc.v_2;

import zc.d_2;

public abstract class Server {

    private static final long CONNECT_TIME_OUT = 1000 * 15;  // unit: ms
    private static final long WRITE_TIME_OUT = 1000 * 15;  // unit: ms
    private static final long READ_TIME_OUT = 1000 * 60;  // unit: ms
    private static final long CACHE_MAX_SIZE = 10 * 1024 * 1024;  // unit: byte
    private static final int CACHE_MAX_STALE = 60 * 60 * 24 * 7;  // unit: second

    protected Set<t_2> mInterceptorSet = new HashSet<>();

    public abstract boolean isLog();

    public abstract String getBaseUrl();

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
        String wechatBaseUrl = "https://api.weixin.qq.com";
        b0_2.b_2 retrofitBuilder = new b0_2.b_2();
        retrofitBuilder.a(wechatBaseUrl);
        retrofitBuilder.d.add(new a_2(new h_2()));
        retrofitBuilder.e.add(new od.h_2());
        T service = retrofitBuilder.b().b(serviceClass);
        return service;
    }

    public <T> T getService(Class<T> serviceClass, long timeout) {
        return getService(serviceClass, timeout, timeout, timeout);
    }

    public <T> T getService(Class<T> serviceClass, long connTimeout, long writeTimeout, long readTimeout) {
        return getService(serviceClass, connTimeout, writeTimeout, readTimeout, false);
    }

    private <T> T getService(Class<T> serviceClass, long connTimeout, long writeTimeout, long readTimeout, boolean useCache) {
        v_2.b_2 okHttpBuilder = new v_2.b_2();
        okHttpBuilder.s = false;
        okHttpBuilder.t = d_2.c(connTimeout, TimeUnit.MILLISECONDS);
        okHttpBuilder.v = d_2.c(writeTimeout, TimeUnit.MILLISECONDS);
        okHttpBuilder.u = d_2.c(readTimeout, TimeUnit.MILLISECONDS);

        if (useCache) {
            // 设置缓存
            okHttpBuilder.i = new c_2(new File(AppContext.context.getCacheDir(), "response"), CACHE_MAX_SIZE);
            okHttpBuilder.b(new NetworkInterceptor());
            okHttpBuilder.a(new CacheInterceptor(CACHE_MAX_STALE));
        }

        // 全局拦截器
        mInterceptorSet.add(new DefaultInterceptor());

        // 自定义拦截器
        for (t_2 i : mInterceptorSet) {
            okHttpBuilder.a(i);
        }

        // 日志拦截器
        if (isLog()) {
            jd.a_2 logInterceptor = new jd.a_2();
            logInterceptor.c = 4; // 日志级别
            okHttpBuilder.a(logInterceptor);
        }

        v_2 okHttpClient = new v_2(okHttpBuilder);

        b0_2.b_2 retrofitBuilder = new b0_2.b_2();
        retrofitBuilder.a(getBaseUrl());
        retrofitBuilder.d.add(new a_2(new h_2()));
        retrofitBuilder.e.add(new od.h_2());
        retrofitBuilder.b = okHttpClient; // 设置 OkHttp Client
        T service = retrofitBuilder.b().b(serviceClass); // 生成 service 类的动态代理
        return service;
    }

}
