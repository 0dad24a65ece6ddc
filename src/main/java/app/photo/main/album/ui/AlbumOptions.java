package app.photo.main.album.ui;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.core.util.Consumer;

import com.landarix.photograph.album.view.AlbumPictureCropActivity;

import java.util.ArrayList;

/**
 * Receives the single picked picture and opens the crop screen on it for result; the caller reads
 * "key_image_path" under its request code.
 */
public final class AlbumOptions implements Consumer<ArrayList<String>> {
    public final ComponentActivity activity;
    public final int requestCode;

    public AlbumOptions(ComponentActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void accept(ArrayList<String> paths) {
        if (paths.isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, AlbumPictureCropActivity.class).putExtra("Photo_Path", paths.get(0));
        activity.startActivityForResult(intent, requestCode);
    }
}
