package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Homework of a course: an instructor creates one (MCQ written in the app, an Excel or a PDF file
 * with its right options, or a subjective question), lists the students' submissions and marks
 * them; a student lists a course's homework, opens one and submits answers. MCQ and PDF answers
 * are marked on arrival against the right options; a subjective answer waits for the instructor's
 * grade. The course's owner (CoursesApi's course, or else the instructor who created the homework)
 * owns its homework. The stand-in does not read Excel files: such a homework stays unprocessed,
 * with no questions. Every call needs the caller's token (ApiClient sends the stored one): the
 * caller is the token's user, else the answer is 401.
 */
final class HomeworkApi {

    static final int PER_PAGE = 10;

    static void install(StandInServer server) {
        Store store = server.store;
        server.route("GET", "api/courses/{courseId}/homeworks", r -> {
            Store.User user = r.requireUser();
            String search = r.param("search_text");
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (store) {
                for (Store.Homework h : store.homeworks) {
                    if (h.courseId.equals(r.param("courseId"))
                            && (search == null || h.name.toLowerCase().contains(search.toLowerCase()))) {
                        rows.add(settings(h, submissionOf(h, user.id), isOwner(store, h, user)));
                    }
                }
            }
            Map<String, Object> page = Json.page(rows, r.intParam("page", 1), PER_PAGE);
            page.put("status", true);
            page.put("message", "Success");
            return page;
        });
        server.route("POST", "api/courses/{courseId}/homeworks", r -> create(store, r));
        server.route("GET", "api/courses/{courseId}/homeworks/{homeworkId}", r -> {
            Store.User user = r.requireUser();
            synchronized (store) {
                Store.Homework h = find(store, r);
                boolean owner = isOwner(store, h, user);
                Store.HomeworkSubmission submission = owner ? submissionAskedFor(h, r.param("student_id")) : submissionOf(h, user.id);
                return Json.ok(detail(h, submission, owner));
            }
        });
        server.route("DELETE", "api/courses/{courseId}/homeworks/{homeworkId}", r -> {
            synchronized (store) {
                Store.Homework h = ownHomework(store, r);
                store.homeworks.remove(h);
                return Json.message(true, "Homework deleted.");
            }
        });
        server.route("POST", "api/courses/{courseId}/homeworks/{homeworkId}/submissions", r -> submit(store, r));
        server.route("GET", "api/courses/{courseId}/homeworks/{homeworkId}/submissions", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (store) {
                Store.Homework h = ownHomework(store, r);
                String search = r.param("search_text");
                for (Store.HomeworkSubmission s : h.submissions) {
                    Store.User student = store.userById(s.studentId);
                    if (!CoursesApi.found(student == null ? null : student.name, search)) continue;
                    rows.add(Json.obj("status", 1, "score", s.mark == null ? null : number(s.mark),
                            "student", student(store, s.studentId), "submission", Json.obj("id", String.valueOf(s.id))));
                }
                // Then the course's students who have not submitted.
                Store.Course course = store.courseById(h.courseId);
                if (course != null) {
                    for (int studentId : course.students) {
                        Store.User student = store.userById(studentId);
                        if (submissionOf(h, studentId) == null && CoursesApi.found(student == null ? null : student.name, search)) {
                            rows.add(Json.obj("status", 0, "score", null, "student", student(store, studentId), "submission", null));
                        }
                    }
                }
            }
            Map<String, Object> page = Json.page(rows, r.intParam("page", 1), PER_PAGE);
            page.put("status", true);
            page.put("message", "Success");
            return page;
        });
        server.route("POST", "api/courses/{courseId}/homeworks/{homeworkId}/submissions/subjective/grade", r -> {
            synchronized (store) {
                Store.Homework h = ownHomework(store, r);
                Store.HomeworkSubmission s = submissionAskedFor(h, r.param("student_id"));
                if (s == null) {
                    return Json.message(false, "This student has not submitted.");
                }
                Float grade = parse(r.param("grade"));
                if (grade == null || grade < 0) {
                    return Json.message(false, "The grade must be a number.");
                }
                if ("pdf".equals(h.type)) {
                    // The note is the answer sheet with the instructor's scores.
                    List<Store.PdfAnswer> scored = pdfAnswers(r.param("text"));
                    for (int i = 0; i < scored.size() && i < s.pdfAnswers.size(); i++) {
                        s.pdfAnswers.get(i).score = scored.get(i).score;
                    }
                } else {
                    s.note = r.param("text");
                }
                s.mark = grade;
                return Json.message(true, "Grade saved.");
            }
        });
        server.route("GET", "api/download_homework_mcq_excel_example", r -> excelExample());
    }

    private static Map<String, Object> create(Store store, Request r) throws Exception {
        Store.User user = r.requireUser();
        Store.Course course = store.courseById(r.param("courseId"));
        if (course != null ? course.ownerId != user.id : !"instructor".equalsIgnoreCase(user.userType)) {
            return Json.message(false, "Only the course's instructor can add homework.");
        }
        String title = r.param("title");
        String type = r.param("type");
        if (title == null || title.trim().isEmpty() || type == null) {
            return Json.message(false, "The title and the type are required.");
        }
        Store.Homework h = new Store.Homework();
        h.courseId = r.param("courseId");
        h.creatorId = user.id;
        h.name = title.trim();
        h.type = type.toLowerCase();
        h.description = r.param("description");
        h.dueDate = r.param("submission_date");
        h.dueTime = r.param("submission_time");
        switch (h.type) {
            case "mcq": {
                JsonArray assignment = array(r.param("assignment"));
                if (assignment == null || assignment.size() == 0) {
                    return Json.message(false, "Add at least one question.");
                }
                for (JsonElement e : assignment) {
                    JsonObject a = e.getAsJsonObject();
                    Store.HomeworkQuestion q = new Store.HomeworkQuestion();
                    q.id = store.nextId();
                    q.question = text(a, "question");
                    Float mark = parse(text(a, "mark"));
                    q.grade = mark == null ? 0 : mark;
                    for (JsonElement o : a.getAsJsonArray("answers")) {
                        JsonObject option = o.getAsJsonObject();
                        String optionText = text(option, "text");
                        if (optionText != null && !optionText.isEmpty()) {
                            q.options.add(new String[]{text(option, "rank"), optionText});
                        }
                        if (option.has("is_correct") && option.get("is_correct").getAsBoolean()) {
                            q.correctRank = text(option, "rank");
                        }
                    }
                    if (q.question == null || q.question.trim().isEmpty() || q.options.size() < 2 || q.correctRank == null) {
                        return Json.message(false, "Every question needs its text, two options and the right answer.");
                    }
                    if (a.has("has_image") && a.get("has_image").getAsBoolean()) {
                        Request.Upload image = r.files.get("images[" + text(a, "image_index") + "]");
                        q.image = image == null ? null : store.keep(image);
                    }
                    h.questions.add(q);
                    h.maxMarks += q.grade;
                }
                break;
            }
            case "excel":
            case "pdf": {
                Request.Upload file = r.files.get("file");
                if (file == null) {
                    return Json.message(false, "The file is required.");
                }
                h.files.add(store.keep(file));
                if ("pdf".equals(h.type)) {
                    List<Store.PdfAnswer> model = pdfAnswers(r.param("model_answers"));
                    if (model.isEmpty()) {
                        return Json.message(false, "The right answers are required.");
                    }
                    h.modelAnswers.addAll(model);
                    for (Store.PdfAnswer a : model) {
                        Float score = parse(a.score);
                        h.maxMarks += score == null ? 0 : score;
                    }
                }
                break;
            }
            case "subjective": {
                Float grade = parse(r.param("grade"));
                if (h.description == null || h.description.trim().isEmpty() || grade == null) {
                    return Json.message(false, "The question and the maximum mark are required.");
                }
                h.maxMarks = grade;
                for (int i = 0; r.files.containsKey("files[" + i + "]"); i++) {
                    h.files.add(store.keep(r.files.get("files[" + i + "]")));
                }
                break;
            }
            default:
                return Json.message(false, "Unknown homework type.");
        }
        synchronized (store) {
            h.id = store.nextId();
            store.homeworks.add(h);
        }
        return Json.message(true, "Homework added.");
    }

    private static Map<String, Object> submit(Store store, Request r) throws Exception {
        Store.User user = r.requireUser();
        synchronized (store) {
            Store.Homework h = find(store, r);
            if (submissionOf(h, user.id) != null) {
                return Json.message(false, "You have already submitted this homework.");
            }
            Store.HomeworkSubmission s = new Store.HomeworkSubmission();
            s.id = store.nextId();
            s.studentId = user.id;
            String answers = r.param("answers");
            switch (h.type) {
                case "mcq":
                case "excel": {
                    JsonArray list = array(answers);
                    if (list == null || list.size() < h.questions.size()) {
                        return Json.message(false, "Answer every question.");
                    }
                    float mark = 0;
                    for (JsonElement e : list) {
                        JsonObject a = e.getAsJsonObject();
                        int questionId = a.get("question_id").getAsInt();
                        String answer = text(a, "answer");
                        s.mcqAnswers.put(questionId, answer);
                        for (Store.HomeworkQuestion q : h.questions) {
                            if (q.id == questionId && q.correctRank != null && q.correctRank.equalsIgnoreCase(answer)) {
                                mark += q.grade;
                            }
                        }
                    }
                    s.mark = mark;
                    break;
                }
                case "pdf": {
                    List<Store.PdfAnswer> list = pdfAnswers(answers);
                    if (list.size() < h.modelAnswers.size()) {
                        return Json.message(false, "Answer every question.");
                    }
                    float mark = 0;
                    for (int i = 0; i < h.modelAnswers.size(); i++) {
                        Store.PdfAnswer model = h.modelAnswers.get(i);
                        Store.PdfAnswer a = list.get(i);
                        boolean right = model.choice != null && model.choice.equalsIgnoreCase(a.choice);
                        a.score = right ? model.score : "0";
                        Float score = parse(a.score);
                        mark += right && score != null ? score : 0;
                        s.pdfAnswers.add(a);
                    }
                    s.mark = mark;
                    break;
                }
                default: {
                    s.answerText = answers;
                    for (int i = 0; r.files.containsKey("files[" + i + "]"); i++) {
                        s.files.add(store.keep(r.files.get("files[" + i + "]")));
                    }
                    if ((answers == null || answers.trim().isEmpty()) && s.files.isEmpty()) {
                        return Json.message(false, "Write an answer or add a file.");
                    }
                }
            }
            h.submissions.add(s);
            return Json.message(true, "Answers submitted.");
        }
    }

    /** The homework as a list row (HomeworkSettings): the signed-in student's state and mark. */
    private static Map<String, Object> settings(Store.Homework h, Store.HomeworkSubmission s, boolean owner) {
        return Json.obj("id", String.valueOf(h.id), "name", h.name, "type", h.type, "due_date", h.dueDate,
                "due_time", h.dueTime, "max_marks", number(h.maxMarks),
                "mark", s == null || s.mark == null ? null : number(s.mark), "state", s == null ? 0 : 1,
                "processed", "excel".equals(h.type) ? h.processed : 1, "submitted_count", h.submissions.size(),
                "show_results", (s != null || owner) && h.showResults == 1 ? 1 : 0,
                "description", h.description, "files", h.files);
    }

    /**
     * The homework opened: its questions (the right options only for the owner, or for a student
     * who has submitted when results are shown), and the submission's answers.
     */
    private static Map<String, Object> detail(Store.Homework h, Store.HomeworkSubmission s, boolean owner) {
        Map<String, Object> data = settings(h, s, owner);
        boolean showRight = owner || (s != null && h.showResults == 1);
        List<Map<String, Object>> questions = new ArrayList<>();
        for (Store.HomeworkQuestion q : h.questions) {
            String chosen = s == null ? null : s.mcqAnswers.get(q.id);
            boolean right = chosen != null && chosen.equalsIgnoreCase(q.correctRank);
            List<Map<String, Object>> options = new ArrayList<>();
            for (String[] o : q.options) {
                options.add(Json.obj("text", o[1], "rank", o[0], "id", q.id + o[0],
                        "is_correct", showRight ? (o[0].equalsIgnoreCase(q.correctRank) ? 1 : 0) : null));
            }
            questions.add(Json.obj("id", String.valueOf(q.id), "question", q.question, "image", q.image,
                    "grade", number(q.grade), "student_grade", number(right ? q.grade : 0),
                    "student_answer", chosen, "answers", options));
        }
        data.put("questions", questions);
        data.put("answer", s == null ? null : s.answerText);
        data.put("answer_files", s == null ? new ArrayList<String>() : s.files);
        List<Store.PdfAnswer> sheet = new ArrayList<>();
        if (s != null && !s.pdfAnswers.isEmpty()) {
            sheet.addAll(s.pdfAnswers);
        } else if (owner) {
            sheet.addAll(h.modelAnswers);
        } else {
            for (int i = 0; i < h.modelAnswers.size(); i++) {
                sheet.add(new Store.PdfAnswer());
            }
        }
        List<Map<String, Object>> pdf = new ArrayList<>();
        for (Store.PdfAnswer a : sheet) {
            pdf.add(Json.obj("choice", a.choice, "score", a.score));
        }
        data.put("pdf_answers", pdf);
        return data;
    }

    private static Store.Homework find(Store store, Request r) throws StandInServer.HttpError {
        int id;
        try {
            id = Integer.parseInt(r.param("homeworkId"));
        } catch (NumberFormatException e) {
            id = -1;
        }
        Store.Homework h = store.homework(r.param("courseId"), id);
        if (h == null) {
            throw new StandInServer.HttpError(404, Json.message(false, "No such homework."));
        }
        return h;
    }

    /** The homework, when the signed-in user is its owner. */
    private static Store.Homework ownHomework(Store store, Request r) throws StandInServer.HttpError {
        Store.User user = r.requireUser();
        Store.Homework h = find(store, r);
        if (!isOwner(store, h, user)) {
            throw new StandInServer.HttpError(403, Json.message(false, "Only the course's instructor can do this."));
        }
        return h;
    }

    /** The course's owner (the homework's creator when the course is not in the store). */
    private static boolean isOwner(Store store, Store.Homework h, Store.User user) {
        Store.Course course = store.courseById(h.courseId);
        return course != null ? course.ownerId == user.id : h.creatorId == user.id;
    }

    private static Store.HomeworkSubmission submissionOf(Store.Homework h, int studentId) {
        for (Store.HomeworkSubmission s : h.submissions) {
            if (s.studentId == studentId) {
                return s;
            }
        }
        return null;
    }

    /** The submission named by a student's id, or by the submission's own id. */
    private static Store.HomeworkSubmission submissionAskedFor(Store.Homework h, String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        for (Store.HomeworkSubmission s : h.submissions) {
            if (String.valueOf(s.studentId).equals(id) || String.valueOf(s.id).equals(id)) {
                return s;
            }
        }
        return null;
    }

    /** A student as UserInfo reads it. */
    private static Map<String, Object> student(Store store, int id) {
        Store.User student = store.userById(id);
        return Json.obj("id", String.valueOf(id), "name", student == null ? "" : student.name,
                "profile_img", student == null ? null : student.profileImg,
                "user_type", student == null ? "student" : student.userType);
    }

    private static List<Store.PdfAnswer> pdfAnswers(String json) {
        List<Store.PdfAnswer> list = new ArrayList<>();
        JsonArray array = array(json);
        if (array != null) {
            for (JsonElement e : array) {
                Store.PdfAnswer a = new Store.PdfAnswer();
                a.choice = text(e.getAsJsonObject(), "choice");
                a.score = text(e.getAsJsonObject(), "score");
                list.add(a);
            }
        }
        return list;
    }

    private static JsonArray array(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonArray() ? e.getAsJsonArray() : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static Float parse(String text) {
        try {
            return text == null ? null : Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A mark as text: "7" for 7.0, "2.5" for 2.5. */
    private static String number(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    /** A one-sheet Excel workbook with the columns an MCQ homework file has, and one example row. */
    private static byte[] excelExample() throws Exception {
        String[][] rows = {{"question", "A", "B", "C", "D", "E", "answer", "mark"},
                {"2 + 2 = ?", "3", "4", "5", "", "", "B", "1"}};
        StringBuilder sheet = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<worksheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\"><sheetData>");
        for (int i = 0; i < rows.length; i++) {
            sheet.append("<row r=\"").append(i + 1).append("\">");
            for (int j = 0; j < rows[i].length; j++) {
                sheet.append("<c r=\"").append((char) ('A' + j)).append(i + 1).append("\" t=\"inlineStr\"><is><t>")
                        .append(rows[i][j]).append("</t></is></c>");
            }
            sheet.append("</row>");
        }
        sheet.append("</sheetData></worksheet>");
        String[][] entries = {
                {"[Content_Types].xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                        + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                        + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                        + "<Override PartName=\"/xl/workbook.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml\"/>"
                        + "<Override PartName=\"/xl/worksheets/sheet1.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml\"/></Types>"},
                {"_rels/.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                        + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument\" Target=\"xl/workbook.xml\"/></Relationships>"},
                {"xl/workbook.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><workbook xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" "
                        + "xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"><sheets><sheet name=\"homework\" sheetId=\"1\" r:id=\"rId1\"/></sheets></workbook>"},
                {"xl/_rels/workbook.xml.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                        + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/worksheet\" Target=\"worksheets/sheet1.xml\"/></Relationships>"},
                {"xl/worksheets/sheet1.xml", sheet.toString()}};
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String[] entry : entries) {
                zip.putNextEntry(new ZipEntry(entry[0]));
                zip.write(entry[1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private HomeworkApi() {
    }
}
