/*
 * Gives typed access to the views of the activity_search_device layout. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id, in a fixed order, and
 * either wraps the found views in a new instance or throws. Eleven ids are checked, but only seven
 * are kept in fields next to the root; the other four must still exist for bind to succeed.
 * getRoot returns the ConstraintLayout that was passed to bind.
 */
package com.talmevia.fl_device_detail.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the views of activity_search_device to typed public final fields; getRoot() returns the root
 * ConstraintLayout. Instances come only from bind, after every required view has been found.
 */
public final class ActivitySearchDeviceBinding implements ViewBinding {
    /**
     * The same object as the view passed to bind, held as its ConstraintLayout type so callers
     * need no cast.
     */
    public final ConstraintLayout rootView;

    public final Button btnSearch;

    /**
     * A ConstraintLayout Group, which sets the visibility of the views it references together
     * rather than drawing anything itself.
     */
    public final Group gpSearching;

    public final ImageView ivSignUpBack;

    public final RecyclerView rvDeviceList;

    public final LottieAnimationView searchAnimationView;

    public final TextView tvCantFind;

    public final MaterialTextView tvSearchTips;

    /**
     * Stores the views as given without checking them; bind is the path that first makes sure none
     * of them is null.
     */
    public ActivitySearchDeviceBinding(ConstraintLayout rootView,
                                       Button btnSearch, Group gpSearching, ImageView ivSignUpBack,
                                       RecyclerView rvDeviceList,
                                       LottieAnimationView searchAnimationView, TextView tvCantFind,
                                       MaterialTextView tvSearchTips) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.gpSearching = gpSearching;
        this.ivSignUpBack = ivSignUpBack;
        this.rvDeviceList = rvDeviceList;
        this.searchAnimationView = searchAnimationView;
        this.tvCantFind = tvCantFind;
        this.tvSearchTips = tvSearchTips;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params generated by
     * a parent.
     */
    public static ActivitySearchDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent with attachToRoot false lets parent build the root's layout params
     * while the attach, if wanted, is done separately by addView. parent must be non-null when
     * attachToParent is true.
     */
    public static ActivitySearchDeviceBinding inflate(LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches below rootView, and the first null result ends the block. For example,
     * a layout lacking tv_cant_find fails after the seven ids before it have been found, and the
     * exception names tv_cant_find.
     */
    public static ActivitySearchDeviceBinding bind(View rootView) {
        // Holds the id under test, so after a break it still names the view that was not found.
        int id;
        // Leaves the block with the id of the first missing view.
        missingId:
        {
            id = R.id.btn_search;
            Button btnSearch = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }
            // The cast comes after the first lookup, so a root missing btn_search raises the
            // NullPointerException below before a non-ConstraintLayout root could raise a
            // ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.gp_searching;
            Group gpSearching = (Group) ViewBindings.findChildViewById(rootView, id);
            if (gpSearching == null) {
                break missingId;
            }

            // iv_refresh, textView31, tv_search_hint and tv_title are required here although no
            // field keeps them; removing any of them from the layout makes bind throw.
            id = R.id.iv_refresh;
            ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.iv_sign_up_back;
            ImageView ivSignUpBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSignUpBack == null) {
                break missingId;
            }

            id = R.id.rv_device_list;
            RecyclerView rvDeviceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvDeviceList == null) {
                break missingId;
            }

            id = R.id.search_animation_view;
            LottieAnimationView searchAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (searchAnimationView == null) {
                break missingId;
            }

            id = R.id.textView31;
            TextView textView31 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView31 == null) {
                break missingId;
            }

            id = R.id.tv_cant_find;
            TextView tvCantFind = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCantFind == null) {
                break missingId;
            }

            id = R.id.tv_search_hint;
            MaterialTextView tvSearchHint = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHint == null) {
                break missingId;
            }

            id = R.id.tv_search_tips;
            MaterialTextView tvSearchTips = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivitySearchDeviceBinding(rootLayout, btnSearch, gpSearching,
                    ivSignUpBack, rvDeviceList, searchAnimationView, tvCantFind, tvSearchTips);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message; it
        // is reached only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
