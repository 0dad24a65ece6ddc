/*
 * Binds the layout for the screen that asks the user to turn on Bluetooth and location. The root
 * is a NestedScrollView, and no child views are looked up or stored. inflate loads the layout,
 * optionally attaches it, and then bind wraps the root.
 */
package com.talmevia.fl_firstconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talmevia.pillcalendar.R;

public final class FragmentOpenBluetoothLocationBinding implements ViewBinding {
    public final NestedScrollView rootView;

    public FragmentOpenBluetoothLocationBinding(NestedScrollView rootView) {
        this.rootView = rootView;
    }

    public static FragmentOpenBluetoothLocationBinding bind(View view) {
        // Unlike the other bindings, nothing is checked except that the view itself is non-null.
        // The cast throws ClassCastException if the root is not a NestedScrollView.
        if (view != null) {
            return new FragmentOpenBluetoothLocationBinding((NestedScrollView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static FragmentOpenBluetoothLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentOpenBluetoothLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        View view = inflater.inflate(R.layout.fragment_open_bluetooth_location, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
