package app.usecase

import settings.SettingRepository

/** Counts the app's starts (the splash records one each time); 0 or 1 means a first run. */
class TimeUsingAppUseCase(private val settingRepository: SettingRepository) {
    operator fun invoke(increase: Boolean): Long {
        val prefs = settingRepository.preferenceStore
        var count = prefs.getLong("KEY_TIME_USING_APP", 0L)
        if (increase) prefs.putLong("KEY_TIME_USING_APP", ++count)
        return count
    }

    fun record(increase: Boolean): Long = invoke(increase)

    fun getUsingTime(increase: Boolean): Long = invoke(increase)
}
