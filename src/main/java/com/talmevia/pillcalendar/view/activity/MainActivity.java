/*
 * Runs the main screen: a pager of page fragments with swipe input turned off, plus a tab list
 * built from the same MainPageDataSource pages. onCreate sets up the pager adapter, submits tab
 * items to the tab adapter's differ and picks the selected tab. It then registers the page-change
 * callback, the tab listener and two AppState observers. onActivityResult publishes a returned
 * photo path through AppState. onResume counts recent entries in the ScoreDialog preferences,
 * which SplashActivity seeds with one key per day, to decide whether to show the rating dialog.
 */
package com.talmevia.pillcalendar.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.d_2;
import androidx.recyclerview.widget.e_2;
import androidx.recyclerview.widget.x_2;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talmevia.bluetoothlib.update.dialog.UpdateObserver;
import com.talmevia.pillcalendar.databinding.ActivityMainBinding;
import com.talmevia.pillcalendar.model.dataSource.MainPageDataSource;
import com.talmevia.pillcalendar.model.entity.MainPage;
import com.landarix.basicres.view.dialog.BaseDialog;
import com.landarix.photograph.camera.view.activity.AlbumPictureCropActivity;
import com.landarix.yxslib.util.DimenUtil;
import com.tencent.bugly.crashreport.CrashReport;

import observer.StateObserver;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import task.PageUpdateTask;

import listener.ReminderMapper;
import listener.TabListener;

import base.BaseBindingActivity;

import adapter.MainPagerAdapter;
import adapter.MainTabAdapter;
import dialog.ScoreDialogFragment;
import helper.FragmentHelper;
import mapper.TabItemMapper;
import pager.PageChangeCallback;
import photo.PhotoHelper;
import settings.ViewBindings;
import state.AppState;
import storage.PrefsUtil;

@Route(path = "/App/Main")
public class MainActivity extends BaseBindingActivity<ActivityMainBinding> {
    public static final int DEFAULT_PAGE_INDEX = 0;

    public final MainPageDataSource pageDataSource = new MainPageDataSource();
    public MainTabAdapter pageAdapter;
    public PhotoHelper photoHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoHelper = AlbumPictureCropActivity.createIntent(this);

        // Crash reporting starts only when the stored firstTimeAgreePrivacyPolicy flag is true.
        boolean firstTimeAgreePrivacyPolicy = (Boolean) ViewBindings.get(Boolean.FALSE, "firstTimeAgreePrivacyPolicy");
        if (firstTimeAgreePrivacyPolicy) {
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        }
        //设置沉浸式状态栏
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        DimenUtil.adjustStatusBar(this);
        DimenUtil.adjustNavigationBar(this);

        // 禁用ViewPager滑动效果
        binding.viewPager.setUserInputEnabled(false);

        // 主页面数据适配器
        MainPagerAdapter adapter = new MainPagerAdapter(this);
        adapter.pages = pageDataSource.getPageList();
        // refresh() runs only after pages is assigned, so it works on the five pages from the data
        // source.
        adapter.refresh();
        binding.viewPager.setAdapter(adapter);

        GridLayoutManager layoutManager = (GridLayoutManager) binding.tabList.getLayoutManager();
        // tab数据适配器
        MainTabAdapter tabAdapter = new MainTabAdapter();
        pageAdapter = tabAdapter;
        List<MainPage> pageList = pageDataSource.getPageList();
        //选中第几个Tab
        int selectPos;
        // Maps the tab adapter's selected page to its index in pageList by MainPage equality. An
        // empty list, an adapter with no pages, a negative selection or a page that is not found
        // each yield 0. For example, with currentPages in the same order as pageList and
        // selectedPosition 3, the Record page is found at index 3.
        if (pageList != null && !pageList.isEmpty() && !tabAdapter.currentPages.isEmpty()) {
            int selected = tabAdapter.selectedPosition;
            if (selected >= 0) {
                MainPage page = tabAdapter.currentPages.get(selected);
                if (pageList.contains(page)) {
                    selectPos = pageList.indexOf(page);
                } else {
                    selectPos = 0;
                }
            } else {
                selectPos = 0;
            }
        } else {
            selectPos = 0;
        }
        // Computed by the same steps from the same inputs as selectPos, so both hold the same
        // index.
        int currentPos;
        if (pageList != null && !pageList.isEmpty() && !tabAdapter.currentPages.isEmpty()) {
            int selected = tabAdapter.selectedPosition;
            if (selected >= 0) {
                MainPage page = tabAdapter.currentPages.get(selected);
                if (pageList.contains(page)) {
                    currentPos = pageList.indexOf(page);
                } else {
                    currentPos = 0;
                }
            } else {
                currentPos = 0;
            }
        } else {
            currentPos = 0;
        }
        // Guards the stream below; the positions above already treat a null list as index 0.
        if (pageList == null) {
            pageList = Collections.emptyList();
        }
        // Each page becomes a tab item through a TabItemMapper bound to this adapter; collect
        // builds a new list, so it is never the reference the differ already holds.
        List tabItems = pageList.stream().map(new TabItemMapper(tabAdapter)).collect(Collectors.toList());
        // Passed down every branch below; it runs directly only when the new list is the same
        // reference as the one held.
        PageUpdateTask commitCallback = new PageUpdateTask(tabAdapter, pageList, null, 1);
        // 提交新的tab列表，列表不同时在后台计算差异后刷新
        e_2 differ = tabAdapter.differ;
        int generation = ++differ.g;
        List previousList = differ.e;
        if (tabItems == previousList) {
            commitCallback.run();
        } else {
            List previousReadOnlyList = differ.f;
            x_2 updateCallback = differ.a;
            if (tabItems == null) {
                int size = previousList.size();
                differ.e = null;
                differ.f = Collections.emptyList();
                updateCallback.a(0, size);
                differ.a(previousReadOnlyList, commitCallback);
            } else if (previousList == null) {
                differ.e = tabItems;
                differ.f = Collections.unmodifiableList(tabItems);
                updateCallback.c(0, tabItems.size());
                differ.a(previousReadOnlyList, commitCallback);
            } else {
                // Otherwise a d_2 task receiving the old list, the new list, the generation and
                // the callback is passed to differ.b.a.execute.
                differ.b.a.execute(new d_2(differ, previousList, tabItems, generation, commitCallback));
            }
        }
        tabAdapter.select(currentPos);
        tabAdapter.select(selectPos);

