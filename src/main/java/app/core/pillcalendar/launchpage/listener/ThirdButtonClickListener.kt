/*
 * When the permission step's button is tapped, this launches the activity's permission launcher
 * with a permission list that depends on the Android version.
 */
package app.core.pillcalendar.launchpage.listener

import android.Manifest
import android.os.Build
import android.view.View
import com.talmevia.pillcalendar.launchpage.activity.LaunchActivity

/** Permission step: asks for the location and Bluetooth permissions the pill box needs. */
class ThirdButtonClickListener(private val activity: LaunchActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.permissionLauncher.launch(
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                // Above Android 11 (API 30), Bluetooth scan, advertise and connect are runtime
                // permissions, so they are requested together with both location permissions.
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            } else {
                // On Android 11 and below, only fine location is requested.
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        )
    }
}
