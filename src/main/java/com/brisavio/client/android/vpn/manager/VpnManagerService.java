/*
 * Foreground service that brings up a VPN connection automatically. onStartCommand posts the
 * foreground notification, titled always-on or auto-connect according to the intent extra. It then
 * cancels any earlier connection job and launches a NetworkCallbackTask in the lifecycle scope.
 * connectOrRequestPermission connects through VpnConnectionManager to the auto-connect server or
 * the recommended location. If VPN permission is missing, it posts a notification that opens the
 * app instead. The use cases and vpnBehaviorManager are assigned outside the constructor and must
 * be set before connectOrRequestPermission runs.
 */
package com.brisavio.client.android.vpn.manager;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.VpnService;

import com.brisavio.client.android.R;
import com.brisavio.domain.model.Location;

import kotlinx.coroutines.Job;
import androidx.core.app.NotificationCompat;

import app.crypto.keyset.FlowKt;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;

import network.NetworkChangeCallback;

import kotlin.LazyKt;

import app.usecase.GetRecommendLocationUseCase;

import crypto.stream.Intrinsics;

import app.vpn.data.ConnectInfo;

import app.vpn.api.VpnRepository;

import app.usecase.vpn.AutoConnectServerUseCase;
import app.usecase.vpn.DeviceUseCase;

import app.vpn.service.NetworkCallbackTask;
import app.vpn.service.VpnConnectionManager;
import app.vpn.service.VpnSystemServices;
import app.vpn.service.VpnServiceBase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import vpnstatus.Protocol;
import vpnstatus.VpnStatusHolder;

public final class VpnManagerService extends VpnServiceBase {
    public final Lazy<NotificationManager> notificationManager;
    public final Lazy notificationBuilder$delegate;
    public final Lazy<ConnectivityManager> connectivityManager;
    public final NetworkChangeCallback networkCallback;
    public final NetworkRequest networkRequest;
    /**
     * Holds the task launched by the latest onStartCommand; each new start cancels it before
     * replacing it.
     */
    public Job connectionJob;
    /**
     * These four fields are assigned outside the constructor. connectOrRequestPermission checks
     * each one before use and throws an uninitialized-property exception while any of them is
     * still null.
     */
    public VpnConnectionManager vpnBehaviorManager;
    public DeviceUseCase saveCurrentServerUseCase;
    public AutoConnectServerUseCase getAutoConnectServerUseCase;
    public GetRecommendLocationUseCase getRecommendLocationUseCase;

    public VpnManagerService() {
        super(0);
        // Selectors 2, 1 and 0 choose what each VpnSystemServices initializer builds. The results
        // are read back as NotificationManager, NotificationCompat.Builder and
        // ConnectivityManager, and none of them is created until its first getValue.
        VpnSystemServices notificationManagerKt = new VpnSystemServices(this, 2);
        this.notificationManager = (Lazy) LazyKt.lazy(notificationManagerKt);
        VpnSystemServices notificationBuilderInit = new VpnSystemServices(this, 1);
        this.notificationBuilder$delegate = LazyKt.lazy(notificationBuilderInit);
        VpnSystemServices connectivityManagerInit = new VpnSystemServices(this, 0);
        this.connectivityManager = (Lazy) LazyKt.lazy(connectivityManagerInit);
        // Requests networks that have NET_CAPABILITY_INTERNET (12) over Wi-Fi (1) or cellular (0)
        // transport. Listing both transports means either one satisfies the request.
        this.networkRequest = new NetworkRequest.Builder().addCapability(12).addTransportType(1).addTransportType(0).build();
        this.networkCallback = new NetworkChangeCallback(this, 1);
    }

