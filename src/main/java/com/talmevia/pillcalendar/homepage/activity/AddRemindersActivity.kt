/*
 * Builds the reminder-editing screen, with time setups from TimeSetupViewModel in
 * TimeSetupAdapter2, a pill grid in PillListAdapter2 and a header for the device that PublicHolder
 * marks as selected. onCreate gives each button and dialog its own handler object, each holding
 * this activity. Photo results come back through onActivityResult with request code 4. The picture
 * is uploaded in the view model's scope, and the returned URL is written into pillInfo, which must
 * point at the target pill before the result arrives. Result code 30003 refreshes the header and
 * reloads the reminder list. Bluetooth listeners added to BluetoothUtil in onCreate are removed
 * again in onDestroy.
 */
package com.talmevia.pillcalendar.homepage.activity

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.activity.callbacks.AddPillNameConfirmClickListener
import app.activity.callbacks.AddRemindersAddPillClickListener
import app.activity.callbacks.AddRemindersAddTimeClickListener
import app.activity.callbacks.AddRemindersBackClick
import app.activity.callbacks.AddRemindersClearTextClick
import app.activity.callbacks.AddRemindersCreateClick
import app.activity.callbacks.AddRemindersDeviceClickListener
import app.activity.callbacks.AddRemindersDismissClick
import app.activity.callbacks.AddRemindersDismissClickListener
import app.activity.callbacks.AddRemindersLoadingObserver
import app.activity.callbacks.AddRemindersMatisseClickListener
import app.activity.callbacks.AddRemindersOpenCameraClick
import app.activity.callbacks.AddRemindersPillRemove
import app.activity.callbacks.AddRemindersSaveClickListener
import app.activity.callbacks.AddRemindersScanClickListener
import app.activity.callbacks.AddRemindersTimeObserver
import app.activity.callbacks.AddRemindersBluetoothClick
import app.bluetooth.BluetoothUtil
import app.bluetooth.DeviceInfo
import app.calendar.CalendarManager
import app.common.dialog.LoadingDialog
import app.common.dialog.NumberPickerDialog
import app.device.ui.BaseConnectActivity
import app.home.addtime.PillListAdapter2
import app.home.addtime.TimeSetupAdapter2
import app.viewmodel.AddRemindersUploadCoroutine
import app.viewmodel.ErrorLogger
import app.viewmodel.ResourceErrorHandlerAlt
import app.viewmodel.TimeReminderListCoroutine
import app.viewmodel.TimeSetupViewModel
import app.ui.binding.LoginFormBinding
import app.ui.binding.ToolbarListBinding
import androidx.appcompat.app.AppCompatDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.landarix.basicres.databinding.RemindersSelectImgDialogBinding
import com.landarix.photograph.album.AlbumStarter
import com.landarix.photograph.album.view.AlbumPictureCropActivity
import com.google.android.material.snackbar.Snackbar
import com.talmevia.common.uikit.dpToPx
import com.talmevia.common.uikit.createExceptionHandler
import com.talmevia.common.uikit.loadImageUrl
import com.talmevia.common.uikit.showSnackbarDefault
import com.talmevia.common.uikit.showSnackbarText
import com.talmevia.common.uikit.showSnackbarWithAction
import com.talmevia.pillcalendar.R
import com.talmevia.pillcalendar.model.TimeSetupModel
import com.talmevia.pillcalendar.publicplace.PublicHolder
import kotlinx.coroutines.launch
import unnamed.AddRemindersPillSelectLambda
import unnamed.DeleteTimeLambda

class AddRemindersActivity : BaseConnectActivity() {

    companion object {
        // 在类加载时初始化
        init {
            // The returned value is discarded, so only the call's side effects count.
            CalendarManager.getDailyRule()
        }

        /**
         * Companion fields are shared by every instance of this activity and outlive any single
         * one of them.
         */
        var requestCount = 0
        var refreshCount = 0

        val repeatWordLiveData: MutableLiveData<String> by lazy {
            MutableLiveData("")
        }

        /**
         * A single mutable list shared across instances, so whatever one screen leaves in it is
         * seen by the next.
         */
        var imagePaths: ArrayList<String> = arrayListOf()
    }

