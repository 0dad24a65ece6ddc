/*
 * Binds the album screen layout under a RelativeLayout root. It holds a finish button, a
 * selected-items panel with its count text, the album image list, the selected list and a message
 * text. bind checks seven ids in a fixed order and throws a NullPointerException naming the first
 * one missing; the toolbar is among them but is not stored. The inflate overloads inflate
 * album_activity and hand its root to bind.
 */
package com.landarix.photograph.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talmevia.pillcalendar.R;
import com.talmevia.common.uikit.view.ThemeToolbar;

import androidx.viewbinding.ViewBinding;


public final class AlbumActivityBinding implements ViewBinding {
    public final MaterialButton btnFinish;

    public final ConstraintLayout clSelectedPanel;

    public final RecyclerView rvAlbumImg;

    public final RecyclerView rvSelected;

    public final RelativeLayout rootView;

    public final MaterialTextView tvMessage;

    public final MaterialTextView tvSelectedCount;

    public AlbumActivityBinding(
            RelativeLayout rootView,
            MaterialButton btnFinish,
            ConstraintLayout clSelectedPanel,
            RecyclerView rvAlbumImg,
            RecyclerView rvSelected,
            MaterialTextView tvMessage,
            MaterialTextView tvSelectedCount) {
        this.rootView = rootView;
        this.btnFinish = btnFinish;
        this.clSelectedPanel = clSelectedPanel;
        this.rvAlbumImg = rvAlbumImg;
        this.rvSelected = rvSelected;
        this.tvMessage = tvMessage;
        this.tvSelectedCount = tvSelectedCount;
    }

    public static AlbumActivityBinding bind(View rootView) {
        RecyclerView rvSelected;
        int id;
        // Each lookup sets id first, so the exception below reports the exact id that failed.
        id = R.id.btn_finish;
        MaterialButton btnFinish = ViewBindings.findChildViewById(rootView, id);
        if (btnFinish != null) {
            id = R.id.cl_selected_panel;
            ConstraintLayout clSelectedPanel = ViewBindings.findChildViewById(rootView, id);
            if (clSelectedPanel != null) {
                id = R.id.rv_album_img;
                RecyclerView rvAlbumImg = ViewBindings.findChildViewById(rootView, id);
                if (rvAlbumImg != null) {
                    id = R.id.rv_selected;
                    rvSelected = ViewBindings.findChildViewById(rootView, id);
                    if (rvSelected != null) {
                        id = R.id.toolbar;
                        // Required to exist, yet never passed to the constructor.
                        ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            id = R.id.tv_message;
                            MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
                            if (tvMessage != null) {
                                id = R.id.tv_selected_count;
                                MaterialTextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
                                if (tvSelectedCount != null) {
                                    // Reached only when all seven lookups returned views.
                                    return new AlbumActivityBinding((RelativeLayout) rootView, btnFinish,
                                            clSelectedPanel, rvAlbumImg, rvSelected, tvMessage, tvSelectedCount);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed check. getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AlbumActivityBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root comes back unattached.
        return inflate(inflater, null, false);
    }

    public static AlbumActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater gets attachToParent false, and addView follows only when asked. A null
        // parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.album_activity, parent, false);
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
