package com.landarix.basiclib.api.quin;

import java.util.Objects;

import lb.m_2;

import result.PageResponse;
import result.ResponseWrapper;

import tb.e_2;

import wb.f_2;
import wb.h_2;

public class QuinRequester {

    public static <T> m_2<ResponseWrapper<T>> request(m_2<QuinResult<T>> ob) {
        h_2 mapped = new f_2<>(ob, QuinRequester::toResultData)
                .d(dc.a_2.a); // 修改请求回调调度器
        return new wb.b_2<>(mapped, throwable -> ignoreRequestFailure((Throwable) throwable));
    }

    public static <T> m_2<PageResponse<T>> requestPage(m_2<QuinResult<T>> ob) {
        h_2 mapped = new f_2<>(ob, QuinRequester::toPageData)
                .d(dc.a_2.a); // 修改请求回调调度器
        return new wb.b_2<>(mapped, throwable -> ignorePageError((Throwable) throwable));
    }

    public static lb.a_2 request(lb.a_2 call) {
        yb.b_2 scheduler = dc.a_2.a;
        Objects.requireNonNull(scheduler, "scheduler is null");
        tb.f_2 scheduled = new tb.f_2(call, scheduler);
        return new e_2(scheduled, throwable -> ignoreRequestError((Throwable) throwable));
    }

    private static ResponseWrapper toResultData(QuinResult r) {
        ResponseWrapper rd = new ResponseWrapper<>(r.data);
        if (r.code != 2000) {
            rd.code = r.code;
        }
        return rd;
    }

    private static PageResponse toPageData(QuinResult r) {
        PageResponse rd = new PageResponse<>(r.data);
        if (r.code != 2000) {
            rd.code = r.code;
        }
        return rd;
    }

    public static PageResponse mapPageResult(QuinResult rh) {
        return QuinRequester.toPageData(rh);
    }

    public static void onPageErrorIgnored(Throwable throwable1) {
        ignorePageError(throwable1);
    }

    public static ResponseWrapper mapResult(QuinResult rh) {
        return QuinRequester.toResultData(rh);
    }

    public static void onRequestFailureIgnored(Throwable throwable1) {
        ignoreRequestFailure(throwable1);
    }

    public static void onRequestErrorIgnored(Throwable throwable) {
        ignoreRequestError(throwable);
    }

    private static void ignoreRequestError(Throwable throwable) {
    }

    private static void ignoreRequestFailure(Throwable throwable) {
    }

    private static void ignorePageError(Throwable throwable) {
    }
}
