/*
 * Builds a Gson that writes characters such as < and = unescaped.
 */
package app.viewmodel

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonFactory : () -> Gson {
    override fun invoke() = GsonBuilder().disableHtmlEscaping().create()
}
