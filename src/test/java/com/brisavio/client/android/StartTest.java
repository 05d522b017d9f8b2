package com.brisavio.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public final class StartTest {
  /**
   * App → MainActivity → splash: a first run goes to the notice; once the policy is accepted, a
   * new start goes home and shows the location the backend recommends for this machine (its
   * catalogue maps loopback to Germany).
   */
  @Test
  public void firstRunShowsNoticeThenHomeWithRecommendedLocation() throws Exception {
    AppHost host = AppHost.start();
    try {
      host.launch();
      assertEquals("NoticeFragment", host.screenName());

      host.putBoolean("KEY_IS_CONFIRM_POLICY", true);
      host.launch();
      assertEquals("HomeFragment", host.screenName());
      assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Germany"));
    } finally {
      host.stop();
    }
  }
}
