/*
 * Shows one subjective homework and, depending on who is looking, lets a student answer it or lets
 * the course's instructor grade a student's submission. Both view models are created in onCreate
 * and get their observers there. onCreateView finds the views and sends the homework request
 * through the videos view model. bindHomeworkItem fills the screen from homeworkItemData and
 * chooses which form shows. The answer and the grade are both sent through the same user view
 * model call. onRetry repeats the homework request.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.homeWork;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.viewModel.CourcesVideosViewModel;
import com.example.flashbook.view.viewModel.ViewModelUser;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.ApiClient;
import app.util.AppConstants;
import app.util.BackHandler;
import app.util.BaseFragment;
import app.util.CourseData;
import app.util.CourseOwnershipChecker;
import app.util.DialogUtils;
import app.util.FormHelper;
import app.util.GeneralResponse;
import app.util.HomeWorkScoreObserver;
import app.util.HomeworkItemData;
import app.util.HomeworkSentObserver;
import app.util.HomeworkSettings;
import app.util.HomeworkSubmission;
import app.util.MediaItem2;
import app.util.PrefsHelper;
import app.util.ResultCallback;
import app.util.TextInputUtils;
import app.util.UserData;
import okhttp3.MultipartBody;
import retrofit2.Call;

/**
 * A subjective homework. The student reads the question (text and the instructor's files),
 * writes an answer, adds pictures and submits; afterwards the answer and its mark show. The
 * course's instructor opens a student's submission from the submissions list, reads the answer
 * and files and gives the grade (with a note).
 * Arguments: "courseData", "homework", and "submissionDatum" when opened from the submissions.
 */
public class AddAndEditHomeWorkStutentSubjectiveScoreAndUploadAnswersFragment extends BaseFragment implements BackHandler {

    /**
     * Static, so it is shared by every instance of this fragment; it is handed to the album picker
     * on each pick.
     */
    public static ArrayList<MediaItem2> selectedImages = new ArrayList<>();

    public CourseData courseData;
    public HomeworkSettings homework;
    public HomeworkSubmission submissionDatum;
    /**
     * Must hold the loaded homework before bindHomeworkItem runs, which reads it without a null
     * check.
     */
    public HomeworkItemData homeworkItemData;
    public UserData session;
    public CourcesVideosViewModel videosViewModel;
    public ViewModelUser userViewModel;
    /**
     * Replaced as a whole on each pick and sent as the answer's files.
     */
    public final ArrayList<String> answerFilePaths = new ArrayList<>();

