package com.example.flashbook.view.fragment.accountProfile.courses.pdf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.AllPdfListAdapter;
import com.example.flashbook.view.viewModel.ViewModelGetLists;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.util.AddPdfDialogFragment;
import app.util.ApiClient;
import app.util.BackHandler;
import app.util.BaseFragment;
import app.util.DialogUtils;
import app.util.GeneralResponse;
import app.util.PdfFilesObserver;
import app.util.PdfItem;
import app.util.PdfListCallback;
import app.util.PdfListObserver;
import app.util.PdfListRefreshListener;
import app.util.PrefsHelper;
import app.util.UserData;
import okhttp3.MultipartBody;
import retrofit2.Call;

/**
 * The PDFs (text files) of a profile, opened from the profile's courses row (arguments "type",
 * "user_id"; a group's files also carry "groupId" and "pdfcat_id"). Anyone opens a public or
 * bought file; the owner, an instructor, adds a PDF (title, description, price or free, the file),
 * and edits or deletes one from its row's options.
 */
public class AllPdfListFragment extends BaseFragment implements BackHandler, PdfListCallback {
    public RecyclerView pdfRecycler;
    public SwipeRefreshLayout refreshLayout;
    public RelativeLayout loadMore;
    public LinearLayout errorSubView;
    public TextView noResultErrorTitle;
    public FloatingActionButton addPdfButton;
    public NavController navController;
    public ViewModelGetLists viewModel;
    public AllPdfListAdapter adapter;
    public ArrayList<PdfItem> pdfItems = new ArrayList<>();
    public String type;
    public String userId;
    public String groupId;
    public int pdfCategoryId;
    public String authHeader;
    /** "add" or "update": the last request sent from the PDF dialog. */
    public String actionType = "";
    public int page = 1;
    /** The PDF whose row's update option opened the dialog. */
    public PdfItem editingPdf;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ViewModelGetLists.class);
        viewModel.makeGetAllPdf().observe(this, new PdfFilesObserver(this));
        viewModel.makeGetGeneralResponse().observe(this, new PdfListObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.groups_fragment_all_pdf_list, container, false);
        UserData user = PrefsHelper.getUserData(getActivity());
        if (getArguments() != null) {
            type = getArguments().getString("type");
            userId = getArguments().getString("user_id");
            groupId = getArguments().getString("groupId");
            pdfCategoryId = getArguments().getInt("pdfcat_id");
        }
        if (userId == null && user != null) {
            userId = user.getId();
        }
        authHeader = "Bearer " + PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        setUpActivity();
        homeActivity.setNavVisibility("g");
        pdfRecycler = view.findViewById(R.id.groups_pdf_list_rv);
        refreshLayout = view.findViewById(R.id.groups_pdf_list_refresh);
        loadMore = view.findViewById(R.id.load_more);
        errorSubView = view.findViewById(R.id.error_sub_view);
        noResultErrorTitle = view.findViewById(R.id.no_result_error_title);
        addPdfButton = view.findViewById(R.id.groups_pdf_list_add_btn);
        ImageView back = view.findViewById(R.id.groups_pdf_list_back_btn);
        back.setOnClickListener(v -> onBackPressed());

        // The owner manages the list (accessLevel 1); the adapter shows the row options to an
        // instructor owner only.
        boolean owner = user != null && userId != null && userId.equals(user.getId());
        int accessLevel = owner ? 1 : 0;
        adapter = new AllPdfListAdapter(getActivity(), getContext(), pdfItems, navController, groupId, pdfCategoryId, accessLevel);
        adapter.listener = this;
        pdfRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        pdfRecycler.setAdapter(adapter);
        addPdfButton.setVisibility(owner && "instructor".equalsIgnoreCase(user.getRole()) ? View.VISIBLE : View.GONE);
        addPdfButton.setOnClickListener(v -> new AddPdfDialogFragment(getActivity(), this)
                .show(getActivity().getSupportFragmentManager(), "AddPdfDialogFragment"));
        refreshLayout.setOnRefreshListener(new PdfListRefreshListener(this));
        loadPage(1);
        return view;
    }

    /** The list has one page: any page number loads it again. */
    public void loadPage(int page) {
        this.page = page;
        viewModel.getAllPdf(getActivity(), errorSubView, ApiClient.getService().getAllProfilePdf(userId), this, refreshLayout, loadMore);
    }

    /**
     * Sends the dialog's PDF: "add" uploads the picked file with its details; "update" sends the
     * edited details of the PDF the dialog was opened on, with a new file when one was picked.
     */
    @Override
    public void onPdfSubmitted(String title, String path, String type, String price, String description) {
        actionType = type;
        MultipartBody.Part file = DialogUtils.createFilePartFromPath(path, "file");
        Call<GeneralResponse> call;
        if ("update".equalsIgnoreCase(type)) {
            PdfItem pdf = editingPdf;
            call = ApiClient.getService().updateSelectedPdfitem(authHeader, DialogUtils.createTextBody(groupId),
                    DialogUtils.createTextBody(pdf == null ? "" : String.valueOf(pdf.getId())),
                    DialogUtils.createTextBody(String.valueOf(pdfCategoryId)), DialogUtils.createTextBody(title),
                    DialogUtils.createTextBody(description), DialogUtils.createTextBody(price), file);
            adapter.notifyDataSetChanged();
        } else {
            call = ApiClient.getService().addNewPdfitem(authHeader, DialogUtils.createTextBody(groupId),
                    DialogUtils.createTextBody(String.valueOf(pdfCategoryId)), DialogUtils.createTextBody(title),
                    DialogUtils.createTextBody(description), DialogUtils.createTextBody(price), file);
        }
        viewModel.GetGeneralResponse(getActivity(), call, this);
    }

    @Override
    public void onRetry() {
        loadPage(1);
    }
}
