/*
 * Binds default_page_loading, whose root is a FrameLayout, to a holder that keeps only that root;
 * no child views are looked up.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class DefaultPageLoadingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public DefaultPageLoadingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DefaultPageLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefaultPageLoadingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so bind always gets the layout's own root; when
        // attachToParent is true the parent must be non-null.
        View root = inflater.inflate(R.layout.default_page_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefaultPageLoadingBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FrameLayout.
        return new DefaultPageLoadingBinding((FrameLayout) rootView);
    }
}
