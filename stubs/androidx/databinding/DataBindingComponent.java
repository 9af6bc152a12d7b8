// Stand-in for androidx.databinding's DataBindingComponent (databinding-runtime is not served):
// the app's layouts use no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
