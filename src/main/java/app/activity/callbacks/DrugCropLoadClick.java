package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.DrugCropActivity;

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
        // A dialog is made on the first click and reused by later ones.
        if (activity.loadingDialog == null) {
            activity.loadingDialog = new LoadingDialog(activity);
        }
        // Showing is skipped while the activity is finishing or the dialog is already up.
        if (!activity.isFinishing()) {
            if (!activity.loadingDialog.isShowing()) {
                activity.loadingDialog.show();
            }
        }
        // Saves the crop in the background and handles the result on the main thread
        DrugCropSaveCallable saveCallable = new DrugCropSaveCallable(activity);
        // A failed save (null path or an exception) reaches the listener as null.
        DrugCropConfirmListener confirmListener = new DrugCropConfirmListener(activity);
        Maybe.fromCallable(saveCallable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(confirmListener, error -> confirmListener.accept(null), () -> confirmListener.accept(null));
    }
}
