/*
 * Full-screen camera screen: onCreate makes the system bars transparent, inflates the layout, sets
 * button visibility from the static flags and wires click listeners plus a camera callback.
 * onStart asks for camera and image permissions, onPermissionGranted opens the camera once under
 * the capturing flag, and onPause closes it and clears that flag. A photo chosen from the album
 * comes back through onActivityResult and leaves via returnPhoto, either by launching
 * targetActivity or by finishing with a result. The inner RotationListener turns the album, switch
 * and flash buttons to match device orientation and repositions the preview image.
 */
package com.zhihu.matisse.camera;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.dialog.LoadingDialog;
import app.ui.base.BasePermissionActivity;
import app.camera.listener.AlbumOpenListener;
import app.camera.listener.CameraCallback;
import app.camera.listener.ClickableRunnable;
import app.camera.listener.CloseCameraListener;
import app.camera.listener.FlashToggleListener;
import app.camera.listener.PermissionDialogListener;
import app.camera.listener.SwitchCameraListener;
import app.camera.listener.TakePictureListener;
import app.camera.listener.ToggleUiListener;
import app.media.picker.databinding.ActivityCameraBinding;

import com.talmevia.commonkit.util.FileUtil;

import java.util.ArrayList;

public class CameraActivity extends BasePermissionActivity {

    /**
     * When set, returnPhoto starts this activity with the photo instead of finishing with a
     * result; being static, it must be set before launch and stays set for later instances.
     */
    public static Class targetActivity;
    /**
     * Chooses which of the album and switch buttons onCreate and setControlsVisible act on.
     */
    public static boolean videoMode = false;
    /**
     * Gates the toggle and take-picture click listeners and the control reset on back press.
     */
    public static boolean allowSwitchCamera = false;
    /**
     * Makes the preview views visible in onCreate and makes applyRotation rotate and reposition
     * previewImage.
     */
    public static boolean showPreviewViews;

    public ActivityCameraBinding binding;
    public RotationListener orientationListener;
    public String photoPath;
    /**
     * True while the camera view has been started; it keeps onPermissionGranted from starting it
     * twice and is cleared in onPause.
     */
    public boolean capturing;
    public LoadingDialog loadingDialog;

