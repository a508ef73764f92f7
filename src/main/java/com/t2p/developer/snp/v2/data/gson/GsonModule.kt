/*
 * Dagger module supplying one shared lenient Gson that writes java.util.Date as date-time text and
 * routes LocalDate and LocalDateTime through this package's adapters.
 */
package com.t2p.developer.snp.v2.data.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

@Module class GsonModule {

  @Provides @Singleton fun provideGson(
  ): Gson = GsonBuilder().setLenient().setDateFormat("yyyy-MM-dd HH:mm:ss").registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter).registerTypeAdapter(LocalDate::class.java, LocalDateAdapter).create()
}
