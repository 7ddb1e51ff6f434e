/*
 * Connects the filter-and-sort screen layout to a FilterFragment (the view variable) and a
 * FilterViewModel. Setters and observable callbacks only set bits in mDirtyFlags under the object
 * lock and ask for a rebind. executeBindings then takes and clears those bits and recomputes and
 * pushes only the groups of values whose bits are set. The fragment supplies click Commands and a
 * filterSwitch flag that picks the filter title's text color and icon. The view model supplies
 * sort-option visibility, the selected sort index, the sort field text and the list-size text.
 * Four sort rows send clicks through _internalCallbackOnClick to FilterFragment.clickSortOption
 * with the indices 0 to 3.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.home.house.filter.FilterFragment;
import com.telveza.vrhouse.measurement.feature.home.house.filter.FilterViewModel;
import com.ralmedex.stone.action.Command;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

/**
 * Implementing the callback Listener lets the four shared click listeners built in the constructor
 * call back into this object with their source id.
 */
public class FrgFilterPropertyBindingImpl extends FrgFilterPropertyBinding implements com.telveza.vrhouse.measurement.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included, so there are no nested bindings to set up or check for
        // pending work.
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slot in the bindings
        // array, so mapBindings can still find them. Slots 20 to 23 follow the tagged views in
        // slots 0 to 19, which gives the array size of 24 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 20);
        sViewsWithIds.put(R.id.filter_settings, 21);
        sViewsWithIds.put(R.id.filter_arrow, 22);
        sViewsWithIds.put(R.id.rv_filter, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public FrgFilterPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 24 views from the
        // layout's binding tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FrgFilterPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can register, matching local field
        // ids 0 to 4 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            );
        // Each view is cast from its fixed slot. Its tag is then cleared so the layout's binding
        // tag no longer sits on the view once it has been captured.
        this.filterTitleCount.setTag(null);
        this.filterTitleImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.telveza.vrhouse.measurement.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.telveza.vrhouse.measurement.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.telveza.vrhouse.measurement.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.telveza.vrhouse.measurement.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flag value with bit 7 alone and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 (0x80) is part of every group mask in executeBindings (0xa2, 0xa0, 0xdd,
                // 0xc1, 0xc4, 0xc8, 0xd0, 0x80), so a full invalidate recomputes and rebinds
                // everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left from a change that arrived during a bind, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell that the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (11 == variableId) {
            // A value of the wrong type fails at this cast with a ClassCastException instead of
            // being ignored.
            setView((com.telveza.vrhouse.measurement.feature.home.house.filter.FilterFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.home.house.filter.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.home.house.filter.FilterFragment View) {
        // Bit 5 (0x20) is covered by masks 0xa2 and 0xa0, so a new fragment rereads its click
        // Commands and its filterSwitch observable.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells property observers of this binding that id 11 changed, then schedules
        // executeBindings rather than binding at once.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.house.filter.FilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 (0x40) is covered by 0xdd and by every view-model sub-mask (0xc1, 0xc4, 0xc8,
            // 0xd0), so a new view model rereads all four of its observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // showSortOptions, 1 filterSwitch, 2 currentSorIndex, 3 currentSortField and 4 listSize. A
        // return of true tells the base class that a rebind is needed, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSortOptions((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewFilterSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentSorIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentSortField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelListSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSortOptions(androidx.databinding.ObservableBoolean ViewModelShowSortOptions, int fieldId) {
        // fieldId 0 is the whole-object change id that the observable sends from set(). Any other
        // property id leaves the flags alone and needs no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is covered by masks 0xdd and 0xc1, so only the sort options'
                    // visibility is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFilterSwitch(androidx.databinding.ObservableBoolean ViewFilterSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 is covered only by mask 0xa2, which recolors the filter title and
                    // swaps its icon without rereading the Commands.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSorIndex(androidx.databinding.ObservableInt ViewModelCurrentSorIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 is covered by masks 0xdd and 0xc4, which recompute all four sort rows.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSortField(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentSortField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 is covered by masks 0xdd and 0xc8, which reset only the sort field
                    // text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListSize(androidx.databinding.ObservableField<java.lang.String> ViewModelListSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 4 is covered by masks 0xdd and 0xd0, which reset only the list-size
                    // text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter running at the same time cannot
        // swap it partway through the pass.
        FilterFragment view = mView;
        FilterViewModel viewModel = mViewModel;
        // When view or viewModel is null, these defaults are the values that get applied. The
        // Commands stay null and the switch stays false, which gives the gray color and the
        // filter_gray icon.
        ObservableBoolean viewFilterSwitch = null;
        boolean viewFilterSwitchGet = false;
        int mboundView3TextColor = 0;
        Drawable filterTitleImageDrawable = null;
        Command viewFilterSetting = null;
        Command viewBackAction = null;
        Command viewChooseSort = null;
        ObservableBoolean viewModelShowSortOptions = null;
        boolean viewModelShowSortOptionsGet = false;
        ObservableInt viewModelCurrentSorIndex = null;
        int viewModelCurrentSorIndexGet = 0;
        boolean viewModelCurrentSorIndexInt0 = false;
        boolean viewModelCurrentSorIndexInt1 = false;
        boolean viewModelCurrentSorIndexInt2 = false;
        boolean viewModelCurrentSorIndexInt3 = false;
        int mboundView9TextColor = 0;
        int mboundView12TextColor = 0;
        int mboundView15TextColor = 0;
        int mboundView18TextColor = 0;
        ObservableField<String> viewModelCurrentSortField = null;
        String viewModelCurrentSortFieldGet = null;
        ObservableField<String> viewModelListSize = null;
        String viewModelListSizeGet = null;

        // 0xa2 is view (0x20), filterSwitch (0x2) or a full invalidate (0x80).
        if ((dirtyFlags & 0xa2L) != 0) {
            // The Commands are reread only for a new fragment or a full invalidate, not when only
            // the switch value toggles.
            if ((dirtyFlags & 0xa0L) != 0) {
                if (view != null) {
                    viewFilterSetting = view.getFilterSetting();
                    viewBackAction = view.getBackAction();
                    viewChooseSort = view.getChooseSort();
                }
            }
            if (view != null) {
                viewFilterSwitch = view.getFilterSwitch();
            }
            // Moves the change listener for slot 1 from any earlier filterSwitch object to the
            // current one, or drops it when there is none, so onFieldChange watches the right
            // observable.
            updateRegistration(1, viewFilterSwitch);
            if (viewFilterSwitch != null) {
                viewFilterSwitchGet = viewFilterSwitch.get();
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                dirtyFlags |= viewFilterSwitchGet ? 0x200L : 0x100L;
                dirtyFlags |= viewFilterSwitchGet ? 0x8000L : 0x4000L;
            }
            // For example, switch true gives green2BC689 text and the filter_green icon, and false
            // gives gray828289 text and filter_gray.
            mboundView3TextColor = viewFilterSwitchGet ? getColorFromResource(mboundView3, R.color.green2BC689) : getColorFromResource(mboundView3, R.color.gray828289);
            filterTitleImageDrawable = viewFilterSwitchGet ? AppCompatResources.getDrawable(filterTitleImage.getContext(), R.drawable.filter_green) : AppCompatResources.getDrawable(filterTitleImage.getContext(), R.drawable.filter_gray);
        }
        // 0xdd is the union of the four view-model sub-masks 0xc1, 0xc4, 0xc8 and 0xd0, so this
        // block runs when any of them needs work.
        if ((dirtyFlags & 0xddL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelShowSortOptions = viewModel.getShowSortOptions();
                }
                // Registering slot 0 on each pass keeps the listener on whatever showSortOptions
                // object the current view model returns.
                updateRegistration(0, viewModelShowSortOptions);
                if (viewModelShowSortOptions != null) {
                    viewModelShowSortOptionsGet = viewModelShowSortOptions.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelCurrentSorIndex = viewModel.getCurrentSorIndex();
                }
                updateRegistration(2, viewModelCurrentSorIndex);
                if (viewModelCurrentSorIndex != null) {
                    viewModelCurrentSorIndexGet = viewModelCurrentSorIndex.get();
                }
                // Exactly one of the four flags can be true. Index 2 highlights only the third row
                // (mboundView15 text, mboundView16 image). With a null view model or observable
                // the index stays 0, so the first row is highlighted. An index outside 0 to 3
                // highlights no row.
                viewModelCurrentSorIndexInt1 = viewModelCurrentSorIndexGet == 1;
                viewModelCurrentSorIndexInt0 = viewModelCurrentSorIndexGet == 0;
                viewModelCurrentSorIndexInt2 = viewModelCurrentSorIndexGet == 2;
                viewModelCurrentSorIndexInt3 = viewModelCurrentSorIndexGet == 3;
                if ((dirtyFlags & 0xc4L) != 0) {
                        dirtyFlags |= viewModelCurrentSorIndexInt1 ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        dirtyFlags |= viewModelCurrentSorIndexInt0 ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        dirtyFlags |= viewModelCurrentSorIndexInt2 ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        dirtyFlags |= viewModelCurrentSorIndexInt3 ? 0x2000L : 0x1000L;
                }
                // Each row's text gets green2BC689 when it is selected and tv_black otherwise.
                mboundView12TextColor = viewModelCurrentSorIndexInt1 ? getColorFromResource(mboundView12, R.color.green2BC689) : getColorFromResource(mboundView12, R.color.tv_black);
                mboundView9TextColor = viewModelCurrentSorIndexInt0 ? getColorFromResource(mboundView9, R.color.green2BC689) : getColorFromResource(mboundView9, R.color.tv_black);
                mboundView15TextColor = viewModelCurrentSorIndexInt2 ? getColorFromResource(mboundView15, R.color.green2BC689) : getColorFromResource(mboundView15, R.color.tv_black);
                mboundView18TextColor = viewModelCurrentSorIndexInt3 ? getColorFromResource(mboundView18, R.color.green2BC689) : getColorFromResource(mboundView18, R.color.tv_black);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelCurrentSortField = viewModel.getCurrentSortField();
                }
                // The sort field and list size use slots 3 and 4, so each one is reread only when
                // its own bit or the view model changes.
                updateRegistration(3, viewModelCurrentSortField);
                if (viewModelCurrentSortField != null) {
                    viewModelCurrentSortFieldGet = viewModelCurrentSortField.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelListSize = viewModel.getListSize();
                }
                updateRegistration(4, viewModelListSize);
                if (viewModelListSize != null) {
                    viewModelListSizeGet = viewModelListSize.get();
                }
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The list size text goes to filterTitleCount, and a null string from a missing view
            // model or observable is passed through as is.
            TextViewBindingAdapter.setText(this.filterTitleCount, viewModelListSizeGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // filterTitleImage and mboundView3 share the filterSetting Command, mboundView1 gets
            // backAction and mboundView5 gets chooseSort. With no fragment bound, null Commands
            // are passed.
            BindingViewKt.onClick(this.filterTitleImage, viewFilterSetting);
            BindingViewKt.onClick(this.mboundView1, viewBackAction);
            BindingViewKt.onClick(this.mboundView3, viewFilterSetting);
            BindingViewKt.onClick(this.mboundView5, viewChooseSort);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // These apply the drawable and color picked in the filterSwitch block, so both change
            // together.
            ImageViewBindingAdapter.setImageDrawable(this.filterTitleImage, filterTitleImageDrawable);
            this.mboundView3.setTextColor(mboundView3TextColor);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                // Rows pair a text view with an image: (9, 10), (12, 13), (15, 16) and (18, 19).
                // The selected row's image is shown and its text is colored.
                BindingViewKt.isVisible(this.mboundView10, viewModelCurrentSorIndexInt0);
                this.mboundView12.setTextColor(mboundView12TextColor);
                BindingViewKt.isVisible(this.mboundView13, viewModelCurrentSorIndexInt1);
                this.mboundView15.setTextColor(mboundView15TextColor);
                BindingViewKt.isVisible(this.mboundView16, viewModelCurrentSorIndexInt2);
                this.mboundView18.setTextColor(mboundView18TextColor);
                BindingViewKt.isVisible(this.mboundView19, viewModelCurrentSorIndexInt3);
                this.mboundView9.setTextColor(mboundView9TextColor);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // These listeners do not depend on any variable, so they are set only on a full
            // invalidate. mboundView8 carries id 1, mboundView11 id 2, mboundView14 id 3 and
            // mboundView17 id 4, and mboundView7's click listener is cleared.
            this.mboundView11.setOnClickListener(mCallback4);
            this.mboundView14.setOnClickListener(mCallback5);
            this.mboundView17.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener((android.view.View.OnClickListener)null);
            this.mboundView8.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelCurrentSortFieldGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // mboundView7 is shown or hidden by showSortOptions, which stays false, and so hides
            // it, when there is no view model.
            BindingViewKt.isVisible(this.mboundView7, viewModelShowSortOptionsGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor, and a click calls
        // clickSortOption(sourceId - 1), so ids 1 to 4 select options 0 to 3. mView is read once
        // and checked for null, so a click with no fragment bound does nothing, and any other id
        // is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                com.telveza.vrhouse.measurement.feature.home.house.filter.FilterFragment view = mView;
                // View != null
                viewJavaLangObjectNull = (view) != (null);
                // VIEW.clickSortOption(0)
                if (viewJavaLangObjectNull) {
                    view.clickSortOption(((int) 0));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull_1 = false;
                // View
                com.telveza.vrhouse.measurement.feature.home.house.filter.FilterFragment view_1 = mView;
                // View != null
                viewJavaLangObjectNull_1 = (view_1) != (null);
                // VIEW.clickSortOption(1)
                if (viewJavaLangObjectNull_1) {
                    view_1.clickSortOption(((int) 1));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull_2 = false;
                // View
                com.telveza.vrhouse.measurement.feature.home.house.filter.FilterFragment view_2 = mView;
                // View != null
                viewJavaLangObjectNull_2 = (view_2) != (null);
                // VIEW.clickSortOption(2)
                if (viewJavaLangObjectNull_2) {
                    view_2.clickSortOption(((int) 2));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull_3 = false;
                // View
                com.telveza.vrhouse.measurement.feature.home.house.filter.FilterFragment view_3 = mView;
                // View != null
                viewJavaLangObjectNull_3 = (view_3) != (null);
                // VIEW.clickSortOption(3)
                if (viewJavaLangObjectNull_3) {
                    view_3.clickSortOption(((int) 3));
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showSortOptions
        flag 1 (0x2L): view.filterSwitch
        flag 2 (0x4L): viewModel.currentSorIndex
        flag 3 (0x8L): viewModel.currentSortField
        flag 4 (0x10L): viewModel.listSize
        flag 5 (0x20L): view
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
