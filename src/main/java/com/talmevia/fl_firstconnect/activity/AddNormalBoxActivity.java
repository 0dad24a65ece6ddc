/*
 * Lets the user pick a photo for a box, either through a camera-and-crop screen or an image
 * picker, and uploads the chosen image path through DeviceViewModel. onCreate must run first. It
 * builds the picker, the cropper and the selection dialog, and makes this activity the dialog's
 * listener. The dialog's two callbacks then dismiss it and launch one of the two sources. A result
 * under request code 4 carries the image path on to uploadImage, and an empty or missing path
 * stops there without sending a request.
 */
package com.talmevia.fl_firstconnect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.l_2;
import androidx.fragment.app.a0_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talmevia.fl_firstconnect.databinding.ActivityAddNormalBoxBinding;
import com.landarix.basicres.view.dialog.SelectImageDialog;
import com.landarix.photograph.camera.view.activity.AlbumPictureCropActivity;

import listeners.ActivityClickListener;

import actions.ActionClickListener;

import reactive.ResponseSource;

import tasks.TaskAction;

import viewmodel.DeviceViewModel;
import viewmodel.ErrorAction;

import base.BaseBindingActivity;

import click.IndexedClickListener;

import picker.ImagePicker;

import crop.PhotoCropper;

import network.RequestTransformer;

import observers.ResultSubscriber;

/**
 * @description 添加普通药盒
 */
@Route(path = "/Guide/AddNormalBox")
public class AddNormalBoxActivity extends BaseBindingActivity<ActivityAddNormalBoxBinding> implements SelectImageDialog.OnSelectListener {

    public ImagePicker skipAction;
    public PhotoCropper completeAction;
    public SelectImageDialog loadingDialog;

    public String imagePath;

    public static final int DEFAULT_CODE = 0;

    public DeviceViewModel viewModel;

    @Override
    public final void initViewModel() {
        viewModel = getViewModel(DeviceViewModel.class);
    }

    /**
     * Shows the loading state, then sends the path and the authorization value through the view
     * model's api, applying RequestTransformer bound to this activity before listening. The
     * ResultSubscriber sends success to a TaskAction that wraps the view model and callback, and
     * errors to an ErrorAction that wraps the callback.
     */
    public final void uploadImage(String imagePath) {
        if (!TextUtils.isEmpty(imagePath)){
            showLoading();
            DeviceViewModel model = viewModel;
            TaskAction callback = new TaskAction(this, 3, imagePath);
            // Authorization header value
            String token = l_2.c(new StringBuilder("Bearer"));
            ResponseSource request = model.api.uploadImage(imagePath, token).transformWith(RequestTransformer.of(this));
            TaskAction onSuccess = new TaskAction(model, 4, callback);
            ErrorAction onError = new ErrorAction(callback, 0);
            request.listen(new ResultSubscriber<>(onSuccess, onError));
        }
    }

    @Override
    public final void onCameraSelected() {
        // The dialog is dismissed before launching so it is not left on screen behind the camera
        // flow; onAlbumSelected follows the same order.
        loadingDialog.dismiss();
        completeAction.launch();
    }

    @Override
    public final void onAlbumSelected() {
        loadingDialog.dismiss();
        skipAction.launch();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 4:
                // A null Intent gives a null path, which uploadImage treats like an empty one and
                // ignores.
                String imagePath = data != null ? data.getStringExtra("key_image_path") : null;
                uploadImage(imagePath);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to false when the launching Intent has no such extra.
        isFirstAdd = getIntent().getBooleanExtra("BUNDLE_KEY_IS_FIRST_ADD", false);
        completeAction = AlbumPictureCropActivity.createIntent(this);
        skipAction = new ImagePicker(this,new a0_2(2,this));
        // Registered here in onCreate, so the picker is set up before the dialog can call
        // onAlbumSelected and launch it.
        skipAction.register();
        loadingDialog = SelectImageDialog.create(y());
        loadingDialog.listener = this;
        binding.ivClose.setOnClickListener(new IndexedClickListener(3,this));
        binding.tvChang.setOnClickListener(new ActivityClickListener(4,this));
        binding.btnSave.setOnClickListener(new ActionClickListener(5,this));
    }


    public boolean isFirstAdd;
}