    /**
     * The pill that the next photo result belongs to. The upload callback writes the URL into it,
     * and while it is null a finished upload only closes the loading dialog.
     */
    @JvmField
    var pillInfo: TimeSetupModel.PillInfo? = null

    /** Picks one picture and crops it square; the crop comes back under request code 4. */
    lateinit var cropRequest: AlbumStarter

    /**
     * First access also calls setContentView, so whichever line touches binding first makes this
     * root the content view.
     */
    val binding: ToolbarListBinding by lazy {
        ToolbarListBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Scoped to this activity by viewModels(), so the same instance is returned across
     * configuration changes.
     */
    val viewModel: TimeSetupViewModel by viewModels()

    val repeatAdapter: TimeSetupAdapter2 by lazy {
        // Built on its first access in onCreate, over the view model's list of time setups.
        TimeSetupAdapter2(this, viewModel.getTimeSetupModels())
    }

    /**
     * Assigned in onCreate. Any earlier access, including an onActivityResult arriving before
     * onCreate runs, throws.
     */
    lateinit var _addPillAdapter: PillListAdapter2

    val bluetoothDialog: NumberPickerDialog by lazy {
        NumberPickerDialog(this, 0, 1, resources.getColor(R.color.gray)).apply {
            // Moves the dialog window 32 dp along the y axis.
            window?.apply { attributes.y = dpToPx(32f) }
        }
    }

    val imageDialogBinding: RemindersSelectImgDialogBinding by lazy {
        // Inflated with no parent; imageDialog takes its root as content.
        RemindersSelectImgDialogBinding.inflate(LayoutInflater.from(this), null, false)
    }

    val imageDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(this, R.style.themeSheetDialog).apply {
            setContentView(imageDialogBinding.root)
        }
    }

    val pillNameDialogBinding: LoginFormBinding by lazy {
        LoginFormBinding.inflate(LayoutInflater.from(this), null, false)
    }

    val pillNameDialog: AppCompatDialog by lazy {
        AppCompatDialog(this, R.style.themeBottomDialog).apply {
            setContentView(pillNameDialogBinding.root)
        }
    }

    val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Holds the exact lambda added in onCreate, so onDestroy can remove it by reference.
     */
    private var connectListener: Any? = null

    private var errorCallback: Any? = null

    override fun onDeviceFound(deviceInfo: DeviceInfo) {

    }

    override fun onDeviceConnected(bluetoothDevice: BluetoothDevice?) {
        super.onDeviceConnected(bluetoothDevice)

        // Closes the loading dialog after the base class has handled the connection.
        loadingDialog.dismiss()
    }

    override fun onConnectedError(throwable: Throwable) {
        super.onConnectedError(throwable)
    }

