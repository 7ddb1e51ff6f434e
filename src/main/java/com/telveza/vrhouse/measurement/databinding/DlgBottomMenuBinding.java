/*
 * Declares the typed holder for the bottom-menu dialog layout: a divider view, a RecyclerView for
 * menu entries and a cancel TextView. The static inflate and bind factories all resolve to
 * R.layout.dlg_bottom_menu. The versions without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telveza.vrhouse.measurement.R;

public abstract class DlgBottomMenuBinding extends ViewDataBinding {
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView rvMenu;
    @NonNull
    public final TextView tvCancel;
    /**
     * Subclasses pass the three views already found in the inflated tree. _localFieldCount sets
     * how many observable slots the binding reserves.
     */
    protected DlgBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line, RecyclerView rvMenu, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.rvMenu = rvMenu;
        this.tvCancel = tvCancel;
    }
    /**
     * Inflates into root, attaching only if attachToRoot is true. The returned object's view
     * fields point into the new hierarchy.
     */
    @NonNull
    public static DlgBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DlgBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DlgBottomMenuBinding>inflateInternal(inflater, R.layout.dlg_bottom_menu, root, attachToRoot, component);
    }
    @NonNull
    public static DlgBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DlgBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attach false, so layout parameters from a parent are not
        // applied.
        return ViewDataBinding.<DlgBottomMenuBinding>inflateInternal(inflater, R.layout.dlg_bottom_menu, null, false, component);
    }
    public static DlgBottomMenuBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DlgBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated; the cast assumes the view came from
        // dlg_bottom_menu.
        return (DlgBottomMenuBinding)bind(component, view, R.layout.dlg_bottom_menu);
    }
}
