/*
 * Feedback screen. It sets up a picture selector limited to three images with camera capture
 * enabled, and registers an activity-result launcher. It also wires listeners for the back icon,
 * the image grid, the text field, submit and two radio tabs. Picked images reach the screen
 * through FeedbackViewModel.imagesLiveData, which is observed at the end of onCreate with this
 * activity as lifecycle owner.
 */
package com.talmevia.fl_mine.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import b5.ResultCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talmevia.fl_mine.databinding.ActivityFeedbackBinding;

import da.PictureSelector;

import i3.ActivityLongPressHandler;
import i3.ActivitySubmitHandler;

import j8.ContextCallback;

import u9.BaseBindingActivity;

import x8.FeedbackObserver;
import x8.FeedbackTextWatcher;
import x8.ImageGridListener;
import x8.Tab1CheckedListener;
import x8.Tab2CheckedListener;

import a9.FeedbackViewModel;

@Route(path = "/Mine/FeedBack")
public class FeedbackActivity extends BaseBindingActivity<ActivityFeedbackBinding> {
    public PictureSelector pictureSelector;
    /**
     * Starts at 0 and is not changed anywhere in this class.
     */
    public int selectCount = 0;
    public FeedbackViewModel viewModel;
    public androidx.activity.result.d_2 imagePickerLauncher;

    @Override
    public final void initViewModel() {
        viewModel = createViewModel(FeedbackViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        ContextCallback selectCallback = new ContextCallback(this, 3);
        PictureSelector selector = new PictureSelector(this, selectCallback);
        // The selector's intent is configured after construction by writing extras directly.
        // Selection is capped at 3 and capture is enabled before the selector is stored in the
        // field.
        Intent selectorIntent = selector.intent;
        selectorIntent.putExtra("maxSelectCount", 3);
        selectorIntent.putExtra("captureEnable", true);
        pictureSelector = selector;
        // registerForActivityResult has to be called while the activity is being created, before
        // it is started, which is why the launcher is made here rather than on demand. The cast
        // narrows the returned launcher to the field's type.
        imagePickerLauncher = (androidx.activity.result.d_2) registerForActivityResult(new c.c_2(), new ResultCallback(6, this));
        binding.ivBack.setOnClickListener(new ActivityLongPressHandler(12, this));
        binding.imgGirdView.setOnClickChildViewListener(new ImageGridListener(this));
        binding.etFeedback.addTextChangedListener(new FeedbackTextWatcher(this));
        binding.btnSubmit.setOnClickListener(new ActivitySubmitHandler(13, this));
        binding.rbTab1.setOnCheckedChangeListener(new Tab1CheckedListener(this));
        binding.rbTab2.setOnCheckedChangeListener(new Tab2CheckedListener(this));
        // Using this activity as the lifecycle owner means FeedbackObserver gets image updates
        // only while the screen is active, and it is removed when the activity is destroyed.
        viewModel.imagesLiveData.observe(this, new FeedbackObserver(0, this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This only forwards to the superclass. Results for the launcher registered in onCreate go
        // to its ResultCallback, not here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
