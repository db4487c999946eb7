/*
 * Robolectric tests that follow the user's path through the app: launcher, category, then a PDF or
 * the quiz. start runs an activity's lifecycle from an intent, category opens the sub-category
 * screen for a named category, and tap clicks a view and returns the intent it launched. That
 * intent is then asserted on, and often fed to the next start call, so each screen is reached with
 * exactly the extras the previous one produced.
 */
package com.telvenex.exampreparation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * setup() runs the lifecycle through resume, so layouts are inflated and click handlers bound
     * before a test touches them. A null intent stands for a plain launch.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static SubCategoryActivity category(String category) {
        Intent intent = new Intent().putExtra("Category", category);
        return start(SubCategoryActivity.class, intent);
    }

    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Takes the next recorded started intent off the shadow's queue; the result is null if the
        // click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherChoiceOpensItsCategory() {
        Intent intent = tap(start(MainActivity.class, null), R.id.math);
        assertEquals(SubCategoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("math", intent.getStringExtra("Category"));
    }

    @Test
    public void categoryTitlesItselfAndItsRows() {
        SubCategoryActivity physics = category("physics");
        assertEquals("Physics", physics.getTitle().toString());
        // Physics rows carry the category name ("Physics Set 10"), while MCQ rows show only the
        // set number ("Set 3").
        assertEquals("Physics Set 10", ((TextView) physics.findViewById(R.id.tv_set10)).getText().toString());
        SubCategoryActivity mcq = category("mcq");
        assertEquals("MCQ", mcq.getTitle().toString());
        assertEquals("Set 3", ((TextView) mcq.findViewById(R.id.tv_set3)).getText().toString());
    }

    @Test
    public void rowOpensItsPdfAfterTheAd() {
        // Each pair is a category name and the title its PDF screen is expected to show.
        String[][] cases = {{"math", "Math Q and A"}, {"physics", "Science Q and A"}};
        for (String[] c : cases) {
            SubCategoryActivity category = category(c[0]);
            // The toast count is recorded first so the test can prove rows one and two start their
            // activity without a toast, while row three shows the "Loading ads..." toast before
            // opening the PDF.
            int toasts = ShadowToast.shownToastCount();
            assertEquals("sub1", tap(category, R.id.sub1).getStringExtra("sub"));
            assertEquals("sub2", tap(category, R.id.sub2).getStringExtra("sub"));
            assertEquals(toasts, ShadowToast.shownToastCount());
            Intent intent = tap(category, R.id.sub3);
            assertEquals("Loading ads...", ShadowToast.getTextOfLatestToast());
            assertEquals(PdfActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("sub3", intent.getStringExtra("sub"));
            assertEquals(c[0], intent.getStringExtra("category"));
            // The PDF screen is started with the exact intent the row produced, so its title and
            // its page count of one both come from the row's "sub" and "category" extras.
            PdfActivity pdf = start(PdfActivity.class, intent);
            assertEquals(c[1], pdf.getTitle().toString());
            assertEquals(1, ((PDFView) pdf.findViewById(R.id.pdfView)).getPageCount());
        }
    }

    @Test
    public void mcqSetIsAnswered() {
        // In the MCQ category, a row opens the quiz instead of a PDF, and "mcq" travels as the
        // category extra.
        Intent intent = tap(category("mcq"), R.id.sub2);
        assertEquals(Mcq_Questions_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("sub2", intent.getStringExtra("sub"));
        assertEquals("mcq", intent.getStringExtra("category"));
        Mcq_Questions_Activity mcq = start(Mcq_Questions_Activity.class, intent);
        TextView question = mcq.findViewById(R.id.tv_question);
        TextView result = mcq.findViewById(R.id.tv_result);
        assertEquals("What is the square root of 144?", question.getText().toString());
        mcq.findViewById(R.id.option2).performClick();
        assertEquals("Correct", result.getText().toString());
        // Tapping a wrong option after the right one replaces "Correct", because verdicts are not
        // locked.
        mcq.findViewById(R.id.option1).performClick();
        assertEquals("Wrong, the right answer is 12", result.getText().toString());
        mcq.findViewById(R.id.next).performClick();
        assertEquals("Which gas do plants take in for photosynthesis?", question.getText().toString());
        assertEquals("", result.getText().toString());
        // The second next finishes the screen, which shows that set sub2 holds exactly two
        // questions.
        mcq.findViewById(R.id.next).performClick();
        assertTrue(mcq.isFinishing());
    }

    @Test
    public void arrowAndBackLeaveTheScreen() {
        // One intent serves both the PDF and quiz screens, so mcq.json must also hold a "sub1" set
        // or the quiz screen fails in onCreate.
        Intent set = new Intent().putExtra("sub", "sub1").putExtra("category", "math");
        Activity[] screens = {category("math"), start(PdfActivity.class, set), start(Mcq_Questions_Activity.class, set)};
        for (Activity screen : screens) {
            Toolbar toolbar = screen.findViewById(R.id.toolbar);
            // The navigation arrow is found by its type, ImageButton, rather than by id, and
            // clicking it must finish each screen.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
            assertTrue(screen.isFinishing());
        }
        SubCategoryActivity category = category("math");
        // The system back path is checked separately on a category screen.
        category.onBackPressed();
        assertTrue(category.isFinishing());
    }
}
