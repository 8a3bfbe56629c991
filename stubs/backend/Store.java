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

    // ---- Feed (issue 4): cards, likes, reports, favourites, follows ----

    /** A card ("post"): front and back, an image for each side, "public" or "private". */
    public static final class Post {
        public int id;
        public int userId;
        public String frontText;
        public String backText;
        public String frontImg;
        public String backImg;
        public String status = "public";
        /** The questions-bank unit the card belongs to, if any. */
        public String unitId;
        public String createdAt;
        public String updatedAt;
        /** Users who liked it, in the order they did. */
        public final List<Integer> likers = new ArrayList<>();
        /** Report texts by the reporting user. */
        public final Map<Integer, String> reports = new ConcurrentHashMap<>();
    }

    /** A card put in one of a user's favourite categories (place "profile" or "group"). */
    public static final class Favourite {
        public int userId;
        public int postId;
        public String categoryId;
        public String place;
        public String groupId;
    }

    public final List<Post> posts = new ArrayList<>();
    public final List<Favourite> favourites = new ArrayList<>();
    /** Follows: the follower's id to the ids of the users followed. */
    public final Map<Integer, java.util.Set<Integer>> follows = new ConcurrentHashMap<>();

    /** Adds a card by owner, as api/posts/create does. */
    public synchronized Post addPost(User owner, String frontText, String backText, String status) {
        Post post = new Post();
        post.id = nextId();
        post.userId = owner.id;
        post.frontText = frontText;
        post.backText = backText;
        post.status = status;
        post.createdAt = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).format(new java.util.Date());
        post.updatedAt = post.createdAt;
        posts.add(post);
        return post;
    }

    public synchronized Post postById(int id) {
        for (Post post : posts) {
            if (post.id == id) {
                return post;
            }
        }
        return null;
    }

    public boolean follows(int follower, int followed) {
        java.util.Set<Integer> ids = follows.get(follower);
        return ids != null && ids.contains(followed);
    }
}
