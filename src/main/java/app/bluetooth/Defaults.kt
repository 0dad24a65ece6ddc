/*
 * Supplies shared defaults: a list holding the byte codes of three '#' characters, and a lazily
 * created English formatter for "HH mm ss" times.
 */
package app.bluetooth

import java.text.SimpleDateFormat
import java.util.Locale

object Defaults {
    /**
     * Returns a new copy on each call, so edits by one caller never reach another.
     */
    fun candidate(): MutableList<Byte> = createByteList().toMutableList()

    fun createByteList(): List<Byte> {
        return charArrayOf(
            '#', '#',
            '#'
        ).map(Char::code)
            .map(Int::toByte)
    }
    val timeFormat = lazy(TimeFormatInitializer)
    object TimeFormatInitializer: () -> SimpleDateFormat {
        override fun invoke(): SimpleDateFormat {
            return SimpleDateFormat("HH mm ss", Locale.ENGLISH)
        }
    }
}
