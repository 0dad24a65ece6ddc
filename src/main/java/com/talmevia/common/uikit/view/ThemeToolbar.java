/*
 * Builds a toolbar from XML attributes with an optional back arrow on the left, a centered title
 * and a right-aligned horizontal container for extra views. The title is a single-line bold
 * TextView unless a layout resource is given, in which case that layout is inflated instead.
 * onMeasure keeps the measured width but sets the height to 44dp, limited by the parent's height
 * spec.
 */
package com.talmevia.common.uikit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.common.util.AttrIds;
import app.common.grid.listeners.ToolbarBackClickListener;

import com.talmevia.common.uikit.R;
import com.talmevia.common.uikit.UtilKt;

public class ThemeToolbar extends Toolbar {

    /**
     * Converted once, when the class is loaded.
     */
    public static final int DEFAULT_HEIGHT = UtilKt.dpToPx(44f);

    public boolean showBackButton;
    public String titleText;
    public int titleResId;
    public int titleTextColor;
    public ImageView backButton;
    public View titleView;
    public LinearLayout endContainer;

    public ThemeToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        final int toolbarHorizontalInset = UtilKt.dpToPx(5f);
        // Sets a 5dp content inset on both the start and end sides.
        setContentInsetsAbsolute(toolbarHorizontalInset, toolbarHorizontalInset);
        setElevation(UtilKt.dpToPx(1f));

        Context toolbarContext = getContext();
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AttrIds.attrsGroupC);
            // The back button defaults to shown when the attribute is missing; without any attrs
            // the field stays false and no arrow is added.
            showBackButton = typedArray.getBoolean(1, true);

            typedArray.getColor(0, -1);

            titleText = typedArray.getString(3);
            // The default -1 is opaque white; without attrs the color stays 0, which is fully
            // transparent.
            titleTextColor = typedArray.getColor(4, -1);
            titleResId = typedArray.getResourceId(2, 0);
            typedArray.recycle();
        }

        if (showBackButton) {
            backButton = new ImageView(toolbarContext);
            backButton.setPadding(UtilKt.dpToPx(10f), 10, 0, 10);
            backButton.setImageResource(R.drawable.ic_arrow_back);
            LayoutParams backBtnParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            addView(backButton, backBtnParams);
            backButton.setOnClickListener(new ToolbarBackClickListener(this));
        }

        final LayoutParams titleViewLayoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);

        // A resource id of 0 means no title layout was given, so a plain TextView is built
        // instead.
        if (titleResId == 0) {
            TextView tpNameTXT = new TextView(toolbarContext);
            tpNameTXT.setMaxWidth(UtilKt.dpToPx(280f));
            tpNameTXT.setMaxLines(1);
            tpNameTXT.setTextColor(titleTextColor);
            tpNameTXT.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
            tpNameTXT.getPaint().setFakeBoldText(true);
            tpNameTXT.setText(titleText);
            tpNameTXT.setGravity(Gravity.CENTER);
            titleView = tpNameTXT;
        } else {
            // attachToRoot is false so the view can be added below with the centered layout
            // params.
            titleView = LayoutInflater.from(toolbarContext).inflate(titleResId, this, false);
        }
        addView(titleView, titleViewLayoutParams);


        endContainer = new LinearLayout(toolbarContext);
        endContainer.setOrientation(LinearLayout.HORIZONTAL);
        endContainer.setGravity(Gravity.CENTER_VERTICAL);

        // Fills the toolbar's height and sits on the right; callers can put their own views into
        // endContainer.
        LayoutParams endViewLayoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.RIGHT);
        addView(endContainer, endViewLayoutParams);
    }

    public ImageView getBtnBack() {
        return backButton;
    }

    public View getTitleView() {
        return titleView;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // resolveSize gives 44dp when the height is unspecified, at most the given size under
        // AT_MOST, and exactly the given size under EXACTLY.
        setMeasuredDimension(getMeasuredWidth(), resolveSize(DEFAULT_HEIGHT, heightMeasureSpec));
    }
}
