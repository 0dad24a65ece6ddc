package app.common.dialog;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.talmevia.common.uikit.R;

public class LoadingDialog extends TransparentDialog {

    public LottieAnimationView animationView;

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
        // show posts another dismiss.
        animationView.postDelayed(this::dismiss, 12000);
    }

}
