/*
 * Reads the field at the captured position when tapped and navigates to the subjects screen,
 * passing the field as a Serializable argument.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

import app.util.ApiItem;

/**
 * Opens the subjects of the tapped field; the field goes as "QuesionsBankDatumObject", the key
 * SubjectsFragment reads.
 */
public final class QuestionsBankClickListener implements View.OnClickListener {

    public final QuestionsBankAdapter adapter;
    public final int position;

    public QuestionsBankClickListener(QuestionsBankAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The entry is read at tap time, not at bind, so it is whatever the shared list holds at
        // that index now.
        bundle.putSerializable("QuesionsBankDatumObject", (ApiItem) adapter.questions.get(position));
        adapter.navController.navigate(R.id.subjectsFragment, bundle, null);
    }
}
