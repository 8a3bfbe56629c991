/*
 * Last step of creating an instructor homework: collects topic, description, due date, due time
 * and max marks, validates them and uploads through one of four Retrofit endpoints. The endpoint
 * is chosen from the type fields of the HomeWorkSubmission passed in as addQuizData. The date and
 * time pickers write formatted strings both into fields and into their text inputs, and
 * submitHomework sends those fields as text parts. onCreate subscribes HomeWorkStep3Observer to
 * the user view model's LiveData, and submitHomework hands the call to that view model, while
 * onRetry repeats the whole submission. A delete button asks for confirmation through a dialog,
 * and finishStep pops back to the video streaming screen.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.homeWork;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.viewModel.ViewModelUser;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.util.ApiClient;
import app.util.BackHandler;
import app.util.BaseFragment;
import app.util.CourseData;
import app.util.DeleteHomeworkClickListener;
import app.util.DismissDialogClickListener;
import app.util.DismissDialogListener3;
import com.wdullaer.materialdatetimepicker.Utils;
import app.util.EnvironmentGuard;
import app.util.FormHelper;
import app.util.GeneralResponse;
import app.util.HomeWorkStep3Observer;
import app.util.HomeWorkSubmission;
import app.util.DialogUtils;
import androidx.navigation.Navigation;
import app.util.PrefsHelper;
import app.util.TextInputUtils;
import app.util.UserData;

import okhttp3.MultipartBody;

import retrofit2.Call;

/**
 * Implements both picker listener interfaces so the dialogs opened in onClick report back to
 * onDateSet and onTimeSet on this fragment.
 */
