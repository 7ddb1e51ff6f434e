/*
 * Binds the login layout to a LoginActivity and a LoginViewModel, and tracks what needs refreshing
 * in a bitmask. Setting either variable, or a change in one of the five watched observables, sets
 * a bit and asks for a rebind. executeBindings then copies and clears the mask and re-reads only
 * the values whose bits are set before pushing them into the views. Text watchers send user edits
 * back into the view model's userName and password fields, which completes the two-way binding for
 * the two input boxes.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;

/**
 * Every view-model input reaches the views only through executeBindings, which runs after
 * requestRebind, so reading a view right after a setter can show stale state.
 */
public class ActLoginBindingImpl extends ActLoginBinding {

  /**
   * No included sub-layouts, so mapBindings has no nested bindings to build.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have ids but no binding expressions, mapped to fixed slots 9 to 12 of the bindings
   * array so mapBindings can place them where the constructor reads them.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.gl_top, 9);
    sViewsWithIds.put(R.id.iv_welcome, 10);
    sViewsWithIds.put(R.id.tv_username, 11);
    sViewsWithIds.put(R.id.tv_password, 12);
  }

  /**
   * Taken from bindings slot 0.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
  // Inverse Binding Event Handlers
  private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
    // Pushes the password box's current text into viewModel.password.
    @Override
    public void onChange() {
      // Inverse of viewModel.password.get()
      //         is viewModel.password.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
      // localize variables for thread safety
      // viewModel
      com.telveza.vrhouse.measurement.feature.login.LoginViewModel viewModel = mViewModel;
      // viewModel.password != null
      boolean viewModelPasswordJavaLangObjectNull = false;
      // viewModel.password
      androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

      // If the view model or its password field is null, the typed text is silently dropped, so
      // edits made before setViewModel never reach the model.
      viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
      if (viewModelPasswordJavaLangObjectNull) {


        viewModelPassword = viewModel.getPassword();

        viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
        if (viewModelPasswordJavaLangObjectNull) {




          viewModelPassword.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same as the password listener, but writes into viewModel.userName.
   */
  private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.userName.get()
      //         is viewModel.userName.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
      // localize variables for thread safety
      // viewModel
      com.telveza.vrhouse.measurement.feature.login.LoginViewModel viewModel = mViewModel;
      // viewModel.userName != null
      boolean viewModelUserNameJavaLangObjectNull = false;
      // viewModel.userName
      androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;

