/*
 * Settles the refresh layout back to rest after a load ends. A SettleRunnable posted on the
 * layout's handler runs in two phases, tracked by its state field. The first phase resolves the
 * finishing state; while loading with a header and refresh handler present, it switches to
 * LoadFinish and reposts itself after delay. The second phase computes a target offset, may replay
 * a pending gesture as synthetic touch events, and posts an OffsetAnimateRunnable that animates or
 * jumps the offset. Its end listener clears isFinishing, may call finishSettle and turns
 * LoadFinish into None; all state lives in the shared RefreshLayout's fields.
 */
package app.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;

import app.refresh.offset.RefreshOffsetController;
import app.refresh.state.RefreshState;

/**
 *下拉刷新和上拉加载视图
 */
public class RefreshLayout {

    /**************************** 自动滑动定位 *****************************/

    private class SettleRunnable implements Runnable {
        private final RefreshLayout layout;
        private final int delay;
        private final boolean autoLoad;
        private final boolean keepOffset;
        /**
         * Phase counter: 0 on the first run, incremented before the repost so the next run takes
         * the default branch.
         */
        private int state;

        public SettleRunnable(RefreshLayout layout, int delayMillis, boolean autoLoad, boolean keepOffset) {
            this.layout = layout;
            this.delay = delayMillis;
            this.autoLoad = autoLoad;
            this.keepOffset = keepOffset;

            this.state = 0;
        }

        @Override
        public void run() {
            // 第一次执行处理结束状态，之后执行回弹
            switch (state) {
                case 0:
                    if (layout.refreshState == RefreshState.None && layout.lastState == RefreshState.Loading) {
                        layout.lastState = RefreshState.None;
                    } else if (layout.settleAnimator != null && (layout.refreshState.isDragging || layout.refreshState == RefreshState.LoadReleased) && layout.refreshState.isReleasing) {
                        ValueAnimator animator = layout.settleAnimator;
                        layout.settleAnimator = null;
                        animator.cancel();
                        ((RefreshComponentImpl) layout.refreshComponent).setState(RefreshState.None);
                    } else if (layout.refreshState == RefreshState.Loading && layout.headerComponent != null && layout.refreshHandler != null) {
                        // Only this branch reposts, and it returns so finishSettle is not called
                        // before the second phase.
                        state++;
                        layout.handler.postDelayed(this, delay);
                        layout.setState(RefreshState.LoadFinish);
                        return;
                    }
                    if (autoLoad) {
                        layout.finishSettle(true);
                    }
                    break;
                default:
                    int maxSettleDelay = layout.headerComponent.getSettleOffset(layout, keepOffset);
                    // Integer.MAX_VALUE from getSettleOffset means no settling at all; any smaller
                    // value becomes the post delay when the offset is negative.
                    if (maxSettleDelay < Integer.MAX_VALUE) {
                        boolean forceSettle = autoLoad && layout.isLoadMoreEnabled && layout.offset < 0 && ((RefreshOffsetController) layout.refreshHandler).canLoadMore();
                        // With forceSettle the footer height is kept: offset -50 and footerHeight
                        // 100 give endOffset -50-(-50)=0, while offset -150 gives -150-(-100)=-50;
                        // without it, endOffset equals offset.
                        int endOffset = layout.offset - (forceSettle ? Math.max(layout.offset, -layout.footerHeight) : 0);
                        if (layout.pendingDown || layout.pendingUp) {
                            long currentTimeMillis = System.currentTimeMillis();
                            if (layout.pendingDown) {
                                layout.lastY = layout.currentY;
                                layout.pendingOffset = layout.offset - endOffset;
                                layout.pendingDown = false;
                                // The synthetic down starts two touchSlop past the move point, so
                                // the replayed move covers twice the slop; inverted layouts shift
                                // both events by endOffset.
                                int anchor = layout.inverted ? endOffset : 0;
                                // 模拟按下
                                dispatchTouchDown(layout, MotionEvent.obtain(
                                        currentTimeMillis,
                                        currentTimeMillis,
                                        MotionEvent.ACTION_DOWN,
                                        layout.currentX,
                                        layout.lastY + anchor + layout.touchSlop * 2,
                                        0));
                                // 模拟拖回
                                dispatchTouchMove(layout, MotionEvent.obtain(
                                        currentTimeMillis,
                                        currentTimeMillis,
                                        MotionEvent.ACTION_MOVE,
                                        layout.currentX,
                                        layout.currentY + anchor,
                                        0));
                            }
                            if (layout.pendingUp) {
                                // The up event ends the replayed gesture, after which the pending
                                // flag and both pending offsets are back at rest.
                                layout.pendingLastOffset = 0;
                                // 模拟抬起
                                dispatchTouchUp(layout, MotionEvent.obtain(
                                        currentTimeMillis,
                                        currentTimeMillis,
                                        MotionEvent.ACTION_UP,
                                        layout.currentX,
                                        layout.currentY,
                                        0));
                                layout.pendingUp = false;
                                layout.pendingOffset = 0;
                            }
                        }
                        // A zero or positive offset animates at once; a negative one waits
                        // maxSettleDelay.
                        layout.handler.postDelayed(new OffsetAnimateRunnable(this, endOffset), layout.offset < 0 ? maxSettleDelay : 0);
                    }
            }
        }

