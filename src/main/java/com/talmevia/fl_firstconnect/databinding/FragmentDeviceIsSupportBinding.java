/*
 * Binds the layout of the screen showing supported devices to Java code. The two-argument inflate
 * loads the layout without attaching it, attaches it itself if asked, and passes it to bind. bind
 * then checks, in a fixed order, that three CardViews and three ImageViews exist under the root
 * before wrapping it. Only the root ConstraintLayout is kept as a field: the six children are
 * required to exist but are not exposed.
 */
package com.talmevia.fl_firstconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevia.pillcalendar.R;

public final class FragmentDeviceIsSupportBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public FragmentDeviceIsSupportBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static FragmentDeviceIsSupportBinding bind(View view) {
        // id always holds the resource being looked up, so the exception below names the first
        // missing child. For example, if cv_img_a1281 is found but cv_img_a1310 is not, id was set
        // to cv_img_a1310 just before the failed lookup.
        int id = R.id.cv_img_a1281;
        if (((CardView) ViewBindings.findChildViewById(view, R.id.cv_img_a1281)) != null) {
            id = R.id.cv_img_a1310;
            if (((CardView) ViewBindings.findChildViewById(view, R.id.cv_img_a1310)) != null) {
                id = R.id.cv_img_a170;
                if (((CardView) ViewBindings.findChildViewById(view, R.id.cv_img_a170)) != null) {
                    id = R.id.iv_a1281_device_img;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_a1281_device_img)) != null) {
                        id = R.id.iv_a1310_device_img;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_a1310_device_img)) != null) {
                            id = R.id.iv_a170_device_img;
                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_a170_device_img)) != null) {
                                // The cast assumes the layout root is a ConstraintLayout and
                                // throws ClassCastException otherwise.
                                return new FragmentDeviceIsSupportBinding((ConstraintLayout) view);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentDeviceIsSupportBinding inflate(LayoutInflater inflater) {
        // A null parent gives the root no parent-derived layout params and never attaches it.
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentDeviceIsSupportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching false still lets the inflater build layout params from
        // parent. Attachment is then done by hand, so attachToParent true with a null parent fails
        // in addView.
        View view = inflater.inflate(R.layout.fragment_device_is_support, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
