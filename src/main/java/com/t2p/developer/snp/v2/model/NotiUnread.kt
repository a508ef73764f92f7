/*
 * Wraps an unread-notification total from JSON so it can travel in a Parcel. A nullable total is
 * written as a presence flag, followed by the value only when it is present. The creator reads in
 * that same order, so a null total comes back as null rather than as zero.
 */
package com.t2p.developer.snp.v2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Notification unread count
 */
data class NotiUnread(
        @SerializedName("Total") val total: Int? = 0x00
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // presence flag before the nullable total
        if (total != null) {
            this.writeInt(0x01)
            this.writeInt(total)
        } else {
            this.writeInt(0x00)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotiUnread> = object : Parcelable.Creator<NotiUnread> {
            override fun createFromParcel(source: Parcel): NotiUnread = NotiUnread(
                    if (source.readInt() != 0x00) source.readInt() else null
            )
            override fun newArray(size: Int): Array<NotiUnread?> = arrayOfNulls(size)
        }
    }
}
