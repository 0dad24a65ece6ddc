/*
 * Wraps the dialog_addfingerprint_error layout, whose root is a FrameLayout, with fields for its
 * positive text button and close image. inflate builds the tree and calls bind. bind requires four
 * ids, btn_positive, img_close, tv_msg and view, but keeps only the first two, so the other two
 * must exist for a binding to be made.
 */
package com.talmevia.fl_device_detail.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class DialogAddfingerprintErrorBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to FrameLayout; getRoot returns it.
     */
    public final FrameLayout rootView;

    public final TextView btnPositive;

    public final ImageView imgClose;

    public DialogAddfingerprintErrorBinding(FrameLayout rootView,
            TextView btnPositive, ImageView imgClose) {
        this.rootView = rootView;
        this.btnPositive = btnPositive;
        this.imgClose = imgClose;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogAddfingerprintErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent provides layout params for the root; addView runs only when attachToParent is true,
     * which then needs parent to be non-null.
     */
    public static DialogAddfingerprintErrorBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_addfingerprint_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is btn_positive, img_close, tv_msg, view. With tv_msg missing, id still
     * holds tv_msg when the break happens, so the exception names it.
     */
    public static DialogAddfingerprintErrorBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            id = R.id.btn_positive;
            TextView btnPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            // tv_msg is checked but not stored, so it has no field here.
            id = R.id.tv_msg;
            TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // The id named view is looked up as a plain View, so any widget type carrying that id
            // passes the check.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new DialogAddfingerprintErrorBinding((FrameLayout) rootView, btnPositive,
                    imgClose);
        }
        // Reached only through a break; the resource name of the missing id becomes part of the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
