package androidx.databinding;

/**
 * The component interface that the data-binding compiler would generate for this app. The app's
 * bindings use no binding adapters that need an instance, so it declares none.
 */
public interface DataBindingComponent {
}
