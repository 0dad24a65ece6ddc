/*
 * Binds the layout of the device wake-up screen. bind requires a RecyclerView and a tips TextView
 * under the root ConstraintLayout. Only the RecyclerView is kept, for the screen to fill with its
 * device list. inflate loads the layout detached and attaches it only when asked.
 */
package com.talmevia.fl_firstconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevia.pillcalendar.R;

public final class FragmentWakeUpDeviceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView rvDeviceList;

    public FragmentWakeUpDeviceBinding(ConstraintLayout rootView, RecyclerView rvDeviceList) {
        this.rootView = rootView;
        this.rvDeviceList = rvDeviceList;
    }

    public static FragmentWakeUpDeviceBinding bind(View view) {
        // id is set before each lookup, so a failed bind reports either rv_device_list or tv_tips,
        // whichever was not found.
        int id = R.id.rv_device_list;
        RecyclerView rvDeviceList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_device_list);
        if (rvDeviceList != null) {
            id = R.id.tv_tips;
            // tv_tips is only required to exist. It is not passed to the constructor, so callers
            // cannot reach it through this binding.
            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_tips)) != null) {
                return new FragmentWakeUpDeviceBinding((ConstraintLayout) view, rvDeviceList);
            }
        }
        // getResourceName can itself throw if the id cannot be resolved in the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentWakeUpDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentWakeUpDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when it is given, but attaching waits until after
        // inflation and happens only if attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_wake_up_device, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
