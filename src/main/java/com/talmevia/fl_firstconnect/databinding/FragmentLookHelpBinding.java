/*
 * Binds the layout of the connection help tips screen. inflate loads the layout, attaches it to
 * the parent only when asked, and hands it to bind. bind checks four text views in a fixed order
 * and builds the binding only when all of them are found. Three of those text views are kept as
 * public fields for the screen to use. tv_title_tips must be present but is not stored.
 */
package com.talmevia.fl_firstconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.talmevia.pillcalendar.R;

public final class FragmentLookHelpBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialTextView tvCantConnect;
    public final MaterialTextView tvOpenBluetoothAndLocation;
    public final MaterialTextView tvWakeUp;

    public FragmentLookHelpBinding(ConstraintLayout rootView, MaterialTextView tvCantConnect, MaterialTextView tvOpenBluetoothAndLocation, MaterialTextView tvWakeUp) {
        this.rootView = rootView;
        this.tvCantConnect = tvCantConnect;
        this.tvOpenBluetoothAndLocation = tvOpenBluetoothAndLocation;
        this.tvWakeUp = tvWakeUp;
    }

    public static FragmentLookHelpBinding bind(View view) {
        // id is updated before each lookup so that the final exception names the view that was
        // actually missing.
        int id = R.id.tv_cant_connect;
        MaterialTextView tvCantConnect = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_cant_connect);
        if (tvCantConnect != null) {
            id = R.id.tv_open_bluetooth_and_location;
            MaterialTextView tvOpenBluetoothAndLocation = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_open_bluetooth_and_location);
            if (tvOpenBluetoothAndLocation != null) {
                id = R.id.tv_title_tips;
                // tv_title_tips is looked up only to confirm it exists. A missing title fails the
                // bind even though the binding never exposes it.
                if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_title_tips)) != null) {
                    id = R.id.tv_wake_up;
                    MaterialTextView tvWakeUp = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_wake_up);
                    if (tvWakeUp != null) {
                        // The binding is built only after all four lookups succeed, so none of the
                        // stored fields is ever null.
                        return new FragmentLookHelpBinding((ConstraintLayout) view, tvCantConnect, tvOpenBluetoothAndLocation, tvWakeUp);
                    }
                }
            }
        }
        // If tv_cant_connect is missing, id is still tv_cant_connect from its first assignment,
        // and that name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentLookHelpBinding inflate(LayoutInflater inflater) {
        // Without a parent, the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentLookHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attach false so that bind runs on the inflated view itself. It
        // is added to parent only afterwards, and parent must be non-null when attachToParent is
        // true.
        View view = inflater.inflate(R.layout.fragment_look_help, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
