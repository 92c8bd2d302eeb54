/*
 * Runs a bottom-sheet rating dialog driven by one EvaluationInfo. Picking a score enables submit
 * and loads that score's labels. Checking a label expands a research section, and clearing every
 * label collapses it. Submit collects the visible sections into a SubmitInfo for RatingManager and
 * then dismisses. Views are found in onCreate, data is bound and the dialog joins
 * RatingDialogQueue in onStart, and it leaves the queue in onStop.
 */
package com.evrodor.rating;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.ExpandCollapseUtils;

import form.DataHolder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrodor.dimen.R;
import com.evrodor.rating.api.request.params.SubmitInfo;
import com.evrodor.rating.api.response.EvaluationInfo;
import com.evrodor.rating.widget.ComponentDimensionLabelView;
import com.evrodor.rating.widget.MaxHeightNestedScrollView;
import com.evrodor.rating.widget.ResearchView;
import com.evrodor.rating.widget.ScoringComponentView;
import com.evrodor.rating.widget.SubmitLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rating.RatingDialogQueue;
import rating.RatingManager;

import screen.DimenUtils;

public class RatingDialog extends BottomSheetDialog {

    public final EvaluationInfo evaluationInfo;

    public TextView titleView;
    public ImageView closeView;
    public SubmitLayout submitLayout;
    public ScoringComponentView componentView;
    public ComponentDimensionLabelView dimensionLabelView;
    public ResearchView researchView;
    /**
     * Last score from the scoring component; stays 0 until one is picked, which is also when
     * submit becomes enabled.
     */
    public int score;

