/*
 * Handles the response to the post action last started in PostReactedFragment, using the
 * fragment's action and actionPosition to update its post list. On success, delete tags the post
 * deleteCard and report sets the user-reported flag, and both redraw every adapter row.
 * Unfavourite and update reload the posts instead. A failed response shows the no-result title,
 * and a null response is ignored.
 */
package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.adapter.AllCardsAdapter2;
import com.example.flashbook.view.fragment.HomeCycle.notification.PostReactedFragment;

public final class ResultObserver implements Observer {
    public final PostReactedFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        GeneralResponse generalResponse = (GeneralResponse) obj;
        if (generalResponse != null) {
            // Any exception raised here is caught and the response is dropped, for example an
            // actionPosition outside posts or a null action.
            try {
                PostReactedFragment postReactedFragment = this.fragment;
                if (generalResponse.isSuccess()) {
                    // delete is matched case-sensitively, while report uses equalsIgnoreCase.
                    // After a delete, the report and unfavourite checks still run but do not
                    // match.
                    if (postReactedFragment.action.equals("delete")) {
                        PostReactedFragment postReactedFragment2 = this.fragment;
                        ((FeedCard) postReactedFragment2.posts.get(postReactedFragment2.actionPosition)).groupTag = "deleteCard";
                        PostReactedFragment postReactedFragment3 = this.fragment;
                        AllCardsAdapter2 allCardsAdapter2 = postReactedFragment3.adapter;
                        allCardsAdapter2.notifyItemRangeChanged(0, allCardsAdapter2.getItemCount());
                    }
                    if (this.fragment.action.equalsIgnoreCase("report")) {
                        PostReactedFragment postReactedFragment4 = this.fragment;
                        // Only a flag of 0 is changed to 1; any other value is left as it is.
                        if (((FeedCard) postReactedFragment4.posts.get(postReactedFragment4.actionPosition)).getUserReported().intValue() == 0) {
                            PostReactedFragment postReactedFragment5 = this.fragment;
                            ((FeedCard) postReactedFragment5.posts.get(postReactedFragment5.actionPosition)).setUserReported(1);
                        }
                        PostReactedFragment postReactedFragment6 = this.fragment;
                        AllCardsAdapter2 allCardsAdapter22 = postReactedFragment6.adapter;
                        allCardsAdapter22.notifyItemRangeChanged(0, allCardsAdapter22.getItemCount());
                    } else if (this.fragment.action.equals("unfavourite") || this.fragment.action.equals("update")) {
                        // loadReactedPosts(0) fetches the posts again instead of editing the list
                        // locally.
                        this.fragment.loadReactedPosts(0);
                    }
                } else {
                    // A failed response shows noResultErrorTitle.
                    postReactedFragment.noResultErrorTitle.setVisibility(View.VISIBLE);
                }
            } catch (Exception unused) {
            }
        }
    }

    public ResultObserver(PostReactedFragment postReactedFragment) {
        this.fragment = postReactedFragment;
    }
}
