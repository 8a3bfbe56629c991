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

    // Homework (issue 10): the homeworks of every course, each with its questions and its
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

    // Courses (issue 9): courses with their sections, lectures, reviews and discussions, the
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
