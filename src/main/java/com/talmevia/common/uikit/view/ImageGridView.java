/*
 * Lays out image URLs as a grid of square tiles on top of a flow layout, with an optional add tile
 * at the end. The constructor reads the options from XML attributes, and setImagesData then
 * rebuilds the children: one ImageItemHolder per shown URL, with Glide loading each picture,
 * followed by the add button from updateAddButton. measureChild sizes every child to a square cell
 * whose side comes from spanCount and the line spacing. Taps on tiles go to listener objects that
 * are built with this view and the tile's holder, and the OnChildViewClickListener stored here is
 * read through its getter.
 */
package com.talmevia.common.uikit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.util.AttrIds;
import app.common.grid.listeners.ImageActionClickListener;
import app.common.grid.listeners.ImageAddClickListener;
import app.common.grid.listeners.ImageItemClickListener;
import app.common.grid.listeners.ImageRemoveClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.internal.FlowLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.talmevia.common.uikit.R;
import com.talmevia.common.uikit.UtilKt;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("RestrictedApi")
public class ImageGridView extends FlowLayout {
    public int spanCount = 3;
    public boolean showDeleteButton = false;
    public Drawable deleteDrawable;
    public boolean showOverflowCount = false;
    public int maxCount = 3;
    public boolean showAddButton = false;
    public boolean singleImageLarge = false;

    public List<String> data = new ArrayList<>();
    public OnChildViewClickListener onClickChildViewListener;
    public AddButtonHolder addButton;

