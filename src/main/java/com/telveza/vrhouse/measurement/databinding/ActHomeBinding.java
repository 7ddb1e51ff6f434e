/*
 * Holds typed references to ten views of the act_home layout (icons, a bubble text, a fragment
 * container, guidelines and a group). It also holds two bindable variables, the home activity and
 * its view model, whose setters the concrete subclass supplies. The inflate overloads inflate
 * R.layout.act_home through ViewDataBinding.inflateInternal, and bind wraps a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default one to the deprecated
 * overloads that take it as an Object.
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
import com.telveza.vrhouse.measurement.feature.home.HomeActivity;
import com.telveza.vrhouse.measurement.feature.home.HomeViewModel;

/**
 * Callers use this type to reach the views; updating them from the variables is left to the
 * subclass.
 */
public abstract class ActHomeBinding extends ViewDataBinding {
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
   * Set by the subclass's setView and returned by getView; it stays null until a view is set.
   */
  @Bindable
  protected HomeActivity mView;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The base class records _localFieldCount observable slots; guidelineHorizontal is typed as a
   * plain View while guidelineVertical is a Guideline.
   */
  protected ActHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupHomeBottom, View guidelineHorizontal, Guideline guidelineVertical,
      ImageView ivHome, ImageView ivPhoto, ImageView ivSelf,
      FragmentContainerView navHostContainer, View rlHome, View rlSelf, TextView tvBubble) {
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

  public abstract void setView(@Nullable HomeActivity view);

  @Nullable
  public HomeActivity getView() {
    return mView;
  }

  /**
   * The subclass's version stores the model, marks it dirty and schedules a rebind instead of
   * updating the views at once.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * Prefer inflate(inflater, root, attachToRoot), which uses the DataBindingComponent
   * instance set on the DataBindingUtil class.
   */
  @Deprecated
  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ActHomeBinding>inflateInternal(inflater, R.layout.act_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * Prefer inflate(inflater), which uses the DataBindingComponent
   * instance set on the DataBindingUtil class.
   */
  @Deprecated
  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the view without a parent.
    return ViewDataBinding.<ActHomeBinding>inflateInternal(inflater, R.layout.act_home, null, false, component);
  }

  public static ActHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Recovers the binding for a view inflated from act_home; the cast matches the layout id
    // passed in.
    return (ActHomeBinding)bind(component, view, R.layout.act_home);
  }
}
