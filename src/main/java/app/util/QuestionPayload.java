/*
 * Gson body for a question, with a type string and an answers list that starts empty; setTypeMcq
 * sets the type to mcq.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class QuestionPayload
{

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("answers")
    @Expose
    private List<QuizAnswer> answers = new ArrayList<QuizAnswer>();

    public void setTypeMcq() {
        type = "mcq";
    }
}
