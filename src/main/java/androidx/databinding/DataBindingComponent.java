package androidx.databinding;

/**
 * Normally generated with the bindings. The app declares no instance binding adapters, so it has
 * no getters.
 */
public interface DataBindingComponent {
}