    public ImageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Attributes are read by index from AttrIds.imageGridViewAttrs, so the indices must
            // match the order of that array; without attrs the field defaults stay in place.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.imageGridViewAttrs);
            spanCount = typedArray.getInteger(2, 3);
            showDeleteButton = typedArray.getBoolean(4, false);
            deleteDrawable = typedArray.getDrawable(0);
            showOverflowCount = typedArray.getBoolean(5, false);
            maxCount = typedArray.getInteger(6, 3);
            showAddButton = typedArray.getBoolean(3, false);
            singleImageLarge = typedArray.getBoolean(1, false);
            typedArray.recycle();
        }
        // The data is still empty here, so the add tile shows from the start whenever
        // showAddButton is set and maxCount is above zero.
        updateAddButton();
    }

    public final void updateAddButton() {
        // The add tile appears only while there is room, e.g. with maxCount 3 it follows two
        // images as the third child and is left out once three or more are given.
        if (!showAddButton || data.size() >= maxCount) {
            return;
        }
        // One holder is created lazily and then reused for every rebuild.
        if (addButton == null) {
            addButton = new AddButtonHolder(getContext());
        }
        // The parent check stops a second insert; removeAllViews in setImagesData detaches the
        // tile, so it is appended again after each rebuild.
        if (addButton.rootView.getParent() != null) {
            return;
        }
        addButton.rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addButton.rootView.setOnClickListener(new ImageActionClickListener(this));
        // Index -1 appends, so the add tile always follows the image tiles.
        addView(addButton.rootView, -1);
    }

    public List<String> getData() {
        return data;
    }

    public OnChildViewClickListener getOnClickChildViewListener() {
        return onClickChildViewListener;
    }

    @Override
    public void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        final int parentWidth = MeasureSpec.getSize(parentWidthMeasureSpec);
        int widthMode = MeasureSpec.getMode(parentWidthMeasureSpec);
        MeasureSpec.getSize(parentHeightMeasureSpec);
        int heightMode = MeasureSpec.getMode(parentHeightMeasureSpec);
        int parentLength;

        // A lone image gets two thirds of the width, e.g. 330 px gives (330 / 3) * 2 = 220, using
        // integer division.
        if (singleImageLarge && getData().size() == 1) {
            parentLength = (parentWidth / 3) * 2;
        } else {
            // Otherwise the line spacing is taken out once for each gap between columns, e.g.
            // width 330, spacing 15 and spanCount 3 give (330 - 30) / 3 = 100 px.
            final int horizontalGapTotal = getLineSpacing() * (spanCount - 1);
            parentLength = (parentWidth - horizontalGapTotal) / spanCount;
        }
        final int parentWidthMeasureSpecOverride = MeasureSpec.makeMeasureSpec(parentLength,
                widthMode);
        // The height is EXACTLY the same length while the width keeps the parent's mode, which
        // makes cells square for children that match their parent.
        final int parentHeightMeasureSpecOverride = MeasureSpec.makeMeasureSpec(parentLength,
                MeasureSpec.EXACTLY);
        super.measureChild(child, parentWidthMeasureSpecOverride, parentHeightMeasureSpecOverride);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setImagesData(List<String> list) {

        removeAllViews();

        // The caller's list itself is kept, so getData and the overflow count read the list as it
        // is at the time they run.
        this.data = list;

        List<ImageItemHolder> viewHolders = new ArrayList<>();

        // At most maxCount tiles are built; any URLs past that are not shown.
        for (int i = 0, len = Math.min(list.size(), maxCount); i < len; i++) {

            String url = list.get(i);

            ImageItemHolder imageItemHolder = new ImageItemHolder(getContext());
            // The item layout is inflated without a parent, so its layout params must be set here
            // before it is added.
            imageItemHolder.rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            addView(imageItemHolder.rootView, i);

            // load image
            Glide.with(UtilKt.getApplicationContext())
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(2131689485)
                            .error(2131689484).centerCrop())
                    .into(imageItemHolder.imageView);

            imageItemHolder.imageView.setOnClickListener(new ImageItemClickListener(this, imageItemHolder));

            if (showDeleteButton) {
                if (deleteDrawable != null) {
                    imageItemHolder.deleteView.setImageDrawable(deleteDrawable);
                }
                imageItemHolder.deleteView.setVisibility(VISIBLE);
                imageItemHolder.deleteView.setOnClickListener(new ImageRemoveClickListener(this, imageItemHolder));
            } else {
                imageItemHolder.deleteView.setVisibility(GONE);
            }


            // The last shown tile gets the overflow label, e.g. 5 URLs with maxCount 3 put "+2" on
            // the third tile.
            if (getData().size() > maxCount && showOverflowCount && indexOfChild(imageItemHolder.rootView) == maxCount - 1) {
                imageItemHolder.countText.setVisibility(VISIBLE);
                String text = "+" + (getData().size() - maxCount);
                imageItemHolder.countText.setText(text);
                imageItemHolder.countText.setOnClickListener(new ImageAddClickListener(this));
            } else {
                imageItemHolder.countText.setVisibility(GONE);
            }
        }

        // Runs after the loop so that the add tile ends up after the images.
        updateAddButton();
    }

    public void setOnClickChildViewListener(OnChildViewClickListener l) {
        onClickChildViewListener = l;
    }

    public static class ImageItemHolder {
        public ConstraintLayout rootView;
        public ShapeableImageView imageView;
        public ImageView deleteView;
        public TextView countText;

        public ImageItemHolder(Context context) {
            // Inflated with a null parent; setImagesData gives it layout params afterwards.
            rootView = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.item_image_grid_view_image_child, null);
            imageView = rootView.findViewById(R.id.gridViewChild_IMG_image);
            imageView.setBackgroundResource(R.drawable.bg_stroke_1dp_figma_gray_500_radius_10dp);
            deleteView = rootView.findViewById(R.id.gridViewChild_IMG_delete);
            countText = rootView.findViewById(R.id.gridViewChild_TXT_count);
        }
    }

    public static class AddButtonHolder {
        public ConstraintLayout rootView;

        public AddButtonHolder(Context context) {
            rootView = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.item_image_grid_view_update_child, null);
        }
    }

    /**
     * Callbacks for the add tile, image taps, delete taps and the overflow label.
     */
    public interface OnChildViewClickListener {

        void onAddClick();

        void onImageClick(ImageView view, int position, String data);

        void onDeleteClick(int position, String data);

        void onMoreClick();
    }
}
