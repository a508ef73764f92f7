/*
 * Declares the typed view fields and the two bindable variables, product and vm, for the
 * fragment_redemption_send_gift_confirm layout, plus static factories that inflate or bind it.
 * Subclasses supply the setters that store each variable and refresh the views.
 */
package com.t2p.developer.snp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.model.product.PendingProduct;
import com.t2p.developer.snp.v2.ui.redemption.details.gift.confirm.RedemptionSendGiftConfirmViewModel;

public abstract class FragmentRedemptionSendGiftConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final ToolbarTitleWithNavRedBinding toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout vConfirmBtn;

  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final LinearLayout vMobileNo;

  @NonNull
  public final LinearLayout vReceiver;

  @NonNull
  public final View vSeparator;

  @Bindable
  protected PendingProduct mProduct;

  @Bindable
  protected RedemptionSendGiftConfirmViewModel mVm;

  /**
   * _localFieldCount gives the base class the number of observed slots the subclass uses. The
   * views are stored once here and never reassigned.
   */
  protected FragmentRedemptionSendGiftConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirm, AppCompatImageView ivImage,
      ScrollView svContent, ToolbarTitleWithNavRedBinding toolbar, AppCompatTextView tvTitle,
      LinearLayout vConfirmBtn, LinearLayout vContent, LinearLayout vMobileNo,
      LinearLayout vReceiver, View vSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivImage = ivImage;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vConfirmBtn = vConfirmBtn;
    this.vContent = vContent;
    this.vMobileNo = vMobileNo;
    this.vReceiver = vReceiver;
    this.vSeparator = vSeparator;
  }

  public abstract void setProduct(@Nullable PendingProduct product);

  @Nullable
  public PendingProduct getProduct() {
    return mProduct;
  }

  public abstract void setVm(@Nullable RedemptionSendGiftConfirmViewModel vm);

  @Nullable
  public RedemptionSendGiftConfirmViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the app-wide default binding component and defers to the overload below.
   */
  @NonNull
  public static FragmentRedemptionSendGiftConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout through inflateInternal with the given parent, attach flag and component,
   * returning the binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentRedemptionSendGiftConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedemptionSendGiftConfirmBinding>inflateInternal(inflater, R.layout.fragment_redemption_send_gift_confirm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentRedemptionSendGiftConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedemptionSendGiftConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedemptionSendGiftConfirmBinding>inflateInternal(inflater, R.layout.fragment_redemption_send_gift_confirm, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static FragmentRedemptionSendGiftConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedemptionSendGiftConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the returned binding is cast to the confirm-screen type.
    return (FragmentRedemptionSendGiftConfirmBinding)bind(component, view, R.layout.fragment_redemption_send_gift_confirm);
  }
}
