/*
 * Holds one reminder time with its pills, calendar event and on/off state, and converts it to and
 * from the RemindersBean sync body. toRemindersBean sends only time24String, and
 * formatFromRemindersBean rebuilds the 12-hour fields from the bean's 24-hour alarm clock.
 */
package com.talmevia.pillcalendar.model

import app.calendar.CalendarManager
import com.talmevia.pillcalendar.model.postbody.SyncReminderPostBody

data class TimeSetupModel(
        var time24String:String,
        var time12Unit:String,
        var time12String:String,
        var pillList:ArrayList<PillInfo>,
        var event: Event = Event(),
        var enable:Boolean = true,
        var repeatWord:String = "",
        var reminderId:Long? = null,
        var isSelected:Boolean = false,
        var hadPickedTime:Boolean = false
){

    fun get12HourFullString():String = "$time12String $time12Unit"
    /**
     * Expects "hour:minute" in the chosen field; without a colon getMin throws.
     */
    fun getHour(is24Hours: Boolean):String = (if (is24Hours) time24String else  time12String).split(":")[0]
    fun getMin(is24Hours: Boolean):String = (if (is24Hours) time24String else  time12String).split(":")[1]
    /**
     * Each pill gives "name  num pill", separated by newlines with none after the last; an empty
     * list gives "".
     */
    val pillString: String get() = pillList.withIndex().joinToString("") { item ->
        "${item.value.name}  ${item.value.num} ${"pill"}".let {
            if (item.index != pillList.lastIndex) it + "\n"
            else it
        }
    }

    fun toRemindersBean(boxId:Long, reminderId:Long? = null):SyncReminderPostBody.RemindersBean {
        // Each medicine takes the reminderId argument, not this model's field.
        val pills = this.pillList.map { pill ->
            SyncReminderPostBody.RemindersBean.MedicinesBean(pill.name, pill.num.toDouble(), pill.imgPath, reminderId)
        }
        // Status is 0 when enabled and 1 when disabled, matching enable = status == 0 below.
        return SyncReminderPostBody.RemindersBean(this.time24String, boxId, pills,
                if(this.enable) 0 else 1)
    }

    companion object {
        /**
         * For alarmClock "13:05" this gives unit "PM" and 12-hour string "1:05".
         */
        fun formatFromRemindersBean(bean: SyncReminderPostBody.RemindersBean, repeatWord:String ,event: Event): TimeSetupModel = TimeSetupModel(bean.alarmClock, if (time24IsAM(bean.alarmClock)) "AM" else "PM", time24Format12Hour(bean.alarmClock),
                ArrayList(bean.medicines.map { PillInfo.formatFromMedicinesBean(it) }), event = event, enable = bean.status == 0, repeatWord = repeatWord, reminderId = bean.id.toLong(), isSelected = false, hadPickedTime = false)
    }

    data class PillInfo(
            var imgPath:String,
            var name:String,
            var num:Int,
            var isEditMode:Boolean = false

    ){

        companion object {
            /**
             * Converting num to Int drops any fractional count.
             */
            fun formatFromMedicinesBean(bean: SyncReminderPostBody.RemindersBean.MedicinesBean):PillInfo = PillInfo(bean.photo, bean.name, bean.num.toInt())
        }
    }

    data class Event(
            var id:Long = -1,
            var rrule:String = CalendarManager.getDailyRule(),
            var accountId:Int = -1,
            var time:Long = -1
    )
}
