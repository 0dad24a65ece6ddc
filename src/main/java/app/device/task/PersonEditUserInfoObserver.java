package app.device.task;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.ui.binding.FormPageBinding;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.model.UserInfoModel;
import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;

/**
 * Fills the edit form from loaded user info; a null model, data or field leaves that part of the
 * form as it was.
 */
public final class PersonEditUserInfoObserver implements n.p.x {
    public final PersonEditInformationActivity activity;

    @Override
    public final void a(Object obj) {
        PersonEditInformationActivity activity = this.activity;
        UserInfoModel it = (UserInfoModel) obj;
        FormPageBinding binding = activity.getBinding();
        String nickname = null;
        if (it != null) {
            UserInfoModel.DataBean data = it.data;
            if (data != null) {
                String avatar = data.avatar;
                if (avatar != null) {
                    // An empty avatar loads no image but is still stored as avatarUrl below.
                    if (avatar.length() > 0) {
                        ImageFilterView ivAva = binding.ivAva;
                        UtilKt.loadImageUrlWithDefaults(ivAva, avatar, null, 2);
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
        // Only a non-null nickname overwrites the input, so existing text is kept otherwise.
        if (nickname != null) {
            binding.codeInput.setText(nickname);
        }
    }

    public PersonEditUserInfoObserver(PersonEditInformationActivity activity) {
        this.activity = activity;
    }
}
