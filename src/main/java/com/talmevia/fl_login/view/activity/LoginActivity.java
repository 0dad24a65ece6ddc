/*
 * Drives the login screen. initViewModel creates the startup, Google-auth and account view models
 * and reads whether a token-expired toast is due, and onCreate then wires observers, click
 * listeners and text watchers onto the bound views. On creation and on every restart it refills
 * remembered credentials from shared preferences and swaps two views by locale. The agreement text
 * gets two clickable spans that open TermsWebActivity with a flag choosing terms or privacy.
 * Startup then either loads the privacy agreement, for zh-cn users who have not yet agreed, or,
 * when a token is stored, shows loading and verifies it.
 */
package com.talmevia.fl_login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.talmevia.fl_login.databinding.FlLoginActivityBinding;
import com.talmevia.pillcalendar.R;

import base.BaseBindingActivity;

import click.ButtonClickListener;
import click.CommonClickListener;
import click.ScreenClickListener;
import click.SharedClickListener;
import click.ViewClickListener;

import lang.ObjectUtil;

import listener.EmailTextWatcher;
import listener.LoginClickListener;
import listener.LoginNavigationClickListener;
import listener.LoginResultObserver;
import listener.PasswordTextWatcher;
import listener.PrivacyPolicyCallback;
import listener.RepeatLoginObserver;
import listener.SignInResultObserver;
import listener.TokenCheckCallback;

import locale.LanguageUtil;

import prefs.SharedPreferenceUtil;

import privacy.PrivacyPolicyViewModel;

import util.AppUtil;

import viewmodel.AccountViewModel;
import viewmodel.GoogleAuthViewModel;
import viewmodel.StartupViewModel;

/** @noinspection SpellCheckingInspection, SpellCheckingInspection */
@Route(path = "/FlLogin/Login")
public class LoginActivity extends BaseBindingActivity<FlLoginActivityBinding> {

    public static final int DEFAULT_CODE = 0;

    public StartupViewModel startupViewModel;

    public GoogleAuthViewModel googleAuthViewModel;

    public AccountViewModel accountViewModel;

    public PrivacyPolicyViewModel privacyPolicyViewModel;

    public final HideReturnsTransformationMethod showPasswordMethod = HideReturnsTransformationMethod.getInstance();

    public final PasswordTransformationMethod hidePasswordMethod = PasswordTransformationMethod.getInstance();

    public int retryCount = 0;

    public int pendingStep = 0;

    /**
     * Set from the intent extra in initViewModel and read in onCreate after super.onCreate, so it
     * reflects the extra only if initViewModel has run by then; otherwise it stays false.
     */
    public boolean showTokenExpired = false;

    @Override
    public final void initViewModel() {
        // onCreate reads these view models, for example googleAuthViewModel.signInResult and
        // accountViewModel.loginResult, so they must exist before that code runs.
        startupViewModel = createViewModel(StartupViewModel.class);
        googleAuthViewModel = createViewModel(GoogleAuthViewModel.class);
        accountViewModel = createViewModel(AccountViewModel.class);

        //判断登录过期逻辑
        showTokenExpired = getIntent().getBooleanExtra("show_token_expire", false);
    }

    /**
     * 恢复记住的账号和密码
     */
    public final void restoreRememberedAccount() {
        // A missing key counts as not remembered, because the default passed is FALSE.
        boolean isRemembered = SharedPreferenceUtil.get("Login", "isRememberAccount", Boolean.FALSE);
        if (isRemembered) {
            binding.d.setChecked(true);
            // Email and password are read with a null default, so if the flag is set but a key is
            // absent, the field is given a null text.
            binding.f.setText((String) SharedPreferenceUtil.get("Login", "accountEmail", null));
            binding.g.setText((String) SharedPreferenceUtil.get("Login", "accountPassword", null));
        } else {
            // Unchecked explicitly so that a restart after the preference was turned off does not
            // keep the checked state from the previous pass.
            binding.d.setChecked(false);
        }
    }

