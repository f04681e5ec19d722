/*
 * Fills the card holder's nine view fields from the views in a card layout and clears them again
 * on unbind. Every lookup here is required, so a card layout missing any of these ids, or holding
 * one of the wrong type, fails as soon as the holder is built. Unbinding works once; the target is
 * dropped first, so a second call throws IllegalStateException.
 */
package com.zalmeno.ableview.ConfidenceTest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalmeno.ableview.R;

public class QuestionsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what makes a repeated unbind detectable.
   */
  private QuestionsAdapter.MyViewHolder target;

  @UiThread
  public QuestionsAdapter$MyViewHolder_ViewBinding(QuestionsAdapter.MyViewHolder target,
      View source) {
    // No click listeners are set here; the adapter attaches the answer buttons' listeners on each
    // bind.
    this.target = target;

    target.resultFrame = Utils.findRequiredViewAsType(source, R.id.confidence_question_card_result_frame, "field 'resultFrame'", LinearLayout.class);
    // The emoji view is a Lottie animation view, which the adapter loads with a result animation.
    target.resultEmoji = Utils.findRequiredViewAsType(source, R.id.confidence_question_card_result_emoji, "field 'resultEmoji'", LottieAnimationView.class);
    target.resultImageView = Utils.findRequiredViewAsType(source, R.id.confidence_question_card_result_icon, "field 'resultImageView'", ImageView.class);
    target.resultTextView = Utils.findRequiredViewAsType(source, R.id.confidence_question_card_result_text, "field 'resultTextView'", TextView.class);
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.confidence_question_card_question_text, "field 'questionTextView'", TextView.class);
    target.questionTrueButton = Utils.findRequiredViewAsType(source, R.id.confidence_question_card_true, "field 'questionTrueButton'", Button.class);
    target.questionFalseButton = Utils.findRequiredViewAsType(source, R.id.confidence_question_card_false, "field 'questionFalseButton'", Button.class);
    target.explanationFrame = Utils.findRequiredViewAsType(source, R.id.confidence_question_card_question_explanation_frame, "field 'explanationFrame'", FrameLayout.class);
    target.explanationText = Utils.findRequiredViewAsType(source, R.id.confidence_question_card_question_explanation_text, "field 'explanationText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the state check above rejects any later call.
    this.target = null;

    target.resultFrame = null;
    target.resultEmoji = null;
    target.resultImageView = null;
    target.resultTextView = null;
    target.questionTextView = null;
    target.questionTrueButton = null;
    target.questionFalseButton = null;
    target.explanationFrame = null;
    target.explanationText = null;
  }
}
