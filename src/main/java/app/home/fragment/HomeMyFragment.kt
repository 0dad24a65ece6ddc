/*
 * Shows the account page: it inflates the item page, gives every row a click listener that
 * receives this fragment, and switches guest-specific views based on SPRepository. User info
 * arrives through the view model's liveData, which is observed for the view's lifetime. A getInfo
 * call on each resume refreshes that info. The companion's logout lambda is the shared exit path
 * that ConfirmDeleteAction and InputConfirmAction invoke. It resets stored session fields,
 * disconnects Bluetooth and replaces the hosting activity with LoginActivity.
 */
package app.home.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.bluetooth.BluetoothUtil
import app.calendar.CalendarManager
import app.common.dialog.LoadingDialog
import app.ui.binding.ItemPageBinding
import app.viewmodel.HomeViewModel
import com.talmevia.common.uikit.createDefaultExceptionHandler
import com.talmevia.common.uikit.setTopPaddingForStatusBar
import com.talmevia.pillcalendar.R
import com.talmevia.pillcalendar.launchpage.activity.LoginActivity
import com.talmevia.pillcalendar.repository.SPRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeMyFragment: Fragment() {

    companion object {
        const val INITIAL_INDEX = 0

        // Clears the session and the stored calendar events, then returns to the login screen
        val logout = { fragment: HomeMyFragment ->

            fragment.loadingDialog.value.dismiss()

            fragment.lifecycleScope.launch(Dispatchers.IO) {
                // The calendar work runs on the IO dispatcher, and the rest of logout continues on
                // the caller's thread without waiting for it; any exception inside is logged, not
                // rethrown.
                try {
                    SPRepository.eventIds = ""
                    CalendarManager.queryCalendarAccountEvent(fragment.requireContext())

                } catch (e1: Exception) {
                    Log.e(this::class.java.simpleName, "deleteEvent: " + e1.message, e1)
                }

            }
            SPRepository.run {
                // The guest flag is only written when it is set, and either way it ends up false.
                if(isGuest) {
                    isGuest = false
                }
                token = ""
                lastSelectedBoxId = -1L
                lastSelectedMac = ""
            }
            BluetoothUtil.disconnect()
            fragment.run {
                startActivity(
                    Intent(
                        requireContext(),
                        LoginActivity::class.java
                    )
                )
                // Finishing the host activity after starting LoginActivity keeps a back press from
                // returning to the logged-out page.
                requireActivity().finish()
            }
        }
    }

    @JvmField
    var binding: ItemPageBinding? = null

    val viewModel: HomeViewModel by viewModels()

    /**
     * Built on first access through requireContext, so the first read must happen while the
     * fragment is attached or it throws; logout's dismiss builds the dialog if it never existed.
     */
    @JvmField
    val loadingDialog: Lazy<LoadingDialog> = lazy {
        LoadingDialog(requireContext())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = ItemPageBinding.inflate(inflater, container, false)
        val root = binding!!.root
        root.setTopPaddingForStatusBar(requireContext())
        binding?.run {
            itemMyInfo.setOnClickListener(MyBoxClickListener(this@HomeMyFragment))
            itemAbout.setOnClickListener(AboutClickListener(this@HomeMyFragment))
            itemPrivacyPolicy.setOnClickListener(PrivacyPolicyClickListener(this@HomeMyFragment))
            itemTerms.setOnClickListener(TermsWebClickListener(this@HomeMyFragment))
            itemContactUs.setOnClickListener(ContactUsClickListener(this@HomeMyFragment))
            ivEdit.setOnClickListener(EditInfoClickListener(this@HomeMyFragment))
            layoutUserInfo.setOnClickListener(EditInfoGuardClickListener(this@HomeMyFragment))
            itemFaq.setOnClickListener(FaqClickListener(this@HomeMyFragment))
            tvLogout.setOnClickListener(RequestClickListener(this@HomeMyFragment))
            itemTutorial.setOnClickListener(TutorialListClickListener(this@HomeMyFragment))
            itemFeedback.setOnClickListener(FeedbackClickListener(this@HomeMyFragment))

            // Guests get INVISIBLE rather than GONE, so the header keeps its layout size, and the
            // same tvLogout listener is relabelled as a guest login.
            if(SPRepository.isGuest) {
                ivEdit.visibility = View.INVISIBLE
                tvEmail.visibility = View.INVISIBLE
                tvUsername.visibility = View.INVISIBLE
                tvLogout.setText(R.string.guest_login)
            } else {
                ivEdit.visibility = View.VISIBLE
                tvEmail.visibility = View.VISIBLE
                tvUsername.visibility = View.VISIBLE
                tvLogout.setText(R.string.log_out)
            }


        }
        viewModel.run {
            // Observing with viewLifecycleOwner drops the observer at onDestroyView, when binding
            // becomes null, and registers it again on the next onCreateView.
            liveData.observe(viewLifecycleOwner, UserInfoObserver(this@HomeMyFragment))

        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree while the fragment instance may live on in
        // the back stack.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume in viewModelScope, which is cancelled only when the view model is
        // cleared; uncaught errors go to the handler from createDefaultExceptionHandler.
        viewModel.viewModelScope.launch(createDefaultExceptionHandler()) { viewModel.getInfo() }
    }


}
