/*
 * Binds the ring-recording screen layout to typed references for its four control images, hint and
 * tips texts, recording animation, time text and toolbar. inflate hands the new view to bind,
 * which finds each child by id, casts it, and throws naming the first absent one; only a fully
 * resolved set reaches the constructor. All fields are final, so the holder reflects the layout as
 * it was inflated.
 */
package com.talmevia.fl_device_detail.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.talmevia.pillcalendar.R;
import com.talmevia.common.uikit.view.ThemeToolbar;

import androidx.viewbinding.ViewBinding;

public final class ActivityA1310RingRecordBinding implements ViewBinding {
  /**
   * Layout root; bind casts the given view to LinearLayout, so a different root type throws
   * ClassCastException.
   */
  public final LinearLayout rootView;

  /**
   * Field names don't match the layout ids: this one comes from image_cancel_recording, and the
   * next three from image_pause_record, image_start_record and image_sure_record.
   */
  public final ImageView cancelRecordingImage;

  public final ImageView pauseRecordImage;

  public final ImageView startRecordImage;

  public final ImageView sureRecordImage;

  public final TextView tvRecordingAddorupdateHint;

  /**
   * Despite the tv prefix this holds a LottieAnimationView, bound from recording_lottie.
   */
  public final LottieAnimationView tvRecordingLottie;

  public final TextView tvRecordingTips;

  /**
   * Bound from the times_text id.
   */
  public final TextView tvTimes;

  public final ThemeToolbar toolbar;

  public ActivityA1310RingRecordBinding(LinearLayout rootView,
      ImageView cancelRecordingImage, ImageView pauseRecordImage,
      ImageView startRecordImage, ImageView sureRecordImage,
      TextView tvRecordingAddorupdateHint, LottieAnimationView tvRecordingLottie,
      TextView tvRecordingTips, TextView tvTimes, ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.cancelRecordingImage = cancelRecordingImage;
    this.pauseRecordImage = pauseRecordImage;
    this.startRecordImage = startRecordImage;
    this.sureRecordImage = sureRecordImage;
    this.tvRecordingAddorupdateHint = tvRecordingAddorupdateHint;
    this.tvRecordingLottie = tvRecordingLottie;
    this.tvRecordingTips = tvRecordingTips;
    this.tvTimes = tvTimes;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityA1310RingRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds to parent only when attachToParent is true, in which case parent
   * must not be null.
   */
  public static ActivityA1310RingRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_a1310_ring_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityA1310RingRecordBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Lookups run in a fixed order and each failure breaks out with id set to that view's id, so
    // with two views missing the message names the earlier one, for example image_pause_record
    // before recording_tips.
    missingId: {
      id = R.id.image_cancel_recording;
      ImageView cancelRecordingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelRecordingImage == null) {
        break missingId;
      }

      id = R.id.image_pause_record;
      ImageView pauseRecordImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pauseRecordImage == null) {
        break missingId;
      }

      id = R.id.image_start_record;
      ImageView startRecordImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startRecordImage == null) {
        break missingId;
      }

      id = R.id.image_sure_record;
      ImageView sureRecordImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sureRecordImage == null) {
        break missingId;
      }

      id = R.id.recording_addorupdate_hint;
      TextView tvRecordingAddorupdateHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingAddorupdateHint == null) {
        break missingId;
      }

      id = R.id.recording_lottie;
      // The cast here requires the layout element to be a LottieAnimationView; another type throws
      // ClassCastException instead of the missing-view error.
      LottieAnimationView tvRecordingLottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingLottie == null) {
        break missingId;
      }

      id = R.id.recording_tips;
      TextView tvRecordingTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingTips == null) {
        break missingId;
      }

      id = R.id.times_text;
      TextView tvTimes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityA1310RingRecordBinding((LinearLayout) rootView, cancelRecordingImage,
          pauseRecordImage, startRecordImage, sureRecordImage, tvRecordingAddorupdateHint,
          tvRecordingLottie, tvRecordingTips, tvTimes, toolbar);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
