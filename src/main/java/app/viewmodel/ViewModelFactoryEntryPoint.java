/*
 * Empty package-private interface used as the class key when createFactory fetches the view-model
 * class names and components.
 */
package app.viewmodel;

interface ViewModelFactoryEntryPoint {
}
