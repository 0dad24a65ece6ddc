/*
 * Builds a toolbar whose children are all created in code: a tinted back button that by default
 * finishes the host Activity, a centred title, and a right-anchored horizontal LinearLayout for
 * extra views. The title is either a bold single-line TextView or a layout inflated from an
 * attribute. The constructor reads styled attributes first, because they decide the tint, the
 * title text and colour, and which title view to build; the three children are then added in that
 * order. onMeasure forces a fixed height when the parent allows it. The title setters write only
 * to a TextView title.
 */
package com.landarix.basicres.view.widget.toolbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.n_2;
import androidx.appcompat.widget.w0_2;

import com.talmevia.pillcalendar.R;
import com.landarix.yxslib.util.DimenUtil;

import styleable.StyleableAttrs;

public class ThemeToolbar extends Toolbar {

    /**
     * Pixel height given to the content area in onMeasure; vertical padding is added on top of it.
     */
    public static final int TOOLBAR_PADDING_DP = DimenUtil.dp2px(42f);

    /**
     * Its visibility and click listener can be changed after construction through setShowBackBtn
     * and setOnBackClickListener.
     */
    public n_2 mBackButton;
    public LinearLayout mContainer;
    public View mTitleView;

    /**
     * Layout id read from the attribute at index 4; 0 means the built-in TextView title is used.
     */
    public int mTitleLayoutRes;

    public ThemeToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 默认样式
        int padding = DimenUtil.dp2px(5f);

        w0_2 mContentInsets = this.t;
        // The t object is created when absent, so the assignments that follow never dereference
        // null.
        if (mContentInsets == null) {
            this.t = new w0_2();
        }

        this.t.h = false;

        if (padding != Integer.MIN_VALUE) {
            this.t.e = padding;
            this.t.a = padding;
        }
        if (padding != Integer.MIN_VALUE) {
            this.t.f = padding;
            this.t.b = padding;
        }

        // These defaults apply when no attributes are supplied: the arrow is shown, the icon and
        // title are black, and there is no title text.
        boolean showBackArrow = true;
        int iconColor = getContext().getColor(R.color.colorBlack);
        String title = null;
        int titleColor = iconColor;

        if (attrs != null) {
            TypedArray theme = getContext().obtainStyledAttributes(attrs, StyleableAttrs.THEME_TOOLBAR);
            // Without a drawable at index 0, the toolbar falls back to a white background.
            if (theme.getDrawable(0) == null) {
                this.setBackgroundColor(Color.WHITE);
            }

            // 导航栏阴影
            if (theme.getBoolean(2, true)) {
                this.setElevation(getResources().getDimension(R.dimen.common_toolbar_elevation));
            }

            showBackArrow = theme.getBoolean(3, true);
            iconColor = theme.getColor(1, iconColor);
            title = theme.getString(5);
            titleColor = theme.getColor(6, titleColor);

            mTitleLayoutRes = theme.getResourceId(4, 0);

            // Recycled only after every value has been read; the TypedArray must not be used
            // afterwards.
            theme.recycle();
        }

        Context viewContext = this.getContext();

        n_2 backView = new n_2(viewContext, null);
        mBackButton = backView;

        // 自定义着色
        backView.setImageTintList(ColorStateList.valueOf(iconColor));
        // SRC_IN paints iconColor only where the icon has pixels, keeping the icon's shape.
        backView.setImageTintMode(PorterDuff.Mode.SRC_IN);

