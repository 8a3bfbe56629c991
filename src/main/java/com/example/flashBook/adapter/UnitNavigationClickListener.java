/*
 * Opens allCardsFragment for one unit of QuestionsBankSubjectUnitsAdapter. It passes the unit's id
 * and the unit itself, the adapter's subject and bank objects, and "fromQuestionsBank" set to
 * "yes".
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

import app.util.QuestionsBankUnitDatum;

public final class UnitNavigationClickListener implements View.OnClickListener {
	public final QuestionsBankSubjectUnitsAdapter adapter;
	public final int position;

	public UnitNavigationClickListener(QuestionsBankSubjectUnitsAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {

		QuestionsBankUnitDatum currentUnit = adapter.units.get(position);

		// A fresh Bundle is built on each tap, so arguments from an earlier tap never carry into
		// this navigation.
		Bundle args = new Bundle();
		args.putString("unitId", currentUnit.getId());
		args.putSerializable("QuesionsBankSubjectDatumObject", adapter.subjectDatum);
		args.putSerializable("QuesionsBankDatumObject", adapter.bankDatum);
		args.putString("fromQuestionsBank", "yes");
		args.putSerializable("quesionsBankUnitPostCardsDatum", currentUnit);
		adapter.navController.navigate(R.id.allCardsFragment, args, null);
	}
}
