/*
 * Binds the camera screen: a CameraView, close, flash, switch and shutter icons, and a ViewStub
 * for the preview, all under a ConstraintLayout root. bind checks seven ids in order, and the
 * bottom bar view must exist but is not stored. DefaultCameraActivity uses cvCamera as its camera
 * view and wires the four icons. It inflates vsPreview on demand, after which the preview layout
 * takes the stub's place in the hierarchy.
 */
package com.landarix.photograph.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.cameraview.CameraView;
import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;


public final class DefaultCameraActivityBinding implements ViewBinding {
    public final CameraView cvCamera;

    public final ImageView ivCameraClose;

    public final ImageView ivCameraFlash;

    public final ImageView ivCameraSwitch;

    public final ImageView ivCameraTakePicture;

    /**
     * After inflate() the stub removes itself from its parent, so this field then refers to a
     * detached view. The inflated layout is reached through the preview binding instead.
     */
    public final ViewStub vsPreview;

    public final ConstraintLayout rootView;

    public DefaultCameraActivityBinding(
            ConstraintLayout rootView,
            CameraView cvCamera,
            ImageView ivCameraClose,
            ImageView ivCameraFlash,
            ImageView ivCameraSwitch,
            ImageView ivCameraTakePicture,
            ViewStub vsPreview) {
        this.rootView = rootView;
        this.cvCamera = cvCamera;
        this.ivCameraClose = ivCameraClose;
        this.ivCameraFlash = ivCameraFlash;
        this.ivCameraSwitch = ivCameraSwitch;
        this.ivCameraTakePicture = ivCameraTakePicture;
        this.vsPreview = vsPreview;
    }

    public static DefaultCameraActivityBinding bind(View rootView) {
        int id;
        // Checks run from the camera view down to the stub. The first miss leaves its id in id and
        // breaks to the throw.
        missingId:
        {
            id = R.id.cv_camera;
            CameraView cvCamera = ViewBindings.findChildViewById(rootView, id);
            if (cvCamera != null) {
                id = R.id.iv_camera_close;
                ImageView ivCameraClose = ViewBindings.findChildViewById(rootView, id);
                if (ivCameraClose != null) {
                    id = R.id.iv_camera_flash;
                    ImageView ivCameraFlash = ViewBindings.findChildViewById(rootView, id);
                    if (ivCameraFlash != null) {
                        id = R.id.iv_camera_switch;
                        ImageView ivCameraSwitch = ViewBindings.findChildViewById(rootView, id);
                        if (ivCameraSwitch != null) {
                            id = R.id.iv_camera_take_picture;
                            ImageView ivCameraTakePicture = ViewBindings.findChildViewById(rootView, id);
                            if (ivCameraTakePicture != null) {
                                // Must be present but is not passed to the constructor.
                                id = R.id.v_camera_bottom_bar;
                                View vCameraBottomBar = ViewBindings.findChildViewById(rootView, id);
                                if (vCameraBottomBar != null) {
                                    id = R.id.vs_preview;
                                    ViewStub vsPreview = ViewBindings.findChildViewById(rootView, id);
                                    if (vsPreview != null) {
                                        return new DefaultCameraActivityBinding((ConstraintLayout) rootView, cvCamera,
                                                ivCameraClose, ivCameraFlash, ivCameraSwitch, ivCameraTakePicture,
                                                vsPreview);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    public static DefaultCameraActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefaultCameraActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflated detached; when attachToParent is true it is added afterwards, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.default_camera_activity, parent, false);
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
