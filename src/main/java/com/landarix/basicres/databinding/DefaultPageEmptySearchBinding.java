/*
 * Binds default_page_empty_search to a holder that keeps only its root ConstraintLayout; inflate
 * creates the views and bind wraps them without looking up any child.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class DefaultPageEmptySearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public DefaultPageEmptySearchBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DefaultPageEmptySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefaultPageEmptySearchBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is false here and the view is added by hand afterwards, so bind receives the
        // inflated root; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.default_page_empty_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefaultPageEmptySearchBinding bind(View rootView) {
        // Only null is rejected; a non-null root that is not a ConstraintLayout fails the cast
        // below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DefaultPageEmptySearchBinding((ConstraintLayout) rootView);
    }
}