    /**
     * 设置协议协议可点击效果
     */
    public final void applyAgreementSpan(SpannableString spannable, int stringResId, int color, boolean isTerms) {
        // The key must occur inside the full agreement text, and its first occurrence is the
        // styled range; for example, a key found at index 10 with length 4 covers 10 to 14.
        String full = getString(R.string.agree_privacy_and_terms);
        String key = getString(stringResId);
        int start = full.indexOf(key);
        // Both branches open TermsWebActivity and differ only in BUNDLE_KEY_IS_TERMS, which that
        // screen uses to choose its title and agreement type.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public final void onClick(@NonNull View widget) {
                Context context = LoginActivity.this;
                if (isTerms) {
                    context.startActivity(new Intent(context, TermsWebActivity.class)
                            .putExtra("BUNDLE_KEY_IS_TERMS", true));
                } else {
                    context.startActivity(new Intent(context, TermsWebActivity.class)
                            .putExtra("BUNDLE_KEY_IS_TERMS", false));
                }
            }

            // Overriding updateDrawState replaces ClickableSpan's default link styling, keeping
            // the accent colour and dropping the underline.
            @Override
            public final void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getColor(R.color.colorAccent));
                ds.setUnderlineText(false);
            }
        }, start, start + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A second span in the caller's colour covers exactly the same range, so both spans start
        // and end on the key substring.
        spannable.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }



    /**
     * 更新地区相关的UI显示
     */
    public final void updateLocaleViews(){
        // Exactly one of the two locale-dependent views is visible: one shows for any language
        // other than zh-cn, and the other shows only for zh-cn.
        if (!LanguageUtil.getLanguage(this).equals("zh-cn")) {
            binding.i.setVisibility(View.VISIBLE);
            binding.j.setVisibility(View.GONE);
        }else{
            binding.i.setVisibility(View.GONE);
            binding.j.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 启动后跳转逻辑
     */
    public final void navigateAfterStartup() {
        // isFirstIn is stored before leaving, and guideCompleted then chooses between the main
        // screen and the guide.
        AppUtil.putValue(Boolean.TRUE, "isFirstIn");
        if(startupViewModel.guideCompleted){
            // CLEAR_TOP with SINGLE_TOP reuses a main activity already in the task and removes the
            // activities above it, instead of stacking a new copy.
            ARouter.getInstance()
                    .build("/App/Main")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation();
        }else{
            ARouter.getInstance().build("/Guide/Wake").navigation();
        }
        // finish runs on both branches, so pressing back from the next screen does not return to
        // login.
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent ends handling before the request code is even checked.
        if (data == null) {
            return;
        }
        MutableLiveData<String> isBindData = googleAuthViewModel.signInResult;
        // Only this request code is handled, and results reach the screen by posting to
        // signInResult, which onCreate observes through SignInResultObserver.
        final int handleSignInResult = 30004;
        if (requestCode == handleSignInResult) {
            try {
                GoogleSignInAccount account = (GoogleSignInAccount) com.google.android.gms.auth.api.signin.a_2.a(data).a();
                // A null account returns without posting anything, so the observer receives no
                // value for that attempt.
                if (account == null) {
                    return;
                }
                isBindData.postValue(account.c);
            } catch (ApiException e) {
                // On an ApiException an empty string is posted, so the observer still receives a
                // value when sign-in fails.
                isBindData.postValue("");
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (showTokenExpired) {
            AppUtil.showToast(R.string.verify_expiration_and_log);
        }
        // repeatLogin is read through the class, making it static and shared across instances;
        // observing with this activity as owner ties the subscription to this activity's
        // lifecycle.
        AccountViewModel.repeatLogin.observe(this, new RepeatLoginObserver(0, this));

        googleAuthViewModel.signInResult.observe(this, new SignInResultObserver(0, this));

        accountViewModel.loginResult.observe(this, new LoginResultObserver(this));

        // 设置注册按钮文字
        String signUpText = getString(R.string.don_t_have_an_account) + getString(R.string.sign_up);
        // The two strings are joined with no separator between them.
        binding.n.setText(signUpText);


        binding.e.setOnClickListener(new LoginClickListener(this, 0));
        binding.n.setOnClickListener(new LoginNavigationClickListener(this, 0));
        binding.k.setOnClickListener(new SharedClickListener(8, this));
        binding.l.setOnClickListener(new CommonClickListener(8, this));
        binding.m.setOnClickListener(new ScreenClickListener(6, this));
        binding.b.setOnClickListener(new ButtonClickListener(9, this));
        binding.f.addTextChangedListener(new EmailTextWatcher(this));
        binding.g.addTextChangedListener(new PasswordTextWatcher(this));
        binding.j.setOnClickListener(new ViewClickListener(9, this));
        binding.i.setOnClickListener(new LoginClickListener(this, 1));
        binding.h.setOnClickListener(new LoginNavigationClickListener(this, 1));


        // Restoring runs after the text watchers are attached, so the restored email and password
        // also pass through EmailTextWatcher and PasswordTextWatcher.
        restoreRememberedAccount();

        updateLocaleViews();

        // 设置隐私政策和用户协议可点勾选
        int clickableTextColor = ContextCompat.getColor(this, R.color.colorAccent);
        SpannableString content = new SpannableString(getString(R.string.agree_privacy_and_terms));
        applyAgreementSpan(content, R.string.user_agreement, clickableTextColor, true);
        applyAgreementSpan(content, R.string.privacy_agreement, clickableTextColor, false);
        binding.m.setText(content);
        // ClickableSpan clicks are only delivered when a LinkMovementMethod is set on the view
        // showing the text.
        binding.m.setMovementMethod(LinkMovementMethod.getInstance());

        // 复用已存在的隐私政策弹窗
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The class name serves as the fragment tag, so a fragment already registered under it,
        // for example after recreation, is found again. A fresh PrivacyPolicyViewModel is still
        // built on every call, because it is evaluated as an argument.
        String tag = PrivacyPolicyViewModel.class.getName();
        PrivacyPolicyViewModel privacyPolicy = (PrivacyPolicyViewModel) ObjectUtil.orDefault(
                fragmentManager.findFragmentByTag(tag), new PrivacyPolicyViewModel());
        privacyPolicy.init(fragmentManager, tag);
        privacyPolicyViewModel = privacyPolicy;
        // Agreeing in the dialog runs onAgree, which sets view c checked.
        privacyPolicy.onAgree = () -> {
            binding.c.setChecked(true);
        };

        String lan = LanguageUtil.getLanguage(LoginActivity.this);
        // The branches are exclusive: a zh-cn user who has not agreed loads agreement type 1, and
        // token verification is skipped on that pass even if a token is stored.
        if (TextUtils.equals(lan, "zh-cn")
                && !(Boolean) AppUtil.getValue(Boolean.FALSE, "firstTimeAgreePrivacyPolicy")) {
            startupViewModel.loadAgreement(LoginActivity.this, LanguageUtil.getLanguage(LoginActivity.this),
                    "1",
                    new PrivacyPolicyCallback(this, 0));
        } else if (!TextUtils.isEmpty(AppUtil.getToken())) {
            // Loading is shown before verifyToken is called, and TokenCheckCallback receives the
            // activity so it can act on the outcome.
            showLoading();

            // 如果之前登录过，则检验登录合法性
            startupViewModel.verifyToken(LoginActivity.this,
                    new TokenCheckCallback(this, 0));
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Both refreshes are repeated on restart, so preference or language changes made while the
        // screen was stopped appear on return.
        restoreRememberedAccount();
        updateLocaleViews();
    }
}
