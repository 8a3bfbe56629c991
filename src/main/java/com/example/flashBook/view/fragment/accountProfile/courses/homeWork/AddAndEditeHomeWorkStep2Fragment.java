/*
 * Second step of building a multiple-choice homework: the user writes one question at a time with
 * five option fields, a mark and one correct option, saves it, and can tap entries in a horizontal
 * strip to view, edit or delete earlier ones. Three lists carry the state: questions holds one
 * QuizAnswerRecord per strip entry, savedQuestions holds the Assignment built for each saved entry
 * at the same index, and savedImagePaths holds image paths that each Assignment refers to by a
 * decimal index. Each save or delete of a saved question writes both saved lists back into
 * quizData, and the next-step button hands quizData and courseData to step 3. The adapter's
 * selectedPosition chooses the shown record, and the option and save handlers first copy it into
 * currentIndex through clampCurrentIndex. When the view is created, a chain of device checks runs
 * and at most one of them shows a dialog.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.homeWork;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.QuizNumHzRvAdapter;
import com.example.flashbook.view.viewModel.ViewModelUser;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import app.util.HomeworkStep2OptionDWatcher;
import androidx.navigation.NavController;
import app.util.TextInputUtils;
import app.util.HomeworkStep2TextWatcher;
import app.util.ResultCallback;
import app.util.QuizAnswerRecord;
import app.util.EnvironmentGuard;
import app.util.FormHelper;
import app.util.HomeWorkSubmission;
import app.util.CourseData;
import app.util.DialogUtils;
import app.util.AnswerOption;
import app.util.MediaItem2;
import app.util.BaseFragment;
import app.util.QuestionNumListener;
import androidx.navigation.Navigation;
import app.util.PrefsHelper;
import app.util.HomeworkStep2SettingsObserver;
import app.util.HomeworkStep2OptionAWatcher;
import app.util.BackHandler;
import app.util.HomeworkStep2OptionBWatcher;
import app.util.Assignment;
import app.util.HomeworkStep2OptionCWatcher;
import app.util.UserData;

public class AddAndEditeHomeWorkStep2Fragment extends BaseFragment implements BackHandler, QuestionNumListener {

    /**
     * Static, so the same list outlives any one fragment instance; it is handed to the album
     * picker each time the image button is tapped.
     */
    public static ArrayList<MediaItem2> selectedImages = new ArrayList<>();

    @BindView(R.id.fragment_add_and_edite_homework_step2_question_num_tv)
    public TextView fragmentAddAndEditeHomeworkStep2QuestionNumTv;
    @BindView(R.id.fragment_add_and_edite_homework_step2_question_mark_tv)
    public TextView fragmentAddAndEditeHomeworkStep2QuestionMarkTv;
    @BindView(R.id.fragment_add_and_edite_homework_step2_question_btn)
    public TextInputEditText fragmentAddAndEditeHomeworkStep2QuestionBtn;
    @BindView(R.id.fragment_add_and_edite_homework_step2_option_a_til)
    public TextInputLayout fragmentAddAndEditeHomeworkStep2OptionATil;
    @BindView(R.id.fragment_add_and_edite_homework_step2_option_a_btn)
    public TextInputEditText fragmentAddAndEditeHomeworkStep2OptionABtn;
    @BindView(R.id.fragment_add_and_edite_homework_step2_option_b_til)
    public TextInputLayout fragmentAddAndEditeHomeworkStep2OptionBTil;
    @BindView(R.id.fragment_add_and_edite_homework_step2_option_b_btn)
    public TextInputEditText fragmentAddAndEditeHomeworkStep2OptionBBtn;
    @BindView(R.id.fragment_add_and_edite_homework_step2_option_c_til)
    public TextInputLayout fragmentAddAndEditeHomeworkStep2OptionCTil;
    @BindView(R.id.fragment_add_and_edite_homework_step2_option_c_btn)
    public TextInputEditText fragmentAddAndEditeHomeworkStep2OptionCBtn;
    @BindView(R.id.fragment_add_and_edite_homework_step2_option_d_til)
    public TextInputLayout fragmentAddAndEditeHomeworkStep2OptionDTil;
    @BindView(R.id.fragment_add_and_edite_homework_step2_option_d_btn)
    public TextInputEditText fragmentAddAndEditeHomeworkStep2OptionDBtn;
    @BindView(R.id.fragment_add_and_edite_homework_step2_option_e_til)
    public TextInputLayout fragmentAddAndEditeHomeworkStep2OptionETil;
    @BindView(R.id.fragment_add_and_edite_homework_step2_option_e_btn)
    public TextInputEditText fragmentAddAndEditeHomeworkStep2OptionEBtn;
    @BindView(R.id.fragment_homework_step2_save_btu)
    public LinearLayout fragmentSupFavouriteSaveBtu;
    @BindView(R.id.fragment_add_and_edite_homework_step2_success_mark_num_tv)
    public TextInputEditText fragmentAddAndEditeHomeworkStep2SuccessMarkNumTv;
    @BindView(R.id.fragment_add_and_edite_homework_step2_success_option_a_tv)
    public TextView fragmentAddAndEditeHomeworkStep2SuccessOptionATv;
    @BindView(R.id.fragment_add_and_edite_homework_step2_success_option_b_tv)
    public TextView fragmentAddAndEditeHomeworkStep2SuccessOptionBTv;
    @BindView(R.id.fragment_add_and_edite_homework_step2_success_option_c_tv)
    public TextView fragmentAddAndEditeHomeworkStep2SuccessOptionCTv;
    @BindView(R.id.fragment_add_and_edite_homework_step2_success_option_d_tv)
    public TextView fragmentAddAndEditeHomeworkStep2SuccessOptionDTv;
    @BindView(R.id.fragment_add_and_edite_homework_step2_success_option_e_tv)
    public TextView fragmentAddAndEditeHomeworkStep2SuccessOptionETv;
    @BindView(R.id.fragment_add_and_edite_homework_step2_question_img_card)
    public CardView fragmentAddAndEditeHomeworkStep2QuestionImgCard;
    @BindView(R.id.fragment_add_and_edite_homework_step2_question_img)
    public ImageView fragmentAddAndEditeHomeworkStep2QuestionImg;
    @BindView(R.id.fragment_add_and_edite_homework_step2_rv_item_hz_rv)
    public RecyclerView fragmentAddAndEditeHomeworkStep2RvItemHzRv;
    @BindView(R.id.fragment_add_and_edite_homework_step2_saved_questions_tv)
    public TextView fragmentAddAndEditeHomeworkStep2SavedQuestionsTv;
    @BindView(R.id.fragment_add_and_edite_homework_step2_edit_part)
    public FrameLayout fragmentAddAndEditeHomeworkStep2EditPart;
    @BindView(R.id.fragment_add_and_edite_homework_step2_marks_part)
    public LinearLayout fragmentAddAndEditeHomeworkStep2MarksPart;
    @BindView(R.id.fragment_add_and_edite_homework_step2_disable_clickable_ly)
    public LinearLayout fragmentAddAndEditeHomeworkStep2DisableClickableLy;
    /**
     * Found from the activity's nav_host_fragment in onCreateView, and used only to move on to
     * step 3.
     */
    public NavController navController;
    public CourseData courseData;
    /**
     * Built in onCreateView over the questions list; its public selectedPosition is read and
     * written directly by this fragment to decide which record is shown.
     */
    public QuizNumHzRvAdapter adapter;
    /**
     * Comes from the "addQuizData" argument and is updated in place: each save or delete of a
     * saved question writes assignments and image paths into it, and the next-step button also
     * stores the full questions list in it.
     */
    public HomeWorkSubmission quizData;
    public UserData userSession;
    /**
     * Set by the edit button and cleared only after a save while the same strip entry is still
     * selected; a save made with another entry selected is handled as a new question and leaves
     * this flag set.
     */
    public boolean isEditing;
    /**
     * Strip position that was selected when edit was pressed; the save handler compares it with
     * adapter.selectedPosition to choose between replacing and appending.
     */
    public int editIndex;
    /**
     * One record per strip entry; each holds the form text, the mark, the image path, the five
     * correct-option flags, the saved flag and the Assignment built on save.
     */
    public ArrayList<QuizAnswerRecord> questions = new ArrayList<>();
    /**
     * Index into questions, and also into savedQuestions, for the record being worked on;
     * refreshed from adapter.selectedPosition by clampCurrentIndex.
     */
    public int currentIndex;
    /**
     * Number given to the next QuizAnswerRecord created; it goes up when a new question is
     * appended and down when an entry is deleted.
     */
    public int questionCount = 1;
    /**
     * This field and the five option strings below, plus marksText, hold the form values read by
     * the save handler, which then writes them into both the Assignment and the record.
     */
    public String questionText;
    public String optionAText;
    public String optionBText;
    public String optionCText;
    public String optionDText;
    public String optionEText;
    public String marksText;
    /**
     * Path of the image attached to the question on screen; an empty string means none. It is set
     * by the picker callback or by showCurrentQuestion and stored only when the question is saved.
     */
    public String questionImagePath;

    // 1-based number shown for the current question
    public int questionNumber = 1;
    // number of questions saved so far
    public int savedCount = 0;
    /**
     * Survives view re-creation, so returning to this fragment does not add a second starting
     * blank record to questions.
     */
    public boolean isInitialized = false;
    /**
     * Kept at the same indexes as the saved entries in questions, which lets the delete and edit
     * paths read both lists with currentIndex.
     */
    public ArrayList<Assignment> savedQuestions = new ArrayList<>();
    /**
     * Shared pool of image paths; an Assignment with an image stores its position here as a
     * decimal string, so removing a path shifts the stored positions of later images.
     */
    public ArrayList<String> savedImagePaths = new ArrayList<>();

    /**
     * Removes one image path and keeps the other Assignments pointing at the right paths. Example:
     * paths [p0, p1, p2] with Assignments holding "0" and "2"; removing 1 leaves [p0, p2] and
     * turns "2" into "1", while "0" stays.
     */
    private void removeImagePath(int index) {
        savedImagePaths.remove(index);
        for (Assignment a : savedQuestions) {
            // Only indexes above the removed one move down by one; getImageIndex must hold a
            // decimal number, because Integer.parseInt throws otherwise.
            if (a.hasImage() && Integer.parseInt(a.getImageIndex()) > index)
                a.setImageIndex(String.valueOf(Integer.parseInt(a.getImageIndex()) - 1));
        }
    }

    /**
     * Greys all five correct-option markers; showCurrentQuestion calls it before painting the
     * chosen one, and the save handler calls it when it clears the form.
     */
    public final void resetOptionBackgrounds() {
        fragmentAddAndEditeHomeworkStep2SuccessOptionATv.setBackgroundResource(R.drawable.gray_outline_shape2);
        fragmentAddAndEditeHomeworkStep2SuccessOptionBTv.setBackgroundResource(R.drawable.gray_outline_shape2);
        fragmentAddAndEditeHomeworkStep2SuccessOptionCTv.setBackgroundResource(R.drawable.gray_outline_shape2);
        fragmentAddAndEditeHomeworkStep2SuccessOptionDTv.setBackgroundResource(R.drawable.gray_outline_shape2);
        fragmentAddAndEditeHomeworkStep2SuccessOptionETv.setBackgroundResource(R.drawable.gray_outline_shape2);
    }

    /**
     * Copies adapter.selectedPosition into currentIndex and raises a negative value to 0, so -1
     * gives 0 and 3 stays 3; there is no upper bound check.
     */
    public final void clampCurrentIndex() {
        int last = adapter.selectedPosition;
        if (last < 0)
            last = 0;
        currentIndex = last;
    }

    /**
     * Fills the whole form from the record at the selected strip position; the delete handler
     * calls it after changing the list.
     */
    public final void showCurrentQuestion() {

        clampCurrentIndex();

        // Display number is one-based, so the record at index 2 is shown as question 3.
        questionNumber = currentIndex + 1;

        fragmentAddAndEditeHomeworkStep2QuestionNumTv.setText(getString(R.string.question) + "  " + questionNumber);

        // The mark is written both to the editable mark field and to the header label next to the
        // question number.
        fragmentAddAndEditeHomeworkStep2QuestionBtn.setText(questions.get(currentIndex).getQuestionText());
        fragmentAddAndEditeHomeworkStep2SuccessMarkNumTv.setText(questions.get(currentIndex).getQuizMark());
        fragmentAddAndEditeHomeworkStep2QuestionMarkTv.setText(questions.get(currentIndex).getQuizMark() + " " + getString(R.string.marks));

        fragmentAddAndEditeHomeworkStep2OptionATil.getEditText().setText(questions.get(currentIndex).getAnswerAText());
        fragmentAddAndEditeHomeworkStep2OptionBTil.getEditText().setText(questions.get(currentIndex).getAnswerBText());
        fragmentAddAndEditeHomeworkStep2OptionCTil.getEditText().setText(questions.get(currentIndex).getAnswerCText());
        fragmentAddAndEditeHomeworkStep2OptionDTil.getEditText().setText(questions.get(currentIndex).getAnswerDText());
        fragmentAddAndEditeHomeworkStep2OptionETil.getEditText().setText(questions.get(currentIndex).getAnswerEText());

        // A saved record shows the edit/delete part, and an unsaved one hides it.
        if (questions.get(currentIndex).isItemSaved()) {
            fragmentAddAndEditeHomeworkStep2EditPart.setVisibility(View.VISIBLE);
        } else
            fragmentAddAndEditeHomeworkStep2EditPart.setVisibility(View.GONE);

        // For a saved record, the overlay stops typing in the form and the keyboard is hidden;
        // taps on the overlay reach the no-argument onClick, which asks the user to press edit
        // first.
        if (questions.get(currentIndex).isItemSaved()) {
            fragmentAddAndEditeHomeworkStep2DisableClickableLy.setVisibility(View.VISIBLE);
            DialogUtils.hideKeyboard(getActivity());
        } else {
            fragmentAddAndEditeHomeworkStep2DisableClickableLy.setVisibility(View.GONE);

        }

        // Clears any image from the previous record first, so a record without a path leaves the
        // card hidden and questionImagePath empty.
        questionImagePath = "";
        fragmentAddAndEditeHomeworkStep2QuestionImgCard.setVisibility(View.GONE);
        if (questions.get(currentIndex).getQuestionImagePath() != "" && questions.get(currentIndex).getQuestionImagePath() != null) {
            questionImagePath = questions.get(currentIndex).getQuestionImagePath();
            fragmentAddAndEditeHomeworkStep2QuestionImgCard.setVisibility(View.VISIBLE);
            DialogUtils.loadImage(fragmentAddAndEditeHomeworkStep2QuestionImg, questionImagePath, getContext());
        }

        // Every marker is greyed before the stored flags are applied, so no highlight from the
        // previous record is left.
        resetOptionBackgrounds();

        if (questions.get(currentIndex).isOptionAPressed()) {
            fragmentAddAndEditeHomeworkStep2SuccessOptionATv.setBackgroundResource(R.drawable.gradiant_green_shape_btu2);
        }
        if (questions.get(currentIndex).isOptionBPressed()) {
            fragmentAddAndEditeHomeworkStep2SuccessOptionBTv.setBackgroundResource(R.drawable.gradiant_green_shape_btu2);
        }
        if (questions.get(currentIndex).isOptionCPressed()) {
            fragmentAddAndEditeHomeworkStep2SuccessOptionCTv.setBackgroundResource(R.drawable.gradiant_green_shape_btu2);
        }
        if (questions.get(currentIndex).isOptionDPressed()) {
            fragmentAddAndEditeHomeworkStep2SuccessOptionDTv.setBackgroundResource(R.drawable.gradiant_green_shape_btu2);
        }
        if (questions.get(currentIndex).isOptionEPressed()) {
            fragmentAddAndEditeHomeworkStep2SuccessOptionETv.setBackgroundResource(R.drawable.gradiant_green_shape_btu2);
        }
    }

    /**
     * This method and the four like it clear one option's correct flag on the record at
     * currentIndex and grey its marker; callers must have set currentIndex first.
     */
    public final void unselectOptionA() {
        questions.get(currentIndex).setOptionAPressed(false);
        fragmentAddAndEditeHomeworkStep2SuccessOptionATv.setBackgroundResource(R.drawable.gray_outline_shape2);

    }

    public final void unselectOptionB() {
        questions.get(currentIndex).setOptionBPressed(false);
        fragmentAddAndEditeHomeworkStep2SuccessOptionBTv.setBackgroundResource(R.drawable.gray_outline_shape2);

    }

    public final void unselectOptionC() {
        questions.get(currentIndex).setOptionCPressed(false);
        fragmentAddAndEditeHomeworkStep2SuccessOptionCTv.setBackgroundResource(R.drawable.gray_outline_shape2);

    }

    public final void unselectOptionD() {
        questions.get(currentIndex).setOptionDPressed(false);
        fragmentAddAndEditeHomeworkStep2SuccessOptionDTv.setBackgroundResource(R.drawable.gray_outline_shape2);

    }

    public final void unselectOptionE() {
        questions.get(currentIndex).setOptionEPressed(false);
        fragmentAddAndEditeHomeworkStep2SuccessOptionETv.setBackgroundResource(R.drawable.gray_outline_shape2);

    }

    /**
     * One handler for all buttons, told apart by view id.
     */
    @OnClick({R.id.fragment_add_course_home_work_back_btn, R.id.fragment_homework_step2_save_btu, R.id.fragment_add_and_edite_homework_step2_question_delete_btn, R.id.fragment_add_and_edite_homework_step2_question_edit_btn, R.id.fragment_add_and_edite_homework_step2_question_delete_img_btn, R.id.fragment_add_and_edite_homework_step2_success_option_a_tv, R.id.fragment_add_and_edite_homework_step2_success_option_b_tv, R.id.fragment_add_and_edite_homework_step2_success_option_c_tv, R.id.fragment_add_and_edite_homework_step2_success_option_d_tv, R.id.fragment_add_and_edite_homework_step2_success_option_e_tv, R.id.fragment_add_and_edite_homework_step2_success_save_question_btn_tv, R.id.fragment_add_and_edite_homework_step2_upload_ques_img_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_add_course_home_work_back_btn:
                onBackPressed();
                break;
            case R.id.fragment_homework_step2_save_btu:
                // Moving on needs more than one entry in questions; otherwise a warning bar is
                // shown and the screen stays put.
                if (questions.size() > 1) {
                    Bundle bundle = new Bundle();
                    // The full record list is stored in quizData before it is bundled under the
                    // same two keys onCreateView reads.
                    quizData.setQuizList(questions);
                    bundle.putSerializable("addQuizData", quizData);
                    bundle.putSerializable("courseData", courseData);
                    navController.navigate(R.id.addAndEditeHomeWorkStep3Fragment, bundle, null);

                } else {
                    DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.empty), getActivity(), R.color.red2);

                }
                break;
            case R.id.fragment_add_and_edite_homework_step2_question_delete_btn:
                // With only one entry left, delete behaves like the back button instead of
                // emptying the list.
                if (questions.size() > 1) {

                    // Only a saved entry has an Assignment in savedQuestions; its count, any image
                    // path and the Assignment are removed, and the remaining lists are written
                    // back to quizData.
                    if (questions.get(currentIndex).isItemSaved()) {
                        savedCount--;
                        fragmentAddAndEditeHomeworkStep2SavedQuestionsTv.setText(savedCount + "");
                        // The image path is removed before the Assignment, because removeImagePath
                        // then shifts the stored indexes of the Assignments that remain.
                        if (savedQuestions.get(currentIndex).hasImage()) {
                            removeImagePath(Integer.parseInt(savedQuestions.get(currentIndex).getImageIndex()));
                            quizData.setHomeWorkFilePaths(savedImagePaths);
                        }
                        savedQuestions.remove(currentIndex);
                        quizData.setAssignments(savedQuestions);
                    }

                    // The record is removed at adapter.selectedPosition, and the adapter is told
                    // the row at that position is gone.
                    questions.remove(adapter.selectedPosition);
                    adapter.notifyItemRemoved(adapter.selectedPosition);

                    // Each record is deselected, and those from the removed position onward are
                    // renumbered. Example: deleting position 1 of records 1, 2, 3 leaves two;
                    // index 0 keeps 1, and index 1 gets 2 in place of 3.
                    questionCount--;
                    int i = 0;
                    while (i < questions.size()) {
                        questions.get(i).setSelected(false);
                        // renumber the questions after the removed one
                        if ((i + 1) > adapter.selectedPosition) {
                            questions.get(i).setQuizNum(i + 1);
                        }

                        i++;
                    }
                    // After a delete, the last entry becomes selected and shown, and the strip
                    // scrolls to it.
                    adapter.selectedPosition = questions.size() - 1;
                    questions.get(questions.size() - 1).setSelected(true);
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                    fragmentAddAndEditeHomeworkStep2RvItemHzRv.scrollToPosition(questions.size() - 1);
                    showCurrentQuestion();

                } else {
                    onBackPressed();

                }
                break;
            // Remembers which strip entry is being edited and lifts the overlay so the fields can
            // be typed into again.
            case R.id.fragment_add_and_edite_homework_step2_question_edit_btn:
                isEditing = true;
                editIndex = adapter.selectedPosition;
                fragmentAddAndEditeHomeworkStep2DisableClickableLy.setVisibility(View.GONE);

                break;
            // Only the on-screen image is dropped here; the stored Assignment and savedImagePaths
            // change only when the question is saved.
            case R.id.fragment_add_and_edite_homework_step2_question_delete_img_btn:
                fragmentAddAndEditeHomeworkStep2QuestionImgCard.setVisibility(View.GONE);
                questionImagePath = "";
                break;
            // Options act as one choice: setting one clears the other four, and tapping a set
            // option clears it, so none may end up set. The index is refreshed first because the
            // unselect helpers use currentIndex.
            case R.id.fragment_add_and_edite_homework_step2_success_option_a_tv:
                clampCurrentIndex();
                if (!questions.get(currentIndex).isOptionAPressed()) {
                    questions.get(currentIndex).setOptionAPressed(true);
                    fragmentAddAndEditeHomeworkStep2SuccessOptionATv.setBackgroundResource(R.drawable.gradiant_green_shape_btu2);
                    unselectOptionB();
                    unselectOptionC();
                    unselectOptionD();
                    unselectOptionE();
                } else {
                    unselectOptionA();
                }
                break;
            case R.id.fragment_add_and_edite_homework_step2_success_option_b_tv:
                clampCurrentIndex();
                if (!questions.get(currentIndex).isOptionBPressed()) {
                    questions.get(currentIndex).setOptionBPressed(true);
                    fragmentAddAndEditeHomeworkStep2SuccessOptionBTv.setBackgroundResource(R.drawable.gradiant_green_shape_btu2);
                    unselectOptionA();
                    unselectOptionC();
                    unselectOptionD();
                    unselectOptionE();
                } else {
                    unselectOptionB();
                }
                break;
            case R.id.fragment_add_and_edite_homework_step2_success_option_c_tv:
                clampCurrentIndex();
                if (!questions.get(currentIndex).isOptionCPressed()) {
                    questions.get(currentIndex).setOptionCPressed(true);
                    fragmentAddAndEditeHomeworkStep2SuccessOptionCTv.setBackgroundResource(R.drawable.gradiant_green_shape_btu2);
                    unselectOptionB();
                    unselectOptionA();
                    unselectOptionD();
                    unselectOptionE();
                } else {
                    unselectOptionC();
                }
                break;
            case R.id.fragment_add_and_edite_homework_step2_success_option_d_tv:
                clampCurrentIndex();
                if (!questions.get(currentIndex).isOptionDPressed()) {
                    questions.get(currentIndex).setOptionDPressed(true);
                    fragmentAddAndEditeHomeworkStep2SuccessOptionDTv.setBackgroundResource(R.drawable.gradiant_green_shape_btu2);
                    unselectOptionB();
                    unselectOptionC();
                    unselectOptionA();
                    unselectOptionE();
                } else {
                    unselectOptionD();
                }
                break;
            case R.id.fragment_add_and_edite_homework_step2_success_option_e_tv:
                clampCurrentIndex();
                if (!questions.get(currentIndex).isOptionEPressed()) {
                    questions.get(currentIndex).setOptionEPressed(true);
                    fragmentAddAndEditeHomeworkStep2SuccessOptionETv.setBackgroundResource(R.drawable.gradiant_green_shape_btu2);
                    unselectOptionB();
                    unselectOptionC();
                    unselectOptionD();
                    unselectOptionA();
                } else {
                    unselectOptionE();
                }
                break;
            // Saves the form as a question. It checks the text and options first, appends a blank
            // record for the next question unless the edited entry is still selected, builds the
            // Assignment, then copies the form values into the record.
            case R.id.fragment_add_and_edite_homework_step2_success_save_question_btn_tv:

                // Only options A and B are put through the required-field check; C, D and E may be
                // left empty.
                ArrayList<TextInputLayout> l = new ArrayList<>();
                l.add(fragmentAddAndEditeHomeworkStep2OptionATil);
                l.add(fragmentAddAndEditeHomeworkStep2OptionBTil);
                FormHelper.clearInputErrors(l);

                questionText = fragmentAddAndEditeHomeworkStep2QuestionBtn.getText().toString();
                optionAText = TextInputUtils.getText(fragmentAddAndEditeHomeworkStep2OptionATil);
                optionBText = TextInputUtils.getText(fragmentAddAndEditeHomeworkStep2OptionBTil);
                optionCText = TextInputUtils.getText(fragmentAddAndEditeHomeworkStep2OptionCTil);
                optionDText = TextInputUtils.getText(fragmentAddAndEditeHomeworkStep2OptionDTil);
                optionEText = TextInputUtils.getText(fragmentAddAndEditeHomeworkStep2OptionETil);
                marksText = fragmentAddAndEditeHomeworkStep2SuccessMarkNumTv.getText().toString();

                // Checks run in order, and the first that fails shows its warning and stops the
                // save: empty question text, then an empty A or B, then no correct option chosen.
                if (questionText.trim().length() == 0) {
                    DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.question_required_first), getActivity(), R.color.red2);
                    break;
                }
                if (questionText.trim().length() == 0 && !FormHelper.validateInputLayouts(getString(R.string.empty), l)) {
                    DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.empty), getActivity(), R.color.red2);
                    break;
                }

                if (questionText.trim().length() > 0 && !FormHelper.validateInputLayouts(getString(R.string.empty), l)) {
                    DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.empty), getActivity(), R.color.red2);
                    break;
                }

                if (!questions.get(currentIndex).isOptionAPressed() && !questions.get(currentIndex).isOptionBPressed() && !questions.get(currentIndex).isOptionCPressed() && !questions.get(currentIndex).isOptionDPressed() && !questions.get(currentIndex).isOptionEPressed()) {
                    DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.must_select_one_success_answer_first), getActivity(), R.color.red2);
                    break;
                }


                // A new question is appended when not editing, or when the selection has moved
                // away from the entry that edit was pressed on. The new blank record takes the
                // next number and the homework's default MCQ mark.
                if (!isEditing || adapter.selectedPosition != editIndex) {
                    questionCount++;
                    for (int i = 0; i < questions.size(); i++) {
                        questions.get(i).setSelected(false);
                    }

                    savedCount++;
                    questions.add(new QuizAnswerRecord(questionCount));
                    questions.get(questions.size() - 1).setQuizMark(String.valueOf(quizData.getMcqMarks()));
                }
                // The index is refreshed after any append so the Assignment and form values go to
                // the selected record, not to the blank one just added.
                clampCurrentIndex();
                Assignment assignment = new Assignment();

                // All five options are stored with fixed labels A to E, each with its own correct
                // flag, including empty texts for C to E.
                ArrayList<AnswerOption> answerList=new ArrayList<>();
                answerList.add(new AnswerOption("A",optionAText,questions.get(currentIndex).isOptionAPressed()));
                answerList.add(new AnswerOption("B",optionBText,questions.get(currentIndex).isOptionBPressed()));
                answerList.add(new AnswerOption("C",optionCText,questions.get(currentIndex).isOptionCPressed()));
                answerList.add(new AnswerOption("D",optionDText,questions.get(currentIndex).isOptionDPressed()));
                answerList.add(new AnswerOption("E",optionEText,questions.get(currentIndex).isOptionEPressed()));


                assignment.setQuestion(questionText);
                assignment.setAnswers(answerList);

                assignment.setMark(marksText);
                // A null or empty path means no image. Otherwise the path is appended, or written
                // to the edited question's existing slot, and its position is stored as a decimal
                // string.
                if (questionImagePath != null && questionImagePath.length() > 0) {
                    if (isEditing && adapter.selectedPosition == editIndex && savedQuestions.get(currentIndex).hasImage()) {
                        savedImagePaths.set(Integer.parseInt(savedQuestions.get(currentIndex).getImageIndex()), questionImagePath);
                        assignment.setImageIndex(savedQuestions.get(currentIndex).getImageIndex());
                    } else {
                        savedImagePaths.add(questionImagePath);
                        assignment.setImageIndex(String.valueOf(savedImagePaths.size() - 1));
                    }
                    assignment.setHasImage(true);
                } else
                    assignment.setHasImage(false);
                // The record keeps a reference to its Assignment as well as the copy in
                // savedQuestions.
                questions.get(currentIndex).setAssignment(assignment);

                // When editing, the Assignment replaces the old one at the same index. If the old
                // one had an image and the new one has none, its slot in savedImagePaths is
                // removed.
                if (isEditing && adapter.selectedPosition == editIndex) {
                    if (savedQuestions.get(currentIndex).hasImage() && !assignment.hasImage()){
                        removeImagePath(Integer.parseInt(savedQuestions.get(currentIndex).getImageIndex()));
                    }
                    savedQuestions.set(currentIndex,assignment);
                } else {
                    savedQuestions.add(assignment);
                }
                quizData.setAssignments(savedQuestions);
                quizData.setHomeWorkFilePaths(savedImagePaths);



                // The form values are copied into the record so showCurrentQuestion can redisplay
                // them, and markItemSaved makes that view show the edit part and the overlay.
                questions.get(currentIndex).setQuestionImagePath(questionImagePath);
                questions.get(currentIndex).markItemSaved();
                questions.get(currentIndex).setQuestionText(questionText);
                questions.get(currentIndex).setAnswerAText(optionAText);
                questions.get(currentIndex).setAnswerBText(optionBText);
                questions.get(currentIndex).setAnswerCText(optionCText);
                questions.get(currentIndex).setAnswerDText(optionDText);
                questions.get(currentIndex).setAnswerEText(optionEText);
                questions.get(currentIndex).setQuizMark(marksText);
                questions.get(currentIndex).setQuestionImagePath(questionImagePath);

                // savedCount is increased only on the new-question path, so an edit leaves the
                // counter as it is.
                fragmentAddAndEditeHomeworkStep2SavedQuestionsTv.setText(savedCount + "");

                // Every strip row is refreshed, since the append changed numbering and selection;
                // the strip then scrolls to its end.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                fragmentAddAndEditeHomeworkStep2RvItemHzRv.scrollToPosition(questions.size() - 1);
                fragmentSupFavouriteSaveBtu.setBackgroundResource(R.drawable.linear_shap_blue22);

                // Finishing an edit ends edit mode and selects the last strip entry, leaving the
                // form contents to the adapter's selection path instead of clearing them here.
                if (isEditing && adapter.selectedPosition == editIndex) {
                    isEditing = false;
                    adapter.selectItem(adapter.getItemCount() - 1);
                    break;
                }

                // After a new question, the form is cleared for the next one and the mark falls
                // back to the homework's default MCQ mark.
                clampCurrentIndex();
                fragmentAddAndEditeHomeworkStep2QuestionBtn.setText("");
                fragmentAddAndEditeHomeworkStep2OptionATil.getEditText().setText("");
                fragmentAddAndEditeHomeworkStep2OptionBTil.getEditText().setText("");
                fragmentAddAndEditeHomeworkStep2OptionCTil.getEditText().setText("");
                fragmentAddAndEditeHomeworkStep2OptionDTil.getEditText().setText("");
                fragmentAddAndEditeHomeworkStep2OptionETil.getEditText().setText("");
                questionImagePath = "";
                fragmentAddAndEditeHomeworkStep2QuestionImgCard.setVisibility(View.GONE);
                fragmentAddAndEditeHomeworkStep2SuccessMarkNumTv.setText(quizData.getMcqMarks() + "");
                fragmentAddAndEditeHomeworkStep2QuestionMarkTv.setText(quizData.getMcqMarks() + " " + getString(R.string.marks));
                resetOptionBackgrounds();
                break;
            // Opens the album picker; the callback takes the first returned item's path, and a
            // null path leaves the image card as it was.
            case R.id.fragment_add_and_edite_homework_step2_upload_ques_img_btn:
                DialogUtils.openAlbumPicker(getActivity(), selectedImages, new ResultCallback() {
                    @Override
                    public final void onResult(Object result) {
                        ArrayList list = (ArrayList) result;
                        questionImagePath = ((MediaItem2) list.get(0)).path;
                        if (questionImagePath != null) {
                            fragmentAddAndEditeHomeworkStep2QuestionImgCard.setVisibility(View.VISIBLE);
                            DialogUtils.loadImage(fragmentAddAndEditeHomeworkStep2QuestionImg, questionImagePath, getContext());

                        }
                    }
                }, 1);
                break;
        }
    }

    /**
     * Tap handler for the overlay shown over a saved question's form; it only shows a warning bar.
     */
    @OnClick(R.id.fragment_add_and_edite_homework_step2_disable_clickable_ly)
    public void onClick() {
        DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.click_edit_first), getActivity(), R.color.red2);

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is tied to this fragment's lifecycle, not to this fragment's view.
        new ViewModelProvider(this).get(ViewModelUser.class).makegetEditSettingAndContactsResponce()
                .observe(this, new HomeworkStep2SettingsObserver(this));
    }

    /**
     * Reads the two arguments, binds the views, runs the device checks, adds the starting record
     * once, and sets up the strip; quizData must arrive in the arguments, as its mark is read
     * before any null check.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            courseData = (CourseData) getArguments().getSerializable("courseData");
            quizData = (HomeWorkSubmission) getArguments().getSerializable("addQuizData");
        }
        View view = inflater.inflate(R.layout.fragment_add_and_edite_homework_step2, container, false);
        // ButterKnife must bind before any @BindView field is used, and setUpActivity runs before
        // homeActivity is used on the next line.
        ButterKnife.bind(this, view);
        setUpActivity();
        homeActivity.setNavVisibility("g");
        userSession = PrefsHelper.getUserData(getActivity());
        // The window flags are read now so the FLAG_SECURE test below can use them.
        int flags = getActivity().getWindow().getAttributes().flags;


        fragmentAddAndEditeHomeworkStep2SuccessMarkNumTv.setText(quizData.getMcqMarks() + "");
        fragmentAddAndEditeHomeworkStep2QuestionNumTv.setText(getString(R.string.question) + "  " + questionNumber);
        fragmentAddAndEditeHomeworkStep2QuestionMarkTv.setText(quizData.getMcqMarks() + " " + getString(R.string.marks));
        // yes is true when the window has FLAG_SECURE set, and it is tested in the inner check
        // chain.
        boolean yes = false;
        if ((flags & WindowManager.LayoutParams.FLAG_SECURE) != 0) {
            yes = true;
        }
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        // Each option field gets its own watcher object built with this fragment; the fifth field
        // uses HomeworkStep2TextWatcher.
        fragmentAddAndEditeHomeworkStep2OptionABtn.addTextChangedListener(new HomeworkStep2OptionAWatcher(this));
        fragmentAddAndEditeHomeworkStep2OptionBBtn.addTextChangedListener(new HomeworkStep2OptionBWatcher(this));
        fragmentAddAndEditeHomeworkStep2OptionCBtn.addTextChangedListener(new HomeworkStep2OptionCWatcher(this));
        fragmentAddAndEditeHomeworkStep2OptionDBtn.addTextChangedListener(new HomeworkStep2OptionDWatcher(this));
        fragmentAddAndEditeHomeworkStep2OptionEBtn.addTextChangedListener(new HomeworkStep2TextWatcher(this));

        // environment checks; a failed check shows a dialog
        if (EnvironmentGuard.isGenericEmulator()) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());

        } else if (EnvironmentGuard.isX86Emulator()) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());

        } else if (userSession.getStatus() == 0 && homeActivity.securityMode == 1) {
            // This branch shows a message dialog, not the exit dialog, when the stored user status
            // is 0 and the activity's securityMode is 1.
            EnvironmentGuard.showMessageDialog(getActivity(), getString(R.string.ContactWithAdmins) + " S I ");

        } else if (EnvironmentGuard.isBluetoothEnabled(getActivity())) {
            EnvironmentGuard.showExitDialog(getContext(), getActivity());

        } else {
            // The inner chain runs only when none of the outer checks matched, and again it shows
            // at most one dialog.
            setUpActivity();
            if (EnvironmentGuard.isSpoofedDevice()) {
                EnvironmentGuard.showExitDialog(getActivity(), getActivity());

            } else if (EnvironmentGuard.hasVirtualBoxSharedFolder()) {
                EnvironmentGuard.showExitDialog(getContext(), getActivity());

            } else if (EnvironmentGuard.checkRooted(getContext())) {
                EnvironmentGuard.showExitDialog(getContext(), getActivity());

            } else if (yes) {
                // Reached only when none of the earlier inner checks matched and the window had
                // FLAG_SECURE set.
                EnvironmentGuard.showExitDialog(getContext(), getActivity());

            } else if (EnvironmentGuard.checkSignature(getContext(), getClass())) {
                EnvironmentGuard.showExitDialog(getContext(), getActivity());

            }
        }
        // The fragment's fields outlive its view, so a re-created view reuses the existing
        // questions instead of adding a second starting record.
        if (!isInitialized) {
            questions.add(new QuizAnswerRecord(questionCount));
        }
        isInitialized = true;
        // The strip lays its rows out horizontally, and the adapter gets this fragment as its
        // QuestionNumListener.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        fragmentAddAndEditeHomeworkStep2RvItemHzRv.setLayoutManager(linearLayoutManager);
        fragmentAddAndEditeHomeworkStep2RvItemHzRv.setHasFixedSize(true);
        adapter = new QuizNumHzRvAdapter(getContext(), questions, AddAndEditeHomeWorkStep2Fragment.this);
        fragmentAddAndEditeHomeworkStep2RvItemHzRv.setAdapter(adapter);
        // A new view always starts by pointing at the first record, whatever the adapter's
        // selection was before.
        currentIndex = 0;

        return view;
    }



    @Override
    public void onResume() {
        super.onResume();
        // Shows or hides the edit part for the record at currentIndex, which is 0 right after
        // onCreateView.
        if (questions.get(currentIndex).isItemSaved())
            fragmentAddAndEditeHomeworkStep2EditPart.setVisibility(View.VISIBLE);
        else
            fragmentAddAndEditeHomeworkStep2EditPart.setVisibility(View.GONE);

    }
}