        backView.setImageResource(R.drawable.theme_icon_toolbar_back);
        // Only the left padding changes, to 10dp; the other three sides keep the view's own
        // values.
        backView.setPadding(DimenUtil.dp2px(10f),
                backView.getPaddingTop(),
                backView.getPaddingRight(),
                backView.getPaddingBottom());

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT);
        this.addView(backView, layoutParams);

        // 返回
        backView.setOnClickListener(v -> {
            // The default click finishes only when the toolbar's context is an Activity; with any
            // other context it does nothing.
            if (viewContext instanceof Activity) {
                ((Activity) viewContext).finish();
            }
        });

        mBackButton.setVisibility(showBackArrow ? VISIBLE : GONE);

        Context titleContext = this.getContext();

        // 自定义标题样式
        if (mTitleLayoutRes != 0) {
            // Inflating with this toolbar as parent but attachToRoot false yields the XML layout
            // params without adding the view; it is added once, after both branches.
            mTitleView = LayoutInflater.from(titleContext).inflate(mTitleLayoutRes, this, false);

            LayoutParams params = new LayoutParams(mTitleView.getLayoutParams());
            // A title layout that asks for MATCH_PARENT width first gets width 0, and the posted
            // runnable restores MATCH_PARENT after the constructor returns; other widths are kept
            // as inflated.
            boolean wrapLayout = params.width == LayoutParams.MATCH_PARENT;
            if (wrapLayout) {
                params.width = 0;
            }

            params.a = Gravity.CENTER;

            mTitleView.setLayoutParams(params);

            if (wrapLayout) {
                post(() -> {
                    params.width = LayoutParams.MATCH_PARENT;
                    params.a = Gravity.CENTER;
                    mTitleView.setLayoutParams(params);
                });
            }
        } else {
            // 默认标题样式
            TextView titleView = new TextView(titleContext);
            // The default title is at most 280dp wide and one line long, ellipsized at the end,
            // 17dp bold and centred.
            titleView.setMaxWidth(DimenUtil.dp2px(280f));
            titleView.setMaxLines(1);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            titleView.setTextColor(titleColor);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
            titleView.setTypeface(null, Typeface.BOLD);
            titleView.setText(title);

            titleView.setGravity(Gravity.CENTER);
            titleView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

            mTitleView = titleView;
        }
        // Added after the back button and before the container, so the child order is back, title,
        // container.
        this.addView(mTitleView);

        // 右侧容器
        mContainer = new LinearLayout(this.getContext());
        mContainer.setOrientation(LinearLayout.HORIZONTAL);
        mContainer.setGravity(Gravity.CENTER_VERTICAL);

        // Container anchored right, as tall as the toolbar. Views added to it line up horizontally,
        // centred vertically.
        LayoutParams rightParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.RIGHT);
        this.addView(mContainer, rightParam);
    }

    public View getTitleView() {
        return mTitleView;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: if TOOLBAR_PADDING_DP is 126 and both paddings are 0, an AT_MOST spec of 200
        // becomes EXACTLY 126. AT_MOST 126 or 100, and any EXACTLY spec, pass through unchanged.
        // UNSPECIFIED becomes EXACTLY 126.
        int targetHeight = TOOLBAR_PADDING_DP + this.getPaddingTop() + this.getPaddingBottom();

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // 高度未限定或可容纳时使用固定高度
        boolean valid = false;
        if (heightMode == MeasureSpec.AT_MOST) {
            if (targetHeight < heightSize) {
                valid = true;
            }
        } else if (heightMode == MeasureSpec.UNSPECIFIED) {
            valid = true;
        }

        if (valid) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Replaces the default listener that finishes the Activity.
     */
    public void setOnBackClickListener(OnClickListener listener) {
        mBackButton.setOnClickListener(listener);
    }

    public void setShowBackBtn(boolean isShow) {
        mBackButton.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Title calls reach mTitleView only when it is a TextView, and they never call super. A custom
     * title layout whose root is not a TextView therefore ignores them.
     */
    @Override
    public void setTitle(int resId) {
        if (mTitleView instanceof TextView) {
            ((TextView) mTitleView).setText(resId);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (mTitleView instanceof TextView) {
            ((TextView) mTitleView).setText(title);
        }
    }

    /**
     * Same rule as setTitle: ignored unless the title view is a TextView.
     */
    @Override
    public void setTitleTextColor(int color) {
        if (mTitleView instanceof TextView) {
            ((TextView) mTitleView).setTextColor(color);
        }
    }

    @Override
    public void setTitleTextColor(ColorStateList colors) {
        if (mTitleView instanceof TextView) {
            ((TextView) mTitleView).setTextColor(colors);
        }
    }
}
