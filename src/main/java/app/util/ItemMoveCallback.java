/*
 * An ItemTouchHelper uses this callback to allow drag by long press, with no swipe and vertical
 * moves only. onMove hands each hop's positions to the listener. onSelectedChanged and clearView
 * pick the section or lecture callback by the dragged holder's class; other holder classes are not
 * reported. The listener owns the list data, so it must reorder the data and notify the adapter
 * itself.
 */
package app.util;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.adapter.AllCourseSectionsAdapter;
import com.example.flashbook.adapter.AllCourseSubSectionsAdapter;

/**
 * Long-press drag of course rows (sections, or the lectures of one section), up and down only.
 * Moves and the picked-up and dropped rows are reported to the adapter.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {

    /** What the section and lecture adapters do while a row is dragged. */
    public interface Listener {
        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(AllCourseSectionsAdapter.ViewHolder viewHolder);

        void onRowClear(AllCourseSectionsAdapter.ViewHolder viewHolder);

        void onSubRowSelected(AllCourseSubSectionsAdapter.ViewHolder viewHolder);

        void onSubRowClear(AllCourseSubSectionsAdapter.ViewHolder viewHolder);
    }

    public final Listener adapter;

    public ItemMoveCallback(Listener adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The second argument, 0, gives no swipe directions, which matches isItemViewSwipeEnabled
        // returning false.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // This runs once per hop over a neighbouring row, not once per drag, so a long drag calls
        // onRowMoved several times. Returning true tells the helper the move was applied.
        adapter.onRowMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The helper also calls this with the idle state when a drag ends. The pick-up is reported
        // only for active states, and the drop is reported in clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof AllCourseSectionsAdapter.ViewHolder) {
                adapter.onRowSelected((AllCourseSectionsAdapter.ViewHolder) viewHolder);
            } else if (viewHolder instanceof AllCourseSubSectionsAdapter.ViewHolder) {
                adapter.onSubRowSelected((AllCourseSubSectionsAdapter.ViewHolder) viewHolder);
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Calling the superclass first resets the row's drag translation and elevation before the
        // listener restyles the dropped row.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof AllCourseSectionsAdapter.ViewHolder) {
            adapter.onRowClear((AllCourseSectionsAdapter.ViewHolder) viewHolder);
        } else if (viewHolder instanceof AllCourseSubSectionsAdapter.ViewHolder) {
            adapter.onSubRowClear((AllCourseSubSectionsAdapter.ViewHolder) viewHolder);
        }
    }
}
