package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The cards feed: the cards page by page (every public card and one's own, newest first), the
 * cards of a questions-bank unit, adding, editing, deleting, liking and reporting a card, who liked
 * a card, putting a card in a favourite category and taking it out, the people list with its name
 * search, and following a person (a toggle).
 */
final class FeedApi {
    static final int CARDS_PER_PAGE = 10;
    static final int PEOPLE_PER_PAGE = 20;

    static void install(StandInServer server) {
        Store store = server.store;
        // the revision sessions (NotifApi) show the cards as this area renders them
        store.cardJson = (id, user) -> {
            Store.Post post = id == null || !id.trim().matches("\\d+") ? null : store.postById(Integer.parseInt(id.trim()));
            return post == null ? null : card(store, post, user);
        };
        server.route("POST", "api/posts", r -> {
            Store.User me = r.requireUser();
            List<Object> cards = new ArrayList<>();
            synchronized (store) {
                for (Store.Post post : newestFirst(store)) {
                    if (post.userId == me.id || "public".equalsIgnoreCase(post.status)) {
                        cards.add(card(store, post, me));
                    }
                }
            }
            return page(cards, r.intParam("page", 1), CARDS_PER_PAGE);
        });
        server.route("GET", "api/unit-cards", r -> {
            Store.User me = r.requireUser();
            String unitId = r.param("unit_id");
            List<Object> cards = new ArrayList<>();
            synchronized (store) {
                for (Store.Post post : newestFirst(store)) {
                    if (post.unitId != null && post.unitId.equals(unitId)) {
                        cards.add(card(store, post, me));
                    }
                }
            }
            return page(cards, r.intParam("page", 1), CARDS_PER_PAGE);
        });
        server.route("POST", "api/posts/create", r -> {
            Store.User me = r.requireUser();
            String front = r.param("front_text");
            Request.Upload frontImg = r.files.get("front_img");
            if ((front == null || front.trim().isEmpty()) && frontImg == null) {
                return Json.message(false, "The front of the card is required.");
            }
            String status = r.param("status");
            if (!"public".equalsIgnoreCase(status) && !"private".equalsIgnoreCase(status)) {
                return Json.message(false, "The privacy must be public or private.");
            }
            Store.Post post = store.addPost(me, front, r.param("back_text"), status.toLowerCase(Locale.US));
            if (frontImg != null) {
                post.frontImg = store.keep(frontImg);
            }
            if (r.files.get("back_img") != null) {
                post.backImg = store.keep(r.files.get("back_img"));
            }
            return Json.message(true, "The card is added.");
        });
        server.route("POST", "api/posts/edit", r -> {
            Store.User me = r.requireUser();
            Store.Post post = own(store, me, r);
            String front = r.param("front_text");
            Request.Upload frontImg = r.files.get("front_img");
            boolean frontImgKept = post.frontImg != null && !"deleted".equals(r.param("front"));
            if ((front == null || front.trim().isEmpty()) && frontImg == null && !frontImgKept) {
                return Json.message(false, "The front of the card is required.");
            }
            String status = r.param("status");
            if (!"public".equalsIgnoreCase(status) && !"private".equalsIgnoreCase(status)) {
                return Json.message(false, "The privacy must be public or private.");
            }
            synchronized (store) {
                post.frontText = front;
                post.backText = r.param("back_text");
                post.status = status.toLowerCase(Locale.US);
                if (frontImg != null) {
                    post.frontImg = store.keep(frontImg);
                } else if ("deleted".equals(r.param("front"))) {
                    post.frontImg = null;
                }
                if (r.files.get("back_img") != null) {
                    post.backImg = store.keep(r.files.get("back_img"));
                } else if ("deleted".equals(r.param("back"))) {
                    post.backImg = null;
                }
                post.updatedAt = now();
                Map<String, Object> answer = Json.ok(card(store, post, me));
                answer.put("message", "The card is updated.");
                return answer;
            }
        });
        server.route("POST", "api/posts/delete", r -> {
            Store.User me = r.requireUser();
            Store.Post post = own(store, me, r);
            synchronized (store) {
                store.posts.remove(post);
                store.favourites.removeIf(f -> f.postId == post.id);
            }
            return Json.message(true, "The card is deleted.");
        });
        server.route("POST", "api/posts/like", r -> {
            Store.User me = r.requireUser();
            Store.Post post = visible(store, me, r);
            synchronized (store) {
                if (post.likers.contains(me.id)) {
                    post.likers.remove(Integer.valueOf(me.id));
                    return Json.message(true, "Unliked.");
                }
                post.likers.add(me.id);
                return Json.message(true, "Liked.");
            }
        });
        server.route("POST", "api/posts/reports", r -> {
            Store.User me = r.requireUser();
            Store.Post post = visible(store, me, r);
            if (post.userId == me.id) {
                return Json.message(false, "You can't report your own card.");
            }
            String description = r.param("description");
            post.reports.put(me.id, description == null ? "" : description);
            return Json.message(true, "The card is reported.");
        });
        server.route("GET", "api/posts/{post_id}/lovers", r -> {
            Store.User me = r.requireUser();
            Store.Post post = visible(store, me, r);
            List<Object> people = new ArrayList<>();
            synchronized (store) {
                List<Integer> likers = new ArrayList<>(post.likers);
                Collections.reverse(likers);
                for (int id : likers) {
                    Store.User user = store.userById(id);
                    if (user != null) {
                        people.add(person(store, user, me));
                    }
                }
            }
            return page(people, r.intParam("page", 1), PEOPLE_PER_PAGE);
        });
        server.route("POST", "api/subcategories/add", r -> {
            Store.User me = r.requireUser();
            Store.Post post = visible(store, me, r);
            if (r.param("category_id") == null) {
                return Json.message(false, "The category is required.");
            }
            synchronized (store) {
                for (Store.Favourite f : store.favourites) {
                    if (f.userId == me.id && f.postId == post.id && r.param("category_id").equals(f.categoryId)) {
                        return Json.message(false, "The card is already in this category.");
                    }
                }
                Store.Favourite favourite = new Store.Favourite();
                favourite.userId = me.id;
                favourite.postId = post.id;
                favourite.categoryId = r.param("category_id");
                favourite.place = r.param("place");
                favourite.groupId = r.param("group_id");
                store.favourites.add(favourite);
            }
            return Json.message(true, "The card is added to your favourites.");
        });
        server.route("POST", "api/subcategories/delete", r -> {
            Store.User me = r.requireUser();
            int postId = r.intParam("post_id", -1);
            String place = r.param("place");
            boolean removed = false;
            synchronized (store) {
                for (Iterator<Store.Favourite> it = store.favourites.iterator(); it.hasNext(); ) {
                    Store.Favourite f = it.next();
                    if (f.userId == me.id && f.postId == postId && (place == null || place.equalsIgnoreCase(f.place))) {
                        it.remove();
                        removed = true;
                    }
                }
            }
            return removed ? Json.message(true, "The card is taken out of your favourites.")
                    : Json.message(false, "The card is not in your favourites.");
        });
        server.route("GET", "api/users", r -> {
            Store.User me = r.requireUser();
            String search = r.param("search_text");
            List<Object> people = new ArrayList<>();
            synchronized (store) {
                for (Store.User user : store.users) {
                    if (search == null || (user.name != null && user.name.toLowerCase(Locale.ROOT).contains(search.trim().toLowerCase(Locale.ROOT)))) {
                        people.add(person(store, user, me));
                    }
                }
            }
            return page(people, r.intParam("page", 1), PEOPLE_PER_PAGE);
        });
        server.route("POST", "api/profile/follow", r -> {
            Store.User me = r.requireUser();
            Store.User other = store.userById(r.intParam("profile_id", -1));
            if (other == null) {
                throw new StandInServer.HttpError(404, Json.message(false, "No such user."));
            }
            if (other.id == me.id) {
                return Json.message(false, "You can't follow yourself.");
            }
            synchronized (store) {
                java.util.Set<Integer> followed = store.follows.computeIfAbsent(me.id, k -> new java.util.HashSet<>());
                if (followed.remove(other.id)) {
                    return Json.message(true, "Unfollowed.");
                }
                followed.add(other.id);
                return Json.message(true, "Followed.");
            }
        });
    }

    /** A card as FeedCard reads it, with the viewer's own flags. */
    static Map<String, Object> card(Store store, Store.Post post, Store.User viewer) {
        Store.User owner = store.userById(post.userId);
        int n = post.likers.size();
        boolean inFavourites = false;
        for (Store.Favourite f : store.favourites) {
            inFavourites |= f.userId == viewer.id && f.postId == post.id;
        }
        return Json.obj("id", String.valueOf(post.id), "front_text", post.frontText, "back_text", post.backText,
                "normal_front_text", plain(post.frontText), "normal_back_text", plain(post.backText),
                "front_img", post.frontImg, "back_img", post.backImg, "status", post.status,
                "created_at", post.createdAt, "updated_at", post.updatedAt, "likes", n,
                "user_liked", post.likers.contains(viewer.id) ? 1 : 0,
                "user_reported", post.reports.containsKey(viewer.id) ? 1 : 0, "reports", post.reports.size(),
                "in_favourites", inFavourites ? 1 : 0, "in_category", inFavourites ? 1 : 0,
                "latest_lover", n > 0 ? name(store, post.likers.get(n - 1)) : null,
                "before_latest", n > 1 ? name(store, post.likers.get(n - 2)) : null,
                "new_Post", 0, "is_removed", 0, "isUpdated", java.util.Objects.equals(post.updatedAt, post.createdAt) ? 0 : 1,
                "user", owner == null ? null : Json.obj("id", String.valueOf(owner.id), "name", owner.name,
                        "profile_img", owner.profileImg, "user_type", owner.userType));
    }

    /** A person as PersonItem reads it. */
    static Map<String, Object> person(Store store, Store.User user, Store.User viewer) {
        return Json.obj("id", String.valueOf(user.id), "name", user.name, "image", user.profileImg,
                "user_type", user.userType, "is_following", store.follows(viewer.id, user.id) ? 1 : 0);
    }

    private static Map<String, Object> page(List<Object> all, int page, int perPage) {
        Map<String, Object> answer = Json.message(true, "Success");
        answer.putAll(Json.page(all, page, perPage));
        return answer;
    }

    private static List<Store.Post> newestFirst(Store store) {
        List<Store.Post> posts = new ArrayList<>(store.posts);
        Collections.reverse(posts);
        return posts;
    }

    /** The post of post_id that the user may see, or 404. */
    private static Store.Post visible(Store store, Store.User me, Request r) throws StandInServer.HttpError {
        Store.Post post = store.postById(r.intParam("post_id", -1));
        if (post == null || (post.userId != me.id && !"public".equalsIgnoreCase(post.status))) {
            throw new StandInServer.HttpError(404, Json.message(false, "No such card."));
        }
        return post;
    }

    /** The user's own post of post_id, or 404 / 403. */
    private static Store.Post own(Store store, Store.User me, Request r) throws StandInServer.HttpError {
        Store.Post post = visible(store, me, r);
        if (post.userId != me.id) {
            throw new StandInServer.HttpError(403, Json.message(false, "This card is not yours."));
        }
        return post;
    }

    private static String name(Store store, int userId) {
        Store.User user = store.userById(userId);
        return user == null ? null : user.name;
    }

    private static String plain(String text) {
        return text == null ? null : text.replaceAll("<[^>]*>", "");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
    }

    private FeedApi() {
    }
}
