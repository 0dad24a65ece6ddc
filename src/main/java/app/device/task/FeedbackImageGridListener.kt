package app.device.task

import android.content.Intent
import android.widget.ImageView
import com.talmevia.common.uikit.view.ImageGridView
import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity
import com.talmevia.pillcalendar.personpage.activity.PreviewImageActivity

class FeedbackImageGridListener(private val activity: FeedbackActivity) : ImageGridView.OnChildViewClickListener {
    override fun onImageClick(view: ImageView, position: Int, imagePath: String) {
        // Launched through the result launcher so the preview's result comes back to the activity.
        activity._resultLauncher.launch(Intent(activity, PreviewImageActivity::class.java).putExtra("BUNDLE_KEY_IMAGE_PATH", imagePath))
    }

    override fun onMoreClick() {
        // A missing or empty selection opens the picker as is; otherwise the current selection is
        // passed in as "selectedList".
        val selectedList = activity.viewModel.selectedList.d() as ArrayList<String>?
        if (selectedList == null || selectedList.isEmpty()) {
            activity.albumStarter.a()
        } else {
            activity.albumStarter.b.putStringArrayListExtra("selectedList", selectedList)
            activity.albumStarter.a()
        }
    }
}