    override fun onResume() {
        super.onResume()

        // The check runs on every resume, so the indefinite snackbar shows again after the user
        // returns without turning Bluetooth on.
        if (BluetoothUtil.isBluetoothEnabled().not()){
            showSnackbarWithAction(binding.root, getString(R.string.bluetooth_is_no_turned_on),
                Snackbar.LENGTH_INDEFINITE, getString(R.string.turn_on_bluetooth), R.color.gray,
                AddRemindersBluetoothClick(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding runs its lazy block, which already sets this root as the content view,
        // so this sets the same view a second time.
        setContentView(binding.root)
        // The 4 here must equal the requestCode branch in onActivityResult.
        cropRequest = AlbumPictureCropActivity.forSelectAndCropResult(this, 4)

        binding.avatarView.setOnClickListener (AddRemindersBackClick(this))

        binding.also {
            // Both callbacks use the same handler class and differ only in the first argument.
            repeatAdapter.onPositionSelected = DeleteTimeLambda(0, this)
            repeatAdapter.onExpandChanged = DeleteTimeLambda(1, this)

            it.listView.adapter = repeatAdapter

            // Starts empty. The 30003 result branch later fills it from the first time setup's
            // pills.
            _addPillAdapter = PillListAdapter2(this, arrayListOf())

            it.gridView.adapter = _addPillAdapter

            // Three of the four callbacks share one class, told apart by 0, 1 and 2.
            _addPillAdapter.onEditClick = AddRemindersPillSelectLambda(0, this)
            _addPillAdapter.onDeleteClick = AddRemindersPillSelectLambda(1, this)
            _addPillAdapter.onNameClick = AddRemindersPillRemove(this)
            _addPillAdapter.onCountClick = AddRemindersPillSelectLambda(2, this)
        }

        binding.also {
            it.cancelButton.setOnClickListener(AddRemindersCreateClick(this))
            it.confirmButton.setOnClickListener (AddRemindersAddPillClickListener(this))
            // The label is the string resource followed by " +".
            it.confirmButton.text = "${getString(R.string.add_medicine)} +"

            it.timeText.setOnClickListener(AddRemindersSaveClickListener(this))
            it.btnConn.setOnClickListener(AddRemindersScanClickListener(this))

            it.closeView.setOnClickListener((AddRemindersDeviceClickListener(this)))
        }

        bluetoothDialog.also {
            // Calling findViewById builds the lazy dialog. If its layout has no btnDone, the ?.
            // leaves the button without a listener.
            it.findViewById<View>(R.id.btnDone)?.setOnClickListener (AddRemindersAddTimeClickListener(this))
        }

        imageDialogBinding.also {
            it.tvCancel.setOnClickListener (AddRemindersDismissClick(this))
            it.tvSelectedAlbum.setOnClickListener(AddRemindersMatisseClickListener(this))
            it.tvTakePhoto.setOnClickListener(AddRemindersOpenCameraClick(this))
        }

        pillNameDialogBinding.also {
            it.confirmButton.setOnClickListener(AddRemindersDismissClickListener(this))
            it.cancelButton.setOnClickListener (AddPillNameConfirmClickListener(it, this))
            it.clearView.setOnClickListener(AddRemindersClearTextClick(it))
        }

        // Bound to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.getTimeSetupModelListLiveData().observe(this, AddRemindersTimeObserver(this))

        BluetoothUtil.connectStateLiveData.observe(this, AddRemindersLoadingObserver(this))

        // Fills the device header from the selected device, or does nothing when there are no
        // devices.
        refreshDeviceInfo()

        // Appended to a list held by BluetoothUtil, where only the last listener runs; onDestroy
        // takes it out again. A missing device or name shows the literal text "null".
        BluetoothUtil.searchReceiver.connectListeners.addLast{
            loadingDialog.dismiss()

            showSnackbarText(binding.root, "${it.name ?: "null"} ${getString(R.string.connected_try_again)}")
        }
        // Read straight after addLast, so last() is the lambda just added.
        connectListener = BluetoothUtil.searchReceiver.connectListeners.last()

        BluetoothUtil.errorCallbacks.addLast{
            loadingDialog.dismiss()

            showSnackbarDefault(binding.root, R.string.error_try_again)
        }
        // Same as above: the stored reference is what onDestroy removes.
        errorCallback = BluetoothUtil.errorCallbacks.last()

        // A pill photo taken or chosen on the home page is the first pill's photo, uploaded as one
        // picked here is.
        if (intent.hasExtra("key_image_path")) {
            // When there is no time setup, it runs the cancel button's handler directly so that
            // index 0 can be read below.
            if (viewModel.getTimeSetupModels().isEmpty()) {
                AddRemindersCreateClick(this).onClick(binding.cancelButton)
            }
            // Needs at least one setup that holds at least one pill at this point.
            pillInfo = viewModel.getTimeSetupModels()[0].pillList[0]
            // Passes the activity's own intent, whose key_image_path extra is what the request-4
            // branch reads, so the home-page photo is uploaded like a cropped one.
            onActivityResult(4, RESULT_OK, intent)
        }
    }

    /**
     * Indexes the device list at selectDeviceIndex without checking it, so callers need a
     * non-empty list and an index in range. For example, isConnected true shows the connected text
     * in the select colour and hides btnConn, while false shows the connecting text and shows
     * btnConn. An empty MAC hides both views.
     */
    fun updateConnectState(isConnected: Boolean) {

        binding.also {
            if (PublicHolder.deviceListLiveData.items[PublicHolder.selectDeviceIndex].macAddress.length > 0) {
                val state = if (isConnected) R.string.connect_lowercase else R.string.connecting_lowercase
                val color =
                    if (isConnected) R.color.item_select_background_color else R.color.bluetooth_connecting_color
                it.tvConnectState.setText(state)
                it.tvConnectState.setTextColor(resources.getColor(color))
                it.btnConn.visibility = if (isConnected) View.GONE else View.VISIBLE
            } else {
                it.btnConn.visibility = View.GONE
                it.tvConnectState.visibility = View.GONE
            }
        }
    }

    fun refreshDeviceInfo() {
        // With an empty device list the header keeps whatever it showed before.
        if (PublicHolder.deviceListLiveData.items.isNotEmpty()) {

            binding.also {
                val deviceEntity = PublicHolder.deviceListLiveData.items[PublicHolder.selectDeviceIndex]

                it.ivDeviceImg.loadImageUrl(deviceEntity.imgPath, R.drawable.device)
                it.subtitleText.text = deviceEntity.name
                it.countText.text = deviceEntity.macAddress

                // A LiveData with no value yet counts as not connected.
                updateConnectState(BluetoothUtil.connectStateLiveData.value ?: false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        loadingDialog.dismiss()
        pillNameDialog.dismiss()
        bluetoothDialog.dismiss()
        imageDialog.dismiss()

        // Removes every observer this activity added to the list LiveData.
        viewModel.getTimeSetupModelListLiveData().removeObservers(this)

        // Removes by reference the lambdas stored in onCreate.
        BluetoothUtil.searchReceiver.connectListeners.remove(connectListener)
        BluetoothUtil.errorCallbacks.remove(errorCallback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The first branch is chosen by request code alone and the second by result code alone, so
        // a request-4 result never reaches the 30003 branch.
        when {
            requestCode == 4 -> {
                // With no data the branch is skipped and the loading dialog never opens.
                data?.let {
                    val imagePath = it.getStringExtra("key_image_path")
                    Log.d("TAG", "onActivityResult: $imagePath")

                    loadingDialog.show()

                    // Reads pillInfo when the upload finishes, not when it starts, so whichever
                    // pill is current at that moment receives the URL.
                    val onFinished: (String) -> Unit = { url ->
                        pillInfo?.let { info ->
                            info.imgPath = url

                            _addPillAdapter.notifyDataSetChanged()
                        }

                        loadingDialog.dismiss()
                    }

                    // Runs in viewModelScope, so clearing the view model cancels it. On failure,
                    // the handler closes the loading dialog and shows the message resource it was
                    // given.
                    viewModel.viewModelScope.launch(
                        createExceptionHandler(ResourceErrorHandlerAlt { message: Int ->
                            loadingDialog.dismiss()

                            showSnackbarText(binding.root, getString(message))
                        }),
                        block = { AddRemindersUploadCoroutine(imagePath, onFinished) }
                    )
                }
            }

            resultCode == 30003 -> {
                refreshDeviceInfo()

                // Gives the grid the first setup's pill list, or clears it when no setup remains,
                // then redraws.
                val onFinished = {
                    if (viewModel.getTimeSetupModels().isNotEmpty()) {
                        _addPillAdapter.pills = viewModel.getTimeSetupModels()[0].pillList
                    } else {
                        _addPillAdapter.pills.clear()
                    }

                    _addPillAdapter.notifyDataSetChanged()
                }

                // Failures show their message text in a snackbar, and no loading dialog is
                // involved here.
                viewModel.viewModelScope.launch(
                    createExceptionHandler(ErrorLogger { message: String ->
                        showSnackbarText(binding.root, message)
                    }),
                    block = { TimeReminderListCoroutine(viewModel, onFinished).invokeSuspend() }
                )
            }
        }
    }
}
