package app.util;

import android.content.DialogInterface;
import android.widget.EditText;

import com.example.flashbook.adapter.AllCardsInFavorateAdapter;

/**
 * Positive button of a favourite card's report or delete dialog: sends "report" with the typed
 * reason, or "delete", for the card at position to the adapter's callback.
 */
public final class CardActionDialogListener implements DialogInterface.OnClickListener {
    public final AllCardsInFavorateAdapter adapter;
    public final String action;
    public final EditText reportInput;
    public final int position;

    public CardActionDialogListener(AllCardsInFavorateAdapter adapter, String action, EditText reportInput, int position) {
        this.adapter = adapter;
        this.action = action;
        this.reportInput = reportInput;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if ("report".equalsIgnoreCase(action)) {
            adapter.callback.onPostAction("report", position, adapter.cards.get(position), reportInput.getText().toString());
        } else {
            adapter.callback.onPostAction("delete", position, adapter.cards.get(position), "");
        }
    }
}
