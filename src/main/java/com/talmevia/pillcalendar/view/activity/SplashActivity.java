/*
 * Once the privacy terms are agreed, seeds today's entry in the ScoreDialog preferences, then
 * requests navigation to the login route and closes itself.
 */
package com.talmevia.pillcalendar.view.activity;

import android.os.Bundle;

import com.talmevia.pillcalendar.databinding.ActivitySplashBinding;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import base.BaseBindingActivity;
import privacy.PrivacyAgreement;
import router.Router;
import storage.PrefsUtil;

public class SplashActivity extends BaseBindingActivity<ActivitySplashBinding> {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (PrivacyAgreement.isAgreed()) {
            LocalDate today = LocalDate.now(ZoneId.systemDefault());
            String today_ = DateTimeFormatter.ISO_DATE.format(today);
            // 是否是当日打分状态
            if (!PrefsUtil.prefs("ScoreDialog").contains(today_)) {
                // A key already present keeps its value. Only the first launch of a day writes 0,
                // which gives MainActivity.onResume one counted entry per day.
                PrefsUtil.put("ScoreDialog", today_, 0);
            }
        }

        Router.getInstance();
        Router.build("/FlLogin/Login").withFlags(603979776).navigation();
        finish();
    }
}