        binding.tabList.setAdapter(pageAdapter);

        // 主页面切换事件监听
        ViewPager2 viewPager = binding.viewPager;
        PageChangeCallback pageChangeCallback = new PageChangeCallback(this);
        viewPager.c.a.add(pageChangeCallback);
        // 侧边栏按钮点击事件
        pageAdapter.listener = new TabListener(9, this);

        AppState.updateEvent.observe(this, new UpdateObserver(1, this));
        AppState.loginEvent.observe(this, new StateObserver(2, this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4 is handled. photoSelected becomes true even when no Intent came
        // back, and in that case imagePath is null.
        if (requestCode == 4) {
            //获取到拍照和裁剪后图片路径
            AppState.imagePath = data != null ? data.getStringExtra("key_image_path") : null;
            AppState.photoSelected.setValue(true);
        }
    }

    @Override
    public final void initViews() {
    }

    /**
     * 根据近期打分状态决定是否弹出评分对话框
     */
    @Override
    public final void onResume() {
        super.onResume();
        LocalDate today = LocalDate.now();
        int total = 0;
        int count = 0;
        // 时间前了15天的时间
        LocalDate recent = today.minusDays(15);
        // Every key except recountDate must be an ISO date with an Integer value, or the parsing
        // or the cast throws. Keys dated strictly after today minus 15 days are counted and their
        // values summed, and older keys are removed as they are met.
        Map<String, ?> all = PrefsUtil.prefs("ScoreDialog").getAll();
        // 统计近半个月的打分状态，过期的记录删除
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String k = entry.getKey();
            if (k.equals("recountDate")) {
                continue;
            }
            LocalDate d = LocalDate.from(DateTimeFormatter.ISO_DATE.parse(k));
            if (d.isAfter(recent)) {
                count++;
                total += (Integer) entry.getValue();
            } else {
                PrefsUtil.prefs("ScoreDialog").edit().remove(k).apply();
            }
        }
        // Example: entries for today, three days ago and ten days ago holding 4, 4 and 3 give
        // count 3 and total 11, so the dialog shows. An entry exactly 15 days old is not after
        // recent, so it is removed instead of counted.
        boolean should = count >= 3 && total > 10;

        if (should) {
            // 清空打分记录，重新统计日期设为四个月后的月初
            PrefsUtil.prefs("ScoreDialog")
                    .edit().clear().apply();
            // From any day in month M this yields the first day of month M plus four, in the
            // system time zone.
            LocalDate date = LocalDate.now(ZoneId.systemDefault())
                    .plusMonths(4).withDayOfMonth(1);
            PrefsUtil.put("ScoreDialog",
                    "recountDate", DateTimeFormatter.ISO_DATE.format(date));
            FragmentManager manager = getSupportFragmentManager();
            String tag = ScoreDialogFragment.class.getName();
            // The fragment found under the class-name tag, possibly null, and a fresh instance are
            // both given to FragmentHelper.findOrCreate. Its result is initialised with the
            // manager and tag before it is shown.
            BaseDialog dialog = (ScoreDialogFragment) FragmentHelper.findOrCreate(manager.findFragmentByTag(tag), new ScoreDialogFragment());
            dialog.init(manager, tag);
            dialog.setOnDismissListener(new ReminderMapper(11));
            dialog.show();
        }
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
