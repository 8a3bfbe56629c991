/*
 * Shows a multiple-choice question as a RecyclerView card and keeps the chosen answers in a list
 * where slot questionNumber - 1 belongs to the current question. resetCurrentAnswer picks add or
 * edit mode from that slot, and saveAnswer stores currentAnswer by appending in add mode or
 * overwriting in edit mode. Binding fills the question, image and up to five options and re-checks
 * a saved letter. When results may be shown, it also marks right and wrong options and locks the
 * group.
 */
package app.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat as ColorResolver
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.NavController
import com.codeProFlashBook.FlashBook.R
import androidx.fragment.app.Fragment
import com.google.gson.Gson

class McqAnswersAdapter(
        val items: ArrayList<GroupItem>,
        navController: NavController,
        @JvmField
        val activity: FragmentActivity,
        val context: Context,
        val courseData: CourseData,
        val homework: HomeworkSettings,
        val userData: UserData,
        // The MCQ answer screen (UploadHomeWorkStudentMarkMcqAnswerFragment); unused here. Named by
        // its base type so that kotlinc resolves it whatever the case of the source folders.
        uploadHomeWorkStudentMarkMcqAnswerFragment: Fragment
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * 1-based number of the question on screen; it indexes answers and is shown in the label.
     */
    @JvmField
    var questionNumber = 1
    /**
     * Either "add" or "edit"; it decides whether saveAnswer appends or overwrites.
     */
    var mode = "add"
    @JvmField
    val answers = ArrayList<QuizAnswer>()
    /**
     * saveAnswer stores this very object, not a copy.
     */
    @JvmField
    var currentAnswer = QuizAnswer()
    /**
     * Options of the last question bound with results shown; the next bind clears styling on that
     * many radio buttons.
     */
    var currentOptions = ArrayList<QuizOption>()
    fun saveAnswer(item: GroupItem) {
        currentAnswer.question_id = item.id.toInt()
        if (mode == "add") {
            try {
                if (currentAnswer != null && currentAnswer.answer != null && currentAnswer.answer.length > 0) {
                    // Appends only while the list is shorter than questionNumber: with two saved
                    // answers and questionNumber 3 the answer lands at index 2, and a second save
                    // for that question is ignored.
                    if (answers.size < questionNumber) {
                        answers.add(currentAnswer)
                    }
                }
            } catch (e: Exception) {

            }
        } else {
            if (currentAnswer != null && currentAnswer.answer != null && currentAnswer.answer.length > 0) {
                // Edit mode assumes the slot exists; unlike the add branch, an index out of range
                // here is not caught.
                answers[questionNumber - 1] = currentAnswer
            }
        }


    }

    fun resetCurrentAnswer() {
        // A fresh object is needed because the previous one may already sit in answers, where
        // further changes would alter the saved answer.
        currentAnswer = QuizAnswer()
        try {
            // A non-empty saved answer switches to edit, and a missing slot throws and falls back
            // to add. An existing empty answer leaves mode as it was.
            if (answers[questionNumber - 1].answer.length > 0) {
                mode = "edit"
            }
        } catch (e: Exception) {
            mode = "add"
        }

    }

    /**
     * Looks up every child view once per holder; the fields are nullable because findViewById
     * returns null for an id missing from the layout.
     */
    class McqAnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view: View = itemView
        var questionNumberText: TextView? = null
        var degreeText: TextView? = null
        var questionText: TextView? = null
        var questionImage: ImageView? = null
        var questionImageContainer: CardView? = null
        var paddingView: TextView? = null
        var optionsGroup: RadioGroup? = null
        var optionsGroupLayout: FrameLayout? = null
        var correctText: TextView? = null
        var incorrectText: TextView? = null
        @JvmField
        var optionARadio: RadioButton? = null
        @JvmField
        var optionBRadio: RadioButton? = null
        @JvmField
        var optionCRadio: RadioButton? = null
        @JvmField
        var optionDRadio: RadioButton? = null
        @JvmField
        var optionERadio: RadioButton? = null


        init {
            questionNumberText = itemView.findViewById(R.id.card_view_mcq_answers_item_question_num_tv)
            degreeText = itemView.findViewById(R.id.card_view_mcq_answers_item_question_degree_tv)
            questionText = itemView.findViewById(R.id.card_view_mcq_answers_item_question_tv)
            paddingView = itemView.findViewById(R.id.card_view_mcq_answers_item_question_padding)
            questionImage = itemView.findViewById(R.id.card_view_mcq_answers_item_question_imge)
            questionImageContainer = itemView.findViewById(R.id.card_view_mcq_answers_item_question_imge_ly)
            optionARadio = itemView.findViewById(R.id.card_view_mcq_answers_chbox_type_radiobtn_a)
            optionBRadio = itemView.findViewById(R.id.card_view_mcq_answers_chbox_type_radiobtn_b)
            optionCRadio = itemView.findViewById(R.id.card_view_mcq_answers_chbox_type_radiobtn_c)
            optionDRadio = itemView.findViewById(R.id.card_view_mcq_answers_chbox_type_radiobtn_d)
            optionERadio = itemView.findViewById(R.id.card_view_mcq_answers_chbox_type_radiobtn_e)
            optionsGroup = itemView.findViewById(R.id.card_view_mcq_answers_chbox_type_radiogroup)
            optionsGroupLayout = itemView.findViewById(R.id.card_view_mcq_answers_chbox_type_radiogroup_ly)
            incorrectText = itemView.findViewById(R.id.card_view_mcq_answers_is_incorrect_tv)
            correctText = itemView.findViewById(R.id.card_view_mcq_answers_is_correct_tv)

        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // The cast holds because onCreateViewHolder creates only McqAnswerViewHolder.
        val homeWorkViewHolder: McqAnswerViewHolder = holder as McqAnswerViewHolder
        // Every position binds from items[0], whatever i is.
        val item: GroupItem = items.get((0))
        item!!.let {
            // Listeners receive this holder, this adapter and items[0]; options A and E share one
            // listener class and differ only in its last argument.
            homeWorkViewHolder.optionARadio?.setOnClickListener(AnswerClickListener(homeWorkViewHolder, this, items.get(0), 0))
            homeWorkViewHolder.optionBRadio?.setOnClickListener(AnswerOptionClickListener(homeWorkViewHolder, 0, this, items.get(0)))
            homeWorkViewHolder.optionCRadio?.setOnClickListener(OptionClickListener(homeWorkViewHolder, 0, this, items.get(0)))
            homeWorkViewHolder.optionDRadio?.setOnClickListener(CheckboxClickListener(homeWorkViewHolder, this, items.get(0)))
            homeWorkViewHolder.optionERadio?.setOnClickListener(AnswerClickListener(homeWorkViewHolder, this, items.get(0), 1))
            homeWorkViewHolder.questionImage?.setOnClickListener(ClickHandler(this, items.get(0), 0))
            val json = Gson().toJson(item)
            // Holders are recycled, so options B to E, both result labels and any checked button
            // are reset before this bind; option A is never hidden.
            homeWorkViewHolder.optionBRadio?.visibility = View.GONE
            homeWorkViewHolder.optionCRadio?.visibility = View.GONE
            homeWorkViewHolder.optionDRadio?.visibility = View.GONE
            homeWorkViewHolder.optionERadio?.visibility = View.GONE
            homeWorkViewHolder.incorrectText?.visibility = View.GONE
            homeWorkViewHolder.correctText?.visibility = View.GONE
            homeWorkViewHolder.optionsGroup?.clearCheck()
            // Clears icons and colour on as many buttons as the previous results bind used, since
            // currentOptions is only replaced further down.
            for (index in 0 until currentOptions.size) {
                (homeWorkViewHolder.optionsGroup!!.getChildAt(index) as RadioButton).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                (homeWorkViewHolder.optionsGroup!!.getChildAt(index) as RadioButton).setTextColor(ColorResolver.getColor(context, R.color.green_black))
            }
            // Results show when show_results is 1 or the viewer is this course's instructor.
            if ((homework.show_results != null && homework.show_results == 1)|| (userData.user_type == "instructor" && userData.id == courseData.instructor.id)) {
                // Grades are parsed as doubles: grade 2 with student_grade 1.5 shows both labels,
                // an equal score shows only the correct label, and a non-numeric value throws.
                if (item.grade.toDouble() > item.student_grade.toDouble()) {
                    homeWorkViewHolder.incorrectText?.visibility = View.VISIBLE
                    homeWorkViewHolder.correctText?.visibility = View.VISIBLE
                } else {
                    homeWorkViewHolder.correctText?.visibility = View.VISIBLE
                }
                // The option index doubles as the radio-group child index, so answers must follow
                // the order of the buttons.
                currentOptions = ArrayList(item.answers)
                for (index in 0 until currentOptions.size) {
                    // The student's pick is checked and, when isCorrect is 0, gets a red cross and
                    // red text.
                    if (item.student_answer == currentOptions[index].rank) {
                        (homeWorkViewHolder.optionsGroup!!.getChildAt(index) as RadioButton).isChecked = true
                        if (currentOptions[index].isCorrect != null && currentOptions[index].isCorrect == 0) {
                            (homeWorkViewHolder.optionsGroup!!.getChildAt(index) as RadioButton).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_close_red_24, 0)
                            (homeWorkViewHolder.optionsGroup!!.getChildAt(index) as RadioButton).setTextColor(ColorResolver.getColor(context, R.color.red3))
                        }
                    }
                    // Each correct option gets a tick and green text, so a correct pick ends up
                    // green.
                    if (currentOptions[index].isCorrect != null && currentOptions[index].isCorrect == 1) {
                        (homeWorkViewHolder.optionsGroup!!.getChildAt(index) as RadioButton).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_check_24, 0)
                        (homeWorkViewHolder.optionsGroup!!.getChildAt(index) as RadioButton).setTextColor(ColorResolver.getColor(context, R.color.green_hard))

                    }
                }
                // Disables every button so a graded question can't be changed.
                for (index in 0 until homeWorkViewHolder.optionsGroup!!.childCount) {
                    homeWorkViewHolder.optionsGroup!!.getChildAt(index).isEnabled = false
                }
                // For example "1.5 / 2"; without results only the maximum grade is shown.
                homeWorkViewHolder.degreeText?.text = item.student_grade.toString() + " / " + item.grade.toString()
            } else {
                homeWorkViewHolder.degreeText?.text = item.grade

            }

            // With no image, the container collapses and the padding view takes its place.
            if (item.image == null) {
                homeWorkViewHolder.questionImageContainer?.visibility = View.GONE
                homeWorkViewHolder.paddingView?.visibility = View.VISIBLE

            } else {
                // item.image is appended to FILES_BASE_URL before DialogUtils.loadImage receives
                // the view.
                val imageUrl = AppConstants.FILES_BASE_URL + item.image
                homeWorkViewHolder.questionImageContainer?.visibility = View.VISIBLE
                homeWorkViewHolder.paddingView?.visibility = View.GONE
                DialogUtils.loadImage(homeWorkViewHolder.questionImage!!, imageUrl, context)
            }
            // The resource string, two spaces, then questionNumber, for example 3.
            homeWorkViewHolder.questionNumberText?.text = activity.getString(R.string.question) + "  " + questionNumber
            homeWorkViewHolder.questionText?.text = item.question
            try {
                // Options fill by index: with three answers, get(3) throws, the catch stops
                // filling, and D and E stay hidden. Empty text also leaves a button hidden, except
                // A, which keeps its old text.
                if (item.answers.get(0).text.length > 0) {
                    homeWorkViewHolder.optionARadio?.text = item.answers.get(0).text
                }
                if (item.answers.get(1).text.length > 0) {
                    homeWorkViewHolder.optionBRadio?.visibility = View.VISIBLE
                    homeWorkViewHolder.optionBRadio?.text = item.answers.get(1).text
                }
                if (item.answers.get(2).text.length > 0) {
                    homeWorkViewHolder.optionCRadio?.visibility = View.VISIBLE
                    homeWorkViewHolder.optionCRadio?.text = item.answers.get(2).text
                }
                if (item.answers.get(3).text.length > 0) {
                    homeWorkViewHolder.optionDRadio?.visibility = View.VISIBLE
                    homeWorkViewHolder.optionDRadio?.text = item.answers.get(3).text
                }
                if (item.answers.get(4).text.length > 0) {
                    homeWorkViewHolder.optionERadio?.visibility = View.VISIBLE
                    homeWorkViewHolder.optionERadio?.text = item.answers.get(4).text
                }
            } catch (e: Exception) {
            }

            /**check existing answers array**/
            mode = "add"
            // Restores the saved letter: with questionNumber 2 and answers[1] set to "C", option C
            // is checked and mode becomes edit. A missing slot leaves add mode.
            if (answers.size > 0 && answers.size >= questionNumber) {
                if (answers[questionNumber - 1].answer != null && answers[questionNumber - 1].answer.length > 0) {
                    if (answers[questionNumber - 1].answer == "A") {
                        homeWorkViewHolder.optionARadio!!.isChecked = true
                    }
                    if (answers[questionNumber - 1].answer == "B") {
                        homeWorkViewHolder.optionBRadio!!.isChecked = true
                    }
                    if (answers[questionNumber - 1].answer == "C") {
                        homeWorkViewHolder.optionCRadio!!.isChecked = true
                    }
                    if (answers[questionNumber - 1].answer == "D") {
                        homeWorkViewHolder.optionDRadio!!.isChecked = true
                    }
                    if (answers[questionNumber - 1].answer == "E") {
                        homeWorkViewHolder.optionERadio!!.isChecked = true
                    }
                    mode = "edit"
                } else {
                    mode = "add"
                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored; every row inflates the same card layout.
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.card_view_mcq_answers_item, parent, false)
        return McqAnswerViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The row count follows items.size, though each row shows items[0].
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the same position.
        return position
    }
}
