package com.talmevia.pillcalendar.model.postbody;

/**
 * Body of base/commonRegister/registerByEmail: the new account and the e-mail code sent to it.
 */
public class RegisterEmailPostBody {

    public String email;
    public String name;
    public String password;
    public String code;
    public String projectType = "aimo-daviky-server";

    public RegisterEmailPostBody(String email, String password, String code, String name) {
        this.email = email;
        this.password = password;
        this.code = code;
        this.name = name;
    }
}
