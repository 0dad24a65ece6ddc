/*
 * Hosts the main screen: a ViewPager2 of two or three fragments, driven by three option buttons,
 * plus device connection, permission and calendar-reminder setup. onCreate checks the login token,
 * wires the buttons' click and checked-change listeners, builds the pager, requests runtime
 * permissions, registers the reminder receiver and starts a background search job kept in the
 * companion's asyncTask. onDestroy undoes the receiver, the job and, when asked to, the shared
 * connection state. The pager callback writes the current page index into the view model's
 * currentPage, and the back-press logic reads it from there. Shared objects such as PublicHolder,
 * FirmwareState and BluetoothUtil carry state beyond this screen, and onResume prompts for GPS or
 * location permission each time the screen returns.
 */
package com.talmevia.pillcalendar.homepage.activity

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.landarix.photograph.album.AlbumStarter
import app.bluetooth.BluetoothUtil
import app.bluetooth.DeviceInfo
import app.bluetooth.FirmwareState
import app.device.ui.BaseConnectActivity
import app.device.ui.ConfirmDialog
import app.device.ui.NoLocationTipDialog
import app.activity.callbacks.ApplyCheckClickListener
import app.activity.callbacks.HomeCheckedChangeListener
import app.activity.callbacks.HomeLocationSettingsListener
import app.activity.callbacks.HomePageCheckedListener
import app.activity.callbacks.HomePageRbCheckedListener
import app.activity.callbacks.HomePageShopVisibilityObserver
import app.activity.callbacks.HomeSelectAllClickListener
import app.activity.callbacks.HomeSelectFirstClickListener
import app.activity.callbacks.HomePageSearchJob
import app.home.fragment.HomeMyFragment
import app.home.fragment.MallFragment
import app.home.fragment.RemindersFragment
import app.net.HttpRepository
import app.ui.binding.OptionsPagerBinding
import app.viewmodel.DefaultsViewModel
import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.applyLanguage
import com.talmevia.common.uikit.createExceptionHandler
import com.talmevia.common.uikit.loadWithToken
import com.talmevia.common.uikit.hasPermission
import com.talmevia.common.uikit.isGpsEnabled
import com.talmevia.common.uikit.toast
import com.talmevia.commonkit.reminder.CalendarReminderReceiver
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity
import com.talmevia.pillcalendar.publicplace.PublicHolder
import com.talmevia.pillcalendar.repository.SPRepository
import com.landarix.photograph.album.view.AlbumPictureCropActivity
import app.calendar.CalendarManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * HomePageActivity class is the main activity of the app which deals with the display and interaction of the main interface.
 */
class HomePageActivity : BaseConnectActivity() {

    companion object {
        /**
         * Lives in the companion, so it outlives one activity instance. When the activity is
         * recreated, onCreate cancels the loop started by the previous instance before it launches
         * its own.
         */
        var asyncTask: Job? = null
    }

    // ViewModel of the home page
    val viewModel: DefaultsViewModel by viewModels()

