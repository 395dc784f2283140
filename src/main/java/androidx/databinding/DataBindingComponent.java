package androidx.databinding;

/**
 * The per-app component that DataBinding passes to every binding. The app's binding adapters are
 * all static, so it declares no instance adapters.
 */
public interface DataBindingComponent {
}
