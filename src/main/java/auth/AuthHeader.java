package auth;

/**
 * Builds the value of an Authorization header from its scheme and credentials.
 */
public final class AuthHeader {
    private AuthHeader() {
    }

    /** "Bearer" and "abc" give "Bearer abc". */
    public static String build(String scheme, String token) {
        return scheme + " " + token;
    }
}
