/*
 * Holds a fixed int for each listed name. The names are numbered in alphabetical order from _all =
 * 0 to vm = 30, so every constant is distinct and the declaration order matches the numbers.
 */
package com.t2p.developer.snp;

public class BR {
  /**
   * These are static final ints, so they are compile-time constants and code that uses them embeds
   * the numbers; renumbering means recompiling every caller.
   */
  public static final int _all = 0;

  public static final int actionBtnLabel = 1;

  public static final int barcodeVm = 2;

  public static final int card = 3;

  public static final int category = 4;

  public static final int categoryType = 5;

  public static final int code = 6;

  public static final int confirmText = 7;

  public static final int coupon = 8;

  public static final int creditType = 9;

  public static final int dialog = 10;

  public static final int handler = 11;

  public static final int inactiveDateHeading = 12;

  public static final int isCashVisible = 13;

  public static final int isEmpty = 14;

  public static final int isPointsVisible = 15;

  public static final int isValidityDateVisible = 16;

  public static final int language = 17;

  public static final int note = 18;

  public static final int pendingProduct = 19;

  public static final int product = 20;

  public static final int productName = 21;

  public static final int productPrice = 22;

  public static final int receiverMobileNo = 23;

  public static final int receiverName = 24;

  public static final int registerNewType = 25;

  public static final int remainTime = 26;

  public static final int status = 27;

  public static final int type = 28;

  public static final int viewModel = 29;

  public static final int vm = 30;
}
