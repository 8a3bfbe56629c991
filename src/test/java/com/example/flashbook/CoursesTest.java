package com.example.flashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.HomeCycleActivity;
import com.example.flashbook.view.activity.UserCycleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefsHelper;
import backend.Store;

/**
 * Courses (issue 9) from the app's start. Every course job is reached through the Courses tab,
 * whose environment check trips under Robolectric (the device is seen as spoofed): the list
 * still loads behind the exit dialog, and the jobs behind it are not driven here.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest extends BackendTest {

    private HomeCycleActivity home(Store.User user) {
        signIn(user);
        HomeCycleActivity home = Robolectric.buildActivity(HomeCycleActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Store.Course course(Store.User owner, String title, int price, int discount) {
        Store.Course c = new Store.Course();
        c.id = server.store.nextId();
        c.ownerId = owner.id;
        c.title = title;
        c.price = price;
        c.discount = discount;
        c.currency = "EGP";
        server.store.courses.add(c);
        return c;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void coursesTabListsTheCoursesBehindTheGuardWhoseExitClosesTheApp() {
        Store.User teacher = account("tara@example.com", "secret123");
        teacher.userType = "instructor";
        course(teacher, "Algebra", 0, 0);
        course(teacher, "Biology", 200, 50);
        HomeCycleActivity home = home(account("mona@example.com", "secret123"));

        click(home.findViewById(R.id.coursesFragment));
        RecyclerView list = home.findViewById(R.id.Group_fragment_all_courses_rv);
        waitUntil("the courses", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View paid = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Algebra", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.course_card_title_tv));
        assertEquals("Biology", text(paid, R.id.course_card_title_tv));
        assertEquals("tara", text(paid, R.id.course_card_instructor_tv));
        assertEquals("EGP 150", text(paid, R.id.course_card_price_tv));
        assertEquals("EGP 200", text(paid, R.id.course_card_before_price_tv));

        AlertDialog guard = exitDialog(home);
        assertNotNull(guard);
        click(guard.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(home.isFinishing());
    }

    @Test
    public void aTokenTheServerNoLongerAcceptsSignsOutFromTheCoursesTab() {
        Store.User student = account("mona@example.com", "secret123");
        course(student, "Algebra", 0, 0);
        HomeCycleActivity home = home(student);
        server.store.tokens.values().remove(student);
        server.store.newToken(account("tara@example.com", "secret123"));

        click(home.findViewById(R.id.coursesFragment));
        Intent[] login = new Intent[1];
        waitUntil("the login side", () -> {
            for (Intent next = shadowOf(home).getNextStartedActivity(); next != null && login[0] == null;
                    next = shadowOf(home).getNextStartedActivity()) {
                if (next.getComponent() != null && UserCycleActivity.class.getName().equals(next.getComponent().getClassName())) {
                    login[0] = next;
                }
            }
            return login[0] != null;
        });
        assertTrue((login[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(PrefsHelper.getPrefString(home, "USER_TOKEN"));
        RecyclerView list = home.findViewById(R.id.Group_fragment_all_courses_rv);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
