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
        /** Null until the user picks one: the name serves then. */
        public String username;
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

    // Homework: the homeworks of every course, each with its questions and its
    // students' submissions.
    public final List<Homework> homeworks = new ArrayList<>();

    /** One homework of a course; type is "mcq", "excel", "pdf" or "subjective". */
    public static final class Homework {
        public int id;
        public String courseId;
        public int creatorId;
        public String name;
        public String type;
        public String description;
        public String dueDate;
        public String dueTime;
        public float maxMarks;
        public int processed;
        public int showResults = 1;
        public final List<String> files = new ArrayList<>();
        public final List<HomeworkQuestion> questions = new ArrayList<>();
        /** A PDF homework's right option and mark per question. */
        public final List<PdfAnswer> modelAnswers = new ArrayList<>();
        public final List<HomeworkSubmission> submissions = new ArrayList<>();
    }

    /** One MCQ question with its options A to E. */
    public static final class HomeworkQuestion {
        public int id;
        public String question;
        public String image;
        public float grade;
        public final List<String[]> options = new ArrayList<>();
        public String correctRank;
    }

    /** A PDF homework answer: the option chosen and its score. */
    public static final class PdfAnswer {
        public String choice;
        public String score;
    }

    /** One student's answers to a homework and the mark they earned (null until marked). */
    public static final class HomeworkSubmission {
        public int id;
        public int studentId;
        public final Map<Integer, String> mcqAnswers = new java.util.LinkedHashMap<>();
        public final List<PdfAnswer> pdfAnswers = new ArrayList<>();
        public String answerText;
        public final List<String> files = new ArrayList<>();
        public Float mark;
        public String note;
    }

    public synchronized Homework homework(String courseId, int id) {
        for (Homework h : homeworks) {
            if (h.id == id && h.courseId.equals(courseId)) {
                return h;
            }
        }
        return null;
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

    // Courses: courses with their sections, lectures, reviews and discussions, the
    // subscription packages, and who paid for what. Nothing the app can send marks a course or a
    // package paid: only a test's own call to markPaid does.
    public final List<Course> courses = new ArrayList<>();
    public final List<Map<String, Object>> packages = new ArrayList<>();

    /** A course; students are the enrolled users, paid those whose payment went through. */
    public static final class Course {
        public int id;
        public int ownerId;
        public String title;
        public String description;
        public String image;
        public String language;
        public String currency;
        public int price;
        public int discount;
        public String discountDue;
        public String whatsapp;
        public String telegram;
        public String link;
        public String linkType;
        /** The uploaded preview video, if any: shown as the course's video ahead of its link. */
        public String video;
        public String updatedAt;
        public List<String> tags = new ArrayList<>();
        public final List<Integer> students = new ArrayList<>();
        public final List<Integer> paid = new ArrayList<>();
        public final List<Integer> carts = new ArrayList<>();
        public final List<Integer> groups = new ArrayList<>();
        public final List<Section> sections = new ArrayList<>();
        public final List<Review> reviews = new ArrayList<>();
        public final List<Discussion> discussions = new ArrayList<>();
    }

    public static final class Section {
        public int id;
        public String title;
        public final List<Lecture> lectures = new ArrayList<>();
    }

    public static final class Lecture {
        public int id;
        public String title;
        public String provider;
        public String link;
    }

    public static final class Review {
        public int id;
        public int userId;
        public String comment;
        public String rate;
        public String createdAt;
    }

    /** A discussion question, or one answer to it. */
    public static final class Discussion {
        public int id;
        public int userId;
        public String content;
        public String time;
        public final List<Discussion> answers = new ArrayList<>();
    }

    public synchronized Course courseById(String id) {
        for (Course c : courses) {
            if (String.valueOf(c.id).equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** A test's own record of a payment that went through. */
    public synchronized void markPaid(int courseId, int userId) {
        for (Course c : courses) {
            if (c.id == courseId && !c.paid.contains(userId)) {
                c.paid.add(userId);
            }
        }
    }


    // ---- groups area: groups, their members, invites, join requests, posts and PDF files ----
    public final List<Group> groups = new ArrayList<>();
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
        /** Posts, newest first; postById finds them too, so the cards' endpoints serve them. */
        public final List<Post> posts = new ArrayList<>();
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

    // Feed: cards with their likes and reports, cards put in favourite categories, and
    // who follows whom.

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

    /** A card of the feed or of a group. */
    public synchronized Post postById(int id) {
        List<Post> all = new ArrayList<>(posts);
        for (Group g : groups) {
            all.addAll(g.posts);
        }
        for (Post post : all) {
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

    // --- Notifications, revision sessions and the questions bank (NotifApi) ---

    public final List<Notification> notifications = new ArrayList<>();
    public final List<Revision> revisions = new ArrayList<>();
    public final List<BankField> bankFields = new ArrayList<>();
    /**
     * A card (post) as the app's FeedCard reads it, as one user sees it; null when there is no
     * such card. The cards' endpoints own the cards and set this.
     */
    public volatile BiFunction<String, User, Map<String, Object>> cardJson = (id, user) -> null;
    /** Card ids of one of a user's categories; the favourites' endpoints set this. */
    public volatile BiFunction<String, User, List<String>> categoryCardIds = (id, user) -> new ArrayList<>();
    /** Card ids of the categories a user keeps in the daily revision; the favourites' endpoints set this. */
    public volatile Function<User, List<String>> dailyReviewCardIds = user -> new ArrayList<>();
    /** Hears a group invite answered from a notification; the groups' endpoints set this. */
    public volatile GroupInviteAnswer groupInviteAnswered = (user, groupId, accepted) -> { };

    public interface GroupInviteAnswer {
        void answered(User user, String groupId, boolean accepted);
    }

    /**
     * A notification to userId. type is one the app knows (revision, follow, love, group_invite,
     * ...); targetId, secondaryId and groupId as NotificationItem tells them.
     */
    public static final class Notification {
        public int id;
        public int userId;
        public String type;
        public String title;
        public String message;
        public boolean read;
        public Integer senderId;
        public String targetId;
        public String secondaryId;
        public String groupId;
        /** The course's title and image for the course types. */
        public String relatedTitle;
        public String relatedImage;
        public String createdAt = now();
    }

    /** A revision session: its cards, and once ended its result (the statistics read it). */
    public static final class Revision {
        public int id;
        public int userId;
        public String title;
        public List<String> cardIds = new ArrayList<>();
        public boolean ended;
        public int easyCards;
        public int diffCards;
        public String finishedAfter;
        /** The rates the end of the session sent, in the cards' order. */
        public List<String> rates = new ArrayList<>();
        public String createdAt = now();
    }

    /** The questions bank: fields, their subjects and the subjects' units (a card names its unit by id). */
    public static final class BankField {
        public int id;
        public String name;
        public List<BankSubject> subjects = new ArrayList<>();
    }

    public static final class BankSubject {
        public int id;
        public String name;
        public List<BankUnit> units = new ArrayList<>();
    }

    public static final class BankUnit {
        public int id;
        public String name;
    }

    public static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    /** Sends a notification to a user (from may be null: the app itself). */
    public synchronized Notification notify(User to, User from, String type, String title, String message,
                                            String targetId, String secondaryId, String groupId) {
        Notification n = new Notification();
        n.id = nextId();
        n.userId = to.id;
        n.senderId = from == null ? null : from.id;
        n.type = type;
        n.title = title;
        n.message = message;
        n.targetId = targetId;
        n.secondaryId = secondaryId;
        n.groupId = groupId;
        notifications.add(n);
        return n;
    }

    /** Starts a revision session of these cards; a notified one comes to the user as a "revision" notification. */
    public synchronized Revision newRevision(User user, String title, List<String> cardIds, boolean notified) {
        Revision revision = new Revision();
        revision.id = nextId();
        revision.userId = user.id;
        revision.title = title;
        revision.cardIds.addAll(cardIds);
        revisions.add(revision);
        if (notified) {
            notify(user, null, "revision", title, cardIds.size() + " cards are waiting for you.", String.valueOf(revision.id), null, null);
        }
        return revision;
    }

    public synchronized BankField bankField(String name) {
        BankField field = new BankField();
        field.id = nextId();
        field.name = name;
        bankFields.add(field);
        return field;
    }

    public synchronized BankSubject bankSubject(BankField field, String name) {
        BankSubject subject = new BankSubject();
        subject.id = nextId();
        subject.name = name;
        field.subjects.add(subject);
        return subject;
    }

    public synchronized BankUnit bankUnit(BankSubject subject, String name) {
        BankUnit unit = new BankUnit();
        unit.id = nextId();
        unit.name = name;
        subject.units.add(unit);
        return unit;
    }

    // ---- profile area: follows, privacy, reminder settings, support messages,
    // disabled accounts; the cards of a profile and the finished revisions come through hooks ----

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
     * FeedCard reads it. ProfileApi sets it from the posts.
     */
    public volatile BiFunction<User, User, List<Map<String, Object>>> profileCards = (owner, viewer) -> new ArrayList<>();
    /**
     * A user's finished revisions, newest first, each as StatisticItem reads it. The revision
     * sessions are NotifApi's; ProfileApi sets it from the ended ones.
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

    // ---- ads area: custom ads with their clicks, push tokens ----
    public final List<Ad> ads = new ArrayList<>();
    /** The push (Firebase) token each user sent last, by user id. */
    public final Map<Integer, String> pushTokens = new ConcurrentHashMap<>();

    /** A custom ad of the cards' strip; clicks holds the user id of each click. */
    public static final class Ad {
        public int id;
        public String name;
        public String image;
        public String link;
        public final List<Integer> clicks = new ArrayList<>();
    }

    public synchronized Ad addAd(String name, String image, String link) {
        Ad ad = new Ad();
        ad.id = nextId();
        ad.name = name;
        ad.image = image;
        ad.link = link;
        ads.add(ad);
        return ad;
    }

    public synchronized Ad adById(int id) {
        for (Ad ad : ads) {
            if (ad.id == id) {
                return ad;
            }
        }
        return null;
    }
    // ---- end of ads area ----

    // ---- favourites: categories ----

    /** A category (card folder) of a user (place "profile") or of a group (place "group"). */
    public static final class Category {
        public int id;
        public String place;
        /** The user's id for "profile", the group's for "group". */
        public String placeId;
        /** Who made it. */
        public int userId;
        public String name;
        public String privacy = "public";
        /** Shared (the app's in_favourites flag). */
        public boolean shared;
        /** The users who chose it for their daily revision. */
        public final java.util.Set<Integer> dailyReview = new java.util.HashSet<>();
    }

    public final List<Category> categories = new ArrayList<>();

    public synchronized Category categoryById(int id) {
        for (Category category : categories) {
            if (category.id == id) {
                return category;
            }
        }
        return null;
    }
    // ---- end of favourites ----
}
