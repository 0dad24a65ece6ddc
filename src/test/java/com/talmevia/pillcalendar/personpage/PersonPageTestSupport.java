/*
 * Signs a user in on the backend replacement through its HTTP routes: ask for an e-mail code,
 * register with that code, then log in for a token. The code is read straight from the backend's
 * codes map, so the code request must come first or the register body carries no code. The token
 * from the login reply is stored in SPRepository, where screens opened afterwards read it.
 */
package com.talmevia.pillcalendar.personpage;

import backend.Backend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talmevia.pillcalendar.repository.SPRepository;
import java.io.IOException;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Signs a user in on the backend replacement. */
public final class PersonPageTestSupport {
    /**
     * One client serves every post of every test in this process.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    private PersonPageTestSupport() {
    }

    /** Registers an account on the backend and stores its token as a signed-in user would. */
    public static String signIn(Backend backend, String email, String name) throws IOException {
        // This request puts the account's code into backend.codes, which the register body reads
        // two steps later.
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
        // The token sits under data.access_token of the login reply; a reply without that object
        // fails here with an exception.
        SPRepository.INSTANCE.setToken(login.getAsJsonObject("data").get("access_token").getAsString());
        return email;
    }

    /**
     * Posts the body to the backend's base address plus the path and parses the whole reply as one
     * JSON object; the status code is not looked at. try-with-resources closes the response after
     * its body is read.
     */
    private static JsonObject post(Backend backend, String path, RequestBody body) throws IOException {
        try (okhttp3.Response response = HTTP.newCall(new Request.Builder().url(backend.baseUrl() + path).post(body).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
