/*
 * Shows a list of (selected, label) pairs in a non-cancelable dialog by copying them into a
 * TypeAdapter. Cancel and confirm taps go to listeners that receive the dialog, and onDoneClick is
 * public so they can reach it.
 */
package app.ui.dialog.listeners

import android.content.Context
import android.view.LayoutInflater
import app.common.dialog.TransparentDialog
import app.ui.binding.RecyclerListBinding

/**
 * 切换类别的弹窗。
 */
class SwitchTypeDialog(
    context: Context,
    private val titleRes: Int,
    private val typeList: ArrayList<Pair<Boolean, String>>,
    val onDoneClick: (Int) -> Unit,
) : TransparentDialog(context) {
    private val binding = RecyclerListBinding.inflate(LayoutInflater.from(context), null, false)
    val adapter: TypeAdapter by lazy { TypeAdapter(context) }

    init {
        setCancelable(false)
        setContentView(binding.root)
        binding.recyclerView.adapter = adapter
        // Clearing first leaves the adapter with exactly typeList's entries; later selection
        // changes replace entries in the adapter's own list, so typeList keeps its original flags.
        adapter.list.clear()
        adapter.list.addAll(typeList)
        adapter.notifyDataSetChanged()
        binding.apply {
            footerText.setText(titleRes)
            // emptyText acts as the cancel control and titleText as the confirm control.
            emptyText.setOnClickListener(CancelClickListener(this@SwitchTypeDialog))
            titleText.setOnClickListener(ConfirmSelectionClickListener(this@SwitchTypeDialog))
        }
    }
}
