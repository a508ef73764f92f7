/*
 * Data-binding adapters that fill an ImageView from layout attributes with a Glide-loaded URL, a
 * generated barcode bitmap or a coupon status icon. The barcode and status adapters leave the view
 * untouched when their attribute is null or has a value they do not handle.
 */
package com.t2p.developer.snp.v2.util.binding

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.signature.ObjectKey
import com.google.zxing.BarcodeFormat
import com.t2p.developer.snp.R
import com.t2p.developer.snp.v2.model.coupon.CouponStatus
import com.t2p.developer.snp.v2.util.BarcodeUtils

@BindingAdapter(
  value = ["imageUrl", "signature", "isCrossFade"],
  requireAll = false)
/**
 * Because requireAll is false, a layout can bind any subset of the three attributes, and each
 * attribute it leaves out arrives as null.
 */
fun ImageView.loadImage(imageUrl: String?, signature: Any?, isCrossFade: Boolean?) {
  val req = Glide.with(context)
    .load(imageUrl)

  // A non-null signature becomes part of Glide's cache key, so changing it forces a fresh load
  // instead of reusing a cached image.
  signature?.let {
    req.apply(RequestOptions().signature(ObjectKey(signature)))
  }

  // The 200 ms cross-fade is added for any non-null flag value.
  isCrossFade?.let {
    req.transition(DrawableTransitionOptions.withCrossFade(
      DrawableCrossFadeFactory.Builder(200)
        .setCrossFadeEnabled(true)
        .build()
    ))
  }

  req.into(this)
}

@BindingAdapter("barcode:content", "barcode:format")
fun ImageView.generateBarcode(content: String?, format: BarcodeFormat?) {

  fun setImage(img: Bitmap?) {
    setImageBitmap(img)
  }

  // Only QR_CODE and CODE_128 produce a bitmap; a null format or any other format keeps the image
  // already shown.
  format?.let { f ->
    when (f) {
      BarcodeFormat.QR_CODE -> setImage(BarcodeUtils.getQRCode(content))
      BarcodeFormat.CODE_128 -> setImage(BarcodeUtils.getCode128(content))
      else -> { }
    }
  }
}

@BindingAdapter("coupon:status")
fun ImageView.setCouponStatusImage(status: CouponStatus?) {
  // Only EXPIRED and USED set an icon; a null status or any other state keeps the drawable already
  // shown.
  status?.let {state ->
    when (state) {
      CouponStatus.EXPIRED ->
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_coupon_expired))
      CouponStatus.USED ->
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_coupon_used))
      else -> { }
    }
  }
}
