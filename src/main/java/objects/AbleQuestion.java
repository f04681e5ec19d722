/*
 * Holds one multiple-choice question mapped from JSON with Gson: the annotated fields read the
 * keys questionText, answer and explanationText, and the rest keep their Java names. The correct
 * answer is kept both as text and as an index into choices, and selectedAnswer records the user's
 * pick.
 */
package objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This is the object model of a question.
 */
public class AbleQuestion implements Serializable{

    public AbleQuestion(){}

    @SerializedName("questionText")
    private String text;
    private ArrayList<String> choices=new ArrayList<>();
    @SerializedName("answer")
    private String answer;
    @SerializedName("explanationText")
    private String explanationText;
    private String relatedPage;
    private String imagePath;
    /**
     * -1 means nothing is selected yet; getSelectedAnswerText then returns null instead of reading
     * choices.
     */
    private int selectedAnswer=-1;
    private int answerIndex;

    public int getSelectedAnswer() {
        return selectedAnswer;
    }

    public String getSelectedAnswerText() {
        if (selectedAnswer!=-1){
            return choices.get(selectedAnswer);
        }
        return null;
    }

    public void setExplanationText(String explanationText) {
        this.explanationText = explanationText;
    }

    public String getExplanationText() {
        return explanationText;
    }

    public void setSelectedAnswer(int selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }

    /**
     * Choices must be filled first, because the answer text is looked up from them: choices [A, B,
     * C] with index 2 sets answer to "C", and an index outside the list throws.
     */
    public void setAnswerIndex(int answerIndex) {
        this.answerIndex = answerIndex;
        this.answer=choices.get(answerIndex);
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
    /**
     * Replaces the list itself, so later addChoice calls append to the caller's list.
     */
    public void setChoices(ArrayList<String> choices) {
        this.choices = choices;
    }

    public void addChoice(String choice){
        this.choices.add(choice);
    }

    public void setText(String text) {
        this.text = text;
    }

    public ArrayList<String> getChoices() {
        return choices;
    }

    public String getAnswer() {
        return answer;
    }

    public String getText() {
        return text;
    }

    public int getAnswerIndex() {
        return answerIndex;
    }
    public String getImagePath() {
        return imagePath;
    }

    public String getRelatedPage() {
        return relatedPage;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
    public void setRelatedPage(String relatedPage) {
        this.relatedPage = relatedPage;
    }
}
