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
}
