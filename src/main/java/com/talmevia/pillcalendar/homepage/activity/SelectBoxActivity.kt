/*
 * Lists the pill boxes held in PublicHolder.deviceListLiveData. Row clicks and the close button go
 * to callback objects built with this activity.
 */
package com.talmevia.pillcalendar.homepage.activity

import android.os.Bundle
import com.talmevia.common.uikit.base.BaseActivity
import com.talmevia.common.uikit.R
import app.ui.binding.GalleryBinding
import com.talmevia.common.uikit.setTopPaddingForStatusBar
import app.home.addtime.DeviceListAdapter
import app.activity.callbacks.SelectBoxCloseListener
import app.activity.callbacks.SelectBoxItemClick
import com.talmevia.pillcalendar.publicplace.PublicHolder

/**
 * 选择药盒
 */
class SelectBoxActivity : BaseActivity() {

    val binding by lazy { GalleryBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    /**
     * The adapter receives the shared items list itself, not a copy.
     */
    val adapter by lazy { DeviceListAdapter(this, PublicHolder.deviceListLiveData.items) }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.setTopPaddingForStatusBar(this)
        binding.imageView.setOnClickListener(SelectBoxCloseListener(this))
        binding.recyclerView.adapter = adapter
        // Set after the adapter is attached; a click before this line would find no handler.
        adapter.onItemClick = SelectBoxItemClick(this)
    }
}
