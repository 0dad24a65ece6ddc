/*
 * Shows the post-connection screen for the box held in ConnectionManager.connectedPillBox. A box
 * named A1310 gets the fingerprint step, with add-finger and skip buttons and a clickable skip
 * span. Every other box goes straight to showSuccessState with only the add button. If no box is
 * connected, onCreate returns right after super.onCreate and sets no listeners or sizes.
 */
package com.talmevia.fl_firstconnect.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talmevia.bluetoothlib.device.PillBox;
import com.talmevia.fl_firstconnect.databinding.ActivityConnectedSuccessBinding;
import com.talmevia.pillcalendar.R;

import connection.ConnectionManager;

import actions.NextStepClickListener;
import actions.SkipClickListener;

import guide.AddFingerClickListener;

import firstconnect.SkipClickableSpan;

import base.BaseBindingActivity;

@Route(path = "/Guide/ConnectSuccess")
public class ConnectedSuccessActivity extends BaseBindingActivity<ActivityConnectedSuccessBinding> {

    public PillBox pillBox;

    public static final int DEFAULT_STATE = 0;

    @Override
    public final void initViewModel() {

    }

    /**
     * btnSkip is made INVISIBLE rather than GONE, so it keeps its space in the layout, while
     * btnAddFinger is taken out of the layout.
     */
    public final void showSuccessState() {
        binding.btnSkip.setVisibility(View.INVISIBLE);
        binding.btnAddFinger.setVisibility(View.GONE);
        binding.btnAdd.setVisibility(View.VISIBLE);
        binding.secondaryText.setText(R.string.Key_ConnectionSucceeded_Reminder);
        binding.primaryText.setText("");
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pillBox = ConnectionManager.connectedPillBox;
        if (pillBox == null)return;
        binding.btnAdd.setOnClickListener(new NextStepClickListener(6,this));

        // 根据屏幕宽度动态设置高度，宽高比1125:840
        ViewGroup.LayoutParams scrollParams = binding.image.getLayoutParams();
        // Multiplying before dividing keeps integer precision: a screen 1080 pixels wide gives
        // 1080 * 840 / 1125 = 806 pixels, with the fraction dropped.
        scrollParams.height = getResources().getDisplayMetrics().widthPixels
                * 840 / 1125;
        binding.image.setLayoutParams(scrollParams);

        if (pillBox.getName().equals("A1310")){
            binding.group.setVisibility(View.VISIBLE);
            binding.btnSkip.setVisibility(View.VISIBLE);
            binding.btnAddFinger.setVisibility(View.VISIBLE);
            binding.btnAdd.setVisibility(View.GONE);
            binding.secondaryText.setText(R.string.Key_ConnectionSucceeded_EnterFingerprint1);
            binding.primaryText.setText(R.string.Key_ConnectionSucceeded_SkipForNow1);
            // 获取字符串
            String str=getString(R.string.Key_ConnectionSucceeded_SkipForNow1);
            String skip=getString(R.string.Key_ConnectionSucceeded_Weg);
            // The Weg text must occur inside the SkipForNow1 text, since the span bounds come from
            // lastIndexOf; if it occurs more than once, only the last match becomes clickable.
            int skip_start = str.lastIndexOf(skip);
            int skip_end = skip_start + skip.length();
            SpannableString spannableString = new SpannableString(str);
            SkipClickableSpan skipIme = new SkipClickableSpan(this);
            spannableString.setSpan(skipIme, skip_start, skip_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.primaryText.setText(spannableString);
        }else {
            binding.group.setVisibility(View.INVISIBLE);
            showSuccessState();
        }
        // Both listeners are set after either branch, so they are attached even when these buttons
        // are hidden.
        binding.btnAddFinger.setOnClickListener(new AddFingerClickListener(1));
        binding.btnSkip.setOnClickListener(new SkipClickListener(7,this));
    }


}
