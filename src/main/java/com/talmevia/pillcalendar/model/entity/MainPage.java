/*
 * Holds an immutable description of one main-screen page: a code, label and icon resource ids, and
 * the fragment class that renders it.
 */
package com.talmevia.pillcalendar.model.entity;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class MainPage {
    public final int code;
    public final int nameRid;
    public final int iconRid;
    public final Class<? extends Fragment> fragmentClass;

    public MainPage(int code, int nameRid, int iconRid, Class<? extends Fragment> fragmentClass) {
        this.code = code;
        this.nameRid = nameRid;
        this.iconRid = iconRid;
        this.fragmentClass = fragmentClass;
    }
    /**
     * Equality and the hash use code, nameRid and iconRid but not fragmentClass, so two pages that
     * differ only in fragment count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MainPage mainPage = (MainPage) o;

        if (code != mainPage.code) return false;
        if (nameRid != mainPage.nameRid) return false;
        return iconRid == mainPage.iconRid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, nameRid, iconRid);
    }
}
