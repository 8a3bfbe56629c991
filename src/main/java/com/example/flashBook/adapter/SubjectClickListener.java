/*
 * Opens the units screen for the tapped subject, passing the subject and the adapter's questions
 * bank as serializable extras in a new bundle.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

import app.util.SubjectDatum;

public final class SubjectClickListener implements View.OnClickListener {

    public final SubjectsAdapter adapter;
    public final int position;

    public SubjectClickListener(SubjectsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The subject is read at click time, using the position captured at construction.
        SubjectDatum subjectDatum = adapter.subjects.get(position);
        Bundle bundle = new Bundle();
        // The key spellings are used exactly as written, and must match the names used to read
        // them back.
        bundle.putSerializable("QuesionsBankSubjectDatumObject", subjectDatum);
        bundle.putSerializable("QuesionsBankDatumObject", adapter.questionsBank);
        adapter.navigator.navigate(R.id.subjectUnitsFragment, bundle, null);
    }
}
