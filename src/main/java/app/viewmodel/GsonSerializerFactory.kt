/*
 * Same settings as GsonFactory: a Gson instance with HTML escaping disabled.
 */
package app.viewmodel

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonSerializerFactory : () -> Gson {
    override fun invoke() = GsonBuilder().disableHtmlEscaping().create()
}
