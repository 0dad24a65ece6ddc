/*
 * Shows image URLs as square tiles in a flow layout. Each tile can have a delete icon, the last
 * tile shows a "+N" count when there are more URLs than maxCount, and an optional add tile can
 * follow the images. setImagesData rebuilds every tile from the list, loads each URL through
 * Glide, and then calls updateAddButton, which appends the add tile only while fewer than maxCount
 * URLs are held. measureChild sizes each child as a square from the column count, or at two thirds
 * of the width for a lone image in single-image mode. Clicks on tiles, delete icons, the count and
 * the add tile all go to one OnClickChildViewListener.
 */
package com.landarix.basicres.view.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.talmevia.pillcalendar.R;

import java.util.ArrayList;
import java.util.List;

import styleable.StyleableAttrs;
import widget.FlowLayout;

@SuppressLint("RestrictedApi")
public class ImageGridView extends FlowLayout {

    /**
     * Created on first need and then reused; its root is re-added after each rebuild, because
     * removeAllViews detaches it.
     */
    public ImageGridView.AddItemHolder addItemHolder;

    public int columnCount = 3;

    public boolean showDeleteButton = false;

    public Drawable deleteDrawable;

    public boolean showOverflowCount = false;

    /**
     * Caps the number of image tiles shown; at this many URLs the add tile is no longer shown.
     */
    public int maxCount = 3;

    public boolean showAddButton = false;

    public OnClickChildViewListener onClickChildViewListener;

    public boolean singleImageMode = false;

    /**
     * Held by reference: setImagesData stores the caller's list and getData returns it. Later
     * changes to that list are seen by measureChild's single-image check but not by the tiles,
     * which only setImagesData rebuilds.
     */
    public List<String> data = new ArrayList<>();

    public final void updateAddButton() {
        if (showAddButton) {
            // At or above maxCount no add tile is shown; with maxCount 3 and 3 URLs the grid holds
            // only the three image tiles.
            if (data.size() >= maxCount) {
                return;
            }

            if (addItemHolder == null) {
                addItemHolder = new ImageGridView.AddItemHolder(getContext());
            }

            View root = addItemHolder.root;
            // An add tile that is still attached is left alone, which stops duplicates when this
            // runs more than once between rebuilds.
            if (root.getParent() != null) {
                return;
            }

            // 样式
            ViewGroup.LayoutParams childParam = new ViewGroup.LayoutParams(-1, -1);
            root.setLayoutParams(childParam);

            // 监听
            root.setOnClickListener(v -> {
                if (onClickChildViewListener != null) {
                    onClickChildViewListener.onAddItemClick(v);
                }
            });

            // Index -1 appends, so the add tile always follows the image tiles.
            addView(root, -1);
        }
    }
    public static final int DEFAULT_VALUE = 0;

    public List<String> getData() {
        return data;
    }

    public OnClickChildViewListener getOnClickChildViewListener() {
        return onClickChildViewListener;
    }

