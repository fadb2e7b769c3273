package androidx.databinding;

/**
 * Written by hand as the data-binding compiler would: the app declares no binding adapters that
 * need a component, so the interface is empty.
 */
public interface DataBindingComponent {
}
