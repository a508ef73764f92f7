/*
 * Typed handle for the card registration layout. It gives callers direct references to the back
 * and OK image buttons, the card id and phone inputs (custom Kanit font widgets), the top image,
 * three Kanit_Medium text views, and a bindable register view model. Every static inflate and bind
 * method resolves R.layout.fragment_register_with_card_new through ViewDataBinding. That call
 * returns the subclass for this layout with these fields filled.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel;
import com.t2p.developer.snp.tools.customFont.Kanit_Medium;
import com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext;

public abstract class FragmentRegisterWithCardNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Kanit_Regular_Edittext cardIdInput;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView okBtn;

  @NonNull
  public final Kanit_Regular_Edittext phoneInput;

  @NonNull
  public final Kanit_Medium registerWithCard;

  @NonNull
  public final Kanit_Medium textDescription;

  @NonNull
  public final Kanit_Medium textTitle;

  /**
   * Null until the subclass's setViewModel stores one; getViewModel returns it as is.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Each view field is final and set once here, so it keeps referring to the same view of the
   * inflated layout for the life of the binding.
   */
  protected FragmentRegisterWithCardNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, Kanit_Regular_Edittext cardIdInput,
      ImageView imgTop, ImageView okBtn, Kanit_Regular_Edittext phoneInput,
      Kanit_Medium registerWithCard, Kanit_Medium textDescription, Kanit_Medium textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cardIdInput = cardIdInput;
    this.imgTop = imgTop;
    this.okBtn = okBtn;
    this.phoneInput = phoneInput;
    this.registerWithCard = registerWithCard;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterWithCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null when the app set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterWithCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterWithCardNewBinding>inflateInternal(inflater, R.layout.fragment_register_with_card_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterWithCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterWithCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<FragmentRegisterWithCardNewBinding>inflateInternal(inflater, R.layout.fragment_register_with_card_new, null, false, component);
  }

  public static FragmentRegisterWithCardNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterWithCardNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_register_with_card_new.
    return (FragmentRegisterWithCardNewBinding)bind(component, view, R.layout.fragment_register_with_card_new);
  }
}