    public TextView descriptionTv;
    public LinearLayout filesLy;
    public TextView answerTv;
    public LinearLayout answerFilesLy;
    public TextView markTv;
    public LinearLayout answerPart;
    public TextInputLayout answerTil;
    public TextView pickedFilesTv;
    public LinearLayout gradePart;
    public TextInputLayout gradeTil;
    public TextInputLayout noteTil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both observers are tied to the fragment's own lifecycle and are registered before any
        // request is sent from onCreateView.
        videosViewModel = new ViewModelProvider(this).get(CourcesVideosViewModel.class);
        userViewModel = new ViewModelProvider(this).get(ViewModelUser.class);
        videosViewModel.makeGetHomworkDataResponce().observe(this, new HomeWorkScoreObserver(this));
        userViewModel.makegetEditSettingAndContactsResponce().observe(this, new HomeworkSentObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // homework and courseData are used below without checks, so both arguments must be
        // present. submissionDatum stays null unless the screen is opened from a submission.
        if (getArguments() != null) {
            courseData = (CourseData) getArguments().getSerializable("courseData");
            homework = (HomeworkSettings) getArguments().getSerializable("homework");
            submissionDatum = (HomeworkSubmission) getArguments().getSerializable("submissionDatum");
        }
        View view = inflater.inflate(R.layout.fragment_homework_subjective_answer, container, false);
        setUpActivity();
        homeActivity.setNavVisibility("g");
        session = PrefsHelper.getUserData(getActivity());

        ((TextView) view.findViewById(R.id.fragment_homework_subjective_answer_title_tv)).setText(homework.getName());
        ((TextView) view.findViewById(R.id.fragment_homework_subjective_answer_due_tv)).setText(getString(R.string.due_date2) + " : "
                + homework.getDueDate() + "  |  " + homework.getDueTime() + "    " + getString(R.string.max_marks) + " : " + homework.getMaxMarks());
        descriptionTv = view.findViewById(R.id.fragment_homework_subjective_answer_description_tv);
        filesLy = view.findViewById(R.id.fragment_homework_subjective_answer_files_ly);
        answerTv = view.findViewById(R.id.fragment_homework_subjective_answer_answer_tv);
        answerFilesLy = view.findViewById(R.id.fragment_homework_subjective_answer_answer_files_ly);
        markTv = view.findViewById(R.id.fragment_homework_subjective_answer_mark_tv);
        answerPart = view.findViewById(R.id.fragment_homework_subjective_answer_answer_part);
        answerTil = view.findViewById(R.id.fragment_homework_subjective_answer_answer_til);
        pickedFilesTv = view.findViewById(R.id.fragment_homework_subjective_answer_picked_files_tv);
        gradePart = view.findViewById(R.id.fragment_homework_subjective_answer_grade_part);
        gradeTil = view.findViewById(R.id.fragment_homework_subjective_answer_grade_til);
        noteTil = view.findViewById(R.id.fragment_homework_subjective_answer_note_til);
        view.findViewById(R.id.fragment_homework_subjective_answer_back_btn).setOnClickListener(v -> onBackPressed());
        view.findViewById(R.id.fragment_homework_subjective_answer_add_files_btn).setOnClickListener(v -> pickFiles());
        view.findViewById(R.id.fragment_homework_subjective_answer_submit_btn).setOnClickListener(v -> sendAnswer());
        view.findViewById(R.id.fragment_homework_subjective_answer_grade_btn).setOnClickListener(v -> sendGrade());
        // Both forms stay hidden until the loaded homework decides which one applies.
        answerPart.setVisibility(View.GONE);
        gradePart.setVisibility(View.GONE);

        // Runs after every view is found, since binding the result fills them.
        loadHomework();
        return view;
    }

    /** Asks for the homework (with the given student's answer when opened from a submission). */
    public void loadHomework() {
        // An empty id when not opened from a submission, such as a student viewing their own
        // homework.
        String studentId = submissionDatum != null ? submissionDatum.getStudent().getId() : "";
        Call<HomeworkItemData> call = ApiClient.getService().getHomworkItemForStudentAndInstractor(courseData.getId(), homework.getId(), studentId);
        videosViewModel.getHomworkDataResponce(getActivity(), call, this, null, null, 0);
    }

    public boolean isOwner() {
        // Needs both the instructor user type, compared ignoring case so "Instructor" matches, and
        // ownership of this course. Any other user counts as a student here.
        return "instructor".equalsIgnoreCase(session.getUserType()) && CourseOwnershipChecker.isOwner(courseData, session.getUserId());
    }

    /**
     * Shows homeworkItemData: the question and its files, then the student's answer and mark when
     * there is one; the answer form for a student who has not submitted, the grade form for the
     * instructor reviewing a submission.
     */
    public static void bindHomeworkItem(AddAndEditHomeWorkStutentSubjectiveScoreAndUploadAnswersFragment fragment) {
        HomeworkSettings loaded = fragment.homeworkItemData.getData();
        // Skips when nothing was loaded or when the view is already gone by the time the result
        // arrives.
        if (loaded == null || fragment.getView() == null) {
            return;
        }
        fragment.descriptionTv.setText(loaded.getDescription());
        fragment.showFiles(fragment.filesLy, loaded.getFiles());
        fragment.answerTv.setText(loaded.getAnswer() == null ? "" : loaded.getAnswer());
        fragment.showFiles(fragment.answerFilesLy, loaded.getAnswerFiles());
        // The mark shows only when there is one and either the state is 1 or the screen was opened
        // from a submission. For example, a student with a mark but state 0 does not see it.
        if (loaded.getMark() != null && (loaded.getState() == 1 || fragment.submissionDatum != null)) {
            fragment.markTv.setVisibility(View.VISIBLE);
            fragment.markTv.setText(fragment.getString(R.string.score) + " " + loaded.getMark() + " / " + loaded.getMaxMarks());
        } else {
            fragment.markTv.setVisibility(View.GONE);
        }
        boolean owner = fragment.isOwner();
        // The answer form is for non-owners whose state is not 1. The grade form is for the owner
        // viewing a submission. An owner without a submission sees neither form.
        fragment.answerPart.setVisibility(!owner && loaded.getState() != 1 ? View.VISIBLE : View.GONE);
        fragment.gradePart.setVisibility(owner && fragment.submissionDatum != null ? View.VISIBLE : View.GONE);
    }

