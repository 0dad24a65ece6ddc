package com.talmevia.pillcalendar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import n.k.b;
import n.k.c_2;

public class DataBinderMapperImpl extends b {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);
   
    public List<b> a(){
        // Mappers are returned in this order, and the list always holds exactly three entries.
        ArrayList<b> result = new ArrayList<b>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.landarix.photograph.DataBinderMapperImpl());
        result.add(new com.zhihu.matisse.DataBinderMapperImpl());
        return result;
    }
   
    public ViewDataBinding b(c_2 component, View view, int layoutId){
        // SparseIntArray.get returns 0 for a missing key, so only ids stored with a positive value
        // require a tagged view.
        if(DataBinderMapperImpl.layoutIds.get(layoutId) > 0) {
            if(view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
   
    public ViewDataBinding c(c_2 component, View[] view,int layoutId){
        // A null or empty array returns here, before view[0] is read.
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
}
