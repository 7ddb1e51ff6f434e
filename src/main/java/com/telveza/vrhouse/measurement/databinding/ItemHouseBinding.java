/*
 * Declares the binding for the house item layout: eleven public, final view references, including
 * a card, two image views, five SuperTextViews and three text views. It also has two bindable
 * variables, an ItemPropertyViewModel and a PropertyHandle. Their setters are abstract and left to
 * the implementing class, while the getters return the protected fields directly. Every inflate
 * and bind factory targets R.layout.item_house, and the shorter overloads supply DataBindingUtil's
 * default component.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.home.house.ItemPropertyViewModel;
import com.telveza.vrhouse.measurement.utils.PropertyHandle;

public abstract class ItemHouseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bgDefaultGray;
    @NonNull
    public final CardView cvShow;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final SuperTextView stvFirst;
    @NonNull
    public final SuperTextView stvMore;
    @NonNull
    public final SuperTextView stvSecond;
    @NonNull
    public final SuperTextView stvStatus;
    @NonNull
    public final SuperTextView stvThird;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    /**
     * Stays null until the subclass setter runs, so getItemViewModel can return null.
     */
    @Bindable
    protected ItemPropertyViewModel mItemViewModel;
    /**
     * Follows the same null rule as mItemViewModel and is read back through
     * getClickPropertyHandle.
     */
    @Bindable
    protected PropertyHandle mClickPropertyHandle;

    /**
     * Views must be passed in this exact order, since the subclass maps its binding array slots
     * onto these parameters; each field is final and fixed from here on.
     */
    protected ItemHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView bgDefaultGray, CardView cvShow, ImageView ivCover, SuperTextView stvFirst,
                               SuperTextView stvMore, SuperTextView stvSecond, SuperTextView stvStatus, SuperTextView stvThird,
                               TextView tvId, TextView tvName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgDefaultGray = bgDefaultGray;
        this.cvShow = cvShow;
        this.ivCover = ivCover;
        this.stvFirst = stvFirst;
        this.stvMore = stvMore;
        this.stvSecond = stvSecond;
        this.stvStatus = stvStatus;
        this.stvThird = stvThird;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    public abstract void setItemViewModel(@Nullable ItemPropertyViewModel itemViewModel);

    @Nullable
    public ItemPropertyViewModel getItemViewModel() {
        return mItemViewModel;
    }

    public abstract void setClickPropertyHandle(@Nullable PropertyHandle clickPropertyHandle);

    @Nullable
    public PropertyHandle getClickPropertyHandle() {
        return mClickPropertyHandle;
    }

    @NonNull
    public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemHouseBinding>inflateInternal(inflater, R.layout.item_house, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back unattached and without a container's layout
        // parameters.
        return ViewDataBinding.<ItemHouseBinding>inflateInternal(inflater, R.layout.item_house, null, false, component);
    }
    public static ItemHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHouseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_house; the cast assumes the view belongs to this
        // layout.
        return (ItemHouseBinding)bind(component, view, R.layout.item_house);
    }
}
