/*
 * Implements the act_splash binding. The constructor maps the view tree once, passes the ImageView
 * up, tags the root and marks the binding dirty. setVariable sends the ids 11 and 12 to setters
 * that just store the references. executeBindings touches no views and only zeroes mDirtyFlags, so
 * after one pass hasPendingBindings reports false. Reads and writes of mDirtyFlags hold the
 * binding's own lock.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;

public class ActSplashBindingImpl extends ActSplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so R.id.imageView is assigned slot 1 and is read back as
        // bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array for the root and the single mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The root is cast to ConstraintLayout, so this throws if the layout's top view is a
        // different type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on it can return the same
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single nonzero bit in place of any prior value, which keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x4L;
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
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.splash.SplashActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.splash.SplashViewModel) variable);
        }
        else {
            // Any id other than 11 or 12 is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.splash.SplashActivity View) {
        // Only assigns the field. No flag is set and no rebind follows.
        this.mView = View;
    }
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
