/*
 * Binds the default_page_empty_data layout to a typed holder: inflate builds the view tree, and
 * bind checks it and wraps its root. Only the root ConstraintLayout is kept; the tv_msg child is
 * checked for presence but not stored.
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

public final class DefaultPageEmptyDataBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public DefaultPageEmptyDataBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DefaultPageEmptyDataBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the layout is inflated without parent layout params and is
        // never attached.
        return inflate(inflater, null, false);
    }

    public static DefaultPageEmptyDataBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand, so the returned binding
        // wraps the inflated root rather than the parent; attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.default_page_empty_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefaultPageEmptyDataBinding bind(View rootView) {
        // A missing tv_msg throws NullPointerException naming its resource, and a root that is not
        // a ConstraintLayout fails the cast with ClassCastException.
        MaterialTextView tvMsg = ViewBindings.findChildViewById(rootView, R.id.tv_msg);
        if (tvMsg == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_msg)));
        }

        return new DefaultPageEmptyDataBinding((ConstraintLayout) rootView);
    }
}
