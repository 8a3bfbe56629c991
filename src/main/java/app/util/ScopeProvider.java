package app.util;

/**
 * Supplies a Scope and reports whether it is still active.
 */
public interface ScopeProvider {
    abstract Scope getScope();

    abstract boolean isActive();
}
