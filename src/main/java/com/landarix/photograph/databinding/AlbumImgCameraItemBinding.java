/*
 * Binds a list item whose whole layout is a single SquareImageView, so there are no child lookups.
 */
package com.landarix.photograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talmevia.pillcalendar.R;
import com.landarix.yxslib.widget.imageview.SquareImageView;

import androidx.viewbinding.ViewBinding;

public final class AlbumImgCameraItemBinding implements ViewBinding {
    public final SquareImageView rootView;

    public AlbumImgCameraItemBinding(SquareImageView rootView) {
        this.rootView = rootView;
    }

    public static AlbumImgCameraItemBinding bind(View rootView) {
        // Only a null root is rejected here, with the message "rootView". Any other view that is
        // not a SquareImageView fails at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AlbumImgCameraItemBinding((SquareImageView) rootView);
    }

    public static AlbumImgCameraItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlbumImgCameraItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.album_img_camera_item, parent, false);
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
