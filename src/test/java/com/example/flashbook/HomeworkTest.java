/*
 * Robolectric tests that drive a course's homework screens and check what the app writes to the
 * in-memory `server.store` and shows in its views. The `@Before` method seeds three homework rows
 * in a fixed order: an MCQ worth 2, a subjective one worth 10, and a PDF sheet with three model
 * answers. The tests rely on that order for list positions 0, 1 and 2, and for new homework
 * landing at index 3 and then 4. Helpers open the homework tab as owner or student, type into
 * fields, feed a picked file back to the activity, and accept the date and time pickers. Each test
 * taps through the UI, waits on store or view state, and then asserts.
 */
package com.example.flashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.textfield.TextInputLayout;
import com.yanzhenjie.album.app.album.AlbumActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.MediaItem2;
import app.util.PrefsHelper;
import backend.Store;

/**
 * Homework of a course, behind the environment guard, from the course's homework tab:
 * the list, opening, deleting and creating homework, a student's answers and their marks, and the
 * teacher's marking. The course has an MCQ, a subjective and a PDF homework.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest extends CourseContentTest {
    /**
     * Kept so tests can read the submissions the app appends to these exact store objects.
     */
    private Store.Homework mcq;
    private Store.Homework essay;
    private Store.Homework sheet;

    @Before
    public void homework() {
        mcq = homework("Week 1", "mcq", 2);
        // Options are lettered A, B, …, so the right answer B is "4"; in the next question the
        // right answer C is "6". With a grade of 1 each, the two questions match the homework's
        // max of 2.
        mcq.questions.add(question("2 + 2 = ?", "B", "3", "4"));
        mcq.questions.add(question("3 + 3 = ?", "C", "5", "7", "6"));
        essay = homework("Essay", "subjective", 10);
        essay.description = "Explain x.";
        sheet = homework("Sheet", "pdf", 3);
        // The bytes are stored under the same key that `sheet.files` references, so the sheet has
        // a fetchable file.
        server.store.files.put("uploads/sheet.pdf", "%PDF-1.4\n".getBytes());
        sheet.files.add("uploads/sheet.pdf");
        // Three model answers scoring "1" each make the sheet's full score 3, matching its max
        // marks.
        for (String choice : new String[] {"B", "D", "A"}) {
            Store.PdfAnswer answer = new Store.PdfAnswer();
            answer.choice = choice;
            answer.score = "1";
            sheet.modelAnswers.add(answer);
        }
    }

    /**
     * Each call takes a fresh id from `nextId()` and appends the row to the store at once. The
     * course id is stored as a string, and every seeded row gets the same due date and time.
     */
    private Store.Homework homework(String name, String type, float maxMarks) {
        Store.Homework h = new Store.Homework();
        h.id = server.store.nextId();
        h.courseId = String.valueOf(course.id);
        h.creatorId = teacher.id;
        h.name = name;
        h.type = type;
        h.dueDate = "12/31/2030";
        h.dueTime = "23:00";
        h.maxMarks = maxMarks;
        server.store.homeworks.add(h);
        return h;
    }

    /**
     * Labels come from `'A' + i`: three options give A, B, C. `right` must be one of those labels
     * for the answer key to match an option.
     */
    private Store.HomeworkQuestion question(String text, String right, String... options) {
        Store.HomeworkQuestion q = new Store.HomeworkQuestion();
        q.id = server.store.nextId();
        q.question = text;
        q.grade = 1;
        q.correctRank = right;
        for (int i = 0; i < options.length; i++) {
            q.options.add(new String[] {String.valueOf((char) ('A' + i)), options[i]});
        }
        return q;
    }

    /**
     * Copies the names while holding the store's monitor, so the snapshot is not read while other
     * code that locks the store is changing it; order is store order.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        synchronized (server.store) {
            for (Store.Homework h : server.store.homeworks) {
                names.add(h.name);
            }
        }
        return names;
    }

    /** The homework tab of the course, from the Courses tab (owner) or its notification (student). */
    private RecyclerView homeworkTab(boolean owner) {
        // The owner arrives through `asOwner()` and still has to tap the homework tab, while the
        // student lands there from the "new_course_homework" notification. Both paths wait for the
        // three seeded rows.
        RecyclerView list = owner ? asOwner() : asStudent("new_course_homework");
        if (owner) {
            tap(activity.findViewById(R.id.video_streaming_fragment_homework_ly));
        }
        waitUntil("the homework", () -> list.getAdapter().getItemCount() == 3);
        return list;
    }

    /**
     * Casts straight to `TextView`, so an id that names another view type fails with a
     * `ClassCastException`.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Types into a field that shows (a text field or its input layout). */
    /** A file of the given text, picked in the chooser that the step's choose-file button opens. */
    private void pickFile(String name, String content) throws Exception {
        // The button must be tapped first so the activity has a started-for-result chooser intent;
        // the result is then delivered against that same intent.
        tapIn(activity.findViewById(R.id.fragment_add_and_edit_homework_step1_choose_file_btn));
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes());
        // `getNextStartedActivityForResult` consumes the newest pending start, so this must be the
        // chooser. The reply is `RESULT_OK` with a `file:` Uri to the freshly written cache file.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    private void type(int id, String text) {
        View field = activity.findViewById(id);
        // A `TextInputLayout` id is resolved to its inner `EditText`; any other id must already be
        // an `EditText`.
        EditText input = field instanceof TextInputLayout ? ((TextInputLayout) field).getEditText() : (EditText) field;
        // Requiring a non-zero width as well as `isShown()` after `reveal` means the field was
        // actually laid out, not just attached to the view tree.
        assertTrue("not shown: " + text, reveal(input).isShown() && input.getWidth() > 0);
        input.setText(text);
        idle();
    }

    /** The due date and time through their pickers (their preset day, tomorrow, and time). */
    private void dueDateAndTime() {
        // Each picker is opened and its preset value accepted with OK, so no date or time is
        // typed.
        tapIn(activity.findViewById(R.id.fragment_add_and_edit_homework_step3_submission_date_edit_btn));
        tap(picker().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        tapIn(activity.findViewById(R.id.fragment_add_and_edit_homework_step3_submission_time_edit_btn));
        tap(picker().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
    }

    /** The date or time picker that shows. */
    private View picker() {
        // Returns the first visible `DialogFragment` among the siblings of the shown fragment, and
        // fails the test if none is visible.
        for (Fragment f : shown().getParentFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isVisible()) {
                return f.getView();
            }
        }
        throw new AssertionError("no picker");
    }

    @Test
    public void theOwnerListsOpensAndDeletesHomework() {
        // The submissions list below waits for two students, so this enrolment supplies the one
        // the search will match.
        course.students.add(account("omar@example.com", "secret123").id);
        // Pre-saves a history holding "week" in the "memoria" preferences, so the later check
        // shows the new search text appended after it.
        RuntimeEnvironment.getApplication().getSharedPreferences("memoria", 0).edit()
                .putString("PeopleSearch", "{\"items\":[\"week\"]}").commit();
        RecyclerView list = homeworkTab(true);
        assertEquals("Week 1", text(row(list, 0), R.id.course_homework_card_name));
        // Row 2 is the seeded "pdf" row, and its kind label reads "PDF".
        assertEquals("PDF", text(row(list, 2), R.id.course_homework_card_kind_tv));
        tapIn(row(list, 0));
        assertEquals(R.id.coursesHomworkSubmissionsFragment, destination());
        RecyclerView submissions = activity.findViewById(R.id.fragment_cources_homework_submissions_rv);
        waitUntil("the students", () -> submissions.getAdapter() != null && submissions.getAdapter().getItemCount() == 2);
        // a search sends its text and adds it to the history saved before; back closes it
        tap(activity.findViewById(R.id.fragment_cources_homework_submissions_search_img));
        EditText box = activity.findViewById(R.id.fragment_cources_homework_submissions_with_search_auto_edtxt);
        box.setText("omar");
        // Both the down and up Enter events are sent, as a real key press would send them.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Searching "omar" narrows the two students to one.
        waitUntil("the search", () -> submissions.getAdapter().getItemCount() == 1);
        assertEquals(List.of("week", "omar"), PrefsHelper.getPeopleSearch(activity).getItems());
        // The first back closes the search and restores both students; the second leaves the
        // submissions screen.
        activity.onBackPressed();
        waitUntil("every student", () -> submissions.getAdapter().getItemCount() == 2);
        activity.onBackPressed();
        idle();

        // The list is looked up again after navigating back rather than reused from before.
        RecyclerView again = activity.findViewById(R.id.video_streaming_fragment_rv);
        tap(activity.findViewById(R.id.video_streaming_fragment_homework_ly));
        waitUntil("the homework", () -> again.getAdapter().getItemCount() == 3);
        // Row 1 is the seeded "Essay". After confirming, only "Week 1" and "Sheet" remain in store
        // order.
        tapIn(row(again, 1).findViewById(R.id.course_homework_card_delete_btn));
        confirm();
        waitUntil("the deletion", () -> names().equals(List.of("Week 1", "Sheet")));
    }

    @Test
    public void theOwnerCreatesAnMcqHomeworkThroughItsStepsAndAnEmptyQuestionIsRefused() {
        homeworkTab(true);
        tap(activity.findViewById(R.id.video_streaming_fragment_add_section_float_btn));
        assertEquals(R.id.addAndEditHomeWorkStep1Fragment, destination());
        // Only the mark is entered before Next; the test expects step 2 to open.
        type(R.id.fragment_add_and_edit_homework_step1_mark_til, "2");
        tapIn(activity.findViewById(R.id.fragment_add_and_edit_homework_step1_next_btn));

        assertEquals(R.id.addAndEditeHomeWorkStep2Fragment, destination());
        String[] options = {"20", "25", "30", "35", "40"};
        int[] fields = {R.id.fragment_add_and_edite_homework_step2_option_a_btn, R.id.fragment_add_and_edite_homework_step2_option_b_btn,
                R.id.fragment_add_and_edite_homework_step2_option_c_btn, R.id.fragment_add_and_edite_homework_step2_option_d_btn,
                R.id.fragment_add_and_edite_homework_step2_option_e_btn};
        for (int i = 0; i < 5; i++) {
            type(fields[i], options[i]);
        }
        // a character deleted from an option that keeps text leaves its right-answer button
        for (int i : new int[] {0, 4}) {
            View field = activity.findViewById(fields[i]);
            (field instanceof TextInputLayout ? ((TextInputLayout) field).getEditText() : (EditText) field).getText().delete(1, 2);
        }
        idle();
        assertTrue(activity.findViewById(R.id.fragment_add_and_edite_homework_step2_success_option_a_tv).isShown());
        assertTrue(activity.findViewById(R.id.fragment_add_and_edite_homework_step2_success_option_e_tv).isShown());
        // Picks B ("25") as the right answer. Saving before any question text is typed leaves the
        // saved count at "0".
        tapIn(activity.findViewById(R.id.fragment_add_and_edite_homework_step2_success_option_b_tv));
        tapIn(activity.findViewById(R.id.fragment_add_and_edite_homework_step2_success_save_question_btn_tv));
        TextView saved = activity.findViewById(R.id.fragment_add_and_edite_homework_step2_saved_questions_tv);
        assertEquals("0", saved.getText().toString());
        type(R.id.fragment_add_and_edite_homework_step2_question_btn, "5 x 5 = ?");
        // Once the question text is present, the same save raises the count to "1".
        tapIn(activity.findViewById(R.id.fragment_add_and_edite_homework_step2_success_save_question_btn_tv));
        assertEquals("1", saved.getText().toString());
        tap(activity.findViewById(R.id.fragment_homework_step2_save_btu));

        assertEquals(R.id.addAndEditeHomeWorkStep3Fragment, destination());
        type(R.id.fragment_add_and_edit_homework_step3_topic_til, "Quiz");
        type(R.id.fragment_add_and_edit_homework_step3_til_descr, "Times tables");
        dueDateAndTime();
        tap(activity.findViewById(R.id.fragment_add_and_edit_homework_step3_create_btu));
        waitUntil("the new homework", () -> names().contains("Quiz"));
        // Index 3 follows the three seeded rows.
        Store.HomeworkQuestion question = server.store.homeworks.get(3).questions.get(0);
        assertEquals("5 x 5 = ?", question.question);
        assertEquals(5, question.options.size());
        assertEquals("B", question.correctRank);
        waitUntil("the homework tab", () -> destination() == R.id.videoStreamingFragment);
    }

    @Test
    public void theOwnerCreatesASubjectiveAndAPdfHomeworkThroughTheirSteps() throws Exception {
        homeworkTab(true);
        tap(activity.findViewById(R.id.video_streaming_fragment_add_section_float_btn));
        // Next is tapped with the subjective question still empty, and the step-1 screen stays.
        choose(activity.findViewById(R.id.fragment_add_and_edit_homework_step1_subjective_rb));
        tapIn(activity.findViewById(R.id.fragment_add_and_edit_homework_step1_next_btn));
        assertEquals(R.id.addAndEditHomeWorkStep1Fragment, destination());
        // Once the question is typed, Next moves on to the step-3 fields.
        type(R.id.fragment_add_and_edit_homework_step1_subjective_til, "Why is x even?");
        tapIn(activity.findViewById(R.id.fragment_add_and_edit_homework_step1_next_btn));
        type(R.id.fragment_add_and_edit_homework_step3_topic_til, "Proof");
        dueDateAndTime();
        type(R.id.fragment_add_and_edit_homework_step3_max_marks_til, "5");
        tap(activity.findViewById(R.id.fragment_add_and_edit_homework_step3_create_btu));
        waitUntil("the subjective homework", () -> names().contains("Proof"));
        // The subjective question text is stored as the homework's description.
        assertEquals("Why is x even?", server.store.homeworks.get(3).description);
        assertEquals(5, server.store.homeworks.get(3).maxMarks, 0);

        waitUntil("the homework tab", () -> destination() == R.id.videoStreamingFragment);
        tap(activity.findViewById(R.id.video_streaming_fragment_add_section_float_btn));
        // a spreadsheet picked for the Excel kind is not taken as the PDF kind's file
        choose(activity.findViewById(R.id.fragment_add_and_edit_homework_step1_excel_rb));
        // The spreadsheet is picked while the Excel kind is selected, and then the PDF kind is
        // chosen.
        pickFile("marks.xlsx", "sheet");
        choose(activity.findViewById(R.id.fragment_add_and_edit_homework_step1_pdf_rb));
        // Two questions at one mark each; the answer-rows button builds one row per question.
        type(R.id.fragment_add_and_edit_homework_step1_mark_til, "1");
        type(R.id.fragment_add_and_edit_homework_step1_questions_count_til, "2");
        tapIn(activity.findViewById(R.id.fragment_add_and_edit_homework_step1_make_answers_btn));
        RecyclerView rows = activity.findViewById(R.id.fragment_add_and_edit_homework_step1_pdf_answers_rv);
        // Row 0 gets E and row 1 gets A as model answers.
        tapIn(rows.getChildAt(0).findViewById(R.id.pdf_and_insert_answers_card_view_e_chbox5_btn));
        tapIn(rows.getChildAt(1).findViewById(R.id.pdf_and_insert_answers_card_view_a_chbox_btn));
        // With only the spreadsheet picked, Next keeps step 1, because the PDF kind has no file of
        // its own yet.
        tapIn(activity.findViewById(R.id.fragment_add_and_edit_homework_step1_next_btn));
        assertEquals(R.id.addAndEditHomeWorkStep1Fragment, destination());
        // After a PDF is picked, the same Next proceeds.
        pickFile("quiz.pdf", "%PDF-1.4\n");
        tapIn(activity.findViewById(R.id.fragment_add_and_edit_homework_step1_next_btn));
        type(R.id.fragment_add_and_edit_homework_step3_topic_til, "Sheet 2");
        type(R.id.fragment_add_and_edit_homework_step3_til_descr, "Two questions");
        dueDateAndTime();
        tap(activity.findViewById(R.id.fragment_add_and_edit_homework_step3_create_btu));
        waitUntil("the PDF homework", () -> names().contains("Sheet 2"));
        // Index 4, after the seeded rows and the subjective homework created above.
        Store.Homework created = server.store.homeworks.get(4);
        assertEquals("pdf", created.type);
        assertEquals("E", created.modelAnswers.get(0).choice);
        assertEquals("A", created.modelAnswers.get(1).choice);
        // The stored upload holds exactly the picked file's bytes.
        assertEquals("%PDF-1.4\n", new String(server.store.files.get(created.files.get(0))));
    }

    @Test
    public void aStudentAnswersAnMcqHomeworkAndSeesTheScoreItsSettingsAllow() {
        RecyclerView list = homeworkTab(false);
        tapIn(row(list, 0));
        assertEquals(R.id.addAndEditHomeWorkStudentMarkAnswerFragment, destination());
        RecyclerView question = activity.findViewById(R.id.fragment_add_course_home_work_student_mark_answer_rv);
        // The MCQ screen shows one question at a time, so the single child is always the current
        // question.
        waitUntil("the first question", () -> question.getChildCount() == 1);
        // B ("4") is right for the first question; A ("5") is wrong for the second, whose right
        // answer is C. That gives a mark of 1.
        tapIn(question.getChildAt(0).findViewById(R.id.card_view_mcq_answers_chbox_type_radiobtn_b));
        tap(activity.findViewById(R.id.fragment_add_course_home_work_student_mark_answer_next_btn));
        tapIn(question.getChildAt(0).findViewById(R.id.card_view_mcq_answers_chbox_type_radiobtn_a));
        tap(activity.findViewById(R.id.fragment_add_course_home_work_student_mark_answer_submit_btu));
        waitUntil("the submission", () -> mcq.submissions.size() == 1);
        assertEquals(1, mcq.submissions.get(0).mark, 0);

        waitUntil("the homework list", () -> destination() == R.id.videoStreamingFragment);
        RecyclerView again = activity.findViewById(R.id.video_streaming_fragment_rv);
        // The card shows the mark over the homework's max of 2: "Score 1 / 2".
        waitUntil("the score", () -> again.getAdapter().getItemCount() == 3
                && "Score 1 / 2".equals(text(row(again, 0), R.id.course_homework_card_instractor_evaluated_tv)));
        // Reopening the answered homework shows the result instead of a fresh form.
        tapIn(row(again, 0));
        TextView result = activity.findViewById(R.id.fragment_add_course_home_work_student_mark_answer_results_tv);
        assertTrue(result.isShown());
        assertEquals("1 / 2", result.getText().toString());
        // Results are shown (the homework's setting): the first answer is marked right.
        RecyclerView marked = activity.findViewById(R.id.fragment_add_course_home_work_student_mark_answer_rv);
        // Only the first question is on screen, and it is flagged correct and not incorrect.
        waitUntil("the marked answer", () -> marked.getChildCount() == 1
                && marked.getChildAt(0).findViewById(R.id.card_view_mcq_answers_is_correct_tv).isShown()
                && !marked.getChildAt(0).findViewById(R.id.card_view_mcq_answers_is_incorrect_tv).isShown());
    }

    @Test
    public void aStudentAnswersASubjectiveHomeworkWithTextAndAFile() throws Exception {
        RecyclerView list = homeworkTab(false);
        tapIn(row(list, 1));
        assertEquals(R.id.addAndEditHomeWorkStutentSubjectiveScoreAndUploadAnswersFragment, destination());
        TextView question = activity.findViewById(R.id.fragment_homework_subjective_answer_description_tv);
        waitUntil("the question", () -> "Explain x.".equals(question.getText().toString()));
        type(R.id.fragment_homework_subjective_answer_answer_til, "x is a number.");
        tapIn(activity.findViewById(R.id.fragment_homework_subjective_answer_add_files_btn));
        // Add-files starts `AlbumActivity`; the picker's result is then delivered through the
        // callback on `AlbumActivity.D`.
        assertEquals(AlbumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        File picture = new File(activity.getCacheDir(), "working.png");
        // A four-byte file, so the stored upload's length can be checked below.
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        MediaItem2 picked = new MediaItem2();
        picked.path = picture.getPath();
        // Simulates pressing Done in the picker with one chosen item pointing at the cache file.
        AlbumActivity.D.onResult(new ArrayList<>(List.of(picked)));  // the picker's Done
        tapIn(activity.findViewById(R.id.fragment_homework_subjective_answer_submit_btn));
        waitUntil("the answer", () -> essay.submissions.size() == 1);
        assertEquals("x is a number.", essay.submissions.get(0).answerText);
        // Length 4 shows the uploaded file carries the written bytes.
        assertEquals(4, server.store.files.get(essay.submissions.get(0).files.get(0)).length);
        waitUntil("the homework list", () -> destination() == R.id.videoStreamingFragment);
    }

    @Test
    public void theTeacherOpensASubmissionAndGradesASubjectiveAnswer() {
        // A submission is placed directly in the store so the owner's list has exactly one row to
        // open.
        Store.HomeworkSubmission answer = new Store.HomeworkSubmission();
        answer.id = server.store.nextId();
        answer.studentId = sara.id;
        answer.answerText = "x is a number.";
        essay.submissions.add(answer);
        RecyclerView list = homeworkTab(true);
        // Row 1 is the essay, which holds that single submission.
        tapIn(row(list, 1));
        assertEquals(R.id.coursesHomworkSubmissionsFragment, destination());
        RecyclerView submissions = activity.findViewById(R.id.fragment_cources_homework_submissions_rv);
        waitUntil("the submission", () -> submissions.getAdapter() != null && submissions.getAdapter().getItemCount() == 1);
        assertEquals("sara", text(row(submissions, 0), R.id.course_homework_submissions_card_name_tv));
        tapIn(row(submissions, 0));

        assertEquals(R.id.addAndEditHomeWorkStutentSubjectiveScoreAndUploadAnswersFragment, destination());
        TextView given = activity.findViewById(R.id.fragment_homework_subjective_answer_answer_tv);
        waitUntil("the answer", () -> "x is a number.".equals(given.getText().toString()));
        // Grade 8 of a maximum of 10, with a note; the wait below ends once the store's mark is
        // set.
        type(R.id.fragment_homework_subjective_answer_grade_til, "8");
        type(R.id.fragment_homework_subjective_answer_note_til, "Say which kind.");
        tapIn(activity.findViewById(R.id.fragment_homework_subjective_answer_grade_btn));
        waitUntil("the grade", () -> answer.mark != null);
        // A delta of 0 requires the mark to be exactly 8.
        assertEquals(8, answer.mark, 0);
        assertEquals("Say which kind.", answer.note);
    }

    @Test
    public void aStudentAnswersAPdfHomeworkAToEPerQuestionAndSeesTheScore() {
        RecyclerView list = homeworkTab(false);
        tapIn(row(list, 2));
        assertEquals(R.id.fetchPdfWithInsertAnswersFragment, destination());
        RecyclerView rows = activity.findViewById(R.id.fragment_fetch_with_insert_answers_pdf_hz_recycle);
        waitUntil("the answer sheet", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        // Picks B, D and C against the model answers B, D and A, so two of three are right, each
        // worth 1: mark 2.
        int[] choices = {R.id.pdf_and_insert_answers_card_view_b_chbox2_btn, R.id.pdf_and_insert_answers_card_view_d_chbox4_btn,
                R.id.pdf_and_insert_answers_card_view_c_chbox3_btn};
        for (int i = 0; i < 3; i++) {
            tapIn(row(rows, i).findViewById(choices[i]));
        }
        tap(activity.findViewById(R.id.fragment_fetch_with_insert_answers_pdf_action_btn));
        waitUntil("the answers", () -> sheet.submissions.size() == 1);
        // The stored mark is 2, matching the two right choices.
        assertEquals(2, sheet.submissions.get(0).mark, 0);

        waitUntil("the homework list", () -> destination() == R.id.videoStreamingFragment);
        RecyclerView again = activity.findViewById(R.id.video_streaming_fragment_rv);
        waitUntil("the homework", () -> again.getAdapter().getItemCount() == 3);
        tapIn(row(again, 2));
        TextView score = activity.findViewById(R.id.fragment_fetch_with_insert_answers_pdf_score_tv);
        // The sheet's total is 3 (three model answers at "1"), so the header reads "Score 2 / 3".
        waitUntil("the score", () -> score.isShown() && "Score 2 / 3".equals(score.getText().toString()));
        RecyclerView marked = activity.findViewById(R.id.fragment_fetch_with_insert_answers_pdf_hz_recycle);
        // The third answer, C against A, earns "Score 0" on its row.
        assertEquals("Score 0", text(row(marked, 2), R.id.pdf_and_insert_answers_card_view_score_tv));
    }
}
