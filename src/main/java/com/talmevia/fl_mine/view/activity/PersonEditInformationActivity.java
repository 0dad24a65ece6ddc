/*
 * Profile-editing screen. onCreate builds the album-crop and camera pickers and an image-source
 * dialog that calls back into this activity. It also builds a cancel-account dialog filled with
 * localized texts and colors and a user-info dialog, then requests the user's info with a Bearer
 * token and binds click handlers. Picking album or camera in the image-source dialog dismisses it
 * and opens the matching picker. A result with request code 4 carries the cropped path to
 * uploadAvatar, which uploads it through the same view-model request pattern, and onDestroy
 * cancels any countdown timer held in countDownTimer.
 */
package com.talmevia.fl_mine.view.activity;

import a0.FragmentHelper;

import a9.PersonEditViewModel;
import a9.ResponseHandler;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.l_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.p_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talmevia.fl_mine.databinding.PersonEditInformationActivityBinding;
import com.talmevia.pillcalendar.R;
import com.landarix.basicres.view.dialog.CancelAccountDialog;
import com.landarix.basicres.view.dialog.ImageSourceDialog;
import com.landarix.basicres.view.dialog.UserInfoDialog;
import com.landarix.photograph.camera.view.activity.AlbumPictureCropActivity;

import da.PictureSelector;

import i3.ActivityLongPressHandler;
import i3.ActivityPressHandler;
import i3.ActivitySubmitHandler;
import i3.UserInfoHandler;

import j8.ContextCallback;

import k3.ErrorConsumer;

import la.PhotoPicker;

import lb.m_2;

import o9.RxHelper;

import p5.ContextUtils;

import u9.BaseBindingActivity;

import x6.ViewClickListener;

import x8.CodeCountDownTimer;
import x8.PersonClickListener;
import x8.UploadCallback;

import d7.ActivityClickListener;

/**
 * 视图层：个人编辑资料界面
 */
@Route(path = "/Mine/PersonEdit")
public class PersonEditInformationActivity extends BaseBindingActivity<PersonEditInformationActivityBinding> implements ImageSourceDialog.Listener {
    /**
     * Not assigned anywhere in this class. onDestroy cancels it and clears it when present.
     */
    public CodeCountDownTimer countDownTimer;
    public PersonEditViewModel viewModel;
    public String imagePath;
    public UserInfoDialog userInfoDialog;
    public CancelAccountDialog cancelAccountDialog;
    public ImageSourceDialog imageSourceDialog;
    public PictureSelector albumCropper;
    public PhotoPicker photoPicker;

