/*
 * Shows a group course's details screen with an embedded YouTube player and buttons that open the
 * phone dialer, Facebook, WhatsApp or Telegram, or go to the course edit screen. onCreateView
 * inflates the layout, stores the NavController in navigator and binds the views with ButterKnife.
 * It then registers the player with the fragment lifecycle, attaches a VideoPlayerCallback, and
 * runs a chain of EnvironmentGuard checks that call blockAccess on the first one that matches.
 * onClick needs navigator and the bound views, so clicks only work after onCreateView has run.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.groupCourse;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.util.BaseFragment;
import app.util.EnvironmentGuard;
import app.util.DialogUtils;
import androidx.navigation.Navigation;
import androidx.navigation.NavController;
import app.util.VideoPlayerCallback;

public class AboutGroupCoursesFragment extends BaseFragment {
    @BindView(R.id.fragment_course_details_youtube_player_view)
    public YouTubePlayerView fragmentCourseDetailsYoutubePlayerView;
    /**
     * Reassigned by the dial and WhatsApp branches just before each use, so no earlier value
     * carries over between clicks.
     */
    public String phoneNumber;

    /**
     * Set in onCreateView; the edit branch of onClick calls it, so a click before view creation
     * would find it null.
     */
    public NavController navigator;

    public AboutGroupCoursesFragment() {
    }

    /**
     * ButterKnife sends clicks from every listed view here once bind runs in onCreateView; the
     * player view is listed but has no case, so its clicks pass through the switch unchanged.
     */
    @OnClick({R.id.fragment_course_details_edit_btn, R.id.fragment_course_details_telegram_btn,
            R.id.fragment_course_details_facebook_btn, R.id.fragment_course_details_whatsapp_btn,
            R.id.fragment_course_details_contact_num_btn, R.id.fragment_course_details_back_btn,
            R.id.fragment_course_details_youtube_player_view
    })
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {

            case R.id.fragment_course_details_back_btn:
                onBackPressed();
                break;
            case R.id.fragment_course_details_contact_num_btn:
                phoneNumber = "+20 100 000 0000";
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in; the user
                // still has to place the call.
                String dial = "tel:" + phoneNumber;
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(dial));
                getActivity().startActivity(intent);
                break;
            case R.id.fragment_course_details_edit_btn:
                navigator.navigate(R.id.addCourseInfoFragment, null, null);
                break;
            case R.id.fragment_course_details_facebook_btn:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("fb://group/100000000000001")));
                } catch (Exception e) {
                    // Facebook app missing: open the group in the browser
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/groups/100000000000001?_rdc=1&_rdr")));
                    e.printStackTrace();

                }
                break;
            case R.id.fragment_course_details_whatsapp_btn:
                phoneNumber = "+20 100 000 0000";
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    String url = "whatsapp://send?phone=" + phoneNumber;
                    sendIntent.setData(Uri.parse(url));
                    getActivity().startActivity(sendIntent);
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Whatsapp not installed!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.fragment_course_details_telegram_btn:
                // An https link is handled by whichever app claims it, a browser or the Telegram
                // app.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://t.me/sample_channel")));
                break;


        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_about_groub_courses_details,
                container, false);
        Bundle bundle = getArguments();
        // Looks up the controller through the activity's nav host view, not through this fragment,
        // so the activity layout must contain nav_host_fragment.
        navigator = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        // Binding has to follow inflation, because @BindView and @OnClick are resolved against
        // rootView.
        ButterKnife.bind(this, rootView);
        setUpActivity();

        homeActivity.setNavVisibility("g");
        DialogUtils.showProgress(getActivity(), getActivity().getString(R.string.wait));
        // The player view is a lifecycle observer, so adding it lets the player react to this
        // fragment's lifecycle events.
        getLifecycle().addObserver(fragmentCourseDetailsYoutubePlayerView);

        // Tests a single bit: secure is true only when FLAG_SECURE is among the window's flags;
        // any other set flags do not affect the mask result.
        int flags = getActivity().getWindow().getAttributes().flags;
        boolean secure = (flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;

        fragmentCourseDetailsYoutubePlayerView
                .addYouTubePlayerListener(new VideoPlayerCallback(this));

            // The checks run in order and only the first match calls blockAccess; for example, a
            // rooted emulator is handled by the root branch and isEmulator is never asked.
            if (EnvironmentGuard.isRooted()) {
                EnvironmentGuard.blockAccess(getContext(), getActivity());

            } else if (EnvironmentGuard.isEmulator()) {
                EnvironmentGuard.blockAccess(getContext(), getActivity());
            } else if (EnvironmentGuard.isCaptureActive(getActivity())) {
                EnvironmentGuard.blockAccess(getContext(), getActivity());
            } else {
                // Reached only when root, emulator and capture checks all pass; the remaining
                // checks then run after setUpActivity.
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
        // The view is returned whatever the checks found; any blocking happens inside blockAccess
        // or showBlockedMessage.
        return rootView;

    }


}
