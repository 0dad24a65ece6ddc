/*
 * Reacts to a reminder count by showing either the list or the empty footer, publishing whether
 * the list is empty, and reloading the adapter. The reload uses the view model's current time
 * setups, each wrapped as a new TimeSetupModelVo.
 */
package app.home.fragment;

import android.view.View;

import app.home.addtime.HomeRemindersAdapter;
import app.ui.binding.ProfileHeaderBinding;

import com.talmevia.pillcalendar.model.TimeSetupModel;
import com.talmevia.pillcalendar.model.vo.TimeSetupModelVo;

import java.util.ArrayList;
import java.util.Objects;

public final class TimeSetupObserver implements androidx.lifecycle.Observer<Object> {
    public final RemindersFragment fragment;

    public TimeSetupObserver(RemindersFragment reminderFragment) {
        this.fragment = reminderFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RemindersFragment reminderFragment = this.fragment;
        Integer num = (Integer) obj;
        int i = RemindersFragment.DEFAULT_INDEX;
        ProfileHeaderBinding profileHeaderBinding = reminderFragment.binding;
        View view = profileHeaderBinding.list;
        boolean isEmpty = true;
        int emptyVisibility = 0;
        // The comparison gives 1, 0 or -1, and only a positive count gives visibility 0 (visible),
        // otherwise 8 (gone); for example 3 shows the list and 0 hides it.
        view.setVisibility((num.intValue() > 0 ? 1 : (num.intValue() == 0 ? 0 : -1)) > 0 ? 0 : 8);
        if (num.intValue() > 0) {
            isEmpty = false;
        }
        View view2 = profileHeaderBinding.footer;
        // The footer is the reverse of the list: shown when the count is 0 or less, gone
        // otherwise.
        if (!isEmpty) {
            emptyVisibility = 8;
        }
        view2.setVisibility(emptyVisibility);
        // emptyLiveData holds another LiveData, and the empty state is written to that inner one.
        reminderFragment.getViewModel().emptyLiveData.getValue().setValue(Boolean.valueOf(isEmpty));
        HomeRemindersAdapter adapter = reminderFragment.getAdapter();
        Iterable<TimeSetupModel> timeSetups = reminderFragment.getViewModel().getTimeSetupModels();
        ArrayList<TimeSetupModelVo> arrayList = new ArrayList<>();
        // Every model is wrapped with false as its second argument, so the previous items' state
        // is not carried over into the reloaded list.
        for (TimeSetupModel timeSetupModel : timeSetups) {
            arrayList.add(new TimeSetupModelVo(timeSetupModel, false));
        }
        Objects.requireNonNull(adapter);
        // The adapter's list is cleared and refilled in place, keeping the same list object, and
        // notifyDataSetChanged then rebinds every row.
        adapter.items.clear();
        adapter.items.addAll(arrayList);
        adapter.notifyDataSetChanged();
    }
}
