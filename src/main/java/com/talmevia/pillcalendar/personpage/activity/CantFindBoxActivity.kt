/*
 * Shows a divided list of FAQ records for users who cannot find their box. faqList holds the
 * records in a LiveData, and the adapter reads its items. CantFindBoxObserver reacts to each
 * change. GetFaqDataCoroutine fetches the records on the IO dispatcher. Messages the coroutine
 * reports and exceptions it throws both end up in a snackbar through the same showError function.
 */
package com.talmevia.pillcalendar.personpage.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.talmevia.common.uikit.base.BaseActivity
import app.device.adapter.FaqAdapter
import app.device.task.CantFindBoxCloseClickListener
import app.device.task.CantFindBoxObserver
import app.device.task.ErrorMessageHandler
import app.device.task.GetFaqDataCoroutine
import com.talmevia.common.uikit.createExceptionHandler
import com.talmevia.common.uikit.setTopPaddingForStatusBar
import com.talmevia.common.uikit.showSnackbarText
import app.ui.binding.GalleryBinding
import com.talmevia.commonkit.util.ListLiveData
import com.talmevia.pillcalendar.model.FaqListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CantFindBoxActivity : BaseActivity() {
    /** 通过反射inflate布局并设置为内容 */
    val binding: GalleryBinding by lazy {
        val inflated = GalleryBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        inflated
    }

    /**
     * Starts empty, so the list shows no rows until the fetch fills it.
     */
    val faqList: ListLiveData<FaqListModel.DataBean.RecordsBean> by lazy {
        ListLiveData(mutableListOf())
    }
    /**
     * Built over faqList.items, so the adapter reads the list that the LiveData wraps.
     */
    val adapter: FaqAdapter by lazy { FaqAdapter(this@CantFindBoxActivity, faqList.items) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.setTopPaddingForStatusBar(this)
        with(binding) {
            imageView.setOnClickListener(CantFindBoxCloseClickListener(this@CantFindBoxActivity))
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(DividerItemDecoration(this@CantFindBoxActivity, DividerItemDecoration.VERTICAL))
        }
        // Tied to this activity's lifecycle, so changes reach the observer only while the activity
        // is started.
        faqList.observe(this@CantFindBoxActivity, CantFindBoxObserver(this@CantFindBoxActivity))

        // The same function is passed to the error handler and to the coroutine, so both kinds of
        // failure look alike on screen.
        val showError: (String) -> Unit = { showSnackbarText(binding.root, it) }
        // lifecycleScope cancels the fetch if the activity is destroyed first.
        lifecycleScope.launch(
            Dispatchers.IO +
                    createExceptionHandler(ErrorMessageHandler(showError, this))
        ) { GetFaqDataCoroutine(this@CantFindBoxActivity, showError)() }
    }
}
