/*
 * Binds dialog_bottom_medicine_picker to a holder of its root ConstraintLayout after confirming
 * that four children exist: closeView, pickerView as a MedicinePickerView, tickView and tv_title.
 * The children are looked up to verify the layout but are not stored.
 */
package com.landarix.basicres.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmevia.pillcalendar.R;
import com.landarix.basicres.view.widget.view.picker.MedicinePickerView;

import androidx.viewbinding.ViewBinding;

public final class DialogBottomMedicinePickerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public DialogBottomMedicinePickerBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogBottomMedicinePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBottomMedicinePickerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind always sees the layout root; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_bottom_medicine_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBottomMedicinePickerBinding bind(View rootView) {
        // id always holds the id being looked up, so after a break it names the first missing
        // view.
        int id;
        // The labeled block lets each failed lookup jump to one shared throw. Checks run in the
        // order closeView, pickerView, tickView, tv_title, so if both tickView and tv_title are
        // missing, the message names tickView.
        missingId: {
            id = R.id.closeView;
            ImageView closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.pickerView;
            MedicinePickerView pickerView = ViewBindings.findChildViewById(rootView, id);
            if (pickerView == null) {
                break missingId;
            }

            id = R.id.tickView;
            ImageView tickView = ViewBindings.findChildViewById(rootView, id);
            if (tickView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogBottomMedicinePickerBinding((ConstraintLayout) rootView);
        }
        // Reached only through a break; the message ends with the resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
