/*
 * Handles a tap on a MyBox list entry by saving its index in PublicHolder and opening the pill box
 * edit screen.
 */
package app.device.task

import android.content.Intent
import com.talmevia.pillcalendar.personpage.activity.MyBoxActivity
import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity
import com.talmevia.pillcalendar.publicplace.PublicHolder

/**
 * Selects a MyBox device and opens its edit page.
 */
class MyBoxSelectDeviceAction : (Int) -> Unit {
    private val activity: MyBoxActivity
    
    constructor(activity: MyBoxActivity) {
        this.activity = activity
    }

    override fun invoke(index: Int) {
        PublicHolder.selectDeviceIndex = index
        Intent(
            activity,
            PillBoxEditActivity::class.java
        ).let {
            // It is launched for a result with request code 2000, so the outcome comes back to
            // MyBoxActivity's result callback under that code.
            activity.startActivityForResult(it, 2000)
        }
    }
}
