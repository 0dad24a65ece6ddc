/*
 * These tests run the account screens against the backend replacement: login, guest login, the
 * login links and permission flow, sign-up, terms pages and the forgotten-password path. Each test
 * fills the bound views and clicks. It then checks the backend's accounts, tokens, codes and
 * request log, the values SPRepository keeps, the toast or error text, and the intent each screen
 * starts next. Results that arrive later are awaited with waitFor. Helpers click the single
 * touchable span in a link text, read the title a terms intent would show, and search a window's
 * views for a message shown in place of a toast.
 */
package com.talmevia.pillcalendar.launchpage.activity;

import static app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import app.common.util.ToastHolder;
import app.net.HttpRepository;
import app.ui.binding.AgreementFormBinding;
import app.ui.binding.FormScrollBinding;
import app.ui.binding.SettingsFormBinding;
import backend.Backend;

import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.personpage.activity.TermsWebActivity;
import com.talmevia.pillcalendar.repository.SPRepository;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The account jobs, driven from their screens against the backend replacement: log in, guest login,
 * the login links and permission, sign up, and the forgotten-password path.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    private Backend backend;
    private Application app;

    @Before
    public void setUp() {
        // Each test gets the backend from Backend.start, and setUp adds no accounts to it.
        backend = Backend.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.BLUETOOTH_CONNECT);
        // The app's base URL must point at the loopback address, so requests reach the backend
        // replacement and not a remote server.
        assertTrue(HttpRepository.INSTANCE.getBaseUrl().startsWith("http://127.0.0.1:"));
    }

    private static String newEmail() {
        // Eight characters of a UUID make each email unique to one test.
        return "u" + UUID.randomUUID().toString().substring(0, 8) + "@mail.test";
    }

    private Backend.Account addAccount(String email, String password) {
        // The account is stored under its email. The guest test later looks up an account by
        // device id through the same map.
        Backend.Account account = new Backend.Account(UUID.randomUUID().toString(), email, "Ann", password, false);
        backend.accounts.put(email, account);
        return account;
    }

    private static String toastText() {
        // This returns null before any toast is shown, so waitFor conditions can compare against
        // it without throwing.
        return ToastHolder.INSTANCE.getTextView() == null ? null : ToastHolder.INSTANCE.getTextView().getText().toString();
    }

    private String string(int id) {
        return app.getString(id);
    }

    private static Intent nextActivity(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks the text's one link and returns the link's words. */
    private static String clickSpan(TextView view) {
        // The cast fails if the text holds no spans.
        Spanned text = (Spanned) view.getText();
        QMUITouchableSpan[] spans = text.getSpans(0, text.length(), QMUITouchableSpan.class);
        // Exactly one link is expected; with any other count the test fails before it clicks.
        assertEquals(1, spans.length);
        spans[0].onClick(view);
        // The linked words are returned so callers can compare them with the title of the page the
        // link opens.
        return text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString();
    }

    /** The title of the terms page that the intent opens. */
    private static String pageTitle(Intent intent) {
        // A real terms screen is built from the intent to find the title it sets.
        TermsWebActivity page = Robolectric.buildActivity(TermsWebActivity.class, intent).setup().get();
        return page.getBinding().includedBar.valueText.getText().toString();
    }

    /** A tap at the text's start, away from the link at its end. */
    private static void tapOutsideTheLink(TextView view) {
        // The down at (1, 1) and the up 10 ms later make a tap near the text's start. The idle
        // then runs the click work the tap posted.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
    }

    private static TextView findText(View view, String text) {
        // contentEquals compares the characters only, so spans in the view's text do not matter.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // The search is depth-first, and the first match in child order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private LoginActivity openLogin() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    // ---- Login screen ----

    @Test
    public void loginScreenOpensWithRememberedEmailAndPassword() {
        // These values are stored before the screen opens, because the screen reads them when it
        // is created.
        SPRepository.INSTANCE.setRememberEnable(true);
        SPRepository.INSTANCE.setRememberEmail("kept@mail.test");
        SPRepository.INSTANCE.setRememberPassword("secret1");

        SettingsFormBinding binding = openLogin().getBinding();

        assertEquals("kept@mail.test", binding.usernameInput.getText().toString());
        assertEquals("secret1", binding.passwordInput.getText().toString());
        assertTrue(binding.secondCheckBox.isChecked());
    }

    @Test
    public void loginWithStoredTokenAsksBoxListAndOpensWakeUpTips() {
        Backend.Account account = addAccount(newEmail(), "pw123456");
        // A stored valid token makes the screen log in on its own, with no input.
        SPRepository.INSTANCE.setToken(backend.issueToken(account));

        LoginActivity activity = openLogin();

        waitFor(() -> activity.isFinishing());
        assertEquals(WakeUpTipsActivity.class.getName(), nextActivity(activity).getComponent().getClassName());
        // The backend logs each request as "METHOD path".
        assertTrue(backend.requests.contains("GET acme/acmeUserBox/user/list"));
    }

    @Test
    public void logInWithEmailAndPasswordStoresTokenAndOpensWakeUpTips() {
        String email = newEmail();
        addAccount(email, "pw123456");
        LoginActivity activity = openLogin();
        SettingsFormBinding binding = activity.getBinding();
        binding.usernameInput.setText(email);
        binding.passwordInput.setText("pw123456");
        // In this test the first box is the agreement and the second makes the screen remember the
        // email and password, as the checks below show.
        binding.firstCheckBox.setChecked(true);
        binding.secondCheckBox.setChecked(true);

        assertTrue(binding.confirmButton.isEnabled());
        binding.confirmButton.performClick();

        waitFor(() -> activity.isFinishing());
        String token = SPRepository.INSTANCE.getToken();
        // tokens maps each issued token to its account's key, here the email.
        assertEquals(email, backend.tokens.get(token));
        assertEquals(email, SPRepository.INSTANCE.getRememberEmail());
        assertEquals("pw123456", SPRepository.INSTANCE.getRememberPassword());
        assertEquals(string(R.string.successful_landing), toastText());
        assertEquals(WakeUpTipsActivity.class.getName(), nextActivity(activity).getComponent().getClassName());
    }

    @Test
    public void loginNeedsTheAgreementAndBothFields() {
        LoginActivity activity = openLogin();
        SettingsFormBinding binding = activity.getBinding();
        binding.usernameInput.setText("a@mail.test");
        binding.passwordInput.setText("x");

        // The checks run in this order: the agreement first, then an empty email, then an empty
        // password.
        binding.confirmButton.performClick();
        assertEquals(string(R.string.please_agree_first), toastText());

        binding.firstCheckBox.setChecked(true);
        binding.usernameInput.setText("");
        binding.confirmButton.performClick();
        assertEquals(string(R.string.cannot_be_empty), binding.usernameInput.getError().toString());

        binding.usernameInput.setText("a@mail.test");
        binding.passwordInput.setText("");
        // The button is disabled, but performClick still calls the click listener, so the
        // empty-password error is still set.
        assertFalse(binding.confirmButton.isEnabled());
        binding.confirmButton.performClick();
        assertEquals(string(R.string.cannot_be_empty), binding.passwordInput.getError().toString());
        // None of the refused attempts stored a token.
        assertTrue(SPRepository.INSTANCE.getToken().isEmpty());
    }

    @Test
    public void refusedLoginShowsTheMessageOfTheResponseCode() {
        String email = newEmail();
        addAccount(email, "right-pass");
        LoginActivity activity = openLogin();
        SettingsFormBinding binding = activity.getBinding();
        binding.firstCheckBox.setChecked(true);

        binding.usernameInput.setText(email);
        binding.passwordInput.setText("wrong-pass");
        binding.confirmButton.performClick();
        // A wrong password must give the 3001 message, and an unknown email the 3000 message.
        waitFor(() -> string(R.string.error_code_3001).equals(toastText()));

        binding.usernameInput.setText(newEmail());
        binding.confirmButton.performClick();
        waitFor(() -> string(R.string.error_code_3000).equals(toastText()));
        assertTrue(SPRepository.INSTANCE.getToken().isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void guestLoginRegistersTheDeviceIdAndLogsItIn() {
        String deviceId = "device-" + UUID.randomUUID().toString().substring(0, 6);
        // The device id set in Settings.Secure becomes the key of the guest account on the
        // backend.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        LoginActivity activity = openLogin();
        activity.getBinding().firstCheckBox.setChecked(true);

        activity.getBinding().submitButton.performClick();

        waitFor(() -> activity.isFinishing());
        Backend.Account guest = backend.accounts.get(deviceId);
        assertTrue(guest.guest);
        // The app keeps the guest password the backend created, so the same guest can log in
        // again.
        assertEquals(guest.password, SPRepository.INSTANCE.getGuestPass());
        assertEquals(deviceId, backend.tokens.get(SPRepository.INSTANCE.getToken()));
        assertTrue(SPRepository.INSTANCE.isGuest());
        assertEquals(WakeUpTipsActivity.class.getName(), nextActivity(activity).getComponent().getClassName());
    }

    @Test
    public void guestLoginRefusedByTheBackendClosesTheLoadingDialogAndSaysSo() {
        String deviceId = newEmail();
        addAccount(deviceId, "secret1"); // a registered account holds this id: registerByGuest refuses it
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        LoginActivity activity = openLogin();
        activity.getBinding().firstCheckBox.setChecked(true);

        activity.getBinding().submitButton.performClick();

        waitFor(() -> string(R.string.text_probably_reached_max).equals(toastText()));
        // The loading dialog must be closed even though the login failed.
        assertFalse(activity.getLoadingDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void loginLinksOpenTermsSignUpForgottenPasswordAndToggleTheAgreement() {
        LoginActivity activity = openLogin();
        SettingsFormBinding binding = activity.getBinding();

        // A tap outside the link toggles the agreement box on.
        tapOutsideTheLink(binding.agreementText);
        assertTrue(binding.firstCheckBox.isChecked());

        String link = clickSpan(binding.agreementText);
        Intent terms = nextActivity(activity);
        assertEquals(TermsWebActivity.class.getName(), terms.getComponent().getClassName());
        // The agreement link sends the flag as false. The privacy link on the sign-up screen sends
        // true, and the terms page test shows that true names the privacy statement.
        assertFalse(terms.getBooleanExtra("INTENT_KEY_BOOL", true));
        // The match ignores case, so a link "terms" fits a title "Terms".
        assertTrue(link.equalsIgnoreCase(pageTitle(terms)));

        // The link is the sign-up word that follows "? " at the end of the text.
        assertTrue(binding.privacyText.getText().toString().endsWith("? " + string(R.string.sign_up)));
        clickSpan(binding.privacyText);
        assertEquals(SignUpActivity.class.getName(), nextActivity(activity).getComponent().getClassName());

        binding.hintText.performClick();
        assertEquals(ForgetSelectWayActivity.class.getName(), nextActivity(activity).getComponent().getClassName());
    }

    @Test
    public void termsPageLoadsTheUrlTheBackendNames() {
        Intent intent = new Intent(app, TermsWebActivity.class).putExtra("INTENT_KEY_BOOL", true);
        TermsWebActivity activity = Robolectric.buildActivity(TermsWebActivity.class, intent).setup().get();

        // The URL comes from the backend, so the web view loads it later.
        waitFor(() -> shadowOf(activity.getBinding().webView).getLastLoadedUrl() != null);
        String url = shadowOf(activity.getBinding().webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend.baseUrl() + "acme/acmeManagement/page?systemType=2"));
        assertEquals(string(R.string.privacy_statement), activity.getBinding().includedBar.valueText.getText().toString());
    }

    @Test
    public void permissionAtLoginGrantedRefusedOnceThenDialogToSettings() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        // 600 ms of looper time lets start-up work posted with a delay run. The refusal count must
        // still be zero afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(0, SPRepository.INSTANCE.getRefusePermissionCount());

        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        String[] asked = {Manifest.permission.ACCESS_FINE_LOCATION};
        // The result is delivered by hand with the request code Robolectric recorded; -1 is
        // PERMISSION_DENIED.
        activity.getPermissionLauncher().launch(asked);
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(code, asked, new int[]{-1});
        assertEquals(string(R.string.permission_is_denied), toastText());
        assertEquals(1, SPRepository.INSTANCE.getRefusePermissionCount());

        // With the count raised to 2, the next refusal shows the dialog instead of a toast.
        SPRepository.INSTANCE.setRefusePermissionCount(2);
        activity.getPermissionLauncher().launch(asked);
        code = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(code, asked, new int[]{-1});
        AlertDialog dialog = activity.getPermissionDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = nextActivity(activity);
        // Permission request intents recorded earlier come first in the queue, so they are skipped
        // until the settings intent appears.
        while ("android.content.pm.action.REQUEST_PERMISSIONS".equals(settings.getAction())) {
            settings = nextActivity(activity);
        }
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The settings page is opened for this app's package.
        assertEquals("package:" + app.getPackageName(), settings.getData().toString());
    }

    // ---- Sign up ----

    private SignUpActivity openSignUp() {
        return Robolectric.buildActivity(SignUpActivity.class).setup().get();
    }

    @Test
    public void signUpSendsTheCodeRegistersAndRemembersTheEmail() {
        String email = newEmail();
        SignUpActivity activity = openSignUp();
        AgreementFormBinding binding = activity.getBinding();
        binding.nameInput.setText(email);

        binding.captionText.performClick();
        // backend.codes maps each email to the code sent to it.
        waitFor(() -> backend.codes.containsKey(email));
        waitFor(() -> !binding.captionText.isEnabled());
        // "59 s" shows the countdown has started and the button is disabled.
        assertEquals("59 s", binding.captionText.getText().toString());

        binding.agreeCheckBox.setChecked(true);
        // Here the binding names do not match their use. The code goes into passwordInput, the
        // password into phoneInput and the name into emailInput, as the account checks below
        // confirm.
        binding.passwordInput.setText(backend.codes.get(email));
        binding.phoneInput.setText("new-pass1");
        binding.emailInput.setText("Ann Lee");
        binding.submitButton.performClick();

        waitFor(() -> activity.isFinishing());
        Backend.Account account = backend.accounts.get(email);
        assertEquals("Ann Lee", account.name);
        assertEquals("new-pass1", account.password);
        assertEquals(string(R.string.registration_success), toastText());
        // A login screen opened after sign-up is filled with the new email and password, so
        // sign-up stored them as remembered.
        SettingsFormBinding login = openLogin().getBinding();
        assertEquals(email, login.usernameInput.getText().toString());
        assertEquals("new-pass1", login.passwordInput.getText().toString());
    }

    @Test
    public void signUpCodeButtonCountsDownSixtySeconds() {
        String email = newEmail();
        SignUpActivity activity = openSignUp();
        AgreementFormBinding binding = activity.getBinding();
        binding.nameInput.setText(email);
        binding.captionText.performClick();
        waitFor(() -> !binding.captionText.isEnabled());

        // After 30 s of looper time the label reads 29 or 30 s, depending on how the ticks fall.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(binding.captionText.getText().toString().matches("(29|30) s"));
        assertFalse(binding.captionText.isEnabled());
        // A further 31 s makes 61 in all, past the 60 s countdown, so the label and the button
        // come back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(string(R.string.get_verify_code), binding.captionText.getText().toString());
        assertTrue(binding.captionText.isEnabled());
    }

    @Test
    public void signUpNeedsAgreementFieldsAndTheIssuedCode() {
        String taken = newEmail();
        addAccount(taken, "pw");
        SignUpActivity activity = openSignUp();
        AgreementFormBinding binding = activity.getBinding();

        // An empty email sets an error and sends no request.
        binding.captionText.performClick();
        assertEquals(string(R.string.cannot_be_empty), binding.nameInput.getError().toString());
        binding.nameInput.setText(taken);
        binding.captionText.performClick();
        // A taken email gives the 3002 message, and the button stays enabled because no countdown
        // started.
        waitFor(() -> string(R.string.error_code_3002).equals(toastText()));
        assertTrue(binding.captionText.isEnabled());

        binding.submitButton.performClick();
        assertEquals(string(R.string.please_agree_first), toastText());
        binding.agreeCheckBox.setChecked(true);
        binding.submitButton.performClick();
        assertEquals(string(R.string.cannot_be_empty), binding.phoneInput.getError().toString());

        String email = newEmail();
        binding.nameInput.setText(email);
        binding.phoneInput.setText("pw1");
        binding.emailInput.setText("Bo");
        // No code was issued for this email, so "000000" gives the 3004 message and no account is
        // created.
        binding.passwordInput.setText("000000");
        binding.submitButton.performClick();
        waitFor(() -> string(R.string.error_code_3004).equals(toastText()));
        assertNull(backend.accounts.get(email));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void signUpLinksOpenTermsAndLogin() {
        SignUpActivity activity = openSignUp();
        AgreementFormBinding binding = activity.getBinding();

        tapOutsideTheLink(binding.firstLinkText);
        assertTrue(binding.agreeCheckBox.isChecked());
        String link = clickSpan(binding.firstLinkText);
        Intent page = nextActivity(activity);
        assertFalse(page.getBooleanExtra("INTENT_KEY_BOOL", true));
        assertTrue(link.equalsIgnoreCase(pageTitle(page)));
        link = clickSpan(binding.thirdLinkText);
        page = nextActivity(activity);
        // The privacy link sends the flag as true, where the agreement link sent false.
        assertTrue(page.getBooleanExtra("INTENT_KEY_BOOL", false));
        assertTrue(link.equalsIgnoreCase(pageTitle(page)));
        assertTrue(binding.secondLinkText.getText().toString().endsWith("? " + string(R.string.sign_in)));
        clickSpan(binding.secondLinkText);
        assertEquals(LoginActivity.class.getName(), nextActivity(activity).getComponent().getClassName());
        // Tapping avatarImage closes the sign-up screen.
        binding.avatarImage.performClick();
        assertTrue(activity.isFinishing());
    }

    // ---- Forgotten password ----

    @Test
    public void forgottenPasswordSendsTheCodeResetsThePasswordAndReturnsToLogin() {
        String email = newEmail();
        Backend.Account account = addAccount(email, "old-pass");

        ForgetSelectWayActivity way = Robolectric.buildActivity(ForgetSelectWayActivity.class).setup().get();
        way.getBinding().textView.performClick();
        assertEquals(ForgetPassActivity.class.getName(), nextActivity(way).getComponent().getClassName());

        ForgetPassActivity forget = Robolectric.buildActivity(ForgetPassActivity.class).setup().get();
        forget.getBinding().inputField.setText(email);
        forget.getBinding().button.performClick();
        // The dialog opens once the code has been sent, so the code exists by then.
        waitFor(() -> forget.getDialog().isShowing());
        String code = backend.codes.get(email);
        assertNotNull(code);
        forget.getDialog().findViewById(R.id.btn_dialog_done).performClick();
        // The reset screen gets the email through the "email" extra.
        Intent toReset = nextActivity(forget);
        assertEquals(email, toReset.getStringExtra("email"));

        ResetPassActivity reset = Robolectric.buildActivity(ResetPassActivity.class, toReset).setup().get();
        FormScrollBinding binding = reset.getBinding();
        // In this form emailInput takes the code, phoneInput the new password and nameInput its
        // repeat.
        binding.emailInput.setText(code);
        binding.phoneInput.setText("new-pass");
        binding.nameInput.setText("new-pass");
        binding.submitButton.performClick();
        waitFor(() -> reset.getResetDialog().isShowing());
        // The backend changes the stored account itself, so the same object shows the new
        // password.
        assertEquals("new-pass", account.password);

        reset.getResetDialogBinding().button.performClick();
        assertEquals(LoginActivity.class.getName(), nextActivity(reset).getComponent().getClassName());
    }

    @Test
    public void resetPasswordChecksFieldsRepeatAndCode() {
        String email = newEmail();
        Backend.Account account = addAccount(email, "old-pass");
        // The code is set directly, so this test needs no send step.
        backend.codes.put(email, "123456");
        Intent intent = new Intent(app, ResetPassActivity.class).putExtra("email", email);
        ResetPassActivity reset = Robolectric.buildActivity(ResetPassActivity.class, intent).setup().get();
        FormScrollBinding binding = reset.getBinding();

        binding.submitButton.performClick();
        assertEquals(string(R.string.cannot_be_empty), binding.emailInput.getError().toString());
        binding.emailInput.setText("654321");
        binding.phoneInput.setText("new-pass");
        binding.nameInput.setText("other");
        binding.submitButton.performClick();
        // A repeat that does not match is caught on the screen before any request is sent.
        assertEquals(string(R.string.passwords_do_not_match), binding.nameInput.getError().toString());

        binding.nameInput.setText("new-pass");
        binding.submitButton.performClick();
        // A wrong code (654321 against 123456) puts the 3003 message in the window, not in a
        // toast, and the password stays unchanged.
        waitFor(() -> findText(reset.getWindow().getDecorView(), string(R.string.error_code_3003)) != null);
        assertEquals("old-pass", account.password);
        assertFalse(reset.getResetDialog().isShowing());
    }

    @Test
    public void forgottenPasswordForAnUnknownEmailShowsTheSendFailure() {
        ForgetPassActivity forget = Robolectric.buildActivity(ForgetPassActivity.class).setup().get();
        forget.getBinding().button.performClick();
        assertEquals(string(R.string.cannot_be_empty), forget.getBinding().inputField.getError().toString());
        // The empty-field check runs before any request, so no dialog opens.
        assertNull(ShadowDialog.getLatestDialog());

        forget.getBinding().inputField.setText(newEmail());
        forget.getBinding().button.performClick();
        // An unknown email gives the 5000 message, and the success dialog never shows.
        waitFor(() -> findText(forget.getWindow().getDecorView(), string(R.string.error_code_5000)) != null);
        assertFalse(forget.getDialog().isShowing());
    }

    @Test
    public void forgottenPasswordWhenTheRequestFailsClosesTheWaitAndSaysSo() throws Exception {
        String email = newEmail();
        addAccount(email, "old-pass");
        // The route table is private, so it is read by reflection to keep the real send handler
        // for the finally block.
        Field field = Backend.class.getDeclaredField("routes");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Backend.Handler> routes = (Map<String, Backend.Handler>) field.get(backend);
        Backend.Handler send = routes.get("POST base/commonRegister/sendVerifyCode");
        // A handler that throws makes the code request fail.
        backend.route("POST", "base/commonRegister/sendVerifyCode", r -> {
            throw new IOException("mail server down");
        });
        try {
            ForgetPassActivity forget = Robolectric.buildActivity(ForgetPassActivity.class).setup().get();
            forget.getBinding().inputField.setText(email);
            forget.getBinding().button.performClick();
            // The wait dialog is shown at the click, before the answer comes back.
            assertTrue(forget.getDialogHelper().isShowing());
            waitFor(() -> findText(forget.getWindow().getDecorView(), string(R.string.request_failed)) != null);
            assertFalse(forget.getDialogHelper().isShowing());
        } finally {
            // The real handler is put back even when the test fails, so later uses of this backend
            // send codes again.
            routes.put("POST base/commonRegister/sendVerifyCode", send);
        }
    }
}
