/*
 * Splash-screen condition for LoginActivity that keeps the splash visible for 500 ms of uptime
 * measured from getStartTime().
 */
package app.launchpage.callbacks;

import android.os.SystemClock;

import androidx.core.splashscreen.SplashScreen;

import com.talmevia.pillcalendar.launchpage.activity.LoginActivity;

public final class LoginDoubleClickGuard implements SplashScreen.KeepOnScreenCondition {

    public final LoginActivity activity;

    public LoginDoubleClickGuard(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    // True while less than 500 ms have passed since the screen was created.
    @Override
    public final boolean shouldKeepOnScreen() {
        LoginActivity loginActivity = this.activity;
        int i = LoginActivity.ZERO;
        // Example: with a start time of 1000 and a current time of 1300, the difference is 300,
        // which is under 500, so the splash stays. At 1500 the difference reaches 500 and the
        // splash may go.
        if (SystemClock.uptimeMillis() - loginActivity.getStartTime() < 500) {
            return true;
        }
        return false;
    }
}
