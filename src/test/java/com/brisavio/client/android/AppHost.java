package com.brisavio.client.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.vpn.service2.VpnState;
import app.vpn.service2.VpnStateBridge;
import backend.BackendStub;
import com.brisavio.client.android.vpn.wireguard.WireguardService;

import dagger.hilt.internal.GeneratedComponentManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import reconnect.ConnectionMonitor;
import reconnect.ReconnectReason;
import vpnstatus.Protocol;
import vpnstatus.VpnStatusHolder;

/**
 * The host's part of a start: the backend stand-in on a free loopback port (its URL handed to the
 * app as the system property brisavio.api.url), the device's keystore, then App and MainActivity
 * under Robolectric, with the main looper run until the first screen settles. Call it before the
 * application is created (the test classes use @LazyApplication).
 */
public final class AppHost {
  private final BackendStub backend;
  private ActivityController<? extends Activity> controller;

  private AppHost(BackendStub backend) {
    this.backend = backend;
  }

  public static AppHost start() throws Exception {
    HostKeyStore.install();
    // as in a new process, the VPN layer's process-wide state starts disconnected (the JVM keeps it between tests)
    VpnStateBridge.currentState.set(VpnState.DISCONNECTED);
    WireguardService.running.set(false);
    WireguardService.pendingStart.set(false);
    VpnStatusHolder.currentLevel = Protocol.LEVEL_NOTCONNECTED;
    ConnectionMonitor.reason = ReconnectReason.CONNECT;
    BackendStub backend = BackendStub.start(0);
    System.setProperty("brisavio.api.url", backend.url());
    return new AppHost(backend);
  }

  /** Creates App (on first use) and a new MainActivity, and waits until its screen settles. */
  public FragmentActivity launch() throws Exception {
    if (controller != null) {
      controller.pause().stop().destroy();
    }
    Class<? extends Activity> main =
        Class.forName("com.brisavio.client.android.ui.activity.MainActivity").asSubclass(Activity.class);
    controller = Robolectric.buildActivity(main).setup();
    settle();
    return (FragmentActivity) controller.get();
  }

  /** The user leaves the app (home key) and comes back to it. */
  public void leaveAndReturn() throws InterruptedException {
    controller.pause().stop().restart().start().resume();
    settle();
  }

  /**
   * Runs the main looper, giving the app's IO threads time, until the screen past the splash shows
   * the same texts for one second (at most 30 seconds).
   */
  public void settle() throws InterruptedException {
    String last = "";
    long stableSince = System.currentTimeMillis();
    long deadline = stableSince + 30_000;
    while (System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      String now = screenName() + visibleTexts();
      if (!now.equals(last)) {
        last = now;
        stableSince = System.currentTimeMillis();
      } else if (!now.startsWith("SplashFragment") && System.currentTimeMillis() - stableSince > 1000) {
        return;
      }
      Thread.sleep(10);
    }
  }

  /** The fragment the nav host shows now (the last one added, so a dialog over a screen). */
  public Fragment currentScreen() {
    FragmentActivity activity = (FragmentActivity) controller.get();
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof NavHostFragment) {
        List<Fragment> shown = fragment.getChildFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
      }
    }
    return null;
  }

  public String screenName() {
    Fragment screen = currentScreen();
    return screen == null ? "(none)" : screen.getClass().getSimpleName();
  }

  /** The texts on screen, top to bottom then left to right, of the activity and a shown dialog. */
  public List<String> visibleTexts() {
    List<TextView> views = new ArrayList<>();
    collect(controller.get().getWindow().getDecorView(), views);
    Fragment screen = currentScreen();
    if (screen instanceof DialogFragment) {
      Dialog dialog = ((DialogFragment) screen).getDialog();
      if (dialog != null && dialog.isShowing()) {
        collect(dialog.getWindow().getDecorView(), views);
      }
    }
    List<int[]> places = new ArrayList<>();
    for (TextView view : views) {
      int[] place = new int[2];
      view.getLocationOnScreen(place);
      places.add(place);
    }
    List<Integer> order = new ArrayList<>();
    for (int i = 0; i < views.size(); i++) {
      order.add(i);
    }
    order.sort((a, b) -> places.get(a)[1] != places.get(b)[1]
        ? Integer.compare(places.get(a)[1], places.get(b)[1])
        : Integer.compare(places.get(a)[0], places.get(b)[0]));
    List<String> texts = new ArrayList<>();
    for (int i : order) {
      texts.add(views.get(i).getText().toString().trim());
    }
    return texts;
  }

  private static void collect(View view, List<TextView> out) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
      out.add((TextView) view);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), out);
      }
    }
  }

  /** Stores a flag in the app's own preference store (app component, PreferenceStore, id 2). */
  public void putBoolean(String key, boolean value) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Object component = ((GeneratedComponentManager<?>) app).generatedComponent();
    Object store = ((Provider<?>) component.getClass().getField("forgotPasswordRepo").get(component)).get();
    store.getClass().getMethod("putBoolean", String.class, boolean.class).invoke(store, key, value);
  }

  public void stop() {
    if (controller != null) {
      controller.pause().stop().destroy();
    }
    backend.stop();
  }
}
