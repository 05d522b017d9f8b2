package context;

import android.content.Context;

/**
 * Hilt's application-context module: holds the application context the component hands out.
 */
public final class ContextModule {
  public final Context context;

  public ContextModule(Context context) {
    this.context = context;
  }
}
