/*
 * Extends SmartRefreshLayout and installs its own header and footer views. Its finish methods
 * reset the footer with toggleLoading(true) or play the header animation before calling the base
 * finish methods. finishRefreshing chooses between load-more, refresh and no-more-data handling
 * according to mState. Both no-more-data paths also turn off load-more when there is no more data,
 * and turn it back on otherwise.
 */
package com.talmevia.common.uikit.view.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import ui.refresh.CompleteHeaderView;
import ui.refresh.ListAdapterBase;
import ui.refresh.RefreshHeaderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Adds its own refresh header and load-more footer in onFinishInflate. Each one is created only
 * when refresh or load-more is enabled at that point.
 */
public class ThemeRefreshLayout extends SmartRefreshLayout {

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

    /**
     * The three-argument finishLoadMore is not overridden here, so this does not loop back into
     * the override below.
     */
    public RefreshLayout finishLoadingMore() {
        if (loadMoreFooter != null) {
            loadMoreFooter.toggleLoading(true);
        }
        finishLoadMore(0, true, false);//不能判定为不成功。
        return this;
    }

    public void finishRefreshing(boolean success) {
        // Chooses how to finish based on the current state.
        if (mState == RefreshState.Loading) {
            // Here success means there is no more data: true finishes with noMoreData set, and
            // false takes the plain path.
            if (success) {
                if (loadMoreFooter != null) {
                    loadMoreFooter.toggleLoading(true);
                }
                finishLoadMore(0, true, true);
            } else {
                finishLoadingMore();
            }
        } else if (mState == RefreshState.Refreshing) {
            int delay = 0;
            if (refreshHeader != null) {
                refreshHeader.playRefreshAnimation();
                // When the header exists, the base finish waits 1400 ms after the animation
                // starts; with no header it finishes at once.
                delay = 1400;
            }
            finishRefresh(delay, true, success);
        } else {
            // Same as setNoMoreData(success), so passing true turns load-more off.
            super.setNoMoreData(success);
            // These assignments repeat the override below, because super.setNoMoreData skips that
            // override.
            mManualLoadMore = true;
            //无更多数据时关闭上拉加载。
            mEnableLoadMore = !success;
        }
    }

    @Override
    public RefreshLayout finishLoadMore(int delay) {
        if (loadMoreFooter != null) {
            loadMoreFooter.toggleLoading(true);
        }
        finishLoadMore(delay, true, false);//不能判定为不成功。
        return this;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Set after super.onFinishInflate so the enable flags read below already hold.
        mDragRate = 0.75f;

        if (mEnableRefresh) {
            refreshHeader = new RefreshHeaderView(getContext());
            //设置 刷新组件
            setRefreshHeader(refreshHeader);
            mHeaderMaxDragRate = 1.5f;
            // When already attached, the header is initialized now with the enlarged max drag
            // height. Otherwise only the height status is marked with unNotify.
            if (mRefreshHeader != null && mAttachedToWindow) {
                // With the 1.5 factor, a header height of 100 gives 150.
                mRefreshHeader.onInitialized(mKernel, mHeaderHeight, (int) (mHeaderHeight * 1.5f));
            } else {
                mHeaderHeightStatus = mHeaderHeightStatus.unNotify();
            }
            // The header triggers at 0.75 and the footer at 1.0 of their heights.
            mHeaderTriggerRate = 0.75f;
        }

        if (mEnableLoadMore) {
            loadMoreFooter = new CompleteHeaderView(getContext());
            //设置 FooterComponent
            setRefreshFooter(loadMoreFooter);
            mFooterMaxDragRate = 1.5f;
            if (mRefreshFooter != null && mAttachedToWindow) {
                mRefreshFooter.onInitialized(mKernel, mFooterHeight, (int) (mFooterHeight * 1.5f));
            } else {
                mFooterHeightStatus = mFooterHeightStatus.unNotify();
            }
            mFooterTriggerRate = 1.0f;
        }
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        if (loadMoreFooter != null) {
            loadMoreFooter.toggleLoading(true);
        }
        finishLoadMore(0, true, true);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delay) {
        // The animation plays even without a delay; passing null leaves the no-more-data state
        // unchanged.
        if (refreshHeader != null) {
            refreshHeader.playRefreshAnimation();
        }
        finishRefresh(delay, true, null);
        return this;
    }

    public void setThemeAdapterDecorator(ListAdapterBase adapterDecorator) {
        // Call only after inflation has finished.
        if (loadMoreFooter != null) {
            loadMoreFooter.setThemeAdapterDecorator(adapterDecorator);
        }else {
            // Needs the footer, which exists only if load-more was enabled at inflate time.
            throw new NullPointerException();
        }
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        super.setNoMoreData(noMoreData);
        mManualLoadMore = true;
        //无更多数据时关闭上拉加载。
        mEnableLoadMore = !noMoreData;
        return this;
    }

}
