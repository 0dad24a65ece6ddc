/*
 * Shows a tips screen. onCreate sets the lazily inflated binding as content, has Glide load a
 * bundled drawable into the icon view, and gives the action button a listener built from this
 * activity.
 */
package com.talmevia.pillcalendar.launchpage.activity

import android.os.Bundle
import com.bumptech.glide.Glide
import com.talmevia.common.uikit.base.BaseActivity
import com.talmevia.pillcalendar.R
import app.ui.binding.ScrollPanelBinding
import app.launchpage.callbacks.WakeUpTipsListener

class WakeUpTipsActivity : BaseActivity() {
    
    companion object {
        const val version = 0
    }

    // Inflates the view binding and sets it as the content view
    private val binding by lazy {
        val inflated = ScrollPanelBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        inflated
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(binding) {
            // Tying the request to the activity makes Glide follow its lifecycle.
            Glide.with(this@WakeUpTipsActivity)
                .load(R.drawable.launch_scale_tip)
                .into(iconView)

            actionButton.setOnClickListener(WakeUpTipsListener(this@WakeUpTipsActivity))
        }
    }
}
