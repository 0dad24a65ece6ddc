/*
 * Holds an ExoPlayer, a click time and a video URL across configuration changes.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import com.google.android.exoplayer2.ExoPlayer

class PlayVideoViewModel: ViewModel() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var _exoPlayer : ExoPlayer
    @JvmField
    var lastClickTime : Long = 0
    var videoUrl : String = ""
}
