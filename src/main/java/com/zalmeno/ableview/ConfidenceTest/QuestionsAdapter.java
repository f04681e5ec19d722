/*
 * Turns a list of true/false questions into cards, each showing the question, two answer buttons
 * and, once answered, a result with an animation and, for wrong answers, any explanation. The
 * chosen answer is stored on the question itself, so when a card is rebound or the list is
 * restored, onBindViewHolder sees the stored answer text and redraws the result without a tap.
 * showResult holds all the result drawing and is used both from the button taps and from binding.
 * Phones and tablets differ only in whether the question and buttons are hidden to make room for
 * an explanation.
 */
package com.zalmeno.ableview.ConfidenceTest;

import android.animation.LayoutTransition;
import android.content.Context;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalmeno.ableview.R;

import java.util.ArrayList;

import objects.AbleQuestion;

public class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<AbleQuestion> questions;
    /**
     * A color string for Color.parseColor, such as "#RRGGBB"; it tints the buttons, and an invalid
     * value throws on bind.
     */
    private String color;


    QuestionsAdapter(Context mContext, ArrayList<AbleQuestion> questionsList, String color) {
        context = mContext;
        // The list is kept by reference, so changes the caller makes show after a notify call.
        questions = questionsList;
        this.color = color;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.confidence_question_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final AbleQuestion question = questions.get(position);

        // A non-null answer text marks the card answered: both buttons lock and the result is
        // redrawn from the stored text.
        if (question.getSelectedAnswerText() != null) {
            holder.questionFalseButton.setEnabled(false);
            holder.questionTrueButton.setEnabled(false);
            holder.resultFrame.setVisibility(View.VISIBLE);
            holder.explanationFrame.setVisibility(View.VISIBLE);
            showResult(question, question.getSelectedAnswerText(), holder);
        } else {
            // Unanswered: a recycled holder may still show an earlier card's result, so the result
            // and explanation are hidden and both buttons reset to white with tinted text.
            holder.resultFrame.setVisibility(View.GONE);
            holder.explanationFrame.setVisibility(View.GONE);
            holder.questionTrueButton.setEnabled(true);
            holder.questionTrueButton.setBackgroundColor(Color.WHITE);
            holder.questionTrueButton.setTextColor(Color.parseColor(color));
            holder.questionFalseButton.setEnabled(true);
            holder.questionFalseButton.setBackgroundColor(Color.WHITE);
            holder.questionFalseButton.setTextColor(Color.parseColor(color));
            // On phones a previous explanation may have hidden the question and buttons, so they
            // are shown again.
            if (context.getResources().getBoolean(R.bool.isTablet) != true) {
                holder.questionTextView.setVisibility(View.VISIBLE);
                holder.questionTrueButton.setVisibility(View.VISIBLE);
                holder.questionFalseButton.setVisibility(View.VISIBLE);
            }
        }
        holder.questionTextView.setText(question.getText());
        // A tap stores the choice on the question (choices are True then False), so a rebound
        // card comes back answered.
        holder.questionTrueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                question.setSelectedAnswer(0);
                // The explanation frame is not shown here; showResult decides it from whether the
                // answer is right.
                holder.resultFrame.setVisibility(View.VISIBLE);
                showResult(question, context.getString(R.string.true_string), holder);


            }
        });
        holder.questionFalseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                question.setSelectedAnswer(1);
                holder.resultFrame.setVisibility(View.VISIBLE);
                showResult(question, context.getString(R.string.false_string), holder);

            }
        });
    }

    /**
     * The chosen button is filled with the tint and given black text, the other is reset, and both
     * lock. Any selected text other than "true" in any letter case marks False as chosen.
     */
    private void showResult(AbleQuestion question, String selectedAnswer, MyViewHolder holder) {
        if (selectedAnswer.equalsIgnoreCase("true")) {
            holder.questionFalseButton.setBackgroundColor(Color.WHITE);
            holder.questionFalseButton.setTextColor(Color.parseColor(color));
            holder.questionTrueButton.setBackgroundColor(Color.parseColor(color));
            holder.questionTrueButton.setTextColor(Color.BLACK);
        } else {
            holder.questionTrueButton.setBackgroundColor(Color.WHITE);
            holder.questionTrueButton.setTextColor(Color.parseColor(color));
            holder.questionFalseButton.setBackgroundColor(Color.parseColor(color));
            holder.questionFalseButton.setTextColor(Color.BLACK);
        }
        holder.questionFalseButton.setEnabled(false);
        holder.questionTrueButton.setEnabled(false);

        // Case-insensitive, so an answer of "True" matches a selection of "TRUE".
        if (question.getAnswer().equalsIgnoreCase(selectedAnswer)) {
            // The animation asset plays once, since looping is turned off.
            holder.resultEmoji.setAnimation("test2.json");
            holder.resultEmoji.playAnimation();
            holder.resultEmoji.loop(false);
            holder.resultTextView.setText(context.getString(R.string.well_done));
            holder.resultTextView.setTextColor(Color.parseColor("#94C11E"));
            holder.resultImageView.setImageResource(R.drawable.answer_ok);
            // A recycled card may still show a wrong answer's explanation in place of the question.
            holder.explanationFrame.setVisibility(View.GONE);
            if (context.getResources().getBoolean(R.bool.isTablet) != true) {
                holder.questionTextView.setVisibility(View.VISIBLE);
                holder.questionTrueButton.setVisibility(View.VISIBLE);
                holder.questionFalseButton.setVisibility(View.VISIBLE);
            }
        } else {
            holder.resultEmoji.setAnimation("test1.json");
            holder.resultEmoji.playAnimation();
            holder.resultEmoji.loop(false);
            holder.resultTextView.setText(context.getString(R.string.wrong_answer));
            holder.resultTextView.setTextColor(Color.parseColor("#B41122"));
            holder.resultImageView.setImageResource(R.drawable.answer_wrong);
            // The explanation appears only when it is non-null and non-empty; on phones the
            // question and buttons are hidden so it takes their place.
            if (question.getExplanationText() != null && !question.getExplanationText().isEmpty()) {
                holder.explanationFrame.setVisibility(View.VISIBLE);
                if (context.getResources().getBoolean(R.bool.isTablet) != true) {
                    holder.questionTextView.setVisibility(View.GONE);
                    holder.questionTrueButton.setVisibility(View.GONE);
                    holder.questionFalseButton.setVisibility(View.GONE);
                }
                holder.explanationText.setText(question.getExplanationText());
                holder.explanationText.setTextColor(Color.parseColor("#B41122"));
            } else {
                // With no explanation to show, phones keep the question and buttons visible and
                // the frame stays hidden.
                if (context.getResources().getBoolean(R.bool.isTablet) != true) {
                    holder.questionTextView.setVisibility(View.VISIBLE);
                    holder.questionTrueButton.setVisibility(View.VISIBLE);
                    holder.questionFalseButton.setVisibility(View.VISIBLE);
                }
                holder.explanationFrame.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * Inner, not static, so the constructor can read the adapter's context.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.confidence_question_card_result_frame)
        LinearLayout resultFrame;
        @BindView(R.id.confidence_question_card_result_emoji)
        LottieAnimationView resultEmoji;
        @BindView(R.id.confidence_question_card_result_icon)
        ImageView resultImageView;
        @BindView(R.id.confidence_question_card_result_text)
        TextView resultTextView;
        @BindView(R.id.confidence_question_card_question_text)
        TextView questionTextView;
        @BindView(R.id.confidence_question_card_true)
        Button questionTrueButton;
        @BindView(R.id.confidence_question_card_false)
        Button questionFalseButton;
        @BindView(R.id.confidence_question_card_question_explanation_frame)
        FrameLayout explanationFrame;
        @BindView(R.id.confidence_question_card_question_explanation_text)
        TextView explanationText;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Phones only: CHANGING transitions animate the card as frames appear and disappear,
            // and not animating the parent hierarchy keeps the animation inside the card. The card
            // view must have a layout transition set, because getLayoutTransition returns null
            // otherwise.
            if (context.getResources().getBoolean(R.bool.isTablet) != true) {
                ViewGroup layout = (ViewGroup) view.findViewById(R.id.confidence_question_card_view);
                LayoutTransition layoutTransition = layout.getLayoutTransition();
                layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
                layoutTransition.setAnimateParentHierarchy(false);
            }
        }
    }
}
