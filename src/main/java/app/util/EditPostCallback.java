package app.util;

/**
 * The same forwarding callback as CardsActionListener, under the name the first commit's callers
 * give it where the screen is a post, group or course screen.
 */
public final class EditPostCallback extends CardsActionListener {

    public EditPostCallback(Object target, int kind) {
        super(target, kind);
    }
}
