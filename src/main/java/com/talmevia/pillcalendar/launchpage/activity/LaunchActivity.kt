/*
 * Start screen that first registers a Bluetooth search receiver, then either sends the user on to
 * the home or login screen, or stays to show four buttons. Stored preferences decide which: after
 * the first run, a non-empty token picks home and an empty one picks login. Button listeners, the
 * permission dialog and the permission launcher all receive this activity so they can act on it.
 */
package com.talmevia.pillcalendar.launchpage.activity

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.talmevia.common.uikit.base.BaseActivity
import app.bluetooth.BluetoothUtil
import app.bluetooth.DeviceInfo
import app.core.pillcalendar.launchpage.listener.FirstButtonClickListener
import app.core.pillcalendar.launchpage.listener.FourthButtonClickListener
import app.core.pillcalendar.launchpage.listener.PermissionDialogCancelListener
import app.core.pillcalendar.launchpage.listener.PermissionDialogClickListener
import app.core.pillcalendar.launchpage.listener.PermissionResultCallback
import app.core.pillcalendar.launchpage.listener.SecondButtonClickListener
import app.core.pillcalendar.launchpage.listener.ThirdButtonClickListener
import com.talmevia.pillcalendar.R
import com.talmevia.pillcalendar.application.PillCalendarApplication
import com.talmevia.pillcalendar.databinding.LaunchActivityBinding
import com.talmevia.pillcalendar.homepage.activity.HomePageActivity
import com.talmevia.pillcalendar.publicplace.PublicHolder
import com.talmevia.pillcalendar.repository.SPRepository

class LaunchActivity : BaseActivity() {

    /**
     * First access inflates the layout and calls setContentView as a side effect.
     */
    val binding: LaunchActivityBinding by lazy {
        LaunchActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }


    companion object {
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Single shared instance added to the receiver's device-found listeners; it ignores every
     * device it gets.
     */
    object DeviceFoundHandler : (DeviceInfo) -> Unit {
        override fun invoke(p1: DeviceInfo) {}
    }

    /**
     * Assigned at the end of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Built on first access; the cancel listener is a shared object, while the positive-button
     * listener holds this activity.
     */
    val permissionDialog: AlertDialog by lazy {
        AlertDialog.Builder(this).apply {
            setTitle(R.string.permission_necessary)
            setPositiveButton(R.string.i_know, PermissionDialogClickListener(this@LaunchActivity))
            setMessage(R.string.permission_necessary_content)
            setOnCancelListener(PermissionDialogCancelListener)
        }.create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Application context, not the activity, is used to register the receiver.
        val context = PillCalendarApplication.appContext
        // One filter covers discovery plus connect, disconnect and bond-state broadcasts, so a
        // single receiver hears all four.
        val intentFilter = IntentFilter(BluetoothDevice.ACTION_FOUND).apply {
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        }

        // Listener and pattern are set before register so they are in place for the first
        // broadcast.
        BluetoothUtil.searchReceiver.let {
            it.deviceFoundListeners.add(DeviceFoundHandler)
            it.pattern = "A-128"
        }
        BluetoothUtil.searchReceiver.register(context, intentFilter)


        // finish() does not return from onCreate, so the views, listeners and launcher below are
        // still set up on this path.
        if (!SPRepository.isFirstTime) {
            startActivity(Intent(this@LaunchActivity,
                if (SPRepository.token.isNotEmpty()) {
                    HomePageActivity::class.java
                } else {
                    LoginActivity::class.java
                }))
            finish()
        } else {
            PublicHolder.ACTIVITIES.add(this@LaunchActivity)
        }

        // The lazy binding has already set this root on first access, so this call sets the same
        // view again.
        setContentView(binding.root)
        with(binding) {
            firstButton.setOnClickListener(FirstButtonClickListener(this@LaunchActivity))
            secondButton.setOnClickListener(SecondButtonClickListener(this@LaunchActivity))
            thirdButton.setOnClickListener(ThirdButtonClickListener(this@LaunchActivity))
            fourthButton.setOnClickListener(FourthButtonClickListener(this@LaunchActivity))
        }

        // Registered in onCreate so it exists before the activity starts; the callback receives
        // the grant results.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
                PermissionResultCallback(this))
    }

}
