/*
 * Room type converters that store card-related nested objects as Gson JSON text and parse them
 * back. Each type has a pair of methods, one to String and one back. List types pass a TypeToken
 * so Gson keeps the element type; a raw List class would deserialize into untyped maps instead.
 */
package com.t2p.developer.snp.v2.data.db.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.t2p.developer.snp.service.model.Account
import com.t2p.developer.snp.service.model.Address
import com.t2p.developer.snp.service.model.Profile
import com.t2p.developer.snp.v2.data.gson.GsonModule
import com.t2p.developer.snp.v2.model.Credit
import com.t2p.developer.snp.v2.model.NotiUnread

class CardConverter {

    /**
     * This is a getter, so every conversion builds a fresh Gson from GsonModule rather than
     * reusing one.
     */
    private val gson
        get() = GsonModule().provideGson()

    @TypeConverter
    fun toCreditList(value: String?): List<Credit>? {
        // Gson returns null for a null string, so a null column reads back as a null list.
        return gson.fromJson(value, object : TypeToken<List<Credit>>() {}.type)
    }

    @TypeConverter
    fun toCreditListString(list: List<Credit>?): String? {
        return gson.toJson(list, object : TypeToken<List<Credit>>() {}.type)
    }

    @TypeConverter
    fun toAccount(value: String?): Account? {
        return gson.fromJson(value, Account::class.java)
    }

    /**
     * Gson writes a null object as the text "null", and that text parses back to null.
     */
    @TypeConverter
    fun toString(account: Account?): String? {
        return gson.toJson(account)
    }

    /**
     * Parses the stored JSON into a NotiUnread, despite the method's name.
     */
    @TypeConverter
    fun toNotiUnreadString(value: String?): NotiUnread? {
        return gson.fromJson(value, NotiUnread::class.java)
    }

    @TypeConverter
    fun toString(notiUnread: NotiUnread?): String? {
        return gson.toJson(notiUnread)
    }

    @TypeConverter
    fun toAddressList(value: String?): List<Address>? {
        return gson.fromJson(value, object : TypeToken<List<Address>>() {}.type)
    }

    @TypeConverter
    fun toAddressListString(list: List<Address>?): String? {
        return gson.toJson(list, object : TypeToken<List<Address>>() {}.type)
    }

    @TypeConverter
    fun toProfile(value: String?): Profile? {
        return gson.fromJson(value, Profile::class.java)
    }

    /**
     * The return type is non-null, which still holds for a null profile because Gson returns the
     * text "null".
     */
    @TypeConverter
    fun toString(profile: Profile?): String {
        return gson.toJson(profile)
    }
}
