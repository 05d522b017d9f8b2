/*
 * Writes a device id to preferences only while the saved KEY_DEVICE_ID is blank, so an existing id
 * is kept. Any exception from reading, generating or writing is caught and ignored.
 */
package app.usecase

import com.brisavio.data.util.DeviceUtil
import settings.SettingRepository

class SaveDeviceIdUseCase(
    private val settingRepository: SettingRepository,
) {

    @Suppress("SwallowedException")
    suspend fun saveDeviceId() {
        try {
            val preferenceStore = settingRepository.preferenceStore
            val oldDeviceId = preferenceStore.getString("KEY_DEVICE_ID")
            if (oldDeviceId.isBlank()) {
                val deviceId = DeviceUtil.instance.getDeviceId(settingRepository.context)
                preferenceStore.putString("KEY_DEVICE_ID", deviceId)
            }
        } catch (exception: Exception) {
        }
    }
}
