/*
 * Shared screen for sign-up and forgotten-password email entry, where the BUNDLE_KEY_IS_SIGNUP
 * extra picks the title and subtitle strings. The email field feeds EmailInputTextWatcher, and the
 * input view reports to VerifyCodeInputListener. startCountdown disables a given button for a
 * 60-second VerifyCodeCountDownTimer. At most one timer is kept, because a new countdown cancels
 * the previous one and onDestroy cancels and drops it.
 */
package com.talmevia.fl_login.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.talmevia.fl_login.databinding.SignUpOrForgetPasswordActivityBinding;
import com.talmevia.pillcalendar.R;

import action.ActionClickListener;

import base.BaseBindingActivity;

import click.ButtonClickListener;

import common.ActivityClickListener;

import java.util.regex.Pattern;

import listener.EmailInputTextWatcher;
import listener.VerifyCodeCountDownTimer;
import listener.VerifyCodeInputListener;

import viewmodel.SignUpViewModel;

/** @noinspection SpellCheckingInspection, SpellCheckingInspection */
public class SignUpOrForgetPasswordActivity extends BaseBindingActivity<SignUpOrForgetPasswordActivityBinding> {

    public static final int DEFAULT_CODE = 0;
    /**
     * Requires a word character first, then word characters, dots, hyphens or plus signs, an at
     * sign, and one or more labels that each have at least two letters, digits or hyphens, start
     * with a letter or digit and end in a dot, followed by at least two letters. A one-character
     * label before the final part therefore fails.
     */
    public final Pattern emailPattern = Pattern.compile("\\w[-\\w.+]*@([A-Za-z0-9][-A-Za-z0-9]+\\.)+[A-Za-z]{2,}");
    public boolean isSignUp = false;
    public SignUpViewModel signUpViewModel;
    public VerifyCodeCountDownTimer countDownTimer;

    @Override
    public final void initViewModel() {
        signUpViewModel = createViewModel(SignUpViewModel.class);
    }

    /**
     * Cancelling first stops an earlier timer from continuing to tick on the same button.
     */
    public final void startCountdown(TextView button) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 60 * 1000 is 60000 milliseconds, which is one minute.
        countDownTimer = new VerifyCodeCountDownTimer(this, 60 * 1000, button);
        button.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        isSignUp = intent.getBooleanExtra("BUNDLE_KEY_IS_SIGNUP", false);
        // Focus is requested before the mode-dependent texts and listeners are set.
        binding.d.requestFocus();

        if (isSignUp) {
            binding.h.setText(R.string.sign_up);
            binding.g.setText(R.string.create_a_new_account);
        } else {
            binding.h.setText(R.string.forget_password);
            binding.g.setText(R.string.please_enter_your_email);
        }
        binding.c.setOnClickListener(click -> finish());
        binding.e.setOnClickListener(new ButtonClickListener(11, this));
        binding.b.setOnClickListener(click -> binding.d.setText(""));
        binding.f.setOnClickListener(new ActionClickListener(7, this));
        binding.i.setOnClickListener(new ActivityClickListener(8, this));
        binding.i.setOnInputListener(new VerifyCodeInputListener(this));

        binding.d.addTextChangedListener(new EmailInputTextWatcher(this));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling on destroy stops ticks from reaching the views of a destroyed activity, and
        // nulling the field leaves no timer for later checks.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
