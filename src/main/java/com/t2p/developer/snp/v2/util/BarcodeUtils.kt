/*
 * Turns a string into a barcode bitmap with ZXing: MultiFormatWriter encodes the text into a bit
 * matrix of the requested size, and BarcodeEncoder paints that matrix as a Bitmap. Null content,
 * or an encode that throws WriterException or IllegalArgumentException, yields null after the
 * stack trace is printed.
 */
package com.t2p.developer.snp.v2.util

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.util.EnumMap

object BarcodeUtils {

    fun getQRCode(content: String?): Bitmap? {
        content?.let {
            return try {
                val barcodeEncoder = BarcodeEncoder()
                val writer = MultiFormatWriter()
                val hintMap: EnumMap<EncodeHintType, Any> = EnumMap<EncodeHintType, Any>(
                    EncodeHintType::class.java
                )
                // Sets the quiet zone around the QR symbol to one module instead of the writer's
                // default.
                hintMap[EncodeHintType.MARGIN] = 1;
                val matrix = writer.encode(it, BarcodeFormat.QR_CODE, 1000, 1000, hintMap)
                barcodeEncoder.createBitmap(matrix)
            } catch (e: WriterException) {
                e.printStackTrace()
                null
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                null
            }
        } ?: return null
    }

    fun getCode128(content: String?): Bitmap? {
        content?.let {
            return try {
                val barcodeEncoder = BarcodeEncoder()
                val writer = MultiFormatWriter()
                // No hints are passed, so the writer's default margin applies, and the bitmap is
                // 1000 by 600.
                val matrix = writer.encode(it, BarcodeFormat.CODE_128, 1000, 600)
                barcodeEncoder.createBitmap(matrix)
            } catch (e: WriterException) {
                e.printStackTrace()
                null
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                null
            }
        } ?: return null
    }

}
