/*
 * Gson adapter that converts threeten LocalDate values to and from year-month-day text by
 * delegating to DateUtils, registered by GsonModule.
 */
package com.t2p.developer.snp.v2.data.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.t2p.developer.snp.tools.util.DateUtils
import java.lang.reflect.Type
import org.threeten.bp.LocalDate

/**
 * A type adapter for local date.
 */
object LocalDateAdapter : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

  override fun serialize(
      src: LocalDate?, typeOfSrc: Type?, context: JsonSerializationContext?
  ): JsonElement = JsonPrimitive(DateUtils.format(src, "yyyy-MM-dd"))

  /**
   * A null element passes null to DateUtils.parse, and the nullable return type lets whatever it
   * returns, null included, reach the caller.
   */
  override fun deserialize(
      json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?
  ): LocalDate? = DateUtils.parse(json?.asString, "yyyy-MM-dd")
}
