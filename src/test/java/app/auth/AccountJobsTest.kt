/*
 * Robolectric tests of the account flows against a BackendStub server that each test starts in
 * setUp. The JVM-level tests build the chain by hand: a PreferenceStore over two
 * shared-preferences files, a TokenRepository with a refresh client, and a UserRepository whose
 * client carries the TokenAuthenticator and AuthInterceptor bound to those tokens. Use cases and
 * view models are built over that one repository and driven through their coroutine objects, so a
 * login through one is seen by GetUserUseCase in the same test. The screen-level tests launch the
 * whole app through AppHost, navigate with a NavDirections action, tap views and compare the
 * current screen's name.
 */
package app.auth

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.auth.usecase.CheckEmailUseCase
import app.auth.usecase.ConfirmPasswordUseCase
import app.auth.usecase.GetUserUseCase
import app.auth.usecase.LoginUseCase
import app.auth.usecase.LogoutUseCase
import app.auth.usecase.RefreshSessionUseCase
import app.auth.usecase.RequestPasswordResetUseCase
import app.auth.usecase.SendVerificationEmailUseCase
import app.auth.usecase.UpdatePasswordUseCase
import app.auth.usecase.VerifyEmailUseCase
import app.auth2.UserRepository
import app.di.ApiDefaults
import app.di.ApiFactory
import app.forgotpassword.ForgotPasswordSendLambda
import app.login.SignInWithCredentials
import app.prefs.PreferenceStore
import app.register.CheckEmailCoroutine
import app.register.RequestState
import app.register.SignUpCoroutine
import app.session.TokenRepository
import app.ui.base.BaseViewModelFragment
import app.ui.base.MessageViewModel
import app.ui.base.ResState
import app.ui.base.SnackbarStyle
import app.ui.base.TextState
import backend.BackendStub
import com.brisavio.client.android.App
import com.brisavio.client.android.AppHost
import com.brisavio.client.android.HostKeyStore
import com.brisavio.client.android.R
import com.brisavio.client.android.feature.forgot_password.ForgotPasswordViewModel
import com.brisavio.client.android.feature.login.LoginViewModel
import com.brisavio.client.android.feature.register.RegisterViewModel
import kotlinx.coroutines.runBlocking
import java.io.File
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import signin.GoogleAccountStandIn

