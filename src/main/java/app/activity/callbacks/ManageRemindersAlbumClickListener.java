/*
 * Closes the image choice dialog and starts the activity's album starter. If `albumLauncher` was
 * never assigned, Kotlin's `UninitializedPropertyAccessException` is thrown after the dialog has
 * already been dismissed.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;

import com.landarix.photograph.album.AlbumStarter;

import kotlin.jvm.internal.Intrinsics;

// 管理提醒相册点击监听器
public final class ManageRemindersAlbumClickListener implements View.OnClickListener {
    public final ManageRemindersActivity activity;

    public ManageRemindersAlbumClickListener(ManageRemindersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getSelectImgDialog().dismiss();
        AlbumStarter albumStarter = activity.albumLauncher;
        if (albumStarter != null) {
            albumStarter.start();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("_albumStarter");
            throw null;
        }
    }
}
