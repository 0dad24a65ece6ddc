package com.talmevia.common.uikit.view.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import ui.refresh.CompleteHeaderView;
import ui.refresh.ListAdapterBase;
import ui.refresh.RefreshHeaderView;
import app.refresh.b;

/**
 * Adds its own refresh header and load-more footer in onFinishInflate. Each one is created only
 * when K or L is true at that point.
 */
public class ThemeRefreshLayout extends b {

    /**
     * 下拉刷新动画。
     */
    public RefreshHeaderView refreshHeader;
    /**
     * 上拉加载更多动画。
     */
    public CompleteHeaderView loadMoreFooter;

    public ThemeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public c.j.a.a.c.i finishLoadingMore() {
        if (loadMoreFooter != null) {
            loadMoreFooter.toggleLoading(true);
        }
        l(0, true, false);//不能判定为不成功。
        return this;
    }

    public void finishRefreshing(boolean success) {
        // Chooses how to finish based on the current G0 state.
        if (G0 == c.j.a.a.d.b.Loading) {
            if (success) {
                if (loadMoreFooter != null) {
                    loadMoreFooter.toggleLoading(true);
                }
                l(0, true, true);
            } else {
                // A failed load goes through finishLoadingMore, which passes false as the last
                // argument.
                finishLoadingMore();
            }
        } else if (G0 == c.j.a.a.d.b.Refreshing) {
            int delay = 0;
            if (refreshHeader != null) {
                refreshHeader.playRefreshAnimation();
                // Gives the header animation time to play before finishing. Without a header the
                // finish is not delayed.
                delay = 1400;
            }
            r(delay, true, success);
        } else {
            // Same as y(success), so passing true sets L to false.
            super.y(success);
            h0 = true;
            //无更多数据时关闭上拉加载。
            L = !success;
        }
    }

    @Override
    public c.j.a.a.c.i k(int delay) {
        if (loadMoreFooter != null) {
            loadMoreFooter.toggleLoading(true);
        }
        l(delay, true, false);//不能判定为不成功。
        return this;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        v = 0.75f;

        if (K) {
            refreshHeader = new RefreshHeaderView(getContext());
            //设置 刷新组件
            A(refreshHeader);
            w0 = 1.5f;
            if (A0 != null && L0) {
                // With the 1.5 factor, a q0 of 100 gives 150.
                A0.d(F0, q0, (int) (q0 * 1.5f));
            } else {
                r0 = r0.b();
            }
            y0 = 0.75f;
        }

        if (L) {
            loadMoreFooter = new CompleteHeaderView(getContext());
            //设置 FooterComponent
            z(loadMoreFooter);
            x0 = 1.5f;
            if (B0 != null && L0) {
                B0.d(F0, s0, (int) (s0 * 1.5f));
            } else {
                t0 = t0.b();
            }
            z0 = 1.0f;
        }
    }

    @Override
    public c.j.a.a.c.i p() {
        if (loadMoreFooter != null) {
            loadMoreFooter.toggleLoading(true);
        }
        l(0, true, true);
        return this;
    }

    @Override
    public c.j.a.a.c.i q(int delay) {
        if (refreshHeader != null) {
            refreshHeader.playRefreshAnimation();
        }
        r(delay, true, null);
        return this;
    }

    public void setThemeAdapterDecorator(ListAdapterBase adapterDecorator) {
        if (loadMoreFooter != null) {
            loadMoreFooter.setThemeAdapterDecorator(adapterDecorator);
        }else {
            // Needs the footer, which exists only if L was true at inflate time.
            throw new NullPointerException();
        }
    }

    @Override
    public c.j.a.a.c.i y(boolean noMoreData) {
        super.y(noMoreData);
        h0 = true;
        //无更多数据时关闭上拉加载。
        L = !noMoreData;
        return this;
    }

}
