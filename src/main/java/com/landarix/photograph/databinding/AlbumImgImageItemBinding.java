/*
 * Binds an album grid item made of a FrameLayout root holding a square image and a zoom icon. bind
 * looks both up in order and throws, naming the first missing id. The inflate overloads inflate
 * album_img_image_item and bind its root.
 */
package com.landarix.photograph.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talmevia.pillcalendar.R;
import com.landarix.yxslib.widget.imageview.SquareImageView;

import androidx.viewbinding.ViewBinding;


public final class AlbumImgImageItemBinding implements ViewBinding {
    public final SquareImageView ivAlbumImg;

    public final ImageView ivAlbumZoom;

    public final FrameLayout rootView;

    public AlbumImgImageItemBinding(
            FrameLayout rootView,
            SquareImageView ivAlbumImg,
            ImageView ivAlbumZoom) {
        this.rootView = rootView;
        this.ivAlbumImg = ivAlbumImg;
        this.ivAlbumZoom = ivAlbumZoom;
    }

    public static AlbumImgImageItemBinding bind(View rootView) {
        int id;
        // The labelled block lets a failed check break out to the shared exception with id still
        // set.
        missingId:
        {
            id = R.id.iv_album_img;
            SquareImageView ivAlbumImg = ViewBindings.findChildViewById(rootView, id);
            if (ivAlbumImg != null) {
                id = R.id.iv_album_zoom;
                ImageView ivAlbumZoom = ViewBindings.findChildViewById(rootView, id);
                if (ivAlbumZoom != null) {
                    // The FrameLayout cast throws ClassCastException if the layout root is another
                    // type.
                    return new AlbumImgImageItemBinding((FrameLayout) rootView, ivAlbumImg, ivAlbumZoom);
                }
            }
            break missingId;
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    public static AlbumImgImageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlbumImgImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated detached; addView follows only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.album_img_image_item, parent, false);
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
