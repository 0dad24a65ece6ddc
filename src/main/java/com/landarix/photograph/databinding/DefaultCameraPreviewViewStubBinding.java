/*
 * Binds the preview layout that DefaultCameraActivity inflates from its ViewStub after a capture.
 * It holds a gesture image view for the picture and two text actions. bind takes the root returned
 * by ViewStub.inflate(), checks four ids in order and throws, naming the first one absent. The
 * bottom bar background is required but not kept.
 */
package com.landarix.photograph.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.talmevia.pillcalendar.R;
import com.landarix.photograph.GestureImageView;

import androidx.viewbinding.ViewBinding;


public final class DefaultCameraPreviewViewStubBinding implements ViewBinding {
    public final GestureImageView givPreview;

    public final MaterialTextView tvRephotograph;

    public final MaterialTextView tvUsePictures;

    public final ConstraintLayout rootView;

    public DefaultCameraPreviewViewStubBinding(
            ConstraintLayout rootView,
            GestureImageView givPreview,
            MaterialTextView tvRephotograph,
            MaterialTextView tvUsePictures) {
        this.rootView = rootView;
        this.givPreview = givPreview;
        this.tvRephotograph = tvRephotograph;
        this.tvUsePictures = tvUsePictures;
    }

    public static DefaultCameraPreviewViewStubBinding bind(View rootView) {
        int id;
        // id tracks the current lookup, so the message after the block names the missing view.
        missingId:
        {
            id = R.id.giv_preview;
            GestureImageView givPreview = ViewBindings.findChildViewById(rootView, id);
            if (givPreview != null) {
                id = R.id.tv_rephotograph;
                MaterialTextView tvRephotograph = ViewBindings.findChildViewById(rootView, id);
                if (tvRephotograph != null) {
                    id = R.id.tv_use_pictures;
                    MaterialTextView tvUsePictures = ViewBindings.findChildViewById(rootView, id);
                    if (tvUsePictures != null) {
                        id = R.id.v_bottom_bar_bg;
                        View vBottomBarBg = ViewBindings.findChildViewById(rootView, id);
                        if (vBottomBarBg != null) {
                            // The root must be a ConstraintLayout, or the cast throws.
                            return new DefaultCameraPreviewViewStubBinding((ConstraintLayout) rootView, givPreview,
                                    tvRephotograph, tvUsePictures);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    public static DefaultCameraPreviewViewStubBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    public static DefaultCameraPreviewViewStubBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                              boolean attachToParent) {
        // Inflates the layout directly rather than through a ViewStub; the result is bound the
        // same way.
        View root = inflater.inflate(R.layout.default_camera_preview_view_stub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
