package app.home.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.bluetooth.BluetoothUtil
import app.common.dialog.LoadingDialog
import app.home.addtime.HomeRemindersAdapter
import com.landarix.photograph.album.AlbumStarter
import app.ui.binding.ProfileHeaderBinding
import app.viewmodel.HomeRemindersViewModel
import app.viewmodel.SwitchReminderWork
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talmevia.common.uikit.createExceptionHandler
import com.talmevia.pillcalendar.R
import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity
import com.talmevia.pillcalendar.homepage.activity.HomePageActivity
import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity
import com.talmevia.pillcalendar.publicplace.PublicHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The reminders tab: the selected box's card, its reminder list from the backend and the bottom
 * sheet with the pill photo and feedback actions.
 */
class RemindersFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    var binding: ProfileHeaderBinding? = null

    val viewModel: HomeRemindersViewModel by viewModels()

    val adapter: HomeRemindersAdapter by lazy {
        HomeRemindersAdapter(requireContext(), ::onReminderItemClick, ::onReminderSwitch)
    }

    val bottomSheetDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(requireContext()).apply {
            setContentView(R.layout.home_reminders_sheet)
            findViewById<TextView>(R.id.sheet_camera)!!.setOnClickListener(DrugCameraClick(this@RemindersFragment))
            findViewById<TextView>(R.id.sheet_album)!!.setOnClickListener(SyncDeviceClick(this@RemindersFragment))
            findViewById<TextView>(R.id.sheet_feedback)!!.setOnClickListener(FeedbackClick(this@RemindersFragment))
            findViewById<TextView>(R.id.sheet_cancel)!!.setOnClickListener(DismissDialogClick(this@RemindersFragment))
        }
    }

    /**
     * The home activity's album picker (registered when it is created); its result comes back to
     * the home activity, which hands it to this page.
     */
    @JvmField
    val albumStarter: Lazy<AlbumStarter> = lazy {
        (requireActivity() as HomePageActivity).albumStarter
    }

    /** Slides the heading out while the list is dragged and back afterwards. */
    @JvmField
    val slideAnimator: Lazy<ObjectAnimator> = lazy {
        val heading = binding!!.heading
        ObjectAnimator.ofFloat(heading, "translationX", 0f, heading.width.toFloat()).setDuration(200)
    }

    /** True while a finger drags the reminder list. */
    val flagLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /** Set when a screen is started whose result refreshes this page itself. */
    @JvmField
    var returnedFromActivity = false

    /** The box card and list are reloaded on the next resume. */
    var shouldRefresh = true

    val progressDialog: Lazy<LoadingDialog> = lazy { LoadingDialog(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ProfileHeaderBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.run {
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = adapter
            list.setOnTouchListener(SwitchTouchListener(this@RemindersFragment))
            ivDeviceImg.setOnClickListener(DeviceSelectClickListener(this@RemindersFragment))
            icon.setOnClickListener(DeviceSelectClickListener(this@RemindersFragment))
            content.setOnClickListener(BluetoothSettingsClickListener(this@RemindersFragment))
            avatar.setOnClickListener(ShowDialogClick(this@RemindersFragment))
            actionText.setOnClickListener(SelectTabClick(this@RemindersFragment))
            footer.setOnClickListener {
                shouldRefresh = true
                startActivity(Intent(requireContext(), AddRemindersActivity::class.java))
            }
        }
        BluetoothUtil.connectStateLiveData.observe(viewLifecycleOwner, ConnectStateObserver(this))
        BluetoothUtil.connectResultLiveData.observe(viewLifecycleOwner, DeviceConnectObserver(this))
        PublicHolder.deviceListLiveData.observe(viewLifecycleOwner, DeviceListObserver(this))
        PublicHolder.timeSetupModelListLiveData.observe(viewLifecycleOwner, TimeSetupObserver(this))
        flagLiveData.observe(viewLifecycleOwner, PulseStateObserver(this))
        viewModel.emptyLiveData.value.observe(viewLifecycleOwner, BooleanTextObserver(this))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The box list is reloaded; DeviceListObserver then shows the selected box and loads its
        // reminders.
        if (shouldRefresh && !returnedFromActivity) viewModel.loadDeviceList { shouldRefresh = false }
        returnedFromActivity = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Opens the reminder management screen on the tapped reminder. */
    fun onReminderItemClick(position: Int) {
        shouldRefresh = true
        startActivity(
            Intent(requireContext(), ManageRemindersActivity::class.java)
                .putExtra("BUNDLE_KEY_SELECT_POS", position)
        )
    }

    /**
     * Saves the new state of the reminder at position (calendar event, box alarms, backend); the
     * row shows the new state at once.
     */
    private fun onReminderSwitch(position: Int, enable: Boolean): Boolean {
        progressDialog.value.show()
        val model = viewModel.getTimeSetupModels()[position]
        lifecycleScope.launch(Dispatchers.IO + createExceptionHandler(SwitchReminderErrorAction(this))) {
            SwitchReminderWork(viewModel, model, enable, requireContext(), position, SwitchReminderAction(this@RemindersFragment)).invoke()
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // SelectBoxActivity answers 30003 when another box was chosen.
            111 -> if (resultCode == 30003) refreshUi()
            // A pill photo from the camera or the album starts a new reminder.
            4 -> data?.getStringExtra("key_image_path")?.let {
                shouldRefresh = true
                startActivity(
                    Intent(requireContext(), AddRemindersActivity::class.java).putExtra("key_image_path", it)
                )
            }
        }
    }
}
