/*
 * Exposes each preference as a delegated property whose getter and setter go straight to one
 * SharedPreferences file, keyed by the property's name, so nothing is cached here. init has to run
 * before any property is touched. Writes use apply(), so later reads in this process see them at
 * once while the file is written in the background.
 */
package com.talmevia.pillcalendar.repository

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The app's preferences: the login state, remembered credentials, the selected box and the
 * reminder calendar events, kept in SharedPreferences under the property's name.
 */
object SPRepository {
    /**
     * Set only by init; touching a property earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    /**
     * Calling init again binds the same file name, so stored values remain.
     */
    fun init(context: Context) {
        preferences = context.getSharedPreferences("pill_calendar", Context.MODE_PRIVATE)
    }

    /** "" while logged out. */
    var token: String by string("")
    var isFirstTime: Boolean by boolean(true)
    var isRememberEnable: Boolean by boolean(false)
    var rememberEmail: String by string("")
    var rememberPassword: String by string("")
    var refusePermissionCount: Int by int(0)
    var isGuest: Boolean by boolean(false)
    var guestEmail: String by string("")
    var guestPass: String by string("")
    /**
     * Reads null when the key is absent; writing null through putString stores no value, so the
     * next read returns null again.
     */
    var lastSelectedMac: String? by nullableString()
    /** -1 while no box is selected. */
    var lastSelectedBoxId: Long by long(-1L)
    var lastFirmwareVersion: String? by nullableString()
    /** The calendar event ids of the reminder times, comma-separated. */
    var eventIds: String? by nullableString()
    var need2ShowMall: Boolean by boolean(false)
    var userId: String by string("")
    var username: String by string("")

    /**
     * The elvis operator keeps the property non-null even though getString is declared nullable.
     */
    private fun string(default: String) = preference({ getString(it, default) ?: default }, { k, v: String -> putString(k, v) })
    private fun nullableString() = preference({ getString(it, null) }, { k, v: String? -> putString(k, v) })
    private fun boolean(default: Boolean) = preference({ getBoolean(it, default) }, { k, v: Boolean -> putBoolean(k, v) })
    private fun int(default: Int) = preference({ getInt(it, default) }, { k, v: Int -> putInt(k, v) })
    private fun long(default: Long) = preference({ getLong(it, default) }, { k, v: Long -> putLong(k, v) })

    /**
     * Builds one delegate object per property; read and write are extension lambdas, so each
     * helper above only names the typed getter and putter.
     */
    private fun <T> preference(
        read: SharedPreferences.(String) -> T,
        write: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor
    ) = object : ReadWriteProperty<Any, T> {
        // property.name is the key, so renaming a property in code points it at a new, empty
        // entry.
        override fun getValue(thisRef: Any, property: KProperty<*>): T = preferences.read(property.name)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            // A value stored earlier under the same key with another type, such as an Int read
            // through long(), throws ClassCastException on the next read.
            preferences.edit().write(property.name, value).apply()
        }
    }
}
