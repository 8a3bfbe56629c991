package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Favourites: the categories (card folders) of a user ("profile") or of a group ("group"); making,
 * renaming and deleting them (an empty name is refused; only the maker of a profile category may
 * change it), sharing a category (a toggle of its in_favourites flag), choosing the categories of
 * one's daily revision, the cards of a category page by page, and a new card made straight into a
 * category. Putting an existing card in a category and taking it out are the feed's
 * (api/subcategories/add|delete, FeedApi). Sets the Store's categoryCardIds and dailyReviewCardIds
 * that the revision sessions read.
 */
final class FavouritesApi {
    static final int CARDS_PER_PAGE = 10;

    static void install(StandInServer server) {
        Store store = server.store;
        // the revision sessions (NotifApi) read the cards of a category and of the daily revision
        store.categoryCardIds = (id, user) -> {
            List<String> ids = new ArrayList<>();
            synchronized (store) {
                Store.Category category = store.categoryById(parse(id));
                if (category != null && (category.userId == user.id || "public".equals(category.privacy))) {
                    for (Store.Post post : cards(store, category)) {
                        if (post.userId == user.id || "public".equalsIgnoreCase(post.status)) {
                            ids.add(String.valueOf(post.id));
                        }
                    }
                }
            }
            return ids;
        };
        store.dailyReviewCardIds = user -> {
            List<String> ids = new ArrayList<>();
            synchronized (store) {
                for (Store.Category category : store.categories) {
                    if (category.dailyReview.contains(user.id)) {
                        for (String id : store.categoryCardIds.apply(String.valueOf(category.id), user)) {
                            if (!ids.contains(id)) {
                                ids.add(id);
                            }
                        }
                    }
                }
            }
            return ids;
        };
        server.route("GET", "api/categories", r -> {
            Store.User me = r.requireUser();
            String place = place(r);
            String placeId = r.param("place_id");
            List<Object> list = new ArrayList<>();
            synchronized (store) {
                for (Store.Category category : store.categories) {
                    if (category.place.equals(place) && category.placeId.equals(placeId)
                            && (category.userId == me.id || "public".equals(category.privacy))) {
                        list.add(category(store, category, me));
                    }
                }
            }
            return Json.ok(list);
        });
        server.route("POST", "api/categories/create", r -> {
            Store.User me = r.requireUser();
            String name = r.param("name");
            if (name == null || name.trim().isEmpty()) {
                return Json.message(false, "The category's name is required.");
            }
            String place = place(r);
            Store.Category category = new Store.Category();
            category.place = place;
            category.placeId = "group".equals(place) ? r.param("group_id") : String.valueOf(me.id);
            if (category.placeId == null) {
                return Json.message(false, "The group is required.");
            }
            category.userId = me.id;
            category.name = name.trim();
            category.privacy = "group".equals(place) ? "public" : privacy(r);
            synchronized (store) {
                category.id = store.nextId();
                store.categories.add(category);
            }
            return Json.message(true, "The category is added.");
        });
        server.route("POST", "api/categories/edit", r -> {
            Store.User me = r.requireUser();
            Store.Category category = mine(store, me, r.intParam("category_id", -1));
            String name = r.param("name");
            if (name == null || name.trim().isEmpty()) {
                return Json.message(false, "The category's name is required.");
            }
            synchronized (store) {
                category.name = name.trim();
                category.privacy = "group".equals(category.place) ? "public" : privacy(r);
            }
            return Json.message(true, "The category is updated.");
        });
        server.route("POST", "api/categories/delete", r -> {
            Store.User me = r.requireUser();
            List<Integer> ids = ids(r.param("category_ids"));
            if (ids.isEmpty()) {
                return Json.message(false, "Choose the categories to delete.");
            }
            for (int id : ids) {
                mine(store, me, id);
            }
            synchronized (store) {
                store.categories.removeIf(c -> ids.contains(c.id));
                store.favourites.removeIf(f -> f.categoryId != null && ids.contains(parse(f.categoryId)));
            }
            return Json.message(true, "The categories are deleted.");
        });
        server.route("POST", "api/categories/share-from-group", r -> {
            r.requireUser();
            Store.Category category = store.categoryById(r.intParam("category_id", -1));
            if (category == null) {
                throw new StandInServer.HttpError(404, Json.message(false, "No such category."));
            }
            synchronized (store) {
                category.shared = !category.shared;
            }
            return Json.message(true, category.shared ? "The category is shared." : "The category is no longer shared.");
        });
        server.route("POST", "api/categories/unselect-category", r -> {
            Store.User me = r.requireUser();
            List<Integer> selected = ids(r.param("selected_ids"));
            List<Integer> unselected = ids(r.param("unselected_ids"));
            synchronized (store) {
                for (Store.Category category : store.categories) {
                    if (selected.contains(category.id)) {
                        category.dailyReview.add(me.id);
                    } else if (unselected.contains(category.id)) {
                        category.dailyReview.remove(me.id);
                    }
                }
            }
            return Json.message(true, "The daily revision is saved.");
        });
        server.route("GET", "api/subcategories", r -> {
            Store.User me = r.requireUser();
            Store.Category category = store.categoryById(r.intParam("category_id", -1));
            if (category == null || (category.userId != me.id && !"public".equals(category.privacy))) {
                throw new StandInServer.HttpError(404, Json.message(false, "No such category."));
            }
            List<Object> cards = new ArrayList<>();
            synchronized (store) {
                for (Store.Post post : cards(store, category)) {
                    if (post.userId == me.id || "public".equalsIgnoreCase(post.status)) {
                        cards.add(FeedApi.card(store, post, me));
                    }
                }
            }
            Map<String, Object> answer = Json.message(true, "Success");
            answer.putAll(Json.page(cards, r.intParam("page", 1), CARDS_PER_PAGE));
            return answer;
        });
        server.route("POST", "api/subcategories/create", r -> {
            Store.User me = r.requireUser();
            Store.Category category = store.categoryById(r.intParam("category_id", -1));
            if (category == null) {
                throw new StandInServer.HttpError(404, Json.message(false, "No such category."));
            }
            String front = r.param("front_text");
            Request.Upload frontImg = r.files.get("front_img");
            if ((front == null || front.trim().isEmpty()) && frontImg == null) {
                return Json.message(false, "The front of the card is required.");
            }
            synchronized (store) {
                Store.Post post = store.addPost(me, front, r.param("back_text"), "group".equals(category.place) ? "public" : category.privacy);
                if (frontImg != null) {
                    post.frontImg = store.keep(frontImg);
                }
                if (r.files.get("back_img") != null) {
                    post.backImg = store.keep(r.files.get("back_img"));
                }
                Store.Favourite favourite = new Store.Favourite();
                favourite.userId = me.id;
                favourite.postId = post.id;
                favourite.categoryId = String.valueOf(category.id);
                favourite.place = category.place;
                favourite.groupId = "group".equals(category.place) ? category.placeId : null;
                store.favourites.add(favourite);
            }
            return Json.message(true, "The card is added to the category.");
        });
    }

