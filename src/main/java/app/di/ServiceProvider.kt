package app.di

import android.app.ActivityManager
import android.content.Context
import app.usecase.SaveDeviceIdUseCase
import app.usecase.GetServerListUseCase
import app.usecase.GetMultiNodeConnectUseCase
import app.usecase.GetRecommendLocationUseCase
import app.usecase.GetLocationListUseCase
import app.usecase.LocationUseCase
import app.usecase.RecommendLocationUseCase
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
import app.usecase.vpn.VpnUseCase
import f.v0_2
import java.util.BitSet
import connectivity.NetworkMonitor
import app.vpn.service.VpnConnectionManager
import m9.VpnHelper
import app.vpn.service2.VpnController
import app.prefs.PreferenceStore
import q9.LocationDao
import app.auth.AuthApi
import app.auth.TokenAuthenticator
import app.auth.AuthInterceptor
import app.auth.RefreshTokenApi
import app.servers.LocationRepository
import app.servers.LocationRepositoryImpl
import ipinfo.IpInfoRepository
import settings.SettingRepository
import w1.u
import w1.v_2
import app.session.TokenRepository
import app.auth2.UserRepository
import app.vpn.api.VpnRepository
import app.vpn.api.VpnRepositoryProvider

@Suppress("UNCHECKED_CAST")
class ServiceProvider<T>(
    val module: AppComponent,
    val id: Int
) : xa.a_2<T> {

    /**
     * Each id builds one dependency. An id outside 0..50 throws AssertionError carrying the id.
     * The final cast to T is unchecked, so pairing an id with the wrong T fails only where the
     * caller uses the result.
     */
    override fun get(): T {
        when (id) {
            0 -> return SaveDeviceIdUseCase(module.connectOptionsProvider.get() as SettingRepository) as T
            1 -> {
                val context: Context = module.contextModule.context
                o4.a_2.o(context)
                return SettingRepository(
                    context,
                    module.forgotPasswordRepo.get() as PreferenceStore,
                    module.homeRepo.get() as AuthApi
                ) as T
            }
            2 -> {
                // Encrypted preferences keyed by an Android Keystore master key
                val context: Context = module.contextModule.context
                o4.a_2.o(context)
                val masterKeyBuilder = z1.g_2(context)
                if (t.h_2.b(1) != 0) {
                    throw IllegalArgumentException("Unsupported scheme: " + j.h_2.s(1))
                }
                // The key scheme may not be set once a KeyGenParamSpec is already on the builder,
                // so this check must stay before the assignment below.
                if (masterKeyBuilder.b != null) {
                    throw IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec")
                }
                masterKeyBuilder.c = 1
                // This alias names the Android Keystore key that wraps both keysets built below;
                // both keysets must use the same alias.
                val keyAlias: String = masterKeyBuilder.a().b as String
                // Reading the field forces the class to initialize
                j6.a_2.a
                e6.o_2.g(j6.c_2.b)
                if (!i6.d_2.a()) {
                    e6.o_2.e(f6.h_2(9), true)
                }
                f6.a_2.a()
                val applicationContext = context.applicationContext
                val keyKeysetBuilder = k6.a_2()
                // AES256_SIV is deterministic, so the same preference name always encrypts to the
                // same stored key and lookups by name keep working. Values use randomized
                // AES256_GCM instead.
                keyKeysetBuilder.f = s6.r_2.r("AES256_SIV")
                // Both keysets are kept in the "secret_shared_prefs" file under separate keyset
                // names. Renaming either name or the file makes existing data unreadable.
                keyKeysetBuilder.h(
                    applicationContext,
                    "__androidx_security_crypto_encrypted_prefs_key_keyset__",
                    "secret_shared_prefs"
                )
                keyKeysetBuilder.g("android-keystore://$keyAlias")
                val keyHandle: e6.h_2 = keyKeysetBuilder.a().a()
                val valueKeysetBuilder = k6.a_2()
                valueKeysetBuilder.f = s6.r_2.r("AES256_GCM")
                valueKeysetBuilder.h(
                    applicationContext,
                    "__androidx_security_crypto_encrypted_prefs_value_keyset__",
                    "secret_shared_prefs"
                )
                valueKeysetBuilder.g("android-keystore://$keyAlias")
                val valueHandle: e6.h_2 = valueKeysetBuilder.a().a()
                // Each handle is asked for a different primitive type. Passing them to the
                // preferences in swapped positions would break reads of stored data.
                val keyPrimitive = keyHandle.b(e6.b_2::class.java) as e6.b_2
                val valuePrimitive = valueHandle.b(e6.a_2::class.java) as e6.a_2
                val sharedPreferences = applicationContext.getSharedPreferences("secret_shared_prefs", 0)
                val encryptedPreferences = z1.e_2(sharedPreferences, valuePrimitive, keyPrimitive)
                // A second, unencrypted preference file named after the package is handed over
                // next to the encrypted one.
                val appPreferences = context.getSharedPreferences(context.packageName, 0)!!
                return PreferenceStore(encryptedPreferences, appPreferences) as T
            }
            3 -> {
                // The authenticator and the interceptor both depend on the shared TokenRepository
                // from id 5.
                val authInterceptor = module.authInterceptor.get() as AuthInterceptor
                return s6.r_2.k(
                    TokenAuthenticator(module.loginRepo.get() as TokenRepository),
                    authInterceptor
                ).b(AuthApi::class.java) as AuthApi as T
            }
            4 -> return AuthInterceptor(module.loginRepo.get() as TokenRepository) as T
            5 -> return TokenRepository(
                module.forgotPasswordRepo.get() as PreferenceStore,
                module.tokenService.get() as RefreshTokenApi
            ) as T
            // This is built with no authenticator and no interceptor. TokenRepository (id 5)
            // depends on this API, so giving it anything that needs TokenRepository would create a
            // dependency cycle.
            6 -> return s6.r_2.k(null, null).b(RefreshTokenApi::class.java) as RefreshTokenApi as T
            7 -> return LocationUseCase(module.cityRepo.get() as LocationRepository) as T
            8 -> return LocationRepositoryImpl(
                module.homeRepo.get() as AuthApi,
                module.noticeProvider.get() as LocationDao,
                module.forgotPasswordRepo.get() as PreferenceStore
            ) as T
            9 -> {
                val database = module.multiNodeProvider.get() as AppDatabase
                val locationDao = database.locationDao()
                o4.a_2.o(locationDao)
                return locationDao as T
            }
            10 -> {
                val context: Context = module.contextModule.context
                o4.a_2.o(context)
                val simpleName: String = "brisavio.db"
                // The name is a constant, so this check cannot fail here.
                if (simpleName.isBlank()) {
                    throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                }
                val callbacks = ArrayList<Any>()
                val typeConverters = ArrayList<Any>()
                val autoMigrationSpecs = ArrayList<Any>()
                val migrationContainer = u()
                val migrationsNotRequiredFrom = LinkedHashSet<Int>()
                // One executor is passed for both query and transaction work.
                val ioExecutor = l.b_2.h
                val openHelperFactory = r8.f_2()
                // getSystemService may return null. In that case the non-WAL mode 2 is used.
                val activityManager = context.getSystemService("activity") as? ActivityManager
                // Write-ahead logging unless the device is low on RAM
                val journalMode = if (activityManager != null && !activityManager.isLowRamDevice) 3 else 2
                val configuration = w1.d_2(
                    context,
                    simpleName,
                    openHelperFactory,
                    migrationContainer,
                    callbacks,
                    journalMode,
                    ioExecutor,
                    ioExecutor,
                    false,
                    true,
                    migrationsNotRequiredFrom,
                    typeConverters,
                    autoMigrationSpecs
                )
                // The generated class is found by name. For example, p.AppDatabase becomes
                // p.AppDatabase_Impl, and a nested p.Outer.Inner would become p.Outer_Inner_Impl.
                val fullPackage: String = AppDatabase::class.java.`package`!!.name
                var canonicalName: String = AppDatabase::class.java.canonicalName!!
                if (fullPackage.isNotEmpty()) {
                    // The +1 drops the dot that separates the package from the class name.
                    canonicalName = canonicalName.substring(fullPackage.length + 1)
                }
                val implName = canonicalName.replace('.', '_') + "_Impl"
                val instance: Any = try {
                    val implClass = Class.forName(
                        if (fullPackage.isEmpty()) implName else "$fullPackage.$implName",
                        true,
                        AppDatabase::class.java.classLoader
                    )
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
                database.d = database.d(configuration)

                val autoMigrationSpecMap = database.h
                val providedSpecs = configuration.o
                // Each required auto migration spec is matched to a provided spec assignable to
                // it. The BitSet marks which provided specs were used, so the loop below can
                // reject leftovers.
                val usedSpecs = BitSet()
                for (required in database.g()) {
                    val specClass = required as Class<*>
                    var foundIndex = -1
                    // Scanning from the end means the last provided spec that fits wins when
                    // several are assignable.
                    for (index in providedSpecs.indices.reversed()) {
                        if (specClass.isAssignableFrom(providedSpecs[index]!!.javaClass)) {
                            usedSpecs.set(index)
                            foundIndex = index
                            break
                        }
                    }
                    // A required spec with no provided match fails the build, including when none
                    // are provided.
                    if (foundIndex < 0) {
                        throw IllegalArgumentException(
                            "A required auto migration spec (" +
                                    specClass.canonicalName + ") is missing in the" +
                                    " database configuration."
                        )
                    }
                    autoMigrationSpecMap[specClass] = providedSpecs[foundIndex]
                }
                // Every provided spec must have been claimed by some required spec; otherwise the
                // build fails.
                for (index in providedSpecs.indices.reversed()) {
                    if (!usedSpecs.get(index)) {
                        throw IllegalArgumentException(
                            "Unexpected auto migration specs found. Annotate AutoMigrationSpec" +
                                    " implementation with @ProvidedAutoMigrationSpec annotation or remove" +
                                    " this spec from the builder."
                        )
                    }
                }
                val autoMigrations = database.e(autoMigrationSpecMap).iterator()
                // Any auto migration returned here ends in a NullPointerException, so the database
                // must declare none.
                if (autoMigrations.hasNext()) {
                    a.h_2.u(autoMigrations.next())
                    throw NullPointerException()
                }

                val copyOpenHelper = v_2.m(w1.z_2::class.java, database.f()) as w1.z_2?
                copyOpenHelper?.javaClass
                val autoClosingHelper = v_2.m(w1.a_2::class.java, database.f()) as w1.a_2?
                val invalidationTracker: w1.l_2 = database.e
                // A non-null auto-closing helper in the helper chain also ends in a
                // NullPointerException.
                if (autoClosingHelper != null) {
                    invalidationTracker.javaClass
                    throw NullPointerException("autoCloser")
                }
                // Mode 3 enables write-ahead logging on the open helper; any other mode disables
                // it.
                val isWal = configuration.g == 3
                database.f().setWriteAheadLoggingEnabled(isWal)
                database.g = configuration.e
                database.b = configuration.h
                val transactionExecutor = configuration.i
                database.c = v0_2(transactionExecutor, 1)
                database.f = configuration.f
                val invalidationIntent = configuration.j_3
                // Invalidation across instances is set up only when an intent is present. It then
                // requires a non-null database name and an initialized query executor, or it
                // throws.
                if (invalidationIntent != null) {
                    val databaseName = configuration.b
                        ?: throw IllegalArgumentException("Required value was null.")
                    invalidationTracker.javaClass
                    val configContext: Context = configuration.a
                    val queryExecutor = invalidationTracker.a.b
                        ?: throw UninitializedPropertyAccessException("lateinit property internalQueryExecutor has not been initialized")
                    w1.q_2(configContext, databaseName, invalidationIntent, invalidationTracker, queryExecutor)
                }

                val providedConverters = configuration.n
                // This is the same matching as for auto migration specs, applied to type
                // converters. One provided converter may satisfy several entries.
                val usedConverters = BitSet()
                for (entry in database.h().entries) {
                    val key = entry.key as Class<*>
                    for (converterClass in entry.value as List<Class<*>>) {
                        var foundIndex = -1
                        for (index in providedConverters.indices.reversed()) {
                            if (converterClass.isAssignableFrom(providedConverters[index]!!.javaClass)) {
                                usedConverters.set(index)
                                foundIndex = index
                                break
                            }
                        }
                        // A converter required by any entry and missing from the configuration
                        // fails the build, naming the entry's class.
                        if (foundIndex < 0) {
                            throw IllegalArgumentException(
                                "A required type converter (" + converterClass + ") for " + key.canonicalName + " is" +
                                        " missing in the database configuration."
                            )
                        }
                        database.l[converterClass] = providedConverters[foundIndex]
                    }
                }
                // A provided converter that no entry claimed is rejected, so only converters the
                // database declares may be supplied.
                for (index in providedConverters.indices.reversed()) {
                    if (!usedConverters.get(index)) {
                        throw IllegalArgumentException(
                            "Unexpected type converter " + providedConverters[index] + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."
                        )
                    }
                }
                return (database as AppDatabase) as T
            }
            11 -> return VerifyEmailUseCase(module.splashProvider.get() as UserRepository) as T
            12 -> return UserRepository(
                module.homeRepo.get() as AuthApi,
                module.forgotPasswordRepo.get() as PreferenceStore,
                module.loginRepo.get() as TokenRepository
            ) as T
            13 -> return GetIpInfoUseCase(module.forgotPasswordProvider.get() as IpInfoRepository) as T
            14 -> return IpInfoRepository(
                module.homeRepo.get() as AuthApi,
                module.forgotPasswordRepo.get() as PreferenceStore
            ) as T
            15 -> return VpnConnectionManager(
                module.mainProvider.get() as VpnHelper,
                module.vpnControllerProvider.get() as VpnController,
                module.settingsReaderProvider.get() as VpnSettingsReader,
                module.sessionProvider.get() as VpnStateUseCase,
                module.settingsRepo.get() as SettingsUseCase
            ) as T
            16 -> {
                val context: Context = module.contextModule.context
                o4.a_2.o(context)
                return VpnHelper(context) as T
            }
            17 -> {
                val context: Context = module.contextModule.context
                o4.a_2.o(context)
                return VpnController(context) as T
            }
            18 -> return VpnSettingsReader(module.connectOptionsProvider.get() as SettingRepository) as T
            19 -> return VpnStateUseCase(module.nodeRepo.get() as VpnRepositoryProvider) as T
            20 -> return VpnRepository(
                module.homeRepo.get() as AuthApi,
                module.forgotPasswordRepo.get() as PreferenceStore
            ) as T
            21 -> return SettingsUseCase(module.connectOptionsProvider.get() as SettingRepository) as T
            22 -> return SessionUseCase(module.connectOptionsProvider.get() as SettingRepository) as T
            23 -> return RecommendLocationUseCase(module.cityRepo.get() as LocationRepository) as T
            24 -> return CheckEmailUseCase(module.splashProvider.get() as UserRepository) as T
            25 -> return RequestPasswordResetUseCase(module.splashProvider.get() as UserRepository) as T
            26 -> return RefreshSessionUseCase(module.splashProvider.get() as UserRepository) as T
            27 -> return GetUserUseCase(module.splashProvider.get() as UserRepository) as T
            28 -> return GetLocationListUseCase(module.cityRepo.get() as LocationRepository) as T
            29 -> return ConnectUseCase(module.nodeRepo.get() as VpnRepositoryProvider) as T
            30 -> return ServerConnectUseCase(module.nodeRepo.get() as VpnRepositoryProvider) as T
            31 -> {
                val context: Context = module.contextModule.context
                o4.a_2.o(context)
                return NetworkMonitor(context) as T
            }
            32 -> return AutoConnectServerUseCase(module.nodeRepo.get() as VpnRepositoryProvider) as T
            33 -> return GetVpnStateUseCase(module.nodeRepo.get() as VpnRepositoryProvider) as T
            34 -> return LogoutUseCase(module.splashProvider.get() as UserRepository) as T
            35 -> return TimeUsingAppUseCase(module.connectOptionsProvider.get() as SettingRepository) as T
            36 -> return GetMultiNodeConnectUseCase(module.connectOptionsProvider.get() as SettingRepository) as T
            37 -> return GetRecommendLocationUseCase(module.cityRepo.get() as LocationRepository) as T
            38 -> return GetServerListUseCase(module.cityRepo.get() as LocationRepository) as T
            39 -> return LoginUseCase(module.splashProvider.get() as UserRepository) as T
            40 -> return ConfirmPasswordUseCase(module.splashProvider.get() as UserRepository) as T
            41 -> return SendVerificationEmailUseCase(module.splashProvider.get() as UserRepository) as T
            42 -> return UpdatePasswordUseCase(module.splashProvider.get() as UserRepository) as T
            43 -> return ConfigUseCase(
                module.nodeRepo.get() as VpnRepositoryProvider
            ) as T
            44 -> return DeviceUseCase(module.nodeRepo.get() as VpnRepositoryProvider) as T
            45 -> return StatusUseCase(module.nodeRepo.get() as VpnRepositoryProvider) as T
            46 -> return ConnectVpnUseCase(
                module.nodeRepo.get() as VpnRepositoryProvider,
                module.connectOptionsProvider.get() as SettingRepository
            ) as T
            47 -> return VpnUseCase(module.nodeRepo.get() as VpnRepositoryProvider) as T
            48 -> return SyncDeviceIdUseCase(module.nodeRepo.get() as VpnRepositoryProvider) as T
            49 -> {
                module.configModule.javaClass
                return s6.m_2.a(u6.b_2.a()) as T
            }
            50 -> return GetWgConfigUseCase(
                module.nodeRepo.get() as app.vpn.api.VpnRepositoryProvider,
                module.connectOptionsProvider.get() as settings.SettingRepository
            ) as T
            else -> throw AssertionError(id)
        }
    }
}
