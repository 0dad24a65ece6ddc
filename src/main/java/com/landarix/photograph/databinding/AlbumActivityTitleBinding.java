/*
 * Checks an album title layout for its indicator image and album name text but keeps only the
 * LinearLayout root. The two children are checked for presence and then dropped.
 */
package com.landarix.photograph.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;
import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;


public final class AlbumActivityTitleBinding implements ViewBinding {
    public final LinearLayout rootView;

    public AlbumActivityTitleBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static AlbumActivityTitleBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Checked first, so a layout missing both children reports this id.
            id = R.id.iv_album_indicator;
            ImageView ivAlbumIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivAlbumIndicator != null) {
                id = R.id.tv_album_name;
                MaterialTextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
                if (tvAlbumName != null) {
                    // Only the root is stored, and the two children cannot be reached through this
                    // binding.
                    return new AlbumActivityTitleBinding((LinearLayout) rootView);
                }
            }
            break missingId;
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    public static AlbumActivityTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlbumActivityTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates album_activity_title without attaching it; addView runs only when requested.
        View root = inflater.inflate(R.layout.album_activity_title, parent, false);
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
