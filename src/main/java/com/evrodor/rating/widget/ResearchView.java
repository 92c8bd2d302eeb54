/*
 * Builds a vertical research form from a list of sequence entries. setData sorts the list and
 * inflates one block per question, contact or guide entry, in sorted order. Each show method
 * records its entry and input field in shared fields. validate and the two getters later read
 * those fields to check required input and return what the user typed.
 */
package com.evrodor.rating.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.common.ImageLoader2;

import form.DataHolder;
import form.InputFilters;

import com.evrodor.rating.R;
import com.evrodor.rating.api.response.EvaluationInfo;

import navigation.WebPageLauncher;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ResearchView extends LinearLayout implements DataHolder<List<EvaluationInfo.SequenceEntry>> {

    @Nullable
    public EvaluationInfo.Question question;
    @Nullable
    public EvaluationInfo.Contact contact;

    /**
     * Last list given to setData. It is compared with Objects.equals, so an equal list (element by
     * element) skips the rebuild and keeps any text already typed.
     */
    public List<EvaluationInfo.SequenceEntry> data;

    public ViewGroup questionLayout;
    public EditText questionInput;

    public ViewGroup contactLayout;
    public EditText contactInput;

    public ViewGroup guideLayout;

    public ResearchView(Context context) {
        this(context, null);
    }

    public ResearchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    public List<EvaluationInfo.SequenceEntry> getData() {
        return data;
    }

    @Override
    public void setData(List<EvaluationInfo.SequenceEntry> data) {
        if (!Objects.equals(this.data, data)) {
            this.data = data;
            // Dropping the old entries and inputs before rebuilding keeps validate and the getters
            // from reading fields that belonged to removed views.
            removeAllViews();
            question = null;
            contact = null;
            questionInput = null;
            contactInput = null;
            if (data != null) {
                // Sorts the caller's list in place by the entries' natural ordering, so the list
                // must be mutable, and the screen order follows that ordering rather than the
                // order received.
                Collections.sort(data);
                // Entries of any other type add nothing. If two questions or two contacts appear,
                // each is inflated, but the fields end up holding the last one.
                for (EvaluationInfo.SequenceEntry entry : data) {
                    if (entry instanceof EvaluationInfo.Question) {
                        showQuestion((EvaluationInfo.Question) entry);
                    } else if (entry instanceof EvaluationInfo.Contact) {
                        showContact((EvaluationInfo.Contact) entry);
                    } else if (entry instanceof EvaluationInfo.Guide) {
                        showGuide((EvaluationInfo.Guide) entry);
                    }
                }
            }
        }
    }

    public final void showContact(@Nullable EvaluationInfo.Contact contact) {
        this.contact = contact;
        // A null contact clears the field, so validate and the mustFill check skip it, and the
        // previously inflated block is removed.
        if (contact == null) {
            if (contactLayout != null) {
                removeView(contactLayout);
            }
        } else {
            // Passing this as the root attaches the inflated layout and returns this view itself,
            // so the lookups below search all of this view's children.
            ViewGroup parent = (ViewGroup) View.inflate(getContext(), R.layout.lib_rating_research_contact_layout, this);
            contactLayout = parent.findViewById(R.id.contact_layout);
            TextView title = contactLayout.findViewById(R.id.contact_title_tv);
            contactInput = contactLayout.findViewById(R.id.contact_input_et);
            contactInput.setFilters(InputFilters.create(getContext(), 20));
            title.setText(contact.contactInfoText);
            contactInput.setHint(contact.placeholder);
            TextView tips = contactLayout.findViewById(R.id.contact_tips);
            // Tips text shows only when non-null and non-empty; otherwise its row is hidden
            // entirely.
            if (!TextUtils.isEmpty(contact.tips)) {
                tips.setVisibility(VISIBLE);
                tips.setText(contact.tips);
            } else {
                tips.setVisibility(GONE);
            }
        }
    }

    public final void showGuide(@Nullable EvaluationInfo.Guide guide) {
        if (guide == null) {
            if (guideLayout != null) {
                removeView(guideLayout);
            }
        } else {
            ViewGroup parent = (ViewGroup) View.inflate(getContext(), R.layout.lib_rating_research_guide_layout, this);
            guideLayout = parent.findViewById(R.id.guide_layout);
            ImageView imageView = guideLayout.findViewById(R.id.guide_iv);
            TextView title = guideLayout.findViewById(R.id.guide_tv);
            // No image view is shown when the guide has no image URL, leaving only the text.
            if (TextUtils.isEmpty(guide.guideImg)) {
                imageView.setVisibility(GONE);
            } else {
                imageView.setVisibility(VISIBLE);
                ImageLoader2.getInstance().load(guide.guideImg, imageView);
            }
            title.setText(guide.guideText);
            // The whole guide block is clickable, and the lambda keeps the guide whose link it
            // opens.
            guideLayout.setOnClickListener(v -> openGuide(guide, v));
        }
    }

    private void openGuide(EvaluationInfo.Guide guide, View view) {
        WebPageLauncher.INSTANCE.open(getContext(), guide.guideLink, "");
    }

    public final void showQuestion(@Nullable EvaluationInfo.Question question) {
        this.question = question;
        // Mirrors showContact: null clears the question so validation ignores it and removes the
        // inflated block.
        if (question == null) {
            if (questionLayout != null) {
                removeView(questionLayout);
            }
        } else {
            ViewGroup parent = (ViewGroup) View.inflate(getContext(), R.layout.lib_rating_research_question_layout, this);
            questionLayout = parent.findViewById(R.id.question_layout);
            TextView title = questionLayout.findViewById(R.id.question_title_tv);
            questionInput = questionLayout.findViewById(R.id.question_input_et);
            questionInput.setFilters(InputFilters.create(getContext(), 60));
            title.setText(question.qaText);
            questionInput.setHint(question.placeholder);
        }
    }

    /**
     * Checks the question before the contact and stops at the first empty required field. The
     * entry's placeholder becomes the toast text, so only one message shows per call.
     */
    public boolean validate() {
        if (question != null && question.mustFill && questionInput != null) {
            // Only zero length fails, so input made only of spaces counts as filled.
            if (questionInput.getText().length() <= 0) {
                Toast.makeText(getContext(), question.placeholder, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if (contact != null && contact.mustFill && contactInput != null) {
            if (contactInput.getText().length() <= 0) {
                Toast.makeText(getContext(), contact.placeholder, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    @Nullable
    public String getContact() {
        // Returns null when no contact was shown since the last setData; otherwise the typed text,
        // which may be empty.
        if (contactInput != null) {
            return contactInput.getText().toString();
        }
        return null;
    }

    @Nullable
    public String getQuestion() {
        if (questionInput != null) {
            return questionInput.getText().toString();
        }
        return null;
    }
}
