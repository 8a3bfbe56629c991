package app.util;

import com.example.flashbook.adapter.AllCourseSectionsAdapter;

import java.util.List;

/**
 * What the course lists (sections, lectures, reviews, discussions and answers) hand back to the
 * screen that shows them. Each screen implements only what it uses; the rest stay empty.
 */
public interface DiscussionService {
    /**
     * An action on one item, named by action ("deleteReview", "editCourseSection",
     * "addCourseReview", "openVideo", ...): text is the typed text or link, id the item's id,
     * extra a second value (a rate, a section id or a provider) and position the item's row.
     */
    void onItemAction(String text, String id, String action, String extra, int position);

    /** The owner touched a section's title: the screen may start dragging that row. */
    void onStartDrag(AllCourseSectionsAdapter.ViewHolder holder);

    /** A row was dragged from one position to another. */
    void onItemMove(int fromPosition, int toPosition);

    /** A list was reordered: key names what was sorted (a section id for its lectures). */
    void onSectionsChanged(String key, List ids);
}
