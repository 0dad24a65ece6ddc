/*
 * Wraps a List in MutableLiveData so that list edits notify observers. It starts with an empty
 * ArrayList, and each change ends in setValue with a new ArrayList, giving observers a new
 * reference every time. Like any setValue call, these methods belong on the main thread.
 */
package com.landarix.basiclib.constant;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ListLiveData<E> extends MutableLiveData<List<E>> {
    public ListLiveData() {
        setValue(new ArrayList<>());
    }

    public void add(E e) {
        List<E> list = getValue();
        // If a caller has set the value to null, add, addAll and remove do nothing, and only clear
        // restores a list.
        if (list != null) {
            // Edits the current list in place before copying, so the previous value that observers
            // already received changes too.
            list.add(e);
            //强制数据流转
            setValue(new ArrayList<>(list));
        }
    }

    public void addAll(Collection<E> collection) {
        List<E> list = getValue();
        if (list != null) {
            list.addAll(collection);
            //强制数据流转
            setValue(new ArrayList<>(list));
        }
    }

    public void remove(E o) {
        List<E> list = getValue();
        if (list != null) {
            list.remove(o);
            //强制数据流转
            setValue(new ArrayList<>(list));
        }
    }

    public void reverse() {
        List<E> list = getValue();
        if (list != null) {
            // Reverses a copy and leaves the current list untouched.
            List<E> reverse = new ArrayList<>(list);
            Collections.reverse(reverse);
            setValue(reverse);
        }
    }

    public void clear() {
        setValue(new ArrayList<>());
    }
}
