/*
 * Inflates the password-reset dialog layout, optionally adds it to a parent, and keeps its root
 * and single login button.
 */
package com.talmevia.pillcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevia.pillcalendar.R;

/**
 * Views of launch_password_reseted_dialog: the "password reset" dialog and its button back to login.
 */
public final class LaunchPasswordResetedDialogBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final Button button;

    private LaunchPasswordResetedDialogBinding(FrameLayout rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    public static LaunchPasswordResetedDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                             boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, which the binding needs,
        // and a non-null parent still supplies its LayoutParams.
        View root = inflater.inflate(R.layout.launch_password_reseted_dialog, parent, false);
        // Attaching by hand keeps root pointing at the FrameLayout; attachToParent true with a
        // null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // root must be a FrameLayout or the cast throws; a missing btn_dialog_login leaves button
        // null.
        return new LaunchPasswordResetedDialogBinding((FrameLayout) root,
                ViewBindings.findChildViewById(root, R.id.btn_dialog_login));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
