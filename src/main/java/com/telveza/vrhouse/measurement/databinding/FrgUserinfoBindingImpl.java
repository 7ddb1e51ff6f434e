/*
 * Pushes the user-info screen's state into its views. The fragment supplies back and exit
 * Commands, which are wired as click handlers, and the view model supplies five ObservableField
 * strings shown as the title text and as subtexts of four SelfItem rows. Each source owns one bit
 * in mDirtyFlags: setters and field-change callbacks set bits and request a rebind, and
 * executeBindings takes and clears the flags under the lock, then refreshes only the views whose
 * bits were set. updateRegistration keeps the five fields observed in slots 0 to 4, so a later set
 * on any of them marks its bit and starts another pass.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.feature.home.self.userinfo.UserInfoFragment;
import com.telveza.vrhouse.measurement.feature.home.self.userinfo.UserInfoViewModel;
import com.ralmedex.stone.action.Command;
import com.ralmedex.stone.ui.binding_adapter.BindingViewKt;

public class FrgUserinfoBindingImpl extends FrgUserinfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three divider ids take slots 8, 9 and 10; slots 0 to 7 hold the root and the bound
        // views, for 11 slots in all.
        sViewsWithIds.put(R.id.line_bar, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.line1, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // 0x1-0x10: viewModel username, email, title, phone, service; 0x20: view; 0x40: viewModel; 0x80: all
    private long mDirtyFlags = -1L;

    public FrgUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FrgUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] rawLocals) {
        // The count 5 reserves observer slots 0 to 4 for the five fields registered in
        // executeBindings. The rawLocals indexes here do not follow the argument order (siUsername
        // is 3, siExit is 7), so any layout change must keep them in step.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) rawLocals[0]
                , (android.view.View) rawLocals[9]
                , (android.view.View) rawLocals[10]
                , (android.view.View) rawLocals[8]
                , (com.telveza.vrhouse.measurement.feature.home.self.SelfItem) rawLocals[4]
                , (com.telveza.vrhouse.measurement.feature.home.self.SelfItem) rawLocals[7]
                , (com.telveza.vrhouse.measurement.feature.home.self.SelfItem) rawLocals[5]
                , (com.telveza.vrhouse.measurement.feature.home.self.SelfItem) rawLocals[6]
                , (com.telveza.vrhouse.measurement.feature.home.self.SelfItem) rawLocals[3]
        );

        // Clearing these tags removes the mapping markers, so the views' tags are free for other
        // use.
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) rawLocals[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) rawLocals[2];
        this.mboundView2.setTag(null);
        this.siEmail.setTag(null);
        this.siExit.setTag(null);
        this.siPhone.setTag(null);
        this.siService.setTag(null);
        this.siUsername.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so the next pass re-reads
                // the fragment and all five fields and rewrites every bound view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true right after construction, because the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing, so the caller can tell this layout does
        // not declare that variable.
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.home.self.userinfo.UserInfoFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.feature.home.self.userinfo.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.home.self.userinfo.UserInfoFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x20 appears only in the 0xa0 mask, so a new fragment re-reads and rewires only the
            // two click handlers.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged(11) tells callbacks observing this binding that its view property
        // changed, before the rebind runs.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.home.self.userinfo.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in each of the five field masks (0xc1 to 0xd0) but not in 0xa0, so a
            // new view model re-reads and re-registers all five fields but leaves the click
            // handlers alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so this mapping of 0 to username
        // through 4 to service must match those calls. An unknown slot returns false, which asks
        // for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelService((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        // ObservableField.set reports a change with field id 0. Returning true lets the base class
        // schedule a rebind, and any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelService(androidx.databinding.ObservableField<java.lang.String> ViewModelService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives while views are
            // being written sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoFragment view = mView;
        UserInfoViewModel viewModel = mViewModel;
        Command viewBackAction = null;
        Command viewExitAction = null;
        String viewModelUsernameGet = null;
        String viewModelEmailGet = null;
        String viewModelTitleGet = null;
        String viewModelPhoneGet = null;
        String viewModelServiceGet = null;

        // 0xa0 is the view bit 0x20 combined with the full bit 0x80.
        long dirtyFlagsAndView = dirtyFlags & 0xa0L;
        if (dirtyFlagsAndView != 0) {
                // A null fragment leaves both actions null, and those nulls are still passed to
                // onClick below.
                if (view != null) {
                    // read view.backAction
                    viewBackAction = view.getBackAction();
                    // read view.exitAction
                    viewExitAction = view.getExitAction();
                }
        }
        // 0xdf is every bit except 0x20, so a change to the fragment alone skips all view model
        // reads.
        if ((dirtyFlags & 0xdfL) != 0) {
                // For example, after setViewModel the flags are 0x40, and 0x40 & 0xc1 is nonzero,
                // so username is read again. After only username.set, the flags are 0x01, which
                // trips this branch and the final siUsername write but no other branch.
                if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<String> viewModelUsername = null;
                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                    // This is called even when the field is null, which drops the listener on any
                    // field registered in slot 0 before. A replaced view model's field then stops
                    // marking this binding dirty.
                    updateRegistration(0, viewModelUsername);
                    // A null view model or null field leaves the string null, and that null is
                    // passed on to the row.
                    if (viewModelUsername != null) {
                        // read viewModel.username.get()
                        viewModelUsernameGet = viewModelUsername.get();
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<String> viewModelEmail = null;
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(1, viewModelEmail);
                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<String> viewModelPhone = null;
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(3, viewModelPhone);
                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<String> viewModelService = null;
                    if (viewModel != null) {
                        // read viewModel.service
                        viewModelService = viewModel.getService();
                    }
                    updateRegistration(4, viewModelService);
                    if (viewModelService != null) {
                        // read viewModel.service.get()
                        viewModelServiceGet = viewModelService.get();
                    }
                }
        }
        // Each view is written under the same mask that guarded the read of its value, so it is
        // written only when that value was read in this pass.
        if (dirtyFlagsAndView != 0) {
            BindingViewKt.onClick(this.mboundView1, viewBackAction);
            BindingViewKt.onClick(this.siExit, viewExitAction);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The Integer argument of setSubtext is passed as null for all four rows.
            com.telveza.vrhouse.measurement.base.BindingViewKt.setSubtext(this.siEmail, viewModelEmailGet, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            com.telveza.vrhouse.measurement.base.BindingViewKt.setSubtext(this.siPhone, viewModelPhoneGet, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            com.telveza.vrhouse.measurement.base.BindingViewKt.setSubtext(this.siService, viewModelServiceGet, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.telveza.vrhouse.measurement.base.BindingViewKt.setSubtext(this.siUsername, viewModelUsernameGet, (java.lang.Integer) null);
        }
    }
}
