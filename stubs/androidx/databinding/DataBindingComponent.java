// Stand-in for the data binding runtime (androidx.databinding), which no registry serves.
package androidx.databinding;

/**
 * Handed to the generated bindings; this app binds no adapters through it.
 */
public interface DataBindingComponent {
}
