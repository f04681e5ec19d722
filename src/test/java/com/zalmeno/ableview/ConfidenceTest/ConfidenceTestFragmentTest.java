/*
 * Checks the pupil confidence check screen, which ConfidenceTestFragment shows as a list of
 * true/false question cards. Each test logs in as the pupil, starts the main activity through
 * AppDriver and selects the drawer entry. It then reads the fragment's displayedQuestions to work
 * out which button on a card is the right or the wrong answer. The helpers scroll a card into view
 * before tapping, because the RecyclerView only has view holders for laid-out positions. The
 * second test checks that answers survive a redraw, reuse of a holder for another position, and
 * recreation from saved state.
 */
package com.zalmeno.ableview.ConfidenceTest;

import static com.zalmeno.ableview.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalmeno.ablecore.StandIn;
import com.zalmeno.ableview.AppDriver;
import com.zalmeno.ableview.R;
import com.zalmeno.digitallicence.DsatMainActivity;

import java.util.Arrays;
import java.util.HashSet;

import objects.AbleQuestion;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfidenceTestFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();
    private DsatMainActivity activity;
    private ConfidenceTestFragment test;

    @Before
    public void openPupilConfidenceCheck() throws Exception {
        AppDriver.logIn("pupil", "Pupil123");
        activity = AppDriver.start(null);
        AppDriver.select(activity, "Pupil Confidence Check");
        // The cast relies on select having idled the main looper after the drawer selection, so
        // the content frame already holds the confidence check fragment.
        test = (ConfidenceTestFragment) AppDriver.content(activity);
    }

    @Test
    public void moduleTestMarksARightAndAWrongAnswer() throws Exception {

        // The module's own questions (three asked of three), not those of its section's test.
        HashSet<String> asked = new HashSet<>();
        // The texts are compared as a set because only which three questions appear is checked
        // here, not their order.
        for (AbleQuestion question : test.displayedQuestions) asked.add(question.getText());
        assertEquals(new HashSet<>(Arrays.asList("Three random words make a good password.",
                "Your birthday is a strong password.",
                "You can tell a trusted adult if someone asks for your password.")), asked);

        // Exactly one card is expected to carry an explanation, and the right answer goes on
        // another card: explained 0 uses card 1, any other value uses card 0.
        int explained = explainedCard();
        View right = answer(test, explained == 0 ? 1 : 0, true);
        assertEquals(activity.getString(R.string.well_done), text(right, R.id.confidence_question_card_result_text));
        assertEquals(View.GONE, right.findViewById(R.id.confidence_question_card_question_explanation_frame).getVisibility());

        View wrong = answer(test, explained, false);
        assertEquals(activity.getString(R.string.wrong_answer), text(wrong, R.id.confidence_question_card_result_text));
        assertEquals("Birthdays are easy to find out.", text(wrong, R.id.confidence_question_card_question_explanation_text));
        assertEquals(View.VISIBLE, wrong.findViewById(R.id.confidence_question_card_question_explanation_frame).getVisibility());
        // After a wrong answer the card's buttons are disabled, so the choice cannot be changed.
        assertEquals(false, wrong.findViewById(R.id.confidence_question_card_true).isEnabled());
    }

    @Test
    public void answersStayWithTheirCardsWhenRedrawnRecycledOrRestored() throws Exception {
        int explained = explainedCard();
        int right = explained == 0 ? 1 : 0;
        answer(test, explained, false);
        answer(test, right, true);

        // Redrawn, the wrong card still shows its answer, locked.
        test.questionsAdapter.notifyDataSetChanged();
        // Scrolling and then idling lays out the holder at that position;
        // findViewHolderForAdapterPosition gives null for a position that is not laid out.
        test.recyclerView.scrollToPosition(explained);
        shadowOf(Looper.getMainLooper()).idle();
        View wrong = test.recyclerView.findViewHolderForAdapterPosition(explained).itemView;
        assertEquals(activity.getString(R.string.wrong_answer), text(wrong, R.id.confidence_question_card_result_text));
        assertEquals(false, wrong.findViewById(R.id.confidence_question_card_false).isEnabled());

        // Its card reused for the right answer shows the question again, not the explanation.
        test.questionsAdapter.onBindViewHolder((QuestionsAdapter.MyViewHolder) test.recyclerView.getChildViewHolder(wrong), right);
        // Binding the wrong card's holder to the right answer's position must reset the result
        // text and the visibilities, or the earlier binding's explanation would show on the reused
        // card.
        assertEquals(activity.getString(R.string.well_done), text(wrong, R.id.confidence_question_card_result_text));
        assertEquals(View.GONE, wrong.findViewById(R.id.confidence_question_card_question_explanation_frame).getVisibility());
        assertEquals(View.VISIBLE, wrong.findViewById(R.id.confidence_question_card_question_text).getVisibility());

        // Recreated from its saved state, the screen keeps its questions and answers.
        Fragment.SavedState state = activity.getSupportFragmentManager().saveFragmentInstanceState(test);
        // A new fragment with the same arguments and the saved state stands for the screen being
        // recreated; commitNow makes its views and displayedQuestions ready before the next line
        // reads them.
        ConfidenceTestFragment restored = new ConfidenceTestFragment();
        restored.setArguments(test.getArguments());
        restored.setInitialSavedState(state);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, restored).commitNow();
        AbleQuestion kept = restored.displayedQuestions.get(explained);
        assertEquals(test.displayedQuestions.get(explained).getText(), kept.getText());
        // The explained card got the wrong answer, so its selected text is the opposite of its
        // correct answer: an answer of "true" gives "False".
        assertEquals(kept.getAnswer().equalsIgnoreCase("true") ? "False" : "True", kept.getSelectedAnswerText());
    }

    /** The index of the one displayed question with an explanation. */
    private int explainedCard() {
        // The result stays -1 if no question has an explanation, and the loop keeps the last
        // match; the bound of 3 assumes three displayed questions.
        int explained = -1;
        for (int i = 0; i < 3; i++) if (test.displayedQuestions.get(i).getExplanationText() != null) explained = i;
        return explained;
    }

    /** Brings card i into view and taps its right (or wrong) answer; the card. */
    private static View answer(ConfidenceTestFragment test, int i, boolean right) {
        test.recyclerView.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        View card = test.recyclerView.findViewHolderForAdapterPosition(i).itemView;
        // isTrue == right picks the true button when the answer is true and a right answer is
        // wanted, or when the answer is false and a wrong one is wanted; for example, an answer of
        // "false" with right set taps the false button.
        boolean isTrue = test.displayedQuestions.get(i).getAnswer().equalsIgnoreCase("true");
        click(card.findViewById(isTrue == right ? R.id.confidence_question_card_true : R.id.confidence_question_card_false));
        return card;
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }
}
