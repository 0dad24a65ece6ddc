/*
 * Converts a 24-hour "H:mm" string to 12-hour form: "00:15" becomes "12:15" (AM) and "13:05"
 * becomes "1:05".
 */
@file:JvmName("TimeSetupModelKt")

package com.talmevia.pillcalendar.model

fun time24IsAM(s: String):Boolean = s.split(":")[0].toInt() < 12
fun time24Format12Hour(s: String):String{
    val strList = s.split(":")
    var h = strList[0].toInt()
    if (h == 0)
        h = 12
    else if(h > 12)
        h -= 12
    return "${if(h == 0) 12 else h}:${strList.last()}"
}
