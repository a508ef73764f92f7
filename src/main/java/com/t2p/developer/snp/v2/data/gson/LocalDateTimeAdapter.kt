/*
 * Gson adapter mapping threeten LocalDateTime to and from date-time text with seconds, delegating
 * to DateTimeUtils; GsonModule registers it beside LocalDateAdapter.
 */
package com.t2p.developer.snp.v2.data.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.t2p.developer.snp.v2.util.DateTimeUtils
import java.lang.reflect.Type
import org.threeten.bp.LocalDateTime

/**
 * A type adapter for local date time.
 */
object LocalDateTimeAdapter : JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime> {

    override fun serialize(
        src: LocalDateTime?, typeOfSrc: Type?, context: JsonSerializationContext?
    ): JsonElement = JsonPrimitive(DateTimeUtils.format(src, "yyyy-MM-dd HH:mm:ss"))

    /**
     * Unlike LocalDateAdapter this must return non-null: if DateTimeUtils.parse gives null, the !!
     * throws NullPointerException during deserialization.
     */
    override fun deserialize(
        json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?
    ): LocalDateTime = DateTimeUtils.parse(json?.asString, "yyyy-MM-dd HH:mm:ss")!!
}
