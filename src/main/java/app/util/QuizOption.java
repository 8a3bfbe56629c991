/*
 * Gson model for one quiz option, filled from the JSON fields text, is_correct, rank and id. Any
 * field missing from the JSON stays null.
 */
package app.util;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class QuizOption implements Serializable {
    public final String getText() {
        return text;
    }

    /**
     * Correctness is an Integer, not a boolean, and may be null, so callers must check for null
     * before unboxing it.
     */
    public final Integer getIsCorrect() {
        return isCorrect;
    }

    public final String getRank() {
        return rank;
    }

    @Nullable
    @Expose

    @SerializedName("text")
    private String text;
    @Nullable
    @Expose

    @SerializedName("is_correct")
    private Integer isCorrect;
    @Nullable
    @Expose

    @SerializedName("rank")
    private String rank;
    @Nullable
    @Expose

    @SerializedName("id")
    private String optionId;
}
