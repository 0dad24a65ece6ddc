package com.landarix.basiclib.manager;

import java.util.Locale;

/**
 * The locale the app runs in; the request headers name its language.
 */
public final class LocaleManager {
    private LocaleManager() {
    }

    public static Locale getLocale() {
        return Locale.getDefault();
    }
}
