package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** The stand-in's in-memory data. Each area of endpoints keeps its records here. */
public final class Store {
    private final AtomicInteger ids = new AtomicInteger(100);

    public final List<User> users = new ArrayList<>();
    public final Map<String, User> tokens = new ConcurrentHashMap<>();
    /** Uploaded files by their storage path. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** An account. */
    public static final class User {
        public int id;
        public String name;
        public String email;
        public String phone;
        public String password;
        public String gender;
        public String macAddr;
        public String socialId;
        public String lang = "en";
        public String university;
        public String bio;
        public String profileImg;
        public String coverImg;
        public String userType = "student";
    }

    public int nextId() {
        return ids.incrementAndGet();
    }

    public synchronized User userByEmail(String email) {
        for (User u : users) {
            if (u.email != null && u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userById(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    public String newToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    /** Keeps an uploaded file and returns its storage path. */
    public String keep(Request.Upload upload) {
        String path = "uploads/" + nextId() + "-" + upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, upload.data);
        return path;
    }

    // ---- groups area: groups, their members, invites, join requests, posts and PDF files ----
    public final List<Group> groups = new ArrayList<>();
    public final List<PdfCategory> pdfCategories = new ArrayList<>();
    public final List<PdfFile> pdfFiles = new ArrayList<>();

    /** A group; the admin is a member too. Moderators are members. */
    public static final class Group {
        public int id;
        public int adminId;
        public String name;
        public String description;
        public String status = "public";
        public int isCourse;
        public String cover;
        public final List<Integer> members = new ArrayList<>();
        public final List<Integer> moderators = new ArrayList<>();
        public final List<Integer> invited = new ArrayList<>();
        /** Users who asked to join, oldest first, with when they asked. */
        public final Map<Integer, String> requests = new java.util.LinkedHashMap<>();
        public final Map<Integer, String> joinedAt = new ConcurrentHashMap<>();
        /** Posts, newest first, as FeedCard reads them. */
        public final List<Map<String, Object>> posts = new ArrayList<>();
    }

    /** A PDF category of a group. */
    public static final class PdfCategory {
        public int id;
        public int groupId;
        public String title;
        public String description;
        public int discount;
    }

    /** A PDF: of a user's profile, and of a group's category when it has one. */
    public static final class PdfFile {
        public int id;
        public int ownerId;
        public int groupId;
        public int categoryId;
        public String title;
        public String description;
        public int price;
        public String file;
    }

    public synchronized Group groupById(int id) {
        for (Group g : groups) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }
    // ---- end of the groups area ----
}
