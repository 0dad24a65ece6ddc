/*
 * Screen for entering a new password and its confirmation. initViewModel reads the sign-up flag,
 * the email and the verification code from the launching intent and creates
 * ResetPasswordViewModel. onCreate wires back, submit and clear actions, two toggle views that
 * drive a single shared visibility switch, and text watchers on both password fields.
 */
package com.talmevia.fl_login.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.talmevia.fl_login.databinding.ResetPassActivityBinding;

import base.BaseBindingActivity;

import click.ButtonClickListener;

import listener.ConfirmPasswordTextWatcher;
import listener.NewPasswordTextWatcher;

import viewmodel.ResetPasswordViewModel;

/** @noinspection SpellCheckingInspection, SpellCheckingInspection */
public class SettingPassActivity extends BaseBindingActivity<ResetPassActivityBinding> {

    public static final int DEFAULT_CODE = 0;

    public ResetPasswordViewModel resetPasswordViewModel;

    public final HideReturnsTransformationMethod showPasswordMethod = HideReturnsTransformationMethod.getInstance();

    public final PasswordTransformationMethod hidePasswordMethod = PasswordTransformationMethod.getInstance();

    public boolean isSignUp = false;

    /**
     * Filled only from intent extras in initViewModel; email and verifyCode are null when their
     * extras are absent.
     */
    public String email;

    public String verifyCode;

    @Override
    public final void initViewModel() {
        Intent intent = getIntent();
        isSignUp = intent.getBooleanExtra("BUNDLE_KEY_IS_SIGNUP", false);
        email = intent.getStringExtra("BUNDLE_KEY_EMAIL");
        verifyCode = intent.getStringExtra("BUNDLE_KEY_VERIFY_CODE");

        resetPasswordViewModel = createViewModel(ResetPasswordViewModel.class);
    }


    public final void togglePasswordVisibility() {
        // The selected state of e is the single source of truth, and f copies it, so both toggles
        // always match and both password fields get the same transformation.
        binding.e.setSelected(!binding.e.isSelected());
        binding.f.setSelected(binding.e.isSelected());
        if (binding.e.isSelected()) {
            binding.d.setTransformationMethod(showPasswordMethod);
            binding.c.setTransformationMethod(showPasswordMethod);
        } else {
            binding.d.setTransformationMethod(hidePasswordMethod);
            binding.c.setTransformationMethod(hidePasswordMethod);
        }
        // Setting a transformation method can reset the cursor, so each field's cursor is moved
        // back to its end; an eight-character entry, for example, ends at index 8.
        binding.d.setSelection(binding.d.getText().length());
        binding.c.setSelection(binding.c.getText().length());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.a.setOnClickListener(click -> finish());
        binding.g.setOnClickListener(new ButtonClickListener(10, this));

        // Clearing empties only d; c keeps its contents.
        binding.b.setOnClickListener(click -> binding.d.setText(""));
        binding.e.setOnClickListener(click -> togglePasswordVisibility());
        binding.f.setOnClickListener(click -> togglePasswordVisibility());

        // Each watcher is given the activity, so it can reach the bindings and fields of this
        // screen.
        binding.d.addTextChangedListener(new NewPasswordTextWatcher(this));

        binding.c.addTextChangedListener(new ConfirmPasswordTextWatcher(this));
    }
}
