/*
 * Runs as a scheduled job that reads an auto-connect mode from the job extras. For any mode other
 * than OFF it calls AutoConnectHelper.scheduleAutoConnect. If the current network qualifies and no
 * tunnel is live, it starts VpnManagerService. A tunnel counts as live when WireguardService is
 * running or when the OpenVPN status is anything other than AUTH_FAILED or NOTCONNECTED. The
 * connectivity manager and the notification builder are built lazily on first use. Each path of
 * onStartJob returns false.
 */
package com.brisavio.client.android.vpn.manager;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.BaseBundle;

import autoconnect.AutoConnectHelper;

import com.brisavio.client.android.vpn.wireguard.WireguardService;

import androidx.core.content.ContextCompat;

import app.crypto.keyset.FlowKt;

import kotlin.Lazy;

import androidx.core.app.NotificationCompat;

import crypto.stream.Intrinsics;

import model.KillSwitchMode;
import kotlin.LazyKt;

import app.vpn.service.InternetServiceBase;
import app.vpn.service.InternetSystemServices;

import vpnstatus.Protocol;
import vpnstatus.VpnStatusHolder;

public final class InternetService extends InternetServiceBase {
    public static final int JOB_ID;
    public final Lazy connectivityManager$delegate;
    public final Lazy notificationBuilder$delegate;

    static {
        JOB_ID = 0;
    }

    public InternetService() {
        super();
        // The second argument selects what the shared InternetSystemServices initializer produces.
        // 0 is read later as a ConnectivityManager, and 1 below is read as a
        // NotificationCompat.Builder. Neither value exists until its getValue call in onStartJob.
        InternetSystemServices connectivityManagerKt = new InternetSystemServices(this, 0);
        this.connectivityManager$delegate = LazyKt.lazy(connectivityManagerKt);
        InternetSystemServices notificationBuilderInit = new InternetSystemServices(this, 1);
        this.notificationBuilder$delegate = LazyKt.lazy(notificationBuilderInit);
    }

    @Override
    public final boolean onStartJob(JobParameters params) {
        Intrinsics.checkNotNullParameter(params, "params");
        BaseBundle extras = params.getExtras();
        KillSwitchMode killSwitchMode = KillSwitchMode.OFF;
        // The mode is stored as its ordinal
        Integer savedOrdinal = extras.getInt("KEY_AUTO_CONNECT", 0);
        // Linear search for the constant whose ordinal equals the stored int. A missing key reads
        // as 0 and so picks the first constant. An out-of-range value such as 99 matches nothing
        // and leaves the mode at OFF.
        KillSwitchMode savedMode = null;
        for (KillSwitchMode mode : KillSwitchMode.values()) {
            if (savedOrdinal != null && mode.ordinal() == savedOrdinal.intValue()) {
                savedMode = mode;
                break;
            }
        }
        if (savedMode != null) {
            killSwitchMode = savedMode;
        }
        // With OFF the job stops here, before any scheduling.
        if (killSwitchMode == KillSwitchMode.OFF) {
            return false;
        }
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        // Scheduling runs before the network check, so it happens on every non-OFF run, whether or
        // not a connection is started below.
        AutoConnectHelper.scheduleAutoConnect(context, killSwitchMode);
        if (AutoConnectHelper.isNetworkAllowed((ConnectivityManager) this.connectivityManager$delegate.getValue(), killSwitchMode)) {
            // If WireGuard is running, or the OpenVPN status is anything other than AUTH_FAILED or
            // NOTCONNECTED, the tunnel is treated as already up and the job returns without
            // starting anything.
            boolean wireguardRunning = WireguardService.running.get();
            if (!wireguardRunning) {
                Protocol status = VpnStatusHolder.currentLevel;
                boolean openVpnStopped = status == Protocol.LEVEL_AUTH_FAILED || status == Protocol.LEVEL_NOTCONNECTED;
                if (!openVpnStopped) {
                    return false;
                }
            } else {
                return false;
            }
            // VpnManagerService posts its own foreground notification under this same id 222.
            int notificationId = 222;
            startForeground(notificationId, ((NotificationCompat.Builder) this.notificationBuilder$delegate.getValue()).build());
            Intent serviceIntent = new Intent(this, VpnManagerService.class);
            // false makes VpnManagerService.onStartCommand use the auto-connect title instead of
            // the always-on one.
            serviceIntent.putExtra("EXTRA_ALWAYS_ON", false);
            ContextCompat.startForegroundService(this, serviceIntent);
            // false is passed here, while VpnManagerService.connectOrRequestPermission passes true
            // at its end.
            FlowKt.markServiceState(this, false);
        }
        return false;
    }

    /** True when an auto-connect mode is on and covers the current network. */
    public static boolean isAlwaysOn(ConnectivityManager connectivityManager, KillSwitchMode mode) {
        return mode != KillSwitchMode.OFF && AutoConnectHelper.isNetworkAllowed(connectivityManager, mode);
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return false;
    }
}
