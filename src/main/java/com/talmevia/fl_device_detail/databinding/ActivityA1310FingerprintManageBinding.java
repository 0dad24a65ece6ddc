/*
 * Binds the fingerprint-management screen layout to typed view references. A caller goes through
 * inflate, which always ends in bind; bind finds each child by id, casts it to the expected type,
 * and only then builds the holder, whose final fields stay fixed afterwards. If a child bind looks
 * up is absent from the layout, bind throws instead of returning a half-filled object, so the
 * layout and this class must change together.
 */
package com.talmevia.fl_device_detail.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.talmevia.pillcalendar.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityA1310FingerprintManageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so a layout whose root is another type fails with ClassCastException.
   */
  public final LinearLayout rootView;

  public final Button btDeleteFingerprint;

  public final Button btStartEnrollFingerprint;

  public final LinearLayout clFingerprintMain;

  public final EditText etName;

  public final BGAProgressBar fingerprintProgress;

  public final TextView fingerprintTipsText;

  public final LottieAnimationView guideFingerprintAnim;

  public final ImageView ivBack;

  public final ImageView ivClear;

  public final LinearLayout llAddFingerprint;

  public final LinearLayout llRename;

  public final RecyclerView rvFingerprint;

  public final TextView tvDone;

  public final TextView tvTitle;

  /**
   * Stores the views as given, without checks; bind is the path that ensures none of them is null.
   */
  public ActivityA1310FingerprintManageBinding(LinearLayout rootView, Button btDeleteFingerprint,
      Button btStartEnrollFingerprint, LinearLayout clFingerprintMain, EditText etName,
      BGAProgressBar fingerprintProgress, TextView fingerprintTipsText,
      LottieAnimationView guideFingerprintAnim, ImageView ivBack,
      ImageView ivClear, LinearLayout llAddFingerprint,
      LinearLayout llRename, RecyclerView rvFingerprint,
      TextView tvDone, TextView tvTitle) {
    this.rootView = rootView;
    this.btDeleteFingerprint = btDeleteFingerprint;
    this.btStartEnrollFingerprint = btStartEnrollFingerprint;
    this.clFingerprintMain = clFingerprintMain;
    this.etName = etName;
    this.fingerprintProgress = fingerprintProgress;
    this.fingerprintTipsText = fingerprintTipsText;
    this.guideFingerprintAnim = guideFingerprintAnim;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.llAddFingerprint = llAddFingerprint;
    this.llRename = llRename;
    this.rvFingerprint = rvFingerprint;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach it itself.
   */
  public static ActivityA1310FingerprintManageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityA1310FingerprintManageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params while
    // leaving the add to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_a1310_fingerprint_manage, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityA1310FingerprintManageBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that was not
    // found; reaching the return means all lookups succeeded.
    missingId: {
      id = R.id.bt_delete_fingerprint;
      Button btDeleteFingerprint = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btDeleteFingerprint == null) {
        break missingId;
      }

      id = R.id.bt_start_enroll_fingerprint;
      Button btStartEnrollFingerprint = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btStartEnrollFingerprint == null) {
        break missingId;
      }

      id = R.id.cl_fingerprint_main;
      LinearLayout clFingerprintMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFingerprintMain == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fingerprint_progress;
      BGAProgressBar fingerprintProgress = (BGAProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (fingerprintProgress == null) {
        break missingId;
      }

      id = R.id.fingerprint_tips_text;
      TextView fingerprintTipsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fingerprintTipsText == null) {
        break missingId;
      }

      // The guide frame is only checked for presence and is not kept in a field, so removing it
      // from the layout still makes binding fail.
      id = R.id.fl_guide;
      FrameLayout flGuide = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flGuide == null) {
        break missingId;
      }

      id = R.id.guide_fingerprint_anim;
      LottieAnimationView guideFingerprintAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (guideFingerprintAnim == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_add_fingerprint;
      LinearLayout llAddFingerprint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddFingerprint == null) {
        break missingId;
      }

      id = R.id.ll_rename;
      LinearLayout llRename = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRename == null) {
        break missingId;
      }

      // The root is cast only after the lookups above, so a missing child among them is reported
      // before a wrong root type.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.rv_fingerprint;
      RecyclerView rvFingerprint = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFingerprint == null) {
        break missingId;
      }

      // The toolbar is likewise required for binding but is not stored in a field.
      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityA1310FingerprintManageBinding(rootView2, btDeleteFingerprint,
          btStartEnrollFingerprint, clFingerprintMain, etName, fingerprintProgress,
          fingerprintTipsText, guideFingerprintAnim, ivBack, ivClear, llAddFingerprint, llRename,
          rvFingerprint, tvDone, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing et_name view
    // yields a message ending in id/et_name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
