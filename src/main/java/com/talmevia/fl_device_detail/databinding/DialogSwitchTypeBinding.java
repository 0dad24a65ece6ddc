/*
 * Binds the dialog_switch_type layout: a ConstraintLayout root holding a RecyclerView and three
 * text views for the title, cancel and done. inflate builds the tree from the layout and passes
 * its root to bind. bind finds all four children by id, in the order rv, tv_cancel, tv_done,
 * tv_title, and stops at the first one that is absent. All four are kept in fields, and the root
 * becomes rootView.
 */
package com.talmevia.fl_device_detail.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class DialogSwitchTypeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Filled from the view with id rv, so the field name differs from its layout id.
     */
    public final RecyclerView recyclerView;

    public final TextView tvCancel;

    public final TextView tvDone;

    public final TextView tvTitle;

    /**
     * Takes the root first and then the views in the same order bind finds them; it does no null
     * checks.
     */
    public DialogSwitchTypeBinding(ConstraintLayout rootView,
            RecyclerView recyclerView, TextView tvCancel, TextView tvDone,
            TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogSwitchTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView after inflation rather than by the inflater; parent must be
     * non-null when attachToParent is true.
     */
    public static DialogSwitchTypeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_switch_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With the layout missing tv_done, bind finds rv and tv_cancel, breaks at tv_done, and the
     * exception names tv_done.
     */
    public static DialogSwitchTypeBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            id = R.id.rv;
            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_done;
            TextView tvDone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast follows every lookup, so a missing child is reported before a wrong
            // root type can be.
            return new DialogSwitchTypeBinding((ConstraintLayout) rootView, rv, tvCancel, tvDone,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
