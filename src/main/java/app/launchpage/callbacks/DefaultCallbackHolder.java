package app.launchpage.callbacks;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

/**
 * Exit listener of the login splash screen: removes the splash view when its exit starts.
 */
public final class DefaultCallbackHolder implements SplashScreen.OnExitAnimationListener {
    public static final DefaultCallbackHolder INSTANCE = new DefaultCallbackHolder();

    @Override
    public void onSplashScreenExit(SplashScreenViewProvider splashScreenViewProvider) {
        splashScreenViewProvider.remove();
    }
}
