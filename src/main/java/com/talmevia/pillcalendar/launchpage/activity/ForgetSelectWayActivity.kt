/*
 * Screen whose back icon goes to ForgetSelectWayFinishListener and whose text view goes to
 * ForgetSelectWayGoListener.
 */
package com.talmevia.pillcalendar.launchpage.activity

import android.os.Bundle
import com.talmevia.common.uikit.base.BaseActivity
import com.talmevia.common.uikit.setTopPaddingForStatusBar
import app.ui.binding.ItemSimpleBinding
import app.launchpage.callbacks.ForgetSelectWayFinishListener
import app.launchpage.callbacks.ForgetSelectWayGoListener

class ForgetSelectWayActivity : BaseActivity() {

    // 布局绑定
    val binding: ItemSimpleBinding by lazy {
        ItemSimpleBinding
            .inflate(layoutInflater)
            .also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy binding has already set this root as the content view on first access; this
        // call sets it again.
        setContentView(binding.root)
        // Adds top padding for the status bar so the content starts below it.
        binding.root.setTopPaddingForStatusBar(this)

        binding.imageView.setOnClickListener(ForgetSelectWayFinishListener(this))

        binding.textView.setOnClickListener(ForgetSelectWayGoListener(this))
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
