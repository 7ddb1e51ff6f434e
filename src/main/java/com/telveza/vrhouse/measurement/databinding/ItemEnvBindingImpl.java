/*
 * Binds a list row's root layout and its one text view to two variables: an optional Boolean
 * selection state and a name string. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock and
 * pushes only the changed values to the view. The selection picks tvName's text color and the name
 * sets its text.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telveza.vrhouse.measurement.R;

public class ItemEnvBindingImpl extends ItemEnvBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEnvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 2 slots, slot 0 the root
        // ConstraintLayout and slot 1 the name TextView; both lookup tables are null, so there are
        // no included layouts or id-only views to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEnvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked because neither variable is an observable
        // object, which is why onFieldChange returns false for every input.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared once mapping is done; only the root gets a tag
        // again, set by setRootTag to point back to this binding.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" bit, and both masks tested in executeBindings (0x5 and 0x6)
                // contain it, so the text and the color are both reapplied.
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
        // Ids 4 and 7 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable is not part of this layout.
        if (4 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: executeBindings unboxes it with safeUnbox, which yields false, so tvName
     * gets R.color.black111111.
     */
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed inside the lock, so a setter running at the same moment
            // adds its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        int tvNameColorBlackGreenIsSelected = 0;
        java.lang.String name = mName;
        boolean safeUnboxIsSelected = false;

        // Mask 0x5 is isSelected (0x1) plus all (0x4). For example, setIsSelected(TRUE) leaves
        // 0x1, so the color becomes R.color.green2BC689; the text is not touched because 0x1 & 0x6
        // is 0.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(isSelected)
                safeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read isSelected ? @color/green2BC689 : @color/black111111
                tvNameColorBlackGreenIsSelected = safeUnboxIsSelected ? getColorFromResource(tvName, R.color.green2BC689) : getColorFromResource(tvName, R.color.black111111);
        }
        // Mask 0x6 is name (0x2) plus all (0x4); a null name is passed straight to the text
        // adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvName.setTextColor(tvNameColorBlackGreenIsSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): name
        flag 2 (0x4L): all
        flag 3 (0x8L): isSelected ? @color/green2BC689 : @color/black111111 (false)
        flag 4 (0x10L): isSelected ? @color/green2BC689 : @color/black111111 (true)
    flag mapping end*/
}
