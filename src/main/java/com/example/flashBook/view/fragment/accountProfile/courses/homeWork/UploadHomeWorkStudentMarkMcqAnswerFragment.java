/*
 * Shows one multiple-choice homework a question at a time, collects the answers and submits them,
 * or shows the mark when the homework is graded or the viewer is the course's instructor. onCreate
 * registers the observers for the homework data and for the upload result; onCreateView requests
 * the homework data and creates the McqAnswersAdapter over questionList. Navigation keeps a
 * 1-based currentQuestion, and showCurrentQuestion copies that one question from homeworkData into
 * questionList, so homeworkData, which this class does not assign, must be set before either the
 * buttons or showCurrentQuestion are used. Submitting sends all answers at once as a JSON string,
 * and onUploadSuccess returns to the previous screen.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.homeWork;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.viewModel.CourcesVideosViewModel;
import com.example.flashbook.view.viewModel.ViewModelUser;
import com.google.gson.Gson;

import java.util.ArrayList;

import app.util.BaseFragment;
import app.util.BackHandler;
import app.util.CourseData;
import app.util.CourseOwnershipChecker;
import app.util.EnvironmentGuard;
import app.util.FormHelper;
import app.util.GeneralResponse;
import app.util.GroupItem;
import app.util.HomeworkDataObserver;
import app.util.HomeworkItemData;
import app.util.HomeworkSettings;
import app.util.McqAnswersAdapter;
import app.util.DialogUtils;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.util.ApiClient;
import app.util.PrefsHelper;
import app.util.QuestionPayload;
import app.util.QuizAnswer;
import app.util.HomeworkSubmission;
import app.util.UploadResultObserver;
import app.util.UserData;

import retrofit2.Call;

public class UploadHomeWorkStudentMarkMcqAnswerFragment extends BaseFragment
        implements BackHandler{

    @BindView(R.id.fragment_add_course_home_work_student_mark_answer_rv)
    public RecyclerView fragmentAddCourseHomeWorkStudentMarkAnswerRv;
    @BindView(R.id.fragment_add_course_home_work_student_mark_answer_submit_btu)
    public LinearLayout fragmentAddCourseHomeWorkStudentMarkAnswerSubmitBtu;
    @BindView(R.id.fragment_add_course_home_work_student_mark_answer_results_tv)
    public TextView fragmentAddCourseHomeWorkStudentMarkAnswerResultsTv;
    @BindView(R.id.fragment_add_course_home_work_student_mark_answer_next_and_preview_ly)
    public CardView fragmentAddCourseHomeWorkStudentMarkAnswerNextAndPreviewLy;
    @BindView(R.id.fragment_add_course_home_work_student_mark_answer_sr_refresh)
    public SwipeRefreshLayout fragmentAddCourseHomeWorkStudentMarkAnswerSrRefresh;
    @BindView(R.id.fragment_add_course_home_work_student_mark_answer_preview_btn)
    public TextView fragmentAddCourseHomeWorkStudentMarkAnswerPreviewBtn;
    @BindView(R.id.fragment_add_course_home_work_student_mark_answer_next_btn)
    public TextView fragmentAddCourseHomeWorkStudentMarkAnswerNextBtn;
    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;

    public CourcesVideosViewModel videosViewModel;
    public CourseData courseData;
    public HomeworkSettings homework;
    public NavController imageLoader;
    public UserData userSession;
    /**
     * Optional argument. When present, the data request carries its student id and the result line
     * shows its score; when absent, an empty id is sent and the homework's own mark is shown.
     */
    public HomeworkSubmission submissionDatum;
    public HomeworkItemData homeworkData;
    public ViewModelUser userViewModel;

    /**
     * Holds at most the one question on screen. The adapter wraps this same list instance, so
     * clearing it, adding to it and notifying the adapter is how the page changes.
     */
    public ArrayList<GroupItem> questionList = new ArrayList<>();
    /**
     * 1-based number of the question shown; showCurrentQuestion reads index currentQuestion - 1,
     * so it needs a value of at least 1.
     */
    public int currentQuestion = 0;
    public McqAnswersAdapter answersAdapter;

    @OnClick({R.id.fragment_add_course_home_work_student_mark_answer_submit_btu,
            R.id.fragment_add_course_home_work_student_mark_answer_next_btn,
            R.id.fragment_add_course_home_work_student_mark_answer_preview_btn,
            R.id.fragment_add_course_home_work_back_btn})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.fragment_add_course_home_work_student_mark_answer_submit_btu:

                // Submitting needs an answer for every question and the last question on screen.
                // Example: with 5 questions and 5 answers it uploads only when currentQuestion is
                // 5; at 4 it shows the warning.
                if (homeworkData.getData().getQuestions().size() == answersAdapter.answers.size() &&
                        homeworkData.getData().getQuestions().size() == currentQuestion) {
                    FormHelper.clearInputErrors(new ArrayList<>());


                    QuestionPayload question = new QuestionPayload();
                    question.setTypeMcq();
                    ArrayList<QuizAnswer> submittedAnswers = new ArrayList<>();
                    submittedAnswers.addAll(answersAdapter.answers);

                    Gson gson = new Gson();
                    // The answers are copied into a new list and sent as one Gson JSON string with
                    // type "mcq".
                    Call<GeneralResponse> postCall = ApiClient.getService().uploadMcqHomework(courseData.getId(), homework.getId(),
                            "mcq", String.valueOf(gson.toJson(submittedAnswers)));
                    // The result arrives through the observer on userViewModel registered in
                    // onCreate, which is given this fragment.
                    userViewModel.getEditSettingAndContactsResponce(getActivity(), postCall, this);
                } else {
                    String alertt = getString(R.string.must_answer_all_questions_first);
                    DialogUtils.showCookieBar(getString(R.string.warning), alertt, getActivity(), R.color.red2);

                }


                break;

            case R.id.fragment_add_course_home_work_student_mark_answer_next_btn:

                // check whether the current question has been answered
                boolean studentQuestionsSatisfy = false;
                // Checks the answer stored for the question on screen at index currentQuestion -
                // 1. Example: at question 3 with 3 answers it reads answers.get(2) and passes only
                // if that text is non-empty.
                if (answersAdapter.answers.size() > 0 && answersAdapter.answers.size() >= currentQuestion) {
                    QuizAnswer lastqui = answersAdapter.answers.get(currentQuestion - 1);
                    String answerTxt = lastqui.getAnswer();
                    if (answerTxt.length() > 0) {
                        studentQuestionsSatisfy = true;
                    }
                }

                // A graded homework (state 1) moves on without an answer, and so does an
                // instructor who owns the course; everyone else is stopped with a warning.
                if (!studentQuestionsSatisfy && homework.getState() != 1) {
                    String alertt = getString(R.string.must_answer_this_question_first);
                    if ("instructor".equalsIgnoreCase(userSession.getUserType())) {
                        String userId = userSession.getUserId();
                        if (CourseOwnershipChecker.isOwner(courseData, userId)) {
                            studentQuestionsSatisfy = true;
                        }
                    }
                    if (!studentQuestionsSatisfy) {
                        DialogUtils.showCookieBar(getString(R.string.warning), alertt, getActivity(), R.color.red2);
                        return;

                    }
                }


                // Advances only while questions remain; on the last one it just redraws the same
                // question.
                if (homeworkData.getData().getQuestions().size() > currentQuestion) {
                    currentQuestion++;
                    answersAdapter.questionNumber = currentQuestion;
                    showCurrentQuestion();
                } else {
                    showCurrentQuestion();
                }

                break;

            case R.id.fragment_add_course_home_work_student_mark_answer_preview_btn:
                // Stops at question 1; going back there only redraws it.
                if (currentQuestion > 1) {
                    currentQuestion--;
                    answersAdapter.questionNumber = currentQuestion;
                    showCurrentQuestion();
                } else {
                    showCurrentQuestion();
                }

                break;

            case R.id.fragment_add_course_home_work_back_btn:
                // This class declares no onBackPressed of its own, so the base class handles it.
                super.onBackPressed();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videosViewModel = new ViewModelProvider(this).get(CourcesVideosViewModel.class);
        userViewModel = new ViewModelProvider(this).get(ViewModelUser.class);
        // Both observers use this fragment as lifecycle owner. They are added once for each
        // fragment instance.
        userViewModel.makegetEditSettingAndContactsResponce().observe(this, new UploadResultObserver(this));
        videosViewModel.makeGetHomworkDataResponce().observe(this, new HomeworkDataObserver(this));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (getArguments() != null) {
            courseData = (CourseData) getArguments().getSerializable("courseData");
            homework = (HomeworkSettings) getArguments().getSerializable("homework");
            submissionDatum = (HomeworkSubmission) getArguments().getSerializable("submissionDatum");
        }

        View rootView = inflater.inflate(
                R.layout.fragment_add_course_home_work_student_mark_answer, container, false);
        ButterKnife.bind(this, rootView);
        setUpActivity();

        homeActivity.setNavVisibility("g");
        // Passed as the last argument of the homework data request and never changed.
        int cartGroupSize = 0;
        userSession = PrefsHelper.getUserData(getActivity());

        // graded homework or the course's own instructor: show the result instead of the submit button
        if (homework.getState() == 1 || ("instructor".equalsIgnoreCase(userSession.getUserType()) &&
                CourseOwnershipChecker.isOwner(courseData, userSession.getUserId()))) {
            fragmentAddCourseHomeWorkStudentMarkAnswerSubmitBtu.setVisibility(View.GONE);
            fragmentAddCourseHomeWorkStudentMarkAnswerResultsTv.setVisibility(View.VISIBLE);
            if (submissionDatum != null) {
                fragmentAddCourseHomeWorkStudentMarkAnswerResultsTv
                        .setText(submissionDatum.getScore() + " / " + homework.getMaxMarks() + "");

            } else {
                fragmentAddCourseHomeWorkStudentMarkAnswerResultsTv
                        .setText(homework.getMark() + " / " + homework.getMaxMarks() + "");
            }
        }

        boolean isSecured = (getActivity().getWindow().getAttributes().flags &
                WindowManager.LayoutParams.FLAG_SECURE) != 0;
        imageLoader = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        // The refresh indicator is switched on just before the homework data request is issued.
        fragmentAddCourseHomeWorkStudentMarkAnswerSrRefresh.setRefreshing(true);

        Call<HomeworkItemData> homeworkItemForStudentAndInstractor;
        // With no selected submission the request is sent with an empty student id.
        if (submissionDatum != null) {
            homeworkItemForStudentAndInstractor = ApiClient.getService().getHomworkItemForStudentAndInstractor(courseData.getId(),
                    homework.getId(), submissionDatum.getStudent().getId());
        } else {
            homeworkItemForStudentAndInstractor = ApiClient.getService().getHomworkItemForStudentAndInstractor(courseData.getId(),
                    homework.getId(), "");
        }

        videosViewModel.getHomworkDataResponce(getActivity(),
                homeworkItemForStudentAndInstractor, this, null, null, cartGroupSize);

        // environment checks: the first one that fails blocks the screen
        if (EnvironmentGuard.isTampered()) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());
        }
        else if (EnvironmentGuard.isRooted()) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());
        }
        else if (userSession.getProfileStatus() == 0 && homeActivity.securityMode == 1) {
            String alertt = getString(R.string.ContactWithAdmins) + " S I ";
            EnvironmentGuard.showBlockingAlert(getActivity(), alertt);
        }
        else if (EnvironmentGuard.isActivationInvalid(getActivity())) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());
        }
        else if (EnvironmentGuard.isVersionInvalid()) {
            EnvironmentGuard.blockAccess(getActivity(), getActivity());
        }
        else if (EnvironmentGuard.isEmulator()) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());
        }

        else if (EnvironmentGuard.isDeviceIdInvalid(getContext())) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());
        }
        else if (isSecured) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());
        }
        else if (EnvironmentGuard.isOverlayActive(getContext(), getClass())) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());
        }


        // One span gives a single-column list for the question on screen.
        GridLayoutManager allBooksListLayoutManager = new GridLayoutManager(getContext(), 1);
        fragmentAddCourseHomeWorkStudentMarkAnswerRv.setLayoutManager(allBooksListLayoutManager);

        // The adapter receives this fragment and the same questionList instance that
        // showCurrentQuestion refills.
        answersAdapter = new McqAnswersAdapter(questionList, imageLoader, getActivity(), getContext(),
                courseData, homework, userSession, this);

        fragmentAddCourseHomeWorkStudentMarkAnswerRv.setAdapter(answersAdapter);


        setUpActivity();
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Any exception from setUpActivity is ignored here so that resuming goes on.
        try {
            setUpActivity();
        } catch (Exception ex) {
        }
    }

    /**
     * With exactly one question nothing is changed here and questionList is not filled by this
     * method. With several, and currentQuestion within range, it shows the navigation card, hides
     * previous on the first question and next on the last, then puts only the current question in
     * questionList. Example: with 4 questions at currentQuestion 4, next is hidden, previous is
     * shown and questionList holds the question at index 3. With no questions nothing happens.
     */
    public final void showCurrentQuestion() {

        if (homeworkData.getData().getQuestions().size() == 1) {
            // a single question needs no navigation
        } else if (homeworkData.getData().getQuestions().size() > 1 && homeworkData.getData().getQuestions().size() >= currentQuestion) {
            fragmentAddCourseHomeWorkStudentMarkAnswerNextAndPreviewLy.setVisibility(View.VISIBLE);
            fragmentAddCourseHomeWorkStudentMarkAnswerNextBtn.setVisibility(View.VISIBLE);
            if(currentQuestion>1) {
                fragmentAddCourseHomeWorkStudentMarkAnswerPreviewBtn.setVisibility(View.VISIBLE);
            }
            if (homeworkData.getData().getQuestions().size() == (currentQuestion)) {//none left
                fragmentAddCourseHomeWorkStudentMarkAnswerNextBtn.setVisibility(View.GONE);
            }
            if (currentQuestion == 1) {//first one
                fragmentAddCourseHomeWorkStudentMarkAnswerPreviewBtn.setVisibility(View.GONE);
            }
            questionList.clear();
            questionList.add(homeworkData.getData().getQuestions().get(currentQuestion - 1));
            answersAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onRetry() {

    }

    /**
     * The answers were accepted: back to the homework list, where the homework now shows as
     * submitted (opening it again shows the mark).
     */
    public final void onUploadSuccess() {
        onBackPressed();
    }
}
