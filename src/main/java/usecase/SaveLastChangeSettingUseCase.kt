package usecase

import settings.SettingRepository

/** Gives the start-up sync the store where it saves the last settings change (KEY_LAST_CHANGE_SETTINGS). */
class SaveLastChangeSettingUseCase(@JvmField val repository: SettingRepository)
