package androidx.databinding;

/**
 * The app's data binding component, which the data binding compiler writes for each app. It has one
 * getter for each class of instance binding adapters; the app's bindings call none, so it has no
 * members.
 */
public interface DataBindingComponent {
}
