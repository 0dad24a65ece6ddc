/*
 * Reads each response body as text and takes its JSON "status" field. If the subclass says that
 * status means an expired token, it asks the subclass for a new token and resends the request once
 * with a new Bearer header. If no token comes back, onRefreshFailed is called and the original
 * response is returned. Any response with a body is returned with an in-memory copy of that body,
 * because reading it consumes the stream.
 */
package com.landarix.yxslib.api.interceptor;

import android.text.TextUtils;

import auth.AuthHeader;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.http.RealInterceptorChain;

import org.json.JSONObject;

public abstract class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The count starts at 0, which allows exactly one refresh and retry.
        return proceed(chain, ((RealInterceptorChain) chain).request(), 0);
    }

    private Response proceed(Chain chain, Request request, int alreadyRetryCount) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Response response = realChain.proceed(request);
        Response copyResponse = response.newBuilder().build();
        if (HttpHeaders.hasBody(copyResponse)) {
            ResponseBody body = copyResponse.body();
            if (null != body) {
                // string() buffers the whole body in memory and closes the source.
                String responseBody = body.string();
                // The retried response (count 1) skips the status check, so a second expiry is
                // returned as is and never loops.
                if (0 == alreadyRetryCount) {
                    int code = -1;
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody);
                        // A non-JSON body, or a missing or non-numeric "status", leaves code at
                        // -1, and -1 is still passed to isTokenExpire.
                        code = jsonObject.getInt("status");
                    } catch (Exception e) {
                        // 非 JSON 或没有 status 字段时保持 -1
                    }
                    if (isTokenExpire(code)) {
                        // Passes the raw header value (for example "Bearer abc"), or null if the
                        // request had no such header.
                        String refreshToken = refreshToken(request.header(getHeaderTokenKey()));
                        if (!TextUtils.isEmpty(refreshToken)) {
                            Request newRequest = request.newBuilder()
                                    .header(getHeaderTokenKey(), AuthHeader.build("Bearer", refreshToken))
                                    .build();
                            return proceed(
                                    realChain, newRequest,
                                    alreadyRetryCount + 1);
                        }
                        // Runs only when the refresh returned null or "". Control then falls
                        // through and returns the expired response with its buffered body.
                        onRefreshFailed();
                    }
                }
                ResponseBody copyBody = ResponseBody.create(body.contentType(), responseBody);
                return response.newBuilder().body(copyBody).build();
            }
        }
        return response;
    }

    public abstract boolean isTokenExpire(int code);

    public abstract String refreshToken(String refreshToken);

    public abstract String getHeaderTokenKey();

    public abstract void onRefreshFailed();
}
