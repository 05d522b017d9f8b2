/*
 * Public interface that extends the package-private factory entry point so code outside this
 * package can refer to it.
 */
package app.viewmodel;

public interface ViewModelFactoryAccessor extends ViewModelFactoryEntryPoint {
}
