/*
 * Item-click listener for AllPeopleFragment that turns on search mode, resets scrollOffset to 0
 * and calls loadPeople(1).
 */
package app.util;

import android.view.View;
import android.widget.AdapterView;

import com.example.flashbook.view.fragment.HomeCycle.AllPeopleFragment;

public final class PeopleItemClickListener implements AdapterView.OnItemClickListener {
    public final AllPeopleFragment fragment;

    public PeopleItemClickListener(AllPeopleFragment allPeopleFragment) {
        this.fragment = allPeopleFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The clicked view, position and id are ignored, so every item triggers the same reload.
        AllPeopleFragment allPeopleFragment = this.fragment;
        allPeopleFragment.searchMode = true;
        allPeopleFragment.scrollOffset = 0;
        allPeopleFragment.loadPeople(1);
    }
}
