/*
 * Loads one homework item so an instructor can score a subjective submission, then returns once
 * the score is saved. onCreate builds two fragment-scoped view models and attaches an
 * AddScoreObserver, which is given this fragment, and a HomeworkDataObserver to their LiveData.
 * onCreateView reads the course, the homework settings and an optional submission from the
 * arguments. It builds the Retrofit call for the item and hands it to the course view model, then
 * runs the environment checks. onAddSuccess leaves the screen with onBackPressed.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.homeWork;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.viewModel.CourcesVideosViewModel;
import com.example.flashbook.view.viewModel.ViewModelUser;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.AddScoreObserver;
import app.util.ApiClient;
import app.util.BackHandler;
import app.util.BaseFragment;
import app.util.CourseData;
import app.util.EnvironmentGuard;
import app.util.FormHelper;
import app.util.HomeworkDataObserver;
import app.util.HomeworkItemData;
import app.util.HomeworkSettings;
import androidx.navigation.Navigation;
import app.util.PrefsHelper;
import app.util.HomeworkSubmission;
import app.util.UserData;

import retrofit2.Call;

public class AddAndEditHomeWorkInstactorSubjectiveScoreFragment extends BaseFragment implements BackHandler {
    public CourcesVideosViewModel viewModel;
    /**
     * Loaded from PrefsHelper in onCreateView; its account status is one input of the check chain
     * there.
     */
    public UserData session;

    /**
     * courseData and homeworkData are dereferenced without a null check when the call is built, so
     * both arguments must be supplied.
     */
    public CourseData courseData;
    public HomeworkSettings homeworkData;
    /**
     * Optional: when absent, the item is requested with an empty submission id.
     */
    public HomeworkSubmission submissionDatum;

    static {
        new ArrayList<>();
        new ArrayList<>();
    }

    public AddAndEditHomeWorkInstactorSubjectiveScoreFragment() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this fragment, and their observers use the fragment as
        // lifecycle owner. They are therefore removed when the fragment is destroyed.
        viewModel = new ViewModelProvider(this).get(CourcesVideosViewModel.class);
        //get EditSettingAndContacts data for instractor
        ViewModelUser viewModelUser =  new ViewModelProvider(this).get(ViewModelUser.class);
        // AddScoreObserver receives this fragment, while HomeworkDataObserver is created with no
        // reference to it.
        viewModelUser.makegetEditSettingAndContactsResponce().observe(this, new AddScoreObserver(this));
        viewModel.makeGetHomworkDataResponce().observe(this, new HomeworkDataObserver());
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments all three fields stay null, and building the call below then fails on
        // courseData.
        if (getArguments() != null) {
            courseData = (CourseData) getArguments().getSerializable("courseData");
            homeworkData = (HomeworkSettings) getArguments().getSerializable("homework");
            submissionDatum = (HomeworkSubmission) getArguments().getSerializable("submissionDatum");
        }

        View rootView = inflater.inflate(
                R.layout.fragment_add_course_home_work_instactor_subjective_score,
                container, false);
        ButterKnife.bind(this, rootView);
        setUpActivity();
        homeActivity.setNavVisibility("g");
        session = PrefsHelper.getUserData(getActivity());
        setUpActivity();
        int flags = getActivity().getWindow().getAttributes().flags;
        boolean secure = (flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment);

        // update call by submissionId or empty id
        Call<HomeworkItemData> call=null;
        // Picks the request's third argument: with a submission its id selects it, otherwise it is
        // an empty string, e.g. course 5, homework 9 and no submission request (5, 9, ""). The
        // chosen call is then passed to the view model together with this fragment.
        if(submissionDatum!=null)
        {
             call = ApiClient.getService().
                    getHomworkItemForStudentAndInstractor(
                            courseData.getCourseId(),
                            homeworkData.getHomeworkId(),
                            submissionDatum.getSubmission().getId());

        }else {
             call = ApiClient.getService().
                    getHomworkItemForStudentAndInstractor(
                            courseData.getCourseId(),
                            homeworkData.getHomeworkId(),"");
        }

        //call api
        viewModel.getHomworkDataResponce(getActivity(),
                call,
                this,
                null,
                null,
                0);


        // Same ordered chain as in the other course screens, with one extra step: after the root
        // and emulator checks, an account status of 0 combined with securityMode 1 shows a blocked
        // message instead of calling blockAccess. setUpActivity runs at the end only when no check
        // matches.
        if (EnvironmentGuard.isRooted()) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());

        } else if (EnvironmentGuard.isEmulator()) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());
        }
        else if(session.getAccountStatus()==0 && homeActivity.securityMode==1){
            // The message is the localized ContactWithAdmins text with a fixed suffix appended.
            EnvironmentGuard.showBlockedMessage(getActivity(), getString(R.string.ContactWithAdmins)+" S I ");
        }
        else if (EnvironmentGuard.isCaptureActive(getActivity())) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());
        } else if (EnvironmentGuard.isDebuggerAttached()) {
            EnvironmentGuard.blockAccess(getActivity(), getActivity());
        } else if (EnvironmentGuard.isHooked()) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());
        } else if (EnvironmentGuard.isDeveloperModeOn(getContext())) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());
        } else if (secure) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());
        } else if (EnvironmentGuard.isTampered(getContext(), getClass())) {
            EnvironmentGuard.blockAccess(getContext(), getActivity());
        } else {
            setUpActivity();
        }

        return rootView;
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onRetry() {
        new ArrayList<>();
        // This list stays empty, so clearInputErrors receives no layouts to clear.
        ArrayList<TextInputLayout> tilList = new ArrayList<>();
        new ArrayList<>();
        FormHelper.clearInputErrors(tilList);
    }

    /**
     * The score was saved: back to the submissions.
     */
    public void onAddSuccess() {
        // Uses BaseFragment's back handling to return to the previous screen.
        onBackPressed();
    }

}
