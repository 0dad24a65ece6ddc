/*
 * Wraps a Kotlin function taking a view as a click listener, calling it with the clicked view on
 * every click; it behaves the same as ClickCallbackAdapterListener.
 */
package app.home.addtime;

import android.view.View;

public final class ClickCallbackListener implements View.OnClickListener {

    public final kotlin.jvm.functions.Function1<View, kotlin.Unit> callback;

    public ClickCallbackListener(kotlin.jvm.functions.Function1<View, kotlin.Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function1<View, kotlin.Unit> callback = this.callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(view);
    }
}
