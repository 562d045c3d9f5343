package building;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BuilderFactory {
    private BuilderFactory() {
    }

    public static StringBuilder newBuilderWith(Object value) {
        return new StringBuilder().append(value);
    }
}