        /**
         * 偏移过渡动画
         */
        class OffsetAnimateRunnable implements Runnable {
            final SettleRunnable settle;
            private final int targetOffset;

            public OffsetAnimateRunnable(SettleRunnable settle, int targetOffset) {
                this.settle = settle;
                this.targetOffset = targetOffset;
            }

            @Override
            public void run() {
                // 动画监听
                ValueAnimator.AnimatorUpdateListener updateListener = null;
                // A controller listener is requested only when offsetting is enabled and the
                // target stays negative; calling it once with a 0-to-0 animator applies the first
                // offset immediately.
                if (layout.isOffsetEnabled && targetOffset < 0) {
                    updateListener = ((RefreshOffsetController) layout.refreshHandler).createAnimatorListener(layout.offset);
                }
                if (updateListener != null) {
                    // 立即更新一次偏移
                    ValueAnimator animator = ValueAnimator.ofInt(0, 0);
                    ((RefreshOffsetController) updateListener).onAnimationUpdate(animator);
                }
                // 动画结束监听
                AnimatorListenerAdapter endListener = new AnimationEndListener(this);
                ValueAnimator animator;
                // Branch order: a positive offset animates to 0. A negative offset with no
                // controller listener animates to 0, stops at -footerHeight when past it with auto
                // load, or drops straight to None. Otherwise the offset jumps to 0 without
                // animation.
                if (layout.offset > 0) {
                    // 过渡动画回到0
                    animator = ((RefreshComponentImpl) layout.refreshComponent).animateTo(0);
                } else if (updateListener == null && layout.offset != 0) {
                    if (!settle.autoLoad || !layout.isLoadMoreEnabled) {
                        // 回弹到0，过渡动画
                        animator = ((RefreshComponentImpl) layout.refreshComponent).animateTo(0);
                    } else if (layout.offset < -layout.footerHeight) {
                        // 过渡动画回到-footerHeight
                        animator = ((RefreshComponentImpl) layout.refreshComponent).animateTo(-layout.footerHeight);
                    } else {
                        // 立即更新状态为None
                        layout.setState(RefreshState.None);
                        animator = null;
                    }
                } else {
                    // 取消回弹
                    if (layout.settleAnimator != null) {
                        // The running settle animation is cancelled so it cannot move the offset
                        // after the jump.
                        layout.settleAnimator.cancel();
                        layout.settleAnimator = null;
                    }
                    // 立即更新回到默认位置
                    ((RefreshComponentImpl) layout.refreshComponent).moveTo(0, false);
                    // 更新刷新状态None
                    ((RefreshComponentImpl) layout.refreshComponent).setState(RefreshState.None);
                    animator = null;
                }
                // Either way the end logic runs, through the animator's end callback or a direct
                // call with null, which onAnimationEnd never reads.
                if (animator != null) {
                    animator.addListener(endListener);
                } else {
                    // 没有动画时直接触发结束监听
                    endListener.onAnimationEnd(null);
                }
            }

            /**
             * 动画结束监听
             */
            class AnimationEndListener extends AnimatorListenerAdapter {
                private final OffsetAnimateRunnable runnable;

                public AnimationEndListener(OffsetAnimateRunnable runnable) {
                    this.runnable = runnable;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // 解除刷新结束锁定
                    layout.isFinishing = false;
                    // finishSettle runs only for auto-load settles and after isFinishing is
                    // cleared; any state other than LoadFinish is left unchanged.
                    if (runnable.settle.autoLoad) {
                        layout.finishSettle(true);
                    }
                    // 加载完成状态恢复为None
                    if (layout.refreshState == RefreshState.LoadFinish) {
                        layout.setState(RefreshState.None);
                    }
                }
            }
        }
    }
}
