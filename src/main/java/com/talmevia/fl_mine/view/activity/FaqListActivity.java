/*
 * Loads the FAQ list for the current language and token when the screen is created, then binds the
 * back and feedback buttons. The request comes from FaqViewModel's apiService and is tied to this
 * activity's lifecycle through RxHelper. It is handed a w_2 success consumer and an ErrorHandler,
 * and both report to one ResultHandler that wraps this activity.
 */
package com.talmevia.fl_mine.view.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talmevia.fl_mine.databinding.ActivityFaqListBinding;

import a0.TokenUtils;

import a9.FaqViewModel;

import i3.ActivityTapHandler;
import i3.ResultHandler;

import j8.NavigateClickListener;

import k3.ErrorHandler;

import l9.AppConstants;

import lb.m_2;

import n3.w_2;

import o9.RxHelper;

import u9.BaseBindingActivity;

@Route(path = "/Mine/Faq")
public class FaqListActivity extends BaseBindingActivity<ActivityFaqListBinding> {
    public FaqViewModel viewModel;

    @Override
    public final void initViewModel() {
        viewModel = createViewModel(FaqViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String lang = AppConstants.LANGUAGE;
        FaqViewModel viewModel = this.viewModel;
        String token = TokenUtils.getToken(this);
        ResultHandler resultHandler = new ResultHandler(this, 1);
        // The lifecycle binding is applied to the request before the subscriber carrying the
        // success and error handlers is attached at request.a.
        m_2 request = viewModel.apiService.getFaqList(token, lang).b(RxHelper.bindLifecycle(this));
        w_2 onSuccess = new w_2(viewModel, 2, resultHandler);
        ErrorHandler onError = new ErrorHandler(resultHandler, 1);
        // Because both handlers wrap the same resultHandler, success and failure of the FAQ
        // request end up in one place.
        request.a(new sb.d_2<>(onSuccess, onError));
        binding.ivAboutBack.setOnClickListener(new ActivityTapHandler(10, this));
        binding.btnFeedback.setOnClickListener(new NavigateClickListener(2));
    }
}
