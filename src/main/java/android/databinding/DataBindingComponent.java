package android.databinding;

/**
 * The component the binding classes pass along to mapBindings, bind and inflate. No binding
 * adapter of the app needs an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
