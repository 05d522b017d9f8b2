/*
 * The home screen: it binds the home view model, reacts to taps on the location card and the
 * connect button, and collects connection state while its view exists. M and N switch the shared
 * RetryProbe flag off and on, and K turns back handling off while the fragment is hidden. Insets,
 * a blurred background and the notification permission request are set up along with the bindings.
 */
package com.brisavio.client.android.feature.home

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as ResultContract
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import animation.ButtonUpdateListener
import app.city.DefaultFactoryProvider
import app.city.FragmentExtrasLambda
import app.city.ViewModelStoreLambda
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import app.home.BaseHiltFragment
import app.home.CombinedStateCollector
import app.home.ConnectivityCheckCoroutine
import app.home.HomeClickHandler
import app.home.HomeLifecycleCollector
import app.home.HomeToConnectOptionsAction
import app.home.NavGraphLookup
import app.ui.binding.HomeBindingBase
import app.ui.binding.HomeBinding as HomeBindingImpl
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.brisavio.client.android.R
import com.brisavio.client.android.ui.activity.MainViewModel
import event.ConnectionTypeEvent as ConnectType
import event.ConnectTypeSingle
import coroutines.job.LazyFactory
import kotlinx.coroutines.launch
import producer.ActivityProducer
import retry.RetryProbe
import support.ViewInsets
import ui.locations.SnackbarHelper
import wrapper.LookupWrapper