    /** A category as BookFolder reads it, with the viewer's own flags. */
    static Map<String, Object> category(Store store, Store.Category category, Store.User viewer) {
        return Json.obj("user_id", String.valueOf(category.userId), "id", String.valueOf(category.id),
                "name", category.name, "place", category.place, "privacy", category.privacy,
                "cards_count", String.valueOf(cards(store, category).size()),
                "in_daily_review", category.dailyReview.contains(viewer.id) ? 1 : 0,
                "in_favourites", category.shared ? 1 : 0);
    }

    /** The cards put in a category, newest first. */
    static List<Store.Post> cards(Store store, Store.Category category) {
        List<Store.Post> posts = new ArrayList<>();
        for (Store.Favourite f : store.favourites) {
            Store.Post post = f.categoryId != null && parse(f.categoryId) == category.id ? store.postById(f.postId) : null;
            if (post != null && !posts.contains(post)) {
                posts.add(post);
            }
        }
        Collections.reverse(posts);
        return posts;
    }

    /** The category of id that the user may change: one's own, or any of a group's; else 404 / 403. */
    private static Store.Category mine(Store store, Store.User me, int id) throws StandInServer.HttpError {
        Store.Category category = store.categoryById(id);
        if (category == null) {
            throw new StandInServer.HttpError(404, Json.message(false, "No such category."));
        }
        if ("profile".equals(category.place) && category.userId != me.id) {
            throw new StandInServer.HttpError(403, Json.message(false, "This category is not yours."));
        }
        return category;
    }

    private static String place(Request r) {
        return "group".equalsIgnoreCase(r.param("place")) ? "group" : "profile";
    }

    private static String privacy(Request r) {
        return "private".equalsIgnoreCase(r.param("privacy")) ? "private" : "public";
    }

    /** The numbers of a list the app sends as text: "[3, 7]", "3,7" or "3". */
    static List<Integer> ids(String text) {
        List<Integer> ids = new ArrayList<>();
        if (text != null) {
            Matcher m = Pattern.compile("\\d+").matcher(text);
            while (m.find()) {
                ids.add(Integer.parseInt(m.group()));
            }
        }
        return ids;
    }

    private static int parse(String id) {
        try {
            return Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private FavouritesApi() {
    }
}