    /** One line per file; a tap opens it. */
    public void showFiles(LinearLayout into, List<String> files) {
        // Cleared first so that binding again does not duplicate rows.
        into.removeAllViews();
        if (files == null) {
            return;
        }
        for (final String file : files) {
            TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.homework_file_row, into, false);
            // Shows the text after the last slash; for example "uploads/hw/a.png" becomes "a.png".
            // A name with no slash is shown whole, because lastIndexOf gives -1.
            row.setText(file.substring(file.lastIndexOf('/') + 1));
            // The stored value is appended to the files base URL to open it.
            row.setOnClickListener(v -> DialogUtils.openChromeOrBrowser(getActivity(), AppConstants.FILES_BASE_URL + file));
            into.addView(row);
        }
    }

    public void pickFiles() {
        DialogUtils.openAlbumPicker(getActivity(), selectedImages, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                answerFilePaths.clear();
                for (Object item : (ArrayList) result) {
                    answerFilePaths.add(((MediaItem2) item).path);
                }
                pickedFilesTv.setText(getString(R.string.homework_files_picked, answerFilePaths.size()));
            }
        }, 5);
    }

    /** The student's answer: its text and the picked pictures, in one request. */
    public void sendAnswer() {
        String text = TextInputUtils.getText(answerTil);
        // At least the text or one file is needed; whitespace-only text with no files is rejected.
        if (text.trim().isEmpty() && answerFilePaths.isEmpty()) {
            DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.empty), getActivity(), R.color.red2);
            return;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        // The text is sent as it stands, even when blank and only files are sent.
        parts.add(MultipartBody.Part.createFormData("answers", text));
        for (int i = 0; i < answerFilePaths.size(); i++) {
            // Files are sent as indexed parts named files[0], files[1] and so on.
            parts.add(DialogUtils.createFilePartFromPath(answerFilePaths.get(i), "files[" + i + "]"));
        }
        Call<GeneralResponse> call = ApiClient.getService().homworkStudentUploadSubjectiveType(courseData.getId(), homework.getId(),
                DialogUtils.createTextBody("subjective"), parts);
        userViewModel.getEditSettingAndContactsResponce(getActivity(), call, this);
    }

    /** The instructor's grade for the submission opened, with an optional note. */
    public void sendGrade() {
        ArrayList<TextInputLayout> required = new ArrayList<>();
        required.add(gradeTil);
        // Any earlier error on the grade field is cleared before checking again.
        FormHelper.clearInputErrors(required);
        // Only the grade is required; the note may be empty. Both go out as text without being
        // parsed.
        if (!FormHelper.isNotEmpty(gradeTil)) {
            gradeTil.setError(getString(R.string.empty));
            return;
        }
        // submissionDatum is used without a check; the grade button sits in gradePart, which shows
        // only when submissionDatum is set.
        Call<GeneralResponse> call = ApiClient.getService().homworkInstractorAddStudentScoreType(courseData.getId(), homework.getId(),
                submissionDatum.getStudent().getId(), TextInputUtils.getText(noteTil), TextInputUtils.getText(gradeTil));
        userViewModel.getEditSettingAndContactsResponce(getActivity(), call, this);
    }

    @Override
    public void onRetry() {
        loadHomework();
    }
}
