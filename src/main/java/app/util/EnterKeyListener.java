package app.util;

import android.view.KeyEvent;
import android.view.View;

import com.example.flashbook.view.fragment.HomeCycle.AllPeopleFragment;

/**
 * Handles the Enter key press to trigger search.
 */
public final class EnterKeyListener implements View.OnKeyListener {

    public final AllPeopleFragment fragment;

    public EnterKeyListener(AllPeopleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Consumes Enter's key-down to start a fresh search: search mode on, offset reset to 0,
        // then loadPeople(1). Other keys (and Enter's key-up) pass through.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            fragment.searchMode = true;
            fragment.scrollOffset = 0;
            fragment.loadPeople(1);
            return true;
        }
        return false;
    }
}
