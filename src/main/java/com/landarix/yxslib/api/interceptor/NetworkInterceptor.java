package com.landarix.yxslib.api.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * OkHttp 网络拦截器
 */
public class NetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        Response response = realChain.proceed(request);
        Response.Builder builder = response.newBuilder();
        builder.removeHeader("Pragma"); // 清除头信息
        // header() replaces every existing Cache-Control value, not just the first one.
        builder.header("Cache-Control", "public"); // 设置缓存
        return builder.build();
    }
}
