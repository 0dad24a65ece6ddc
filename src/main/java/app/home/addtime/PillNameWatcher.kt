package app.home.addtime

import android.text.Editable
import android.text.TextWatcher

/**
 * Writes the name typed into a pill row into that row's pill and tells the adapter of the change.
 */
internal class PillNameWatcher(
    private val adapter: PillListAdapter,
    private val position: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (position < adapter.pills.size && adapter.pills[position].name != (s?.toString() ?: "")) {
            adapter.pills[position].name = s?.toString() ?: ""
            adapter.onPillRename()
        }
    }
}
