// Stand-in for the HZ camera SDK class CallbackList (vendor SDK not served): a thread-safe list of callbacks.
package com.bralelor.camera.library.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CallbackList<T> {
    private final List<T> items = new CopyOnWriteArrayList<>();

    public void add(T item) {
        if (item != null && !items.contains(item)) items.add(item);
    }

    public void remove(T item) {
        items.remove(item);
    }

    public int size() {
        return items.size();
    }

    public T get(int index) {
        return index < items.size() ? items.get(index) : null;
    }
}
