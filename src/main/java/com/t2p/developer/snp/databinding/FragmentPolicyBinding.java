/*
 * Holds typed references to the views of the fragment_policy layout and a PolicyViewModel
 * variable, and offers static ways to create or attach that binding. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_policy, and every bind overload ends
 * in ViewDataBinding.bind with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. Subclasses supply setVm, which
 * stores the model that getVm returns.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.ui.policy.PolicyViewModel;

public abstract class FragmentPolicyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final CheckBox cbAccept;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ProgressBar pbContentLoading;

  @NonNull
  public final NestedScrollView svPolicyContent;

  @NonNull
  public final AppCompatTextView tvPolicyContent;

  @NonNull
  public final AppCompatTextView tvPolicyHeader;

  /**
   * Written only by the subclass's setVm, so getVm returns null until a model has been set.
   */
  @Bindable
  protected PolicyViewModel mVm;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount tells the base
   * class how many observed slots this binding uses.
   */
  protected FragmentPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAccept, CheckBox cbAccept, FrameLayout frameLayout,
      Guideline guidelineBottom, ProgressBar pbContentLoading, NestedScrollView svPolicyContent,
      AppCompatTextView tvPolicyContent, AppCompatTextView tvPolicyHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.cbAccept = cbAccept;
    this.frameLayout = frameLayout;
    this.guidelineBottom = guidelineBottom;
    this.pbContentLoading = pbContentLoading;
    this.svPolicyContent = svPolicyContent;
    this.tvPolicyContent = tvPolicyContent;
    this.tvPolicyHeader = tvPolicyHeader;
  }

  public abstract void setVm(@Nullable PolicyViewModel vm);

  @Nullable
  public PolicyViewModel getVm() {
    return mVm;
  }

  /**
   * The root argument supplies layout parameters for the inflated view, and attachToRoot decides
   * whether the view is also added to it.
   */
  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * somewhere itself.
   */
  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, null, false, component);
  }

  /**
   * Expects the root of an inflated fragment_policy layout, because the layout id passed down is
   * fixed.
   */
  @NonNull
  public static FragmentPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPolicyBinding)bind(component, view, R.layout.fragment_policy);
  }
}
