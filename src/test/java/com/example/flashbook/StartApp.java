/*
 * Launches the launcher activity under Robolectric with native graphics and shows it as text and
 * as an image, then does the same for the one activity it starts next, if any. start builds the
 * splash screen, advances the main looper's clock so timed navigation can run, and picks up the
 * Intent that Robolectric recorded instead of launching it. show prints the visible view tree
 * through print, then draws the window's decor view into a bitmap and writes it as a PNG.
 */
package com.example.flashbook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.flashbook.view.activity.SplashCycleActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): starts the backend stand-in, launches
 * the launcher activity, prints what each screen shows and saves it as a PNG under target/screens,
 * then follows the app to the next screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends BackendTest {

    @Test
    public void start() throws Exception {
        // server is inherited from BackendTest; printing its URL shows where the app's requests go
        // for this run.
        System.out.println("== Backend stand-in at " + server.url());
        Activity activity = Robolectric.buildActivity(SplashCycleActivity.class).setup().get();
        show(activity, 1);
        // The main looper is paused under Robolectric, so delayed tasks posted by the splash only
        // run when its clock is moved; 3 seconds covers them, and without this no next activity
        // would be recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Robolectric records started activities rather than opening them; this pops the first
        // one, or null when the splash started nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            // The target class is loaded by name from the Intent's component so the second
            // activity can be built with that same Intent and its extras.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity second = Robolectric.buildActivity(type, next).setup().get();
            // Runs the tasks the second activity posted during setup so its screen is filled in
            // before it is printed and drawn.
            shadowOf(Looper.getMainLooper()).idle();
            show(second, 2);
        }
    }

    private static void show(Activity activity, int step) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== Screen " + step + ": " + activity.getClass().getSimpleName());
        print(root, "  ");
        // createBitmap rejects a zero width or height, so an unmeasured root still yields a 1 by 1
        // image instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example step 1 of the splash gives screen-1-SplashCycleActivity.png; a later run
        // overwrites the file of the same step and screen.
        File png = new File(dir, "screen-" + step + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id report NO_ID, which is negative, so they get an empty name instead
        // of a resource lookup.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        // A text view with text prints its class, id and text; any other view prints only when it
        // has an id, but its children are still walked.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + ": " + ((TextView) view).getText());
        } else if (!id.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The same indent is passed down, so the printed tree is flat rather than nested.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
