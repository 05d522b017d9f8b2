/*
 * Builds the objects of the dependency graph: get() switches on the integer id given at
 * construction and creates the matching object. Constructor inputs come from other providers held
 * as fields of module, and each result is cast to the type the constructor expects. A field that
 * returns a different type therefore fails with ClassCastException only when get() runs, not when
 * the graph is wired. Nested get() calls decide the construction order: id 3, for example, calls
 * vpnSettingsReader.get() and connectionManager.get() before ApiFactory builds anything. An id
 * with no branch throws AssertionError carrying that id.
 */
package app.di

import android.app.ActivityManager
import android.content.Context
import app.usecase.SaveDeviceIdUseCase
import app.usecase.GetServerListUseCase
import app.usecase.GetMultiNodeConnectUseCase
import app.usecase.GetRecommendLocationUseCase
import app.usecase.GetLocationListUseCase
import app.usecase.SaveConnectMultiNodeUseCase
import usecase.GetLastChangeUseCase
import usecase.SaveLastChangeSettingUseCase
import app.usecase.vpn.SessionUseCase
import app.usecase.VpnSettingsReader
import app.usecase.TimeUsingAppUseCase
import app.usecase.GetIpInfoUseCase
import com.brisavio.data.local.database.AppDatabase
import app.auth.usecase.SendVerificationEmailUseCase
import app.auth.usecase.GetUserUseCase
import app.auth.usecase.LoginUseCase
import app.auth.usecase.LogoutUseCase
import app.auth.usecase.ConfirmPasswordUseCase
import app.auth.usecase.RequestPasswordResetUseCase
import app.auth.usecase.RefreshSessionUseCase
import app.auth.usecase.VerifyEmailUseCase
import app.auth.usecase.CheckEmailUseCase
import app.auth.usecase.UpdatePasswordUseCase
import app.usecase.vpn.SyncDeviceIdUseCase
import app.usecase.vpn.AutoConnectServerUseCase
import app.usecase.vpn.VpnStateUseCase
import app.usecase.vpn.ServerConnectUseCase
import app.usecase.vpn.SettingsUseCase
import app.usecase.vpn.ConnectVpnUseCase
import app.usecase.vpn.GetWgConfigUseCase
import app.usecase.vpn.StatusUseCase
import app.usecase.vpn.ConfigUseCase
import app.usecase.vpn.ConnectUseCase
import app.usecase.vpn.DeviceUseCase
import app.usecase.vpn.GetVpnStateUseCase
import java.util.BitSet
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.room.RoomDatabase.JournalMode
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import connectivity.NetworkMonitor
import app.vpn.service.VpnConnectionManager
import openvpn.OpenVpnController
import app.vpn.service2.VpnController
import app.prefs.PreferenceStore
import dao.LocationDao
import app.auth.AuthApi
import app.auth.TokenAuthenticator
import app.auth.AuthInterceptor
import app.auth.RefreshTokenApi
import app.servers.LocationRepository
import app.servers.LocationRepositoryImpl
import ipinfo.IpInfoRepository
import settings.SettingRepository
import androidx.room.RoomDatabase.MigrationContainer as u
import androidx.room.RoomDatabase as v_2
import app.session.TokenRepository
import app.auth2.UserRepository
import app.vpn.api.VpnRepository

/**
 * Every branch ends in an unchecked cast to T, which erasure cannot verify here; if the caller's T
 * does not match what the id builds, the ClassCastException appears later where the value is used.
 */
