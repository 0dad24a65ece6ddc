/*
 * Keeps one Toast and one TextView in process-wide mutable fields.
 */
package app.common.util

import android.annotation.SuppressLint
import android.widget.TextView
import android.widget.Toast

@SuppressLint("StaticFieldLeak")
object ToastHolder {
    var toast: Toast? = null
    var textView: TextView? = null
}
