/*
 * Maps layout ids to binding objects for the data binding library. Given a root view and a
 * layoutId, getDataBinder turns the id into a local number from 1 to 52 through a static table,
 * checks that the view's tag names the matching layout, and builds the matching BindingImpl class.
 * Local numbers are split into batches of 50, each handled by its own helper method. Reverse
 * lookups also exist: getLayoutId turns a tag string back into an R.layout value, and
 * convertBrIdToString turns an integer id into a property name. All tables are static and filled
 * once, so instances carry no state of their own.
 */
package com.t2p.developer.snp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.t2p.developer.snp.databinding.DialogRedeemConfirmBindingImpl;
import com.t2p.developer.snp.databinding.DialogSplashBindingImpl;
import com.t2p.developer.snp.databinding.FragmentBirthdayInvalidNewBindingImpl;
import com.t2p.developer.snp.databinding.FragmentCardPickerBindingImpl;
import com.t2p.developer.snp.databinding.FragmentConfirmUpdateKycBindingImpl;
import com.t2p.developer.snp.databinding.FragmentCouponDetailsBindingImpl;
import com.t2p.developer.snp.databinding.FragmentCouponListBindingImpl;
import com.t2p.developer.snp.databinding.FragmentMyCouponBindingImpl;
import com.t2p.developer.snp.databinding.FragmentNoSessionBindingImpl;
import com.t2p.developer.snp.databinding.FragmentOccupationBindingImpl;
import com.t2p.developer.snp.databinding.FragmentPhoneInvalidNewBindingImpl;
import com.t2p.developer.snp.databinding.FragmentPolicyBindingImpl;
import com.t2p.developer.snp.databinding.FragmentRedemptionBindingImpl;
import com.t2p.developer.snp.databinding.FragmentRedemptionDonateSuccessBindingImpl;
import com.t2p.developer.snp.databinding.FragmentRedemptionListBindingImpl;
import com.t2p.developer.snp.databinding.FragmentRedemptionProductDetailsBindingImpl;
import com.t2p.developer.snp.databinding.FragmentRedemptionSendGiftBindingImpl;
import com.t2p.developer.snp.databinding.FragmentRedemptionSendGiftConfirmBindingImpl;
import com.t2p.developer.snp.databinding.FragmentRedemptionSendGiftSuccessBindingImpl;
import com.t2p.developer.snp.databinding.FragmentRegisterAddressCurrentBindingImpl;
import com.t2p.developer.snp.databinding.FragmentRegisterAddressHomeBindingImpl;
import com.t2p.developer.snp.databinding.FragmentRegisterCompleteNewBindingImpl;
import com.t2p.developer.snp.databinding.FragmentRegisterContactBindingImpl;
import com.t2p.developer.snp.databinding.FragmentRegisterOtpverifyBindingImpl;
import com.t2p.developer.snp.databinding.FragmentRegisterPasswordCreateBindingImpl;
import com.t2p.developer.snp.databinding.FragmentRegisterPinCreateBindingImpl;
import com.t2p.developer.snp.databinding.FragmentRegisterSetNewPhoneNumberBindingImpl;
import com.t2p.developer.snp.databinding.FragmentRegisterSubscriptionConsentBindingImpl;
import com.t2p.developer.snp.databinding.FragmentRegisterTermDetailsBindingImpl;
import com.t2p.developer.snp.databinding.FragmentRegisterTermsBindingImpl;
import com.t2p.developer.snp.databinding.FragmentRegisterWithCardNewBindingImpl;
import com.t2p.developer.snp.databinding.FragmentRegisterWithIdentityBindingImpl;
import com.t2p.developer.snp.databinding.FragmentSearchAddressBindingImpl;
import com.t2p.developer.snp.databinding.FragmentSubscriptionConsentBindingImpl;
import com.t2p.developer.snp.databinding.FragmentUpdateCurrentAddressBindingImpl;
import com.t2p.developer.snp.databinding.FragmentUpdateHomeAddressBindingImpl;
import com.t2p.developer.snp.databinding.FragmentUpdateOccupationBindingImpl;
import com.t2p.developer.snp.databinding.FragmentUpdateSearchAddressBindingImpl;
import com.t2p.developer.snp.databinding.FragmentVerifyIdentityNumberBindingImpl;
import com.t2p.developer.snp.databinding.ItemCardPickerBindingImpl;
import com.t2p.developer.snp.databinding.ItemCouponBindingImpl;
import com.t2p.developer.snp.databinding.ItemRedeemCategoryChildBindingImpl;
import com.t2p.developer.snp.databinding.ItemRedeemCategoryMenuBindingImpl;
import com.t2p.developer.snp.databinding.ItemRedeemCategoryParentBindingImpl;
import com.t2p.developer.snp.databinding.ItemRedeemProductBindingImpl;
import com.t2p.developer.snp.databinding.ToolbarCardInfoBindingImpl;
import com.t2p.developer.snp.databinding.ToolbarRegisterBindingImpl;
import com.t2p.developer.snp.databinding.ToolbarTitleNoNavRedBindingImpl;
import com.t2p.developer.snp.databinding.ToolbarTitleWithNavBindingImpl;
import com.t2p.developer.snp.databinding.ToolbarTitleWithNavRedBindingImpl;
import com.t2p.developer.snp.databinding.ViewCouponEmptyBindingImpl;
import com.t2p.developer.snp.databinding.ViewScanBarcodeSelectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances have no fields. Every lookup reads the static tables below, so any number of instances
 * behave the same and may share the tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run 1 to 52 with no gaps. They must stay above zero, because a lookup in
   * INTERNAL_LAYOUT_ID_LOOKUP returns 0 when a layoutId is absent, and getDataBinder treats 0 as
   * "not ours". The value also picks the batch: (n - 1) / 50 sends 1–50 to
   * internalGetViewDataBinding0 and 51–52 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGREDEEMCONFIRM = 1;

  private static final int LAYOUT_DIALOGSPLASH = 2;

  private static final int LAYOUT_FRAGMENTBIRTHDAYINVALIDNEW = 3;

  private static final int LAYOUT_FRAGMENTCARDPICKER = 4;

  private static final int LAYOUT_FRAGMENTCONFIRMUPDATEKYC = 5;

  private static final int LAYOUT_FRAGMENTCOUPONDETAILS = 6;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 7;

  private static final int LAYOUT_FRAGMENTMYCOUPON = 8;

  private static final int LAYOUT_FRAGMENTNOSESSION = 9;

  private static final int LAYOUT_FRAGMENTOCCUPATION = 10;

  private static final int LAYOUT_FRAGMENTPHONEINVALIDNEW = 11;

  private static final int LAYOUT_FRAGMENTPOLICY = 12;

  private static final int LAYOUT_FRAGMENTREDEMPTION = 13;

  private static final int LAYOUT_FRAGMENTREDEMPTIONDONATESUCCESS = 14;

  private static final int LAYOUT_FRAGMENTREDEMPTIONLIST = 15;

  private static final int LAYOUT_FRAGMENTREDEMPTIONPRODUCTDETAILS = 16;

  private static final int LAYOUT_FRAGMENTREDEMPTIONSENDGIFT = 17;

  private static final int LAYOUT_FRAGMENTREDEMPTIONSENDGIFTCONFIRM = 18;

  private static final int LAYOUT_FRAGMENTREDEMPTIONSENDGIFTSUCCESS = 19;

  private static final int LAYOUT_FRAGMENTREGISTERADDRESSCURRENT = 20;

  private static final int LAYOUT_FRAGMENTREGISTERADDRESSHOME = 21;

  private static final int LAYOUT_FRAGMENTREGISTERCOMPLETENEW = 22;

  private static final int LAYOUT_FRAGMENTREGISTERCONTACT = 23;

  private static final int LAYOUT_FRAGMENTREGISTEROTPVERIFY = 24;

  private static final int LAYOUT_FRAGMENTREGISTERPASSWORDCREATE = 25;

  private static final int LAYOUT_FRAGMENTREGISTERPINCREATE = 26;

  private static final int LAYOUT_FRAGMENTREGISTERSETNEWPHONENUMBER = 27;

  private static final int LAYOUT_FRAGMENTREGISTERSUBSCRIPTIONCONSENT = 28;

  private static final int LAYOUT_FRAGMENTREGISTERTERMDETAILS = 29;

  private static final int LAYOUT_FRAGMENTREGISTERTERMS = 30;

  private static final int LAYOUT_FRAGMENTREGISTERWITHCARDNEW = 31;

  private static final int LAYOUT_FRAGMENTREGISTERWITHIDENTITY = 32;

  private static final int LAYOUT_FRAGMENTSEARCHADDRESS = 33;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONCONSENT = 34;

  private static final int LAYOUT_FRAGMENTUPDATECURRENTADDRESS = 35;

  private static final int LAYOUT_FRAGMENTUPDATEHOMEADDRESS = 36;

  private static final int LAYOUT_FRAGMENTUPDATEOCCUPATION = 37;

  private static final int LAYOUT_FRAGMENTUPDATESEARCHADDRESS = 38;

  private static final int LAYOUT_FRAGMENTVERIFYIDENTITYNUMBER = 39;

  private static final int LAYOUT_ITEMCARDPICKER = 40;

  private static final int LAYOUT_ITEMCOUPON = 41;

  private static final int LAYOUT_ITEMREDEEMCATEGORYCHILD = 42;

  private static final int LAYOUT_ITEMREDEEMCATEGORYMENU = 43;

  private static final int LAYOUT_ITEMREDEEMCATEGORYPARENT = 44;

  private static final int LAYOUT_ITEMREDEEMPRODUCT = 45;

  private static final int LAYOUT_TOOLBARCARDINFO = 46;

  private static final int LAYOUT_TOOLBARREGISTER = 47;

  private static final int LAYOUT_TOOLBARTITLENONAVRED = 48;

  private static final int LAYOUT_TOOLBARTITLEWITHNAV = 49;

  /**
   * This is 50, the last number in batch 0: (50 - 1) / 50 = 0. If a new constant is placed at or
   * before this point, every later number shifts, and LAYOUT_VIEWCOUPONEMPTY or this one can move
   * to the other batch. The cases in the two helper methods would then need to move too.
   */
  private static final int LAYOUT_TOOLBARTITLEWITHNAVRED = 50;

  /**
   * This is 51, the first number in batch 1, because (51 - 1) / 50 = 1. Its case must therefore
   * live in internalGetViewDataBinding1, not in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_VIEWCOUPONEMPTY = 51;

  private static final int LAYOUT_VIEWSCANBARCODESELECTION = 52;

  /**
   * Maps each R.layout value to the local constant above. The 52 passed in is only the initial
   * capacity and matches the number of entries put below. A SparseIntArray answers 0 for a missing
   * key, and that 0 is how getDataBinder tells layouts it handles from ones it does not.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // One entry per constant, and keys must not repeat. A second put for the same R.layout key
    // would replace the earlier value, and that layout would then go to the wrong case. Each
    // layout handled here needs an entry in this block, a case in the right batch method, and a
    // tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redeem_confirm, LAYOUT_DIALOGREDEEMCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_splash, LAYOUT_DIALOGSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthday_invalid_new, LAYOUT_FRAGMENTBIRTHDAYINVALIDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_picker, LAYOUT_FRAGMENTCARDPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_update_kyc, LAYOUT_FRAGMENTCONFIRMUPDATEKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_details, LAYOUT_FRAGMENTCOUPONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_coupon, LAYOUT_FRAGMENTMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_session, LAYOUT_FRAGMENTNOSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_occupation, LAYOUT_FRAGMENTOCCUPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_invalid_new, LAYOUT_FRAGMENTPHONEINVALIDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redemption, LAYOUT_FRAGMENTREDEMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redemption_donate_success, LAYOUT_FRAGMENTREDEMPTIONDONATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redemption_list, LAYOUT_FRAGMENTREDEMPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redemption_product_details, LAYOUT_FRAGMENTREDEMPTIONPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redemption_send_gift, LAYOUT_FRAGMENTREDEMPTIONSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redemption_send_gift_confirm, LAYOUT_FRAGMENTREDEMPTIONSENDGIFTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redemption_send_gift_success, LAYOUT_FRAGMENTREDEMPTIONSENDGIFTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_address_current, LAYOUT_FRAGMENTREGISTERADDRESSCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_address_home, LAYOUT_FRAGMENTREGISTERADDRESSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_complete_new, LAYOUT_FRAGMENTREGISTERCOMPLETENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_contact, LAYOUT_FRAGMENTREGISTERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_otpverify, LAYOUT_FRAGMENTREGISTEROTPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_password_create, LAYOUT_FRAGMENTREGISTERPASSWORDCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_pin_create, LAYOUT_FRAGMENTREGISTERPINCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_set_new_phone_number, LAYOUT_FRAGMENTREGISTERSETNEWPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_subscription_consent, LAYOUT_FRAGMENTREGISTERSUBSCRIPTIONCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_term_details, LAYOUT_FRAGMENTREGISTERTERMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_terms, LAYOUT_FRAGMENTREGISTERTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_with_card_new, LAYOUT_FRAGMENTREGISTERWITHCARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_with_identity, LAYOUT_FRAGMENTREGISTERWITHIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_address, LAYOUT_FRAGMENTSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_consent, LAYOUT_FRAGMENTSUBSCRIPTIONCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_current_address, LAYOUT_FRAGMENTUPDATECURRENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_home_address, LAYOUT_FRAGMENTUPDATEHOMEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_occupation, LAYOUT_FRAGMENTUPDATEOCCUPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_search_address, LAYOUT_FRAGMENTUPDATESEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_identity_number, LAYOUT_FRAGMENTVERIFYIDENTITYNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_picker, LAYOUT_ITEMCARDPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_redeem_category_child, LAYOUT_ITEMREDEEMCATEGORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_redeem_category_menu, LAYOUT_ITEMREDEEMCATEGORYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_redeem_category_parent, LAYOUT_ITEMREDEEMCATEGORYPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_redeem_product, LAYOUT_ITEMREDEEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_card_info, LAYOUT_TOOLBARCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_register, LAYOUT_TOOLBARREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_title_no_nav_red, LAYOUT_TOOLBARTITLENONAVRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_title_with_nav, LAYOUT_TOOLBARTITLEWITHNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_title_with_nav_red, LAYOUT_TOOLBARTITLEWITHNAVRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_coupon_empty, LAYOUT_VIEWCOUPONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scan_barcode_selection, LAYOUT_VIEWSCANBARCODESELECTION);
  }

  /**
   * Builds the binding for a single root view. The layoutId is looked up, the view's tag is
   * required to be present, and the call is handed to the batch method chosen from the local
   * number. The result is null when layoutId is not in the table. A present but mismatched tag
   * throws from the batch method instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, not an exception. For example, a layoutId that belongs to
    // another module's mapper yields 0, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means absent, so only known layouts reach the tag check. A view from a layout this
    // mapper does not know is never required to carry a tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the batch methods compare the same object this
      // null check saw.
      final Object tag = view.getTag();
      // A missing tag is reported as a RuntimeException here. A tag that is present but different
      // is reported later by the batch method as an IllegalArgumentException. The two failures are
      // separate cases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups local numbers into batches of 50. Worked examples:
      // LAYOUT_DIALOGREDEEMCONFIRM is 1, and (1 - 1) / 50 = 0 picks batch 0.
      // LAYOUT_TOOLBARTITLEWITHNAVRED is 50, and 49 / 50 = 0 picks batch 0 too.
      // LAYOUT_VIEWSCANBARCODESELECTION is 52, and 51 / 50 = 1 picks batch 1. With only 52
      // numbers, no other quotient can occur, so no default case is needed.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layoutId lookup gave 0. Callers get null rather than an exception, which
    // lets a layout unknown here be tried elsewhere.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts one exact tag string and builds the matching
   * BindingImpl from the component and view. Any other tag for that layout throws. The component
   * is passed through unchanged and may be null if the caller passed null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch works on the local number, not on the R.layout value. So the case labels must use
    // the LAYOUT_ constants, and each case here must fall in the 1–50 range.
    switch(localizedLayoutId) {
      // Every case follows one pattern: compare the tag with the literal "layout/<name>_0". On a
      // match, build the binding. Otherwise, throw with the received tag in the message. The
      // literal must equal the key used for the same layout in InnerLayoutIdLookup, or getLayoutId
      // and this check would disagree.
      case  LAYOUT_DIALOGREDEEMCONFIRM: {
        // Calling equals on the literal means a non-String tag, such as an Integer, fails the
        // match and throws, rather than causing a ClassCastException. Comparison is exact and
        // case-sensitive, so "layout/dialog_redeem_confirm_1" would not match.
        if ("layout/dialog_redeem_confirm_0".equals(tag)) {
          return new DialogRedeemConfirmBindingImpl(component, view);
        }
        // The message includes the received tag, so a mismatch between the layout and the view is
        // visible in the stack trace without a debugger.
        throw new IllegalArgumentException("The tag for dialog_redeem_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPLASH: {
        if ("layout/dialog_splash_0".equals(tag)) {
          return new DialogSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIRTHDAYINVALIDNEW: {
        if ("layout/fragment_birthday_invalid_new_0".equals(tag)) {
          return new FragmentBirthdayInvalidNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_birthday_invalid_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDPICKER: {
        if ("layout/fragment_card_picker_0".equals(tag)) {
          return new FragmentCardPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMUPDATEKYC: {
        if ("layout/fragment_confirm_update_kyc_0".equals(tag)) {
          return new FragmentConfirmUpdateKycBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_update_kyc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONDETAILS: {
        if ("layout/fragment_coupon_details_0".equals(tag)) {
          return new FragmentCouponDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONLIST: {
        if ("layout/fragment_coupon_list_0".equals(tag)) {
          return new FragmentCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCOUPON: {
        if ("layout/fragment_my_coupon_0".equals(tag)) {
          return new FragmentMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOSESSION: {
        if ("layout/fragment_no_session_0".equals(tag)) {
          return new FragmentNoSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_session is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOCCUPATION: {
        if ("layout/fragment_occupation_0".equals(tag)) {
          return new FragmentOccupationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_occupation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONEINVALIDNEW: {
        if ("layout/fragment_phone_invalid_new_0".equals(tag)) {
          return new FragmentPhoneInvalidNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_invalid_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLICY: {
        if ("layout/fragment_policy_0".equals(tag)) {
          return new FragmentPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEMPTION: {
        if ("layout/fragment_redemption_0".equals(tag)) {
          return new FragmentRedemptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redemption is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEMPTIONDONATESUCCESS: {
        if ("layout/fragment_redemption_donate_success_0".equals(tag)) {
          return new FragmentRedemptionDonateSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redemption_donate_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEMPTIONLIST: {
        if ("layout/fragment_redemption_list_0".equals(tag)) {
          return new FragmentRedemptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redemption_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEMPTIONPRODUCTDETAILS: {
        if ("layout/fragment_redemption_product_details_0".equals(tag)) {
          return new FragmentRedemptionProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redemption_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEMPTIONSENDGIFT: {
        if ("layout/fragment_redemption_send_gift_0".equals(tag)) {
          return new FragmentRedemptionSendGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redemption_send_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEMPTIONSENDGIFTCONFIRM: {
        if ("layout/fragment_redemption_send_gift_confirm_0".equals(tag)) {
          return new FragmentRedemptionSendGiftConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redemption_send_gift_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEMPTIONSENDGIFTSUCCESS: {
        if ("layout/fragment_redemption_send_gift_success_0".equals(tag)) {
          return new FragmentRedemptionSendGiftSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redemption_send_gift_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERADDRESSCURRENT: {
        if ("layout/fragment_register_address_current_0".equals(tag)) {
          return new FragmentRegisterAddressCurrentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_address_current is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERADDRESSHOME: {
        if ("layout/fragment_register_address_home_0".equals(tag)) {
          return new FragmentRegisterAddressHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_address_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERCOMPLETENEW: {
        if ("layout/fragment_register_complete_new_0".equals(tag)) {
          return new FragmentRegisterCompleteNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_complete_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERCONTACT: {
        if ("layout/fragment_register_contact_0".equals(tag)) {
          return new FragmentRegisterContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTEROTPVERIFY: {
        if ("layout/fragment_register_otpverify_0".equals(tag)) {
          return new FragmentRegisterOtpverifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_otpverify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERPASSWORDCREATE: {
        if ("layout/fragment_register_password_create_0".equals(tag)) {
          return new FragmentRegisterPasswordCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_password_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERPINCREATE: {
        if ("layout/fragment_register_pin_create_0".equals(tag)) {
          return new FragmentRegisterPinCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_pin_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERSETNEWPHONENUMBER: {
        if ("layout/fragment_register_set_new_phone_number_0".equals(tag)) {
          return new FragmentRegisterSetNewPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_set_new_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERSUBSCRIPTIONCONSENT: {
        if ("layout/fragment_register_subscription_consent_0".equals(tag)) {
          return new FragmentRegisterSubscriptionConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_subscription_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERTERMDETAILS: {
        if ("layout/fragment_register_term_details_0".equals(tag)) {
          return new FragmentRegisterTermDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_term_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERTERMS: {
        if ("layout/fragment_register_terms_0".equals(tag)) {
          return new FragmentRegisterTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERWITHCARDNEW: {
        if ("layout/fragment_register_with_card_new_0".equals(tag)) {
          return new FragmentRegisterWithCardNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_with_card_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERWITHIDENTITY: {
        if ("layout/fragment_register_with_identity_0".equals(tag)) {
          return new FragmentRegisterWithIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_with_identity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHADDRESS: {
        if ("layout/fragment_search_address_0".equals(tag)) {
          return new FragmentSearchAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONCONSENT: {
        if ("layout/fragment_subscription_consent_0".equals(tag)) {
          return new FragmentSubscriptionConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATECURRENTADDRESS: {
        if ("layout/fragment_update_current_address_0".equals(tag)) {
          return new FragmentUpdateCurrentAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_current_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEHOMEADDRESS: {
        if ("layout/fragment_update_home_address_0".equals(tag)) {
          return new FragmentUpdateHomeAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_home_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEOCCUPATION: {
        if ("layout/fragment_update_occupation_0".equals(tag)) {
          return new FragmentUpdateOccupationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_occupation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATESEARCHADDRESS: {
        if ("layout/fragment_update_search_address_0".equals(tag)) {
          return new FragmentUpdateSearchAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_search_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYIDENTITYNUMBER: {
        if ("layout/fragment_verify_identity_number_0".equals(tag)) {
          return new FragmentVerifyIdentityNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_identity_number is invalid. Received: " + tag);
      }
      // Entries 40 to 45 follow the same tag check as the fragment layouts before them. The list
      // position decides only which constant is used, not how the binding is built.
      case  LAYOUT_ITEMCARDPICKER: {
        if ("layout/item_card_picker_0".equals(tag)) {
          return new ItemCardPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDEEMCATEGORYCHILD: {
        if ("layout/item_redeem_category_child_0".equals(tag)) {
          return new ItemRedeemCategoryChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_redeem_category_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDEEMCATEGORYMENU: {
        if ("layout/item_redeem_category_menu_0".equals(tag)) {
          return new ItemRedeemCategoryMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_redeem_category_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDEEMCATEGORYPARENT: {
        if ("layout/item_redeem_category_parent_0".equals(tag)) {
          return new ItemRedeemCategoryParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_redeem_category_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDEEMPRODUCT: {
        if ("layout/item_redeem_product_0".equals(tag)) {
          return new ItemRedeemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_redeem_product is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCARDINFO: {
        if ("layout/toolbar_card_info_0".equals(tag)) {
          return new ToolbarCardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_card_info is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARREGISTER: {
        if ("layout/toolbar_register_0".equals(tag)) {
          return new ToolbarRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_register is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARTITLENONAVRED: {
        if ("layout/toolbar_title_no_nav_red_0".equals(tag)) {
          return new ToolbarTitleNoNavRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_title_no_nav_red is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARTITLEWITHNAV: {
        if ("layout/toolbar_title_with_nav_0".equals(tag)) {
          return new ToolbarTitleWithNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_title_with_nav is invalid. Received: " + tag);
      }
      // Last case of batch 0, number 50. A layout numbered 51 or above that is added here instead
      // of in internalGetViewDataBinding1 would never be reached, because getDataBinder routes
      // numbers from 51 up to the other method.
      case  LAYOUT_TOOLBARTITLEWITHNAVRED: {
        if ("layout/toolbar_title_with_nav_red_0".equals(tag)) {
          return new ToolbarTitleWithNavRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_title_with_nav_red is invalid. Received: " + tag);
      }
    }
    // Reached only when the local number matches none of the cases above. getDataBinder passes
    // only numbers 1 to 50 here, and all 50 have a case.
    return null;
  }

  /**
   * Handles local numbers 51 and 52, with the same tag-check-then-construct pattern as
   * internalGetViewDataBinding0. It has room for up to 100 before a third batch method and a case
   * 2 in getDataBinder would be needed.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only LAYOUT_VIEWCOUPONEMPTY (51) and LAYOUT_VIEWSCANBARCODESELECTION (52) have cases. Adding
    // a layout numbered 53 means adding its case here.
    switch(localizedLayoutId) {
      case  LAYOUT_VIEWCOUPONEMPTY: {
        if ("layout/view_coupon_empty_0".equals(tag)) {
          return new ViewCouponEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coupon_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCANBARCODESELECTION: {
        if ("layout/view_scan_barcode_selection_0".equals(tag)) {
          return new ViewScanBarcodeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scan_barcode_selection is invalid. Received: " + tag);
      }
    }
    // Reached only when the local number is neither 51 nor 52. getDataBinder sends nothing else to
    // this method.
    return null;
  }

  /**
   * Variant for a layout whose root is an array of views. It checks only that the first view
   * carries a tag when the layoutId is known. No path in it builds a binding, so it returns null
   * for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before anything is read. This guard is also what keeps
    // views[0] below from failing with an index or null error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so the same 0-means-unknown rule applies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on the remaining views are neither required nor compared.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. The outcome is null for unknown layoutIds, and
    // also for known ones whose first view has a tag.
    return null;
  }

  /**
   * Reverse of the tag check. Given a tag string such as "layout/item_coupon_0", it returns the
   * R.layout value stored for it. A null tag or an unknown string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check is needed before the lookup, because the result would otherwise depend on how
    // HashMap treats a null key. Returning 0 keeps null tags consistent with unknown ones.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here triggers its class initialization, so its map
    // is filled on first use rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is checked before unboxing. Returning it directly when it is null would throw a
    // NullPointerException on a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns an integer id into its property name using InnerBrLookup. Example: 29 returns
   * "viewModel" and 30 returns "vm". Any id outside 0–30 returns null, because SparseArray.get
   * gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is substituted here, unlike in getLayoutId, so callers must handle a null result
    // for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers that the data binding library consults alongside this one. The list holds
   * exactly one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below. A fresh list is built on each call,
    // so callers may change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the library's base adapters mapper is created on every call rather than
    // cached. The fully qualified name is needed because that class has the same simple name as
    // this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. Under Java class initialization rules, its static block
   * runs only when sKeys is first read, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The 31 is the initial capacity and matches ids 0 through 30 below. Ids form a dense run with
     * no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0 maps to "_all". Every other name below is a property name, listed in ascending id
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionBtnLabel");
      sKeys.put(2, "barcodeVm");
      sKeys.put(3, "card");
      sKeys.put(4, "category");
      sKeys.put(5, "categoryType");
      sKeys.put(6, "code");
      sKeys.put(7, "confirmText");
      sKeys.put(8, "coupon");
      sKeys.put(9, "creditType");
      sKeys.put(10, "dialog");
      sKeys.put(11, "handler");
      sKeys.put(12, "inactiveDateHeading");
      sKeys.put(13, "isCashVisible");
      sKeys.put(14, "isEmpty");
      sKeys.put(15, "isPointsVisible");
      sKeys.put(16, "isValidityDateVisible");
      sKeys.put(17, "language");
      sKeys.put(18, "note");
      sKeys.put(19, "pendingProduct");
      sKeys.put(20, "product");
      sKeys.put(21, "productName");
      sKeys.put(22, "productPrice");
      sKeys.put(23, "receiverMobileNo");
      sKeys.put(24, "receiverName");
      sKeys.put(25, "registerNewType");
      sKeys.put(26, "remainTime");
      sKeys.put(27, "status");
      sKeys.put(28, "type");
      sKeys.put(29, "viewModel");
      // Highest id in the table, 30. An id added after this one raises the entry count past the
      // initial capacity of 31, which the SparseArray handles by growing.
      sKeys.put(30, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Like InnerBrLookup, it is initialized on
   * first access rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 52, one slot per layout. HashMap resizes based on its load factor, so
     * reaching 52 entries may trigger one internal resize. This affects only memory and speed, not
     * the results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each key must be the same literal that the matching case in internalGetViewDataBinding0 or
      // internalGetViewDataBinding1 accepts. A typo in one place breaks only that direction of
      // lookup: either getLayoutId returns 0, or getDataBinder throws for a tag that should match.
      sKeys.put("layout/dialog_redeem_confirm_0", R.layout.dialog_redeem_confirm);
      sKeys.put("layout/dialog_splash_0", R.layout.dialog_splash);
      sKeys.put("layout/fragment_birthday_invalid_new_0", R.layout.fragment_birthday_invalid_new);
      sKeys.put("layout/fragment_card_picker_0", R.layout.fragment_card_picker);
      sKeys.put("layout/fragment_confirm_update_kyc_0", R.layout.fragment_confirm_update_kyc);
      sKeys.put("layout/fragment_coupon_details_0", R.layout.fragment_coupon_details);
      sKeys.put("layout/fragment_coupon_list_0", R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_my_coupon_0", R.layout.fragment_my_coupon);
      sKeys.put("layout/fragment_no_session_0", R.layout.fragment_no_session);
      sKeys.put("layout/fragment_occupation_0", R.layout.fragment_occupation);
      sKeys.put("layout/fragment_phone_invalid_new_0", R.layout.fragment_phone_invalid_new);
      sKeys.put("layout/fragment_policy_0", R.layout.fragment_policy);
      sKeys.put("layout/fragment_redemption_0", R.layout.fragment_redemption);
      sKeys.put("layout/fragment_redemption_donate_success_0", R.layout.fragment_redemption_donate_success);
      sKeys.put("layout/fragment_redemption_list_0", R.layout.fragment_redemption_list);
      sKeys.put("layout/fragment_redemption_product_details_0", R.layout.fragment_redemption_product_details);
      sKeys.put("layout/fragment_redemption_send_gift_0", R.layout.fragment_redemption_send_gift);
      sKeys.put("layout/fragment_redemption_send_gift_confirm_0", R.layout.fragment_redemption_send_gift_confirm);
      sKeys.put("layout/fragment_redemption_send_gift_success_0", R.layout.fragment_redemption_send_gift_success);
      sKeys.put("layout/fragment_register_address_current_0", R.layout.fragment_register_address_current);
      sKeys.put("layout/fragment_register_address_home_0", R.layout.fragment_register_address_home);
      sKeys.put("layout/fragment_register_complete_new_0", R.layout.fragment_register_complete_new);
      sKeys.put("layout/fragment_register_contact_0", R.layout.fragment_register_contact);
      sKeys.put("layout/fragment_register_otpverify_0", R.layout.fragment_register_otpverify);
      sKeys.put("layout/fragment_register_password_create_0", R.layout.fragment_register_password_create);
      sKeys.put("layout/fragment_register_pin_create_0", R.layout.fragment_register_pin_create);
      sKeys.put("layout/fragment_register_set_new_phone_number_0", R.layout.fragment_register_set_new_phone_number);
      sKeys.put("layout/fragment_register_subscription_consent_0", R.layout.fragment_register_subscription_consent);
      sKeys.put("layout/fragment_register_term_details_0", R.layout.fragment_register_term_details);
      sKeys.put("layout/fragment_register_terms_0", R.layout.fragment_register_terms);
      sKeys.put("layout/fragment_register_with_card_new_0", R.layout.fragment_register_with_card_new);
      sKeys.put("layout/fragment_register_with_identity_0", R.layout.fragment_register_with_identity);
      sKeys.put("layout/fragment_search_address_0", R.layout.fragment_search_address);
      sKeys.put("layout/fragment_subscription_consent_0", R.layout.fragment_subscription_consent);
      sKeys.put("layout/fragment_update_current_address_0", R.layout.fragment_update_current_address);
      sKeys.put("layout/fragment_update_home_address_0", R.layout.fragment_update_home_address);
      sKeys.put("layout/fragment_update_occupation_0", R.layout.fragment_update_occupation);
      sKeys.put("layout/fragment_update_search_address_0", R.layout.fragment_update_search_address);
      sKeys.put("layout/fragment_verify_identity_number_0", R.layout.fragment_verify_identity_number);
      sKeys.put("layout/item_card_picker_0", R.layout.item_card_picker);
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_redeem_category_child_0", R.layout.item_redeem_category_child);
      sKeys.put("layout/item_redeem_category_menu_0", R.layout.item_redeem_category_menu);
      sKeys.put("layout/item_redeem_category_parent_0", R.layout.item_redeem_category_parent);
      sKeys.put("layout/item_redeem_product_0", R.layout.item_redeem_product);
      sKeys.put("layout/toolbar_card_info_0", R.layout.toolbar_card_info);
      sKeys.put("layout/toolbar_register_0", R.layout.toolbar_register);
      sKeys.put("layout/toolbar_title_no_nav_red_0", R.layout.toolbar_title_no_nav_red);
      sKeys.put("layout/toolbar_title_with_nav_0", R.layout.toolbar_title_with_nav);
      sKeys.put("layout/toolbar_title_with_nav_red_0", R.layout.toolbar_title_with_nav_red);
      sKeys.put("layout/view_coupon_empty_0", R.layout.view_coupon_empty);
      // Last of the 52 entries, matching LAYOUT_VIEWSCANBARCODESELECTION in batch 1. Keys here are
      // unique strings, so a repeated put would replace the earlier R.layout value rather than add
      // a second entry.
      sKeys.put("layout/view_scan_barcode_selection_0", R.layout.view_scan_barcode_selection);
    }
  }
}
