package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiFunction;
import java.util.function.Function;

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

    // ---- profile area (issue 5): follows, privacy, reminder settings, support messages,
    // disabled accounts; the cards of a profile and the finished revisions come through hooks ----

    /** Follows: the follower's id to the ids of the users followed (the feed's endpoints declare the same). */
    public final Map<Integer, java.util.Set<Integer>> follows = new ConcurrentHashMap<>();
    /** "public" or "private" by user id; a user not in the map is "private". */
    public final Map<Integer, String> emailPrivacy = new ConcurrentHashMap<>();
    public final Map<Integer, String> phonePrivacy = new ConcurrentHashMap<>();
    /** Revision reminder settings by user id. */
    public final Map<Integer, ReminderSettings> reminderSettings = new ConcurrentHashMap<>();
    /** Messages sent to support: the sender's id and the text. */
    public final List<Object[]> supportMessages = new ArrayList<>();
    /** Ids of disabled accounts. */
    public final Set<Integer> disabledUsers = ConcurrentHashMap.newKeySet();
    /**
     * A user's cards (first argument) as another user (second) sees them, newest first, each as
     * FeedCard reads it. The cards' endpoints own the cards and set this.
     */
    public volatile BiFunction<User, User, List<Map<String, Object>>> profileCards = (owner, viewer) -> new ArrayList<>();
    /**
     * A user's finished revisions, newest first, each as StatisticItem reads it. The revision
     * endpoints own the revisions and set this.
     */
    public volatile Function<User, List<Map<String, Object>>> revisionResults = user -> new ArrayList<>();

    /** When and how a user is reminded to revise. */
    public static final class ReminderSettings {
        public int numOfCards = 10;
        public int allCards;
        public int timerCount = 10;
        public String unit = "min";
        public String sentAt = "20:00";
        /** Reminders on (1) or off (0). */
        public int status = 1;
    }

    public synchronized Set<Integer> followedBy(int userId) {
        return follows.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet());
    }

    public synchronized ReminderSettings reminderSettingsOf(int userId) {
        return reminderSettings.computeIfAbsent(userId, k -> new ReminderSettings());
    }
    // ---- end of profile area ----
}
