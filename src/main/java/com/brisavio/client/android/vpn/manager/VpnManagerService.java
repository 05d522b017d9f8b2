package com.brisavio.client.android.vpn.manager;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.NetworkRequest;
import android.net.VpnService;

import com.brisavio.client.android.R;
import com.brisavio.domain.model.Location;

import coroutines.job.JobSupport;
import coroutines.LaunchedJob;

import app.crypto.keyset.FlowKt;

import ui.locations.SnackbarHelper;

import launcher.CoroutineBuilders;

import lazy.SynchronizedLazy;

import netcallback.ServiceNetworkCallback;

import notification.NotificationBuilder;

import app.usecase.GetRecommendLocationUseCase;

import crypto.stream.Intrinsics;

import app.vpn.data.ConnectInfo;

import serverdata.CurrentServerRepository;

import app.usecase.vpn.AutoConnectServerUseCase;
import app.usecase.vpn.DeviceUseCase;

import vpnmanager.ConnectionJobBlock;
import app.vpn.service.VpnConnectionManager;
import vpnmanager.VpnManagerServiceLazyInit;
import app.vpn.service.VpnServiceBase;

import vpnstatus.Protocol;
import vpnstatus.VpnStatusHolder;

/**
 * Foreground service that restarts the connection coroutine on each start command, and either
 * connects or asks for VPN permission.
 */
public final class VpnManagerService extends VpnServiceBase {
    public final SynchronizedLazy notificationManager$delegate;
    public final SynchronizedLazy notificationBuilder$delegate;
    public final SynchronizedLazy connectivityManager$delegate;
    public final ServiceNetworkCallback networkCallback;
    public final NetworkRequest networkRequest;
    public LaunchedJob connectionJob;
    public VpnConnectionManager vpnBehaviorManager;
    public DeviceUseCase saveCurrentServerUseCase;
    public AutoConnectServerUseCase getAutoConnectServerUseCase;
    public GetRecommendLocationUseCase getRecommendLocationUseCase;

    public VpnManagerService() {
        super(0);
        // Each lazy is built on first access, chosen by index: 2 is the notification manager, 1
        // the notification builder, 0 the connectivity manager.
        VpnManagerServiceLazyInit notificationManagerKt = new VpnManagerServiceLazyInit(this, 2);
        this.notificationManager$delegate = new SynchronizedLazy(notificationManagerKt);
        VpnManagerServiceLazyInit notificationBuilderInit = new VpnManagerServiceLazyInit(this, 1);
        this.notificationBuilder$delegate = new SynchronizedLazy(notificationBuilderInit);
        VpnManagerServiceLazyInit connectivityManagerInit = new VpnManagerServiceLazyInit(this, 0);
        this.connectivityManager$delegate = new SynchronizedLazy(connectivityManagerInit);
        // Requires capability 12 and accepts transport type 1 or 0.
        this.networkRequest = new NetworkRequest.Builder().addCapability(12).addTransportType(1).addTransportType(0).build();
        this.networkCallback = new ServiceNetworkCallback(this, 1);
    }

