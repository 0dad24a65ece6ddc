/*
 * Binds the item layout that shows a device preview, a play icon and a device name. bind checks
 * four children in a fixed order: an inner ConstraintLayout, two ImageViews and a
 * MaterialTextView. Only the preview image and the device-name text are kept as fields. inflate
 * loads the layout, optionally attaches it to the parent, then binds it.
 */
package com.talmevia.fl_firstconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.talmevia.pillcalendar.R;

public final class ItemLottieanimationBinding implements ViewBinding {
    public final ImageView imgImageModel;
    public final ConstraintLayout rootView;
    public final MaterialTextView tvDevice;

    public ItemLottieanimationBinding(ConstraintLayout rootView, ImageView imgImageModel, MaterialTextView tvDevice) {
        this.rootView = rootView;
        this.imgImageModel = imgImageModel;
        this.tvDevice = tvDevice;
    }

    public static ItemLottieanimationBinding bind(View view) {
        // The first check is on fl_lottieanim, an inner ConstraintLayout that is separate from the
        // root. It must exist, but it is not stored.
        int id = R.id.fl_lottieanim;
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.fl_lottieanim)) != null) {
            id = R.id.img_image_model;
            ImageView imgImageModel = (ImageView) ViewBindings.findChildViewById(view, R.id.img_image_model);
            if (imgImageModel != null) {
                id = R.id.img_play;
                // img_play is required but not kept. Code needing it must look it up again from
                // getRoot().
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.img_play)) != null) {
                    id = R.id.tv_device;
                    MaterialTextView tvDevice = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_device);
                    if (tvDevice != null) {
                        // The root view is cast to ConstraintLayout. imgImageModel and tvDevice
                        // are guaranteed non-null here by the checks above.
                        return new ItemLottieanimationBinding((ConstraintLayout) view, imgImageModel, tvDevice);
                    }
                }
            }
        }
        // id names the first view whose lookup returned null, for example img_play if the preview
        // image was found but the play icon was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemLottieanimationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemLottieanimationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is done manually after inflating, so a null parent with attachToParent true
        // throws in addView.
        View view = inflater.inflate(R.layout.item_lottieanimation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
