// Stand-in for androidx.databinding's runtime (the registry serves none): the component interface
// generated bindings take (the app defines no binding adapters that need one).
package androidx.databinding;

public interface DataBindingComponent {
}
