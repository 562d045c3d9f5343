package binding;

/** A registry that binds a type, under a name, to its target type. */
public interface TypeRegistry {
    void register(Class<?> type, String name, Class<?> target);
}
