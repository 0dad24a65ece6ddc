/*
 * Lists the user's pill boxes from the shared store and offers entry points to bind a device. Item
 * taps go to BoxItemClickCallback. The two bind buttons open DeviceBindActivity with opposite
 * fromInit and fromSecDevice flags. When the screen restarts, for example after returning from
 * binding, it shows loading and requests the box list again through the view model's source.
 */
package com.talmevia.fl_reminders.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.l_2;
import androidx.fragment.app.z_2;

import adapters.PillBoxAdapter;

import base.BaseBindingActivity;

import callback.BoxItemClickCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talmevia.fl_reminders.databinding.ActivitySelectBoxBinding;

import handler.RequestErrorConsumer;

import java.util.List;

import lb.m_2;

import observer.PillBoxSuccessConsumer;

import rx.RxTransformers;

import sb.d_2;

import store.SharedData;

import viewmodel.SelectBoxViewModel;

@Route(path = "/RemindersMain/SelectDevice")
public class SelectBoxActivity extends BaseBindingActivity<ActivitySelectBoxBinding> {

    public static final int DEFAULT_FLAG = 0;

    public PillBoxAdapter adapter;

    public SelectBoxViewModel presenter;

    @Override
    public final void initData() {
        // The view model is needed by onRestart, which reaches its source for the box-list
        // request.
        presenter = getViewModel(SelectBoxViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter starts from whatever the shared pill-box list holds at creation time.
        adapter = new PillBoxAdapter((List) SharedData.getPillBoxes()
                .getValue());
        binding.recyclerView.setAdapter(adapter);

        binding.backView.setOnClickListener(v -> finish());

        adapter.onItemClick =
                new BoxItemClickCallback(
                        9,
                        this);

        binding.bindDeviceView.setOnClickListener(
                v -> {
                    Intent intent =
                            new Intent(v.getContext(), DeviceBindActivity.class);
                    // This is the initial-binding path: fromInit is true and fromSecDevice is
                    // false.
                    intent.putExtra("fromInit", true).putExtra("fromSecDevice",false);
                    v.getContext().startActivity(intent);
                });

        binding.addDeviceView.setOnClickListener(
                v -> {
                    Intent intent =
                            new Intent(v.getContext(), DeviceBindActivity.class);
                    // This is the add-another-device path, with the two flags reversed.
                    intent.putExtra("fromInit", false).putExtra("fromSecDevice",true);
                    v.getContext().startActivity(intent);
                });
    }

    @Override
    public final void onRestart() {
        super.onRestart();

        // Loading is shown first, and the same z_2 instance goes to both the success consumer and
        // the error consumer.
        showLoading();
        z_2 onPillBoxesLoaded = new z_2(2, this);
        String token = l_2.c(new StringBuilder("Bearer"));
        m_2 observable = this.presenter.source.getPillBoxList(token)
                .b(RxTransformers.bindLifecycle(this));
        observable.a(new d_2<>(
                new PillBoxSuccessConsumer(this.presenter, 6, onPillBoxesLoaded),
                new RequestErrorConsumer(onPillBoxesLoaded, 1)));
    }
}
