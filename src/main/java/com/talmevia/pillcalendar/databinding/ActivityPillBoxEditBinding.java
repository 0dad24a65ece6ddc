/*
 * Holds the views of the pill box edit layout, looked up once by id when the layout is inflated,
 * as final fields the screen fills in and sets listeners on. Match each field to its row by the id
 * it is read from in the constructor, not by its name. The inflated tree has no parent, so the
 * caller has to set getRoot() as its content.
 */
package com.talmevia.pillcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevia.pillcalendar.R;

/**
 * Views of activity_pill_box_edit: the box's photo, name, MAC, SN, ringtone, volume and firmware
 * rows, the change-photo, delete and disconnect actions.
 */
public final class ActivityPillBoxEditBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot().
     */
    public final LinearLayout rootView;
    /** Back. */
    public final ImageView icon;
    /**
     * The box photo, read from pill_box_photo.
     */
    public final ImageFilterView ivDeviceImg;
    /** Change the photo. */
    public final TextView address;
    /** The box name shown in the title. */
    public final TextView rank;
    /** The box name row's value; a tap renames the box. */
    public final TextView email;
    /**
     * Row container read from pill_box_mac_row; the MAC text itself is in name.
     */
    public final ConstraintLayout clMac;
    /** The MAC address. */
    public final TextView name;
    /**
     * Row container read from pill_box_sn_row; the serial text is in phone.
     */
    public final ConstraintLayout clSn;
    /** The serial number. */
    public final TextView phone;
    /**
     * Ringtone row; its value text is typeText, read from pill_box_ringtone.
     */
    public final ConstraintLayout clRingtone;
    public final TextView typeText;
    /**
     * Volume row; its value text is ringtoneText, read from pill_box_volume.
     */
    public final ConstraintLayout clVolume;
    public final TextView ringtoneText;
    /**
     * Firmware row; its value text is versionText, read from pill_box_version.
     */
    public final ConstraintLayout clVersion;
    public final TextView versionText;
    /** Delete the box. */
    public final TextView website;
    /**
     * The disconnect action, read from pill_box_disconnect.
     */
    public final TextView tvDisconnect;

    /**
     * Private, so instances come only from inflate(). findChildViewById returns null for an id it
     * cannot find, and its result is cast to each field's declared type, so a view whose type
     * changes in the layout throws ClassCastException here.
     */
    private ActivityPillBoxEditBinding(View root) {
        // This cast requires the layout's root to be a LinearLayout.
        rootView = (LinearLayout) root;
        icon = ViewBindings.findChildViewById(root, R.id.pill_box_back);
        ivDeviceImg = ViewBindings.findChildViewById(root, R.id.pill_box_photo);
        address = ViewBindings.findChildViewById(root, R.id.pill_box_change_photo);
        rank = ViewBindings.findChildViewById(root, R.id.pill_box_title);
        email = ViewBindings.findChildViewById(root, R.id.pill_box_name);
        clMac = ViewBindings.findChildViewById(root, R.id.pill_box_mac_row);
        name = ViewBindings.findChildViewById(root, R.id.pill_box_mac);
        clSn = ViewBindings.findChildViewById(root, R.id.pill_box_sn_row);
        phone = ViewBindings.findChildViewById(root, R.id.pill_box_sn);
        clRingtone = ViewBindings.findChildViewById(root, R.id.pill_box_ringtone_row);
        typeText = ViewBindings.findChildViewById(root, R.id.pill_box_ringtone);
        clVolume = ViewBindings.findChildViewById(root, R.id.pill_box_volume_row);
        ringtoneText = ViewBindings.findChildViewById(root, R.id.pill_box_volume);
        clVersion = ViewBindings.findChildViewById(root, R.id.pill_box_version_row);
        versionText = ViewBindings.findChildViewById(root, R.id.pill_box_version);
        website = ViewBindings.findChildViewById(root, R.id.pill_box_delete);
        tvDisconnect = ViewBindings.findChildViewById(root, R.id.pill_box_disconnect);
    }

    /**
     * With no parent, the root's layout_ attributes are ignored because there is nothing to build
     * LayoutParams from.
     */
    public static ActivityPillBoxEditBinding inflate(LayoutInflater inflater) {
        return new ActivityPillBoxEditBinding(inflater.inflate(R.layout.activity_pill_box_edit, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
