/*
 * Binds the crop screen layout by finding the crop view and two text buttons under a
 * ConstraintLayout root and keeping them as fields. bind looks up each required id in turn and
 * throws, naming the first one missing. The inflate overloads inflate the layout and pass its root
 * to bind.
 */
package com.landarix.photograph.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;


public final class ActivityPictureCropBinding implements ViewBinding {
    public final com.talmevia.common.uikit.view.AvatarCropView avatarCropView;

    public final ConstraintLayout rootView;

    public final TextView tvBack;

    public final TextView tvConfirm;

    public ActivityPictureCropBinding(
            ConstraintLayout rootView,
            com.talmevia.common.uikit.view.AvatarCropView avatarCropView,
            TextView tvBack,
            TextView tvConfirm) {
        this.rootView = rootView;
        this.avatarCropView = avatarCropView;
        this.tvBack = tvBack;
        this.tvConfirm = tvConfirm;
    }

    public static ActivityPictureCropBinding bind(View rootView) {
        int id;
        // id always holds the last id looked up, so after the break it names the view that was not
        // found.
        missingId:
        {
            id = R.id.acv;
            com.talmevia.common.uikit.view.AvatarCropView avatarCropView = ViewBindings.findChildViewById(rootView, id);
            if (avatarCropView != null) {
                id = R.id.tv_back;
                TextView tvBack = ViewBindings.findChildViewById(rootView, id);
                if (tvBack != null) {
                    id = R.id.tv_confirm;
                    TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
                    if (tvConfirm != null) {
                        // This view must exist but is not kept as a field.
                        id = R.id.v_bottom_bar_bg;
                        View vBottomBarBg = ViewBindings.findChildViewById(rootView, id);
                        if (vBottomBarBg != null) {
                            // The cast throws ClassCastException if the root is not a
                            // ConstraintLayout.
                            return new ActivityPictureCropBinding((ConstraintLayout) rootView, avatarCropView,
                                    tvBack, tvConfirm);
                        }
                    }
                }
            }
            // Every failed check ends up here and falls through to the exception below.
            break missingId;
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    public static ActivityPictureCropBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout params are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    public static ActivityPictureCropBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand afterwards; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_picture_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
