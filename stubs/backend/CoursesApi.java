package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Courses: the lists (all, a group's, mine: created, enrolled, carted; with search), create, edit
 * and delete, one course in full, the cart, joining, sharing into groups, sections and their
 * order, reviews, discussion answers, the subscription packages and the Fawry charge. Access to a
 * course's content rests on purchased/is_subscribed: a free course is joined, a paid one only
 * opens once paid, and the Fawry stand-in always answers unpaid (only a test's own
 * Store.markPaid records a payment). The course calls act for the user of the request's token
 * (the app sends its stored token on every call); without a known token they answer 401. The
 * Fawry charge is the billing service's own call and takes no token.
 */
final class CoursesApi {
    static final int PER_PAGE = 10;

    static void install(StandInServer server) {
        Store store = server.store;
        seedPackages(store);

        server.route("GET", "api/courses", r -> {
            Store.User me = need(store, r);
            String type = r.param("type");
            String userId = r.param("user_id");
            String groupId = r.param("group_id");
            String search = r.param("search_text");
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (store) {
                for (Store.Course c : store.courses) {
                    if ("carted".equalsIgnoreCase(type) && !c.carts.contains(me.id)) continue;
                    if ("enrolled".equalsIgnoreCase(type) && !(c.students.contains(me.id) || c.paid.contains(me.id))) continue;
                    if ("created".equalsIgnoreCase(type)) {
                        String owner = userId == null || userId.isEmpty() ? String.valueOf(me.id) : userId;
                        if (!owner.equals(String.valueOf(c.ownerId))) continue;
                    }
                    if ("grouped".equalsIgnoreCase(type) && groupId != null && !c.groups.contains(Integer.valueOf(groupId))) continue;
                    if (search != null && !search.isEmpty() && (c.title == null || !c.title.toLowerCase().contains(search.toLowerCase()))) continue;
                    found.add(course(store, c, me, false));
                }
            }
            return page(found, r.intParam("page", 1));
        });

        server.route("POST", "api/courses", r -> {
            Store.User me = r.requireUser();
            if (blank(r.param("title"))) {
                return Json.message(false, "The title is required.");
            }
            Store.Course c = new Store.Course();
            synchronized (store) {
                c.id = store.nextId();
                c.ownerId = me.id;
                fill(store, c, r);
                store.courses.add(c);
            }
            return Json.message(true, "Course created.");
        });

        server.route("GET", "api/courses/{courseId}", r -> {
            Store.Course c = find(store, r);
            return Json.ok(course(store, c, need(store, r), true));
        });

        // Course edit: a multipart POST with _method=PUT.
        server.route("POST", "api/courses/{courseId}", r -> {
            Store.Course c = owned(store, r);
            if (!"PUT".equalsIgnoreCase(r.param("_method"))) {
                return Json.message(false, "Unknown course request.");
            }
            if (blank(r.param("title"))) {
                return Json.message(false, "The title is required.");
            }
            synchronized (store) {
                fill(store, c, r);
            }
            return Json.message(true, "Course updated.");
        });

        server.route("DELETE", "api/courses/{courseId}", r -> {
            Store.Course c = owned(store, r);
            synchronized (store) {
                store.courses.remove(c);
            }
            return Json.message(true, "Course deleted.");
        });

        server.route("POST", "api/courses/{courseId}/toggle-cart-course", r -> {
            Store.Course c = find(store, r);
            Store.User me = need(store, r);
            synchronized (store) {
                if (c.carts.remove(Integer.valueOf(me.id))) {
                    return Json.message(true, "Removed from the cart.");
                }
                c.carts.add(me.id);
            }
            return Json.message(true, "Added to the cart.");
        });

        // Joining: anyone may join a free course; a paid one takes a payment first, unless the
        // course's instructor is the one adding the student.
        server.route("POST", "api/courses/{courseId}/students/{studentId}/enroll", r -> {
            Store.Course c = find(store, r);
            Store.User me = need(store, r);
            int student;
            try {
                student = Integer.parseInt(r.param("studentId"));
            } catch (NumberFormatException e) {
                return Json.message(false, "No such student.");
            }
            synchronized (store) {
                boolean owner = me.id == c.ownerId;
                if (!owner && student != me.id) {
                    return Json.message(false, "Only the course's instructor can enroll someone else.");
                }
                if (!owner && finalPrice(c) > 0 && !c.paid.contains(student)) {
                    return Json.message(false, "This course is paid: it opens once the payment is done.");
                }
                if (!c.students.contains(student)) {
                    c.students.add(student);
                }
            }
            return Json.message(true, "Joined the course.");
        });

        server.route("POST", "api/courses/{courseId}/share", r -> {
            Store.Course c = find(store, r);
            need(store, r);
            List<Integer> ids = new ArrayList<>();
            try {
                JsonArray array = JsonParser.parseString(r.rawBody).getAsJsonObject().getAsJsonArray("group_ids");
                for (JsonElement e : array) {
                    ids.add(e.getAsInt());
                }
            } catch (Exception e) {
                return Json.message(false, "Choose the groups to share with.");
            }
            if (ids.isEmpty()) {
                return Json.message(false, "Choose the groups to share with.");
            }
            synchronized (store) {
                for (Integer id : ids) {
                    if (!c.groups.contains(id)) c.groups.add(id);
                }
            }
            return Json.message(true, "Course shared.");
        });

        // Sections
        server.route("GET", "api/courses/{courseId}/sections", r -> {
            need(store, r);
            Store.Course c = find(store, r);
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (store) {
                for (Store.Section s : c.sections) all.add(section(s));
            }
            return page(all, r.intParam("page", 1));
        });
        server.route("POST", "api/courses/{courseId}/sections", r -> {
            Store.Course c = owned(store, r);
            if (blank(r.param("title"))) return Json.message(false, "The title is required.");
            synchronized (store) {
                Store.Section s = new Store.Section();
                s.id = store.nextId();
                s.title = r.param("title");
                c.sections.add(s);
            }
            return Json.message(true, "Section added.");
        });
        server.route("PUT", "api/courses/{courseId}/sections/{sectionId}", r -> {
            Store.Course c = owned(store, r);
            if (blank(r.param("title"))) return Json.message(false, "The title is required.");
            synchronized (store) {
                sectionOf(c, r.param("sectionId")).title = r.param("title");
            }
            return Json.message(true, "Section updated.");
        });
        server.route("DELETE", "api/courses/{courseId}/sections/{sectionId}", r -> {
            Store.Course c = owned(store, r);
            synchronized (store) {
                c.sections.remove(sectionOf(c, r.param("sectionId")));
            }
            return Json.message(true, "Section deleted.");
        });
        server.route("POST", "api/courses/{courseId}/sort-sections", r -> {
            Store.Course c = owned(store, r);
            List<String> ids = ids(r.rawBody);
            synchronized (store) {
                if (ids.size() != c.sections.size() || !new HashSet<>(ids).equals(sectionIds(c))) {
                    return Json.message(false, "The order must list every section once.");
                }
                List<Store.Section> sorted = new ArrayList<>();
                for (String id : ids) sorted.add(sectionOf(c, id));
                c.sections.clear();
                c.sections.addAll(sorted);
            }
            return Json.message(true, "Sections sorted.");
        });

        // Reviews: one per user; sending again changes it.
        server.route("GET", "api/courses/{courseId}/reviews", r -> {
            need(store, r);
            Store.Course c = find(store, r);
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (store) {
                for (Store.Review v : c.reviews) {
                    Store.User by = store.userById(v.userId);
                    if (found(v.comment, r.param("search_text")) || (by != null && found(by.name, r.param("search_text")))) {
                        all.add(review(store, v));
                    }
                }
            }
            Map<String, Object> answer = page(all, r.intParam("page", 1));
            answer.put("total_rating", rating(c));
            return answer;
        });
        server.route("POST", "api/courses/{courseId}/reviews", r -> {
            Store.Course c = find(store, r);
            Store.User me = need(store, r);
            int rate;
            try {
                rate = Integer.parseInt(String.valueOf(r.param("rate")).trim());
            } catch (NumberFormatException e) {
                rate = 0;
            }
            if (rate < 1 || rate > 5) return Json.message(false, "The rate must be from 1 to 5.");
            synchronized (store) {
                Store.Review v = myReview(c, me);
                boolean added = v == null;
                if (added) {
                    v = new Store.Review();
                    v.id = store.nextId();
                    v.userId = me.id;
                    v.createdAt = LocalDate.now().toString();
                    c.reviews.add(v);
                }
                v.comment = r.param("comment");
                v.rate = String.valueOf(rate);
                return Json.message(true, added ? "Review added." : "Review updated.");
            }
        });
        server.route("GET", "api/courses/{courseId}/myreview", r -> {
            Store.Course c = find(store, r);
            Store.User me = need(store, r);
            synchronized (store) {
                Store.Review v = myReview(c, me);
                // The review in the shape the app reads it here: id, the comment as description, and rate.
                return Json.ok(v == null ? null : Json.obj("id", String.valueOf(v.id), "description", v.comment, "rate", v.rate));
            }
        });
        server.route("DELETE", "api/courses/{courseId}/reviews/{reviewId}", r -> {
            Store.Course c = find(store, r);
            Store.User me = need(store, r);
            synchronized (store) {
                for (Store.Review v : c.reviews) {
                    if (String.valueOf(v.id).equals(r.param("reviewId"))) {
                        if (v.userId != me.id && c.ownerId != me.id) {
                            return Json.message(false, "Only its writer can delete a review.");
                        }
                        c.reviews.remove(v);
                        return Json.message(true, "Review deleted.");
                    }
                }
            }
            return Json.message(false, "No such review.");
        });

        // Discussions: questions and their answers.
        server.route("GET", "api/courses/{courseId}/discussions", r -> {
            need(store, r);
            Store.Course c = find(store, r);
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (store) {
                for (Store.Discussion d : c.discussions) all.add(discussion(store, d));
            }
            return page(all, r.intParam("page", 1));
        });
        server.route("POST", "api/courses/{courseId}/discussions", r -> {
            Store.Course c = find(store, r);
            Store.User me = need(store, r);
            if (blank(r.param("question"))) return Json.message(false, "The question is required.");
            synchronized (store) {
                c.discussions.add(post(store, me, r.param("question")));
            }
            return Json.message(true, "Question added.");
        });
        server.route("GET", "api/courses/{courseId}/discussions/{questionId}/answers", r -> {
            need(store, r);
            Store.Discussion q = question(store, r);
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (store) {
                for (Store.Discussion a : q.answers) {
                    if (found(a.content, r.param("search_text"))) all.add(discussion(store, a));
                }
            }
            return page(all, r.intParam("page", 1));
        });
        server.route("POST", "api/courses/{courseId}/discussions/{questionId}/answers", r -> {
            Store.Discussion q = question(store, r);
            Store.User me = need(store, r);
            if (blank(r.param("answer"))) return Json.message(false, "The answer is required.");
            synchronized (store) {
                q.answers.add(post(store, me, r.param("answer")));
            }
            return Json.message(true, "Answer added.");
        });
        server.route("PUT", "api/courses/{courseId}/discussions/{questionId}/answers/{answerId}", r -> {
            Store.Discussion a = answer(store, r, need(store, r));
            if (blank(r.param("answer"))) return Json.message(false, "The answer is required.");
            synchronized (store) {
                a.content = r.param("answer");
            }
            return Json.message(true, "Answer updated.");
        });
        server.route("DELETE", "api/courses/{courseId}/discussions/{questionId}/answers/{answerId}", r -> {
            Store.Discussion q = question(store, r);
            Store.Discussion a = answer(store, r, need(store, r));
            synchronized (store) {
                q.answers.remove(a);
            }
            return Json.message(true, "Answer deleted.");
        });

        // Subscription packages and the Fawry charge (billing: always unpaid here).
        server.route("GET", "api/quotas", r -> {
            need(store, r);
            return Json.ok(store.packages);
        });
        // Only merchantRefNum is read from the body, and a body that doesn't parse still gets this
        // same answer with a null merchant reference. Fawry's own charge call checks the merchant
        // code and the request's signature and answers an error status when they don't match; that
        // never happens here.
        server.route("POST", "ECommerceWeb/Fawry/payments/charge", r -> {
            String merchantRef = null;
            try {
                JsonObject body = JsonParser.parseString(r.rawBody).getAsJsonObject();
                merchantRef = body.has("merchantRefNum") && !body.get("merchantRefNum").isJsonNull() ? body.get("merchantRefNum").getAsString() : null;
            } catch (Exception ignored) {
            }
            return Json.obj("type", "ChargeResponse", "referenceNumber", String.valueOf(store.nextId()),
                    "merchantRefNumber", merchantRef, "statusCode", 200,
                    "statusDescription", "The charge is not paid.", "paymentStatus", "UNPAID");
        });
    }

    /** The user of the request's token, or a 401 answer. */
    static Store.User need(Store store, Request r) throws StandInServer.HttpError {
        return r.requireUser();
    }

    static Store.Course find(Store store, Request r) throws StandInServer.HttpError {
        Store.Course c = store.courseById(r.param("courseId"));
        if (c == null) throw new StandInServer.HttpError(404, Json.message(false, "No such course."));
        return c;
    }

    /** The course, when the user is its instructor. */
    static Store.Course owned(Store store, Request r) throws StandInServer.HttpError {
        Store.Course c = find(store, r);
        if (need(store, r).id != c.ownerId) throw new StandInServer.HttpError(403, Json.message(false, "Only the course's instructor can do this."));
        return c;
    }

    static Store.Section sectionOf(Store.Course c, String id) throws StandInServer.HttpError {
        for (Store.Section s : c.sections) {
            if (String.valueOf(s.id).equals(id)) return s;
        }
        throw new StandInServer.HttpError(404, Json.message(false, "No such section."));
    }

    static Set<String> sectionIds(Store.Course c) {
        Set<String> ids = new HashSet<>();
        for (Store.Section s : c.sections) ids.add(String.valueOf(s.id));
        return ids;
    }

    static Store.Discussion question(Store store, Request r) throws StandInServer.HttpError {
        Store.Course c = find(store, r);
        for (Store.Discussion d : c.discussions) {
            if (String.valueOf(d.id).equals(r.param("questionId"))) return d;
        }
        throw new StandInServer.HttpError(404, Json.message(false, "No such question."));
    }

    /** One answer of the question, when the user wrote it. */
    static Store.Discussion answer(Store store, Request r, Store.User me) throws StandInServer.HttpError {
        for (Store.Discussion a : question(store, r).answers) {
            if (String.valueOf(a.id).equals(r.param("answerId"))) {
                if (a.userId != me.id) throw new StandInServer.HttpError(403, Json.message(false, "Only its writer can change an answer."));
                return a;
            }
        }
        throw new StandInServer.HttpError(404, Json.message(false, "No such answer."));
    }

    static Store.Discussion post(Store store, Store.User me, String text) {
        Store.Discussion d = new Store.Discussion();
        d.id = store.nextId();
        d.userId = me.id;
        d.content = text;
        d.time = LocalDate.now().toString();
        return d;
    }

    static Store.Review myReview(Store.Course c, Store.User me) {
        for (Store.Review v : c.reviews) {
            if (v.userId == me.id) return v;
        }
        return null;
    }

    /** Title, description, price and the rest of the create/edit form. */
    static void fill(Store store, Store.Course c, Request r) {
        c.title = r.param("title").trim();
        c.description = r.param("description");
        c.price = intOf(r.param("price"));
        c.discount = intOf(r.param("discount"));
        c.discountDue = r.param("discount_due");
        c.currency = r.param("currency");
        c.language = r.param("language");
        c.whatsapp = r.param("whatsapp");
        c.telegram = r.param("telegram");
        // No link is kept as "" (the app leaves empty parts out and reads these two as text).
        c.link = r.param("preview_link") == null ? "" : r.param("preview_link");
        c.linkType = r.param("stored_in") == null ? "" : r.param("stored_in");
        c.updatedAt = LocalDate.now().toString();
        c.tags = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(String.valueOf(r.param("tags"))).getAsJsonArray()) {
                c.tags.add(e.getAsString());
            }
        } catch (Exception ignored) {
        }
        if ("1".equals(r.param("deleted"))) {
            c.video = null;
        }
        for (Map.Entry<String, Request.Upload> upload : r.files.entrySet()) {
            if (upload.getValue().data.length > 0 && "thumbnail".equals(upload.getKey())) {
                c.image = store.keep(upload.getValue());
            }
            if (upload.getValue().data.length > 0 && "preview_file".equals(upload.getKey())) {
                c.video = store.keep(upload.getValue());
            }
        }
    }

    static int intOf(String value) {
        try {
            return value == null || value.trim().isEmpty() || "null".equals(value) ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** True with no search, or when the text holds it (any case). */
    static boolean found(String text, String search) {
        return blank(search) || (text != null && text.toLowerCase().contains(search.trim().toLowerCase()));
    }

    static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** The price after the discount (an amount in the course's currency). */
    static int finalPrice(Store.Course c) {
        return Math.max(0, c.price - c.discount);
    }

    static String rating(Store.Course c) {
        if (c.reviews.isEmpty()) return "0";
        double sum = 0;
        for (Store.Review v : c.reviews) sum += intOf(v.rate);
        return String.valueOf(Math.round(sum * 10 / c.reviews.size()) / 10.0);
    }

    static List<String> ids(String body) {
        List<String> ids = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("ids")) {
                ids.add(e.getAsString());
            }
        } catch (Exception ignored) {
        }
        return ids;
    }

    static Map<String, Object> user(Store store, int id) {
        Store.User u = store.userById(id);
        return u == null ? null : Json.obj("id", String.valueOf(u.id), "name", u.name, "profile_img", u.profileImg, "user_type", u.userType);
    }

    /**
     * A course as CourseData reads it; full adds sections, reviews, instructors and counts. A
     * course with no discount has none (null), as the edit form reads it: a discount asks for a
     * due date.
     */
    static Map<String, Object> course(Store store, Store.Course c, Store.User me, boolean full) {
        boolean open = me != null && (c.paid.contains(me.id) || c.students.contains(me.id));
        Map<String, Object> map = Json.obj("id", String.valueOf(c.id), "title", c.title, "description", c.description,
                "image", c.image, "language", c.language, "currency", c.currency, "price", c.price,
                "final_price", finalPrice(c), "discount", c.discount > 0 ? String.valueOf(c.discount) : null, "discount_due_date", c.discountDue,
                "offer", c.discount > 0 ? 1 : 0, "offer_date", c.discountDue, "best_seller", 0,
                "in_cart", me != null && c.carts.contains(me.id) ? 1 : 0, "purchased", me != null && c.paid.contains(me.id) ? 1 : 0,
                "is_subscribed", open ? 1 : 0, "purchase_key", null, "purchase_url", null, "rating", rating(c),
                "last_update", c.updatedAt, "property_type", "course", "students_count", c.students.size(),
                "tags", c.tags, "show_other_link", 1, "link", c.link, "link_type", c.linkType,
                "video_url", c.video != null ? c.video : c.link == null ? "" : c.link, "video_type", c.linkType, "whatsapp_link", c.whatsapp, "telegram_link", c.telegram,
                "instructor", user(store, c.ownerId));
        if (full) {
            List<Map<String, Object>> instructors = new ArrayList<>();
            instructors.add(user(store, c.ownerId));
            List<Map<String, Object>> sections = new ArrayList<>();
            int videos = 0;
            for (Store.Section s : c.sections) {
                sections.add(section(s));
                videos += s.lectures.size();
            }
            List<Map<String, Object>> reviews = new ArrayList<>();
            for (Store.Review v : c.reviews) reviews.add(review(store, v));
            map.put("instructors", instructors);
            map.put("sections", sections);
            map.put("reviews", reviews);
            map.put("counts", Json.obj("sections_count", String.valueOf(c.sections.size()), "videos_count", String.valueOf(videos), "text_files_count", "0"));
        }
        return map;
    }

    static Map<String, Object> section(Store.Section s) {
        List<Map<String, Object>> lectures = new ArrayList<>();
        for (Store.Lecture l : s.lectures) {
            lectures.add(Json.obj("id", String.valueOf(l.id), "title", l.title,
                    "video", Json.obj("id", String.valueOf(l.id), "provider", l.provider, "link", l.link, "file_url", l.link)));
        }
        return Json.obj("id", String.valueOf(s.id), "title", s.title, "lectures", lectures,
                "video_count", s.lectures.size(), "text_file_count", 0, "lecture_count", s.lectures.size());
    }

    static Map<String, Object> review(Store store, Store.Review v) {
        return Json.obj("id", String.valueOf(v.id), "comment", v.comment, "rate", v.rate, "created_at", v.createdAt, "user", user(store, v.userId));
    }

    static Map<String, Object> discussion(Store store, Store.Discussion d) {
        return Json.obj("id", String.valueOf(d.id), "content", d.content, "answers_count", d.answers.size(), "time", d.time, "user", user(store, d.userId));
    }

    /** A page in the envelope the course lists read: status, data, last_page, per_page. */
    static Map<String, Object> page(List<Map<String, Object>> all, int page) {
        Map<String, Object> answer = Json.message(true, "Success");
        answer.putAll(Json.page(all, page, PER_PAGE));
        return answer;
    }

    static void seedPackages(Store store) {
        synchronized (store) {
            if (!store.packages.isEmpty()) return;
            List<String> monthly = new ArrayList<>();
            monthly.add("All courses\nEvery paid course of the app while the package runs.");
            monthly.add("Homework and discussions");
            store.packages.add(Json.obj("id", "1", "name", "Monthly", "descriptions", monthly, "price", "100",
                    "price_after_discount", "80", "currency", "EGP", "duration", 1, "duration_unit", "month",
                    "has_discount", 1, "has_offer", 0, "end_date", null, "remaining_percentage", 0));
            List<String> yearly = new ArrayList<>();
            yearly.add("All courses\nEvery paid course of the app for a year.");
            store.packages.add(Json.obj("id", "2", "name", "Yearly", "descriptions", yearly, "price", "1000",
                    "price_after_discount", "1000", "currency", "EGP", "duration", 1, "duration_unit", "year",
                    "has_discount", 0, "has_offer", 0, "end_date", null, "remaining_percentage", 0));
        }
    }

    private CoursesApi() {
    }
}
