/*
 * Lets a WebView keep a gesture away from its parent until the finger moves sideways past a limit,
 * then lets the parent take over. The x position of the down event is stored in the fragment's
 * itemWidth field and compared against the fragment's thumbnailWidth value on every move.
 */
package app.home.fragment;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

public final class MallTouchListener implements View.OnTouchListener {
    public final MallFragment fragment;
    public final WebView webView;

    public MallTouchListener(MallFragment mallFragment, WebView webView) {
        this.fragment = mallFragment;
        this.webView = webView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MallFragment mallFragment = this.fragment;
        WebView webView = this.webView;
        int i = MallFragment.INITIAL_INDEX;
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action == 2) {
                // This is the horizontal distance from the down point: a down at 100 and a move at
                // 260 give 160, which releases the parent if the limit is below 160.
                float x = motionEvent.getX() - mallFragment.itemWidth;
                Log.d("MallFragment", "calculateSlope: x:" + x + " limit:" + ((Number) mallFragment.thumbnailWidth.getValue()).floatValue());
                // Hand the gesture back to the parent once the horizontal move passes the limit
                if (Math.abs(x) > ((Number) mallFragment.thumbnailWidth.getValue()).floatValue()) {
                    webView.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        } else {
            // On a down event (action 0) the start x is stored and the parent is told not to
            // intercept, so the WebView receives the moves that follow.
            mallFragment.itemWidth = motionEvent.getX();
            motionEvent.getX();
            webView.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the event to the WebView's own handling, so scrolling and taps
        // inside the page keep working.
        return false;
    }
}
