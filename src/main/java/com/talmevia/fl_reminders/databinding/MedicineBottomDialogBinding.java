/*
 * Binds the medicine_bottom_dialog layout but exposes only its root. bind still requires four
 * children to be present, so an altered layout fails at bind time rather than later.
 */
package com.talmevia.fl_reminders.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class MedicineBottomDialogBinding implements ViewBinding {
    /**
     * Only field; children must be found through the root view, because bind checks them but does
     * not keep references.
     */
    public final ConstraintLayout rootView;

    public MedicineBottomDialogBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static MedicineBottomDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MedicineBottomDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.medicine_bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires cl_title, iv_cancel, iv_confirm and rv_medicine_name in that order. Each result is
     * used only as a null check, and the root is then cast to ConstraintLayout.
     */
    public static MedicineBottomDialogBinding bind(View rootView) {
        int i = R.id.cl_title;
        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_title) != null) {
            i = R.id.iv_cancel;
            if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_cancel) != null) {
                i = R.id.iv_confirm;
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_confirm) != null) {
                    i = R.id.rv_medicine_name;
                    if ((RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_medicine_name) != null) {
                        return new MedicineBottomDialogBinding((ConstraintLayout) rootView);
                    }
                }
            }
        }
        // If, for example, iv_confirm is absent, i still holds R.id.iv_confirm from the step
        // before the failed check, and the message names it.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
