/*
 * Binds the item_fingerprint_list layout, exposing its ConstraintLayout root and the
 * fingerprint_name text view. inflate builds the tree and calls bind. bind also requires an
 * img_allow image view, which it checks but does not keep, so layouts without it cannot be bound.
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

public final class ItemFingerprintListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView fingerprintName;

    /**
     * Takes the text view first and the root second, unlike the root-first constructors of the
     * other bindings here.
     */
    public ItemFingerprintListBinding(TextView fingerprintName,
            ConstraintLayout rootView) {
        this.rootView = rootView;
        this.fingerprintName = fingerprintName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemFingerprintListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params unless attachToParent is true, in which case addView
     * needs parent to be non-null.
     */
    public static ItemFingerprintListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_fingerprint_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks fingerprint_name and then img_allow; if both are missing, the exception names
     * fingerprint_name, since the first failure ends the search.
     */
    public static ItemFingerprintListBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            id = R.id.fingerprint_name;
            TextView fingerprintName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fingerprintName == null) {
                break missingId;
            }

            // img_allow must be present, but the binding has no field for it.
            id = R.id.img_allow;
            ImageView imgAllow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgAllow == null) {
                break missingId;
            }

            return new ItemFingerprintListBinding(fingerprintName, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
