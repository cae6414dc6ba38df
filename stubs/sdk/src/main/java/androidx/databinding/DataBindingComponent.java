// Stand-in for the data binding library's DataBindingComponent (generated per app there; this app's
// binding adapters are all static, so it has no members).
package androidx.databinding;

public interface DataBindingComponent {
}
