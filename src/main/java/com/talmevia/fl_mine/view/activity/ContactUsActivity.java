/*
 * Contact-us screen. On creation it asks MineViewModel for content of type "1" with the user's
 * token and hands the result to an e0_2 callback that holds this activity. It then binds click
 * handlers to the back icon and the main button.
 */
package com.talmevia.fl_mine.view.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talmevia.fl_mine.databinding.ContactUsActivityBinding;

import a0.TokenUtils;

import a9.MineViewModel;

import d7.ActivityClickListener;

import m3.e0_2;

import u9.BaseBindingActivity;

import x6.ViewClickListener;

/**
 * 联系我们
 */
@Route(path = "/Mine/ContactUs")
public class ContactUsActivity extends BaseBindingActivity<ContactUsActivityBinding> {
    public MineViewModel viewModel;

    @Override
    public final void initViewModel() {
        viewModel = createViewModel(MineViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same fetchData path AboutActivity uses; only the type string differs, "1"
        // here instead of "2".
        viewModel.fetchData(this, TokenUtils.getToken(this), "1", new e0_2(7, this));
        binding.ivContactBack.setOnClickListener(new ViewClickListener(8, this));
        binding.button.setOnClickListener(new ActivityClickListener(10, this));
    }
}
