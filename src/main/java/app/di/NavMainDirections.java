/*
 * Each call builds a new NavDirections object that carries the requesting screen; nothing is
 * cached between calls.
 */
package app.di;

import androidx.navigation.NavDirections;

import com.brisavio.client.android.util.navigation.Screen;

/** The global actions of the nav_main graph. */
public final class NavMainDirections {
  public final NavDirections actionToLogin(Screen requestFrom) {
    return new LoginAction(requestFrom);
  }

  public final NavDirections actionToCheckAccount(Screen requestFrom) {
    return new CheckAccountAction(requestFrom);
  }
}