class HomeFragment : BaseHiltFragment<HomeBindingBase, HomeViewModel>() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Assigned in E, so reading it earlier, as in K, throws UninitializedPropertyAccessException.
     */
    lateinit var onBackPressedCallback: OnBackPressedCallback

    @JvmField
    val layoutRes: Int = R.layout.fragment_home

    @JvmField
    val homeViewModelLazy = run {
        // All three producers read the same lookup, so the view model store and the factory come
        // from one owner.
        val ownerLazy = LookupWrapper(NavGraphLookup(this))
        LazyFactory.viewModelLazy(
            this,
            HomeViewModel::class,
            ViewModelStoreLambda(ownerLazy, 2),
            ViewModelStoreLambda(ownerLazy, 3),
            DefaultFactoryProvider(this, ownerLazy, 2)
        )
    }

    @JvmField
    val mainViewModelLazy = LazyFactory.viewModelLazy(
        this,
        MainViewModel::class,
        ActivityProducer(8, this),
        FragmentExtrasLambda(this, 1),
        ActivityProducer(9, this)
    )

    @JvmField
    val permissionLauncher = U(ResultContract()) { }

    override fun getLayoutId(): Int = layoutRes

    override fun E(bundle: Bundle?) {
        super.E(bundle)
        val dispatcher = V().onBackPressedDispatcher
        // Registered with this fragment as lifecycle owner and enabled from the start, so the
        // callback goes away with that lifecycle.
        val callback = dispatcher.addCallback(this, true) { HomeClickHandler(this@HomeFragment, 1).invoke(this) }
        onBackPressedCallback = callback
    }

    override fun K(hidden: Boolean) {
        super.K(hidden)
        // While hidden, back presses pass on to other handlers.
        onBackPressedCallback.isEnabled = !hidden
    }

    override fun M() {
        super.M()
        RetryProbe.running.set(false)
    }

    override fun N() {
        super.N()
        RetryProbe.running.set(true)
    }

    override val viewModel: HomeViewModel
        get() = homeViewModelLazy.value as HomeViewModel

    val mainViewModel: MainViewModel
        get() = mainViewModelLazy.value as MainViewModel

    override fun refreshConnectivity() {
        // If n() gives null or the service is not a ConnectivityManager, no check runs.
        val systemService = n()?.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)
        val manager = systemService as? ConnectivityManager
        if (manager != null) {
            val homeViewModel = homeViewModelLazy.value as HomeViewModel
            // Launched in the view model's scope so that the check is not cancelled with the view.
            homeViewModel.viewModelScope.launch { ConnectivityCheckCoroutine(homeViewModel, manager).run() }
        }
    }

    override fun onViewClicked(view: View) {
        when (view) {
            binding.cvNational -> {
                // A null event throws here, and a single-type event picks action 0 while any other
                // picks 1.
                val value = mainViewModel.connectionEvent.value as ConnectType
                val action = if (value !is ConnectTypeSingle) 1 else 0
                navigate(HomeToConnectOptionsAction(action))
            }

            binding.connectButton.onClickZone -> {
                val button = binding.connectButton

                // A quick press pulse from 1 to 0.95 and back, applied through listener mode 3.
                SnackbarHelper.floatAnimator(floatArrayOf(1f, 0.95f, 1f), listener = ButtonUpdateListener(button, 3)).start()

                // Holds half the medium radius and then grows to half the large one over 600 ms,
                // e.g. medium 40 and large 60 give 20, 20, 30.
                SnackbarHelper.floatAnimator(
                    floatArrayOf(
                        button.mediumRadius / 2f,
                        button.mediumRadius / 2f,
                        button.largeRadius / 2f
                    ),
                    600L,
                    AccelerateDecelerateInterpolator(),
                    ButtonUpdateListener(button, 4)
                ).start()

                // Each tap on the connect zone ends in a connectivity check.
                refreshConnectivity()
            }
        }
    }


    override fun applyInsets(statusH: Int, navH: Int) {
        ViewInsets.applyInset(binding.coverBotNav, navH)

        val params = binding.statusText.layoutParams as ConstraintLayout.LayoutParams
        // The top margin is the status bar height plus dp_12 truncated to int, e.g. 24 + 36.0
        // gives 60 px.
        params.setMargins(
            0,
            statusH + s().getDimension(R.dimen.dp_12)
                .toInt(), 0, 0
        )
        // Setting the params again makes the view lay itself out with the new margin.
        binding.statusText.layoutParams = params

    }


    override fun getClickTargets(b: HomeBindingBase): List<View> {
        val homeBinding = b
        // These are the same two views that onViewClicked checks for.
        val views = arrayOf<View>(homeBinding.cvNational, homeBinding.connectButton.onClickZone)
        return views.toList()
    }

    override fun setupBindings() {
        // Attach the view model to the binding, mark it as changed and rebind.
        val homeBinding = binding as HomeBindingImpl
        homeBinding.viewModel = homeViewModelLazy.value as HomeViewModel
        synchronized(homeBinding) {
            homeBinding.mDirtyFlags = homeBinding.mDirtyFlags or 4L
        }
        homeBinding.notifyPropertyChanged(2)
        homeBinding.requestRebind()

        val model = mainViewModel
        val homeViewModel = homeViewModelLazy.value as HomeViewModel
        val statusFlow = model.vpnBehaviorManager.connectionState
        val connectType = model.connectionEvent
        // Tied to the view's lifecycle scope, so the collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { CombinedStateCollector(statusFlow, connectType, homeViewModel).run() }

        // Request the notification permission on Android 13+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }

        // Bottom navigation selections go through the same handler type, with mode 2.
        binding.bottomNav.setOnItemSelected(HomeClickHandler(this, 2))

        // A second collector, also cancelled together with the view.
        viewLifecycleOwner.lifecycleScope.launch { HomeLifecycleCollector(this@HomeFragment).run() }

        val blurView = binding.blurView
        val activity = n()
        if (activity != null) {
            val decorView = activity.window.decorView
            // Blurs the activity's content root and clears frames with the decor background at
            // radius 1.0, and is skipped when n() is null.
            blurView.setupWith(decorView.findViewById<ViewGroup>(android.R.id.content))
                .setFrameClearDrawable(decorView.background)
                .setBlurRadius(1.0f)
        }
    }
}
