/*
 * Keeps one AppSettings object in preferences through BasePreference, under the names passed to
 * its constructor. The language property reads that object and writes it back whole, so the object
 * is the only thing stored.
 */
package com.t2p.developer.snp.v2.data.preference.app

import android.content.Context
import com.t2p.developer.snp.v2.data.preference.BasePreference
import com.t2p.developer.snp.v2.model.settings.AppSettings
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultAppSettingsPreference @Inject constructor(
	@ApplicationContext context: Context
) : BasePreference<AppSettings>(
	context,
	"preference_app",
	"cache_app_settings",
	AppSettings::class.java
), AppSettingsPreference {

	override val default: AppSettings
		get() = AppSettings()

	override fun get(): AppSettings? {
		// When nothing is stored yet, a fresh AppSettings is returned.
		return super.get() ?: default
	}

	override var language: String
		get() = get()?.language ?: "th"
		set(value) {
			set((get() ?: default)?.apply { language = value.lowercase(Locale.ROOT) })
		}

}
