/*
 * Declares the view fields and the card variable for the card picker item layout, and gives the
 * static ways to create that binding. The inflate overloads inflate item_card_picker through
 * ViewDataBinding, using either the default binding component or, in the deprecated forms, one
 * passed in. bind attaches to a view already inflated from that layout. setCard is left to a
 * subclass, and getCard returns the protected mCard field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.v2.model.CardToken;

/**
 * Each view field is final and set once by the constructor from the views found in the layout.
 */
public abstract class ItemCardPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Group grpCashBalance;

  @NonNull
  public final Group grpPointBalance;

  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final AppCompatTextView tvBalanceLabel;

  @NonNull
  public final AppCompatTextView tvCardNo;

  @NonNull
  public final AppCompatTextView tvCardNoLabel;

  @NonNull
  public final AppCompatTextView tvCashBalance;

  @NonNull
  public final AppCompatTextView tvCashUnit;

  @NonNull
  public final AppCompatTextView tvPointBalance;

  @NonNull
  public final AppCompatTextView tvPointUnit;

  @NonNull
  public final AppCompatTextView tvSlash;

  @NonNull
  public final ConstraintLayout vBalance;

  @Bindable
  protected CardToken mCard;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable field slots
   * the subclass uses. The view arguments are stored in the same order as their fields.
   */
  protected ItemCardPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAction, CardView cardView, Group grpCashBalance, Group grpPointBalance,
      AppCompatImageView ivCard, AppCompatTextView tvBalanceLabel, AppCompatTextView tvCardNo,
      AppCompatTextView tvCardNoLabel, AppCompatTextView tvCashBalance,
      AppCompatTextView tvCashUnit, AppCompatTextView tvPointBalance,
      AppCompatTextView tvPointUnit, AppCompatTextView tvSlash, ConstraintLayout vBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.cardView = cardView;
    this.grpCashBalance = grpCashBalance;
    this.grpPointBalance = grpPointBalance;
    this.ivCard = ivCard;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvCardNo = tvCardNo;
    this.tvCardNoLabel = tvCardNoLabel;
    this.tvCashBalance = tvCashBalance;
    this.tvCashUnit = tvCashUnit;
    this.tvPointBalance = tvPointBalance;
    this.tvPointUnit = tvPointUnit;
    this.tvSlash = tvSlash;
    this.vBalance = vBalance;
  }

  public abstract void setCard(@Nullable CardToken card);

  @Nullable
  public CardToken getCard() {
    return mCard;
  }

  @NonNull
  public static ItemCardPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_card_picker and returns its binding, typed through the generic
    // parameter.
    return ViewDataBinding.<ItemCardPickerBinding>inflateInternal(inflater, R.layout.item_card_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ItemCardPickerBinding>inflateInternal(inflater, R.layout.item_card_picker, null, false, component);
  }

  public static ItemCardPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for item_card_picker on the given view, using the given component.
    return (ItemCardPickerBinding)bind(component, view, R.layout.item_card_picker);
  }
}
