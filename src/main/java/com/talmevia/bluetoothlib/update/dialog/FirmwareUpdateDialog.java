/*
 * Shows a firmware update prompt whose buttons drive FirmwareUpdateViewModel and whose look
 * follows the view model's state LiveData. Pressing update starts the pipeline at the step that
 * matches the current state. State changes redraw the buttons, show or hide loading, and close the
 * dialog with a toast once the update fails or completes. A forced update (forceUpdate equal to
 * PUSH_FORCE) hides the cancel button, and each showing resets the state to DEFAULT.
 */
package com.talmevia.bluetoothlib.update.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.talmevia.bluetoothlib.databinding.FirmwareUpdateDialogBinding;
import com.talmevia.bluetoothlib.update.UpdateState;
import com.talmevia.bluetoothlib.update.model.entity.UpdateInfo;
import com.talmevia.bluetoothlib.update.vm.FirmwareUpdateViewModel;
import com.talmevia.pillcalendar.R;
import com.landarix.basicres.view.dialog.BaseDialog;
import com.landarix.yxslib.util.ViewUtils;

import ui.ViewBindings;

import utils.FragmentUtils;

public class FirmwareUpdateDialog extends BaseDialog<FirmwareUpdateDialogBinding> {
  private FirmwareUpdateViewModel mViewModel;

  public FirmwareUpdateDialog() {
    // Back press and outside touches cannot close it, so only the dismiss calls in this class
    // close it.
    setCancelable(false);
  }

  public static FirmwareUpdateDialog getInstance(FragmentManager fm) {
    // The class name is used as the fragment tag, so every call works with the same tag.
    String tag = FirmwareUpdateDialog.class.getName();
    FirmwareUpdateDialog dialog = (FirmwareUpdateDialog) FragmentUtils.orDefault(fm.D(tag), new FirmwareUpdateDialog());
    dialog.init(fm, tag);
    return dialog;
  }

  @Override
  public void initViewModel() {
    super.initViewModel();
    mViewModel = getActivityViewModel(FirmwareUpdateViewModel.class);
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Closes the dialog on return to the foreground if the device lost its connection, but keeps
    // it open when the update has already completed.
    if (!mViewModel.isConnected() && !mViewModel.isUpdateComplete()) {
      dismiss();
    }
  }

  @Override
  public void onShow() {
    super.onShow();
    // mViewModel is assigned in initViewModel, and the null check covers an onShow before that;
    // the reset makes each showing start from DEFAULT.
    if (mViewModel != null) {
      mViewModel.reset();
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initEvent();
    initObserve();
  }

  private void initEvent() {
    mBinding.btnCancel.setOnClickListener(this::onCancel);
    mBinding.btnUpdate.setOnClickListener(this::onUpdate);
  }

  private void initObserve() {
    // Observing with the view lifecycle stops updates once the view is destroyed, so applyState
    // only runs while mBinding is usable.
    mViewModel.getStateLD().observe(getViewLifecycleOwner(), this::applyState);
  }

  private void onCancel(View v) {
    ViewUtils.handleClick(v);
    UpdateState state = mViewModel.getState();
    // Only work that is running is cancelled, and the dialog is closed in every state.
    if (state == UpdateState.DOWNLOADING || state == UpdateState.UPDATING) {
      mViewModel.cancelUpdate();
    }
    dismiss();
  }

  private void onUpdate(View v) {
    ViewUtils.handleClick(v);
    UpdateState state = mViewModel.getState();
    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    // DEFAULT has no break, so it runs into the DOWNLOAD_FAIL branch and starts a download. A
    // parse failure re-checks the existing file, and a data failure re-sends the file that was
    // already verified. DOWNLOADING and UPDATING have no case, so taps in those states do nothing.
    switch (state) {
      case DEFAULT:
        mViewModel.getUpdateInfo();
      case DOWNLOAD_FAIL:
        mViewModel.downloadUpdateFile(viewLifecycleOwner);
        break;
      case UPDATE_FAIL_PARSE:
        mViewModel.parseUpdateFile(viewLifecycleOwner);
        break;
      case UPDATE_FAIL_DATA:
        mViewModel.startUpdate(viewLifecycleOwner);
        break;
      case UPDATE_COMPLETE:
        dismiss();
        break;
    }
  }

  private void applyState(UpdateState state) {
    // Assumes the update info was already fetched or set, since forceUpdate is read from it right
    // away.
    UpdateInfo updateInfo = mViewModel.getUpdateInfo();
    boolean isForceUpdate = updateInfo.forceUpdate == UpdateInfo.PUSH_FORCE;
    switch (state) {
      case DEFAULT:
        mBinding.tvTitle.setText(R.string.firmware_update);
        mBinding.tvMessage.setText(R.string.new_firmware_version_found);
        mBinding.tvTip.setVisibility(View.VISIBLE);
        mBinding.btnCancel.setText(R.string.cancel);
        if (isForceUpdate) {
          // With a forced update neither cancel nor its divider is shown, which leaves update as
          // the only button.
          mBinding.btnCancel.setVisibility(View.GONE);
          mBinding.vDivider.setVisibility(View.GONE);
        } else {
          mBinding.btnCancel.setVisibility(View.VISIBLE);
          mBinding.vDivider.setVisibility(View.VISIBLE);
        }
        mBinding.btnUpdate.setText(R.string.update);
        mBinding.btnUpdate.setVisibility(View.VISIBLE);
        break;
      case DOWNLOADING:
        showLoading();
        // INVISIBLE hides the tip but keeps its space in the layout, unlike GONE.
        mBinding.tvTip.setVisibility(isForceUpdate ? View.INVISIBLE : View.VISIBLE);
        mBinding.btnCancel.setVisibility(isForceUpdate ? View.GONE : View.VISIBLE);
        mBinding.btnCancel.setText(R.string.cancel);
        // While downloading, only cancel remains, and only for optional updates; the update button
        // and divider are hidden.
        mBinding.vDivider.setVisibility(View.GONE);
        mBinding.btnUpdate.setVisibility(View.GONE);
        break;
      case UPDATING:
        showLoading();
        mBinding.tvTip.setVisibility(isForceUpdate ? View.INVISIBLE : View.VISIBLE);
        mBinding.btnCancel.setVisibility(isForceUpdate ? View.GONE : View.VISIBLE);
        mBinding.vDivider.setVisibility(View.GONE);
        mBinding.btnUpdate.setVisibility(View.GONE);
        break;
      case DOWNLOAD_FAIL:
      case UPDATE_FAIL_PARSE:
      case UPDATE_FAIL_DATA:
        // All three failure kinds end the same way: loading is hidden, the dialog closes and the
        // failure toast is shown.
        dismissLoading();
        dismiss();
        ViewBindings.showToast(R.string.update_failed);
        break;
      case UPDATE_COMPLETE:
        dismissLoading();
        dismiss();
        ViewBindings.showToast(R.string.update_successfully);
        break;
    }
  }
}
