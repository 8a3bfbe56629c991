/*
 * After deletion is confirmed, queues a delete request for the PDF at this position through the
 * adapter's pdfRepository. The item is then removed from the local list right away.
 */
package com.example.flashbook.adapter;

import android.content.DialogInterface;

import com.example.flashbook.data.api.ApiServices;

import app.util.ApiClient;
import app.util.GeneralResponse;

import retrofit2.Call;

public final class PdfDeleteDialogClickListener implements DialogInterface.OnClickListener {

    public final AllPdfListAdapter adapter;
    public final int position;

    public PdfDeleteDialogClickListener(AllPdfListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ApiServices service = ApiClient.getService();
        // The id is read before the item is removed; the auth header, token and mode come from the
        // adapter.
        Call<GeneralResponse> deleteCall = service.deletSelectedPdfitem(adapter.authHeader, adapter.userToken, adapter.mode, String.valueOf(adapter.pdfItems.get(position).getId()));
        adapter.pdfRepository.enqueue(deleteCall, adapter.activity);
        adapter.pdfItems.remove(position);
        adapter.notifyItemRemoved(position);
        // Rebinding all remaining rows binds the rows that moved up by one again, with their new
        // positions.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }
}
