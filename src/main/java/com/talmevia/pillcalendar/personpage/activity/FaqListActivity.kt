package com.talmevia.pillcalendar.personpage.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.talmevia.common.uikit.R
import com.talmevia.commonkit.util.ListLiveData
import com.talmevia.common.uikit.base.BaseActivity
import com.talmevia.pillcalendar.databinding.ActivityFaqListBinding
import com.talmevia.pillcalendar.model.FaqListModel
import app.device.adapter.FaqAdapter
import k.a.j0
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import n.s.b.o_2

class FaqListActivity : BaseActivity() {
    private val binding by lazy {
        ActivityFaqListBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val recordsLiveData by lazy { EmptyRecordsProvider() }
    private val adapter by lazy {
        // The adapter takes recordsLiveData.items, and its first access also creates
        // recordsLiveData.
        FaqAdapter(this, recordsLiveData.items)
    }

    companion object {
        const val NONE = 0
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        R.layout.setTopPaddingForStatusBar(binding.root, this)
        binding.imageView.setOnClickListener(FaqListCloseListener(this))
        binding.recyclerView.adapter = adapter
        val decoration = o_2(this, 1)
        binding.recyclerView.g(decoration)
        binding.button.setOnClickListener(FaqListFeedbackClickListener(this))
        // Registered after the adapter is attached; delivery is tied to this activity's lifecycle.
        recordsLiveData.observe(this, FaqListCountObserver(this))
        // One shower is shared by the error forwarder and the data coroutine, so both kinds of
        // failure end in the same toast.
        val messageShower  = ToastMessageHandler
        lifecycleScope.launch(
            context = j0.b_4 + R.layout.coroutineExceptionHandler(ErrorMessageForwarder(messageShower)),
            start = CoroutineStart.DEFAULT,
            block = FaqListDataCoroutine(this, messageShower)
        )
    }

    // Any error message is shown as the same generic failure toast
    object ToastMessageHandler : (String) -> Unit {
        override fun invoke(message: String) {
            R.layout.showToast(R.string.data_failed)
        }
    }

    /**
     * Each call returns a new empty list, so separate calls never share records.
     */
    object EmptyRecordsProvider : () -> ListLiveData<FaqListModel.DataBean.RecordsBean> {
        override fun invoke(): ListLiveData<FaqListModel.DataBean.RecordsBean> =
            ListLiveData(ArrayList())
    }
}
