package backend;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Groups: the lists (all groups to discover, my groups), creating, editing and deleting a group,
 * joining (a public group at once, a private one by a join request, or by an invitation), the group
 * page with its posts, members and moderators, invitations, join requests, and PDF files (of a
 * profile, and of a group's PDF categories). Answers are shaped as GroupsPage, GeneralResponse
 * (data GroupInfo), GroupResponse, GroupMembersPage, PendingRequestsPage, DataResponse and
 * ProfilePdfPage read them.
 */
final class GroupsApi {
    private static final int PER_PAGE = 10;

    static void install(StandInServer server) {
        Store store = server.store;
        server.route("GET", "api/groups/public", r -> {
            Store.User me = r.requireUser();
            String search = r.param("search_text");
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (store) {
                for (Store.Group g : store.groups) {
                    if (search == null || search.isEmpty() || g.name.toLowerCase().contains(search.toLowerCase())) {
                        found.add(group(store, g, me, false));
                    }
                }
            }
            return groupsPage(found, r.intParam("page", 1));
        });
        server.route("GET", "api/groups", r -> {
            Store.User me = r.requireUser();
            String userId = r.param("user_id");
            int owner = userId == null || userId.isEmpty() ? me.id : Integer.parseInt(userId.trim());
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (store) {
                for (Store.Group g : store.groups) {
                    if (g.members.contains(owner)) {
                        found.add(group(store, g, me, false));
                    }
                }
            }
            return groupsPage(found, r.intParam("page", 1));
        });
        server.route("POST", "api/groups/create", r -> {
            Store.User me = r.requireUser();
            String name = r.param("name");
            if (name == null || name.trim().isEmpty()) {
                return Json.message(false, "The name is required.");
            }
            Store.Group g = new Store.Group();
            synchronized (store) {
                g.id = store.nextId();
                g.adminId = me.id;
                g.members.add(me.id);
                g.joinedAt.put(me.id, now());
                edit(store, g, r);
                store.groups.add(g);
            }
            Map<String, Object> answer = Json.ok(group(store, g, me, false));
            answer.put("message", "Group created.");
            return answer;
        });
        server.route("POST", "api/groups/edit", r -> {
            Store.User me = r.requireUser();
            synchronized (store) {
                Store.Group g = store.groupById(r.intParam("group_id", 0));
                if (g == null || g.adminId != me.id) {
                    return Json.message(false, "Only the group's admin may edit it.");
                }
                if (r.param("name") != null && r.param("name").trim().isEmpty()) {
                    return Json.message(false, "The name is required.");
                }
                edit(store, g, r);
                Map<String, Object> answer = Json.ok(group(store, g, me, false));
                answer.put("message", "Group updated.");
                return answer;
            }
        });
        server.route("POST", "api/groups/delete", r -> {
            Store.User me = r.requireUser();
            synchronized (store) {
                Store.Group g = store.groupById(r.intParam("group_id", 0));
                if (g == null || g.adminId != me.id) {
                    return Json.message(false, "Only the group's admin may delete it.");
                }
                store.groups.remove(g);
                return Json.message(true, "Group deleted.");
            }
        });
        server.route("POST", "api/groups/join", r -> {
            Store.User me = r.requireUser();
            synchronized (store) {
                Store.Group g = store.groupById(r.intParam("group_id", 0));
                if (g == null) {
                    return Json.message(false, "No such group.");
                }
                if (g.adminId == me.id) {
                    return Json.message(false, "The admin cannot leave the group.");
                }
                if (g.members.remove(Integer.valueOf(me.id))) {
                    g.moderators.remove(Integer.valueOf(me.id));
                    return Json.message(true, "You left the group.");
                }
                if ("public".equalsIgnoreCase(g.status) || g.invited.contains(me.id)) {
                    join(g, me.id);
                    return Json.message(true, "You joined the group.");
                }
                if (g.requests.remove(me.id) != null) {
                    return Json.message(true, "Join request withdrawn.");
                }
                g.requests.put(me.id, now());
                return Json.message(true, "Join request sent.");
            }
        });
        server.route("GET", "api/groups/info", r -> {
            Store.User me = r.requireUser();
            NotifApi.markRead(store, me, r.param("notification_id"));
            synchronized (store) {
                Store.Group g = store.groupById(r.intParam("group_id", 0));
                if (g == null) {
                    return Json.message(false, "No such group.");
                }
                Map<String, Object> info = group(store, g, me, true);
                int page = r.intParam("page", 1);
                Map<String, Object> posts = Json.page(g.posts, page, PER_PAGE);
                List<Map<String, Object>> cards = new ArrayList<>();
                for (Object post : (List<?>) posts.get("data")) {
                    cards.add(FeedApi.card(store, (Store.Post) post, me));
                }
                info.put("posts", cards);
                info.put("last_page", posts.get("last_page"));
                info.put("per_page", PER_PAGE);
                return Json.ok(info);
            }
        });
        server.route("POST", "api/groups/posts/add", r -> {
            Store.User me = r.requireUser();
            synchronized (store) {
                Store.Group g = store.groupById(r.intParam("group_id", 0));
                if (g == null || !g.members.contains(me.id)) {
                    return Json.message(false, "Only members may post to the group.");
                }
                String front = r.param("front_text");
                if (front == null || front.trim().isEmpty()) {
                    return Json.message(false, "The front of the card is required.");
                }
                Request.Upload frontImg = r.files.getOrDefault("front_img", r.files.get("front"));
                Request.Upload backImg = r.files.getOrDefault("back_img", r.files.get("back"));
                Store.Post post = new Store.Post();
                post.id = store.nextId();
                post.userId = me.id;
                post.frontText = front;
                post.backText = r.param("back_text");
                post.frontImg = frontImg == null ? null : store.keep(frontImg);
                post.backImg = backImg == null ? null : store.keep(backImg);
                post.createdAt = now();
                post.updatedAt = post.createdAt;
                g.posts.add(0, post);
                return Json.message(true, "Card posted to the group.");
            }
        });
        server.route("POST", "api/groups/posts/delete", r -> {
            Store.User me = r.requireUser();
            synchronized (store) {
                Store.Group g = store.groupById(r.intParam("group_id", 0));
                String postId = r.param("post_id");
                if (g != null) {
                    for (Store.Post post : g.posts) {
                        if (String.valueOf(post.id).equals(postId)) {
                            if (post.userId != me.id && !manages(g, me.id)) {
                                return Json.message(false, "You may not delete this card.");
                            }
                            g.posts.remove(post);
                            return Json.message(true, "Card deleted.");
                        }
                    }
                }
                return Json.message(false, "No such card.");
            }
        });
        server.route("GET", "api/groups/members", r -> {
            Store.User me = r.requireUser();
            synchronized (store) {
                Store.Group g = store.groupById(r.intParam("group_id", 0));
                List<Map<String, Object>> found = new ArrayList<>();
                if (g != null) {
                    for (int id : g.members) {
                        Store.User u = store.userById(id);
                        if (u != null && matches(u, r.param("search_text"))) {
                            found.add(member(g, u, g.joinedAt.get(id)));
                        }
                    }
                }
                return Json.obj("data", peoplePage(found, "members", r.intParam("page", 1)));
            }
        });
        server.route("POST", "api/groups/members/manage", r -> {
            Store.User me = r.requireUser();
            synchronized (store) {
                Store.Group g = store.groupById(r.intParam("group_id", 0));
                int userId = r.intParam("user_id", 0);
                if (g == null || !manages(g, me.id)) {
                    return Json.message(false, "Only the group's admin and moderators may do this.");
                }
                if ("added".equals(r.param("member_status"))) {
                    if (store.userById(userId) == null || g.members.contains(userId)) {
                        return Json.message(false, "This user cannot be invited.");
                    }
                    if (!g.invited.contains(userId)) {
                        g.invited.add(userId);
                    }
                    return Json.message(true, "Invitation sent.");
                }
                if (userId == g.adminId) {
                    return Json.message(false, "The admin cannot be removed.");
                }
                g.invited.remove(Integer.valueOf(userId));
                g.moderators.remove(Integer.valueOf(userId));
                g.members.remove(Integer.valueOf(userId));
                return Json.message(true, "Removed.");
            }
        });
        server.route("POST", "api/groups/moderators/add", r -> {
            Store.User me = r.requireUser();
            synchronized (store) {
                Store.Group g = store.groupById(r.intParam("group_id", 0));
                int userId = r.intParam("user_id", 0);
                if (g == null || g.adminId != me.id || !g.members.contains(userId)) {
                    return Json.message(false, "Only the group's admin may choose moderators among its members.");
                }
                if (g.moderators.remove(Integer.valueOf(userId))) {
                    return Json.message(true, "No longer a moderator.");
                }
                g.moderators.add(userId);
                return Json.message(true, "Moderator added.");
            }
        });
        server.route("GET", "api/groups/invites", r -> {
            Store.User me = r.requireUser();
            synchronized (store) {
                Store.Group g = store.groupById(r.intParam("group_id", 0));
                List<Map<String, Object>> found = new ArrayList<>();
                if (g != null) {
                    for (int id : g.invited) {
                        Store.User u = store.userById(id);
                        if (u != null && matches(u, r.param("search_text"))) {
                            found.add(person(u));
                        }
                    }
                }
                return Json.obj("data", peoplePage(found, "users", r.intParam("page", 1)));
            }
        });
        server.route("GET", "api/groups/users-to-invite", r -> {
            Store.User me = r.requireUser();
            synchronized (store) {
                Store.Group g = store.groupById(r.intParam("group_id", 0));
                List<Map<String, Object>> found = new ArrayList<>();
                if (g != null) {
                    for (Store.User u : store.users) {
                        if (!g.members.contains(u.id) && !g.invited.contains(u.id) && matches(u, r.param("search_text"))) {
                            found.add(person(u));
                        }
                    }
                }
                return Json.obj("data", peoplePage(found, "users", r.intParam("page", 1)));
            }
        });
        // The invite's answer arrives through the notification (NotifApi answers the route).
        store.groupInviteAnswered = (me, groupId, accepted) -> {
            synchronized (store) {
                Store.Group g = store.groupById(groupId == null ? 0 : Integer.parseInt(groupId.trim()));
                if (g != null && g.invited.remove(Integer.valueOf(me.id)) && accepted) {
                    join(g, me.id);
                }
            }
        };
        server.route("GET", "api/groups/pending-requests", r -> {
            Store.User me = r.requireUser();
            synchronized (store) {
                Store.Group g = store.groupById(r.intParam("group_id", 0));
                List<Map<String, Object>> found = new ArrayList<>();
                if (g != null && manages(g, me.id)) {
                    for (Map.Entry<Integer, String> request : g.requests.entrySet()) {
                        Store.User u = store.userById(request.getKey());
                        if (u != null && matches(u, r.param("search_text"))) {
                            found.add(member(g, u, request.getValue()));
                        }
                    }
                }
                return Json.obj("data", peoplePage(found, "items", r.intParam("page", 1)));
            }
        });
        server.route("POST", "api/groups/pending-requests/manage", r -> {
            Store.User me = r.requireUser();
            synchronized (store) {
                Store.Group g = store.groupById(r.intParam("group_id", 0));
                if (g == null || !manages(g, me.id)) {
                    return Json.message(false, "Only the group's admin and moderators may answer join requests.");
                }
                boolean accept = "added".equals(r.param("member_status"));
                for (String id : String.valueOf(r.param("user_ids")).replaceAll("[\\[\\]\\s]", "").split(",")) {
                    if (!id.isEmpty() && g.requests.remove(Integer.parseInt(id)) != null && accept) {
                        join(g, Integer.parseInt(id));
                    }
                }
                return Json.message(true, accept ? "Requests accepted." : "Requests refused.");
            }
        });
        server.route("POST", "api/groups/{group_id}/pending-requests/approve", r -> {
            Store.User me = r.requireUser();
            synchronized (store) {
                Store.Group g = store.groupById(r.intParam("group_id", 0));
                if (g == null || !manages(g, me.id)) {
                    return Json.message(false, "Only the group's admin and moderators may answer join requests.");
                }
                for (int id : new ArrayList<>(g.requests.keySet())) {
                    g.requests.remove(id);
                    join(g, id);
                }
                return Json.message(true, "Requests accepted.");
            }
        });
        installPdf(server, store);
    }

    /** PDF files (of a profile, and of a group's category). */
    private static void installPdf(StandInServer server, Store store) {
        server.route("GET", "api/groups/pdf-categories/pdf-files", r -> {
            Store.User me = r.requireUser();
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (store) {
                for (Store.PdfFile f : store.pdfFiles) {
                    if (f.categoryId == r.intParam("pdfcat_id", 0)) {
                        found.add(pdf(f, me));
                    }
                }
            }
            return Json.ok(found);
        });
        server.route("GET", "api/profile/textfiles", r -> {
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (store) {
                for (Store.PdfFile f : store.pdfFiles) {
                    if (String.valueOf(f.ownerId).equals(r.param("user_id"))) {
                        found.add(pdf(f, r.user));
                    }
                }
            }
            return Json.ok(found);
        });
        server.route("POST", "api/groups/pdf-categories/pdf-files/create", r -> {
            Store.User me = r.requireUser();
            Request.Upload upload = r.files.get("file");
            if (r.param("title") == null || r.param("title").trim().isEmpty() || upload == null) {
                return Json.message(false, "The title and the file are required.");
            }
            synchronized (store) {
                Store.PdfFile f = new Store.PdfFile();
                f.id = store.nextId();
                f.ownerId = me.id;
                f.groupId = r.intParam("group_id", 0);
                f.categoryId = r.intParam("pdfcat_id", 0);
                f.title = r.param("title");
                f.description = r.param("description");
                f.price = r.intParam("price", 0);
                f.file = store.keep(upload);
                store.pdfFiles.add(f);
            }
            return Json.message(true, "PDF added.");
        });
        server.route("POST", "api/groups/pdf-categories/pdf-files/edit", r -> {
            Store.User me = r.requireUser();
            synchronized (store) {
                Store.PdfFile f = file(store, r.intParam("file_id", 0));
                if (f == null || f.ownerId != me.id) {
                    return Json.message(false, "No such PDF of yours.");
                }
                if (r.param("title") != null) {
                    f.title = r.param("title");
                }
                if (r.param("description") != null) {
                    f.description = r.param("description");
                }
                f.price = r.intParam("price", f.price);
                if (r.files.get("file") != null) {
                    f.file = store.keep(r.files.get("file"));
                }
                return Json.message(true, "PDF updated.");
            }
        });
        server.route("POST", "api/groups/pdf-categories/pdf-files/delete", r -> {
            Store.User me = r.requireUser();
            synchronized (store) {
                Store.PdfFile f = file(store, r.intParam("file_id", 0));
                Store.Group g = f == null ? null : store.groupById(f.groupId);
                if (f == null || (f.ownerId != me.id && (g == null || !manages(g, me.id)))) {
                    return Json.message(false, "No such PDF of yours.");
                }
                store.pdfFiles.remove(f);
                return Json.message(true, "PDF deleted.");
            }
        });
    }

    /** Sets the fields a create or edit form sends; an absent field keeps its value. */
    private static void edit(Store store, Store.Group g, Request r) {
        if (r.param("name") != null) {
            g.name = r.param("name").trim();
        }
        if (r.param("description") != null) {
            g.description = r.param("description");
        }
        if (r.param("group_status") != null) {
            g.status = "private".equalsIgnoreCase(r.param("group_status").trim()) ? "private" : "public";
        }
        g.isCourse = r.intParam("is_course", g.isCourse);
        Request.Upload cover = r.files.get("group_cover");
        if (cover != null) {
            g.cover = store.keep(cover);
        }
    }

    private static void join(Store.Group g, int userId) {
        g.invited.remove(Integer.valueOf(userId));
        g.requests.remove(userId);
        if (!g.members.contains(userId)) {
            g.members.add(userId);
            g.joinedAt.put(userId, now());
        }
    }

    private static boolean manages(Store.Group g, int userId) {
        return g.adminId == userId || g.moderators.contains(userId);
    }

    /** The group as GroupInfo reads it, for the signed-in user me. */
    private static Map<String, Object> group(Store store, Store.Group g, Store.User me, boolean page) {
        Map<String, Object> info = Json.obj("id", String.valueOf(g.id), "name", g.name, "description", g.description,
                "group_status", g.status, "group_cover", g.cover, "admin_id", String.valueOf(g.adminId),
                "post_count", String.valueOf(g.posts.size()), "member_count", String.valueOf(g.members.size()),
                "is_course", g.isCourse, "is_joined", g.members.contains(me.id) ? 1 : 0,
                "is_group_member", g.members.contains(me.id) ? 1 : 0, "is_group_admin", g.adminId == me.id ? 1 : 0,
                "is_moderator", g.moderators.contains(me.id) ? 1 : 0, "is_invited", g.invited.contains(me.id) ? 1 : 0);
        if (page) {
            List<Map<String, Object>> members = new ArrayList<>();
            for (int id : g.members) {
                Store.User u = store.userById(id);
                if (u != null && members.size() < 5) {
                    members.add(member(g, u, g.joinedAt.get(id)));
                }
            }
            info.put("members", members);
            if (manages(g, me.id) && !g.requests.isEmpty()) {
                Map.Entry<Integer, String> last = null;
                for (Map.Entry<Integer, String> e : g.requests.entrySet()) {
                    last = e;
                }
                Store.User u = store.userById(last.getKey());
                if (u != null) {
                    info.put("last_join_req", member(g, u, last.getValue()));
                }
            }
        }
        return info;
    }

    /** A member or a join request as GroupMember reads it; its id is the user's. */
    private static Map<String, Object> member(Store.Group g, Store.User u, String createdAt) {
        return Json.obj("id", String.valueOf(u.id), "user_id", String.valueOf(u.id), "name", u.name,
                "image", u.profileImg, "created_at", createdAt, "role", g.moderators.contains(u.id) ? 1 : 0);
    }

    /** A user as PersonItem reads it. */
    private static Map<String, Object> person(Store.User u) {
        return Json.obj("id", String.valueOf(u.id), "name", u.name, "image", u.profileImg, "user_type", u.userType,
                "is_following", 0);
    }

    private static Map<String, Object> pdf(Store.PdfFile f, Store.User viewer) {
        boolean owner = viewer != null && viewer.id == f.ownerId;
        return Json.obj("id", f.id, "title", f.title, "description", f.description, "price", f.price,
                "is_public", f.price == 0 ? 1 : 0, "is_purchased", owner ? 1 : 0, "file", f.file);
    }

    private static boolean matches(Store.User u, String search) {
        return search == null || search.isEmpty() || (u.name != null && u.name.toLowerCase().contains(search.toLowerCase()));
    }

    /** GroupsPage: one page of groups; page_count the groups sent so far, total_pages the last page. */
    private static Map<String, Object> groupsPage(List<Map<String, Object>> all, int page) {
        Map<String, Object> paged = Json.page(all, page, PER_PAGE);
        Map<String, Object> answer = Json.ok(paged.get("data"));
        answer.put("page_count", Math.min(page * PER_PAGE, all.size()));
        answer.put("total_pages", paged.get("last_page"));
        return answer;
    }

    /** The "data" of a people page: status, the list under key, page_count (the last page), next_page (0 at the end). */
    private static Map<String, Object> peoplePage(List<Map<String, Object>> all, String key, int page) {
        Map<String, Object> paged = Json.page(all, page, PER_PAGE);
        int last = (int) paged.get("last_page");
        return Json.obj("status", true, key, paged.get("data"), "page_count", last, "next_page", page < last ? page + 1 : 0);
    }

    private static Store.PdfFile file(Store store, int id) {
        for (Store.PdfFile f : store.pdfFiles) {
            if (f.id == id) {
                return f;
            }
        }
        return null;
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    private GroupsApi() {
    }
}
