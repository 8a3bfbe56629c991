/*
 * Copies one card's text from AllCardsInFavorateAdapter to the system clipboard as plain text and
 * confirms with a "Text Copied" toast.
 */
package com.example.flashbook.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.util.DialogUtils;

/**
 * زر نسخ المحتوى (النص) إلى الحافظة.
 * يعتمد على الوضع الحالي (active/inactive) لتحديد مصدر النص.
 */
public final class CopyClickListener implements View.OnClickListener {
	public final AllCardsInFavorateAdapter adapter;
	public final int position;

	public CopyClickListener(AllCardsInFavorateAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// When active is true the front text is copied, and when false the back text; the two
		// branches differ only in which text they read.
		if (adapter.active) {

			String copied = adapter.cards.get(position).getNormalFrontText();
			ClipboardManager clipboard = (ClipboardManager) adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("label", copied);
			// Setting the primary clip replaces whatever the clipboard held before.
			clipboard.setPrimaryClip(clip);
			DialogUtils.showToast(adapter.activity,"Text Copied");
		} else {

			String copied = adapter.cards.get(position).getNormalBackText();
			ClipboardManager clipboard = (ClipboardManager) adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("label", copied);
			clipboard.setPrimaryClip(clip);
			DialogUtils.showToast(adapter.activity,"Text Copied");


		}
	}
}
