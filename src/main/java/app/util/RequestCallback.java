package app.util;

/**
 * The retry callback the course content screen hands to its requests: the network dialog's "try
 * again" goes to the screen it was made for (target). kind tells the requests apart where the
 * callers pass it (0 for adds and edits, 1 for section adds, sorting and deletes).
 */
public final class RequestCallback implements BackHandler {
    public final BackHandler target;
    public final int kind;

    public RequestCallback(BackHandler target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRetry() {
        target.onRetry();
    }
}
