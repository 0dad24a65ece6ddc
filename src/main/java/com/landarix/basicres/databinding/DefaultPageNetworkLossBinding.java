/*
 * Binds default_page_network_loss to a holder of its root ConstraintLayout; inflate builds the
 * view and optionally adds it to a parent, and bind wraps it without checking children.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class DefaultPageNetworkLossBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public DefaultPageNetworkLossBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DefaultPageNetworkLossBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefaultPageNetworkLossBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflating, so the binding wraps the inflated root;
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.default_page_network_loss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefaultPageNetworkLossBinding bind(View rootView) {
        // Guards against null only; the cast below decides whether the root type fits.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DefaultPageNetworkLossBinding((ConstraintLayout) rootView);
    }
}
