/*
 * Shows a list of two-choice questions in cards and records what the user picks. onBindViewHolder
 * fills a card and, when an earlier attempt is stored for the question text, replays it by
 * clicking the matching button. Each holder's click listeners record the pick in three
 * adapter-wide maps: question text to question, question text to chosen text, and question to
 * correctness. In results mode the stored correctness drives a verdict, an icon and an optional
 * explanation, and the choice buttons are locked.
 */
package com.zalmeno.ableview.DigitalTest;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.AppData.AppData;
import com.zalmeno.ablecore.AppData.AppModule;
import com.zalmeno.ableview.DaggerBaseComponent;
import com.zalmeno.ableview.R;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import objects.AbleQuestion;

/**
 * Adapter for the questions
 */

public class LegacyQuestionsAdapter extends RecyclerView.Adapter<LegacyQuestionsAdapter.MyViewHolder>
{

	private List<AbleQuestion> questionsList;
	private Context mContext;
	/**
	 * Correctness per answered question, written by the choice listeners and read in results mode;
	 * getAnsweredQuestions hands out this same map.
	 */
	private HashMap<AbleQuestion, Boolean> answersMap;
	private boolean showResults;
	private SharedPreferences sharedPreferences;
	/**
	 * Chosen button text keyed by question text; setAttemptsMap lets a caller supply earlier picks
	 * before binding.
	 */
	private HashMap<String, String> attemptsMap;
	/**
	 * Question text to question, filled on each bind so a click listener, which sees only the
	 * card's title, can find its question; two questions with the same text share one entry.
	 */
	private HashMap<String, AbleQuestion> questionMap;
	/**
	 * Tint color string read once in the constructor and parsed with Color.parseColor on every
	 * bind, so it must be in a form that method accepts.
	 */
	private String color;
	/**
	 * Built from the component during field initialisation so it is ready when the constructor
	 * reads it; a later injection replaces only this field.
	 */
	@Inject
	Observable<AppData> appDataObservable = DaggerBaseComponent.builder()
			.appModule(new AppModule())
			.userModule(AbleApplication.getUserModule())
			.applicationModule(AbleApplication.getApplicationModule())
			.build()
			.getAppDataObservable();
	AppData appData;

	public LegacyQuestionsAdapter(Context mContext, List<AbleQuestion> questionsList, boolean showResults)
	{
		this.mContext = mContext;
		this.questionsList = questionsList;
		this.sharedPreferences = mContext.getSharedPreferences("textSize", Context.MODE_PRIVATE);
		this.answersMap = new HashMap<>();
		this.questionMap = new HashMap<>();
		this.attemptsMap = new HashMap<>();

		this.showResults = showResults;

		// get the color scheme
		appData = this.appDataObservable.blockingFirst();
		// appData was taken with blockingFirst, which waits on the calling thread for the first
		// emission; MyViewHolder later reads both appData and color, so holders depend on these
		// being set here.
		color = appData.getTintColor();
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// Inflated with attachToRoot false because the RecyclerView attaches the item itself.
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.digital_test_card_view, parent, false);

