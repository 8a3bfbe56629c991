/*
 * Reacts to a GeneralResponse delivered by LiveData to the course screen and, once the call has
 * succeeded, picks a follow-up step from the fragment's pendingAction string.
 */
package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.VideoStreamingFragment;

public final class CourseActionObserver implements Observer {
    public final VideoStreamingFragment fragment;


    @Override
    public final void onChanged(Object o) {
        GeneralResponse apiResponse2 = (GeneralResponse) o;
        if (apiResponse2 != null) {
            try {
                // Nothing runs on failure or when pendingAction is "rearangment". Names are
                // matched ignoring case, and a null pendingAction throws and is dropped by the
                // catch below.
                if (apiResponse2.isSuccess()&&!fragment.pendingAction.equalsIgnoreCase("rearangment")) {
                    if(fragment.pendingAction.equalsIgnoreCase("deleteCourse")){
                        // Back is pressed twice, so two screens are popped after a delete.
                        fragment.onBackPressed();
                        fragment.onBackPressed();
                    }else if(fragment.pendingAction.equalsIgnoreCase("addCourseStudent")||fragment.pendingAction.equalsIgnoreCase("addCourseDiscission")||fragment.pendingAction.equalsIgnoreCase("addCourseSection")){
                        fragment.loadTab(1);
                    }else if(fragment.pendingAction.equalsIgnoreCase("etitReview")){
                        VideoStreamingFragment videoStreamingFragment = fragment;
                        // The dialog gets the response data and the fragment's selectedPosition as
                        // it stands when the response arrives.
                        new ReviewDialog().show(videoStreamingFragment.getActivity(), apiResponse2.getData(), videoStreamingFragment, videoStreamingFragment.selectedPosition);
                    }

                }
            } catch (Exception ignored) {
            }
        }
    }

    public CourseActionObserver(VideoStreamingFragment videoStreamingFragment) {
        this.fragment = videoStreamingFragment;
    }
}