public class AddAndEditeHomeWorkStep3Fragment extends BaseFragment implements BackHandler,
        DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    @BindView(R.id.fragment_add_and_edit_homework_step3_topic_til)
    public TextInputLayout fragmentAddAndEditHomeworkStep3TopicTil;

    @BindView(R.id.fragment_add_and_edit_homework_step3_til_descr)
    public TextInputLayout fragmentAddAndEditHomeworkStep3TilDescr;

    @BindView(R.id.fragment_add_and_edit_homework_step3_submission_date_til)
    public TextInputLayout fragmentAddAndEditHomeworkStep3SubmissionDateTil;

    @BindView(R.id.fragment_add_and_edit_homework_step3_max_marks_til)
    public TextInputLayout fragmentAddAndEditHomeworkStep3MaxMarksTil;

    @BindView(R.id.fragment_add_and_edit_homework_step3_submission_time_til)
    public TextInputLayout fragmentAddAndEditHomeworkStep3SubmissionTimeTil;

    @BindView(R.id.fragment_add_and_edit_homework_step3_simpleSwitchmake_public)
    public Switch fragmentAddAndEditHomeworkStep3SimpleSwitchmakePublic;
    /**
     * Stays null when inflation inside the try in onCreateView throws, and onCreateView still
     * returns it.
     */
    public View rootView;
    public CourseData courseData;
    /**
     * Its type fields decide which inputs are shown and which endpoint is used; setupHomeworkForm
     * and submitHomework dereference it without a null check.
     */
    public HomeWorkSubmission quizData;

    public ViewModelUser userViewModel;
    public UserData session;
    /**
     * Filled only by setupHomeworkForm for manually entered, non-subjective homework, and sent
     * only by the manual upload branch.
     */
    public String manualJson;
    /**
     * Each stays null until its picker reports a value; the matching text inputs are set to the
     * same strings at that moment.
     */
    public String date, time;
    public Gson gson;

    public AddAndEditeHomeWorkStep3Fragment() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }


    @OnClick({R.id.fragment_add_and_edit_homework_step3_back_btn, R.id.fragment_add_and_edit_homework_step3_delete_btn,
            R.id.fragment_add_and_edit_homework_step3_create_btu,
            R.id.fragment_add_and_edit_homework_step3_submission_date_edit_btn,
            R.id.fragment_add_and_edit_homework_step3_simpleSwitchmake_public,
            R.id.fragment_add_and_edit_homework_step3_submission_time_edit_btn
    })
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.fragment_add_and_edit_homework_step3_back_btn:
                onBackPressed();
                break;
            case R.id.fragment_add_and_edit_homework_step3_delete_btn:
                try {


                    // The positive button hands this fragment to DeleteHomeworkClickListener and
                    // the negative one dismisses the dialog; any exception while building or
                    // showing it is swallowed, so the screen simply shows no dialog.
                    AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                    alertDialog.setMessage(getActivity().getString(R.string.aree_you_sure_delete));
                    alertDialog.setCancelable(true);
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getActivity().getString(R.string.delete), new DeleteHomeworkClickListener(this));

                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getActivity().getString(R.string.cancel), new DismissDialogListener3(alertDialog));

                    alertDialog.show();

                } catch (Exception e) {

                }
                break;
            case R.id.fragment_add_and_edit_homework_step3_simpleSwitchmake_public:
                boolean publish = fragmentAddAndEditHomeworkStep3SimpleSwitchmakePublic.isChecked();
                break;
            case R.id.fragment_add_and_edit_homework_step3_create_btu:
                submitHomework();
                break;
            case R.id.fragment_add_and_edit_homework_step3_submission_date_edit_btn:
                final Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePicker = DatePickerDialog.newInstance(
                        this,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)

                );
                // Fills 13 slots at two-day steps around today: i = -6 gives days[0] twelve days
                // back, i = 0 gives days[6] today, and i = 6 gives days[12] twelve days ahead.
                Calendar[] days = new Calendar[13];

                for (int i = -6; i < 7; i++) {
                    Calendar day = Calendar.getInstance();
                    day.add(Calendar.DAY_OF_MONTH, i * 2);
                    days[i + 6] = day;
                }
                // earliest selectable date: tomorrow
                Calendar tomorrow = Calendar.getInstance();
                // Calendar is lenient by default, so adding one to the last day of a month rolls
                // into the first day of the next month instead of failing.
                tomorrow.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
                Calendar minDate = (Calendar) tomorrow.clone();
                // The clone is trimmed to the start of its day, so tomorrow is selectable from its
                // first moment.
                Utils.trimToMidnight(minDate);
                datePicker.setMinDate(minDate);
                // latest selectable date: four years ahead
                Calendar farTomorrow = Calendar.getInstance();
                // Moves the year forward by four, keeping month and day; the bound is trimmed like
                // minDate before being set.
                farTomorrow.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 4);
                Calendar maxDate = (Calendar) farTomorrow.clone();
                Utils.trimToMidnight(maxDate);
                datePicker.setMaxDate(maxDate);
                datePicker.show(getFragmentManager(), "Datepickerdialog");
                break;
            case R.id.fragment_add_and_edit_homework_step3_submission_time_edit_btn:
                Calendar now = Calendar.getInstance();
                Calendar today = Calendar.getInstance();
                // The time picker opens at the current hour and minute, in 12- or 24-hour style
                // according to the device setting.
                TimePickerDialog tpd = TimePickerDialog.newInstance(AddAndEditeHomeWorkStep3Fragment.this, now.get(Calendar.HOUR_OF_DAY),
                        now.get(Calendar.MINUTE),
                        DateFormat.is24HourFormat(getActivity()));
                tpd.show(getFragmentManager(), "TimePickerDialog");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is scoped to this fragment, and the observer uses the fragment as
        // lifecycle owner, so it is removed when this fragment is destroyed.
        userViewModel = new ViewModelProvider(this).get(ViewModelUser.class);
        //submit homework data
        userViewModel.makegetEditSettingAndContactsResponce().observe(this, new HomeWorkStep3Observer(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            courseData = (CourseData) getArguments().getSerializable("courseData");
            quizData = (HomeWorkSubmission) getArguments().getSerializable("addQuizData");


        }
        // Inflation, binding and setupHomeworkForm share one try, so an exception in any of them
        // is swallowed and setUpActivity still runs below.
        try {
            rootView = inflater.inflate(R.layout.fragment_add_and_edit_homework_step3, container, false);
            ButterKnife.bind(this, rootView);
            setupHomeworkForm();
        } catch (Exception e) {

        }

        setUpActivity();
        homeActivity.setNavVisibility("g");
        return rootView;

    }

    /**
     * Clears old errors, then checks the required inputs in a fixed order; the first empty one
     * shows a red cookie bar and returns without sending anything. After that it reads the texts,
     * builds a call for the homework type and hands it to userViewModel.
     */
    public void submitHomework() {


        ArrayList<Spinner> spinnerList = new ArrayList<>();
        ArrayList<TextInputLayout> tilList = new ArrayList<>();
        ArrayList<EditText> requiredEdits = new ArrayList<>();
        tilList.add(fragmentAddAndEditHomeworkStep3TopicTil);
        tilList.add(fragmentAddAndEditHomeworkStep3TilDescr);
        tilList.add(fragmentAddAndEditHomeworkStep3SubmissionDateTil);
        tilList.add(fragmentAddAndEditHomeworkStep3SubmissionTimeTil);
        tilList.add(fragmentAddAndEditHomeworkStep3MaxMarksTil);
        // Clearing first removes error marks left by an earlier failed attempt.
        FormHelper.clearInputErrors(tilList);
        if (!FormHelper.validateSpinners(spinnerList, requiredEdits, getString(R.string.empty))) {
            DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.empty), getActivity(), R.color.red2);
            return;
        }

        TextInputLayout fragment_add_quiz_step2Title = fragmentAddAndEditHomeworkStep3TopicTil;
        String msg = getString(R.string.invalid_title_required_field);
        if (!FormHelper.isNotEmpty(fragment_add_quiz_step2Title)) {
            DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_title_required_field), getActivity(), R.color.red2);

            return;
        }
        String max_mark;
