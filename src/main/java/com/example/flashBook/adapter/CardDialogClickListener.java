/*
 * Handles the confirm button of a card dialog by mapping the stored action string to a post action
 * on the adapter's listener, passing the card at the stored position.
 */
package com.example.flashbook.adapter;

import android.content.DialogInterface;
import android.widget.EditText;

public final class CardDialogClickListener implements DialogInterface.OnClickListener {
  public final AllCardsAdapter2 adapter;

  public final String action;

  public final int position;

  public final EditText reportInput;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    String str = "report";
    // Matching ignores case: "rejectJion" sends "removed", "report" sends "report" with the typed
    // text, and any other action falls through to "delete" with an empty text.
    if (this.action.equalsIgnoreCase("rejectJion")) {
      AllCardsAdapter2 allCardsAdapter2 = this.adapter;
      allCardsAdapter2.listener.onPostAction("removed", this.position, allCardsAdapter2.cards.get(this.position), "");
    } else if (this.action.equalsIgnoreCase(str)) {
      // The reported flag only moves from 0 to 1 here, and reportInput is read only in this
      // branch, so the other actions never touch it.
      if (this.adapter.cards.get(this.position).getUserReported().intValue() == 0)
        this.adapter.cards.get(this.position).setUserReported(1);
      String report = this.reportInput.getText().toString();
      AllCardsAdapter2 allCardsAdapter2 = this.adapter;
      allCardsAdapter2.listener.onPostAction(str, this.position, allCardsAdapter2.cards.get(this.position), report);
    } else {
      AllCardsAdapter2 allCardsAdapter2 = this.adapter;
      allCardsAdapter2.listener.onPostAction("delete", this.position, allCardsAdapter2.cards.get(this.position), "");
    }
  }

  public CardDialogClickListener(AllCardsAdapter2 adapter, String action, int position, EditText reportInput) {
    this.adapter = adapter;
    this.action = action;
    this.position = position;
    this.reportInput = reportInput;
  }
}
