/*
 * Keeps one lazily created, synchronized AppConfig instance that stores AppSettingsData as JSON in
 * SharedPrefs under a single key.
 */
package app.config

import app.share.wechat.SharedPrefs
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData

class AppConfig {

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppConfig()
        }
    }

    fun saveSettings(data: AppSettingsData) {
        SharedPrefs.put("config_data", data)
    }

    fun loadSettings(): AppSettingsData? {
        // Returns null if nothing was saved or the stored JSON can't be parsed.
        return SharedPrefs.getObject("config_data", AppSettingsData::class.java)
    }
}
