// Stand-in for the data binding runtime (androidx.databinding): the binding component type; the app sets none.
package androidx.databinding;

public interface DataBindingComponent {
}
