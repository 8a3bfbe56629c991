/*
 * Stand-in for the storage-permission part of the file chooser library
 * (com.obsez.android.lib.filechooser), which no registry that this build can reach serves. The
 * app's file picker (app.util.FilePickerDialog and its helpers) only names the listener a.a_2,
 * by its minified name; a.a(...) asks for the permissions and answers that listener.
 */
package com.obsez.android.lib.filechooser.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

/** Checks runtime permissions and, where some are missing, asks the user for them. */
public final class a {

    private a() {
    }

    /** Told how a permission request ended. */
    public interface a_2 {
        /** The permissions held now (all asked for, or the part the user granted). */
        void a(String[] grantedPermissions);

        /** The user refused before: the app may explain why it asks. */
        void b();

        /** The user refused at least one permission. */
        void c();
    }

    /**
     * Answers at once when every permission is held; otherwise asks the user from the given
     * activity and answers when the user has chosen.
     */
    public static void a(Context context, a_2 listener, String... permissions) {
        boolean allHeld = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allHeld = false;
            }
        }
        if (allHeld) {
            listener.a(permissions);
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            listener.c();
            return;
        }
        Request request = new Request();
        request.listener = listener;
        request.permissions = permissions;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(request, "filechooser.permissions").commitNow();
    }

    /** A view-less fragment that asks for the permissions and receives the user's choice. */
    public static final class Request extends Fragment {
        a_2 listener;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                // Recreated by the system without its caller: nothing to answer.
                getParentFragmentManager().beginTransaction().remove(this).commit();
                return;
            }
            for (String permission : permissions) {
                if (shouldShowRequestPermissionRationale(permission)) {
                    listener.b();
                    break;
                }
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] asked, int[] results) {
            ArrayList<String> granted = new ArrayList<>();
            for (int i = 0; i < asked.length && i < results.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(asked[i]);
                }
            }
            if (!granted.isEmpty()) {
                listener.a(granted.toArray(new String[0]));
            }
            if (granted.size() < asked.length) {
                listener.c();
            }
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