		return new MyViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position)
	{
		// get the question
		AbleQuestion question = questionsList.get(position);

		// Must happen before any replayed click below, because the listener looks the question up
		// by its title text.
		questionMap.put(question.getText(), question);

		// Size comes from the textSize preferences file and is 17 when nothing is stored; the
		// choices list must have at least two entries for the two buttons.
		int size = sharedPreferences.getInt("textSize", 17);

		holder.title.setText(question.getText());
		holder.choice1.setText(question.getChoices().get(0));
		holder.choice2.setText(question.getChoices().get(1) );

		holder.choice1.setTextSize(size);
		holder.choice2.setTextSize(size);

		holder.choice2.setBackgroundColor(Color.parseColor(color));
		holder.choice1.setBackgroundColor(Color.parseColor(color));

		holder.buttonsGrid.setBackgroundColor(Color.TRANSPARENT);

		// A holder locked by an earlier results bind gets its click handlers back.
		holder.choice1.setOnClickListener(holder.choice1Listener);
		holder.choice2.setOnClickListener(holder.choice2Listener);

		// see if the question was attempted
		if (attemptsMap.containsKey(question.getText())
				&& question.getSelectedAnswer() != -1 )
		{
			// A stored text of true in any case, or a selected answer text of true, replays
			// choice1; anything else replays choice2. For example, stored False and selected False
			// clicks choice2. performClick runs the listener restored above, which records the
			// attempt and correctness again.
			if (attemptsMap.get(question.getText()).equalsIgnoreCase("true") ||
					question.getSelectedAnswerText().equalsIgnoreCase("true"))

			{
				holder.choice1.performClick();
			}
			else
			{
				holder.choice2.performClick();
			}
		}
		else
		{
			// With no replayable attempt, both buttons are made clickable again, since a recycled
			// holder may still have one disabled from another question.
			holder.choice1.setEnabled(true);
			holder.choice1.setBackgroundColor(Integer.parseInt("e6e7e8",16));

			holder.choice2.setEnabled(true);
			holder.choice2.setBackgroundColor(Integer.parseInt("e6e7e8",16));

		}

		// see if we need to show the results; i.e this is a test
		if (showResults || attemptsMap.containsKey(question))
		{
			// answersMap is keyed by the question object, so only an entry put for this instance,
			// or one equal to it, is found.
			if (answersMap.containsKey(question))
			{
				holder.resultFrame.setVisibility(View.VISIBLE);
				holder.resultImage.setVisibility(View.VISIBLE);
				holder.resultText.setVisibility(View.VISIBLE);

				// Removing the listeners locks the answer once results are shown; the next bind of
				// the holder restores them.
				holder.choice1.setOnClickListener(null);
				holder.choice1.setOnTouchListener(null);

				holder.choice2.setOnClickListener(null);
				holder.choice2.setOnTouchListener(null);

				// see if it is cleared
				if (answersMap.get(question))
				{
					// A correct answer hides any explanation left over from an earlier bind of
					// this holder.
					holder.explanationFrame.setVisibility(View.GONE);

					holder.explanationText.setVisibility(View.GONE);
					holder.resultText.setText("Well Done !");
					holder.resultText.setTextColor(Color.BLACK);

					// This color replaces the black set on the line above.
					holder.resultText.setTextColor(Color.parseColor("#94C11E"));

					holder.resultImage.setImageResource(R.drawable.answer_ok);
				}
				else if (!answersMap.get(question))
				{
					// check to see if we have a description for the wrong answer

					if (question.getExplanationText() != null  &&!question.getExplanationText().equalsIgnoreCase(""))
					{
						// An explanation is shown only for a wrong answer whose text is neither
						// null nor empty.
						holder.explanationFrame.setVisibility(View.VISIBLE);
						holder.explanationText.setVisibility(View.VISIBLE);

					}
					else
					{
						// there is no explanation, so hide the text
						holder.explanationFrame.setVisibility(View.GONE);
						holder.explanationText.setVisibility(View.GONE);
					}

					// show the explanation text
					if(holder.explanationText.getVisibility() == View.VISIBLE)
					{
						holder.explanationText.setText(question.getExplanationText());
						holder.explanationText.setTextColor(Color.parseColor("#B41122"));
					}

					// A wrong answer marks the title, verdict and explanation in the same red.
					holder.title.setTextColor(Color.parseColor("#B41122"));
					holder.resultText.setText("Try Again !");
					holder.resultText.setTextColor(Color.parseColor("#B41122"));
					holder.resultImage.setImageResource(R.drawable.answer_wrong);

				}
			}
		}
		else
		{
			// no results to show, so hide the result views
			holder.resultFrame.setVisibility(View.GONE);
			// Recycled holders can still carry visible result views from a results bind, so every
			// result view is hidden explicitly.
			holder.explanationFrame.setVisibility(View.GONE);
			holder.explanationText.setVisibility(View.GONE);
			holder.resultImage.setVisibility(View.GONE);
			holder.resultText.setVisibility(View.GONE);
		}
	}

	public void setAttemptsMap(HashMap<String, String> attemptsMap)
	{
		// Replaces the reference, so clicks recorded afterwards go into the caller's map; existing
		// holders see it because they reach the field through the adapter.
		this.attemptsMap = attemptsMap;
	}

	public HashMap<String, String> getAttemptsMap()
	{
		// Returns the live map, not a copy.
		return attemptsMap;
	}

	public void setAnswersMap(HashMap<AbleQuestion, Boolean> answersMap)
	{
		// Replaces the reference; the listeners write later results into the given map.
		this.answersMap = answersMap;
	}

	@Override
	public int getItemCount()
	{
		return questionsList.size();
	}

	/**
	 * Gets the answered {@link AbleQuestion}s, each mapped to whether it was answered correctly
	 *
	 * @return a map of {@link AbleQuestion}s to their correctness
	 */
	public HashMap<AbleQuestion, Boolean> getAnsweredQuestions()
	{
		// The same map the listeners keep updating, so later clicks show up in it.
		return answersMap;
	}

	/**
	 * Non-static inner class: holders read the adapter's color, appData and maps, so only an
	 * adapter whose constructor has already run can build them.
	 */
	public class MyViewHolder extends RecyclerView.ViewHolder
	{
		public TextView title;
		private Button choice1, choice2;
		private FrameLayout resultFrame, explanationFrame;
		private TextView resultText;
		private TextView explanationText;
		private ImageView resultImage;
		private LinearLayout buttonsGrid;
		/**
		 * Kept so that onBindViewHolder can reattach them after a results bind set the buttons'
		 * click listeners to null.
		 */
		private View.OnClickListener choice1Listener, choice2Listener;

		public MyViewHolder(View view)
		{
			super(view);
			title = (TextView) view.findViewById(R.id.question_text);
			choice1 = (Button) view.findViewById(R.id.question_choice_1);
			choice2 = (Button) view.findViewById(R.id.question_choice_2);
			resultFrame = (FrameLayout) view.findViewById(R.id.result_frame);
			resultText = (TextView) view.findViewById(R.id.question_result_text);
			resultImage = (ImageView) view.findViewById(R.id.question_result_image);
			explanationFrame = (FrameLayout) view.findViewById(R.id.result_explaination_frame);
			explanationText = (TextView) view.findViewById(R.id.result_explaination_text);
			buttonsGrid = (LinearLayout) view.findViewById(R.id.question_buttons_grid);

			choice2.setTextColor(Color.parseColor(color));
			choice1.setTextColor(Color.parseColor(color));

			// Read once per holder; every later bind of this holder uses this value for the
			// selected highlight.
			final String colorString = appData.getTintColor();

			choice1.setOnClickListener(choice1Listener = new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// The title text is the key, and it finds the question only because the bind
					// put it into questionMap under that same text.
					String keyText = title.getText().toString();

					attemptsMap.put(keyText, choice1.getText().toString());

					AbleQuestion currentQuestion = questionMap.get(keyText);


					// Index 0 marks the first choice; the replay check in the bind treats -1 as no
					// selection.
					currentQuestion.setSelectedAnswer(0);
					choice1.setBackgroundColor(Color.parseColor(colorString));

					choice1.setTextColor(Color.parseColor("#000000"));

					// re-enable the other choice's button
					if (!choice2.isEnabled())
					{
						choice2.setEnabled(true);
						choice2.setBackgroundColor(Color.WHITE);
						choice2.setTextColor(Color.parseColor(colorString));
					}

					// Disabling the picked button marks it as chosen and blocks repeat clicks,
					// while the block above re-enables the other button so the user can switch.
					choice1.setEnabled(false);

					// Correct when the answer text equals the button text ignoring case, e.g.
					// answer TRUE and button True gives true; the map keeps only the latest pick
					// per question.
					if (currentQuestion.getAnswer().equalsIgnoreCase(choice1.getText().toString()))
					{
						answersMap.put(currentQuestion, true);

					}
					else
					{
						answersMap.put(currentQuestion, false);
					}
				}
			});

			choice2.setOnClickListener(choice2Listener = new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					String keyText = title.getText().toString();

					attemptsMap.put(keyText, choice2.getText().toString());

					AbleQuestion currentQuestion = questionMap.get(keyText);

					// Index 1 marks the second choice.
					currentQuestion.setSelectedAnswer(1);

					choice2.setBackgroundColor(Color.parseColor(colorString));
					choice2.setTextColor(Color.parseColor("#000000"));

					// re-enable the other choice's button
					if (!choice1.isEnabled())
					{
						choice1.setEnabled(true);
						choice1.setBackgroundColor(Color.WHITE);
						choice1.setTextColor(Color.parseColor(colorString));
					}

					choice2.setEnabled(false); // disable the button

					// Same case-insensitive text comparison as for the first choice.
					if (currentQuestion.getAnswer().equalsIgnoreCase(choice2.getText().toString()))
					{
						answersMap.put(currentQuestion, true);

					}
					else
					{
						answersMap.put(currentQuestion, false);
					}
				}
			});
		}

	}
}
