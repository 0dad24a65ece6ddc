/*
 * Binds the item_search_device layout, exposing its ConstraintLayout root and four child views: a
 * connect control, a device image and the name and model-number texts. inflate builds the tree and
 * passes its root to bind. bind finds each child by id, in field order, and keeps each one it
 * checks. The first missing id is turned into a NullPointerException message through
 * getResourceName.
 */
package com.talmevia.fl_device_detail.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSearchDeviceBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * A MaterialTextView under the btn_conn id; it is typed as a text view, not as a Button.
     */
    public final MaterialTextView btnConn;

    /**
     * A plain ImageView with id iv_device.
     */
    public final ImageView ivDevice;

    public final TextView tvDeviceName;

    public final TextView tvModelNum;

    /**
     * Stores the views unchecked, in the same order bind looks them up.
     */
    public ItemSearchDeviceBinding(ConstraintLayout rootView,
            MaterialTextView btnConn, ImageView ivDevice,
            TextView tvDeviceName, TextView tvModelNum) {
        this.rootView = rootView;
        this.btnConn = btnConn;
        this.ivDevice = ivDevice;
        this.tvDeviceName = tvDeviceName;
        this.tvModelNum = tvModelNum;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and no parent layout params are applied.
     */
    public static ItemSearchDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params for the inflated root; it is attached only when attachToParent
     * is true, which then needs a non-null parent.
     */
    public static ItemSearchDeviceBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, a layout that has btn_conn and iv_device but lacks tv_device_name fails at the
     * third lookup, and tv_model_num is never searched for.
     */
    public static ItemSearchDeviceBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            id = R.id.btn_conn;
            MaterialTextView btnConn = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnConn == null) {
                break missingId;
            }

            id = R.id.iv_device;
            ImageView ivDevice = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDevice == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_model_num;
            TextView tvModelNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvModelNum == null) {
                break missingId;
            }

            // A root of a type other than ConstraintLayout passes all four lookups and then fails
            // here with a ClassCastException.
            return new ItemSearchDeviceBinding((ConstraintLayout) rootView, btnConn, ivDevice,
                    tvDeviceName, tvModelNum);
        }
        // id is the lookup that broke out of the block; getResourceName gives its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
