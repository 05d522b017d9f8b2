package app.usecase

import settings.SettingRepository

/** The notice's acceptance, kept under KEY_IS_CONFIRM_POLICY, which the splash screen reads. */
class GetNoticeUseCase(@JvmField val settingRepository: SettingRepository) {
    fun accept() = settingRepository.preferenceStore.putBoolean("KEY_IS_CONFIRM_POLICY", true)
}
