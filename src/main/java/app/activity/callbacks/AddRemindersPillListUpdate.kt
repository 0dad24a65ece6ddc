/*
 * Switches the add-pill list to page index by recording it in the view model, then showing that
 * page's pills.
 */
package app.activity.callbacks

import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity

class AddRemindersPillListUpdate(
    private val activity: AddRemindersActivity,
    private val index: Int
) { operator fun invoke() {
    activity.viewModel.pageIndex = index
    val selectedList = activity.viewModel.getTimeSetupModels()[index]
    // The adapter gets the page's own list object, not a copy, so removals through the adapter
    // change that page's list.
    activity._addPillAdapter.pills = selectedList.pillList
    activity._addPillAdapter.notifyDataSetChanged()
}
}