    // View binding of the layout.
    val binding: OptionsPagerBinding by lazy {
        // Inflating also sets the content view, so the first access to binding installs the
        // layout. onCreate touches binding right after super.onCreate.
        OptionsPagerBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * The pager's pages, in order: reminders, then the mall only when rbHomeShop is visible, then
     * the my page. A size of 3 therefore means the mall page is present, and both onPageSelected
     * and onBackPressed rely on that.
     */
    val fragments: ArrayList<Fragment> by lazy {
        arrayListOf()
    }
    /**
     * A single lazy instance, so the same fragment is reused when setupPager rebuilds the list,
     * and onBackPressed can reach its web view.
     */
    val mallFragment: MallFragment by lazy { MallFragment() }
    private val homeMyFragment: HomeMyFragment by lazy { HomeMyFragment() }
    lateinit var albumStarter: AlbumStarter

    /**
     * Starts at 0, so the first back press is always more than 1500 ms after it and only shows the
     * exit toast.
     */
    private var lastBackPressTime: Long = 0

    // 设置退出间隔1.5秒
    private val backPressInterval: Long = 1500

    /**
     * ConfirmDialog - instance of the ConfirmDialog.
     */
    val confirmDialog: ConfirmDialog by lazy {
        // onCreate sets this dialog's button texts and the settings click, and onResume shows it
        // when GPS is off.
        ConfirmDialog(this)
    }

    /**
     * NoLocationTipDialog - instance of the NoLocationTipDialog.
     */
    private val noLocationDialog: NoLocationTipDialog by lazy {
        NoLocationTipDialog(this)
    }

    override fun onConnected(bluetoothDevice: BluetoothDevice?) {
        super.onConnected(bluetoothDevice)
        // Waits 2500 ms (1000 + 1500) off the main thread after connecting, then asks the current
        // box manager for its firmware version. If nowBoxManager is null at that moment, the query
        // is skipped.
        lifecycleScope.launch(Dispatchers.Default) {
            delay(1000 + 1500)
            PublicHolder.nowBoxManager?.queryFirmwareVersion()
        }
    }

    override fun onDeviceFound(deviceInfo: DeviceInfo) {
        super.onDeviceFound(deviceInfo)
    }

    /**
     * Must run after rbHomeShop's visibility is set, because that visibility decides whether the
     * mall page is added. Each call clears the list and installs a new adapter over it.
     */
    fun setupPager() {
        fragments.run {
            clear()
            add(RemindersFragment())
            if (binding.rbHomeShop.isVisible) add(mallFragment)
            add(homeMyFragment)
        }

        binding.pager.apply {
            // Keeps up to two pages on each side alive, so with three pages none is destroyed
            // while swiping.
            offscreenPageLimit = 2
            adapter = object : FragmentStateAdapter(this@HomePageActivity) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.currentPage.value = position
                    // Maps the page to its button. Page 0 checks secondOption, page 2 checks
                    // firstOption, and page 1 is the mall only when three pages exist. With the
                    // mall hidden, fragments is [reminders, my], so position 1 checks firstOption.
                    when (position) {
                        0 -> binding.secondOption.isChecked = true
                        1 -> if (fragments.size == 3) binding.rbHomeShop.isChecked =
                            true else binding.firstOption.isChecked = true

                        else -> binding.firstOption.isChecked = true
                    }

                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 记得把 ActivityResult 回调分发给 Fragment
        if (fragments.isNotEmpty()) fragments[0].onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // 判断是否可以返回上一页
        var needGoBack = false
        // A back press first steps back in the mall web view when three pages exist, the current
        // page is 1 and the web view has history. goBack runs inside the run block, which then
        // yields true, so the press is consumed. A null currentPage yields false.
        if (fragments.size == 3) {
            needGoBack = kotlin.run {
                 viewModel.currentPage.value.let { currentPage->
                    if (currentPage!=null){
                           currentPage == 1 && mallFragment._binding.webView.canGoBack() && kotlin.run {
                                mallFragment._binding.webView.goBack()
                            true
                        }
                    }else false
                }
            }
        }
        if (needGoBack) return
        val currentTime = System.currentTimeMillis()
        // Double-press exit. A press more than 1500 ms after the recorded time only records the
        // new time and shows the toast, and a second press within 1500 ms exits and disconnects
        // Bluetooth. Example: presses at 10000 and 11200 are 1200 apart, so the second exits; at
        // 10000 and 12000 the second shows the toast again.
        if (currentTime - lastBackPressTime > backPressInterval) {
            lastBackPressTime = currentTime
            // 显示退出提示
            kotlin.run{
                toast(
                    R.string.exitApp,
                )
            }
        } else {
            // 执行退出操作
            exitApp()
            // 蓝牙断开连接
            BluetoothUtil.disconnect()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // set selected box id
        PublicHolder.selectedBoxId = SPRepository.lastSelectedBoxId

        // A user-info request that fails (the login expired) goes back to the login page.
        lifecycleScope.launch(createExceptionHandler {
            toast(R.string.loginExpired)
            startActivity(
                Intent(
                    this@HomePageActivity, LoginActivity::class.java
                )
            )
            finish()
        }) {
            // check throws IllegalStateException when the code is not 0. The handler passed to
            // launch receives it, or any exception from the request itself, then shows the toast,
            // opens LoginActivity and finishes this activity.
            check(HttpRepository.api.loadWithToken().code == 0) { "login expired" }
        }
        binding.run {
            // Set before setupPager, so the pager's mall decision follows the saved preference.
            rbHomeShop.isVisible = SPRepository.need2ShowMall
            secondOption.setOnClickListener(ApplyCheckClickListener(this))
            rbHomeShop.setOnClickListener(HomeSelectFirstClickListener(this))
            firstOption.setOnClickListener(HomeSelectAllClickListener(this, this@HomePageActivity))

            secondOption.setOnCheckedChangeListener(HomePageRbCheckedListener(this@HomePageActivity))
            rbHomeShop.setOnCheckedChangeListener(HomePageCheckedListener(this@HomePageActivity))
            firstOption.setOnCheckedChangeListener(HomeCheckedChangeListener(this@HomePageActivity))

            setupPager()
            // Registered with this activity as lifecycle owner, so the observer only receives
            // updates while the activity is active.
            PublicHolder.showMall.observe(this@HomePageActivity, HomePageShopVisibilityObserver(this@HomePageActivity))
        }
        confirmDialog.run {
            // 取消按钮
            binding.run {
                thirdText.setText(R.string.cancle)
                secondText.setText(R.string.locationGoSetting)
                secondText.setOnClickListener(HomeLocationSettingsListener(this@HomePageActivity))
            }
        }
        // 动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Above Android 11 the Bluetooth runtime permissions are requested as well; coarse
            // location is requested together with fine location on every version.
            val ps= if (Build.VERSION.SDK_INT>Build.VERSION_CODES.R)
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
                )
            else
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
                )

            // Request code 1000 is not checked in onRequestPermissionsResult, which looks only at
            // the first entry; that entry is fine location in both arrays.
            requestPermissions(
                ps, 1000
            )
        }

        // register the calendar reminder receiver
        val filter = IntentFilter("android.intent.action.EVENT_REMINDER")
        // With a data scheme set, the filter matches only reminder broadcasts whose data is a
        // content URI. The receiver is stored in CalendarManager so onDestroy can unregister it.
        filter.addDataScheme("content")
        val receiver = CalendarReminderReceiver()
        CalendarManager.reminderReceiver = receiver
        // The calendar provider is another app, so from Android 13 the receiver is registered as
        // exported (Android 14 refuses a registration without the flag).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, android.content.Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }
       // 设备间断链接线程业务启动开始
        FirmwareState.isRunning=true
        applyLanguage()
        albumStarter=AlbumPictureCropActivity.forSelectAndCropResult(this,4)
        asyncTask?.cancel()
        // GlobalScope is not tied to this activity, so the box search loop runs until cancelled
        // here or in onDestroy; delay is its cancellation point.
        asyncTask=GlobalScope.launch(Dispatchers.Default) {
            HomePageSearchJob(this).invoke()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so the error is caught and only logged, and the rest of the cleanup
            // still runs.
            CalendarManager.reminderReceiver?.let(::unregisterReceiver)
        } catch (e: Exception) {
            Log.e("CalendarManager", "unregisterReceiver: $e", e)
        }
        asyncTask?.cancel()
        PublicHolder.timeSetupModelListLiveData.run {
            clear()
        }
        FirmwareState.isRunning=false
        // The keep-alive worker job is cancelled and reset to null, and isRunning is set false
        // first, so nothing treats it as active after this screen closes.
        FirmwareState.workerJob?.run {
            cancel()
            Log.w("KeepAliveWorker", "stopKeepAliveJob")
            FirmwareState.workerJob = null
        }
        PublicHolder.run {
            // Connection state is reset only when need2ClearConnectedConfig is set. The manager is
            // cleared, the connect result becomes an empty name with false, the state becomes
            // false, the device list is emptied, selectedBoxId is set to -1 and the device index
            // to 0.
            if (need2ClearConnectedConfig) {
                clearNowBoxManager()
                BluetoothUtil.connectResultLiveData.value = "" to false
                BluetoothUtil.connectStateLiveData.value = false
                deviceListLiveData.clear()
                selectedBoxId = -1L
                selectDeviceIndex = 0
                System.gc()
            }

        }


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Android delivers empty arrays when the request is interrupted, so both sizes are checked
        // before index 0 is read. The location dialog closes only when fine location was granted.
        if (permissions.isNotEmpty() && permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            noLocationDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows at most one dialog per resume. GPS being off takes precedence, and the location
        // permission prompt appears only once GPS is on.
        when {
            !isGpsEnabled() -> confirmDialog.show()
            !hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) -> noLocationDialog.show()
        }
    }


}
