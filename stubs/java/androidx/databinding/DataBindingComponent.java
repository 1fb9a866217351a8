// Stand-in for the androidx.databinding runtime: the component passed to bindings (no instance adapters here).
package androidx.databinding;

public interface DataBindingComponent {
}
