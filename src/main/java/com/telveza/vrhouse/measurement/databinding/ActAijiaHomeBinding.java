/*
 * Declares the typed view handles and bindable variables for the act_aijia_home layout. Ten child
 * views are captured at construction, and two variables, an AiJiaHomeActivity and a HomeViewModel,
 * are handed to abstract setters that the concrete subclass turns into UI updates. All static
 * inflate and bind methods pass R.layout.act_aijia_home to ViewDataBinding. Overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.telveza.vrhouse.measurement.R;
import com.telveza.vrhouse.measurement.aijia.home.AiJiaHomeActivity;
import com.telveza.vrhouse.measurement.feature.home.HomeViewModel;

public abstract class ActAijiaHomeBinding extends ViewDataBinding {
  @NonNull
  public final Group groupHomeBottom;

  @NonNull
  public final View guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSelf;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final View rlHome;

  @NonNull
  public final View rlSelf;

  @NonNull
  public final TextView tvBubble;

  /**
   * Holds the activity last given to setView; the subclass reads its click Commands from it when
   * rebinding. It stays null until set.
   */
  @Bindable
  protected AiJiaHomeActivity mView;

  /**
   * Holds the view model last given to setViewModel; its LiveData values and resource ids drive
   * the icons and bubble in the subclass.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Receives child views the subclass has already located. _localFieldCount tells the base class
   * how many observable slots exist; the home subclass passes 3, one per observed LiveData.
   */
  protected ActAijiaHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupHomeBottom, View guidelineHorizontal, Guideline guidelineVertical, ImageView ivHome,
      ImageView ivPhoto, ImageView ivSelf, FragmentContainerView navHostContainer, View rlHome,
      View rlSelf, TextView tvBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupHomeBottom = groupHomeBottom;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.ivHome = ivHome;
    this.ivPhoto = ivPhoto;
    this.ivSelf = ivSelf;
    this.navHostContainer = navHostContainer;
    this.rlHome = rlHome;
    this.rlSelf = rlSelf;
    this.tvBubble = tvBubble;
  }

  /**
   * Abstract so the subclass can mark its dirty flag and request a rebind; the getter below only
   * reads the field.
   */
  public abstract void setView(@Nullable AiJiaHomeActivity view);

  @Nullable
  public AiJiaHomeActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates act_aijia_home; attachToRoot decides whether the result is added to root, as with
   * LayoutInflater.
   */
  @NonNull
  public static ActAijiaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActAijiaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces act_aijia_home.
    return ViewDataBinding.<ActAijiaHomeBinding>inflateInternal(inflater, R.layout.act_aijia_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActAijiaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActAijiaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAijiaHomeBinding>inflateInternal(inflater, R.layout.act_aijia_home, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one; the view is
   * expected to be the root of act_aijia_home.
   */
  public static ActAijiaHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ActAijiaHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAijiaHomeBinding)bind(component, view, R.layout.act_aijia_home);
  }
}
