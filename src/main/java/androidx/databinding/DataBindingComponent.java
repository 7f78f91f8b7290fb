package androidx.databinding;

/**
 * The binding compiler generates this interface into every app that uses data binding; no library
 * ships it. This app declares no instance binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
