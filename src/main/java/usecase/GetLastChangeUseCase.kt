package usecase

import settings.SettingRepository

/** Gives the start-up sync the store of the last settings change (KEY_LAST_CHANGE_SETTINGS). */
class GetLastChangeUseCase(@JvmField val repository: SettingRepository)
