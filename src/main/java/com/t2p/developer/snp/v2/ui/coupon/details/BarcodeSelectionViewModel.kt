/*
 * Keeps the serial, QR and UPC options mutually exclusive and derives from them the barcode format
 * to draw and whether a barcode shows at all.
 */
package com.t2p.developer.snp.v2.ui.coupon.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.google.zxing.BarcodeFormat
import com.t2p.developer.snp.v2.util.extension.init

class BarcodeSelectionViewModel : ViewModel() {
    val isSerialChecked = MutableLiveData<Boolean>()
    val isQrChecked = MutableLiveData<Boolean>().init(true)
    val isUPCChecked = MutableLiveData<Boolean>()

    val barcodeFormat = MediatorLiveData<BarcodeFormat?>().apply {
        addSource(isSerialChecked) {
            // Checking one option clears the other two; those false values re-enter their sources
            // but change nothing, so the updates stop after one round.
            if (it) {
                value = null
                isUPCChecked.value = false
                isQrChecked.value = false
            }
        }
        addSource(isUPCChecked) {
            if (it) {
                value = BarcodeFormat.CODE_128
                isSerialChecked.value = false
                isQrChecked.value = false
            }
        }
        addSource(isQrChecked) {
            if (it) {
                value = BarcodeFormat.QR_CODE
                isSerialChecked.value = false
                isUPCChecked.value = false
            }
        }
    }

    /**
     * Serial leaves the format null, so only QR or UPC makes a barcode visible.
     */
    val isBarcodeVisible: LiveData<Boolean> = Transformations.map(barcodeFormat) { it != null }
}
