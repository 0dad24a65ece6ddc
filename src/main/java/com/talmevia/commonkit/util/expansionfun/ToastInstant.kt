/*
 * Keeps one Toast, built from the application context on the first init call only; init returns
 * the object for chaining.
 */
package com.talmevia.commonkit.util.expansionfun

import android.content.Context
import android.widget.Toast

object ToastInstant {
    private var toast: Toast? = null

    fun init(context: Context): ToastInstant {
        if (toast == null) {
            toast = Toast.makeText(context.applicationContext,"init",Toast.LENGTH_SHORT)
        }
        return this
    }

}
