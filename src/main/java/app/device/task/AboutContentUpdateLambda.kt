/*
 * Puts the fetched response's content text into the About screen's content view;
 * AboutFetchCoroutine hands it to runOnMainThread for the view update.
 */
package app.device.task

import com.talmevia.pillcalendar.model.RespondDataModel
import com.talmevia.pillcalendar.personpage.activity.AboutActivity

class AboutContentUpdateLambda(
    private val activity: AboutActivity,
    private val systemContentModel: RespondDataModel
) : () -> Unit {
    override operator fun invoke() {
        with(activity) {
            binding.contentText.text = systemContentModel.data.content
        }
    }


}
