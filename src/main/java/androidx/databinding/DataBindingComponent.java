package androidx.databinding;

/**
 * The component interface binding classes take; this app's binding adapters are all static, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
