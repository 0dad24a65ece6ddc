/*
 * Binds default_page_load_failed to a holder of its root ConstraintLayout, using the same
 * inflate-then-bind path as the empty-data page. bind confirms that the tv_msg child exists before
 * wrapping the root, yet keeps no reference to it.
 */
package com.landarix.basicres.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class DefaultPageLoadFailedBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public DefaultPageLoadFailedBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DefaultPageLoadFailedBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated view stays detached.
        return inflate(inflater, null, false);
    }

    public static DefaultPageLoadFailedBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so bind always sees the inflated root; a
        // null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.default_page_load_failed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefaultPageLoadFailedBinding bind(View rootView) {
        MaterialTextView tvMsg = ViewBindings.findChildViewById(rootView, R.id.tv_msg);
        if (tvMsg == null) {
          // The error text ends with the resource name of tv_msg, which points at the layout that
          // lacks it.
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_msg)));
        }

        return new DefaultPageLoadFailedBinding((ConstraintLayout) rootView);
    }
}
