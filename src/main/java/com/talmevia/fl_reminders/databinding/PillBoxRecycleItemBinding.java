/*
 * Binds the pill_box_recycle_item layout, exposing an image view, a filtered device image and
 * three text labels alongside the root. inflate builds the tree and passes the root to bind; bind
 * checks that all five children exist before calling the constructor, and otherwise throws naming
 * the first missing id. Every field is final and set once.
 */
package com.talmevia.fl_reminders.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class PillBoxRecycleItemBinding implements ViewBinding {
    public final TextView connectStateText;
    public final ImageFilterView deviceImage;
    public final TextView deviceNameText;
    public final ImageView imageView;
    public final TextView modelNumText;
    public final ConstraintLayout rootView;

    /**
     * Parameters are positional: textView goes to connectStateText, textView2 to deviceNameText
     * and textView3 to modelNumText. Reordering the three TextView arguments would compile but
     * mislabel every row.
     */
    public PillBoxRecycleItemBinding(ConstraintLayout rootView, ImageView imageView, ImageFilterView imageFilterView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.deviceImage = imageFilterView;
        this.connectStateText = textView;
        this.deviceNameText = textView2;
        this.modelNumText = textView3;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static PillBoxRecycleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PillBoxRecycleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pill_box_recycle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs five lookups, each nested inside the previous success, so no later lookup happens once
     * one fails. The order of the checks is the order the ids appear in any error message.
     */
    public static PillBoxRecycleItemBinding bind(View rootView) {
        // i starts at the first id and is overwritten before each further lookup, so it always
        // names the view whose lookup just ran.
        int i = R.id.imageView5;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView5);
        if (imageView != null) {
            i = R.id.iv_device_img;
            ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.iv_device_img);
            if (imageFilterView != null) {
                i = R.id.tv_connect_state;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_connect_state);
                if (textView != null) {
                    i = R.id.tv_device_name;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_device_name);
                    if (textView2 != null) {
                        i = R.id.tv_model_num;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_model_num);
                        if (textView3 != null) {
                            // rootView must be a ConstraintLayout for this cast to succeed; bind
                            // performs no type check on the root before it.
                            return new PillBoxRecycleItemBinding((ConstraintLayout) rootView, imageView, imageFilterView, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // For example, if tv_device_name is missing, the chain stops at its lookup, i equals
        // R.id.tv_device_name, and the exception text ends with ":id/tv_device_name".
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
