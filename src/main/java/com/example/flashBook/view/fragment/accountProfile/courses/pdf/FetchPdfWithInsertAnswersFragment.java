/*
 * Loads a PDF homework for the signed-in user, shows a button that opens its first file and a
 * bottom sheet of answer rows, and sends either the student's answers or the instructor's scores.
 * onCreate registers observers on the two view models, and onCreateView reads the arguments and
 * starts loadHomework. bindHomework is static and takes the fragment. It uses the owner check, the
 * submission argument and the loaded state to decide which rows are editable, whether scores show,
 * and what the action button does. The answers list is handed to the adapter and later serialized
 * by sendAnswers and sendScores.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.pdf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.PdfAndInsertAnswerAdapter;
import com.example.flashbook.view.viewModel.CourcesVideosViewModel;
import com.example.flashbook.view.viewModel.ViewModelUser;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.util.ApiClient;
import app.util.AppConstants;
import app.util.BackHandler;
import app.util.BaseFragment;
import app.util.BottomSheetHider;
import app.util.CourseData;
import app.util.CourseOwnershipChecker;
import app.util.DialogUtils;
import app.util.FetchPdfResultObserver;
import app.util.GeneralResponse;
import app.util.HomeworkAnswer;
import app.util.HomeworkItemData;
import app.util.HomeworkSentObserver;
import app.util.HomeworkSettings;
import app.util.HomeworkSubmission;
import app.util.PrefsHelper;
import app.util.ScoreStore;
import app.util.UserData;
import retrofit2.Call;

/**
 * A PDF homework: its PDF file, and below it a sheet with one row per question where the student
 * picks A to E and submits. Once submitted, each row shows the score it earned. The course's
 * instructor opens a student's submission from the submissions list, changes scores (score dialog)
 * and saves them.
 * Arguments: "courseData", "homework", and "submissionDatum" when opened from the submissions.
 */
public class FetchPdfWithInsertAnswersFragment extends BaseFragment implements BackHandler, ScoreStore {

    public RecyclerView fragmentFetchWithInsertAnswersPdfHzRecycle;
    public TextView titleTv;
    public TextView scoreTv;
    public TextView openFileBtn;
    public TextView actionBtn;
    public BottomSheetBehavior sheetBehavior;

    public CourseData courseData;
    public HomeworkSettings homework;
    public HomeworkSubmission submissionDatum;
    public UserData session;
    public CourcesVideosViewModel videosViewModel;
    public ViewModelUser userViewModel;
    public PdfAndInsertAnswerAdapter answerAdapter;
    /**
     * Final, so the adapter built in bindHomework and the two send methods always share one list;
     * bindHomework clears and refills it rather than replacing it.
     */
    public final ArrayList<HomeworkAnswer> answers = new ArrayList<>();
    public Gson gson;
    public boolean isDataLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observers are registered here, with the fragment as lifecycle owner, so each
        // fragment registers them only once rather than once per view; the responses to
        // loadHomework and to both send calls arrive through them.
        videosViewModel = new ViewModelProvider(this).get(CourcesVideosViewModel.class);
        userViewModel = new ViewModelProvider(this).get(ViewModelUser.class);
        videosViewModel.makeGetHomworkDataResponce().observe(this, new FetchPdfResultObserver(this));
        userViewModel.makegetEditSettingAndContactsResponce().observe(this, new HomeworkSentObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // submissionDatum is present only when the fragment is opened from the submissions list;
        // when it is null, bindHomework never enters review mode.
        if (getArguments() != null) {
            courseData = (CourseData) getArguments().getSerializable("courseData");
            homework = (HomeworkSettings) getArguments().getSerializable("homework");
            submissionDatum = (HomeworkSubmission) getArguments().getSerializable("submissionDatum");
        }
        View view = inflater.inflate(R.layout.fragment_fetch_with_insert_answers_pdf, container, false);
        setUpActivity();
        homeActivity.setNavVisibility("g");
        session = PrefsHelper.getUserData(getActivity());

        titleTv = view.findViewById(R.id.fragment_fetch_with_insert_answers_pdf_title_tv);
        scoreTv = view.findViewById(R.id.fragment_fetch_with_insert_answers_pdf_score_tv);
        openFileBtn = view.findViewById(R.id.fragment_fetch_with_insert_answers_pdf_open_file_btn);
        actionBtn = view.findViewById(R.id.fragment_fetch_with_insert_answers_pdf_action_btn);
        fragmentFetchWithInsertAnswersPdfHzRecycle = view.findViewById(R.id.fragment_fetch_with_insert_answers_pdf_hz_recycle);
        fragmentFetchWithInsertAnswersPdfHzRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        view.findViewById(R.id.fragment_fetch_with_insert_answers_pdf_back_btn).setOnClickListener(v -> onBackPressed());
        titleTv.setText(homework.getName());

        // Starts as whatever the layout sets; bindHomework expands it once the homework has
        // loaded.
        sheetBehavior = BottomSheetBehavior.from(view.findViewById(R.id.fragment_fetch_with_insert_answers_pdf_sheet));
        sheetBehavior.addBottomSheetCallback(new BottomSheetHider(this, sheetBehavior));

        loadHomework();
        return view;
    }

    /** Asks for the homework (with the given student's answers when opened from a submission). */
    public void loadHomework() {
        // Without a submission an empty student id is sent; with one, the id of that submission's
        // student is sent.
        String studentId = submissionDatum != null ? submissionDatum.getStudent().getId() : "";
        Call<HomeworkItemData> call = ApiClient.getService().getHomworkItemForStudentAndInstractor(courseData.getId(), homework.getId(), studentId);
        videosViewModel.getHomworkDataResponce(getActivity(), call, this, null, null, 0);
    }

