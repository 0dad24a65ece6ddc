/*
 * Binds the intro layout's root and its four buttons, either by inflating the layout with no
 * parent or by binding a root that is already inflated. Both routes end in the private
 * constructor, so every field is set once and never changes.
 */
package com.talmevia.pillcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevia.pillcalendar.R;

/**
 * Views of launch_activity: the four intro buttons, one shown per step.
 */
public final class LaunchActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;

    /**
     * Only bind() calls this, after looking up each button by id.
     */
    private LaunchActivityBinding(LinearLayout rootView, Button firstButton, Button secondButton,
                                  Button thirdButton, Button fourthButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }

    public static LaunchActivityBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes are ignored and the caller must
        // attach getRoot() itself.
        return bind(inflater.inflate(R.layout.launch_activity, null, false));
    }

    /**
     * rootView must be a LinearLayout or the cast throws; a missing button id leaves that field
     * null rather than failing.
     */
    public static LaunchActivityBinding bind(View rootView) {
        return new LaunchActivityBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.firstButton),
                ViewBindings.findChildViewById(rootView, R.id.secondButton),
                ViewBindings.findChildViewById(rootView, R.id.thirdButton),
                ViewBindings.findChildViewById(rootView, R.id.fourthButton));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
