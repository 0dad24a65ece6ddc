package app.ui.dialog.listeners

import android.content.Context
import android.view.LayoutInflater
import app.common.dialog.BaseDialog
import com.talmevia.pillcalendar.databinding.DialogSwitchTypeBinding

/**
 * 切换类别的弹窗。
 */
class SwitchTypeDialog(
    context: Context,
    private val titleRes: Int,
    private val typeList: ArrayList<Pair<Boolean, String>>,
    private val onDoneClick: (Int) -> Unit,
) : BaseDialog(context) {
    private val binding = DialogSwitchTypeBinding.inflate(LayoutInflater.from(context), null, false)
    private val adapter: TypeAdapter by lazy { TypeAdapter(context) }

    init {
        // Back press and outside taps cannot close it.
        setCancelable(false)
        setContentView(binding.root)
        binding.recyclerView.adapter = adapter
        // Entries are copied into the adapter's own list, so later selection changes do not alter
        // the caller's typeList.
        adapter.list.clear()
        adapter.list.addAll(typeList)
        adapter.notifyDataSetChanged()
        binding.apply {
            // The title resource is shown in footerText.
            footerText.setText(titleRes)
            emptyText.setOnClickListener(CancelClickListener(this@SwitchTypeDialog))
            titleText.setOnClickListener(ConfirmSelectionClickListener(this@SwitchTypeDialog))
        }
    }
}
