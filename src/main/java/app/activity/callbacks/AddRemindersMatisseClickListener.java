package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;


// 添加提醒相册点击监听器
public final class AddRemindersMatisseClickListener implements View.OnClickListener {
    public final AddRemindersActivity activity;

    public AddRemindersMatisseClickListener(AddRemindersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The image dialog is closed before the picker opens, so it is not left behind the picker
        // screen.
        activity.getImageDialog().dismiss();
        // Matisse is not served: the pick and square crop go through the album starter the other
        // reminder screens use; the crop comes back to onActivityResult under request code 4 with
        // "key_image_path".
        activity.cropRequest.start();
    }
}