    @Override
    public final void initViewModel() {
        viewModel = createViewModel(PersonEditViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Although typed as PictureSelector, this comes from
        // AlbumPictureCropActivity.createIntent. onDialogPositiveClick opens the album through it.
        albumCropper = AlbumPictureCropActivity.createIntent(this);
        p_2 pickCallback = new p_2(2, this);
        PhotoPicker picker = new PhotoPicker(this, pickCallback);
        // init runs before the picker is stored in the field that onDialogNegativeClick uses to
        // open the camera.
        picker.init();
        photoPicker = picker;
        imageSourceDialog = ImageSourceDialog.create(getSupportFragmentManager());
        // Setting the listener to this activity routes the dialog's two buttons to
        // onDialogPositiveClick and onDialogNegativeClick below.
        imageSourceDialog.listener = this;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Unlike the other two dialogs, this one is looked up by the fixed tag
        // "cancelAccountDialog" and registered with that same tag. The two strings must keep
        // matching, or each onCreate will add a fresh dialog.
        CancelAccountDialog accountDialog = (CancelAccountDialog) FragmentHelper.getOrCreate(fragmentManager.findFragmentByTag("cancelAccountDialog"));
        accountDialog.init(fragmentManager, "cancelAccountDialog");
        // The texts come from the app-wide context in ContextUtils, while the two colors come from
        // this activity's getColor.
        accountDialog.content = ContextUtils.appContext.getString(R.string.account_cancellation_tip_content);
        accountDialog.title = ContextUtils.appContext.getString(R.string.account_cancellation);
        accountDialog.cancelText = ContextUtils.appContext.getString(R.string.abandoning_cancellation);
        accountDialog.cancelColor = getColor(R.color.colorAccent);
        accountDialog.confirmText = ContextUtils.appContext.getString(R.string.confirm_cancellation);
        accountDialog.confirmColor = getColor(R.color.textNormalColor);
        cancelAccountDialog = accountDialog;
        FragmentManager dialogFragmentManager = getSupportFragmentManager();
        String name = UserInfoDialog.class.getName();
        // The class name serves as the tag here, as it does for CommonDialog in AboutActivity.
        UserInfoDialog infoDialog = (UserInfoDialog) a5.d_2.w(dialogFragmentManager.findFragmentByTag(name), new UserInfoDialog());
        infoDialog.init(dialogFragmentManager, name);
        userInfoDialog = infoDialog;
        PersonEditViewModel viewModel = this.viewModel;
        UserInfoHandler userInfoHandler = new UserInfoHandler(this, 1);
        // The token is built from a StringBuilder that starts with "Bearer" and is passed to
        // l_2.c.
        String token = l_2.c(new StringBuilder("Bearer"));
        m_2 request = viewModel.apiService.getUserInfo(token).b(RxHelper.bindLifecycle(this));
        n3.h_2 onSuccess = new n3.h_2(viewModel, 4, userInfoHandler);
        ResponseHandler onError = new ResponseHandler(userInfoHandler, 0);
        // The success consumer and the ResponseHandler both wrap the same UserInfoHandler, so the
        // screen's handling of the user-info result is all in that handler.
        request.a(new sb.d_2<>(onSuccess, onError));
        binding.clRoot.setOnClickListener(new PersonClickListener(this, 0));
        // Confirming the cancel-account dialog runs a ContextCallback bound to this activity.
        cancelAccountDialog.onConfirmListener = new ContextCallback(this, 4);
        binding.ivClose.setOnClickListener(new ActivityPressHandler(9, this));
        binding.tvChangAva.setOnClickListener(new ActivityLongPressHandler(13, this));
        binding.tvGetVerify.setOnClickListener(new ActivitySubmitHandler(14, this));
        binding.btnSave.setOnClickListener(new ViewClickListener(9, this));
        binding.ivAva.setOnClickListener(new ActivityClickListener(11, this));
        binding.tvCancelAccount.setOnClickListener(new PersonClickListener(this, 1));
    }

    @Override
    public final void onDialogPositiveClick() {
        imageSourceDialog.dismiss();
        // Positive means album: the dialog is dismissed first, then the album crop flow is opened.
        albumCropper.openAlbum();
    }

    @Override
    public final void onDialogNegativeClick() {
        imageSourceDialog.dismiss();
        // Negative means camera: the dialog is dismissed first, then the camera is opened through
        // photoPicker.
        photoPicker.openCamera();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the crop screen carries the cropped image path
        if (requestCode == 4) {
            // Only request code 4 is handled. A missing Intent gives a null path, which
            // uploadAvatar ignores.
            uploadAvatar(data != null ? data.getStringExtra("key_image_path") : null);
        }
    }

    public final void uploadAvatar(String imgPath) {
        // A null or empty path returns at once, so no loading indicator is shown and no request
        // starts.
        if (!TextUtils.isEmpty(imgPath)) {
            showLoading();
            PersonEditViewModel viewModel = this.viewModel;
            // Both the success and error handlers wrap this UploadCallback, which is constructed
            // with the same imgPath that is being uploaded.
            UploadCallback uploadCallback = new UploadCallback(this, imgPath);
            String token = l_2.c(new StringBuilder("Bearer"));
            // uploadImage takes the image path before the token, whereas getUserInfo in onCreate
            // takes the token alone.
            m_2 request = viewModel.apiService.uploadImage(imgPath, token).b(RxHelper.bindLifecycle(this));
            n3.o_2 onSuccess = new n3.o_2(viewModel, 1, uploadCallback);
            ErrorConsumer onError = new ErrorConsumer(uploadCallback, 2);
            request.a(new sb.d_2<>(onSuccess, onError));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers the case where no timer was ever set. Clearing the field after
        // cancel leaves no reference to the timer once the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
