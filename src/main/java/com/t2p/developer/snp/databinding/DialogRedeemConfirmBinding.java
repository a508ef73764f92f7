/*
 * Typed binding for the dialog_redeem_confirm layout: it holds the layout's views as final fields
 * and the seven variables the layout reads. Static factories either inflate the layout or bind a
 * view already inflated from it. The setters are abstract so the concrete subclass decides how
 * each new value marks views for rebinding, while the getters return the last value stored.
 * Callers get an instance from inflate or bind, set the variables, and the subclass pushes them to
 * the views on its next rebind.
 */
package com.t2p.developer.snp.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.model.product.PendingProduct;
import com.t2p.developer.snp.v2.ui.redemption.details.dialog.ConfirmDialogHandler;
import com.t2p.developer.snp.v2.ui.redemption.details.dialog.RedemptionConfirmDialogViewModel;

public abstract class DialogRedeemConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final Flow flowNote;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvConfirmText;

  @NonNull
  public final AppCompatTextView tvNoteHeading;

  @NonNull
  public final AppCompatTextView tvNoteText;

  @NonNull
  public final AppCompatTextView tvProductName;

  @Bindable
  protected String mConfirmText;

  @Bindable
  protected PendingProduct mPendingProduct;

  @Bindable
  protected String mActionBtnLabel;

  @Bindable
  protected String mNote;

  @Bindable
  protected ConfirmDialogHandler mHandler;

  @Bindable
  protected Dialog mDialog;

  @Bindable
  protected RedemptionConfirmDialogViewModel mVm;

  /**
   * Receives each view already located in the inflated hierarchy; _localFieldCount is the number
   * of observable slots the subclass watches, passed unchanged to ViewDataBinding.
   */
  protected DialogRedeemConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAction, AppCompatButton btnNegative, Flow flowNote,
      AppCompatImageView ivIcon, AppCompatTextView tvConfirmText, AppCompatTextView tvNoteHeading,
      AppCompatTextView tvNoteText, AppCompatTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnNegative = btnNegative;
    this.flowNote = flowNote;
    this.ivIcon = ivIcon;
    this.tvConfirmText = tvConfirmText;
    this.tvNoteHeading = tvNoteHeading;
    this.tvNoteText = tvNoteText;
    this.tvProductName = tvProductName;
  }

  public abstract void setConfirmText(@Nullable String confirmText);

  @Nullable
  public String getConfirmText() {
    return mConfirmText;
  }

  public abstract void setPendingProduct(@Nullable PendingProduct pendingProduct);

  @Nullable
  public PendingProduct getPendingProduct() {
    return mPendingProduct;
  }

  public abstract void setActionBtnLabel(@Nullable String actionBtnLabel);

  @Nullable
  public String getActionBtnLabel() {
    return mActionBtnLabel;
  }

  public abstract void setNote(@Nullable String note);

  @Nullable
  public String getNote() {
    return mNote;
  }

  public abstract void setHandler(@Nullable ConfirmDialogHandler handler);

  @Nullable
  public ConfirmDialogHandler getHandler() {
    return mHandler;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  public abstract void setVm(@Nullable RedemptionConfirmDialogViewModel vm);

  @Nullable
  public RedemptionConfirmDialogViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static DialogRedeemConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedeemConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the concrete binding class that matches
    // dialog_redeem_confirm.
    return ViewDataBinding.<DialogRedeemConfirmBinding>inflateInternal(inflater, R.layout.dialog_redeem_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedeemConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedeemConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach leave the view detached and without parent layout parameters
    // until the caller places it.
    return ViewDataBinding.<DialogRedeemConfirmBinding>inflateInternal(inflater, R.layout.dialog_redeem_confirm, null, false, component);
  }

  /**
   * Binds an already inflated view instead of creating one; the view must come from
   * dialog_redeem_confirm, because the layout id passed below selects the binding class.
   */
  public static DialogRedeemConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedeemConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup returns a general ViewDataBinding, so this cast holds only when that layout id
    // matches this class.
    return (DialogRedeemConfirmBinding)bind(component, view, R.layout.dialog_redeem_confirm);
  }
}
