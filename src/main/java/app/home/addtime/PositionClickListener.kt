/*
 * On a click, logs the position, stores it in the adapter's expandPos, then calls expandItem with
 * it.
 */
package app.home.addtime

import android.util.Log
import android.view.View

internal class PositionClickListener(
    private val position: Int, private val self: TimeSetupAdapter2
) : (View) -> Unit {
    override fun invoke(v: View) {
        Log.w("TAG", "onBindViewHolder: 点击位置:${position} ")
        self.expandPos = position;
        self.expandItem(position);
    }
}
