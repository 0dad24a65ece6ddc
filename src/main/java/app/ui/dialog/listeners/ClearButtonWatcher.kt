/*
 * Shows the clear icon of the edit-name layout only while the field holds text, checking once
 * after each change; the other two callbacks do nothing.
 */
package app.ui.dialog.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.landarix.basicres.databinding.DialogEditNameBinding

/**
 * 当输入框中包含文字时显示清空按钮。
 */
class ClearButtonWatcher(private val binding: DialogEditNameBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Null text counts as length 0, so the icon is gone for both null and empty text.
        binding.ivClear.visibility = if (s?.length ?: 0 > 0) View.VISIBLE else View.GONE
    }
}
