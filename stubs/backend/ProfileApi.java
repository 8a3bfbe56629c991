package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Profiles: show a profile (its cards through Store.profileCards), followers and followings (with
 * search; following itself is api/profile/follow of the feed's endpoints), edit the signed-in
 * user's fields and images; revision statistics (Store.revisionResults) and reminder settings,
 * notifications on and off; the static pages, messages to support, and disabling an account.
 */
final class ProfileApi {

    static final int PER_PAGE = 10;

    static void install(StandInServer server) {
        Store store = server.store;
        // A profile's cards: the owner's posts the viewer may see, newest first, as the feed renders them.
        store.profileCards = (owner, viewer) -> {
            List<Map<String, Object>> cards = new ArrayList<>();
            synchronized (store) {
                for (int i = store.posts.size() - 1; i >= 0; i--) {
                    Store.Post post = store.posts.get(i);
                    if (post.userId == owner.id && (owner == viewer || "public".equalsIgnoreCase(post.status))) {
                        cards.add(FeedApi.card(store, post, viewer));
                    }
                }
            }
            return cards;
        };
        // The statistics: the user's ended revision sessions, newest first.
        store.revisionResults = user -> {
            List<Map<String, Object>> results = new ArrayList<>();
            synchronized (store) {
                for (int i = store.revisions.size() - 1; i >= 0; i--) {
                    Store.Revision rv = store.revisions.get(i);
                    if (rv.userId == user.id && rv.ended) {
                        results.add(Json.obj("id", String.valueOf(rv.id), "title", rv.title, "cards_count", rv.cardIds.size(),
                                "easy_cards", rv.easyCards, "diff_cards", rv.diffCards, "finished_after", rv.finishedAfter,
                                "created_at", rv.createdAt));
                    }
                }
            }
            return results;
        };
        server.route("GET", "api/profile/show", r -> {
            Store.User viewer = r.requireUser();
            NotifApi.markRead(store, viewer, r.param("notification_id"));
            Store.User user = r.param("user_id") == null ? viewer : store.userById(r.intParam("user_id", -1));
            if (user == null) {
                return Json.message(false, "No such user.");
            }
            Map<String, Object> answer = Json.message(true, "Success");
            answer.put("user", profileUser(store, user, user == viewer ? token(r) : null));
            answer.put("follow_status", store.followedBy(viewer.id).contains(user.id) ? 1 : 0);
            answer.put("followers_count", followers(store, user.id).size());
            answer.put("followings_count", store.followedBy(user.id).size());
            answer.put("data", Json.page(store.profileCards.apply(user, viewer), r.intParam("page", 1), PER_PAGE).get("data"));
            return answer;
        });
        server.route("GET", "api/profile/related-follows", r -> {
            Store.User viewer = r.requireUser();
            NotifApi.markRead(store, viewer, r.param("notification_id"));
            Store.User user = r.param("user_id") == null ? viewer : store.userById(r.intParam("user_id", -1));
            if (user == null) {
                return Json.message(false, "No such user.");
            }
            List<Integer> ids = "following".equalsIgnoreCase(r.param("type"))
                    ? new ArrayList<>(store.followedBy(user.id)) : followers(store, user.id);
            Collections.sort(ids);
            String search = r.param("search_text") == null ? "" : r.param("search_text").trim().toLowerCase();
            List<Map<String, Object>> people = new ArrayList<>();
            for (int id : ids) {
                Store.User person = store.userById(id);
                if (person != null && String.valueOf(person.name).toLowerCase().contains(search)) {
                    people.add(Json.obj("id", String.valueOf(person.id), "name", person.name, "image", person.profileImg,
                            "user_type", person.userType, "is_following", store.followedBy(viewer.id).contains(person.id) ? 1 : 0));
                }
            }
            return withStatus(Json.page(people, r.intParam("page", 1), PER_PAGE));
        });
        server.route("POST", "api/profile/edit", r -> {
            Store.User user = r.requireUser();
            synchronized (store) {
                String[][] fields = {{"name", "name"}, {"username", "username"}, {"email", "email"}, {"mobile", "phone"}, {"university", "university"},
                        {"bio", "bio"}, {"password", "password"}, {"lang", "language"}};
                boolean any = !r.files.isEmpty();
                for (String[] field : fields) {
                    String value = r.param(field[0]);
                    if (value == null) {
                        continue;
                    }
                    if (value.trim().isEmpty()) {
                        return Json.message(false, "The " + field[1] + " may not be empty.");
                    }
                    any = true;
                }
                if (!any) {
                    return Json.message(false, "Nothing to change.");
                }
                String email = r.param("email");
                if (email != null) {
                    Store.User owner = store.userByEmail(email.trim());
                    if (owner != null && owner != user) {
                        return Json.message(false, "The email has already been taken.");
                    }
                    user.email = email.trim();
                }
                if (r.param("name") != null) {
                    user.name = r.param("name").trim();
                }
                if (r.param("username") != null) {
                    user.username = r.param("username").trim();
                }
                if (r.param("mobile") != null) {
                    user.phone = r.param("mobile").trim();
                }
                if (r.param("university") != null) {
                    user.university = r.param("university").trim();
                }
                if (r.param("bio") != null) {
                    user.bio = r.param("bio").trim();
                }
                if (r.param("password") != null) {
                    user.password = r.param("password");
                }
                if (r.param("lang") != null) {
                    user.lang = r.param("lang").trim();
                }
                if (r.param("email_privacy") != null) {
                    store.emailPrivacy.put(user.id, r.param("email_privacy"));
                }
                if (r.param("mob_privacy") != null) {
                    store.phonePrivacy.put(user.id, r.param("mob_privacy"));
                }
                if (r.files.containsKey("profile_image")) {
                    user.profileImg = store.keep(r.files.get("profile_image"));
                }
                if (r.files.containsKey("cover_image")) {
                    user.coverImg = store.keep(r.files.get("cover_image"));
                }
            }
            Map<String, Object> answer = Json.ok(profileUser(store, user, token(r)));
            answer.put("message", "Profile updated.");
            answer.put("same_device", 1);
            return answer;
        });
        server.route("GET", "api/profile/revision/results", r -> {
            Store.User user = r.requireUser();
            List<Map<String, Object>> results = store.revisionResults.apply(user);
            return withStatus(Json.page(results, r.intParam("page", 1), PER_PAGE));
        });
        server.route("GET", "api/notifications/settings", r -> {
            Store.ReminderSettings settings = store.reminderSettingsOf(r.requireUser().id);
            return Json.ok(Json.obj("num_of_cards", settings.numOfCards, "all_cards", settings.allCards,
                    "timer_count", settings.timerCount, "unit", settings.unit, "sent_at", settings.sentAt));
        });
        server.route("POST", "api/profile/revision/settings/edit", r -> {
            Store.ReminderSettings settings = store.reminderSettingsOf(r.requireUser().id);
            String unit = r.param("unit");
            String sentAt = r.param("sent_at");
            if (unit == null || !unit.matches("sec|min|hour")) {
                return Json.message(false, "The unit must be sec, min or hour.");
            }
            if (sentAt == null || !sentAt.matches("\\d{2}:\\d{2}")) {
                return Json.message(false, "The time must be given as HH:mm.");
            }
            synchronized (store) {
                settings.numOfCards = Math.max(r.intParam("num_of_cards", settings.numOfCards), 0);
                settings.allCards = r.intParam("all_cards", 0) == 1 ? 1 : 0;
                settings.timerCount = Math.max(r.intParam("timer_count", settings.timerCount), 0);
                settings.unit = unit;
                settings.sentAt = sentAt;
            }
            return Json.message(true, "Settings saved.");
        });
        server.route("POST", "api/notifications/status", r -> {
            Store.ReminderSettings settings = store.reminderSettingsOf(r.requireUser().id);
            settings.status = r.intParam("status", 1) == 1 ? 1 : 0;
            return Json.message(true, settings.status == 1 ? "Notifications are on." : "Notifications are off.");
        });
        server.route("GET", "api/static-pages", r -> {
            Map<String, Object> answer = Json.message(true, "Success");
            answer.put("terms_and_conditions", "Terms and conditions: cards you post stay yours; do not post what you may not share.");
            answer.put("privacy_policy", "Privacy policy: your email and phone are shown to others only when you make them public.");
            answer.put("about_us", "FlashBook: flash cards, groups, revision and courses.");
            answer.put("contact_email", "support@localhost");
            answer.put("contact_phone", "0000000000");
            return answer;
        });
        server.route("POST", "api/contact-support", r -> {
            Store.User user = r.requireUser();
            String message = r.param("message");
            if (message == null || message.trim().isEmpty()) {
                return Json.message(false, "The message may not be empty.");
            }
            synchronized (store) {
                store.supportMessages.add(new Object[]{user.id, message.trim()});
            }
            return Json.message(true, "Your message has been sent.");
        });
        server.route("POST", "api/auth/disable-account", r -> {
            Store.User user = store.userByEmail(String.valueOf(r.param("email")).trim());
            if (user == null) {
                return Json.message(false, "We can't find a user with that email address.");
            }
            store.disabledUsers.add(user.id);
            store.tokens.values().removeIf(u -> u == user);
            return Json.message(true, "Your account has been disabled.");
        });
    }

    /** The user as UserData reads it, with the privacy of email and phone. */
    static Map<String, Object> profileUser(Store store, Store.User user, String token) {
        Map<String, Object> map = AuthApi.user(user, token);
        map.put("email_privacy", store.emailPrivacy.getOrDefault(user.id, "private"));
        map.put("phone_privacy", store.phonePrivacy.getOrDefault(user.id, "private"));
        return map;
    }

    /** Ids of the users following userId, in id order. */
    static synchronized List<Integer> followers(Store store, int userId) {
        List<Integer> ids = new ArrayList<>();
        for (Map.Entry<Integer, Set<Integer>> entry : store.follows.entrySet()) {
            if (entry.getValue().contains(userId)) {
                ids.add(entry.getKey());
            }
        }
        Collections.sort(ids);
        return ids;
    }

    private static String token(Request r) {
        String auth = r.headers.get("authorization");
        return auth == null ? null : auth.substring(7).trim();
    }

    private static Map<String, Object> withStatus(Map<String, Object> page) {
        page.put("status", true);
        page.put("message", "Success");
        return page;
    }

    private ProfileApi() {
    }
}
