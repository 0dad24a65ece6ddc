/*
 * Closes the fragment's bottom sheet and starts the drug camera screen for a result, after setting
 * CameraActivity's shared static options for a photo-only capture with preview views shown.
 */
package app.home.fragment;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.DrugCameraActivity;
import com.zhihu.matisse.camera.CameraActivity;

public final class DrugCameraClick implements View.OnClickListener {
    public final RemindersFragment fragment;

    public DrugCameraClick(RemindersFragment remindersFragment) {
        this.fragment = remindersFragment;
    }

    @Override
    public final void onClick(View view) {
        RemindersFragment remindersFragment = this.fragment;
        int i = RemindersFragment.DEFAULT_INDEX;
        remindersFragment.getBottomSheetDialog().dismiss();
        // The sheet closes first. CameraActivity's static options are reset before launch, so flags
        // left from an earlier camera use don't carry over.
        CameraActivity.targetActivity = null;
        CameraActivity.videoMode = false;
        CameraActivity.allowSwitchCamera = false;
        CameraActivity.showPreviewViews = true;
        Intent intent = new Intent(remindersFragment.requireContext(), DrugCameraActivity.class);
        // The image position extra is 0, and request code 4 is the code the fragment's
        // onActivityResult receives when this screen returns.
        intent.putExtra("key_image_position", 0);
        remindersFragment.startActivityForResult(intent, 4);
    }
}
