package com.talmevia.pillcalendar.personpage.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.talmevia.common.uikit.base.BaseActivity
import app.device.adapter.FaqAdapter
import app.device.task.CantFindBoxCloseClickListener
import app.device.task.CantFindBoxObserver
import app.device.task.ErrorMessageHandler
import app.device.task.GetFaqDataCoroutine
import com.talmevia.common.uikit.createExceptionHandler
import com.talmevia.common.uikit.setTopPaddingForStatusBar
import com.talmevia.common.uikit.showSnackbarError
import com.talmevia.commonkit.util.ListLiveData
import com.talmevia.pillcalendar.databinding.ActivityCantFindBoxBinding
import com.talmevia.pillcalendar.model.FaqListModel
import k.a.j0
import kotlinx.coroutines.launch
import n.s.b.o_2

class CantFindBoxActivity : BaseActivity() {
    /** 通过反射inflate布局并设置为内容 */
    val binding: ActivityCantFindBoxBinding by lazy {
        val inflated = ActivityCantFindBoxBinding::class.java
            .getMethod("b", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityCantFindBoxBinding
        setContentView(inflated.root)
        inflated
    }

    /**
     * Starts empty and is filled by GetFaqDataCoroutine.
     */
    val faqList: ListLiveData<FaqListModel.DataBean.RecordsBean> by lazy {
        ListLiveData(mutableListOf())
    }
    /**
     * The adapter is built from faqList.items on first access, when it is assigned to the
     * RecyclerView.
     */
    val adapter: FaqAdapter by lazy { FaqAdapter(this@CantFindBoxActivity, faqList.items) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.setTopPaddingForStatusBar(this)
        with(binding) {
            imageView.setOnClickListener(CantFindBoxCloseClickListener(this@CantFindBoxActivity))
            recyclerView.adapter = adapter
            recyclerView.g(o_2(this@CantFindBoxActivity, 1))
        }
        // The observer is tied to this activity's lifecycle.
        faqList.e(this@CantFindBoxActivity, CantFindBoxObserver(this@CantFindBoxActivity))

        // The exception handler and the coroutine share this callback, so both failure paths show
        // the same snackbar on the root view.
        val showError: (String) -> Unit = { showSnackbarError(binding.root, it) }
        // This runs in lifecycleScope, so the FAQ load is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(
            j0.b_4 +
                    createExceptionHandler(ErrorMessageHandler(showError, this)),
            block = GetFaqDataCoroutine(this, showError, null)
        )
    }
}
