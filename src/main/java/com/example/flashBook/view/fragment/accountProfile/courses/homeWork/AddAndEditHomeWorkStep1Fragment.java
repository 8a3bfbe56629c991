/*
 * Collects the first step of a new homework and hands it on. The radio group decides which inputs
 * show: every change re-runs showParts, and next() reads the same checked id to choose its checks.
 * A picked file is copied into the cache, and the kind checked at that moment is recorded with it,
 * so a file picked under one kind is neither shown nor accepted under another. PDF answer rows
 * live in one list shared with the RecyclerView adapter. Picked pictures are kept in their own
 * list. next() builds a fresh HomeWorkSubmission on each tap and navigates only when every check
 * for the chosen kind passes.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.homeWork;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.PdfAndInsertAnswerAdapter;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.util.ApiClient;
import app.util.BaseFragment;
import app.util.CourseData;
import app.util.DialogUtils;
import app.util.HomeWorkSubmission;
import app.util.HomeworkAnswer;
import app.util.MediaItem2;
import app.util.PrefsHelper;
import app.util.ResultCallback;
import app.util.TextInputUtils;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * First step of creating a homework: its kind and what the later steps need of it.
 * - MCQ written here: the mark of each question, then step 2 writes the questions.
 * - MCQ from an Excel file (the example file can be downloaded), or from a PDF file with the right
 *   option A to E of each of its questions: the file, then step 3.
 * - Subjective: the question's text and pictures, then step 3.
 * The homework travels on as "addQuizData" (HomeWorkSubmission) with "courseData".
 */
public class AddAndEditHomeWorkStep1Fragment extends BaseFragment {

    /**
     * Request code that onActivityResult matches to recognise the file picker's result.
     */
    public static final int PICK_FILE = 11;
    /**
     * Static, so it is shared by every instance of this fragment and outlives a single screen; it
     * is handed to the album picker on each pick.
     */
    public static ArrayList<MediaItem2> selectedImages = new ArrayList<>();

    public CourseData courseData;
    public RadioGroup typeGroup;
    public TextInputLayout markTil;
    public View filePart;
    public TextView fileNameTv;
    public View excelExampleBtn;
    public View pdfPart;
    public TextInputLayout questionsCountTil;
    public RecyclerView pdfAnswersRv;
    public View subjectivePart;
    public TextInputLayout subjectiveTextTil;
    public TextView picturesTv;

    /**
     * Path of the cached copy of the last picked file; null until a pick succeeds.
     */
    public String filePath;
    /** The kind (its radio button's id) that filePath was picked for. */
    public int filePathType;
    /**
     * Replaced as a whole on each picture pick and copied into the submission by next().
     */
    public final ArrayList<String> picturePaths = new ArrayList<>();
    /**
     * The adapter is given this same list, so any change to it needs notifyDataSetChanged to reach
     * the screen.
     */
    public final ArrayList<HomeworkAnswer> pdfAnswers = new ArrayList<>();
    public PdfAndInsertAnswerAdapter pdfAnswersAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments courseData stays null and is still passed to the adapter and forwarded
        // by next().
        if (getArguments() != null) {
            courseData = (CourseData) getArguments().getSerializable("courseData");
        }
        View view = inflater.inflate(R.layout.fragment_add_and_edit_homework_step1, container, false);
        setUpActivity();
        homeActivity.setNavVisibility("g");

        typeGroup = view.findViewById(R.id.fragment_add_and_edit_homework_step1_type_rg);
        markTil = view.findViewById(R.id.fragment_add_and_edit_homework_step1_mark_til);
        filePart = view.findViewById(R.id.fragment_add_and_edit_homework_step1_file_part);
        fileNameTv = view.findViewById(R.id.fragment_add_and_edit_homework_step1_file_name_tv);
        excelExampleBtn = view.findViewById(R.id.fragment_add_and_edit_homework_step1_excel_example_btn);
        pdfPart = view.findViewById(R.id.fragment_add_and_edit_homework_step1_pdf_part);
        questionsCountTil = view.findViewById(R.id.fragment_add_and_edit_homework_step1_questions_count_til);
        pdfAnswersRv = view.findViewById(R.id.fragment_add_and_edit_homework_step1_pdf_answers_rv);
        subjectivePart = view.findViewById(R.id.fragment_add_and_edit_homework_step1_subjective_part);
        subjectiveTextTil = view.findViewById(R.id.fragment_add_and_edit_homework_step1_subjective_til);
        picturesTv = view.findViewById(R.id.fragment_add_and_edit_homework_step1_pictures_tv);

        pdfAnswersRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads and writes pdfAnswers directly; the choices made in its rows are what
        // next() later checks with getChoice.
        pdfAnswersAdapter = new PdfAndInsertAnswerAdapter(homeActivity, pdfAnswers, courseData, PrefsHelper.getUserData(getActivity()), null, true, false);
        pdfAnswersRv.setAdapter(pdfAnswersAdapter);