//Description
        if (!"subjective".equalsIgnoreCase(quizData.getHomeWorkTypeChoose())) {
            TextInputLayout fragment_add_and_edit_homework_step3_til_descr = fragmentAddAndEditHomeworkStep3TilDescr;
            String msg2 = getString(R.string.invalid_description);
            if (!FormHelper.isNotEmpty(fragment_add_and_edit_homework_step3_til_descr)) {
                DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_description), getActivity(), R.color.red2);

                return;
            }

        }

        // Submission date

        TextInputLayout fragment_add_quiz_step1_date_til = fragmentAddAndEditHomeworkStep3SubmissionDateTil;
        String msg1 = getString(R.string.invalid_title_required_field);
        if (!FormHelper.isNotEmpty(fragment_add_quiz_step1_date_til)) {
            DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_submission_date_required), getActivity(), R.color.red2);

            return;
        }

        // Submission time
        TextInputLayout fragment_add_quiz_step1_time_til = fragmentAddAndEditHomeworkStep3SubmissionTimeTil;
        String msg2 = getString(R.string.invalid_title_required_field);
        if (!FormHelper.isNotEmpty(fragment_add_quiz_step1_time_til)) {
            DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_submission_time_required), getActivity(), R.color.red2);

            return;
        }
        // Max marks are required for subjective homework only
        if ("subjective".equalsIgnoreCase(quizData.getHomeWorkTypeChoose())) {

            TextInputLayout fragment_add_quiz_step1_marks_til = fragmentAddAndEditHomeworkStep3MaxMarksTil;
            String msg3 = getString(R.string.invalid_title_required_field);
            if (!FormHelper.isNotEmpty(fragment_add_quiz_step1_marks_til)) {
                DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_max_mark_required), getActivity(), R.color.red2);

                return;
            }

        }

        //Title
        String title = TextInputUtils.getText(fragmentAddAndEditHomeworkStep3TopicTil);
        // Description
        String description = TextInputUtils.getText(fragmentAddAndEditHomeworkStep3TilDescr);
        // Read for every type, but sent only by the subjective branch.
        max_mark = TextInputUtils.getText(fragmentAddAndEditHomeworkStep3MaxMarksTil);

        MultipartBody.Part file = null;
        // Only the first path becomes the single file part used by the pdf and Excel uploads; with
        // an empty list, file stays null. The list itself must not be null, since size() is called
        // on it.
        if (quizData.getHomeWorkFilePaths().size() > 0) {
            String path = quizData.getHomeWorkFilePaths().get(0);

            getActivity();
            file = DialogUtils.createFilePartFromPath(path, "file");
        }
        retrofit2.Call<GeneralResponse> call = null;
        // PDF answers
        if ("pdf".equalsIgnoreCase(quizData.getHomeWorkType())) {

            call = ApiClient.getService().mcqPdfInstractorUploadType(courseData.getCourseId(),
                    DialogUtils.createTextBody(title),
                    DialogUtils.createTextBody("pdf"),
                    DialogUtils.createTextBody(time),
                    DialogUtils.createTextBody(description),
                    DialogUtils.createTextBody(date),
                    DialogUtils.createTextBody(quizData.getPdfAnswersGson()),
                    file);

        }

        // Subjective homework: the subjective text replaces the description
        if ("subjective".equalsIgnoreCase(quizData.getHomeWorkTypeChoose())) {
            // For subjective homework the subjective text from the earlier step is sent in place
            // of the description input, and every file is attached, not just the first.
            description = quizData.getHomeWorkSubjectiveText();
            List<MultipartBody.Part> filesList = new ArrayList<>();

            for (int i = 0; i < quizData.getHomeWorkFilePaths().size(); i++) {
                String path = quizData.getHomeWorkFilePaths().get(i);
                // Each part gets an indexed name, e.g. two paths produce parts named files[0] and
                // files[1].
                String name = "files[" + i + "]";

                getActivity();
                filesList.add(DialogUtils.createFilePartFromPath(path, name));
            }
            call = ApiClient.getService().subjectiveInstractorUploadType(courseData.getCourseId(),
                    DialogUtils.createTextBody(title),
                    DialogUtils.createTextBody("subjective"),
                    DialogUtils.createTextBody(time),
                    DialogUtils.createTextBody(description),
                    DialogUtils.createTextBody(date),
                    DialogUtils.createTextBody(max_mark),
                    filesList
            );

        }


        // Excel answers
        if ("Excel".equalsIgnoreCase(quizData.getHomeWorkType())) {

            call = ApiClient.getService().mcqExcelInstractorUploadType(courseData.getCourseId(),

                    DialogUtils.createTextBody(title),
                    DialogUtils.createTextBody("excel"),
                    DialogUtils.createTextBody(time),
                    DialogUtils.createTextBody(description),
                    DialogUtils.createTextBody(date),
                    file);

        }
        // Manually entered answers
        if ("homeworkManually".equalsIgnoreCase(quizData.getHomeWorkType())) {
            // Manual answers are uploaded only when the choice is not subjective; otherwise the
            // subjective call built above is kept.
            if (!"subjective".equalsIgnoreCase(quizData.getHomeWorkTypeChoose())) {

                List<MultipartBody.Part> filesList = new ArrayList<>();

                for (int i = 0; i < quizData.getHomeWorkFilePaths().size(); i++) {
                    String path = quizData.getHomeWorkFilePaths().get(i);
                    // Same indexing as the subjective branch, but under the images field name,
                    // e.g. images[0], images[1].
                    String name = "images[" + i + "]";

                    getActivity();
                    filesList.add(DialogUtils.createFilePartFromPath(path, name));
                }
                call = ApiClient.getService().mcqManualInstractorUploadType(courseData.getCourseId(),

                        DialogUtils.createTextBody(title),
                        DialogUtils.createTextBody("mcq"),
                        DialogUtils.createTextBody(time),
                        DialogUtils.createTextBody(description),
                        DialogUtils.createTextBody(date),
                        DialogUtils.createTextBody(manualJson),
                        filesList);

            }
        }

        // The response arrives through the HomeWorkStep3Observer that onCreate attached to this
        // view model.
        userViewModel.getEditSettingAndContactsResponce(getActivity(), call, this);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        NumberFormat formatter = null;
        formatter = new DecimalFormat("00", new DecimalFormatSymbols(Locale.US));
        // The picker's month is zero-based, hence the +1; the result is MM/dd/yyyy with zero
        // padding, e.g. month 0, day 5 gives 01/05 followed by the year. Locale.US keeps the
        // digits ASCII on any device locale.
        date = formatter.format(Double.valueOf(monthOfYear + 1)) + "/" + formatter.format(Double.valueOf(dayOfMonth)) + "/" + String.valueOf(year);

        fragmentAddAndEditHomeworkStep3SubmissionDateTil.getEditText().setText(date);
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        NumberFormat formatter = null;
        formatter = new DecimalFormat("00", new DecimalFormatSymbols(Locale.US));
        // Always 24-hour HH:mm whatever the picker style, e.g. hour 9 and minute 5 give 09:05; the
        // seconds value is ignored.
        time =formatter.format(Double.valueOf(hourOfDay)) + ":" + formatter.format(Double.valueOf(minute)) ;
        fragmentAddAndEditHomeworkStep3SubmissionTimeTil.getEditText().setText(time);
    }

    /**
     * Runs from onCreateView after binding, so the bound layouts exist; it shows or hides inputs
     * by homework type and then runs the environment check chain.
     */
    public void setupHomeworkForm() {
        session = PrefsHelper.getUserData(getActivity());


        int flags = getActivity().getWindow().getAttributes().flags;
        boolean secure = (flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        // Subjective homework shows max marks instead of a description
        if ("subjective".equalsIgnoreCase(quizData.getHomeWorkTypeChoose())) {
            fragmentAddAndEditHomeworkStep3MaxMarksTil.setVisibility(View.VISIBLE);
            fragmentAddAndEditHomeworkStep3TilDescr.setVisibility(View.GONE);

        }
        else {

            try {

                if ("pdf".equalsIgnoreCase(quizData.getHomeWorkType())) {
                }
                if ("Excel".equalsIgnoreCase(quizData.getHomeWorkType())) {
                }
                // Manual answers are serialized to JSON for the upload
                if ("homeworkManually".equalsIgnoreCase(quizData.getHomeWorkType())) {
                    gson = new Gson();

                    // The assignments list is serialized here once, when the view is built, and
                    // sent later as the manual upload's JSON text part.
                    String assignments = gson.toJson(quizData.getAssignments());
                    manualJson = String.valueOf(assignments);
                    String quiz = gson.toJson(quizData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Ordered chain: root, emulator, the account-status message, then capture; only when none
        // of these match does setUpActivity run, followed by the remaining checks, where again
        // only the first match calls blockAccess.
        if (EnvironmentGuard.isRooted()) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());

        } else if (EnvironmentGuard.isEmulator()) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());
        }
        else if(session.getAccountStatus()==0 && homeActivity.securityMode==1){
            EnvironmentGuard.showBlockedMessage(getActivity(), getString(R.string.ContactWithAdmins)+" S I ");
        }
        else if (EnvironmentGuard.isCaptureActive(getActivity())) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());
        } else {
            setUpActivity();

            if (EnvironmentGuard.isDebuggerAttached()) {
                EnvironmentGuard.blockAccess(getActivity(), getActivity());
            } else if (EnvironmentGuard.isHooked()) {
                EnvironmentGuard.blockAccess(getContext(), getActivity());
            } else if (EnvironmentGuard.isDeveloperModeOn(getContext())) {
                EnvironmentGuard.blockAccess(getContext(), getActivity());
            } else if (secure) {
                EnvironmentGuard.blockAccess(getContext(), getActivity());
            } else if (EnvironmentGuard.isTampered(getContext(), getClass())) {
                EnvironmentGuard.blockAccess(getContext(), getActivity());
            }
        }

    }

    @Override
    public void onRetry() {
        // Repeats the full submission, including validation and rebuilding the call from the
        // current inputs.
        submitHomework();
    }

    /**
     * Leaves the homework steps for the course's content screen, whose homework tab lists the
     * homework just sent. Popping to a screen already on top does nothing, so a second call is
     * harmless.
     */
    public void finishStep() {
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).popBackStack(R.id.videoStreamingFragment, false);
    }

}
