/*
 * Fills the profile header from a user info model: the avatar image, the nickname and the email,
 * each only when its value is present. Nothing is updated while the fragment's binding is null.
 */
package app.home.fragment;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.ui.binding.ItemPageBinding;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.model.UserInfoModel;

public final class UserInfoObserver implements androidx.lifecycle.Observer<Object> {
    public final HomeMyFragment fragment;

    public UserInfoObserver(HomeMyFragment homeMyFragment) {
        this.fragment = homeMyFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        UserInfoModel.DataBean dataBean;
        String avatar;
        UserInfoModel.DataBean nameData;
        HomeMyFragment homeMyFragment = this.fragment;
        UserInfoModel userInfoModel = (UserInfoModel) obj;
        int i = HomeMyFragment.INITIAL_INDEX;
        ItemPageBinding itemPageBinding = homeMyFragment.binding;
        // The binding is null while the fragment has no view, and the whole update is skipped
        // then.
        if (itemPageBinding != null) {
            // A null model, null data or null avatar skips the image, and an empty avatar string
            // is skipped as well, so the current image stays.
            if (!(userInfoModel == null || (dataBean = userInfoModel.data) == null || (avatar = dataBean.avatar) == null)) {
                if (avatar.length() > 0) {
                    ImageFilterView imageFilterView = itemPageBinding.avatar;
                    UtilKt.loadImageUrlWithDefaults(imageFilterView, avatar, null);
                }
            }
            if (!(userInfoModel == null || (nameData = userInfoModel.data) == null)) {
                String nickName = nameData.nickName;
                // A null nickname leaves the previous text in place; an empty string is set and
                // blanks the view.
                if (nickName != null) {
                    // nickName goes to the user name view and email to the e-mail view.
                    itemPageBinding.tvUsername.setText(nickName);
                }
            }
            if (userInfoModel != null) {
                UserInfoModel.DataBean emailData = userInfoModel.data;
                if (emailData != null) {
                    String email = emailData.email;
                    // The email follows the same rule: null keeps the old text, while any non-null
                    // string, even an empty one, replaces it.
                    if (email != null) {
                        itemPageBinding.tvEmail.setText(email);
                    }
                }
            }
        }
    }
}
