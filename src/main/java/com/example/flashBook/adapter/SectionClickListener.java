/*
 * Hands a tap on a sub-section row to the static AllCourseSubSectionsAdapter.openSection, along
 * with the adapter and the position fixed at construction.
 */
package com.example.flashbook.adapter;

import android.view.View;

public final class SectionClickListener implements View.OnClickListener {
    public final AllCourseSubSectionsAdapter adapter;
    public final int position;

    public SectionClickListener(AllCourseSubSectionsAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public final void onClick(View v) {
        AllCourseSubSectionsAdapter.openSection(adapter, position);
    }
}
