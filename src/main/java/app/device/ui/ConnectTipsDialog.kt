/*
 * Displays a non-cancelable two-step tips panel with status icons loaded by Glide, and hands the
 * whole binding to the first button's listener.
 */
package app.device.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.R
import app.common.dialog.TransparentDialog
import app.ui.binding.ActionPanelBinding
import com.bumptech.glide.Glide

class ConnectTipsDialog(context: Context) : TransparentDialog(context) {
    val binding = ActionPanelBinding.inflate(LayoutInflater.from(context))

    init {
        setCancelable(false)
        setContentView(binding.root)
        Glide.with(this.context).load(R.drawable.ic_connected_status).into(binding.secondIcon)
        Glide.with(this.context).load(R.drawable.ic_disconnect_status).into(binding.thirdIcon)
        binding.firstButton.setOnClickListener(ShowStep2Click(binding))
    }

    override fun show() {
        super.show()
        // This reset runs after every super.show(), so reopening starts at step one, and INVISIBLE
        // keeps step two's layout space.
        binding.clStep1.visibility = View.VISIBLE
        binding.clStep2.visibility = View.INVISIBLE
    }
}