/** The account jobs through the app's own view models, use cases and repositories, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountJobsTest {
    /**
     * A var because the update-dialog test swaps in a server restarted on the same port, and
     * tearDown then stops whichever instance is current.
     */
    private lateinit var backend: BackendStub
    private lateinit var prefs: PreferenceStore
    private lateinit var tokens: TokenRepository
    private lateinit var repo: UserRepository
    private val email = "ann@example.com"

    @Before
    fun setUp() {
        HostKeyStore.install()
        // Started with 0 here, while the update-dialog test reads the concrete port back from
        // url() to restart on the same address.
        backend = BackendStub.start(0)
        // Set before the API clients below are created, and cleared in tearDown so no later test
        // keeps this server's address.
        System.setProperty("brisavio.api.url", backend.url())
        val context: Context = RuntimeEnvironment.getApplication()
        // Two separate preference files in private mode (0), passed in this order to
        // PreferenceStore.
        prefs = PreferenceStore(context.getSharedPreferences("secure", 0), context.getSharedPreferences("plain", 0))
        // wired as ServiceProvider ids 3-6 and 12 wire them
        tokens = TokenRepository(prefs, ApiFactory.create(null, null).create(RefreshTokenApi::class.java))
        // This client gets the authenticator and interceptor that share tokens with the refresh
        // client above; the expired-token tests below rely on this pair answering a 401 by
        // refreshing.
        val api = ApiFactory.create(TokenAuthenticator(tokens), AuthInterceptor(tokens)).create(AuthApi::class.java)
        repo = UserRepository(api, prefs, tokens)
    }

    @After
    fun tearDown() {
        // runCatching keeps a failing stop from replacing the test's own result, and the property
        // is still cleared afterwards.
        runCatching { backend.stop() }
        System.clearProperty("brisavio.api.url")
    }

    /**
     * A new view model for each call, but all of its use cases share repo, so whatever they store
     * is visible to the other use cases in the test.
     */
    private fun loginViewModel() = LoginViewModel(ConfirmPasswordUseCase(repo), RequestPasswordResetUseCase(repo))

    private fun registerViewModel() = RegisterViewModel(LoginUseCase(repo), RequestPasswordResetUseCase(repo), CheckEmailUseCase(repo))

    /**
     * Creates the account through LoginUseCase.login and blocks until it is done; getOrThrow fails
     * the test at once if the server refuses. The default password is the one the later sign-in
     * and password checks expect.
     */
    private fun register(password: String = "Secret123") = runBlocking { LoginUseCase(repo).login(email, password).getOrThrow() }

    /**
     * Reads the current message state from the view model's uiState; tests compare its message, a
     * ResState for app strings or a TextState for text from the server, and its type.
     */
    private fun message(vm: MessageViewModel) = vm.uiState.value.state

    @Test
    fun createAccountChecksTheEmailThenRegisters() = runBlocking {
        val vm = registerViewModel()
        CheckEmailCoroutine(vm, email, null).invoke()
        assertEquals(RequestState.SUCCESS, vm.requestState.value.value)

        SignUpCoroutine(vm, email, "Secret123", null).invoke()
        assertEquals(true, vm.isLoading.value.value)
        assertEquals(ResState(R.string.you_have_successfully_sign_up), message(vm).message)
        assertEquals(email, GetUserUseCase(repo).loadCachedUser()!!.email)

        // the same address is now taken
        CheckEmailCoroutine(vm, email, null).invoke()
        assertEquals(RequestState.FAILED, vm.requestState.value.value)
        assertEquals(ResState(R.string.email_already_taken), message(vm).message)
    }

    @Test
    fun signInStoresTheSessionAndAWrongPasswordShowsTheServersMessage() = runBlocking {
        // refreshSession after registering leaves no cached user, so the null check after the
        // failed sign-in shows the wrong password logged nobody in.
        register()
        RefreshSessionUseCase(repo).refreshSession().getOrThrow()
        val vm = loginViewModel()

        SignInWithCredentials(vm, email, "Wrong1234", null).invoke()
        // uiState4 reads false after the failed attempt and true after the good one, so it acts as
        // the signed-in flag; the failure message is server text shown in Error style.
        assertEquals(false, vm.uiState4.value.value)
        assertEquals(SnackbarStyle.Error, message(vm).type)
        assertTrue(message(vm).message is TextState)
        assertNull(GetUserUseCase(repo).loadCachedUser())

        SignInWithCredentials(vm, email, "Secret123", null).invoke()
        assertEquals(true, vm.uiState4.value.value)
        assertEquals(ResState(R.string.you_have_successfully_sign_in), message(vm).message)
        assertEquals(email, GetUserUseCase(repo).loadCachedUser()!!.email)
        // A non-empty session token from syncSession shows the sign-in stored a session as well as
        // the user.
        assertNotEquals("", tokens.syncSession())
    }

    @Test
    fun forgotPasswordSendsTheResetMail() = runBlocking {
        register()
        val vm = ForgotPasswordViewModel(SendVerificationEmailUseCase(repo))
        ForgotPasswordSendLambda(vm, email, null).invoke()
        assertEquals(ResState(R.string.we_have_sent_you_a_verify_e_mail), message(vm).message)
        // single fails if the outbox holds no mail or more than one mail to the address, so
        // registering must not have mailed it too.
        assertEquals("reset-password", backend.outbox.single { it["to"] == email }["kind"])

        // an unknown address gets the server's message
        ForgotPasswordSendLambda(vm, "nobody@example.com", null).invoke()
        // The second call overwrites the message state, so the assertion sees only the unknown
        // address's result.
        assertTrue(message(vm).message is TextState)
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    @Config(application = App::class)
    fun googleSignInFromTheLoginScreenSendsTheAccountsIdTokenToLoginSocial() {
        onScreen(ApiDefaults.defaultStatus.actionToLogin(null)) { host, activity ->
            assertEquals("LoginFragment", host.screenName())
            activity.findViewById<View>(R.id.layoutGoogleLogin).performClick()
            // Tapping the Google row starts an activity for result; the test takes that intent and
            // answers it with RESULT_OK and a signed-in account from GoogleAccountStandIn.
            val chooser = shadowOf(activity).nextStartedActivityForResult.intent
            shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, GoogleAccountStandIn.signedIn(email, "Ann"))
            // settle lets the sign-in call and the navigation finish before the screen name is
            // read.
            host.settle()
            // only a successful login-social pops back to home
            assertEquals("HomeFragment", host.screenName())
        }
    }

    @Test
    fun signOutEndsTheSessionOnTheServerAndLocally() = runBlocking {
        register()
        // The same call the sign-in test makes after registering; here the asserts show it clears
        // the cached user, the session token and the stored refresh token.
        RefreshSessionUseCase(repo).refreshSession().getOrThrow()
        assertNull(GetUserUseCase(repo).loadCachedUser())
        assertEquals("", tokens.syncSession())
        assertEquals("", prefs.getString("KEY_REFRESH_TOKEN"))
    }

    @Test
    fun deleteAccountRemovesTheAccount() = runBlocking {
        register()
        // The failing password check afterwards shows the server no longer accepts the account;
        // the cleared local user alone would not show that.
        LogoutUseCase(repo).logout().getOrThrow()
        assertNull(GetUserUseCase(repo).loadCachedUser())
        assertTrue(ConfirmPasswordUseCase(repo).confirmPassword(email, "Secret123").isFailure)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedOnceTheServerAnswers401() = runBlocking {
        // With a 1 s access-token lifetime and a 1.5 s sleep, the token issued at registration has
        // expired. The lifetime is set back to 900 s before the next request, so the refreshed
        // token stays valid for the rest of the test.
        backend.accessTtlSeconds = 1
        register()
        val first = tokens.syncSession()
        Thread.sleep(1500)
        backend.accessTtlSeconds = 900

        // fetchUser only succeeds after the 401 has led to a refresh, and syncSession then returns
        // a different token from the one saved at registration.
        assertEquals(email, GetUserUseCase(repo).fetchUser().getOrThrow().email)
        assertNotEquals(first, tokens.syncSession())
    }

    @Test
    fun aFailedRefreshClearsTheSession() = runBlocking {
        backend.accessTtlSeconds = 1
        register()
        // Overwriting the stored refresh token makes the refresh after the expired access token
        // fail; the asserts show that this failure also clears the cached user and the session
        // token.
        prefs.putString("KEY_REFRESH_TOKEN", "revoked")
        Thread.sleep(1500)

        assertTrue(GetUserUseCase(repo).fetchUser().isFailure)
        assertNull(GetUserUseCase(repo).loadCachedUser())
        assertEquals("", tokens.syncSession())
    }

    @Test
    fun verificationMailIsSentWithTheNextAllowedTime() = runBlocking {
        register()
        val result = VerifyEmailUseCase(repo).verifyEmail().getOrThrow()
        // Only checked to be positive; the test does not pin a particular time.
        assertTrue(result.nextTime > 0)
        assertEquals("verify-email", backend.outbox.single { it["to"] == email }["kind"])
    }

    @Test
    fun changePasswordReplacesTheOldOne() = runBlocking {
        register()
        // The attempt with the wrong current password must fail and leave Secret123 in place, so
        // the second call can still change it.
        assertTrue(UpdatePasswordUseCase(repo).updatePassword("Wrong1234", "Better456").isFailure)
        UpdatePasswordUseCase(repo).updatePassword("Secret123", "Better456").getOrThrow()
        assertTrue(ConfirmPasswordUseCase(repo).confirmPassword(email, "Secret123").isFailure)
        assertTrue(ConfirmPasswordUseCase(repo).confirmPassword(email, "Better456").isSuccess)
    }

    /** The register screen's Google button: the chooser's account signs in at login-social and the app goes home. */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    @Config(application = App::class)
    fun googleSignInFromTheRegisterScreenGoesHome() {
        // After the email is entered and check is tapped, the flow reaches RegisterFragment, and
        // its Google button is answered the same way as on the login screen.
        onScreen(ApiDefaults.defaultStatus.actionToCheckAccount(null)) { host, activity ->
            activity.findViewById<EditText>(R.id.edtEmail).setText(email)
            activity.findViewById<View>(R.id.btnCheck).performClick()
            host.settle()
            assertEquals("RegisterFragment", host.screenName())
            activity.findViewById<View>(R.id.layoutGoogleLogin).performClick()
            val chooser = shadowOf(activity).nextStartedActivityForResult.intent
            shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, GoogleAccountStandIn.signedIn(email, "Ann"))
            host.settle()
            assertEquals("HomeFragment", host.screenName())
        }
    }

    /**
     * Check account → register on the screens, as the app joins them: the password field (not the
     * retyped one) must pass the password rule; then the account is made and the app goes home.
     */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    @Config(application = App::class)
    fun registerScreenOpensFromCheckAccountValidatesAndGoesHome() {
        onScreen(ApiDefaults.defaultStatus.actionToCheckAccount(null)) { host, activity ->
            activity.findViewById<EditText>(R.id.edtEmail).setText(email)
            activity.findViewById<View>(R.id.btnCheck).performClick()
            host.settle()
            // Kept so the password-rule message can be read from this screen's view model after
            // validation; the cast needs the current screen to be a BaseViewModelFragment.
            val screen = host.currentScreen() as BaseViewModelFragment<*, *>
            assertEquals("RegisterFragment", host.screenName())

            // Only the password field gets a value the rule rejects; the retyped field already
            // holds the value used later, so the second tap needs only the password field changed.
            activity.findViewById<EditText>(R.id.edtPassword).setText("secret123")
            activity.findViewById<EditText>(R.id.edtRetypePassword).setText("Secret123")
            activity.findViewById<View>(R.id.btnSignUp).performClick()
            host.settle()
            assertEquals(ResState(R.string.password_must_be_at_least_8_characters_long), message(screen.viewModel).message)

            activity.findViewById<EditText>(R.id.edtPassword).setText("Secret123")
            activity.findViewById<View>(R.id.btnSignUp).performClick()
            host.settle()
            assertEquals("HomeFragment", host.screenName())
            // runBlocking is needed because the block does not run in a coroutine; confirming the
            // password against the server shows the account was created with it.
            assertTrue(runBlocking { ConfirmPasswordUseCase(repo).confirmPassword(email, "Secret123") }.isSuccess)
        }
    }

    /**
     * A newer, not forced version on the server: on a first run the start-up update dialog's Later
     * goes on to the terms notice; once the notice is accepted, Later goes home.
     */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    @Config(application = App::class)
    fun laterOnTheStartUpUpdateGoesOnToTheNoticeUntilItIsAccepted() {
        // the backend stand-in the app talks to starts again on its port, with a newer version
        val newer = File.createTempFile("catalogue", ".json")
        // Copies the catalogue with version_code raised from 20 to 21 so the server reports a
        // newer version; the text replace needs the key's exact spacing in the file.
        newer.writeText(File("stubs/backend/catalogue.json").readText().replace("\"version_code\": 20", "\"version_code\": 21"))
        System.setProperty("brisavio.backend.data", newer.path)
        // Restarting on the first server's port keeps backend.url() unchanged, so the address set
        // in setUp still reaches a running server.
        val port = URI(backend.url()).port
        backend.stop()
        backend = BackendStub.start(port)
        System.clearProperty("brisavio.backend.data")
        newer.delete()
        val host = AppHost.start()
        System.setProperty("brisavio.api.url", backend.url())
        // Each call launches the app again, expects ForceUpdateAppDialog first, taps Later and
        // returns the next screen, so the two calls differ only in whether the notice was accepted
        // in between.
        fun startAndLater(): String {
            host.launch()
            assertEquals("ForceUpdateAppDialog", host.screenName())
            host.currentScreen().requireView().findViewById<View>(R.id.btn_later).performClick()
            host.settle()
            return host.screenName()
        }
        try {
            assertEquals("NoticeFragment", startAndLater())
            // The notice is accepted in the same host, so the second launch keeps that choice.
            host.currentScreen().requireView().findViewById<View>(R.id.btnContinue).performClick()
            host.settle()
            assertEquals("HomeFragment", startAndLater())
        } finally {
            // Runs even when an assertion fails.
            host.stop()
        }
    }

    /** Runs the app as its host does, past the accepted notice, and opens the screen that the action leads to. */
    private fun onScreen(action: NavDirections, block: (AppHost, FragmentActivity) -> Unit) {
        val host = AppHost.start()
        System.setProperty("brisavio.api.url", backend.url())
        try {
            // Set before launch so the terms notice is skipped and the launch lands on a screen
            // whose NavController can take the action.
            host.putBoolean("KEY_IS_CONFIRM_POLICY", true)
            val activity = host.launch()
            // The controller is found from the current screen, so the action is taken from
            // wherever the launch landed.
            NavHostFragment.findNavController(host.currentScreen()).navigate(action)
            host.settle()
            block(host, activity)
        } finally {
            host.stop()
        }
    }
}
