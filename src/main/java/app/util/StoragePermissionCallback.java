/*
 * Reacts to the result of a storage permission request for a FilePickerDialog. a receives the
 * granted permissions and loads or refreshes the listing once the needed ones are present; c tells
 * the user the permissions were denied; b does nothing.
 */
package app.util;

import android.widget.Toast;

public final class StoragePermissionCallback implements com.obsez.android.lib.filechooser.permissions.a.a_2 {
    public final FilePickerDialog activity;

    public StoragePermissionCallback(FilePickerDialog activity) {
        this.activity = activity;
    }

    public final void a(String[] grantedPermissions) {
        boolean r = false;
        String[] permissions = grantedPermissions;
        int count = grantedPermissions.length;

        int index;
        String s;
        for(index = 0; index < count; ++index) {
            s = permissions[index];
            if (s.equals("android.permission.READ_EXTERNAL_STORAGE")) {
                r = true;
                break;
            }
        }

        // Read access is always needed, and write access too when the picker's writeRequired is
        // set; e.g. a grant of READ alone refreshes when writeRequired is false and does nothing
        // when it is true.
        if (r) {
            boolean w = false;
            if (this.activity.writeRequired) {
                permissions = grantedPermissions;
                count = grantedPermissions.length;

                for(index = 0; index < count; ++index) {
                    s = permissions[index];
                    if (s.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        w = true;
                        break;
                    }
                }
            } else {
                w = r;
            }

            if (w) {
                // Files load only while none are loaded yet; otherwise the existing list is just
                // redrawn.
                if (this.activity.loadedFiles.isEmpty()) {
                    this.activity.loadFiles();
                }

                this.activity.refreshView();
            }
        }

    }

    public final void b() {
    }

    public final void c() {
        // The 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.activity.context, "You denied the Read/Write permissions on SDCard.", 1).show();
    }
}
