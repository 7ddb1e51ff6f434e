/*
 * Declares the abstract binding for the house info layout. It holds public references to the
 * layout's text fields, labels, divider views, door-facing icon and action button, plus three
 * bindable variables: the fragment, the view model and the selected property. Static helpers
 * inflate or bind the frg_houseinfo layout. Concrete subclasses implement the three setters and
 * the binding logic, while this class only stores the references.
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

import com.telveza.vrhouse.measurement.R;

public abstract class FrgHouseinfoBinding extends ViewDataBinding {
    @NonNull
    public final com.coorchice.library.SuperTextView btnActive;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout coordinatorLayout;
    @NonNull
    public final android.widget.EditText etHouseId;
    @NonNull
    public final android.widget.EditText etHouseName;
    @NonNull
    public final android.widget.ImageView ivRightDoorFacing;
    @NonNull
    public final View lineBar;
    @NonNull
    public final View lineHouseDoorFacing;
    @NonNull
    public final View lineHouseId;
    @NonNull
    public final View lineHouseName;
    @NonNull
    public final TextView tvHouseDoorFacing;
    @NonNull
    public final TextView tvHouseDoorFacingContent;
    @NonNull
    public final TextView tvHouseId;
    @NonNull
    public final TextView tvHouseName;
    /**
     * The bindable fields are protected so subclass setters can assign them. The getters below
     * return whatever was last set, and null before any assignment.
     */
    @Bindable
    protected com.telveza.vrhouse.measurement.feature.home.house.houseinfo.HouseInfoFragment mView;
    @Bindable
    protected com.telveza.vrhouse.measurement.feature.home.house.houseinfo.HouseInfoViewModel mViewModel;
    /**
     * This holds the KFPropertyListEntity for this screen; it is read through getSelectedProperty
     * and assigned only through the abstract setter.
     */
    @Bindable
    protected com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity mSelectedProperty;
    /**
     * The subclass passes each view already cast from its mapped slot, and _localFieldCount tells
     * ViewDataBinding how many observable slots to track.
     */
    protected FrgHouseinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.coorchice.library.SuperTextView btnActive
        , androidx.constraintlayout.widget.ConstraintLayout coordinatorLayout
        , android.widget.EditText etHouseId
        , android.widget.EditText etHouseName
        , android.widget.ImageView ivRightDoorFacing
        , View lineBar
        , View lineHouseDoorFacing
        , View lineHouseId
        , View lineHouseName
        , TextView tvHouseDoorFacing
        , TextView tvHouseDoorFacingContent
        , TextView tvHouseId
        , TextView tvHouseName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActive = btnActive;
        this.coordinatorLayout = coordinatorLayout;
        this.etHouseId = etHouseId;
        this.etHouseName = etHouseName;
        this.ivRightDoorFacing = ivRightDoorFacing;
        this.lineBar = lineBar;
        this.lineHouseDoorFacing = lineHouseDoorFacing;
        this.lineHouseId = lineHouseId;
        this.lineHouseName = lineHouseName;
        this.tvHouseDoorFacing = tvHouseDoorFacing;
        this.tvHouseDoorFacingContent = tvHouseDoorFacingContent;
        this.tvHouseId = tvHouseId;
        this.tvHouseName = tvHouseName;
    }
    public abstract void setView(@Nullable com.telveza.vrhouse.measurement.feature.home.house.houseinfo.HouseInfoFragment View);
    @Nullable
    public com.telveza.vrhouse.measurement.feature.home.house.houseinfo.HouseInfoFragment getView() {
        return mView;
    }
    public abstract void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.house.houseinfo.HouseInfoViewModel ViewModel);
    @Nullable
    public com.telveza.vrhouse.measurement.feature.home.house.houseinfo.HouseInfoViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Like setView and setViewModel, this setter is implemented by the subclass; the base class
     * offers only the getter.
     */
    public abstract void setSelectedProperty(@Nullable com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity SelectedProperty);
    @Nullable
    public com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity getSelectedProperty() {
        return mSelectedProperty;
    }
    /**
     * This inflates frg_houseinfo under root with the default component; attachToRoot decides
     * whether the new view is added to root.
     */
    @NonNull
    public static FrgHouseinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgHouseinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id through data binding and returns the binding
        // created for it, cast to this type.
        return ViewDataBinding.<FrgHouseinfoBinding>inflateInternal(inflater, R.layout.frg_houseinfo, root, attachToRoot, component);
    }
    @NonNull
    public static FrgHouseinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgHouseinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false inflates the layout without a parent, so the caller must attach
        // the returned root view.
        return ViewDataBinding.<FrgHouseinfoBinding>inflateInternal(inflater, R.layout.frg_houseinfo, null, false, component);
    }
    /**
     * This binds a view already inflated from this layout, using the default component.
     */
    public static FrgHouseinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgHouseinfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind for this layout id is cast to this binding type.
        return (FrgHouseinfoBinding)bind(component, view, R.layout.frg_houseinfo);
    }
}