    public RatingDialog(@NonNull Context context, int theme, EvaluationInfo evaluationInfo) {
        super(context, theme);
        this.evaluationInfo = evaluationInfo;
        setContentView(R.layout.lib_rating_rating_dialog_layout);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    public final void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    public final void initViews() {
        titleView = findViewById(R.id.title_tv);
        closeView = findViewById(R.id.close_iv);
        componentView = findViewById(R.id.component_view);
        dimensionLabelView = findViewById(R.id.dimension_label_view);
        researchView = findViewById(R.id.research_view);
        submitLayout = findViewById(R.id.submit_layout);


        closeView.setOnClickListener(v -> onCloseClicked(v));
        submitLayout.setOnClickListener(v -> onSubmitClicked(v));

        // Stays disabled until onComponentChecked records a score.
        submitLayout.setEnabled(false);

        MaxHeightNestedScrollView scrollView = findViewById(R.id.scroll_view);
        scrollView.setMaxHeight(DimenUtils.getPixelSize(R.dimen.dp_800) + DimenUtils.getPixelSize(R.dimen.dp_296));
    }

    /**
     * Builds the submission in a fixed order. The dimension module comes first when labels are
     * visible. Then question text goes in as module 4 and contact text as module 5, when the
     * research section is visible and EvaluationInfo has those modules.
     */
    public final void onSubmitClicked(View v) {
        List<SubmitInfo.Module> moduleList = new ArrayList<>();
        SubmitInfo info = new SubmitInfo();
        info.sceneId = evaluationInfo.sceneId;
        info.score = score;
        info.moduleList = moduleList;
        if (dimensionLabelView.getVisibility() == View.VISIBLE) {
            moduleList.add(SubmitInfo.generateDimensionModule(dimensionLabelView.getSelectedLabelIds(), dimensionLabelView.getOtherFeedbackIfExist()));
        }
        if (researchView.getVisibility() == View.VISIBLE) {
            // A failed check returns early; nothing is submitted and the dialog stays open.
            if (!researchView.validate()) {
                return;
            }
            if (evaluationInfo.getQuestion() != null) {
                String question = researchView.getQuestion();
                moduleList.add(new SubmitInfo.Module(4, question));
            }
            if (evaluationInfo.getContact() != null) {
                String contact = researchView.getContact();
                moduleList.add(new SubmitInfo.Module(5, contact));
            }
        }

        // Reached only when the visible research section passed validation; dismiss then leads to
        // onStop, which removes the dialog from the queue.
        RatingManager.getInstance().submitInfo(info);
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        EvaluationInfo.Title title = evaluationInfo.getTitle();
        if (title != null) {
            titleView.setText(title.title);
        }

        // onStart runs on every start, so listeners are set and bindGroupData is called again;
        // with the component visible and its data equal, that rebind changes nothing.
        EvaluationInfo.Component component = evaluationInfo.getComponent();
        if (component != null) {
            componentView.setOnCheckedListener((dimensionIndex, score) -> onComponentChecked(dimensionIndex, score));
            bindGroupData(componentView, component);
            dimensionLabelView.setOnCheckedChangedListener((label, add, dimensionIndex) -> onLabelChecked(label, add, dimensionIndex));
        }

        // Paired with removeDialog in onStop, so each start adds this dialog and each stop removes
        // it.
        RatingDialogQueue.getInstance().addDialog(this);
    }

    /**
     * On the first added label, builds the research modules in the order question, contact, guide,
     * skipping absent ones, and expands the section. It collapses the section when the last label
     * is removed.
     */
    private void onLabelChecked(EvaluationInfo.Dimension.Label label, boolean add, int dimensionIndex) {
        if (add) {
            if (researchView.getVisibility() == View.GONE) {
                List<Object> modules = new ArrayList<>();
                EvaluationInfo.Question question = evaluationInfo.getQuestion();
                if (question != null) {
                    modules.add(question);
                }
                EvaluationInfo.Contact contact = evaluationInfo.getContact();
                if (contact != null) {
                    modules.add(contact);
                }
                EvaluationInfo.Guide guide = evaluationInfo.getGuide();
                if (guide != null) {
                    modules.add(guide);
                }
                bindGroupData(researchView, modules);
            }
        } else {
            List<EvaluationInfo.Dimension.Label> selectLabels = dimensionLabelView.getSelectLabels();
            if (selectLabels.isEmpty()) {
                // Example: with labels A and B checked, unchecking A keeps the section open;
                // unchecking B leaves an empty list and collapses it.
                collapseGroup(researchView);
            }
        }
    }

    /**
     * Records the score and binds the labels for this dimension and score. If the label section's
     * data changed or had to be expanded, an open research section is collapsed.
     */
    private void onComponentChecked(int dimensionIndex, int score) {
        this.score = score;
        submitLayout.setEnabled(true);
        List<EvaluationInfo.Dimension.Label> labels = evaluationInfo.getDimensionLabels(dimensionIndex, score);
        // If getDimensionLabels returns an equal list for a repeated score, bindGroupData returns
        // false and the research section stays as it is.
        if (bindGroupData(dimensionLabelView, labels)) {
            collapseGroup(researchView);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        RatingDialogQueue.getInstance().removeDialog(this);
    }

    public EvaluationInfo getEvaluationInfo() {
        return evaluationInfo;
    }

    // Sets the data and expands the group if it was hidden; returns whether the shown data changed.
    public <V extends ViewGroup & DataHolder<?>> boolean bindGroupData(V view, Object data) {
        // For a visible view, data is replaced only when it differs by Objects.equals; an equal
        // object, or null against null, reports no change.
        if (view.getVisibility() == View.VISIBLE) {
            if (!Objects.equals(view.getData(), data)) {
                ((DataHolder) view).setData(data);
                return true;
            }
            return false;
        } else {
            ((DataHolder) view).setData(data);
            // For a hidden view, data is always set before expanding and always counts as a
            // change.
            ExpandCollapseUtils.expand(view);
            return true;
        }

    }

    public <V extends ViewGroup> void collapseGroup(V view) {
        // A view that is already hidden is left alone, so a repeated call does nothing.
        if (view.getVisibility() == View.VISIBLE) {
            if (view == researchView) {
                hideKeyboard(view);
            }
            ExpandCollapseUtils.collapse(view);
        }
    }
}
