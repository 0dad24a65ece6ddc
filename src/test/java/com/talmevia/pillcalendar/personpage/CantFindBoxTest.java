/*
 * Robolectric test for the can't-find-box help screen. After sign-in it waits for the adapter to
 * hold one question from the backend and lays out the list so a row view holder exists. It then
 * checks that the row shows the first faq question and that a tap reveals its hidden answer.
 */
package com.talmevia.pillcalendar.personpage;

import static com.talmevia.pillcalendar.personpage.PersonPageTestSupport.signIn;
import static app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.ItemLabelBinding;
import backend.Backend;
import backend.PersonRoutes;
import com.google.gson.JsonObject;
import com.talmevia.pillcalendar.personpage.activity.CantFindBoxActivity;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CantFindBoxTest {
    @Test
    public void cantFindBoxShowsTheHelpQuestionAndItsAnswerOnTap() throws IOException {
        Backend backend = Backend.start();
        signIn(backend, "finder@example.com", "Finder");
        CantFindBoxActivity activity = Robolectric.buildActivity(CantFindBoxActivity.class).setup().get();
        // The list loads asynchronously, and exactly one item is expected: the first entry of the
        // backend's faq array.
        waitFor(() -> activity.getAdapter().getItemCount() == 1);
        RecyclerView list = activity.getBinding().recyclerView;
        // RecyclerView creates view holders only during layout, so without measure and layout the
        // lookup below returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ItemLabelBinding row = ((app.device.adapter.FaqAdapter.FaqViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
        JsonObject help = PersonRoutes.content().getAsJsonArray("faq").get(0).getAsJsonObject();
        assertEquals(help.get("feedbackQuestion").getAsString(), row.labelText.getText().toString());
        // The answer starts hidden, and the tap on the row root is what shows it.
        assertEquals(View.GONE, row.fontFitText.getVisibility());
        row.root.performClick();
        assertEquals(View.VISIBLE, row.fontFitText.getVisibility());
        assertEquals(help.get("detailContent").getAsString(), row.fontFitText.getText().toString());
    }
}
