/*
 * Fills the profile-editing form from the observed user-info model. It loads the avatar image,
 * stores the avatar URL in the activity's avatarUrl field, and puts the nickname into the
 * full-name field. A null model or null data leaves the form and avatarUrl untouched.
 */
package app.device.task;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.talmevia.fl_mine.databinding.PersonEditInformationActivityBinding;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.model.UserInfoModel;
import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;

public final class PersonEditUserInfoObserver implements androidx.lifecycle.Observer<Object> {
    public final PersonEditInformationActivity activity;

    @Override
    public final void onChanged(Object obj) {
        PersonEditInformationActivity activity = this.activity;
        UserInfoModel it = (UserInfoModel) obj;
        PersonEditInformationActivityBinding binding = activity.getBinding();
        String nickname = null;
        if (it != null) {
            UserInfoModel.DataBean data = it.data;
            if (data != null) {
                String avatar = data.avatar;
                if (avatar != null) {
                    // An empty avatar skips image loading but is still stored. For example, ""
                    // keeps the current picture while avatarUrl becomes "".
                    if (avatar.length() > 0) {
                        ImageFilterView ivAva = binding.ivAva;
                        UtilKt.loadImageUrlWithDefaults(ivAva, avatar, null);
                    }
                    activity.avatarUrl = avatar;
                }
            }
        }

        if (it != null) {
            UserInfoModel.DataBean data = it.data;
            if (data != null) {
                nickname = data.nickName;
            }
        }
        // The nickname is applied only when it is non-null, so a missing nickname keeps whatever
        // the field held. An empty nickname clears the field.
        if (nickname != null) {
            binding.etFullName.setText(nickname);
        }
    }

    public PersonEditUserInfoObserver(PersonEditInformationActivity activity) {
        this.activity = activity;
    }
}