@Suppress("UNCHECKED_CAST")
class ServiceProvider<T>(
    val module: AppComponent,
    val id: Int
) : javax.inject.Provider<T> {

    /**
     * Each call builds a new object for this id; any sharing between callers depends on the
     * providers held in module, not on this method.
     */
    override fun get(): T {
        when (id) {
            // The module field names do not describe what the fields return: cityViewModelBindings
            // is read as SettingRepository here and also in ids 18, 21, 22, 35, 36, 46 and 50.
            0 -> return SaveDeviceIdUseCase(module.cityViewModelBindings.get() as SettingRepository) as T
            1 -> {
                val context: Context = module.contextModule.context
                o4.a_2.o(context)
                // SettingRepository takes the context, the PreferenceStore from forgotPasswordRepo
                // and the AuthApi from settingsRepo.
                return SettingRepository(
                    context,
                    module.forgotPasswordRepo.get() as PreferenceStore,
                    module.settingsRepo.get() as AuthApi
                ) as T
            }
            2 -> {
                // Encrypted preferences keyed by an Android Keystore master key
                val context: Context = module.contextModule.context
                o4.a_2.o(context)
                val masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
                // AES256_SIV is deterministic, so the same preference name always encrypts to the
                // same stored key and lookups by name keep working. Values use randomized
                // AES256_GCM instead.
                // Both keysets are kept in the "secret_shared_prefs" file under separate keyset
                // names. Renaming either name or the file makes existing data unreadable.
                val encryptedPreferences = EncryptedSharedPreferences.create(
                    context,
                    "secret_shared_prefs",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
                // A second, unencrypted file named after the package, opened with mode 0
                // (private). PreferenceStore takes the encrypted store first and this plain one
                // second.
                val appPreferences = context.getSharedPreferences(context.packageName, 0)!!
                return PreferenceStore(encryptedPreferences, appPreferences) as T
            }
            3 -> {
                // The vpnSettingsReader field is read as the AuthInterceptor, while id 18 builds
                // the actual VpnSettingsReader.
                val authInterceptor = module.vpnSettingsReader.get() as AuthInterceptor
                // The AuthApi client gets both a TokenAuthenticator and an AuthInterceptor, and
                // both read from the same TokenRepository.
                return ApiFactory.create(
                    TokenAuthenticator(module.connectionManager.get() as TokenRepository),
                    authInterceptor
                ).create(AuthApi::class.java) as T
            }
            4 -> return AuthInterceptor(module.connectionManager.get() as TokenRepository) as T
            // TokenRepository keeps tokens through the PreferenceStore and renews them through a
            // RefreshTokenApi.
            5 -> return TokenRepository(
                module.forgotPasswordRepo.get() as PreferenceStore,
                module.sessionManager.get() as RefreshTokenApi
            ) as T
            // The refresh client is built with a null authenticator and a null interceptor. The
            // AuthApi client of id 3 depends on TokenRepository, and TokenRepository takes a
            // RefreshTokenApi, so if this client also needed TokenRepository, building either
            // object would require the other.
            6 -> return ApiFactory.create(null, null).create(RefreshTokenApi::class.java) as T
            // registerProvider is read as LocationRepository here and in ids 23, 28, 37 and 38.
            7 -> return GetServerListUseCase(module.registerProvider.get() as LocationRepository) as T
            // The repository combines remote data (AuthApi), the local location table
            // (LocationDao) and stored preferences.
            8 -> return LocationRepositoryImpl(
                module.settingsRepo.get() as AuthApi,
                module.noticeProvider.get() as LocationDao,
                module.forgotPasswordRepo.get() as PreferenceStore
            ) as T
            9 -> {
                val database = module.multiNodeProvider.get() as AppDatabase
                // The DAO is taken from the database instance returned by multiNodeProvider, so
                // that database has already been through init when this line runs.
                val locationDao = database.getLocationDao()
                o4.a_2.o(locationDao)
                return locationDao as T
            }
            // Assembles the Room database by hand, following the same steps as Room's builder: a
            // fixed file name, no migrations, callbacks, type converters or auto-migration specs,
            // then reflective loading of the implementation class.
            10 -> {
                val context: Context = module.contextModule.context
                o4.a_2.o(context)
                val simpleName: String = "brisavio.db"
                if (simpleName.isBlank()) {
                    throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                }
                val callbacks = ArrayList<RoomDatabase.Callback>()
                val typeConverters = ArrayList<Any>()
                val autoMigrationSpecs = ArrayList<AutoMigrationSpec>()
                val migrationContainer = u()
                // An empty set, so no starting schema version is exempt from migration handling.
                val migrationsNotRequiredFrom = LinkedHashSet<Int>()
                // One IO executor serves as both the query and the transaction executor in the
                // configuration below.
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                val openHelperFactory = FrameworkSQLiteOpenHelperFactory()
                // The string "activity" is the activity service name. The safe cast yields null if
                // the service is missing, and a null manager selects TRUNCATE below.
                val activityManager = context.getSystemService("activity") as? ActivityManager
                // Write-ahead logging unless the device is low on RAM
                val journalMode = if (activityManager != null && !activityManager.isLowRamDevice) JournalMode.WRITE_AHEAD_LOGGING else JournalMode.TRUNCATE
                // In Room's parameter order, the false after the callbacks disallows main-thread
                // queries, and the later false/true pair sets require-migration and
                // destructive-migration-on-downgrade. Every null leaves out the multi-instance
                // intent and the prepackaged-database sources.
                val configuration = DatabaseConfiguration(
                    context,
                    simpleName,
                    openHelperFactory,
                    migrationContainer,
                    callbacks,
                    false,
                    journalMode,
                    ioExecutor,
                    ioExecutor,
                    null,
                    false,
                    true,
                    migrationsNotRequiredFrom,
                    null,
                    null,
                    null,
                    null,
                    typeConverters,
                    autoMigrationSpecs
                )
                // The implementation class name comes from AppDatabase's own name. With package
                // "com.brisavio.data.local.database", the canonical name
                // "com.brisavio.data.local.database.AppDatabase" loses the package plus its dot
                // and becomes "AppDatabase". A nested name such as "Outer.Inner" would become
                // "Outer_Inner".
                val fullPackage: String = AppDatabase::class.java.`package`!!.name
                var canonicalName: String = AppDatabase::class.java.canonicalName!!
                if (fullPackage.isNotEmpty()) {
                    canonicalName = canonicalName.substring(fullPackage.length + 1)
                }
                // For the case above this gives "AppDatabase_Impl", and the class is loaded as
                // "com.brisavio.data.local.database.AppDatabase_Impl" through AppDatabase's own
                // class loader.
                val implName = canonicalName.replace('.', '_') + "_Impl"
                val instance: Any = try {
                    val implClass = Class.forName(
                        if (fullPackage.isEmpty()) implName else "$fullPackage.$implName",
                        true,
                        AppDatabase::class.java.classLoader
                    )
                    // The class needs a no-argument constructor. The three catches below turn a
                    // missing class, an inaccessible constructor or a failed instantiation into
                    // RuntimeExceptions that name AppDatabase.
                    implClass.getDeclaredConstructor().newInstance()
                } catch (classNotFoundException: ClassNotFoundException) {
                    throw java.lang.RuntimeException(
                        "Cannot find implementation for " + AppDatabase::class.java.canonicalName + "." +
                                " " + implName + " does not exist"
                    )
                } catch (illegalAccessException: IllegalAccessException) {
                    throw java.lang.RuntimeException(
                        "Cannot access the constructor " + AppDatabase::class.java.canonicalName
                    )
                } catch (instantiationException: InstantiationException) {
                    throw java.lang.RuntimeException(
                        "Failed to create an instance of " + AppDatabase::class.java.canonicalName
                    )
                }
                val database = instance as v_2
                // init must receive the configuration before the instance is handed out, because
                // callers such as id 9 take DAOs from it straight away.
                database.init(configuration)
                return (database as AppDatabase) as T
            }
            // splashProvider is read as UserRepository here and in ids 24 to 27, 34 and 39 to 42.
            11 -> return VerifyEmailUseCase(module.splashProvider.get() as UserRepository) as T
            // UserRepository combines the AuthApi client, stored preferences and the
            // TokenRepository.
            12 -> return UserRepository(
                module.settingsRepo.get() as AuthApi,
                module.forgotPasswordRepo.get() as PreferenceStore,
                module.connectionManager.get() as TokenRepository
            ) as T
            13 -> return GetIpInfoUseCase(module.forgotPasswordProvider.get() as IpInfoRepository) as T
            // IpInfoRepository uses the same AuthApi and PreferenceStore providers that
            // VpnRepository (id 20) uses.
            14 -> return IpInfoRepository(
                module.settingsRepo.get() as AuthApi,
                module.forgotPasswordRepo.get() as PreferenceStore
            ) as T
            // The connection manager brings together the OpenVpnController (from mainProvider) and
            // the VpnController (from userRepo) with the settings reader and the state and
            // settings use cases.
            15 -> return VpnConnectionManager(
                module.mainProvider.get() as OpenVpnController,
                module.userRepo.get() as VpnController,
                module.cityConfigRepo.get() as VpnSettingsReader,
                module.settingsProvider.get() as VpnStateUseCase,
                module.appRepo.get() as SettingsUseCase
            ) as T
            16 -> {
                val context: Context = module.contextModule.context
                o4.a_2.o(context)
                // The OpenVpnController takes three use cases: ServerConnectUseCase from
                // statsRepo, ConnectVpnUseCase from checkEmailProvider and
                // GetRecommendLocationUseCase from authRepo.
                return OpenVpnController(
                    context,
                    module.statsRepo.get() as ServerConnectUseCase,
                    module.checkEmailProvider.get() as ConnectVpnUseCase,
                    module.authRepo.get() as GetRecommendLocationUseCase
                ) as T
            }
            17 -> {
                val context: Context = module.contextModule.context
                o4.a_2.o(context)
                return VpnController(context) as T
            }
            18 -> return VpnSettingsReader(module.cityViewModelBindings.get() as SettingRepository) as T
            // billingRepo is read as VpnRepository here and in ids 29, 30, 32, 33, 43 to 48 and
            // 50.
            19 -> return VpnStateUseCase(module.billingRepo.get() as VpnRepository) as T
            20 -> return VpnRepository(
                module.settingsRepo.get() as AuthApi,
                module.forgotPasswordRepo.get() as PreferenceStore
            ) as T
            21 -> return SettingsUseCase(module.cityViewModelBindings.get() as SettingRepository) as T
            22 -> return TimeUsingAppUseCase(module.cityViewModelBindings.get() as SettingRepository) as T
            23 -> return GetRecommendLocationUseCase(module.registerProvider.get() as LocationRepository) as T
            24 -> return CheckEmailUseCase(module.splashProvider.get() as UserRepository) as T
            25 -> return RequestPasswordResetUseCase(module.splashProvider.get() as UserRepository) as T
            26 -> return RefreshSessionUseCase(module.splashProvider.get() as UserRepository) as T
            27 -> return GetUserUseCase(module.splashProvider.get() as UserRepository) as T
            28 -> return GetLocationListUseCase(module.registerProvider.get() as LocationRepository) as T
            29 -> return ConnectUseCase(module.billingRepo.get() as VpnRepository) as T
            30 -> return ServerConnectUseCase(module.billingRepo.get() as VpnRepository) as T
            31 -> {
                val context: Context = module.contextModule.context
                o4.a_2.o(context)
                return NetworkMonitor(context) as T
            }
            32 -> return AutoConnectServerUseCase(module.billingRepo.get() as VpnRepository) as T
            33 -> return GetVpnStateUseCase(module.billingRepo.get() as VpnRepository) as T
            34 -> return LogoutUseCase(module.splashProvider.get() as UserRepository) as T
            35 -> return GetLastChangeUseCase(module.cityViewModelBindings.get() as SettingRepository) as T
            36 -> return SaveLastChangeSettingUseCase(module.cityViewModelBindings.get() as SettingRepository) as T
            37 -> return GetMultiNodeConnectUseCase(module.registerProvider.get() as LocationRepository) as T
            38 -> return SaveConnectMultiNodeUseCase(module.registerProvider.get() as LocationRepository) as T
            39 -> return LoginUseCase(module.splashProvider.get() as UserRepository) as T
            40 -> return ConfirmPasswordUseCase(module.splashProvider.get() as UserRepository) as T
            41 -> return SendVerificationEmailUseCase(module.splashProvider.get() as UserRepository) as T
            42 -> return UpdatePasswordUseCase(module.splashProvider.get() as UserRepository) as T
            43 -> return ConfigUseCase(
                module.billingRepo.get() as VpnRepository
            ) as T
            44 -> return DeviceUseCase(module.billingRepo.get() as VpnRepository) as T
            45 -> return StatusUseCase(module.billingRepo.get() as VpnRepository) as T
            // ConnectVpnUseCase and GetWgConfigUseCase (id 50) are the only use cases here that
            // take two repositories: VpnRepository and SettingRepository.
            46 -> return ConnectVpnUseCase(
                module.billingRepo.get() as VpnRepository,
                module.cityViewModelBindings.get() as SettingRepository
            ) as T
            47 -> return SessionUseCase(module.billingRepo.get() as VpnRepository) as T
            48 -> return SyncDeviceIdUseCase(module.billingRepo.get() as VpnRepository) as T
            49 -> {
                module.configModule.javaClass
                // Each call returns a new scope whose SupervisorJob keeps a failing child from
                // cancelling its siblings or the scope. Because the context has no dispatcher,
                // coroutines launched in it run on Dispatchers.Default.
                return CoroutineScope(SupervisorJob()) as T
            }
            50 -> return GetWgConfigUseCase(
                module.billingRepo.get() as VpnRepository,
                module.cityViewModelBindings.get() as SettingRepository
            ) as T
            else -> throw AssertionError(id)
        }
    }
}
