package app.util;

/**
 * Hears what is done to a card of a card list (AllCardsAdapter2 and the other card adapters and
 * their listeners): the action ("like", "delete", "report", "update", "unfavourite",
 * "openProfile", "viewAll", "added", ...), the row's position, the card, and one extra value (the
 * report text, a tag, or "").
 */
public interface PostActionListener {
    void onPostAction(String action, int position, FeedCard card, String value);
}
