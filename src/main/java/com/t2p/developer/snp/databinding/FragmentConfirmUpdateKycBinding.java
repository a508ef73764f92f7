/*
 * Exposes typed references to the views of the confirm-update-KYC layout, several image views and
 * Kanit_Medium text views, and holds a nullable UpdateKycViewModel. Static factories inflate
 * R.layout.fragment_confirm_update_kyc or wrap an existing view through the data binding library,
 * which returns the concrete binding that fills these fields. Storing a model goes through the
 * abstract setter so the subclass can mark itself dirty and schedule a rebind. getViewModel just
 * returns the stored field.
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
import com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycViewModel;
import com.t2p.developer.snp.tools.customFont.Kanit_Medium;

public abstract class FragmentConfirmUpdateKycBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView confirmBtnEn;

  @NonNull
  public final ImageView confirmBtnTh;

  @NonNull
  public final ImageView engBtn;

  @NonNull
  public final Kanit_Medium headTextHeadertextEn;

  @NonNull
  public final Kanit_Medium headTextTitleEn;

  @NonNull
  public final Kanit_Medium headTextTitleTh;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final Kanit_Medium textTitleEn;

  @NonNull
  public final Kanit_Medium textTitleTh;

  @NonNull
  public final ImageView thaiBtn;

  @NonNull
  public final Kanit_Medium verifyKycTitle;

  /**
   * Written only through the subclass setter and read by getViewModel; it is null until
   * setViewModel is called.
   */
  @Bindable
  protected UpdateKycViewModel mViewModel;

  /**
   * Receives views in the order the subclass pulls them from its slot array; _localFieldCount
   * sizes the table of observed values, which the subclass uses for languageState.
   */
  protected FragmentConfirmUpdateKycBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ImageView confirmBtnEn, ImageView confirmBtnTh,
      ImageView engBtn, Kanit_Medium headTextHeadertextEn, Kanit_Medium headTextTitleEn,
      Kanit_Medium headTextTitleTh, ImageView imgTop, Kanit_Medium textTitleEn,
      Kanit_Medium textTitleTh, ImageView thaiBtn, Kanit_Medium verifyKycTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.confirmBtnEn = confirmBtnEn;
    this.confirmBtnTh = confirmBtnTh;
    this.engBtn = engBtn;
    this.headTextHeadertextEn = headTextHeadertextEn;
    this.headTextTitleEn = headTextTitleEn;
    this.headTextTitleTh = headTextTitleTh;
    this.imgTop = imgTop;
    this.textTitleEn = textTitleEn;
    this.textTitleTh = textTitleTh;
    this.thaiBtn = thaiBtn;
    this.verifyKycTitle = verifyKycTitle;
  }

  /**
   * Implementations must store the model, set a dirty bit and request a rebind; assigning
   * mViewModel directly would leave confirmBtnTh's image stale.
   */
  public abstract void setViewModel(@Nullable UpdateKycViewModel viewModel);

  @Nullable
  public UpdateKycViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the app-wide default DataBindingComponent; with attachToRoot true the layout is added
   * to root, otherwise root only provides layout parameters.
   */
  @NonNull
  public static FragmentConfirmUpdateKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmUpdateKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmUpdateKycBinding>inflateInternal(inflater, R.layout.fragment_confirm_update_kyc, root, attachToRoot, component);
  }

  /**
   * Same as a null parent with attachToRoot false, so the result is attached to nothing.
   */
  @NonNull
  public static FragmentConfirmUpdateKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmUpdateKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmUpdateKycBinding>inflateInternal(inflater, R.layout.fragment_confirm_update_kyc, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the cast assumes the view came from
   * fragment_confirm_update_kyc.
   */
  @NonNull
  public static FragmentConfirmUpdateKycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; lets the caller pass its own DataBindingComponent in place of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmUpdateKycBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConfirmUpdateKycBinding)bind(component, view, R.layout.fragment_confirm_update_kyc);
  }
}