    public ImageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            // Attribute indices: 2 is columns, 4 the delete-icon flag, 0 its drawable, 5 the
            // overflow count, 6 maxCount, 3 the add tile and 1 single-image mode; absent values
            // keep the field defaults.
            TypedArray theme = context.obtainStyledAttributes(attrs, StyleableAttrs.IMAGE_GRID_VIEW);
            columnCount = theme.getInteger(2, columnCount);
            showDeleteButton = theme.getBoolean(4, showDeleteButton);
            deleteDrawable = theme.getDrawable(0);
            showOverflowCount = theme.getBoolean(5, showOverflowCount);
            maxCount = theme.getInteger(6, maxCount);
            showAddButton = theme.getBoolean(3, showAddButton);
            singleImageMode = theme.getBoolean(1, singleImageMode);
            theme.recycle();
        }

        // Runs here so an empty grid already shows the add tile when it is enabled.
        updateAddButton();
    }

    @Override
    public final void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(parentWidthMeasureSpec);
        int widthMode = MeasureSpec.getMode(parentWidthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(parentHeightMeasureSpec);
        int heightMode = MeasureSpec.getMode(parentHeightMeasureSpec);

        int childWidth;
        // The size check applies to every child, so in single-image mode the add tile beside a
        // lone image is also two thirds wide. Example: parentWidth 900 gives 900 / 3 × 2 = 600.
        if (singleImageMode && getData().size() == 1) {// 单图模式的样式
            childWidth = parentWidth / 3 * 2;
        } else {
            // 每列宽度 = (总宽度 - 列间距总和) / 列数
            int verticalSpace = getLineSpacing();
            // Example: width 900, 3 columns and a gap of 12 give (900 - 24) / 3 = 292; integer
            // division drops any remainder.
            childWidth = (parentWidth - (columnCount - 1) * verticalSpace) / columnCount;
        }

        // The height spec reuses the width with the parent's height mode, which makes the tiles
        // square.
        super.measureChild(child,
                MeasureSpec.makeMeasureSpec(childWidth, widthMode),
                MeasureSpec.makeMeasureSpec(childWidth, heightMode));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setImagesData(List<String> data) {
        // Every old tile, the add tile included, is removed before the list is rebuilt.
        removeAllViews();
        this.data = data;
        new ArrayList<>();
        // Only the first min(size, maxCount) URLs get tiles, so position matches both the tile
        // index and the list index.
        for (int i = 0, imageCount = Math.min(data.size(), maxCount); i < imageCount; i++) {
            final int position = i;
            String imageUrl = data.get(i);

            ImageGridView.ImageItemHolder holder = new ImageGridView.ImageItemHolder(getContext());

            ViewGroup.LayoutParams childParam = new ViewGroup.LayoutParams(-1, -1);
            View root = holder.root;
            root.setLayoutParams(childParam);

            this.addView(root, i);

            // Each URL is loaded as a bitmap into its tile's image view with the options built
            // below. position is captured in a final local, so each listener reports its own
            // index.
            RequestBuilder<Bitmap> builder = Glide.with(getContext())
                    .asBitmap()
                    .load(imageUrl);

            a3.a_2<?> options = new a3.g_2()
                    .i(R.drawable.placeholder_loading).e(R.drawable.placeholder_error);

            builder.apply(options.q(r2.l_2.c, new r2.i_2())).into(holder.imageView);

            // 图片点击
            holder.imageView.setOnClickListener(v -> {
                if (onClickChildViewListener != null) {
                    onClickChildViewListener.onImageClick(position, holder, v);
                }
            });

            // 删除按钮
            if (showDeleteButton) {
                // The attribute drawable replaces the layout's delete icon only when one was
                // given.
                if (deleteDrawable != null) {
                    holder.deleteView.setImageDrawable(deleteDrawable);
                }
                holder.deleteView.setVisibility(View.VISIBLE);
                holder.deleteView.setOnClickListener(v -> {
                    if (onClickChildViewListener != null) {
                        onClickChildViewListener.onDeleteClick(position, holder, v);
                    }
                });
            } else {
                holder.deleteView.setVisibility(GONE);
            }

            // 多余的图片计数
            if (getData().size() > maxCount && showOverflowCount && indexOfChild(root) == maxCount - 1) {
                holder.maskView.setVisibility(VISIBLE);
                holder.maskView.setText("+" + (getData().size() - maxCount));
                holder.maskView.setOnClickListener(v -> {
                    if (onClickChildViewListener != null) {
                        onClickChildViewListener.onMaskClick(position, holder, v);
                    }
                });
            } else {
                holder.maskView.setVisibility(GONE);
            }
        }

        // The add tile is re-added only if fewer than maxCount URLs were given.
        updateAddButton();
    }

    public void setOnClickChildViewListener(OnClickChildViewListener onClickChildViewListener) {
        this.onClickChildViewListener = onClickChildViewListener;
    }

    /**
     * Views for one image tile, inflated without a parent; setImagesData replaces the root's
     * layout params with MATCH_PARENT in both directions.
     */
    public static final class ImageItemHolder {

        // 根布局
        public final ConstraintLayout root;

        // 图片
        public final ShapeableImageView imageView;

        // 删除图标
        public final ImageView deleteView;

        // 计数遮罩
        public final TextView maskView;

        public ImageItemHolder(Context context) {
            root = (ConstraintLayout) LayoutInflater.from(context)
                    .inflate(R.layout.graphic_image_grid_item, null);
            imageView = root.findViewById(R.id.iv_image);
            imageView.setBackgroundResource(R.drawable.basic_img_load_background_selector);
            deleteView = root.findViewById(R.id.iv_delete);
            maskView = root.findViewById(R.id.tv_mask);
        }
    }

    public static final class AddItemHolder {

        // 根布局
        public final ConstraintLayout root;

        public AddItemHolder(Context context) {
            root = (ConstraintLayout) LayoutInflater.from(context)
                    .inflate(R.layout.graphic_image_grid_add_item, null);
        }
    }

    /**
     * Every callback has an empty default, so callers override only the clicks they need.
     */
    public interface OnClickChildViewListener {

        default void onImageClick(int position, ImageGridView.ImageItemHolder holder, View view) {
        }


        default void onDeleteClick(int position, ImageGridView.ImageItemHolder holder, View view) {
        }


        default void onAddItemClick(View view) {
        }

        default void onMaskClick(int position, ImageGridView.ImageItemHolder holder, View view) {
        }

    }
}
