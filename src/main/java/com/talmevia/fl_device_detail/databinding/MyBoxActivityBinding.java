/*
 * Binds the my_box_activity layout: a ConstraintLayout root with an add text view, a FrameLayout
 * under btn_launch_scan, back and refresh images, and a RecyclerView. inflate builds the tree and
 * calls bind. bind requires seven ids in a fixed order but keeps five of them. tv_cant_find and
 * tv_title must exist even though no field holds them, and the first missing id is reported in a
 * NullPointerException.
 */
package com.talmevia.fl_device_detail.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class MyBoxActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * A TextView under the btn_add_normal_box id, typed as a text view rather than a Button.
     */
    public final TextView btnAddNormalBox;

    /**
     * A FrameLayout under the btn_launch_scan id, so callers see it as a container, not as a
     * Button.
     */
    public final FrameLayout btnLaunchScan;

    public final ImageView ivMyBoxesBack;

    public final ImageView ivRefresh;

    public final RecyclerView rvDeviceList;

    /**
     * Stores the five views and the root as given; it does not check for null.
     */
    public MyBoxActivityBinding(ConstraintLayout rootView,
            TextView btnAddNormalBox, FrameLayout btnLaunchScan,
            ImageView ivMyBoxesBack, ImageView ivRefresh,
            RecyclerView rvDeviceList) {
        this.rootView = rootView;
        this.btnAddNormalBox = btnAddNormalBox;
        this.btnLaunchScan = btnLaunchScan;
        this.ivMyBoxesBack = ivMyBoxesBack;
        this.ivRefresh = ivRefresh;
        this.rvDeviceList = rvDeviceList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached.
     */
    public static MyBoxActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done by addView rather than by the inflater, so parent must be non-null when
     * attachToParent is true.
     */
    public static MyBoxActivityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_box_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is btn_add_normal_box, btn_launch_scan, iv_my_boxes_back, iv_refresh,
     * rv_device_list, tv_cant_find, tv_title. A layout lacking only tv_title passes six lookups
     * and then throws naming tv_title.
     */
    public static MyBoxActivityBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            id = R.id.btn_add_normal_box;
            TextView btnAddNormalBox = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnAddNormalBox == null) {
                break missingId;
            }

            id = R.id.btn_launch_scan;
            FrameLayout btnLaunchScan = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnLaunchScan == null) {
                break missingId;
            }

            id = R.id.iv_my_boxes_back;
            ImageView ivMyBoxesBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMyBoxesBack == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.rv_device_list;
            RecyclerView rvDeviceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvDeviceList == null) {
                break missingId;
            }

            // tv_cant_find and tv_title below are required for bind to succeed, yet neither is
            // stored in the binding.
            id = R.id.tv_cant_find;
            TextView tvCantFind = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCantFind == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after all seven lookups succeed, so a missing id is always
            // reported before a wrong root type.
            return new MyBoxActivityBinding((ConstraintLayout) rootView, btnAddNormalBox,
                    btnLaunchScan, ivMyBoxesBack, ivRefresh, rvDeviceList);
        }
        // Runs only after a break, with id naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
