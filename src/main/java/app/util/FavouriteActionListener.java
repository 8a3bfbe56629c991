package app.util;

/**
 * A category action raised from the favourites list ("delete", "addsubcategory", "groupfavourite",
 * "Update"). place is the category-side value the action works on (the ids to delete, the card to
 * add, the category to edit), parentId the category id, categoryTitle the new name and visibility
 * "public" or "private".
 */
public interface FavouriteActionListener {
    void onFavouriteAction(String action, String place, String parentId, String categoryTitle, String visibility);
}
