package app.device.task

import android.content.Intent
import android.widget.ImageView
import com.talmevia.common.uikit.view.ImageGridView
import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity
import com.talmevia.pillcalendar.personpage.activity.PreviewImageActivity

class FeedbackImageGridListener(private val activity: FeedbackActivity) : ImageGridView.OnChildViewClickListener {
    override fun onImageClick(view: ImageView, position: Int, imagePath: String) {
        // Launched through the result launcher so the preview's result comes back to the activity.
        activity.imagePickerLauncher.launch(Intent(activity, PreviewImageActivity::class.java).putExtra("BUNDLE_KEY_IMAGE_PATH", imagePath))
    }

    // The grid shows at most the three pictures it may hold, so it has no "+N" tile to open, and
    // pictures are removed from their preview.
    override fun onAddClick() {}

    override fun onDeleteClick(position: Int, data: String) {}

    override fun onMoreClick() {
        // A missing or empty selection opens the picker as is; otherwise the current selection is
        // passed in as "selectedList".
        val selectedList = activity.viewModel.tagList.value
        if (selectedList == null || selectedList.isEmpty()) {
            activity.imagePicker.start()
        } else {
            activity.imagePicker.intent.putStringArrayListExtra("selectedList", selectedList)
            activity.imagePicker.start()
        }
    }
}
