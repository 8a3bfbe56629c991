package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Notifications (the list, paged and searched, the unread count), the post a notification is
 * about, answering a group invite, revision sessions (their cards and their end) and the questions
 * bank (fields and their search; a unit's cards come from the cards' endpoints, api/unit-cards,
 * by the unit's id). Opening what a notification is about marks it read.
 * Cards, categories and groups belong to other areas' endpoints: this one reaches them through
 * the Store's cardJson, categoryCardIds, dailyReviewCardIds and groupInviteAnswered.
 */
final class NotifApi {

    private static final int PER_PAGE = 10;

    static void install(StandInServer server) {
        Store store = server.store;

        server.route("GET", "api/notifications", r -> {
            Store.User user = r.requireUser();
            String search = r.param("search_text");
            List<Map<String, Object>> items = new ArrayList<>();
            synchronized (store) {
                for (Store.Notification n : store.notifications) {
                    if (n.userId == user.id && (search == null || contains(n.title, search) || contains(n.message, search))) {
                        items.add(notification(store, n));
                    }
                }
            }
            Collections.reverse(items);
            Map<String, Object> page = Json.page(items, r.intParam("page", 1), PER_PAGE);
            page.put("status", true);
            page.put("message", "Success");
            return page;
        });
        server.route("GET", "api/notifications/new/count", r -> {
            Store.User user = r.requireUser();
            int unread = 0;
            synchronized (store) {
                for (Store.Notification n : store.notifications) {
                    if (n.userId == user.id && !n.read) {
                        unread++;
                    }
                }
            }
            Map<String, Object> answer = Json.message(true, String.valueOf(unread));
            answer.put("count", unread);
            return answer;
        });
        server.route("GET", "api/posts/show", r -> {
            Store.User user = r.requireUser();
            markRead(store, user, r.param("notification_id"));
            Map<String, Object> card = r.param("post_id") == null ? null : store.cardJson.apply(r.param("post_id"), user);
            if (card == null) {
                throw new StandInServer.HttpError(404, Json.message(false, "This post is not available."));
            }
            return Json.ok(card);
        });
        server.route("POST", "api/groups/invite/manage", r -> {
            Store.User user = r.requireUser();
            Store.Notification invite = null;
            synchronized (store) {
                for (Store.Notification n : store.notifications) {
                    if (n.userId == user.id && "group_invite".equals(n.type) && String.valueOf(n.id).equals(r.param("notification_id"))) {
                        invite = n;
                    }
                }
                if (invite == null) {
                    throw new StandInServer.HttpError(404, Json.message(false, "This invite is no longer open."));
                }
                store.notifications.remove(invite);
            }
            boolean accepted = "1".equals(r.param("accept"));
            String groupId = r.param("group_id") != null ? r.param("group_id") : invite.groupId;
            store.groupInviteAnswered.answered(user, groupId, accepted);
            return Json.message(true, accepted ? "You joined the group." : "The invite was refused.");
        });

        server.route("GET", "api/profile/revision/cards", r -> {
            Store.User user = r.requireUser();
            Store.Revision revision;
            if (r.param("revision_id") != null) {
                revision = revision(store, user, r.param("revision_id"));
                synchronized (store) {
                    for (Store.Notification n : store.notifications) {
                        if (n.userId == user.id && "revision".equals(n.type) && r.param("revision_id").equals(n.targetId)) {
                            n.read = true;
                        }
                    }
                }
            } else if ("true".equals(r.param("urgent"))) {
                revision = store.newRevision(user, "Urgent revision", store.dailyReviewCardIds.apply(user), false);
            } else if ("true".equals(r.param("custom"))) {
                List<String> cardIds = new ArrayList<>(ids(r.param("card_ids")));
                for (String categoryId : ids(r.param("category_ids"))) {
                    for (String cardId : store.categoryCardIds.apply(categoryId, user)) {
                        if (!cardIds.contains(cardId)) {
                            cardIds.add(cardId);
                        }
                    }
                }
                revision = store.newRevision(user, "Custom revision", cardIds, false);
            } else {
                return Json.message(false, "No revision was asked for.");
            }
            List<Map<String, Object>> cards = new ArrayList<>();
            for (String cardId : revision.cardIds) {
                Map<String, Object> card = store.cardJson.apply(cardId, user);
                if (card != null) {
                    cards.add(card);
                }
            }
            return Json.ok(Json.obj("revision_id", String.valueOf(revision.id), "cards", cards));
        });
        server.route("POST", "api/profile/revision/end", r -> {
            Store.User user = r.requireUser();
            Map<?, ?> body = StandInServer.GSON.fromJson(r.rawBody, Map.class);
            if (body == null || body.get("revision_id") == null) {
                return Json.message(false, "The revision is required.");
            }
            Store.Revision revision = revision(store, user, String.valueOf(body.get("revision_id")));
            synchronized (store) {
                if (revision.ended) {
                    return Json.message(false, "This revision has already ended.");
                }
                int easy = 0;
                int diff = 0;
                Object cards = body.get("cards");
                if (cards instanceof List) {
                    for (Object card : (List<?>) cards) {
                        Object rate = card instanceof Map ? ((Map<?, ?>) card).get("rate") : null;
                        revision.rates.add(rate == null ? null : String.valueOf(rate));
                        // easy "5" and good "3" count as known, hard "2" and again "0" as difficult.
                        if (rate != null && Double.parseDouble(String.valueOf(rate)) >= 3) {
                            easy++;
                        } else {
                            diff++;
                        }
                    }
                }
                revision.ended = true;
                revision.easyCards = easy;
                revision.diffCards = diff;
                revision.finishedAfter = body.get("finished_after") == null ? null : String.valueOf(body.get("finished_after"));
            }
            return Json.message(true, "The revision has ended.");
        });

        server.route("GET", "api/fields", r -> {
            r.requireUser();
            return fields(store, null);
        });
        server.route("GET", "api/fields/search", r -> {
            r.requireUser();
            return fields(store, r.param("search_text"));
        });
    }

    /** A notification as NotificationItem reads it. */
    private static Map<String, Object> notification(Store store, Store.Notification n) {
        Store.User sender = n.senderId == null ? null : store.userById(n.senderId);
        Map<String, Object> item = Json.obj("id", String.valueOf(n.id), "type", n.type, "title", n.title,
                "message", n.message, "is_read", n.read ? 1 : 0, "created_at", n.createdAt,
                "target_id", n.targetId, "secondary_id", n.secondaryId, "group_id", n.groupId);
        item.put("sender", sender == null ? null : Json.obj("id", String.valueOf(sender.id), "name", sender.name,
                "profile_img", sender.profileImg, "user_type", sender.userType));
        if (n.type != null && n.type.startsWith("new_course_")) {
            // The course types open the course: its id, title, image and instructor come along
            // (the course content screen shows its instructor's tools by it).
            Store.Course course = store.courseById(n.targetId);
            item.put("related", Json.obj("title", n.relatedTitle, "image", n.relatedImage == null ? "" : n.relatedImage));
            item.put("course", Json.obj("id", n.targetId, "title", n.relatedTitle, "image", n.relatedImage,
                    "instructor", course == null ? null : CoursesApi.user(store, course.ownerId)));
        }
        return item;
    }

    /** Marks the user's notification read: the request of what it is about carries its id. */
    static void markRead(Store store, Store.User user, String notificationId) {
        synchronized (store) {
            for (Store.Notification n : store.notifications) {
                if (n.userId == user.id && String.valueOf(n.id).equals(notificationId)) {
                    n.read = true;
                }
            }
        }
    }

    private static Store.Revision revision(Store store, Store.User user, String id) throws StandInServer.HttpError {
        synchronized (store) {
            for (Store.Revision revision : store.revisions) {
                if (revision.userId == user.id && String.valueOf(revision.id).equals(id)) {
                    return revision;
                }
            }
        }
        throw new StandInServer.HttpError(404, Json.message(false, "No such revision."));
    }

    /** The questions bank's fields; with a search text only those whose field, subject or unit names hold it. */
    private static Map<String, Object> fields(Store store, String search) {
        List<Map<String, Object>> fields = new ArrayList<>();
        synchronized (store) {
            for (Store.BankField field : store.bankFields) {
                boolean match = search == null || contains(field.name, search);
                List<Map<String, Object>> subjects = new ArrayList<>();
                for (Store.BankSubject subject : field.subjects) {
                    match |= contains(subject.name, search);
                    List<Map<String, Object>> units = new ArrayList<>();
                    for (Store.BankUnit unit : subject.units) {
                        match |= contains(unit.name, search);
                        units.add(Json.obj("id", String.valueOf(unit.id), "name", unit.name));
                    }
                    subjects.add(Json.obj("id", String.valueOf(subject.id), "name", subject.name, "units", units));
                }
                if (match) {
                    fields.add(Json.obj("id", String.valueOf(field.id), "name", field.name, "subjects", subjects));
                }
            }
        }
        return Json.ok(fields);
    }

    /** The ids in a list the app sends as one value ("1,2", "[1, 2]", ...). */
    private static List<String> ids(String value) {
        List<String> ids = new ArrayList<>();
        if (value != null) {
            for (String id : value.split("[^A-Za-z0-9]+")) {
                if (!id.isEmpty()) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }

    private static boolean contains(String text, String search) {
        return text != null && search != null && text.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT));
    }

    private NotifApi() {
    }
}
