/*
 * Runs a FAQ list screen. A RecyclerView shows the records held in a list-backed LiveData, with
 * vertical dividers between rows. Two listeners built from this activity are attached, to the
 * image view and to the button. An observer watches the LiveData before a background coroutine is
 * launched to fetch the data. Every failure, whether thrown or reported by the coroutine, ends up
 * in one handler that shows a single generic toast.
 */
package com.talmevia.pillcalendar.personpage.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import app.device.task.ErrorMessageForwarder
import app.device.task.FaqListCloseListener
import app.device.task.FaqListCountObserver
import app.device.task.FaqListDataCoroutine
import app.device.task.FaqListFeedbackClickListener
import app.ui.binding.ListPanelBinding
import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.createExceptionHandler
import com.talmevia.common.uikit.setTopPaddingForStatusBar
import com.talmevia.common.uikit.showToastResource
import com.talmevia.commonkit.util.ListLiveData
import com.talmevia.common.uikit.base.BaseActivity
import com.talmevia.pillcalendar.model.FaqListModel
import app.device.adapter.FaqAdapter
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FaqListActivity : BaseActivity() {
    val binding by lazy {
        ListPanelBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * The lazy initializer runs EmptyRecordsProvider once, so each activity instance has one
     * LiveData that starts empty.
     */
    val recordsLiveData by lazy(EmptyRecordsProvider)
    /**
     * The adapter receives the LiveData's items collection. Its first access in onCreate is also
     * what creates recordsLiveData.
     */
    val adapter by lazy {
        FaqAdapter(this, recordsLiveData.items)
    }

    companion object {
        const val NONE = 0
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.setTopPaddingForStatusBar(this)
        binding.imageView.setOnClickListener(FaqListCloseListener(this))
        binding.recyclerView.adapter = adapter
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        binding.recyclerView.addItemDecoration(decoration)
        binding.button.setOnClickListener(FaqListFeedbackClickListener(this))
        recordsLiveData.observe(this, FaqListCountObserver(this))
        // The same handler instance goes to both the exception forwarder and the coroutine. Thrown
        // and reported errors therefore end in the same toast.
        val messageShower  = ToastMessageHandler
        // The coroutine runs on Dispatchers.IO. The observer is registered beforehand, so any
        // update the coroutine posts reaches it. The lifecycleScope cancels the work when the
        // activity is destroyed.
        lifecycleScope.launch(
            context = Dispatchers.IO + createExceptionHandler(ErrorMessageForwarder(messageShower)),
            start = CoroutineStart.DEFAULT
        ) { FaqListDataCoroutine(this@FaqListActivity, messageShower) }
    }

    // Any error message is shown as the same generic failure toast
    object ToastMessageHandler : (String) -> Unit {
        override fun invoke(message: String) {
            showToastResource(R.string.data_failed)
        }
    }

    /**
     * Every call creates a new empty ArrayList inside a new ListLiveData, so instances never share
     * a backing list.
     */
    object EmptyRecordsProvider : () -> ListLiveData<FaqListModel.DataBean.RecordsBean> {
        override fun invoke(): ListLiveData<FaqListModel.DataBean.RecordsBean> =
            ListLiveData(ArrayList())
    }
}
