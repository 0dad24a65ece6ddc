/*
 * Data binding mapper for a module with no bound layouts of its own: it passes lookups on to two
 * dependency mappers and answers its own binder, layout-id and BR-name queries with null, 0 or
 * "_all".
 */
package com.talmevia.pillcalendar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * A bound layout id maps to a positive value here; the map is created empty, and
     * SparseIntArray.get returns 0 for absent keys.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);
   
    @Override
    public List<DataBinderMapper> collectDependencies(){
        // Mappers are returned in this order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.landarix.photograph.DataBinderMapperImpl());
        return result;
    }
   
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId){
        // The tag check runs only for mapped layouts; any other id goes straight to null.
        if(DataBinderMapperImpl.layoutIds.get(layoutId) > 0) {
            if(view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
   
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,int layoutId){
        // A null or empty array returns null before view[0] could be read.
        if(view == null || view.length == 0) {
            return null;
        }
        if(DataBinderMapperImpl.layoutIds.get(layoutId) > 0) {
            if(view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag){
        // No layout of this module is bound.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId){
        // BR id 0 is the catch-all "_all" entry; every other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
