/*
 * Connects the data binding runtime to seven layouts of this module. The static layoutIdToTypeMap
 * turns each R.layout id into a local code from 1 to 7. getDataBinder uses that code to pick a
 * case, checks that the root view's tag matches the layout, and constructs the matching binding
 * class. getLayoutId runs the other way: it rebuilds each expected tag from the resource entry
 * name and returns the first layout id whose tag matches. collectDependencies supplies the
 * androidx base-adapters mapper as the one further mapper.
 */
package com.landarix.photograph;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.util.helper.LogUtil;
import com.talmevia.common.uikit.UtilKt;
import app.binding.ImageItemBinding;
import app.binding.ShapeTextItemBinding;
import app.binding.GestureImageBinding;
import app.binding.ImageShapeBinding;
import app.binding.CameraBinding;
import app.binding.InfoBinding;
import app.binding.ToolbarListBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout id is not one of this mapper's.
   */
  private static final int LAYOUT_ALBUMACTIVITY = 1;

  private static final int LAYOUT_ALBUMIMGIMAGEITEM = 2;

  private static final int LAYOUT_ALBUMITEM = 3;

  private static final int LAYOUT_ALBUMPREVIEWACTIVITY = 4;

  private static final int LAYOUT_ALBUMSELECTEDITEM = 5;

  private static final int LAYOUT_DEFAULTCAMERAACTIVITY = 6;

  private static final int LAYOUT_DEFAULTCAMERAPREVIEWVIEWSTUB = 7;

  /**
   * Sized for its seven entries and filled once by the static block below. getDataBinder reads it
   * by key and getLayoutId walks it by index.
   */
  public static final SparseIntArray layoutIdToTypeMap = new SparseIntArray(7);

  static {
    layoutIdToTypeMap.put(R.layout.album_activity, LAYOUT_ALBUMACTIVITY);
    layoutIdToTypeMap.put(R.layout.album_img_image_item, LAYOUT_ALBUMIMGIMAGEITEM);
    layoutIdToTypeMap.put(R.layout.album_item, LAYOUT_ALBUMITEM);
    layoutIdToTypeMap.put(R.layout.album_preview_activity, LAYOUT_ALBUMPREVIEWACTIVITY);
    layoutIdToTypeMap.put(R.layout.album_selected_item, LAYOUT_ALBUMSELECTEDITEM);
    layoutIdToTypeMap.put(R.layout.default_camera_activity, LAYOUT_DEFAULTCAMERAACTIVITY);
    layoutIdToTypeMap.put(R.layout.default_camera_preview_view_stub, LAYOUT_DEFAULTCAMERAPREVIEWVIEWSTUB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the map yields 0, which skips every check and ends in the final
    // null.
    int localizedLayoutId = layoutIdToTypeMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag is what ties this view to one layout file, so a missing tag is an error
      // rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALBUMACTIVITY: {
          // Only the exact "_0" tag is accepted. Any other tag on a view of this layout, such as
          // "layout/album_activity_1", ends in the IllegalArgumentException below, whose message
          // carries the tag received.
          if ("layout/album_activity_0".equals(tag)) {
            return new ToolbarListBinding(component, view);
          }
          throw new IllegalArgumentException(LogUtil.format("The tag for album_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_ALBUMIMGIMAGEITEM: {
          if ("layout/album_img_image_item_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException(LogUtil.format("The tag for album_img_image_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ALBUMITEM: {
          if ("layout/album_item_0".equals(tag)) {
            return new ShapeTextItemBinding(component, view);
          }
          throw new IllegalArgumentException(LogUtil.format("The tag for album_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ALBUMPREVIEWACTIVITY: {
          if ("layout/album_preview_activity_0".equals(tag)) {
            return new GestureImageBinding(component, view);
          }
          throw new IllegalArgumentException(LogUtil.format("The tag for album_preview_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_ALBUMSELECTEDITEM: {
          if ("layout/album_selected_item_0".equals(tag)) {
            return new ImageShapeBinding(component, view);
          }
          throw new IllegalArgumentException(LogUtil.format("The tag for album_selected_item is invalid. Received: ", tag));
        }
        case  LAYOUT_DEFAULTCAMERAACTIVITY: {
          if ("layout/default_camera_activity_0".equals(tag)) {
            return new CameraBinding(component, view);
          }
          throw new IllegalArgumentException(LogUtil.format("The tag for default_camera_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_DEFAULTCAMERAPREVIEWVIEWSTUB: {
          if ("layout/default_camera_preview_view_stub_0".equals(tag)) {
            return new InfoBinding(component, view);
          }
          throw new IllegalArgumentException(LogUtil.format("The tag for default_camera_preview_view_stub is invalid. Received: ", tag));
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToTypeMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The tag names the layout as "layout/<name>_0".
    for (int i = 0; i < layoutIdToTypeMap.size(); i++) {
      // Each key is tried in index order. The first match wins, and falling out of the loop gives
      // 0.
      int layoutId = layoutIdToTypeMap.keyAt(i);
      // The entry name is read through UtilKt.getApplicationContext, so that context must be
      // available. For R.layout.album_item the name is album_item, which is joined to "layout/"
      // through LogUtil.format and then suffixed with "_0".
      if (tag.equals(LogUtil.format("layout/", UtilKt.getApplicationContext().getResources().getResourceEntryName(layoutId)) + "_0")) {
        return layoutId;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name here, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

}