    /**
     * Returns the same lazily built builder on every call, so a title set in onStartCommand stays
     * on it for later builds.
     */
    public final NotificationCompat.Builder getNotificationBuilder() {
        return (NotificationCompat.Builder) this.notificationBuilder$delegate.getValue();
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        boolean alwaysOn;
        // A null intent is treated the same as an intent without the always-on extra.
        if (intent != null) {
            alwaysOn = intent.getBooleanExtra("EXTRA_ALWAYS_ON", false);
        } else {
            alwaysOn = false;
        }
        if (alwaysOn) {
            getNotificationBuilder().setContentTitle(getString(R.string.text_title_always_on));
        } else {
            getNotificationBuilder().setContentTitle(getString(R.string.text_title_auto_connect));
        }
        int notificationId = 222;
        // The service goes into the foreground at the start of every command, before any
        // connection work is launched.
        startForeground(notificationId, getNotificationBuilder().build());
        // Cancelling the previous job first keeps two NetworkCallbackTask runs from overlapping
        // after repeated starts.
        Job job = this.connectionJob;
        if (job != null) {
            job.cancel(null);
        }
        // The lifecycle scope ties the task to this service, so the task is cancelled when the
        // service is destroyed.
        this.connectionJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new NetworkCallbackTask(this).run(c));
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Static helper that works on the given service's fields. It throws if vpnBehaviorManager, or
     * a use case it needs, has not been assigned yet.
     */
    public static final void connectOrRequestPermission(VpnManagerService vpnManagerService) {
        boolean isVpnActive;
        VpnConnectionManager vpnConnectionManager = vpnManagerService.vpnBehaviorManager;
        if (vpnConnectionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vpnBehaviorManager");
            throw null;
        }
        // The VPN counts as active if the manager reports it, or if the OpenVPN status is anything
        // other than AUTH_FAILED or NOTCONNECTED. When active, only markServiceState at the end
        // runs.
        boolean vpnActive = vpnConnectionManager.isVpnActive();
        if (vpnActive) {
            isVpnActive = true;
        } else {
            Protocol status = VpnStatusHolder.currentLevel;
            isVpnActive = (status == Protocol.LEVEL_AUTH_FAILED || status == Protocol.LEVEL_NOTCONNECTED) ? false : true;
        }
        if (!isVpnActive) {
            // VpnService.prepare returns null once the user has granted VPN permission. A non-null
            // result means consent is still needed, so the notification branch runs instead of
            // connecting.
            if (VpnService.prepare(vpnManagerService) == null) {
                GetRecommendLocationUseCase getRecommendLocationUseCase = vpnManagerService.getRecommendLocationUseCase;
                if (getRecommendLocationUseCase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("getRecommendLocationUseCase");
                    throw null;
                }
                // The recommended location is fetched before the auto-connect server is checked,
                // so it is queried even when that server ends up being used.
                Location recommendLocation = getRecommendLocationUseCase.invoke();
                AutoConnectServerUseCase autoConnectServerUseCase = vpnManagerService.getAutoConnectServerUseCase;
                if (autoConnectServerUseCase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("getAutoConnectServerUseCase");
                    throw null;
                }
                // Fall back to the recommended location when no auto-connect server is set
                ConnectInfo connectInfo = autoConnectServerUseCase.getAutoConnectServer();
                if (connectInfo == null) {
                    if (recommendLocation == null) {
                        connectInfo = null;
                    } else {
                        connectInfo = FlowKt.toConnectInfo(recommendLocation);
                    }
                }
                // With neither source available nothing is saved, but connect() below still runs.
                if (connectInfo != null) {
                    DeviceUseCase deviceUseCase = vpnManagerService.saveCurrentServerUseCase;
                    if (deviceUseCase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("saveCurrentServerUseCase");
                        throw null;
                    }
                    ((VpnRepository) deviceUseCase.repository).saveConnectInfo(connectInfo.countryId, connectInfo.cityId, connectInfo.countryName, connectInfo.flag, connectInfo.cityName, connectInfo.entryCountryId, connectInfo.serverId, connectInfo.isFastestServer);
                }
                VpnConnectionManager vpnConnectionManager2 = vpnManagerService.vpnBehaviorManager;
                if (vpnConnectionManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vpnBehaviorManager");
                    throw null;
                }
                // Connects through whichever behavior the manager reports as active, then clears
                // the permission notification with id 223.
                vpnConnectionManager2.activeBehavior().connect();
                ((NotificationManager) vpnManagerService.notificationManager.getValue()).cancel(223);
            } else {
                // The permission prompt uses channel user_required and notification id 223, so a
                // later successful connect can cancel it.
                NotificationCompat.Builder permissionNotification = new NotificationCompat.Builder(vpnManagerService, "user_required").setSmallIcon(R.drawable.ic_logo);
                permissionNotification.setPriority(NotificationCompat.PRIORITY_HIGH);
                permissionNotification.setContentTitle(vpnManagerService.getString(R.string.text_title_vpn_permission_denied));
                permissionNotification.setContentText(vpnManagerService.getString(R.string.text_title_tap_to_grant_permission));
                PackageManager packageManager = vpnManagerService.getPackageManager();
                Intent launchIntent = null;
                if (packageManager != null) {
                    // The app's launch intent is reused with the action ACTION_VPN_PERMISSION. If
                    // the package manager or the launch intent is null, the notification gets no
                    // content intent.
                    Intent intent = packageManager.getLaunchIntentForPackage(vpnManagerService.getPackageName());
                    if (intent != null) {
                        intent.setAction("ACTION_VPN_PERMISSION");
                        launchIntent = intent;
                    }
                }
                PendingIntent contentIntent = null;
                if (launchIntent != null) {
                    // The flags are FLAG_IMMUTABLE (67108864) and FLAG_UPDATE_CURRENT (134217728).
                    // With request code 0, a repeated prompt updates the existing pending intent
                    // rather than adding another.
                    contentIntent = PendingIntent.getActivity(vpnManagerService, 0, launchIntent, 67108864 | 134217728);
                }
                permissionNotification.setContentIntent(contentIntent);
                ((NotificationManager) vpnManagerService.notificationManager.getValue()).notify(223, permissionNotification.build());
            }
        }
        // Reached on every path, including when the VPN was already active and when permission is
        // missing.
        FlowKt.markServiceState(vpnManagerService, true);
    }
}
