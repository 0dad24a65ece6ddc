/*
 * Shows the about screen. On creation it asks MineViewModel for content of type "2" using the
 * stored token and observes the view model's static result LiveData. It also prepares a
 * CommonDialog in the fragment manager and prints the installed version name with a "V" prefix.
 * onCreate relies on initViewModel having set the viewModel field before fetchData is called.
 * Click handlers go on the back icon and the check-version button.
 */
package com.talmevia.fl_mine.view.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talmevia.fl_mine.databinding.AboutActivityBinding;
import com.landarix.basicres.view.dialog.CommonDialog;

import a0.TokenUtils;

import a9.MineViewModel;

import d7.ActivityClickListener;

import i3.ActivityClickHandler;

import l0.ActivityCallback;

import s8.ResultObserver;

import u9.BaseBindingActivity;

@Route(path = "/Mine/about")
public class AboutActivity extends BaseBindingActivity<AboutActivityBinding> {
    public MineViewModel viewModel;
    public CommonDialog dialog;

    @Override
    public final void initViewModel() {
        viewModel = createViewModel(MineViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.fetchData(this, TokenUtils.getToken(this), "2", new ActivityCallback(12, this));
        // resultLiveData is read as a static member of MineViewModel, so every instance shares it.
        // Observing with this activity as owner ties delivery to this activity's lifecycle.
        MineViewModel.resultLiveData.observe(this, new ResultObserver(1, this));
        // Reuse the dialog if the fragment manager still holds one
        FragmentManager fragmentManager = getSupportFragmentManager();
        String name = CommonDialog.class.getName();
        CommonDialog commonDialog = (CommonDialog) a5.d_2.w(fragmentManager.findFragmentByTag(name), new CommonDialog());
        // The dialog is registered under its class name, the same tag the lookup above uses, so a
        // later lookup finds this instance.
        commonDialog.init(fragmentManager, name);
        dialog = commonDialog;
        try {
            PackageManager packageManager = getPackageManager();
            // Flags 0 ask only for basic package info about the app itself. A version name of
            // 1.2.0 is shown as V1.2.0.
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            if (packageInfo != null) {
                String versionName = "V" + packageInfo.versionName;
                binding.tvVersion.setText(versionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A NameNotFoundException for the running app's own package is rethrown unchecked, so
            // onCreate crashes instead of leaving the version label blank.
            throw new RuntimeException(e);
        }
        binding.ivAboutBack.setOnClickListener(new ActivityClickListener(9, this));
        binding.btnCheckVersion.setOnClickListener(new ActivityClickHandler(10, this));
    }
}
