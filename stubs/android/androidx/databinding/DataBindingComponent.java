// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime), which no registry serves here: only the members this app calls.
package androidx.databinding;

/** Supplies binding-adapter instances; this app declares no instance adapters, so it has no members. */
public interface DataBindingComponent {
}
