/*
 * Gives typed access to the pill camera layout's views, each looked up once by id when the layout
 * is inflated. The constructor is private, so inflate is how one is made, and getRoot returns the
 * inflated ConstraintLayout.
 */
package app.media.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.cameraview.CameraView;
import com.talmevia.pillcalendar.R;

/**
 * Holds the views of activity_camera, the pill photo camera: the camera, its buttons, the menu
 * panel and the preview of the taken picture.
 */
public final class ActivityCameraBinding implements ViewBinding {
    /**
     * The root of activity_camera, returned by getRoot for use as the screen's content.
     */
    public final ConstraintLayout rootView;
    public final CameraView cameraView;
    public final CheckBox flashButton;
    public final ImageView albumButton;
    public final ImageView switchButton;
    public final ImageView closeButton;
    public final ImageView permissionButton;
    public final ImageView toggleButton;
    public final ImageView takePictureButton;
    public final View previewBackground;
    public final ImageView previewImage;
    public final View menuShadow;
    public final View menuPanel;
    public final View controlBar;
    public final ImageView imageView;

    /**
     * Fields are filled with findViewById, so a view missing from the layout leaves its field null
     * instead of failing here.
     */
    private ActivityCameraBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        cameraView = rootView.findViewById(R.id.camera_view);
        flashButton = rootView.findViewById(R.id.camera_flash_button);
        albumButton = rootView.findViewById(R.id.camera_album_button);
        switchButton = rootView.findViewById(R.id.camera_switch_button);
        closeButton = rootView.findViewById(R.id.camera_close_button);
        permissionButton = rootView.findViewById(R.id.camera_shutter_button);
        toggleButton = rootView.findViewById(R.id.camera_toggle_button);
        takePictureButton = rootView.findViewById(R.id.camera_use_button);
        previewBackground = rootView.findViewById(R.id.camera_preview_background);
        previewImage = rootView.findViewById(R.id.camera_preview_image);
        menuShadow = rootView.findViewById(R.id.camera_menu_shadow);
        menuPanel = rootView.findViewById(R.id.camera_menu_panel);
        controlBar = rootView.findViewById(R.id.camera_control_bar);
        imageView = rootView.findViewById(R.id.camera_taken_image);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityCameraBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root has no parent layout params
        // until the caller attaches it. The cast throws ClassCastException if the layout's root is
        // not a ConstraintLayout.
        return new ActivityCameraBinding((ConstraintLayout) inflater.inflate(R.layout.activity_camera, null, false));
    }
}
