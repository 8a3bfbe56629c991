package app.util;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Binding of the course content screen (layout video_streaming_fragment): the player, the course
 * title, the five tabs with their indicator lines, the search box, the add button and the paged
 * list. VideoStreamingLayoutBinding fills it from the inflated layout.
 */
public abstract class VideoStreamingFragmentBinding2 extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView courseTitle;
    public final PlayerView videoPlayer;
    public final YouTubePlayerView youtubePlayerView;
    public final ImageView thumbnailImage;
    public final View videoOverlay;
    public final TextView courseDescription;
    public final TextView lecturesTabText;
    public final TextView lecturesTabIndicator;
    public final TextView studentsTabText;
    public final TextView studentsTabIndicator;
    public final TextView homeworkTabText;
    public final TextView homeworkTabIndicator;
    public final TextView discussionTabText;
    public final TextView discussionTabIndicator;
    public final TextView moreTabText;
    public final TextView moreTabIndicator;
    public final AutoCompleteTextView searchInput;
    public final ImageView searchButton;
    public final LinearLayout instructorActions;
    public final LinearLayout addSectionContainer;
    public final ExtendedFloatingActionButton addSectionFab;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout loadMoreProgress;
    public final LinearLayout noResultLayout;
    public final ProgressBar progressBar;
    public final View placeholderView;
    /** The first page's spinner, under the name the discussion observer uses. */
    public final ProgressBar loadingView;
    /** The empty-list layout, under the names the list observers use. */
    public final LinearLayout emptyStateView, emptyView;

    /**
     * views is the array ViewDataBinding.mapBindings builds, in the slot order of
     * VideoStreamingLayoutBinding.viewIdIndices (slot 0 is the root).
     */
    public VideoStreamingFragmentBinding2(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) views[0];
        this.courseTitle = (TextView) views[1];
        this.videoPlayer = (PlayerView) views[2];
        this.youtubePlayerView = (YouTubePlayerView) views[3];
        this.thumbnailImage = (ImageView) views[4];
        this.videoOverlay = (View) views[5];
        this.courseDescription = (TextView) views[6];
        this.lecturesTabText = (TextView) views[7];
        this.lecturesTabIndicator = (TextView) views[8];
        this.studentsTabText = (TextView) views[9];
        this.studentsTabIndicator = (TextView) views[10];
        this.homeworkTabText = (TextView) views[11];
        this.homeworkTabIndicator = (TextView) views[12];
        this.discussionTabText = (TextView) views[13];
        this.discussionTabIndicator = (TextView) views[14];
        this.moreTabText = (TextView) views[15];
        this.moreTabIndicator = (TextView) views[16];
        this.searchInput = (AutoCompleteTextView) views[17];
        this.searchButton = (ImageView) views[18];
        this.instructorActions = (LinearLayout) views[19];
        this.addSectionContainer = (LinearLayout) views[20];
        this.addSectionFab = (ExtendedFloatingActionButton) views[21];
        this.swipeRefreshLayout = (SwipeRefreshLayout) views[22];
        this.recyclerView = (RecyclerView) views[23];
        this.loadMoreProgress = (RelativeLayout) views[24];
        this.noResultLayout = (LinearLayout) views[25];
        this.progressBar = (ProgressBar) views[26];
        this.placeholderView = (View) views[27];
        this.loadingView = this.progressBar;
        this.emptyStateView = this.noResultLayout;
        this.emptyView = this.noResultLayout;
    }

    /**
     * Runs the pending bindings now (the screen calls it once after setting the lifecycle owner).
     */
    public void a() {
        executePendingBindings();
    }
}
