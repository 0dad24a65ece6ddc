/*
 * Runs on the io scheduler to write the captured JPEG bytes to a new image file, record its path
 * on the activity, and hand control back to the UI thread. Every task is posted with
 * runOnUiThread, so the return-or-preview task is queued ahead of the dialog dismissal.
 */
package app.camera.listener;

import com.talmevia.commonkit.util.FileManager;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import com.zhihu.matisse.camera.CameraActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * <ul>
 * Photo save callback.
 * </ul>
 */

public final class PhotoSaveCallback implements CompletableOnSubscribe {

    public final CameraCallback callback;
    public final byte[] data;

    public PhotoSaveCallback(CameraCallback callback, byte[] data) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        CameraActivity activity = callback.activity;
        FileOutputStream os = null;
        try {
            File file = FileManager.getImageFile(System.currentTimeMillis(), ".jpeg");
            os = new FileOutputStream(file);
            os.write(data, 0, data.length);
            os.flush();

            // Set before either UI task is posted, because LoadPreviewTask loads whatever
            // photoPath holds when it runs.
            activity.photoPath = file.getAbsolutePath();

            if (!CameraActivity.allowSwitchCamera) {
                activity.runOnUiThread(activity::returnPhoto);
            } else {
                activity.runOnUiThread(new LoadPreviewTask(callback));
            }


        } catch (Exception e) {
            e.printStackTrace();
            // A failure only shows a toast, and the loading dialog is still dismissed below.
            activity.runOnUiThread(ShowErrorToastTask.INSTANCE);
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (Exception e2) {
                    // ignore
                }
            }
        }
        // Placed after the try/finally so the loading dialog closes after a successful write and
        // after a failed one alike.
        activity.runOnUiThread(new DismissProgressTask(callback));
    }
}