    public final NotificationBuilder getNotificationBuilder() {
        return (NotificationBuilder) this.notificationBuilder$delegate.getValue();
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        boolean arg0;
        // A null intent is treated as not always-on.
        if (intent != null) {
            arg0 = intent.getBooleanExtra("EXTRA_ALWAYS_ON", false);
        } else {
            arg0 = false;
        }
        if (arg0) {
            // The title is set on the shared builder before build(), so the foreground
            // notification below carries it.
            getNotificationBuilder().setContentTitle(getString(R.string.text_title_always_on));
        }
        int DEFAULT_FLAGS = 222;
        // startForeground runs on every start, before any connection work.
        startForeground(DEFAULT_FLAGS, getNotificationBuilder().build());
        JobSupport job = this.connectionJob;
        // Cancelling the previous job keeps at most one connection job running. A new one is
        // always launched.
        if (job != null) {
            job.cancel(null);
        }
        this.connectionJob = CoroutineBuilders.launch(FlowKt.getLifecycleScope(this), null, 0, new ConnectionJobBlock(this, null), 3);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Connects to the auto-connect server, or else the recommended location, when no VPN is
     * active. Without VPN permission it posts notification 223 instead. Throws if any injected
     * field was never set.
     */
    public static final void connectOrRequestPermission(VpnManagerService vpnManagerService) {
        boolean isVpnActive;
        VpnConnectionManager vpnConnectionManager = vpnManagerService.vpnBehaviorManager;
        if (vpnConnectionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vpnBehaviorManager");
            throw null;
        }
        boolean arg1 = vpnConnectionManager.isVpnActive();
        // The VPN counts as active when the manager says so, or when the status is anything other
        // than AUTH_FAILED or NOTCONNECTED. A connection in progress is therefore not restarted.
        if (arg1) {
            isVpnActive = true;
        } else {
            Protocol status = VpnStatusHolder.currentLevel;
            isVpnActive = (status == Protocol.LEVEL_AUTH_FAILED || status == Protocol.LEVEL_NOTCONNECTED) ? false : true;
        }
        if (!isVpnActive) {
            // prepare returns null when VPN permission is already granted.
            if (VpnService.prepare(vpnManagerService) == null) {
                GetRecommendLocationUseCase getRecommendLocationUseCase = vpnManagerService.getRecommendLocationUseCase;
                if (getRecommendLocationUseCase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("getRecommendLocationUseCase");
                    throw null;
                }
                // The recommended location is fetched even when an auto-connect server exists and
                // it goes unused.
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
                // When neither source yields a server, nothing is saved, but connect() still runs.
                if (connectInfo != null) {
                    DeviceUseCase deviceUseCase = vpnManagerService.saveCurrentServerUseCase;
                    if (deviceUseCase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("saveCurrentServerUseCase");
                        throw null;
                    }
                    ((CurrentServerRepository) deviceUseCase.repository).saveCurrentServer(connectInfo.id, connectInfo.locationId, connectInfo.name, connectInfo.countryCode, connectInfo.host, connectInfo.createdAt, connectInfo.updatedAt, false);
                }
                VpnConnectionManager vpnConnectionManager2 = vpnManagerService.vpnBehaviorManager;
                if (vpnConnectionManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vpnBehaviorManager");
                    throw null;
                }
                // The cancel of 223 that follows clears any earlier permission notification, which
                // uses the same id.
                vpnConnectionManager2.activeBehavior().connect();
                ((NotificationManager) vpnManagerService.notificationManager$delegate.getValue()).cancel(223);
            } else {
                NotificationBuilder permissionNotification = SnackbarHelper.createNotificationBuilder(vpnManagerService, "user_required");
                permissionNotification.priority = 1;
                permissionNotification.setContentTitle(vpnManagerService.getString(R.string.text_title_vpn_permission_denied));
                permissionNotification.setContentText(vpnManagerService.getString(R.string.text_title_tap_to_grant_permission));
                PackageManager packageManager = vpnManagerService.getPackageManager();
                Intent launchIntent = null;
                // With no package manager or no launch intent, the notification is posted without
                // a tap action.
                if (packageManager != null) {
                    Intent intent = packageManager.getLaunchIntentForPackage(vpnManagerService.getPackageName());
                    if (intent != null) {
                        intent.setAction("ACTION_VPN_PERMISSION");
                        launchIntent = intent;
                    }
                }
                PendingIntent contentIntent = null;
                if (launchIntent != null) {
                    contentIntent = PendingIntent.getActivity(vpnManagerService, 0, launchIntent, 67108864 | 134217728);
                }
                permissionNotification.contentIntent = contentIntent;
                ((NotificationManager) vpnManagerService.notificationManager$delegate.getValue()).notify(223, permissionNotification.build());
            }
        }
        // This runs on every path, including when a VPN is already active or permission is
        // missing.
        FlowKt.markServiceState(vpnManagerService, true);
    }
}
