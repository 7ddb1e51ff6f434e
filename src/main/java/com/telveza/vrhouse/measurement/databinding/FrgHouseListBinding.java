/*
 * Declares the abstract binding for the house list layout. It holds public references to the
 * recycler and the refresh layout, the fragment and view model variables, and static helpers that
 * inflate or bind the frg_house_list layout, while subclasses supply the setters.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;

public abstract class FrgHouseListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView homeRecycler;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout homeSmartRefresh;
    @Bindable
    protected com.telveza.vrhouse.measurement.feature.home.house.list.HouseListFragment mView;
    @Bindable
    protected com.telveza.vrhouse.measurement.feature.home.house.list.HouseListViewModel mViewModel;
    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots this binding
     * will track.
     */
    protected FrgHouseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView homeRecycler
        , com.scwang.smartrefresh.layout.SmartRefreshLayout homeSmartRefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeRecycler = homeRecycler;
        this.homeSmartRefresh = homeSmartRefresh;
    }
    public abstract void setView(@Nullable com.telveza.vrhouse.measurement.feature.home.house.list.HouseListFragment View);
    @Nullable
    public com.telveza.vrhouse.measurement.feature.home.house.list.HouseListFragment getView() {
        return mView;
    }
    public abstract void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.house.list.HouseListViewModel ViewModel);
    @Nullable
    public com.telveza.vrhouse.measurement.feature.home.house.list.HouseListViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The non-deprecated overloads delegate to the deprecated ones with DataBindingUtil's default
     * component, so all four inflate paths end in inflateInternal with the same layout id.
     */
    @NonNull
    public static FrgHouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgHouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgHouseListBinding>inflateInternal(inflater, R.layout.frg_house_list, root, attachToRoot, component);
    }
    @NonNull
    public static FrgHouseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgHouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is not attached; callers
        // add it to a container themselves.
        return ViewDataBinding.<FrgHouseListBinding>inflateInternal(inflater, R.layout.frg_house_list, null, false, component);
    }
    public static FrgHouseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgHouseListBinding bind(@NonNull View view, @Nullable Object component) {
        // This goes through ViewDataBinding.bind with this layout id and casts the result to this
        // binding type.
        return (FrgHouseListBinding)bind(component, view, R.layout.frg_house_list);
    }
}
