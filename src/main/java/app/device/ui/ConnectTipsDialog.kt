package app.device.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.R
import app.common.dialog.BaseDialog
import app.ui.binding.DialogConnectTipsBottomBinding

class ConnectTipsDialog(context: Context) : BaseDialog(context) {
    val binding = DialogConnectTipsBottomBinding.inflate(LayoutInflater.from(context))

    init {
        // Back presses and outside taps are ignored, so the buttons are the only way to act on it.
        setCancelable(false)
        setContentView(binding.root)
        c.d.a.b.e(this.context).p(R.drawable.ic_connected_status).K(binding.secondIcon)
        c.d.a.b.e(this.context).p(R.drawable.ic_disconnect_status).K(binding.thirdIcon)
        binding.firstButton.setOnClickListener(ShowStep2Click(binding))
    }

    /**
     * Each opening starts again at step 1, because the second panel may still be visible from an
     * earlier opening.
     */
    override fun show() {
        super.show()
        binding.clStep1.visibility = View.VISIBLE
        binding.secondPanel.visibility = View.INVISIBLE
    }
}