      // A null view model or userName field drops the edit, as for the password.
      viewModelUserNameJavaLangObjectNull = (viewModel) != (null);
      if (viewModelUserNameJavaLangObjectNull) {


        viewModelUserName = viewModel.getUserName();

        viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
        if (viewModelUserNameJavaLangObjectNull) {




          viewModelUserName.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Bits: 0x1 allowClickLogin, 0x2 version, 0x4 changeLoginClickable, 0x8 userName, 0x10 password,
   * 0x20 view, 0x40 viewModel, 0x80 full rebind; the constructor's invalidateAll replaces the
   * starting -1.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.TextView tvEnvironment;
  public ActLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree into a 13-slot array, one slot per bound or id-only
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActLoginBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
    // The 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange and the
    // updateRegistration calls in executeBindings.
    super(bindingComponent, root, 5
            , (com.telveza.widget.btn.CardButton) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
    );
    // Clears the tags the layout put on bound views so mapBindings could find them.
    this.cvLogin.setTag(null);
    this.etPassword.setTag(null);
    this.etUsername.setTag(null);
    this.ivLogin.setTag(null);
    this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootConstraintLayout.setTag(null);
    this.tvEnvironment = (android.widget.TextView) bindings[7];
    this.tvEnvironment.setTag(null);
    this.tvForget.setTag(null);
    this.tvRegister.setTag(null);
    this.tvVersion.setTag(null);
    setRootTag(root);
    // Makes sure the first pass binds every view and installs the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, since 0x80 is part of every block's mask in executeBindings and
      // alone forces all of them to run.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // No included bindings, so only this object's own flags decide the answer.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 11 and 12 are the ids also sent by notifyPropertyChanged in setView and setViewModel; any
    // other id returns false to tell the caller the variable does not belong to this layout.
    if (11 == variableId) {
      setView((com.telveza.vrhouse.measurement.feature.login.LoginActivity) variable);
    } else if (12 == variableId) {
      setViewModel((com.telveza.vrhouse.measurement.feature.login.LoginViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.telveza.vrhouse.measurement.feature.login.LoginActivity View) {
    // The field is written outside the lock, but executeBindings reads it only after taking the
    // lock that the flag update also holds.
    this.mView = View;
    synchronized (this) {
      // Bit 0x20 re-runs only the blocks that read the view's commands, under mask 0xa0.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.telveza.vrhouse.measurement.feature.login.LoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x40 is in every view-model block mask, so a new view model re-reads all of its fields
      // and re-registers its observables.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, for example 3 for userName, so each
    // case maps one observable to its dirty bit.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelAllowClickLogin((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1:
        return onChangeViewModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2:
        return onChangeViewModelChangeLoginClickable((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3:
        return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4:
        return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAllowClickLogin(androidx.databinding.ObservableBoolean ViewModelAllowClickLogin, int fieldId) {
    // Only fieldId 0, a change of the observable's whole value, marks the bit; other property ids
    // return false and cause no rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelChangeLoginClickable(androidx.databinding.ObservableBoolean ViewModelChangeLoginClickable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The mask is copied and cleared under the lock, so a change arriving mid-pass sets fresh
      // bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // view
    com.telveza.vrhouse.measurement.feature.login.LoginActivity view = mView;
    // viewModel
    com.telveza.vrhouse.measurement.feature.login.LoginViewModel viewModel = mViewModel;
    // view.envAction
    com.ralmedex.stone.action.Command viewEnvAction = null;
    // view.forgetPass
    com.ralmedex.stone.action.Command viewForgetPass = null;
    // view.register
    com.ralmedex.stone.action.Command viewRegister = null;
    // viewModel.allowClickLogin
    androidx.databinding.ObservableBoolean viewModelAllowClickLogin = null;
    // viewModel.allowClickLogin.get()
    boolean viewModelAllowClickLoginGet = false;
    // viewModel.changeLoginClickable.get()
    boolean viewModelChangeLoginClickableGet = false;
    // viewModel.login
    com.ralmedex.stone.action.Command viewModelLogin = null;
    // viewModel.password.get()
    java.lang.String viewModelPasswordGet = null;
    // viewModel.userName.get()
    java.lang.String viewModelUserNameGet = null;
    // viewModel.checkUser
    com.ralmedex.stone.action.ParamCommand<java.lang.String> viewModelCheckUser = null;
    // drawableDelegate(viewModel.allowClickLogin.get())
    android.graphics.drawable.Drawable viewModelAllowClickLoginDrawable = null;
    // viewModel.version.get()
    java.lang.String viewModelVersionGet = null;
    // viewModel.version
    androidx.databinding.ObservableField<java.lang.String> viewModelVersion = null;
    // viewModel.changeLoginClickable
    androidx.databinding.ObservableBoolean viewModelChangeLoginClickable = null;
    // viewModel.userName
    androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
    // viewModel.password
    androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

    // 0xff covers every input bit, so with no bits set none of the reads below run.
    if ((dirtyFlags & 0xffL) != 0) {


        // 0xa0 is view-set or full rebind; with a null view all three commands stay null and the
        // click handlers below are bound to null.
        if ((dirtyFlags & 0xa0L) != 0 && view != null) {
      // read view.envAction
      viewEnvAction = view.getEnvAction();
      // read view.forgetPass
      viewForgetPass = view.getForgetPass();
      // read view.register
      viewRegister = view.getRegister();
    }
        // 0xc1 is full rebind, new view model, or allowClickLogin changed.
        if ((dirtyFlags & 0xc1L) != 0) {
      // read viewModel.allowClickLogin
      viewModelAllowClickLogin = viewModel != null ? viewModel.getAllowClickLogin() : null;
      // Points slot 0 at the current view model's observable, or at nothing when it is null, so
      // changes in a replaced view model stop marking bits here.
      updateRegistration(0, viewModelAllowClickLogin);
      // read viewModel.allowClickLogin.get()
      viewModelAllowClickLoginGet = viewModelAllowClickLogin != null ? viewModelAllowClickLogin.get() : false;
      if((dirtyFlags & 0xc1L) != 0) {
        if(viewModelAllowClickLoginGet) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
      }


      // read drawableDelegate(viewModel.allowClickLogin.get())
      viewModelAllowClickLoginDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLogin.getContext(), viewModelAllowClickLoginGet ? R.drawable.login_green : R.drawable.login);
    }
        if ((dirtyFlags & 0xc2L) != 0) {
      // read viewModel.version
      viewModelVersion = viewModel != null ? viewModel.getVersion() : null;
      updateRegistration(1, viewModelVersion);
      // read viewModel.version.get()
      viewModelVersionGet = viewModelVersion != null ? viewModelVersion.get() : null;
    }
        // The login command is read here, so the ivLogin click binding under mask 0xc0 also uses a
        // value from this block, which runs whenever 0xc0 bits are set.
        if ((dirtyFlags & 0xc4L) != 0) {
      // read viewModel.changeLoginClickable
      viewModelChangeLoginClickable = viewModel != null ? viewModel.getChangeLoginClickable() : null;
      updateRegistration(2, viewModelChangeLoginClickable);
      // read viewModel.changeLoginClickable.get()
      viewModelChangeLoginClickableGet = viewModelChangeLoginClickable != null ? viewModelChangeLoginClickable.get() : false;
      // read viewModel.login
      viewModelLogin = viewModel != null ? viewModel.getLogin() : null;
    }
        if ((dirtyFlags & 0xc8L) != 0) {
      // read viewModel.userName
      viewModelUserName = viewModel != null ? viewModel.getUserName() : null;
      updateRegistration(3, viewModelUserName);
      // read viewModel.userName.get()
      viewModelUserNameGet = viewModelUserName != null ? viewModelUserName.get() : null;
    }
        // checkUser is not observable, so it is re-read only on a full rebind or a new view model.
        if ((dirtyFlags & 0xc0L) != 0) {
      // read viewModel.checkUser
      viewModelCheckUser = viewModel != null ? viewModel.getCheckUser() : null;
    }
        // Worked trace: typing in the password box calls the watcher, which sets password; the
        // observable fires slot 4, which sets 0x10; this block re-reads the same text, and setText
        // below skips it because it matches, so there is no feedback loop.
        if ((dirtyFlags & 0xd0L) != 0) {
      // read viewModel.password
      viewModelPassword = viewModel != null ? viewModel.getPassword() : null;
      updateRegistration(4, viewModelPassword);
      // read viewModel.password.get()
      viewModelPasswordGet = viewModelPassword != null ? viewModelPassword.get() : null;
    }
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      // The login card gets both the clickable flag and the login command from this pass.
      com.telveza.widget.BindingViewKt.setClick(this.cvLogin, viewModelChangeLoginClickableGet, viewModelLogin);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
    }
    // Watchers are installed only when 0x80 is set, that is on the first pass or after
    // invalidateAll, and not on every rebind.
    if ((dirtyFlags & 0x80L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null
      , null
      , null
      , etPasswordandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, null
      , null
      , null
      , etUsernameandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

      // Both input boxes report to the same checkUser command.
      com.telveza.widget.BindingViewKt.editTextCommand(this.etPassword, (com.ralmedex.stone.action.ParamCommand<com.telveza.widget.TextChangeDataWrapper>) null, (com.ralmedex.stone.action.ParamCommand<com.telveza.widget.TextChangeDataWrapper>) null, viewModelCheckUser);
      com.telveza.widget.BindingViewKt.editTextCommand(this.etUsername, (com.ralmedex.stone.action.ParamCommand<com.telveza.widget.TextChangeDataWrapper>) null, (com.ralmedex.stone.action.ParamCommand<com.telveza.widget.TextChangeDataWrapper>) null, viewModelCheckUser);
      com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.ivLogin, viewModelLogin);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, viewModelUserNameGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      this.ivLogin.setClickable(viewModelAllowClickLoginGet);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLogin, viewModelAllowClickLoginDrawable);
    }
    // The version text shares the environment command with tvEnvironment, so tapping either one
    // runs envAction.
    if ((dirtyFlags & 0xa0L) != 0) {

      com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.tvEnvironment, viewEnvAction);
      com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.tvForget, viewForgetPass);
      com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.tvRegister, viewRegister);
      com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.tvVersion, viewEnvAction);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelVersionGet);
    }
  }
}
