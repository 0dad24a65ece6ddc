package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.DrugCropActivity;

import java.util.Objects;

import app.common.dialog.LoadingDialog;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Click handler that shows loading and saves the cropped image.
 */
public final class DrugCropLoadClick implements View.OnClickListener {
    public final DrugCropActivity activity;

    public DrugCropLoadClick(DrugCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        DrugCropActivity this$0 = activity;
        Objects.requireNonNull(this$0);
        // A dialog is made on the first click and reused by later ones.
        if (this$0.loadingDialog == null) {
            this$0.loadingDialog = new LoadingDialog(this$0);
        }
        // Showing is skipped while the activity is finishing or the dialog is already up.
        if (!this$0.isFinishing()) {
            if (!this$0.loadingDialog.isShowing()) {
                this$0.loadingDialog.show();
            }
        }
        // Saves the crop in the background and handles the result on the main thread
        DrugCropSaveCallable saveCallable = new DrugCropSaveCallable(this$0);
        // A failed save (null path or an exception) reaches the listener as null.
        DrugCropConfirmListener confirmListener = new DrugCropConfirmListener(this$0);
        Maybe.fromCallable(saveCallable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(confirmListener, error -> confirmListener.accept(null), () -> confirmListener.accept(null));
    }
}
