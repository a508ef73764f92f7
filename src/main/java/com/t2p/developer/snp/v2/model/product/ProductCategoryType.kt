/*
 * Defines the fixed product categories. Each one carries a display order, a numeric id, an English
 * name, a string resource, the credit kind it uses and an icon. Instances go into a parcel as
 * their constant name and come back through valueOf. The from function finds a category by its
 * numeric id. For this to work, names and ids must stay unique and must match between the side
 * that writes the parcel and the side that reads it.
 */
package com.t2p.developer.snp.v2.model.product

import android.os.Parcel
import android.os.Parcelable
import com.t2p.developer.snp.R

enum class ProductCategoryType(
    val orderId: Int,
    val id: Int,
    val categoryName: String,
    val categoryNameRes: Int,
    val creditType: ProductCategoryCreditType,
    val iconRes: Int?

) : Parcelable {
    COUPON_REDEEM(
        orderId = 0,
        id = 15,
        categoryName = "Redeem Coupon",
        categoryNameRes = R.string.txt_product_category_coupon_redeem,
        creditType = ProductCategoryCreditType.JOYPOINT,
        iconRes = R.drawable.ic_product_category_redeem
    ),
    COUPON_BUY(
        orderId = 1,
        id = 16,
        categoryName = "Buy Coupon",
        categoryNameRes = R.string.txt_product_category_coupon_buy,
        creditType = ProductCategoryCreditType.JOYCASH,
        iconRes = R.drawable.ic_product_category_buy
    ),
    DONATE(
        orderId = 2,
        id = 17,
        categoryName = "Donate",
        categoryNameRes = R.string.txt_product_category_donate,
        creditType = ProductCategoryCreditType.JOYPOINT,
        iconRes = R.drawable.ic_product_category_donate
    );


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCategoryType> = object : Parcelable.Creator<ProductCategoryType> {
            override fun createFromParcel(parcel: Parcel): ProductCategoryType {
                // A null or unknown name throws here instead of giving a default.
                return ProductCategoryType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ProductCategoryType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Scans every constant in declaration order. A null id, or an id that matches no entry
         * such as 18, returns null, and if ids were ever repeated the first match would win.
         */
        fun from(id: Int?): ProductCategoryType? {
            values().forEach {
                if (id != null && it.id == id) {
                    return it
                }
            }

            return null
        }
    }
}
