/*
 * Gives typed access to the views of the item_set_reminders layout, so callers can reach its
 * widgets without looking up ids each time. Both inflate overloads build the view tree and hand
 * its root to bind. bind searches for every required child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. The constructor only stores
 * the references it is given, so all presence checks live in bind; a binding built directly skips
 * them.
 */
package com.talmevia.fl_reminders.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.pillcalendar.R;
import com.landarix.basicres.view.widget.view.loopview.PickerTime12HourView;
import com.landarix.basicres.view.widget.view.loopview.PickerTime24HourView;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and assigned exactly once in the constructor, so a binding keeps pointing
 * at the view tree it was created from for its whole life.
 */
public final class ItemSetRemindersBinding implements ViewBinding {
    public final TextView addPillText;
    public final LinearLayoutCompat collapseLayout;
    public final TextView deleteText;
    public final ImageView deleteIcon;
    public final TextView indexText;
    public final TextView initialText;
    public final LinearLayoutCompat expandLayout;
    public final ImageView medicineBoxIcon;
    public final TextView nextText;
    public final TextView pillNameText;
    public final TextView pillNumText;
    public final TextView pillUnitText;
    public final ImageFilterView pillImage;
    public final RecyclerView recyclerView;
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
     * FrameLayout, so the layout's top element must be a FrameLayout or binding fails with a
     * ClassCastException.
     */
    public final FrameLayout rootView;
    public final TextView repeatText;
    public final ConstraintLayout settingRepeatLayout;
    public final TextView settingRepeatText;
    public final TextView showTimeText;
    /**
     * Both the 12-hour and 24-hour pickers are required by bind, so both always exist in a bound
     * item even though they are separate fields.
     */
    public final PickerTime12HourView time12Picker;
    public final PickerTime24HourView time24Picker;
    public final TextView typeEatLaterText;
    public final TextView typeNullText;

