// Stand-in for the androidx data binding runtime (not on Maven Central): the generated component type.
package androidx.databinding;

public interface DataBindingComponent {
}
