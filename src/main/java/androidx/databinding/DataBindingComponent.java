package androidx.databinding;

/**
 * The binding component type the data binding runtime is compiled against. The app's layouts use
 * no instance binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
