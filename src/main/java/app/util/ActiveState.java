package app.util;

public final class ActiveState implements State {
    /**
     * Shared instance; toString gives "Active".
     */
    public static final ActiveState ACTIVE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
