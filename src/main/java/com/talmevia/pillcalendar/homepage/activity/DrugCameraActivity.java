/*
 * Camera screen started for a result with an image position; a captured photo goes to
 * DrugCropActivity with that position, and a successful crop result is passed back to this
 * screen's caller.
 */
package com.talmevia.pillcalendar.homepage.activity;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.camera.CameraActivity;

public class DrugCameraActivity extends CameraActivity {
    public static final int INITIAL_VALUE = 0;

    public static void start(Activity activity, int requestCode, int imagePosition) {
        // These are static CameraActivity settings shared by every launch, so each start resets
        // them.
        targetActivity = null;
        videoMode = false;
        allowSwitchCamera = false;
        showPreviewViews = true;

        Intent intent = new Intent(activity, DrugCameraActivity.class);
        intent.putExtra("key_image_position", imagePosition);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void returnPhoto() {
        String varPhotoPath = photoPath;
        // -1 when the launching intent carries no position.
        int imagePosition = getIntent().getIntExtra("key_image_position", -1);
        startActivityForResult(new Intent(this, DrugCropActivity.class)
                .putExtra("Photo_Path", varPhotoPath)
                .putExtra("key_image_position", imagePosition), 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from crop request 101 finishes this screen; otherwise the camera stays
        // open.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
