/*
 * Web page for either the terms of use or the privacy policy, chosen by the "IS_TERMS" boolean
 * extra. onCreate sets the toolbar title and requests the agreement of the matching type with the
 * stored token. Success goes through o_2 and failure through ErrorConsumer, and both wrap one
 * ActivityResultHandler bound to this activity.
 */
package com.talmevia.fl_mine.view.activity;

import a0.TokenUtils;

import a9.TermsViewModel;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talmevia.pillcalendar.R;
import com.landarix.basicres.view.activity.SimpleWebActivity;

import i3.ActivityResultHandler;

import k3.ErrorConsumer;

import lb.m_2;

import n3.o_2;

import o9.RxHelper;

@Route(path = "/Mine/terems")
public class TermsWebActivity extends SimpleWebActivity {
    public boolean isTerms;
    public TermsViewModel viewModel;

    @Override
    public final void initViewModel() {
        viewModel = createViewModel(TermsViewModel.class);
        // A missing extra defaults to false, which selects the privacy policy.
        isTerms = getIntent().getBooleanExtra("IS_TERMS", false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type;
        // For example, IS_TERMS=true gives the terms_of_use title and type "2", while false or a
        // missing extra gives privacy_policy and type "1".
        if (isTerms) {
            binding.toolbar.setTitle(R.string.terms_of_use);
            type = "2";
        } else {
            binding.toolbar.setTitle(R.string.privacy_policy);
            type = "1";
        }
        TermsViewModel viewModel = this.viewModel;
        String token = TokenUtils.getToken(this);
        ActivityResultHandler resultHandler = new ActivityResultHandler(1, this);
        m_2 request = viewModel.apiService.getUserAgreement(token, type).b(RxHelper.bindLifecycle(this));
        o_2 onSuccess = new o_2(viewModel, 2, resultHandler);
        ErrorConsumer onError = new ErrorConsumer(resultHandler, 3);
        // The request is bound to this activity's lifecycle before the subscriber with both
        // handlers is attached.
        request.a(new sb.d_2<>(onSuccess, onError));
    }
}
