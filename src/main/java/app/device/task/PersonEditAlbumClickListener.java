/*
 * Handles the album choice in the image-source dialog. It dismisses the dialog first, then starts
 * the album picker stored in the activity's cropRequest field, so the dialog is gone before the
 * picker appears.
 */
package app.device.task;

import com.landarix.photograph.album.AlbumStarter;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;

public final class PersonEditAlbumClickListener implements View.OnClickListener {
    public final PersonEditInformationActivity activity;

    @Override
    public final void onClick(View view) {
        PersonEditInformationActivity activity = this.activity;
        activity.getSelectImgDialog().dismiss();
        AlbumStarter albumStarter = activity.cropRequest;
        albumStarter.start();
    }

    public PersonEditAlbumClickListener(PersonEditInformationActivity activity) {
        this.activity = activity;
    }
}
