/*
 * Thin alias: R8 merged static helpers of several libraries into this name;
 * each member hands on to the real library method.
 */
package o4;

public final class a_2 {
  private a_2() {
  }

  /** dagger.internal.Preconditions.checkNotNullFromProvides */
  public static <T> T o(T value) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(value);
  }

  /** androidx.navigation.fragment.NavHostFragment.findNavController */
  public static androidx.navigation.NavController z(androidx.fragment.app.Fragment fragment) {
    return androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
  }
}
