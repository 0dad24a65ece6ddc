/*
 * Binds the item_ringtone_type layout: a ConstraintLayout root with an iv_select image and a
 * tv_type text. inflate builds the tree and calls bind. bind finds both ids in that order, keeps
 * both in fields, and throws a NullPointerException naming the first id it cannot find.
 */
package com.talmevia.fl_device_detail.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRingtoneTypeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivSelect;

    public final TextView tvType;

    /**
     * Takes the two views first and the root last, an order that differs from the root-first
     * constructors elsewhere in this package.
     */
    public ItemRingtoneTypeBinding(ImageView ivSelect, TextView tvType,
            ConstraintLayout rootView) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.tvType = tvType;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemRingtoneTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, addView is called on parent, so parent must then be non-null.
     */
    public static ItemRingtoneTypeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ringtone_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If iv_select is found but tv_type is not, id holds tv_type at the break, and the message
     * names it.
     */
    public static ItemRingtoneTypeBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            id = R.id.iv_select;
            ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after both lookups have succeeded.
            return new ItemRingtoneTypeBinding(ivSelect, tvType, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
