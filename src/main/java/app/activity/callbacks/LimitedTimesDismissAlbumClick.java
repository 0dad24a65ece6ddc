/*
 * Closes the limited-times activity's image dialog and then launches the album starter stored in
 * its cropRequest field.
 */
package app.activity.callbacks;

import android.view.View;

import com.landarix.photograph.album.AlbumStarter;
import com.talmevia.pillcalendar.homepage.activity.SetRemindersLimitedTimesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LimitedTimesDismissAlbumClick implements View.OnClickListener {
    public final SetRemindersLimitedTimesActivity activity;

    public LimitedTimesDismissAlbumClick(SetRemindersLimitedTimesActivity setRemindersLimitedTimesActivity) {
        activity = setRemindersLimitedTimesActivity;
    }

    @Override
    public final void onClick(View it) {
        activity.getImageDialog().dismiss();
        AlbumStarter albumStarter = activity.cropRequest;
        // A null cropRequest is treated as an uninitialized property: Intrinsics throws, the throw
        // null line is never reached, and the album does not start, though the dialog has already
        // been dismissed.
        if (albumStarter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("albumStarter");
            throw null;
        }
        albumStarter.start();
    }
}
