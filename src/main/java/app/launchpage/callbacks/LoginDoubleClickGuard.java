package app.launchpage.callbacks;

import android.os.SystemClock;

import com.talmevia.pillcalendar.launchpage.activity.LoginActivity;

public final class LoginDoubleClickGuard implements n.h.h.a.d {

    public final LoginActivity activity;

    public LoginDoubleClickGuard(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    // True while less than 500 ms have passed since lastClickTime.
    @Override
    public final boolean a() {
        LoginActivity loginActivity = this.activity;
        int i = LoginActivity.ZERO;
        e.w.c.j.e(loginActivity, "this$0");
        if (SystemClock.uptimeMillis() - loginActivity.lastClickTime < 500) {
            return true;
        }
        return false;
    }
}
