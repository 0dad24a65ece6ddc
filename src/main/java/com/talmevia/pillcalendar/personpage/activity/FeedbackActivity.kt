/*
 * Builds a feedback form. It has a text field with a length watcher, a second field that drives
 * submit enabling, two radio buttons, an image grid and a submit button. An album starter limited
 * to a maximum count collects image paths. A FeedbackViewModel scoped to this activity exposes
 * three LiveData values, each observed by a handler built from the activity. An activity-result
 * launcher is registered for a separate image result. Listeners, observers and the launcher are
 * all wired in onCreate, so they exist before the activity starts.
 */
package com.talmevia.pillcalendar.personpage.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.landarix.photograph.album.AlbumStarter
import com.talmevia.common.uikit.dpToPx
import app.common.dialog.LoadingDialog
import app.device.ui.BaseConnectActivity
import app.ui.binding.PublishFormBinding
import app.device.task.FeedbackBackClickListener
import app.device.task.FeedbackImageGridListener
import app.device.task.FeedbackImageResultCallback
import app.device.task.FeedbackImagesObserver
import app.device.task.FeedbackLengthWatcher
import app.device.task.FeedbackPathsConsumer
import app.device.task.FeedbackResultObserver
import app.device.task.FeedbackSubmitClickListener
import app.device.task.FeedbackSubmitEnableWatcher
import app.device.task.FeedbackSubmitObserver
import app.device.task.FeedbackTypeCheckedListener
import app.device.task.FeedbackTypeUncheckedListener
import app.viewmodel.FeedbackViewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class FeedbackActivity : BaseConnectActivity() {
    lateinit var imagePicker: AlbumStarter
    val mediaAdapter by lazy { LoadingDialog(this) }
    val binding by lazy {
        PublishFormBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * ViewModelLazy resolves the ViewModel on first access, which happens at the first observe
     * call. The providers read the activity's store and default factory only at that moment. The
     * instance therefore survives configuration changes in the same way as a by viewModels()
     * delegate.
     */
    val viewModel: FeedbackViewModel by ViewModelLazy(
        FeedbackViewModel::class,
        ViewModelStoreProvider(this),
        DefaultViewModelFactoryProvider(this)
    )

    @JvmField
    val maxSelect = 3
    @JvmField
    var pendingCount = 0
    lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>
    companion object {
        const val NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The sides get 24dp converted to pixels. The top adds 16 unconverted pixels to the status
        // bar height, so a 72px bar gives a top padding of 88px.
        binding.root.setPadding(
            dpToPx(24f), QMUIStatusBarHelper.getStatusbarHeight(this) + 16, dpToPx(24f), 0
        )
        binding.logoView.setOnClickListener(FeedbackBackClickListener(this))
        binding.imageGrid.setOnClickChildViewListener(FeedbackImageGridListener(this))
        binding.etFeedback.addTextChangedListener(FeedbackLengthWatcher(this))
        binding.etQq.addTextChangedListener(FeedbackSubmitEnableWatcher(this))
        binding.submitButton.setOnClickListener(FeedbackSubmitClickListener(this))
        binding.firstRadio.setOnCheckedChangeListener(FeedbackTypeUncheckedListener(this))
        binding.secondRadio.setOnCheckedChangeListener(FeedbackTypeCheckedListener(this))
        // The extras are written onto the starter's intent right after construction, before
        // anything can launch it, so the limit of 3 and the capture flag are set in time.
        imagePicker = AlbumStarter(this, FeedbackPathsConsumer(this))
        imagePicker.intent.putExtra("maxSelectCount", maxSelect)
        imagePicker.intent.putExtra("captureEnable", true)
        // Observers bound to this lifecycle receive values only while the activity is started and
        // are removed when it is destroyed.
        val imageObserver = FeedbackImagesObserver(this)
        viewModel.tagList.observe(this, imageObserver)
        viewModel.selectedTags.observe(this, FeedbackSubmitObserver(this))
        viewModel.resultCode.observe(this, FeedbackResultObserver(this))
        // registerForActivityResult must be called before the activity reaches STARTED. Calling it
        // here in onCreate satisfies that rule, and it also ensures the lateinit launcher is set
        // before any click can use it.
        imagePickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            FeedbackImageResultCallback(this)
        )
    }

    /**
     * Returns the activity's store lazily, so the ViewModel is kept across recreation.
     */
    class ViewModelStoreProvider(val activity: ComponentActivity) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }

    /**
     * Supplies the activity's default factory when the ViewModel is first created.
     */
    class DefaultViewModelFactoryProvider(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
    }

}
