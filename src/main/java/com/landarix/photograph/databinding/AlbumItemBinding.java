/*
 * Binds an album list row made of a LinearLayout root with a shaped cover image and the album
 * name. bind requires both children, checking the cover first, and throws naming whichever id was
 * not found. The inflate overloads inflate album_item and pass the root to bind.
 */
package com.landarix.photograph.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;


public final class AlbumItemBinding implements ViewBinding {
    public final ShapeableImageView ivAlbumCover;

    public final LinearLayout rootView;

    public final MaterialTextView tvAlbumName;

    public AlbumItemBinding(
            LinearLayout rootView,
            ShapeableImageView ivAlbumCover,
            MaterialTextView tvAlbumName) {
        this.rootView = rootView;
        this.ivAlbumCover = ivAlbumCover;
        this.tvAlbumName = tvAlbumName;
    }

    public static AlbumItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Example: if the cover is present but the name text is missing, id equals
            // tv_album_name when the exception is built.
            id = R.id.iv_album_cover;
            ShapeableImageView ivAlbumCover = ViewBindings.findChildViewById(rootView, id);
            if (ivAlbumCover != null) {
                id = R.id.tv_album_name;
                MaterialTextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
                if (tvAlbumName != null) {
                    return new AlbumItemBinding((LinearLayout) rootView, ivAlbumCover, tvAlbumName);
                }
            }
            break missingId;
        }
        // getResourceName gives the package-qualified name of the missing id for the message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    public static AlbumItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlbumItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        // Inflated detached and added to parent only when attachToParent is true; parent must then
        // be non-null.
        View root = inflater.inflate(R.layout.album_item, parent, false);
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
