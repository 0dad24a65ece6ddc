/*
 * Takes the cropped bitmap from the activity's crop view, saves it keyed by the current time, and
 * returns the matching .png path, or null when saving fails.
 */
package app.activity.callbacks;

import android.graphics.Bitmap;

import com.talmevia.commonkit.util.FileManager;
import com.talmevia.pillcalendar.homepage.activity.DrugCropActivity;

import java.util.concurrent.Callable;

public final class DrugCropSaveCallable implements Callable {
    public final DrugCropActivity activity;

    public DrugCropSaveCallable(DrugCropActivity drugCropActivity) {
        this.activity = drugCropActivity;
    }

    @Override
    public final Object call() {
        Bitmap croppedImage = this.activity.cropView.getCroppedImage();
        // One timestamp feeds both saveBitmap and buildImagePath, so both calls get the same key;
        // two separate clock reads could differ.
        long currentTimeMillis = System.currentTimeMillis();
        if (FileManager.saveBitmap(currentTimeMillis, croppedImage)) {
            return FileManager.buildImagePath(currentTimeMillis, ".png");
        }
        return null;
    }
}
