/*
 * Lets dialog code reach a FilePickerDialog through a weak reference, so holding this helper does
 * not keep the picker from being collected.
 */
package app.util;

import java.io.File;
import java.lang.ref.WeakReference;

public final class FileChooserDialogHelper {
    static {
        new AttestSuccessListener(9);
        new AttestFailureListener(10);
    }

    public WeakReference<FilePickerDialog> chooserRef;

    public FileChooserDialogHelper(FilePickerDialog fileChooserDialog) {
        chooserRef = new WeakReference<>((FilePickerDialog)fileChooserDialog);
    }

    public final void dismissDialog(androidx.appcompat.app.e dialog) {
        // The weak reference is read directly, so the picker must still be alive when this runs.
        if (this.chooserRef.get().entries.size() > 0 && ((File)this.chooserRef.get().entries.get(0)).getName().equals("..")) {
            dialog.cancel();
        } else {
            dialog.cancel();
        }
    }
}
