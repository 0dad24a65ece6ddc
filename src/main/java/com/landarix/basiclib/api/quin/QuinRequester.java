/*
 * Adapts streams of raw QuinResult replies into the app's ResponseWrapper or PageResponse and
 * moves delivery to the Android main thread. The mapping copies data and copies the status only
 * when it differs from 2000, so a success keeps whatever code the wrapper's own constructor set.
 * The doOnError hooks call handlers that do nothing, so errors still reach subscribers. The public
 * map and on…Ignored methods expose the same private steps to callers that build their own chains.
 */
package com.landarix.basiclib.api.quin;

import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import result.PageResponse;
import result.ResponseWrapper;

public class QuinRequester {

    public static <T> Observable<ResponseWrapper<T>> request(Observable<QuinResult<T>> ob) {
        // The map runs on whatever thread delivers the source; only the later operators and the
        // subscriber move to the main thread.
        Observable<ResponseWrapper<T>> mapped = ob.<ResponseWrapper<T>>map(QuinRequester::toResultData)
                .observeOn(AndroidSchedulers.mainThread()); // 修改请求回调调度器
        return mapped.doOnError(throwable -> ignoreRequestFailure((Throwable) throwable));
    }

    public static <T> Observable<PageResponse<T>> requestPage(Observable<QuinResult<T>> ob) {
        Observable<PageResponse<T>> mapped = ob.<PageResponse<T>>map(QuinRequester::toPageData)
                .observeOn(AndroidSchedulers.mainThread()); // 修改请求回调调度器
        return mapped.doOnError(throwable -> ignorePageError((Throwable) throwable));
    }

    /**
     * A Completable carries no body to map, so only the thread switch and the error hook apply.
     */
    public static Completable request(Completable call) {
        Scheduler scheduler = AndroidSchedulers.mainThread();
        Objects.requireNonNull(scheduler, "scheduler is null");
        Completable scheduled = call.observeOn(scheduler);
        return scheduled.doOnError(throwable -> ignoreRequestError((Throwable) throwable));
    }

    private static ResponseWrapper toResultData(QuinResult r) {
        ResponseWrapper rd = new ResponseWrapper<>(r.data);
        // 2000 equals QuinResult.CODE_SUCCESS; for example, status 2000 leaves rd.code as the
        // constructor set it, while status 4001 overwrites it with 4001.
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

    /**
     * Public entry to the same mapping that requestPage uses, for callers that apply it inside
     * their own map.
     */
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
