/*
 * Gives typed access to the views of the fragment_register_password_create layout and to the
 * RegisterViewModel bound to it. The static inflate and bind methods pass this layout's id to
 * ViewDataBinding, which builds the concrete binding and returns it cast to this type. The
 * subclass fills the view fields through the protected constructor and implements setViewModel,
 * and getViewModel reads back what that method stored.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel;
import com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext;

/**
 * Each view field is final and set once in the constructor, including the nested binding of the
 * included toolbar.
 */
public abstract class FragmentRegisterPasswordCreateBinding extends ViewDataBinding {
  @NonNull
  public final Kanit_Regular_Edittext confirmPassInput;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final Kanit_Regular_Edittext newPassInput;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final ToolbarRegisterBinding toolbar;

  @NonNull
  public final AppCompatTextView tvConfirmPasswordLabel;

  @NonNull
  public final AppCompatTextView tvNewPasswordLabel;

  @NonNull
  public final AppCompatTextView tvPasswordConditionsInfo;

  @NonNull
  public final AppCompatTextView tvPasswordConditionsTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the model last passed to the subclass's setViewModel; it stays null until that call.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * The view arguments are stored one to one. A subclass must pass them in this order, which
   * differs from the order of the slots it draws them from.
   */
  protected FragmentRegisterPasswordCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Kanit_Regular_Edittext confirmPassInput, AppCompatImageView ivInfo,
      Kanit_Regular_Edittext newPassInput, AppCompatButton okBtn, ToolbarRegisterBinding toolbar,
      AppCompatTextView tvConfirmPasswordLabel, AppCompatTextView tvNewPasswordLabel,
      AppCompatTextView tvPasswordConditionsInfo, AppCompatTextView tvPasswordConditionsTitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassInput = confirmPassInput;
    this.ivInfo = ivInfo;
    this.newPassInput = newPassInput;
    this.okBtn = okBtn;
    this.toolbar = toolbar;
    this.tvConfirmPasswordLabel = tvConfirmPasswordLabel;
    this.tvNewPasswordLabel = tvNewPasswordLabel;
    this.tvPasswordConditionsInfo = tvPasswordConditionsInfo;
    this.tvPasswordConditionsTitle = tvPasswordConditionsTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model, sets its dirty bit and schedules a rebind that passes the model
   * to the toolbar.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterPasswordCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPasswordCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for its root
    // view.
    return ViewDataBinding.<FragmentRegisterPasswordCreateBinding>inflateInternal(inflater, R.layout.fragment_register_password_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterPasswordCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPasswordCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same path as the four-argument form, with root fixed to null and attachToRoot
    // fixed to false.
    return ViewDataBinding.<FragmentRegisterPasswordCreateBinding>inflateInternal(inflater, R.layout.fragment_register_password_create, null, false, component);
  }

  public static FragmentRegisterPasswordCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterPasswordCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the layout id given here means the view must come
    // from fragment_register_password_create for the cast to hold.
    return (FragmentRegisterPasswordCreateBinding)bind(component, view, R.layout.fragment_register_password_create);
  }
}
