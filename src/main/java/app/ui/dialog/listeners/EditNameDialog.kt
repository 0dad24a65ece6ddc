/*
 * Builds a non-cancelable name dialog from its binding and wires the clear icon, the cancel text
 * and a text watcher to helper listeners, which receive either the binding or the dialog itself.
 */
package app.ui.dialog.listeners

import android.content.Context
import android.view.LayoutInflater
import app.common.dialog.TransparentDialog
import com.landarix.basicres.databinding.DialogEditNameBinding

/**
 * 修改名称的弹窗。
 */
class EditNameDialog(context: Context) : TransparentDialog(context) {
    val binding by lazy { DialogEditNameBinding.inflate(LayoutInflater.from(context), null, false) }

    init {
        setCancelable(false)
        // This first access inflates the binding, before any listener below uses it.
        setContentView(binding.root)
        binding.ivClear.setOnClickListener(ClearTextClickListener(binding))
        binding.tvCancel.setOnClickListener(DismissClickListener(this))
        binding.etName.addTextChangedListener(ClearButtonWatcher(binding))
    }
}
