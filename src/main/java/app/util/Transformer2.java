package app.util;

public abstract class Transformer2 {
    @Override
    public final String toString() {
        // Final, so subclasses always print runtime class name and hexAddress.
        return getClass().getSimpleName() + "@" + ObjectUtils.hexAddress(this);
    }

    public abstract Object transform(Object obj);
}
