package com.example.flashbook.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import app.util.DialogUtils;

public final class CardCopyTextClickListener implements View.OnClickListener {
  public final AllCardsAdapter2 adapter;

  public final int position;

  @Override
  public final void onClick(View view) {
    // showCards picks the side that is copied, the one shown: true (not flipped) copies the front
    // text and false the back. A toast follows either way.
    if (this.adapter.showCards) {
      int i = this.position;
      String str = this.adapter.cards.get(i).getFrontText();
      // The clip label is always the fixed string label, and the text goes in as plain text.
      ClipboardManager clipboard = (ClipboardManager)this.adapter.activity.getSystemService("clipboard");
      ClipData clip = ClipData.newPlainText("label", str);
      clipboard.setPrimaryClip(clip);
      DialogUtils.showToast(this.adapter.activity, "Text Copied");
    } else {
      String str = this.adapter.cards.get(this.position).getBackText();
      ClipboardManager clipboard = (ClipboardManager)this.adapter.activity.getSystemService("clipboard");
      ClipData clip = ClipData.newPlainText("label", str);
      clipboard.setPrimaryClip(clip);
      DialogUtils.showToast(this.adapter.activity, "Text Copied");
    }
  }

  public CardCopyTextClickListener(AllCardsAdapter2 adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
