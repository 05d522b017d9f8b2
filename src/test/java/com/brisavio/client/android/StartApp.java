package com.brisavio.client.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The start command's launcher (not a test: run it with -Dtest=StartApp): starts the backend
 * stand-in, launches App and MainActivity, and prints the first settled screen and its texts.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public final class StartApp {
  @Test
  public void start() throws Exception {
    AppHost host = AppHost.start();
    try {
      host.launch();
      StringBuilder out = new StringBuilder("Screen: ").append(host.screenName()).append('\n');
      for (String text : host.visibleTexts()) {
        out.append("  ").append(text).append('\n');
      }
      System.out.print(out);
    } finally {
      host.stop();
    }
  }
}