    /**
     * Makes the view unclickable and posts a ClickableRunnable on it 320 ms later, so taps in that
     * window are dropped.
     */
    public static void antiFastClick(View view) {
        view.setClickable(false);
        view.postDelayed(new ClickableRunnable(view), 320);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置为透明系统栏
        Window window = getWindow();
        // OR-ing the flag into the current value keeps any other system UI flags while letting
        // content lay out under the status bar.
        int flags = window.getDecorView().getWindowSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(flags);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.BLACK);
        // The binding is created before any button access below, and every later method reads
        // views through it.
        binding = ActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (showPreviewViews) {
            binding.previewBackground.setVisibility(View.VISIBLE);
            binding.previewImage.setVisibility(View.VISIBLE);
        }
        if (!videoMode) {
            binding.albumButton.setVisibility(View.VISIBLE);
        } else {
            binding.switchButton.setVisibility(View.VISIBLE);
        }
        binding.albumButton.setVisibility(View.GONE);
        binding.switchButton.setVisibility(View.GONE);
        // 监听方向
        orientationListener = new RotationListener(this,
                binding.albumButton, binding.switchButton, binding.flashButton);
        // 点击事件
        binding.closeButton.setOnClickListener(new CloseCameraListener(this));
        binding.albumButton.setOnClickListener(new AlbumOpenListener(this));
        binding.switchButton.setOnClickListener(new SwitchCameraListener(this));
        binding.permissionButton.setOnClickListener(new PermissionDialogListener(this));
        binding.flashButton.setOnClickListener(new FlashToggleListener(this));
        binding.cameraView.addCallback(new CameraCallback(this));
        // Without allowSwitchCamera the toggle and take-picture buttons get no click handlers.
        if (allowSwitchCamera) {
            binding.toggleButton.setOnClickListener(new ToggleUiListener(this));
            binding.takePictureButton.setOnClickListener(new TakePictureListener(this));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Asked on every start with request code 1, so the grant path runs again after returning
        // from the background.
        // Pictures are read through READ_MEDIA_IMAGES from API 33; writing needs no permission
        // from API 29.
        String readImages = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= 29) {
            requestPermissions(1, Manifest.permission.CAMERA, readImages);
        } else {
            requestPermissions(1, Manifest.permission.CAMERA, readImages, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Starting only when capturing is false means a grant arriving on each onStart does not
        // restart an already running camera.
        if (!capturing) {
            capturing = true;
            binding.cameraView.start();
        }
    }

    @Override
    public int getTitleResId() {
        return 2131886399;
    }

    @Override
    public int getMessageResId(int requestCode) {
        // The same message is returned for every request code.
        return 2131886402;
    }

    @Override
    public void onBackPressed() {
        // Resets the overlay to the main controls before the default back handling finishes the
        // activity.
        if (allowSwitchCamera) {
            setControlsVisible(false);
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops orientation callbacks so they no longer animate views of a destroyed activity.
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 应该关闭 CameraView
        if (binding.cameraView.isCameraOpened()) {
            capturing = false;
            // 停止预览
            binding.cameraView.stop();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles an album pick under request code 1: the "selectedList" extra is filtered through
        // FileUtil.filterValidImages and the first remaining path is returned; a missing extra or
        // an empty filtered list leaves the camera screen open.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            final ArrayList<String> photos = data.getStringArrayListExtra("selectedList");
            if (photos != null) {
                // The cast requires filterValidImages to hand back an ArrayList at runtime,
                // otherwise a ClassCastException is thrown.
                final ArrayList<String> validPhotos = (ArrayList<String>) FileUtil.filterValidImages(photos);
                if (validPhotos.isEmpty()) {
                    return;
                }
                photoPath = validPhotos.get(0);
                returnPhoto();
            }
        }
    }

    /**
     * true shows the menu overlay (shadow, panel, toggle and take-picture buttons) and hides the
     * close, permission and flash buttons; false does the reverse.
     */
    public void setControlsVisible(boolean controlsVisible) {
        final int mainVisibility = controlsVisible ? View.GONE : View.VISIBLE;
        final int shadowVisibility = controlsVisible ? View.VISIBLE : View.GONE;
        binding.closeButton.setVisibility(mainVisibility);
        if (!videoMode) {
            binding.albumButton.setVisibility(mainVisibility);
        } else {
            binding.switchButton.setVisibility(mainVisibility);
        }
        // 切换到这个模式后直接再也不显示这两个按钮了
        binding.albumButton.setVisibility(View.GONE);
        binding.switchButton.setVisibility(View.GONE);
        binding.permissionButton.setVisibility(mainVisibility);
        binding.flashButton.setVisibility(mainVisibility);
        binding.menuShadow.setVisibility(shadowVisibility);
        binding.menuPanel.setVisibility(shadowVisibility);
        binding.toggleButton.setVisibility(shadowVisibility);
        binding.takePictureButton.setVisibility(shadowVisibility);
        // The navigation bar takes a resource colour while the overlay is shown and returns to
        // black when it is hidden.
        if (controlsVisible) {
            getWindow().setNavigationBarColor(getResources().getColor(2131099999));
        } else {
            getWindow().setNavigationBarColor(Color.BLACK);
        }
    }

    /**
     * Uses the same "Photo_Path" and "Photo_Rotation" keys that CropImageActivity reads; in the
     * targetActivity path this activity stays open, while in the result path only the path is
     * returned and the activity finishes.
     */
    public void returnPhoto() {
        if (targetActivity != null) {
            Intent intent = new Intent(CameraActivity.this, targetActivity);
            intent.putExtra("Photo_Path", photoPath);
            // lastRotation is one of 0, 90, 180 or 270, the last angle the listener snapped to.
            intent.putExtra("Photo_Rotation", orientationListener.lastRotation);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("Photo_Path", photoPath);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Inner, not static, so it can reach binding and showPreviewViews of the enclosing activity.
     */
    public class RotationListener extends OrientationEventListener {

        public View[] rotatingViews;
        /**
         * Last snapped angle in degrees; starts at 0, which matches the buttons' unrotated state.
         */
        public int lastRotation = 0;

        public RotationListener(Context context, View... views) {
            super(context);
            rotatingViews = views;
            // Devices without an orientation sensor get no callbacks, so the views keep rotation
            // 0.
            if (canDetectOrientation()) {
                enable();
            } else {
                disable();
            }
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // OrientationEventListener reports ORIENTATION_UNKNOWN (-1) when the device lies flat;
            // such readings change nothing.
            if (orientation < 0) {
                return;
            }
            // For example, a reading of 90 becomes 270, and a reading of 0 becomes 360, which the
            // first band below maps to 0.
            orientation = 360 - orientation; // 方向是反的
            // 旋转入口
            if (orientation > 350 || orientation < 20) {
                applyRotation(0);
            } else if (orientation > 70 && orientation < 110) {
                applyRotation(90);
            } else if (orientation > 160 && orientation < 200) {
                applyRotation(180);
            } else if (orientation > 250 && orientation < 290) {
                applyRotation(270);
            }
        }

        public final void applyRotation(int rotation) {
            // Animating from lastRotation to the new angle over 300 ms turns each button smoothly;
            // updating lastRotation afterwards makes repeated readings in the same band do
            // nothing.
            if (lastRotation != rotation) {
                // 旋转各个控件
                for (int i = 0; i < rotatingViews.length; i++) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(rotatingViews[i],
                            "rotation", lastRotation, rotation);
                    animator.setDuration(300);
                    animator.start();
                }
                // 记录
                lastRotation = rotation;
            }
            // 需要旋转预览图
            if (showPreviewViews) {
                binding.previewImage.setRotation(rotation);
                final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.previewImage.getLayoutParams();
                // At 0 the preview sits centred just above the control bar; at 90 it is against
                // the left edge, between the top and the bar; at 180 it is at the top centre; at
                // 270 it is against the right edge, between the top and the bar.
                switch (rotation) {
                    case 0: {
                        layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
                        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.bottomToTop = binding.controlBar.getId();
                        break;
                    }
                    case 90: {
                        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
                        layoutParams.bottomToTop = binding.controlBar.getId();
                        break;
                    }
                    case 180: {
                        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
                        break;
                    }
                    case 270: {
                        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
                        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.bottomToTop = binding.controlBar.getId();
                        break;
                    }
                }
                // Setting the params again is what makes the view re-lay out with the edited
                // constraints.
                binding.previewImage.setLayoutParams(layoutParams);
            }
        }
    }
}
