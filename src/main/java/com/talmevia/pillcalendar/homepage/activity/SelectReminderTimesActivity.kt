/*
 * Screen for choosing how many reminders to set. A number picker is tinted with the accent color,
 * and the confirm and back buttons are wired to callback objects.
 */
package com.talmevia.pillcalendar.homepage.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.talmevia.common.uikit.R
import app.device.ui.BaseConnectActivity
import app.ui.binding.DayPickerBinding
import com.talmevia.common.uikit.setTopPaddingForStatusBar
import app.activity.callbacks.ReminderTimesBackListener
import app.activity.callbacks.ReminderTimesPickerListener

/**
 * 选择提醒次数
 */
class SelectReminderTimesActivity : BaseConnectActivity() {

    /**
     * The lazy block installs the content view on first read; onCreate then sets the same root
     * again.
     */
    private val binding by lazy { DayPickerBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.run {
            root.setTopPaddingForStatusBar(this@SelectReminderTimesActivity)
            includedBar.valueText.setText(R.string.remind_times)
            includedBar.imageView.setOnClickListener(ReminderTimesBackListener(this@SelectReminderTimesActivity))
            // This listener gets the binding itself, so it can reach the picker and other views
            // when confirm is pressed.
            confirmButton.setOnClickListener(ReminderTimesPickerListener(binding, this@SelectReminderTimesActivity))
            val resolve = ContextCompat.getColor(this@SelectReminderTimesActivity, R.color.accent_teal)
            // Applies the resolved color integer, not a resource id, to the picker's numbers.
            dayPicker.setNumberColor(resolve)
        }
    }
}
