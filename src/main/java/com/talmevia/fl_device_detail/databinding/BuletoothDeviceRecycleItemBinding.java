/*
 * Binds the five child views of the buletooth_device_recycle_item layout, together with its
 * ConstraintLayout root, to public final fields. inflate creates the view tree from the layout and
 * passes its root to bind. bind finds each child by id, in field order, and throws a
 * NullPointerException naming the first id it cannot find. Every id that bind checks is also kept
 * in a field, so the field list matches the required views.
 */
package com.talmevia.fl_device_detail.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class BuletoothDeviceRecycleItemBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final MaterialTextView btnConn;

    /**
     * An ImageFilterView from the ConstraintLayout utils package, which is a subclass of
     * ImageView.
     */
    public final ImageFilterView ivDeviceImg;

    public final TextView tvConnectState;

    public final TextView tvDeviceName;

    public final TextView tvModelNum;

    /**
     * Stores the views as given; none is checked here, so a caller bypassing bind can pass nulls.
     */
    public BuletoothDeviceRecycleItemBinding(ConstraintLayout rootView,
            MaterialTextView btnConn, ImageFilterView ivDeviceImg,
            TextView tvConnectState, TextView tvDeviceName,
            TextView tvModelNum) {
        this.rootView = rootView;
        this.btnConn = btnConn;
        this.ivDeviceImg = ivDeviceImg;
        this.tvConnectState = tvConnectState;
        this.tvDeviceName = tvDeviceName;
        this.tvModelNum = tvModelNum;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no parent-generated layout
     * params.
     */
    public static BuletoothDeviceRecycleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params for the root, and the root is added to parent only when
     * attachToParent is true, which then needs parent to be non-null.
     */
    public static BuletoothDeviceRecycleItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.buletooth_device_recycle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that holds all five ids but is not a ConstraintLayout gets past every lookup and then
     * fails at the cast with a ClassCastException instead.
     */
    public static BuletoothDeviceRecycleItemBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            id = R.id.btn_conn;
            MaterialTextView btnConn = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnConn == null) {
                break missingId;
            }

            id = R.id.iv_device_img;
            ImageFilterView ivDeviceImg = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceImg == null) {
                break missingId;
            }

            id = R.id.tv_connect_state;
            TextView tvConnectState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConnectState == null) {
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

            return new BuletoothDeviceRecycleItemBinding((ConstraintLayout) rootView, btnConn,
                    ivDeviceImg, tvConnectState, tvDeviceName, tvModelNum);
        }
        // id still holds the failing lookup's id here, e.g. tv_model_num when only that view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
