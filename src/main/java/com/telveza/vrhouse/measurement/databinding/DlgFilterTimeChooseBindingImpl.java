/*
 * Builds the filter-time binding from an inflated view tree. A static table gives each view id a
 * slot, mapBindings fills an eleven-slot array from the root, and the private constructor passes
 * those slots to the parent in the parent's parameter order. No variables or observable fields are
 * bound, so the single dirty flag only tracks whether the first bind pass has run, and
 * executeBindings clears it without touching any view.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.measurement.R;

public class DlgFilterTimeChooseBindingImpl extends DlgFilterTimeChooseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root ConstraintLayout, which is why the ids here start at 1 and
        // mapBindings is given 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_time_tv1, 1);
        sViewsWithIds.put(R.id.filter_appointment_start, 2);
        sViewsWithIds.put(R.id.filter_appointment_end, 3);
        sViewsWithIds.put(R.id.filter_time_tv2, 4);
        sViewsWithIds.put(R.id.filter_capture_start, 5);
        sViewsWithIds.put(R.id.filter_capture_end, 6);
        sViewsWithIds.put(R.id.filter_time_baseline, 7);
        sViewsWithIds.put(R.id.filter_time_recover, 8);
        sViewsWithIds.put(R.id.filter_time_confirm, 9);
        sViewsWithIds.put(R.id.filter_time_calendar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DlgFilterTimeChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DlgFilterTimeChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: filterAppointmentEnd
        // is slot 3 but comes first, and filterTimeTv1 is slot 1 but comes ninth. Zero local
        // fields are reserved because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.internal.BaselineLayout) bindings[7]
            , (android.widget.CalendarView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so later lookups on that view return
        // it.
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views, so clearing the flags is all that ends a pending
            // bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
