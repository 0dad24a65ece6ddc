/*
 * Shows the terms of use or the privacy policy in a web view, chosen by the BUNDLE_KEY_IS_TERMS
 * extra that LoginActivity's clickable spans set. The flag picks both the title and the agreement
 * type passed to StartupViewModel.loadAgreement, whose result goes to a ResultCallback. Page
 * loading is handed to TermsWebViewClient.
 */
package com.talmevia.fl_login.view.activity;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.talmevia.fl_login.databinding.ActivityTermsWebBinding;
import com.talmevia.pillcalendar.R;

import base.BaseBindingActivity;

import callback.ResultCallback;

import listener.TermsWebViewClient;

import locale.LanguageUtil;

import viewmodel.StartupViewModel;

/** @noinspection SpellCheckingInspection, SpellCheckingInspection */
public class TermsWebActivity extends BaseBindingActivity<ActivityTermsWebBinding> {

    public static final int DEFAULT_CODE = 0;

    public StartupViewModel termsViewModel;

    public boolean isTerms = false;

    @Override
    public final void initViewModel() {
        termsViewModel = createViewModel(StartupViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTerms = getIntent().getBooleanExtra("BUNDLE_KEY_IS_TERMS", false);
        binding.b.setOnBackClickListener(click -> finish());
        if (isTerms) {
            binding.b.setTitle(R.string.terms_of_use);
        } else {
            binding.b.setTitle(R.string.privacy_policy);
        }

        // Network loads are allowed explicitly, and LOAD_DEFAULT uses cached content only while it
        // is still valid.
        binding.c.getSettings().setJavaScriptEnabled(true);
        binding.c.getSettings().setBlockNetworkLoads(false);
        binding.c.getSettings().setAllowContentAccess(true);

        binding.c.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.c.setWebViewClient(new TermsWebViewClient(this));

        // 用户协议为 "2"，隐私政策为 "1"
        String type = "1";
        // A missing extra leaves isTerms false, so the type stays "1".
        if (isTerms) {
            type = "2";
        }
        termsViewModel.loadAgreement(this, LanguageUtil.getLanguage(this), type,
                new ResultCallback(4, this));
    }


}
