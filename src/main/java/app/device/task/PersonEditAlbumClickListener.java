package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;

/**
 * Album choice of the select-image dialog.
 */
public final class PersonEditAlbumClickListener implements View.OnClickListener {
    public final PersonEditInformationActivity activity;

    @Override
    public final void onClick(View view) {
        PersonEditInformationActivity activity = this.activity;
        // Dismissed first so the dialog is not left showing over the album picker.
        activity.getSelectImgDialog().dismiss();
        c.i.a.h.b.g albumStarter = activity._albumStarter;
        albumStarter.a();
    }

    public PersonEditAlbumClickListener(PersonEditInformationActivity activity) {
        this.activity = activity;
    }
}
