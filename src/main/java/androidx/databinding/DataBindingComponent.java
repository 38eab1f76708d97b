package androidx.databinding;

/**
 * The app's binding component interface, in the form data binding generates it (no binding
 * adapter of the app needs an instance, so it declares nothing).
 */
public interface DataBindingComponent {
}