    /** The course's instructor is signed in. */
    public boolean isOwner() {
        // Both checks must pass: the user type must be instructor, and CourseOwnershipChecker must
        // match the signed-in user id to the course, so an instructor of another course is treated
        // as a viewer.
        return "instructor".equalsIgnoreCase(session.getUserType()) && CourseOwnershipChecker.isOwner(courseData, session.getUserId());
    }

    /**
     * Shows the loaded homework: the file to open, the answer rows (open to picking only for a
     * student who has not submitted yet, with scores once submitted or when the instructor reviews
     * a submission) and the button that sends them.
     */
    public static void bindHomework(FetchPdfWithInsertAnswersFragment fragment, HomeworkItemData item) {
        HomeworkSettings loaded = item.getData();
        // Returns without binding if the response carries no data or the view is already gone, for
        // example when the response arrives after the user has left.
        if (loaded == null || fragment.getView() == null) {
            return;
        }
        // Clearing before refilling keeps a repeated load, such as one from onRetry, from doubling
        // the rows.
        fragment.answers.clear();
        if (loaded.getPdfAnswers() != null) {
            fragment.answers.addAll(loaded.getPdfAnswers());
        }
        // The four cases: a student at state 0 gets editable rows without scores; a student at
        // state 1 gets read-only rows with scores; the owner with a submission reviews, with
        // scores shown and rows not editable; the owner without a submission sees read-only rows,
        // with scores only when state is 1.
        boolean owner = fragment.isOwner();
        boolean reviewing = owner && fragment.submissionDatum != null;
        boolean editable = !owner && loaded.getState() != 1;
        boolean showScores = loaded.getState() == 1 || reviewing;
        fragment.answerAdapter = new PdfAndInsertAnswerAdapter(fragment.homeActivity, fragment.answers, fragment.courseData,
                fragment.session, fragment, editable, showScores);
        fragment.fragmentFetchWithInsertAnswersPdfHzRecycle.setAdapter(fragment.answerAdapter);

        // Only the first file name is opened, appended to FILES_BASE_URL; with no files, or a null
        // list, the button is hidden.
        final List<String> files = loaded.getFiles();
        if (files != null && !files.isEmpty()) {
            fragment.openFileBtn.setVisibility(View.VISIBLE);
            fragment.openFileBtn.setOnClickListener(v -> DialogUtils.openChromeOrBrowser(fragment.getActivity(), AppConstants.FILES_BASE_URL + files.get(0)));
        } else {
            fragment.openFileBtn.setVisibility(View.GONE);
        }
        // The total shows only for a submitted homework that has a mark: mark 7 and max 10 give
        // the score string, a space, then "7 / 10".
        if (loaded.getState() == 1 && loaded.getMark() != null) {
            fragment.scoreTv.setVisibility(View.VISIBLE);
            fragment.scoreTv.setText(fragment.getString(R.string.score) + " " + loaded.getMark() + " / " + loaded.getMaxMarks());
        } else {
            fragment.scoreTv.setVisibility(View.GONE);
        }
        // editable and reviewing never both hold, since editable needs a non-owner and reviewing
        // needs an owner; when neither holds, the button is hidden.
        if (editable) {
            fragment.actionBtn.setVisibility(View.VISIBLE);
            fragment.actionBtn.setText(R.string.submit);
            fragment.actionBtn.setOnClickListener(v -> fragment.sendAnswers());
        } else if (reviewing) {
            fragment.actionBtn.setVisibility(View.VISIBLE);
            fragment.actionBtn.setText(R.string.homework_save_scores);
            fragment.actionBtn.setOnClickListener(v -> fragment.sendScores());
        } else {
            fragment.actionBtn.setVisibility(View.GONE);
        }
        fragment.sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /** The student's choices, once every question has one. */
    public void sendAnswers() {
        // A single question with a null or empty choice shows a warning and sends nothing; with an
        // empty list the loop passes and an empty JSON array is sent.
        for (HomeworkAnswer answer : answers) {
            if (answer.getChoice() == null || answer.getChoice().isEmpty()) {
                DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.must_answer_all_questions_first), getActivity(), R.color.red2);
                return;
            }
        }
        // The whole answers list goes as one JSON text part, with "pdf" as the upload type.
        Call<GeneralResponse> call = ApiClient.getService().homworkStudentUploadType(courseData.getId(), homework.getId(),
                DialogUtils.createTextBody(new Gson().toJson(answers)), DialogUtils.createTextBody("pdf"));
        // The result arrives through the HomeworkSentObserver registered in onCreate.
        userViewModel.getEditSettingAndContactsResponce(getActivity(), call, this);
    }

    /** The instructor's scores of this submission, and their sum as its grade. */
    public void sendScores() {
        // Scores are parsed one at a time: "2", "1.5" and a missing score add up to 3.5, because a
        // null or non-numeric score throws and is skipped.
        float total = 0;
        for (HomeworkAnswer answer : answers) {
            try {
                total += Float.parseFloat(answer.getScore());
            } catch (Exception notANumber) {
                // An answer without a score adds nothing.
            }
        }
        // Reached only through the save-scores button, which bindHomework shows only when
        // submissionDatum is set, so the submission's student can be read here.
        Call<GeneralResponse> call = ApiClient.getService().homworkInstractorAddStudentScoreType(courseData.getId(), homework.getId(),
                submissionDatum.getStudent().getId(), new Gson().toJson(answers), String.valueOf(total));
        userViewModel.getEditSettingAndContactsResponce(getActivity(), call, this);
    }

    @Override
    public void onRetry() {
        // Reloads the whole homework, and bindHomework then clears and rebuilds the rows.
        loadHomework();
    }
}