        view.findViewById(R.id.fragment_add_and_edit_homework_step1_back_btn).setOnClickListener(v -> onBackPressed());
        view.findViewById(R.id.fragment_add_and_edit_homework_step1_choose_file_btn).setOnClickListener(v -> chooseFile());
        excelExampleBtn.setOnClickListener(v -> downloadExcelExample());
        view.findViewById(R.id.fragment_add_and_edit_homework_step1_make_answers_btn).setOnClickListener(v -> makeAnswerRows());
        view.findViewById(R.id.fragment_add_and_edit_homework_step1_add_pictures_btn).setOnClickListener(v -> pickPictures());
        view.findViewById(R.id.fragment_add_and_edit_homework_step1_next_btn).setOnClickListener(v -> next());
        // The listener keeps the parts in step with every later change, and the direct call sets
        // the first state. With nothing checked (id -1), only the mark field shows.
        typeGroup.setOnCheckedChangeListener((group, checkedId) -> showParts());
        showParts();
        return view;
    }

    /** Shows the fields of the kind picked. */
    public void showParts() {
        // getCheckedRadioButtonId gives -1 when no button is checked, which leaves all three flags
        // below false.
        int type = typeGroup.getCheckedRadioButtonId();
        boolean excel = type == R.id.fragment_add_and_edit_homework_step1_excel_rb;
        boolean pdf = type == R.id.fragment_add_and_edit_homework_step1_pdf_rb;
        boolean subjective = type == R.id.fragment_add_and_edit_homework_step1_subjective_rb;
        // The mark field shows for the manual kind and for PDF, the two kinds that next() requires
        // a mark for.
        markTil.setVisibility(excel || subjective ? View.GONE : View.VISIBLE);
        filePart.setVisibility(excel || pdf ? View.VISIBLE : View.GONE);
        excelExampleBtn.setVisibility(excel ? View.VISIBLE : View.GONE);
        pdfPart.setVisibility(pdf ? View.VISIBLE : View.GONE);
        subjectivePart.setVisibility(subjective ? View.VISIBLE : View.GONE);
        // Shows the name only when the file was picked under the kind now checked. For example,
        // after picking an Excel file and switching to PDF the name is blank; switching back shows
        // it again, because filePath is kept.
        fileNameTv.setText(filePath != null && type == filePathType ? new File(filePath).getName() : "");
    }

    public void chooseFile() {
        // Any kind other than PDF asks for the spreadsheet MIME type, although the choose button
        // sits in filePart, which shows only for Excel and PDF.
        boolean pdf = typeGroup.getCheckedRadioButtonId() == R.id.fragment_add_and_edit_homework_step1_pdf_rb;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(pdf ? "application/pdf" : "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, PICK_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one with no URI leaves the earlier file in place.
        if (requestCode == PICK_FILE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try {
                // Copying the content URI into the cache gives a real file path for the later
                // upload. If the copy throws, filePath and filePathType both keep their previous
                // values.
                filePath = DialogUtils.saveUriToCache(data.getData(), getActivity()).getPath();
                // Recorded after the copy succeeds, so the path and its kind always change
                // together.
                filePathType = typeGroup.getCheckedRadioButtonId();
                fileNameTv.setText(new File(filePath).getName());
            } catch (Exception e) {
                DialogUtils.showToast(getActivity(), e.getMessage());
            }
        }
    }

    /** Saves the server's example Excel file among the app's files. */
    public void downloadExcelExample() {
        ApiClient.getService().checkout().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The fragment may be detached when the response arrives, and getActivity would
                // then be null. A missing body, such as on an error status, ends the call without
                // a message.
                if (!isAdded() || response.body() == null) {
                    return;
                }
                // A fixed name, so each download overwrites the previous copy in the app's
                // external files directory.
                File file = new File(getActivity().getExternalFilesDir(null), "homework_mcq_excel_example.xlsx");
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    // The toast shows where the file was saved.
                    DialogUtils.showToast(getActivity(), file.getPath());
                } catch (Exception e) {
                    DialogUtils.showToast(getActivity(), e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isAdded()) {
                    DialogUtils.showToast(getActivity(), getString(R.string.error_inter_net));
                }
            }
        });
    }

    /** One answer row per question of the PDF; rows already answered keep their answer. */
    public void makeAnswerRows() {
        // Blank or non-numeric text parses to 0, and that clears every row, as does a negative
        // count. For example, with 5 rows a count of 3 drops rows 4 and 5 and keeps the first
        // three choices, while a count of 7 appends two blank rows.
        int count = parseInt(TextInputUtils.getText(questionsCountTil));
        while (pdfAnswers.size() > count) {
            pdfAnswers.remove(pdfAnswers.size() - 1);
        }
        while (pdfAnswers.size() < count) {
            pdfAnswers.add(new HomeworkAnswer());
        }
        pdfAnswersAdapter.notifyDataSetChanged();
    }

    public void pickPictures() {
        DialogUtils.openAlbumPicker(getActivity(), selectedImages, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // The callback delivers the whole new selection, so the old paths are cleared
                // rather than added to.
                picturePaths.clear();
                for (Object item : (ArrayList) result) {
                    picturePaths.add(((MediaItem2) item).path);
                }
                picturesTv.setText(getString(R.string.homework_files_picked, picturePaths.size()));
            }
        }, 5);
    }

    /**
     * Trims and parses; any failure, including null or non-numeric text, gives 0. For example " 12
     * " gives 12 and "1.5" gives 0.
     */
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Same rule for decimals: "2.5" gives 2.5, and "" or "abc" gives 0.
     */
    public static float parseFloat(String text) {
        try {
            return Float.parseFloat(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Takes a string resource id and shows it under a warning title in red.
     */
    public void warn(int message) {
        DialogUtils.showCookieBar(getString(R.string.warning), getString(message), getActivity(), R.color.red2);
    }

    /** Checks the fields of the kind picked and goes on to step 2 (MCQ written here) or step 3. */
    public void next() {
        int type = typeGroup.getCheckedRadioButtonId();
        // Built fresh on each tap, so a rejected attempt leaves nothing behind. Both lists start
        // empty, so every kind hands on non-null lists.
        HomeWorkSubmission quizData = new HomeWorkSubmission();
        quizData.setHomeWorkFilePaths(new ArrayList<>());
        quizData.setAssignments(new ArrayList<>());
        // Parsed for every kind, but only the manual and PDF branches check it or use it.
        float mark = parseFloat(TextInputUtils.getText(markTil));
        // Step 3 is the default; only the manual kind changes it to step 2.
        int destination = R.id.addAndEditeHomeWorkStep3Fragment;
        if (type == R.id.fragment_add_and_edit_homework_step1_manual_rb) {
            if (mark <= 0) {
                warn(R.string.invalid_max_mark_required);
                return;
            }
            quizData.setHomeWorkType("homeworkManually");
            quizData.setHomeWorkTypeChoose("mcq");
            quizData.setMcqMarks(mark);
            destination = R.id.addAndEditeHomeWorkStep2Fragment;
        } else if (type == R.id.fragment_add_and_edit_homework_step1_excel_rb) {
            // The file must exist and must have been picked while Excel was checked.
            if (filePath == null || filePathType != type) {
                warn(R.string.homework_choose_excel);
                return;
            }
            quizData.setHomeWorkType("Excel");
            quizData.setHomeWorkTypeChoose("mcq");
            // Wrapping the one-element list gives a mutable list rather than the fixed-size
            // singleton.
            quizData.setHomeWorkFilePaths(new ArrayList<>(java.util.Collections.singletonList(filePath)));
        } else if (type == R.id.fragment_add_and_edit_homework_step1_pdf_rb) {
            // The PDF checks run in order: the file, the mark, at least one row, then a choice on
            // every row. Only the first failure is reported.
            if (filePath == null || filePathType != type) {
                warn(R.string.invalid_pdf);
                return;
            }
            if (mark <= 0) {
                warn(R.string.invalid_max_mark_required);
                return;
            }
            if (pdfAnswers.isEmpty()) {
                warn(R.string.homework_questions_count_required);
                return;
            }
            for (HomeworkAnswer answer : pdfAnswers) {
                if (answer.getChoice() == null) {
                    warn(R.string.must_select_one_success_answer_first);
                    return;
                }
                // Every row gets the same mark as text; for example a mark of 2.5 makes each score
                // "2.5". Rows checked before a row without a choice keep the score already set.
                answer.setScore(String.valueOf(mark));
            }
            quizData.setHomeWorkType("pdf");
            quizData.setHomeWorkTypeChoose("mcq");
            quizData.setMcqMarks(mark);
            quizData.setQuestionsNumbers(pdfAnswers.size());
            // The rows, with their choices and scores, travel on as one JSON string.
            quizData.setPdfAnswersGson(new Gson().toJson(pdfAnswers));
            quizData.setHomeWorkFilePaths(new ArrayList<>(java.util.Collections.singletonList(filePath)));
        } else if (type == R.id.fragment_add_and_edit_homework_step1_subjective_rb) {
            String text = TextInputUtils.getText(subjectiveTextTil);
            // Whitespace-only text is rejected, but the text is stored untrimmed.
            if (text.trim().isEmpty()) {
                warn(R.string.question_required_first);
                return;
            }
            quizData.setHomeWorkType("subjective");
            quizData.setHomeWorkTypeChoose("subjective");
            quizData.setHomeWorkSubjectiveText(text);
            // A copy, so later picture picks don't change a submission already built. Pictures are
            // optional and the list may be empty.
            quizData.setHomeWorkFilePaths(new ArrayList<>(picturePaths));
        } else {
            warn(R.string.homework_choose_kind);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("addQuizData", quizData);
        bundle.putSerializable("courseData", courseData);
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(destination, bundle, null);
    }
}
