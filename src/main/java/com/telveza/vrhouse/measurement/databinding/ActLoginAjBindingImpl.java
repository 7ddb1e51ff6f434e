/*
 * Keeps the act_login_aj views in step with the login view model and the activity through a set of
 * dirty bits. Setters and observable-field callbacks only set bits and request a rebind.
 * executeBindings later takes and clears all bits at once, re-reads only the sources whose bits
 * are set, and pushes their strings and click commands into the views. Four observable strings
 * (city, username, identity, password) are watched in registration slots 0–3. Two inverse
 * listeners copy what the user types in the name and password boxes back into the username and
 * password fields. Setters, field callbacks and the binding pass change mDirtyFlags only under
 * synchronized(this).
 */
package com.telveza.vrhouse.measurement.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telveza.vrhouse.measurement.R;

public class ActLoginAjBindingImpl extends ActLoginAjBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 9–11 of the bindings array to the three views that carry no binding
        // expressions and are found by id; slots 0–8 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_bar, 9);
        sViewsWithIds.put(R.id.iv_icon_position, 10);
        sViewsWithIds.put(R.id.iv_icon_city, 11);
    }

    public ActLoginAjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 12 sizes the bindings array to slots 0–11, which covers the highest slot, 11,
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActLoginAjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of observable fields this binding can register, one per case
        // in onFieldChange. The casts pick views out of the array by slot; for example, slot 0 is
        // the root ConstraintLayout and slot 1 the title.
        super(bindingComponent, root, 4
            , (View) bindings[9]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (Button) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Each bound view is reset to a null tag once captured; bgBar and the two icons, located
        // through sViewsWithIds, are not touched here.
        this.clCity.setTag(null);
        this.clRoot.setTag(null);
        this.clUserPosition.setTag(null);
        this.loginInputName.setTag(null);
        this.loginInputPwd.setTag(null);
        this.toLogin.setTag(null);
        this.tvShowCity.setTag(null);
        this.tvShowIdentity.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view so the same binding can be looked up from that
        // root later.
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer and replaces its all-ones value with flag 6
        // alone. Flag 6 still matches every mask in executeBindings, so the first pass fills every
        // view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x40 instead of OR-ing discards other pending bits. The pass still refreshes
        // everything because 0x40 overlaps each mask tested; for example, 0x40 & 0x61 = 0x40.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, between a setter or field change and the next
        // executeBindings.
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
            setView((com.telveza.vrhouse.measurement.aijia.login.AiJiaLoginActivity) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telveza.vrhouse.measurement.aijia.login.AiJiaLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 4 (0x10) meets only the 0x50 mask, so the next pass re-reads the three click commands
     * from the activity and leaves all view-model-driven views alone.
     */
    public void setView(@Nullable com.telveza.vrhouse.measurement.aijia.login.AiJiaLoginActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Flag 5 (0x20) falls under 0x60, 0x61, 0x62, 0x64 and 0x68. The next pass therefore re-reads
     * the login command and all four observable fields, and moves the registrations in slots 0–3
     * onto the new view model's fields.
     */
    public void setViewModel(@Nullable com.telveza.vrhouse.measurement.aijia.login.AiJiaLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIdentityText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCityText(androidx.databinding.ObservableField<java.lang.String> ViewModelCityText, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableField.set reports, counts. Bit
        // 0x1 then meets only the 0x61 mask, so the next pass re-reads the city text and updates
        // tvShowCity alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        // Bit 0x2 leads the next pass to re-read only the username and rewrite loginInputName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentityText(androidx.databinding.ObservableField<java.lang.String> ViewModelIdentityText, int fieldId) {
        // Bit 0x4 leads the next pass to refresh only tvShowIdentity.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Bit 0x8 leads the next pass to refresh only loginInputPwd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears every bit in one locked step. A change that arrives while the views are
        // being updated then sets fresh bits for its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCityTextGet = null;
        com.ralmedex.stone.action.Command viewEnvAction = null;
        com.telveza.vrhouse.measurement.aijia.login.AiJiaLoginActivity view = mView;
        com.telveza.vrhouse.measurement.aijia.login.AiJiaLoginViewModel viewModel = mViewModel;
        com.ralmedex.stone.action.Command viewCityAction = null;
        com.ralmedex.stone.action.Command viewIdentityAction = null;
        com.ralmedex.stone.action.Command viewModelLogin = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsernameAndroidXDatabindingObservableFieldJavaLangString = null;
        java.lang.String viewModelIdentityTextGet = null;
        java.lang.String viewModelUsernameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdentityText = null;

        // Runs for flag 4 (view) or flag 6 (full refresh). With a null activity the three commands
        // stay null and are applied as null.
        if ((dirtyFlags & 0x50L) != 0) {



                if (view != null) {
                    // read view.envAction
                    viewEnvAction = view.getEnvAction();
                    // read view.identityAction
                    viewIdentityAction = view.getIdentityAction();
                    // read view.cityAction
                    viewCityAction = view.getCityAction();
                }
        }
        // 0x6f covers flags 0–3, 5 and 6, meaning any change to the view model itself, to one of
        // its fields, or a full refresh.
        if ((dirtyFlags & 0x6fL) != 0) {


                // The login command depends only on the view model reference (flag 5) or a full
                // refresh (flag 6), not on any field change.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.login
                            viewModelLogin = viewModel.getLogin();
                        }
                }


                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.cityText
                            viewModelCityText = viewModel.getCityText();
                        }
                        // Registration runs even when the field is null, which drops the watch on
                        // a previous view model's field and points slot 0 at the current one.
                        updateRegistration(0, viewModelCityText);


                        if (viewModelCityText != null) {
                            // read viewModel.cityText.get()
                            viewModelCityTextGet = viewModelCityText.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.username
                            viewModelUsernameAndroidXDatabindingObservableFieldJavaLangString = viewModel.getUsername();
                        }
                        // Slot 1 must follow the current username field, or edits made by the
                        // inverse listener would not reach onFieldChange.
                        updateRegistration(1, viewModelUsernameAndroidXDatabindingObservableFieldJavaLangString);


                        if (viewModelUsernameAndroidXDatabindingObservableFieldJavaLangString != null) {
                            // read viewModel.username.get()
                            viewModelUsernameGet = viewModelUsernameAndroidXDatabindingObservableFieldJavaLangString.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.identityText
                            viewModelIdentityText = viewModel.getIdentityText();
                        }
                        updateRegistration(2, viewModelIdentityText);


                        if (viewModelIdentityText != null) {
                            // read viewModel.identityText.get()
                            viewModelIdentityTextGet = viewModelIdentityText.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateRegistration(3, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
        }
        // The commands are read in the block above and applied here in the same pass, so a single
        // flag-4 change updates all three click targets together.
        if ((dirtyFlags & 0x50L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.clCity, viewCityAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.clUserPosition, viewIdentityAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.tvTitle, viewEnvAction);
        }
        // setText leaves the box alone when its text already matches. So the value the inverse
        // listener just copied into username does not rewrite loginInputName.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.loginInputName, viewModelUsernameGet);
        }
        // Watchers are set only when flag 6 is present, that is, on the first pass and after
        // invalidateAll. Passes caused by field or variable changes skip this block.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.loginInputName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, loginInputNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.loginInputPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, loginInputPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.loginInputPwd, viewModelPasswordGet);
        }
        // Flag 5 or 6 only: the login button gets the view model's command, or null when there is
        // no view model.
        if ((dirtyFlags & 0x60L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.toLogin, viewModelLogin);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.tvShowCity, viewModelCityTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.tvShowIdentity, viewModelIdentityTextGet);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener loginInputNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits loginInputName and copies the current text into
        // viewModel.username. The text is dropped if either the view model or that field is null
        // at that moment.
        @Override
        public void onChange() {
            // Inverse of viewModel.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(loginInputName);
            // localize variables for thread safety
            // viewModel.username
            androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull1 = false;
            // viewModel
            com.telveza.vrhouse.measurement.aijia.login.AiJiaLoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull1 = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull1) {




                    // This set notifies slot 1, and the rebind it triggers finds the same text
                    // already in the box.
                    viewModelUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener loginInputPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Does the same for the password box: edits go into viewModel.password, or nowhere when
        // the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(loginInputPwd);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword1 = null;
            // viewModel
            com.telveza.vrhouse.measurement.aijia.login.AiJiaLoginViewModel viewModel1 = mViewModel;



            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword1 = viewModel1.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword1) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Setting the field sets bit 0x8 through onChangeViewModelPassword. The
                    // setText that follows finds the text unchanged.
                    viewModelPassword1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cityText
        flag 1 (0x2L): viewModel.username
        flag 2 (0x4L): viewModel.identityText
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): view
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
