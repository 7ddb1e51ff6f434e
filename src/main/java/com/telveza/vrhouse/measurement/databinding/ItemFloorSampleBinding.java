/*
 * Declares the binding for the floor sample row layout, with two public text views for count and
 * name. It also holds two bindable variables, an ItemFloorViewModel and a FloorListAdapter, whose
 * setters are left to the implementing class. Every static inflate and bind factory resolves to
 * R.layout.item_floor_sample. The shorter overloads pass DataBindingUtil's default component to
 * the deprecated ones that take an explicit component.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.aicapture.widget.ItemFloorViewModel;
import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.adapter.FloorListAdapter;

public abstract class ItemFloorSampleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvName;

    @Bindable
    protected ItemFloorViewModel mItemViewModel;
    @Bindable
    protected FloorListAdapter mAdapter;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the implementing class
     * passes 2. Each view reference is final once assigned here.
     */
    protected ItemFloorSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView tvCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    public abstract void setItemViewModel(@Nullable ItemFloorViewModel itemViewModel);

    /**
     * Returns the stored field directly; it stays null until setItemViewModel has run.
     */
    @Nullable
    public ItemFloorViewModel getItemViewModel() {
        return mItemViewModel;
    }

    public abstract void setAdapter(@Nullable FloorListAdapter adapter);

    @Nullable
    public FloorListAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemFloorSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFloorSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; when attachToRoot is false,
        // root only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<ItemFloorSampleBinding>inflateInternal(inflater, R.layout.item_floor_sample, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFloorSampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFloorSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the returned root view is neither attached nor sized by a
        // container's layout parameters.
        return ViewDataBinding.<ItemFloorSampleBinding>inflateInternal(inflater, R.layout.item_floor_sample, null, false, component);
    }
    public static ItemFloorSampleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFloorSampleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this binding
        // type.
        return (ItemFloorSampleBinding)bind(component, view, R.layout.item_floor_sample);
    }
}
