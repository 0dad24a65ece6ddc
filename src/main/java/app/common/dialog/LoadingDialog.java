/*
 * Shows a Lottie loading layout that back presses and outside touches cannot cancel, and schedules
 * its own dismissal on the main thread on each show.
 */
package app.common.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieAnimationView;
import com.talmevia.common.uikit.R;

public class LoadingDialog extends TransparentDialog {

    public LottieAnimationView animationView;

    /**
     * Bound to the main looper, so the delayed dismiss runs on the UI thread whichever thread
     * called show.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Kept as a single field instance so removeCallbacks can find and cancel the earlier posting.
     */
    private final Runnable autoDismiss = this::dismiss;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        animationView = findViewById(R.id.splashAnimationView);
    }

    @Override
    public void show() {
        super.show();
        // Dismisses itself after 12000 ms, since back and outside touches cannot cancel it; each
        // show replaces any pending dismiss.
        handler.removeCallbacks(autoDismiss);
        handler.postDelayed(autoDismiss, 12000);
    }

}
