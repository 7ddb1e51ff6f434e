/*
 * Declares the typed binding for the frg_link layout. Public final fields hold its views, and
 * three bindable fields hold the fragment, view model and selected property entity; abstract
 * setters write them and plain getters read them. The static inflate and bind factories all target
 * the frg_link layout id, and the overloads without a component use the data-binding default
 * component.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;

public abstract class FrgLinkBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout coordinatorLayout;
    public final androidx.cardview.widget.CardView cvFirst;
    public final androidx.cardview.widget.CardView cvSecond;
    public final android.view.View lineBar;
    public final android.widget.TextView linkBtn;
    public final android.widget.ImageView linkQrcode;
    public final android.widget.TextView linkTv;
    /**
     * Written by the subclass setters, which also report the change through notifyPropertyChanged
     * so observers of these properties hear it.
     */
    @Bindable
    protected com.telveza.vrhouse.measurement.feature.home.house.link.LinkFragment mView;
    @Bindable
    protected com.telveza.vrhouse.measurement.feature.home.house.link.LinkViewModel mViewModel;
    @Bindable
    protected com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity mSelectedProperty;

    /**
     * _localFieldCount is the number of observable fields the subclass listens to; the view
     * arguments come from the subclass's mapped binding slots.
     */
    protected FrgLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout coordinatorLayout
        , androidx.cardview.widget.CardView cvFirst
        , androidx.cardview.widget.CardView cvSecond
        , android.view.View lineBar
        , android.widget.TextView linkBtn
        , android.widget.ImageView linkQrcode
        , android.widget.TextView linkTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.cvFirst = cvFirst;
        this.cvSecond = cvSecond;
        this.lineBar = lineBar;
        this.linkBtn = linkBtn;
        this.linkQrcode = linkQrcode;
        this.linkTv = linkTv;
    }
    public abstract void setView(com.telveza.vrhouse.measurement.feature.home.house.link.LinkFragment View);
    public com.telveza.vrhouse.measurement.feature.home.house.link.LinkFragment getView() {
        return mView;
    }
    public abstract void setViewModel(com.telveza.vrhouse.measurement.feature.home.house.link.LinkViewModel ViewModel);
    public com.telveza.vrhouse.measurement.feature.home.house.link.LinkViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setSelectedProperty(com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity SelectedProperty);
    public com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity getSelectedProperty() {
        return mSelectedProperty;
    }
    /**
     * Per LayoutInflater rules, root supplies layout params, and attachToRoot true also adds the
     * inflated view to it.
     */
    public static FrgLinkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgLinkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FrgLinkBinding>inflateInternal(inflater, R.layout.frg_link, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view has no parent layout params until it is added
     * somewhere.
     */
    public static FrgLinkBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgLinkBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FrgLinkBinding>inflateInternal(inflater, R.layout.frg_link, null, false, component);
    }
    /**
     * Expects the root view of an inflated frg_link layout and binds it with the default
     * component.
     */
    public static FrgLinkBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgLinkBinding bind(android.view.View view, Object component) {
        return (FrgLinkBinding)bind(component, view, R.layout.frg_link);
    }
}
