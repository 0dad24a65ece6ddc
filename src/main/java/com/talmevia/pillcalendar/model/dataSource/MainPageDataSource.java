/*
 * Supplies the fixed set of main-screen pages, each pairing a label and an icon resource with the
 * fragment class to show. getPageList returns a new mutable list on each call, in the order home,
 * device detail, medicine box, record, mine. The MainPage objects in it are shared constants.
 */
package com.talmevia.pillcalendar.model.dataSource;

import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.model.entity.MainPage;

import fragment.HomeFragment;
import fragment.DeviceDetailFragment;
import fragment.MedicineBoxFragment;
import fragment.RecordFragment;
import fragment.MineFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainPageDataSource {
    private static final MainPage Home =
            new MainPage(1, R.string.reminders, R.drawable.rb_home_nav_reminders_check_selector, HomeFragment.class);
    private static final MainPage DeviceDetail =
            new MainPage(1, R.string.Key_DeviceDetails_Device, R.drawable.rb_home_device_detail_check_selector, DeviceDetailFragment.class);
    /**
     * Shares code and label with DeviceDetail, so under MainPage equality these two pages differ
     * only by their icon resource.
     */
    private static final MainPage MedicineBox =
            new MainPage(1, R.string.Key_DeviceDetails_Device, R.drawable.rb_home_medicine_box_check_selector, MedicineBoxFragment.class);
    private static final MainPage Record =
            new MainPage(1, R.string.Key_RecordList, R.drawable.rb_home_record_check_selector, RecordFragment.class);

    private static final MainPage MINE =
            new MainPage(1, R.string.my, R.drawable.rb_home_nav_my_check_selector, MineFragment.class);

    public List<MainPage> getPageList() {
        return new ArrayList<>(Arrays.asList(
                Home,
                DeviceDetail,
                MedicineBox,
                Record,
                MINE
        ));
    }
}
