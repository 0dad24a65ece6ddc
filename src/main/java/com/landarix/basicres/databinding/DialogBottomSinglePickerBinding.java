/*
 * Binds dialog_bottom_single_picker to a holder of its root ConstraintLayout after checking for
 * three children: closeView, a SingleNumPickerView pickerView and tickView. It follows the same
 * inflate-then-bind path as the other picker dialogs but has no title view.
 */
package com.landarix.basicres.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmevia.pillcalendar.R;
import com.talmevia.common.uikit.view.picker.SingleNumPickerView;

import androidx.viewbinding.ViewBinding;

public final class DialogBottomSinglePickerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public DialogBottomSinglePickerBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogBottomSinglePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBottomSinglePickerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so the binding wraps the inflated root; a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_bottom_single_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBottomSinglePickerBinding bind(View rootView) {
        // Updated before each lookup so that, when a break leaves the block, it identifies the
        // view that was not found.
        int id;
        // Checks run closeView, pickerView, tickView, and the first missing one is reported, so if
        // closeView and tickView are both absent the error names closeView.
        missingId: {
            id = R.id.closeView;
            ImageView closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.pickerView;
            SingleNumPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
            if (pickerView == null) {
                break missingId;
            }

            id = R.id.tickView;
            ImageView tickView = ViewBindings.findChildViewById(rootView, id);
            if (tickView == null) {
                break missingId;
            }

            return new DialogBottomSinglePickerBinding((ConstraintLayout) rootView);
        }
        // Reached only via a break; builds the message from the resource name of id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
