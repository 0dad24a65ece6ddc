package com.talmevia.pillcalendar.personpage;

import static com.talmevia.pillcalendar.personpage.PersonPageTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import backend.Backend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity;
import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;
import com.talmevia.pillcalendar.repository.SPRepository;
import java.io.IOException;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonEditTest {
    private static final OkHttpClient HTTP = new OkHttpClient();

    /** Registers an account on the backend and stores its token as a signed-in user would. */
    private static String signIn(Backend backend, String email, String name) throws IOException {
        post(backend, "base/commonRegister/sendRegisterVerifyCode", new FormBody.Builder().add("email", email).build());
        JsonObject register = new JsonObject();
        register.addProperty("email", email);
        register.addProperty("name", name);
        register.addProperty("password", "secret1");
        register.addProperty("code", backend.codes.get(email));
        post(backend, "base/commonRegister/registerByEmail",
                RequestBody.create(register.toString(), MediaType.get("application/json")));
        JsonObject login = post(backend, "base/login/token", new FormBody.Builder()
                .add("username", email).add("password", "secret1").build());
        SPRepository.INSTANCE.setToken(login.getAsJsonObject("data").get("access_token").getAsString());
        return email;
    }

    private static JsonObject post(Backend backend, String path, RequestBody body) throws IOException {
        try (okhttp3.Response response = HTTP.newCall(new Request.Builder().url(backend.baseUrl() + path).post(body).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void editPersonalInfoLoadsTheNameAndSavesTheNewOne() throws IOException {
        Backend backend = Backend.start();
        String email = signIn(backend, "ann@example.com", "Ann");
        PersonEditInformationActivity activity = Robolectric.buildActivity(PersonEditInformationActivity.class).setup().get();
        waitFor(() -> "Ann".equals(activity.getBinding().etFullName.getText().toString()));
        activity.getBinding().etFullName.setText("Anna");
        activity.getBinding().btnSave.performClick();
        waitFor(activity::isFinishing);
        assertEquals("Anna", backend.accounts.get(email).name);
    }

    @Test
    public void cancelAccountRemovesItOnTheBackendAndOpensLogin() throws IOException {
        Backend backend = Backend.start();
        String email = signIn(backend, "bob@example.com", "Bob");
        PersonEditInformationActivity activity = Robolectric.buildActivity(PersonEditInformationActivity.class).setup().get();
        activity.getBinding().tvCancelAccount.performClick();
        activity.getPickerDialog().getBinding().secondText.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(backend.accounts.containsKey(email));
        assertEquals("", SPRepository.INSTANCE.getToken());
    }

    @Test
    public void saveWithoutNameMarksTheNameField() {
        Backend.start();
        PersonEditInformationActivity activity = Robolectric.buildActivity(PersonEditInformationActivity.class).setup().get();
        activity.getBinding().etFullName.setText("");
        activity.getBinding().btnSave.performClick();
        assertEquals(activity.getString(com.talmevia.pillcalendar.R.string.please_fill_in),
                String.valueOf(activity.getBinding().etFullName.getError()));
    }
}
