// Stands in for androidx.databinding.DataBindingComponent, the interface the data-binding compiler
// generates for an app. It would carry getters for instance (non-static) binding adapters; this
// app's layouts use static adapters only, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
