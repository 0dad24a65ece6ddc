package app.camera.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.camera.util.MediaType;
import app.camera.util.engine.impl.DefaultImageEngine;
import app.camera.util.internal.entity.PickerOptions;

import com.zhihu.matisse.camera.CameraActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.lang.ref.WeakReference;
import java.util.Set;

/**
 * <ul>
 * Open Album listener
 * </ul>
 */

public final class AlbumOpenListener implements View.OnClickListener {

    public final CameraActivity activity;

    public AlbumOpenListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CameraActivity.antiFastClick(v);
        // Flash is switched off before leaving for the album, so it is not left on in the
        // background.
        if (activity.binding.cameraView.getFlash() != 0) {
            activity.binding.cameraView.setFlash(0);
            activity.binding.flashButton.setChecked(false);
        }

        WeakReference<Activity> activityReference = new WeakReference<>(activity);
        // This reference always holds null, so the activity branch below is the one taken.
        WeakReference<n.m.b.m_2> fragmentReference = new WeakReference<>(null);
        Set<MediaType> mediaTypes = MediaType.defaultSet();

        // reset the shared picker options, then apply the album settings
        PickerOptions options = PickerOptions.Holder.INSTANCE;
        // The options object is shared, so every field is reset before the album settings are
        // applied.
        options.mediaTypes = null;
        options.mediaTypeExclusive = true;
        options.showSingleMediaType = false;
        options.maxSelectable = 1;
        options.thumbnailScale = 0.5F;
        options.imageEngine = new DefaultImageEngine();
        options.showPreview = true;
        options.filters = null;
        options.orientation = -1;
        // These must follow the reset, which writes the same fields; the final values are
        // showSingleMediaType true and thumbnailScale 0.85.
        options.mediaTypes = mediaTypes;
        options.mediaTypeExclusive = true;
        options.showSingleMediaType = true;
        options.maxSelectable = 1;
        options.thumbnailScale = 0.85F;

        Activity host = activityReference.get();
        if (host != null) {
            Intent intent = new Intent(host, MatisseActivity.class);
            n.m.b.m_2 fragment = fragmentReference.get();
            if (fragment != null) {
                fragment.B0(intent, 1);
            } else {
                // Request code 1 marks the result of this picker.
                host.startActivityForResult(intent, 1);
            }
        }


    }
}
