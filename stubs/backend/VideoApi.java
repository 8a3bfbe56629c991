package backend;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Course content and lectures, on the courses' records (Store.Course, CoursesApi's
 * helpers): the students of a course (listed with search and paging, added by email, removed),
 * editing and deleting discussion questions, adding, editing, sorting and deleting a section's
 * lectures, the MP4 address of a vimeo or publitio lecture (an HLS playlist's address when its
 * link is a stream, ending in .m3u8), and the media the players load: one small WAV file (one
 * second of a tone, written here), served at storage/lectures/lecture.wav and at the playlist
 * addresses the app builds for flashbook videos.
 * Install after CoursesApi: GET api/courses/{course_id}/{lecture_id} matches every three-part
 * course path, so the courses' own routes must be tried first.
 */
final class VideoApi {
    static final String MEDIA_PATH = "lectures/lecture.wav";
    /** A stream (HLS playlist of the same file) for lectures whose link is a stream (.m3u8). */
    static final String STREAM_PATH = "lectures/lecture.m3u8";

    static void install(StandInServer server) {
        Store store = server.store;
        store.files.put(MEDIA_PATH, tone());
        store.files.put(STREAM_PATH, ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXTINF:1.0,\n"
                + "lecture.wav\n#EXT-X-ENDLIST\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));

        // Students
        server.route("GET", "api/courses/{courseId}/students", r -> {
            Store.Course c = CoursesApi.find(store, r);
            String search = r.param("search_text");
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (store) {
                for (Integer id : c.students) {
                    Store.User u = store.userById(id);
                    if (u != null && (CoursesApi.blank(search) || String.valueOf(u.name).toLowerCase().contains(search.trim().toLowerCase())
                            || String.valueOf(u.email).toLowerCase().contains(search.trim().toLowerCase()))) {
                        all.add(Json.obj("id", String.valueOf(u.id), "name", u.name, "image", u.profileImg,
                                "user_type", u.userType, "is_following", 0));
                    }
                }
            }
            return CoursesApi.page(all, r.intParam("page", 1));
        });
        server.route("POST", "api/courses/{courseId}/students", r -> {
            Store.Course c = CoursesApi.owned(store, r);
            Store.User student = CoursesApi.blank(r.param("email")) ? null : store.userByEmail(r.param("email").trim());
            if (student == null) {
                return Json.message(false, "No user has this email.");
            }
            synchronized (store) {
                if (c.students.contains(student.id)) {
                    return Json.message(false, "This student is already in the course.");
                }
                c.students.add(student.id);
            }
            return Json.message(true, "Student added.");
        });
        server.route("DELETE", "api/courses/{courseId}/students/{studentId}", r -> {
            Store.Course c = CoursesApi.owned(store, r);
            synchronized (store) {
                if (!c.students.remove(Integer.valueOf(CoursesApi.intOf(r.param("studentId"))))) {
                    return Json.message(false, "No such student.");
                }
            }
            return Json.message(true, "Student removed.");
        });

        // Discussion questions: edit and delete (their writer, or the course's instructor deletes).
        server.route("PUT", "api/courses/{courseId}/discussions/{questionId}", r -> {
            Store.Discussion q = CoursesApi.question(store, r);
            Store.User me = CoursesApi.need(store, r);
            if (q.userId != me.id) {
                return Json.message(false, "Only its writer can change a question.");
            }
            if (CoursesApi.blank(r.param("question"))) {
                return Json.message(false, "The question is required.");
            }
            synchronized (store) {
                q.content = r.param("question");
            }
            return Json.message(true, "Question updated.");
        });
        server.route("DELETE", "api/courses/{courseId}/discussions/{questionId}", r -> {
            Store.Course c = CoursesApi.find(store, r);
            Store.Discussion q = CoursesApi.question(store, r);
            Store.User me = CoursesApi.need(store, r);
            if (q.userId != me.id && c.ownerId != me.id) {
                return Json.message(false, "Only its writer can delete a question.");
            }
            synchronized (store) {
                c.discussions.remove(q);
            }
            return Json.message(true, "Question deleted.");
        });

        // A section's lectures: adding and editing one (multipart: title, stored_in, videolink or
        // the uploaded file "video"; the edit is sent as POST ..?_method=PUT).
        server.route("POST", "api/courses/{courseId}/sections/{sectionId}/subsections", r -> {
            Store.Course c = CoursesApi.owned(store, r);
            synchronized (store) {
                Store.Section s = CoursesApi.sectionOf(c, r.param("sectionId"));
                Store.Lecture l = new Store.Lecture();
                String refused = fillLecture(store, l, r);
                if (refused != null) {
                    return Json.message(false, refused);
                }
                l.id = store.nextId();
                s.lectures.add(l);
            }
            return Json.message(true, "Lecture added.");
        });
        server.route("POST", "api/courses/{courseId}/sections/{sectionId}/subsections/{subSectionId}", r -> {
            Store.Course c = CoursesApi.owned(store, r);
            synchronized (store) {
                Store.Lecture l = lectureOf(CoursesApi.sectionOf(c, r.param("sectionId")), r.param("subSectionId"));
                if (l == null) {
                    return Json.message(false, "No such lecture.");
                }
                Store.Lecture edited = new Store.Lecture();
                edited.link = l.link;
                String refused = fillLecture(store, edited, r);
                if (refused != null) {
                    return Json.message(false, refused);
                }
                l.title = edited.title;
                l.provider = edited.provider;
                l.link = edited.link;
            }
            return Json.message(true, "Lecture updated.");
        });

        // A section's lectures: their order and deleting one.
        server.route("POST", "api/courses/{courseId}/sections/{sectionId}/sort-subsections", r -> {
            Store.Course c = CoursesApi.owned(store, r);
            List<String> ids = CoursesApi.ids(r.rawBody);
            synchronized (store) {
                Store.Section s = CoursesApi.sectionOf(c, r.param("sectionId"));
                List<Store.Lecture> sorted = new ArrayList<>();
                for (String id : ids) {
                    Store.Lecture l = lectureOf(s, id);
                    if (l == null || sorted.contains(l)) {
                        return Json.message(false, "The order must list every lecture of the section once.");
                    }
                    sorted.add(l);
                }
                if (sorted.size() != s.lectures.size()) {
                    return Json.message(false, "The order must list every lecture of the section once.");
                }
                s.lectures.clear();
                s.lectures.addAll(sorted);
            }
            return Json.message(true, "Lectures sorted.");
        });
        server.route("DELETE", "api/courses/{courseId}/sections/{sectionId}/subsections/{subSectionId}", r -> {
            Store.Course c = CoursesApi.owned(store, r);
            synchronized (store) {
                Store.Section s = CoursesApi.sectionOf(c, r.param("sectionId"));
                Store.Lecture l = lectureOf(s, r.param("subSectionId"));
                if (l == null) {
                    return Json.message(false, "No such lecture.");
                }
                s.lectures.remove(l);
            }
            return Json.message(true, "Lecture deleted.");
        });

        // The media the players load. Flashbook videos are played from these playlist addresses.
        StandInServer.Handler media = r -> {
            CoursesApi.find(store, r);
            return store.files.get(MEDIA_PATH);
        };
        server.route("GET", "api/courses/{courseId}/{lectureId}/playlists/{videoId}", media);
        server.route("GET", "api/courses/{courseId}/playlists/{playlistId}", media);
        server.route("GET", "api/course/{courseId}/playlists/{playlistId}", media);

        // The MP4 address of a vimeo or publitio lecture, sent as the answer's message. Last.
        server.route("GET", "api/courses/{course_id}/{lecture_id}", r -> {
            Store.Course c = store.courseById(r.param("course_id"));
            Store.User me = CoursesApi.need(store, r);
            if (c == null) {
                throw new StandInServer.HttpError(404, Json.message(false, "No such course."));
            }
            synchronized (store) {
                if (c.ownerId != me.id && !c.students.contains(me.id) && !c.paid.contains(me.id)) {
                    return Json.message(false, "Join the course to watch its lectures.");
                }
                for (Store.Section s : c.sections) {
                    Store.Lecture l = lectureOf(s, r.param("lecture_id"));
                    if (l != null) {
                        boolean stream = l.link != null && l.link.endsWith(".m3u8");
                        return Json.message(true, mediaUrl(r, stream ? STREAM_PATH : MEDIA_PATH));
                    }
                }
            }
            throw new StandInServer.HttpError(404, Json.message(false, "No such lecture."));
        });
    }

    static Store.Lecture lectureOf(Store.Section s, String id) {
        for (Store.Lecture l : s.lectures) {
            if (String.valueOf(l.id).equals(id)) {
                return l;
            }
        }
        return null;
    }

    /**
     * Title and video of a lecture from the editor's form: an uploaded file (stored_in
     * "flashbook", kept under storage/) or a link. The refusal's message, or null.
     */
    static String fillLecture(Store store, Store.Lecture l, Request r) {
        String source = r.param("stored_in");
        if (CoursesApi.blank(r.param("title"))) {
            return "The title is required.";
        }
        if ("flashbook".equalsIgnoreCase(source)) {
            Request.Upload video = r.files.get("video");
            if (video != null && video.data.length > 0) {
                l.link = store.keep(video);
            } else if (l.link == null) {
                return "The video is required.";
            }
        } else if ("youtube".equalsIgnoreCase(source) || "vimeo".equalsIgnoreCase(source) || "publitio".equalsIgnoreCase(source)) {
            if (CoursesApi.blank(r.param("videolink"))) {
                return "The link is required.";
            }
            l.link = r.param("videolink").trim();
        } else {
            return "Unknown video source.";
        }
        l.title = r.param("title").trim();
        l.provider = source.toLowerCase();
        return null;
    }

    /** The media file's address on this server, from the host the app asked. */
    static String mediaUrl(Request r, String path) {
        String host = r.headers.get("host");
        return "http://" + (host == null ? "localhost" : host) + "/storage/" + path;
    }

    /** One second of a 440 Hz tone: 8 kHz, 16-bit mono PCM in a WAV file. */
    static byte[] tone() {
        int rate = 8000;
        int samples = rate;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 8000));
        }
        return wav.array();
    }

    private VideoApi() {
    }
}
