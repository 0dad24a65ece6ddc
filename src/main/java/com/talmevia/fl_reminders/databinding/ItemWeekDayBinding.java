/*
 * Binds the item_week_day layout: a constraint-layout root holding a check icon, a line view and a
 * week-day label. inflate builds the tree and bind looks up the three children in order, throwing
 * with the missing id's name if any lookup fails.
 */
package com.talmevia.fl_reminders.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class ItemWeekDayBinding implements ViewBinding {
    public final ImageView checkIcon;
    public final View lineView;
    public final ConstraintLayout rootView;
    public final TextView weekDayText;

    public ItemWeekDayBinding(ConstraintLayout rootView, ImageView checkIcon, View lineView, TextView weekDayText) {
        this.rootView = rootView;
        this.checkIcon = checkIcon;
        this.lineView = lineView;
        this.weekDayText = weekDayText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemWeekDayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWeekDayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_week_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up iv_check, line and tv_week_day in that order; i always holds the id being searched,
     * so a failure reports the first absent one.
     */
    public static ItemWeekDayBinding bind(View rootView) {
        int i = R.id.iv_check;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_check);
        if (imageView != null) {
            i = R.id.line;
            View lineView = ViewBindings.findChildViewById(rootView, R.id.line);
            if (lineView != null) {
                i = R.id.tv_week_day;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_week_day);
                if (textView != null) {
                    // Casting rootView to ConstraintLayout requires the layout's root element to
                    // be one; otherwise a ClassCastException is raised instead of the missing-view
                    // error.
                    return new ItemWeekDayBinding((ConstraintLayout) rootView, imageView, lineView, textView);
                }
            }
        }
        // For example, a layout lacking the line view stops after the second lookup, so the
        // message names ":id/line".
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
