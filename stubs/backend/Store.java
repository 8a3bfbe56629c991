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
}