    /**
     * Arguments are matched purely by position, and thirteen of them share the TextView type, so
     * swapping two of them still compiles but wires the wrong widget. The mapping is textView to
     * addPillText, textView2 to deleteText, and so on in field order down to textView13 to
     * typeNullText; bind passes its lookups in exactly this order.
     */
    public ItemSetRemindersBinding(FrameLayout rootView, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageFilterView imageFilterView, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, RecyclerView recyclerView, PickerTime12HourView pickerTime12HourView, PickerTime24HourView pickerTime24HourView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        this.rootView = rootView;
        this.settingRepeatLayout = constraintLayout;
        this.deleteIcon = imageView;
        this.medicineBoxIcon = imageView2;
        this.pillImage = imageFilterView;
        this.collapseLayout = linearLayoutCompat;
        this.expandLayout = linearLayoutCompat2;
        this.recyclerView = recyclerView;
        this.time12Picker = pickerTime12HourView;
        this.time24Picker = pickerTime24HourView;
        this.addPillText = textView;
        this.deleteText = textView2;
        this.indexText = textView3;
        this.initialText = textView4;
        this.nextText = textView5;
        this.pillNameText = textView6;
        this.pillNumText = textView7;
        this.pillUnitText = textView8;
        this.repeatText = textView9;
        this.settingRepeatText = textView10;
        this.showTimeText = textView11;
        this.typeEatLaterText = textView12;
        this.typeNullText = textView13;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the layout's root gets no layout parameters derived from a parent,
     * and the caller must attach the returned root itself.
     */
    public static ItemSetRemindersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the view by hand. With true, LayoutInflater would
     * return the parent instead of the layout's own root, and bind would then search the wrong
     * tree.
     */
    public static ItemSetRemindersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_set_reminders, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks a nested chain of lookups, one per required id; any null result drops straight out to
     * the throw at the end, skipping every later lookup. Only when all twenty-eight ids are found
     * is a binding created.
     */
    public static ItemSetRemindersBinding bind(View rootView) {
        // i is reassigned to each id just before that id is looked up, so once the chain breaks it
        // holds exactly the id that was missing.
        int i = R.id.cl_meal_type;
        // cl_meal_type must exist for binding to succeed, but the result is discarded and no field
        // holds it.
        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_meal_type) != null) {
            i = R.id.cl_setting_repeat;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_setting_repeat);
            if (constraintLayout2 != null) {
                i = R.id.iv_delete;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_delete);
                if (imageView != null) {
                    i = R.id.iv_medicine_box;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_medicine_box);
                    if (imageView2 != null) {
                        i = R.id.iv_pill_img;
                        ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.iv_pill_img);
                        if (imageFilterView != null) {
                            i = R.id.ll_collapse;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ll_collapse);
                            if (linearLayoutCompat != null) {
                                i = R.id.ll_expand;
                                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ll_expand);
                                if (linearLayoutCompat2 != null) {
                                    i = R.id.ll_rv;
                                    // ll_rv, like shadowLayout2, textView, tv_meal_type and view12
                                    // further down, is checked for presence only and is not
                                    // exposed on the binding.
                                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ll_rv) != null) {
                                        i = R.id.rv;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
                                        if (recyclerView != null) {
                                            i = R.id.shadowLayout2;
                                            if ((FrameLayout) ViewBindings.findChildViewById(rootView, R.id.shadowLayout2) != null) {
                                                i = R.id.textView;
                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.textView) != null) {
                                                    i = R.id.time_12_picker;
                                                    PickerTime12HourView pickerTime12HourView = (PickerTime12HourView) ViewBindings.findChildViewById(rootView, R.id.time_12_picker);
                                                    if (pickerTime12HourView != null) {
                                                        i = R.id.time_24_picker;
                                                        PickerTime24HourView pickerTime24HourView = (PickerTime24HourView) ViewBindings.findChildViewById(rootView, R.id.time_24_picker);
                                                        if (pickerTime24HourView != null) {
                                                            i = R.id.tv_add_pill;
                                                            // The local names are offset by one from the
                                                            // constructor's parameter names (textView2 here
                                                            // becomes the constructor's textView), so match by
                                                            // position, not by suffix.
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_add_pill);
                                                            if (textView2 != null) {
                                                                i = R.id.tv_delete;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_delete);
                                                                if (textView3 != null) {
                                                                    i = R.id.tv_index;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_index);
                                                                    if (textView4 != null) {
                                                                        i = R.id.tv_initial;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_initial);
                                                                        if (textView5 != null) {
                                                                            i = R.id.tv_meal_type;
                                                                            // tv_meal_type is required but not kept, which is
                                                                            // why the locals jump from textView5 to textView7.
                                                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_meal_type) != null) {
                                                                                i = R.id.tv_next;
                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_next);
                                                                                if (textView7 != null) {
                                                                                    i = R.id.tv_pill_name;
                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_pill_name);
                                                                                    if (textView8 != null) {
                                                                                        i = R.id.tv_pill_num;
                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_pill_num);
                                                                                        if (textView9 != null) {
                                                                                            i = R.id.tv_pill_unit;
                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_pill_unit);
                                                                                            if (textView10 != null) {
                                                                                                i = R.id.tv_repeat;
                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_repeat);
                                                                                                if (textView11 != null) {
                                                                                                    i = R.id.tv_setting_repeat;
                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_setting_repeat);
                                                                                                    if (textView12 != null) {
                                                                                                        i = R.id.tv_show_time;
                                                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_show_time);
                                                                                                        if (textView13 != null) {
                                                                                                            i = R.id.tv_type_eat_later;
                                                                                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_type_eat_later);
                                                                                                            if (textView14 != null) {
                                                                                                                i = R.id.tv_type_null;
                                                                                                                TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_type_null);
                                                                                                                if (textView15 != null) {
                                                                                                                    i = R.id.view12;
                                                                                                                    // Last check in the chain; view12 is looked up as a
                                                                                                                    // plain View, so any widget type with that id
                                                                                                                    // satisfies it.
                                                                                                                    if (ViewBindings.findChildViewById(rootView, R.id.view12) != null) {
                                                                                                                        // Argument order must follow the constructor's
                                                                                                                        // parameter order exactly; the rootView cast
                                                                                                                        // succeeds only if the layout root really is a
                                                                                                                        // FrameLayout.
                                                                                                                        return new ItemSetRemindersBinding((FrameLayout) rootView, constraintLayout2, imageView, imageView2, imageFilterView, linearLayoutCompat, linearLayoutCompat2, recyclerView, pickerTime12HourView, pickerTime24HourView, textView2, textView3, textView4, textView5, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry form. For example, if tv_show_time is
        // absent, the chain stops at that lookup with i equal to R.id.tv_show_time, and the
        // message ends in ":id/tv_show_time".
        String resourceName = rootView.getResources().getResourceName(i);
        // Callers that handle a missing view must expect a NullPointerException here, not a
        // resources exception.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
