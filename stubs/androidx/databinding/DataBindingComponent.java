// Stand-in for the data-binding runtime's DataBindingComponent (not served by the registry): the
// marker interface that generated bindings take; nothing here supplies adapter instances.
package androidx.databinding;

public interface DataBindingComponent {
}
