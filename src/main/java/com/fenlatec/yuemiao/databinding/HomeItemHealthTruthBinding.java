/*
 * Gives typed access to the views of the home_item_health_truth layout: a header group, four
 * answer blocks of identical shape, a submit text and a progress group. inflate inflates the
 * layout and calls bind, which runs 49 lookups in a fixed order from constraint_layout_top to
 * tv_progress_ritht. If any ID cannot be found, bind throws a NullPointerException naming the
 * first such ID. Only when every lookup succeeds does bind call the private constructor, which
 * stores each view once and sets constraintLayout to the root without a lookup. Unlike the zone
 * bindings, it has no letter fields and no static c method.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;

/**
 * The health-truth quiz card of the wiki tab: header (background, question, participant count), up to four
 * answers (each with a single-choice layer, a chosen layer, a status icon and the share that chose it) and,
 * for two-sided questions, a left/right progress bar. constraintLayout is the root itself.
 */
public final class HomeItemHealthTruthBinding implements ViewBinding {
  /**
   * The one root view; getRoot and constraintLayout both return this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from rootView in the constructor rather than by an ID lookup, so it can never cause a
   * missing-view failure. ViewBindings.findChildViewById searches only below the root, so a lookup
   * could not have found the root anyway.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Looked up first in bind, so a layout without constraint_layout_top fails before any other view
   * is tried.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutTop;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Required like every other view, so removing text_view194 from the layout makes bind throw even
   * if the rest of the header is present.
   */
  @NonNull
  public final TextView textView194;

  /**
   * Typed as plain View, so bind accepts any view class under anchor_center, as it does for
   * anchor_answer. Fields of a narrower type pass through an implicit cast, and a view of the
   * wrong class there throws ClassCastException instead of the missing-ID NullPointerException.
   */
  @NonNull
  public final View anchorCenter;

  @NonNull
  public final View anchorAnswer;

  /**
   * Bound as a LinearLayout; if the layout gives layout_answers another view class, the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutAnswers;

  /**
   * First of four answer blocks. Each block N is seven views bound in the same order:
   * constraint_answerN, constraint_answer_chooseN, answerN, img_statusN,
   * constraint_answer_chooseNN, answer_centerN and tv_contentN.
   */
  @NonNull
  public final ConstraintLayout constraintAnswer1;

  @NonNull
  public final ConstraintLayout constraintAnswerChoose1;

  @NonNull
  public final TextView answer1;

  @NonNull
  public final ImageView imgStatus1;

  /**
   * The doubled suffix (11 here, 22, 33 and 44 in the other blocks) belongs to a separate view
   * with its own ID, distinct from constraintAnswerChoose1 in the same block.
   */
  @NonNull
  public final ConstraintLayout constraintAnswerChoose11;

  @NonNull
  public final TextView answerCenter1;

  @NonNull
  public final TextView tvContent1;

  /**
   * Blocks 2 to 4 repeat block 1's seven fields. No array or list groups them, so code that
   * handles answers by index has to pick the matching set of fields itself.
   */
  @NonNull
  public final ConstraintLayout constraintAnswer2;

  @NonNull
  public final ConstraintLayout constraintAnswerChoose2;

  @NonNull
  public final TextView answer2;

  @NonNull
  public final ImageView imgStatus2;

  @NonNull
  public final ConstraintLayout constraintAnswerChoose22;

  @NonNull
  public final TextView answerCenter2;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final ConstraintLayout constraintAnswer3;

  @NonNull
  public final ConstraintLayout constraintAnswerChoose3;

  @NonNull
  public final TextView answer3;

  @NonNull
  public final ImageView imgStatus3;

  @NonNull
  public final ConstraintLayout constraintAnswerChoose33;

  @NonNull
  public final TextView answerCenter3;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final ConstraintLayout constraintAnswer4;

  @NonNull
  public final ConstraintLayout constraintAnswerChoose4;

  @NonNull
  public final TextView answer4;

  @NonNull
  public final ImageView imgStatus4;

  @NonNull
  public final ConstraintLayout constraintAnswerChoose44;

  @NonNull
  public final TextView answerCenter4;

  @NonNull
  public final TextView tvContent4;

  /**
   * Looked up between the last answer block and the progress views, so its absence stops binding
   * before any progress view is tried.
   */
  @NonNull
  public final TextView tvSubmit;

  /**
   * constraint_progress and constraint_layout_progress are two different IDs and two different
   * views despite their similar names.
   */
  @NonNull
  public final ConstraintLayout constraintProgress;

  @NonNull
  public final ConstraintLayout constraintLayoutProgress;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed as plain View like the anchors, so any view class is accepted under view_left and
   * view_right.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final ImageView imgDivider;

  /**
   * Bound as a ConstraintLayout separate from constraintProgress and constraintLayoutProgress; it
   * has its own ID, layout_progress_result.
   */
  @NonNull
  public final ConstraintLayout layoutProgressResult;

  @NonNull
  public final ImageView imgProgressTrue;

  @NonNull
  public final ImageView imgProgressFalse;

  @NonNull
  public final TextView tvProgressLeft;

  /**
   * The name follows its ID, tv_progress_ritht, so a search for "Right" will not find this field.
   */
  @NonNull
  public final TextView tvProgressRitht;

  /**
   * Fifty positional parameters, many of the same type. The call in bind must list its arguments
   * in exactly this order, because swapping two TextViews or two ConstraintLayouts still compiles
   * and silently binds the wrong views.
   */
  private HomeItemHealthTruthBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayoutTop, @NonNull ImageView imgBg, @NonNull TextView tvNum, @NonNull TextView tvQuestion, @NonNull TextView textView194, @NonNull View anchorCenter, @NonNull View anchorAnswer, @NonNull LinearLayout layoutAnswers, @NonNull ConstraintLayout constraintAnswer1, @NonNull ConstraintLayout constraintAnswerChoose1, @NonNull TextView answer1, @NonNull ImageView imgStatus1, @NonNull ConstraintLayout constraintAnswerChoose11, @NonNull TextView answerCenter1, @NonNull TextView tvContent1, @NonNull ConstraintLayout constraintAnswer2, @NonNull ConstraintLayout constraintAnswerChoose2, @NonNull TextView answer2, @NonNull ImageView imgStatus2, @NonNull ConstraintLayout constraintAnswerChoose22, @NonNull TextView answerCenter2, @NonNull TextView tvContent2, @NonNull ConstraintLayout constraintAnswer3, @NonNull ConstraintLayout constraintAnswerChoose3, @NonNull TextView answer3, @NonNull ImageView imgStatus3, @NonNull ConstraintLayout constraintAnswerChoose33, @NonNull TextView answerCenter3, @NonNull TextView tvContent3, @NonNull ConstraintLayout constraintAnswer4, @NonNull ConstraintLayout constraintAnswerChoose4, @NonNull TextView answer4, @NonNull ImageView imgStatus4, @NonNull ConstraintLayout constraintAnswerChoose44, @NonNull TextView answerCenter4, @NonNull TextView tvContent4, @NonNull TextView tvSubmit, @NonNull ConstraintLayout constraintProgress, @NonNull ConstraintLayout constraintLayoutProgress, @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull View viewLeft, @NonNull View viewRight, @NonNull ImageView imgDivider, @NonNull ConstraintLayout layoutProgressResult, @NonNull ImageView imgProgressTrue, @NonNull ImageView imgProgressFalse, @NonNull TextView tvProgressLeft, @NonNull TextView tvProgressRitht) {
    this.rootView = rootView;
    // constraintLayout takes the root itself, which is why it has no parameter of its own.
    this.constraintLayout = rootView;
    this.constraintLayoutTop = constraintLayoutTop;
    this.imgBg = imgBg;
    this.tvNum = tvNum;
    this.tvQuestion = tvQuestion;
    this.textView194 = textView194;
    this.anchorCenter = anchorCenter;
    this.anchorAnswer = anchorAnswer;
    this.layoutAnswers = layoutAnswers;
    this.constraintAnswer1 = constraintAnswer1;
    this.constraintAnswerChoose1 = constraintAnswerChoose1;
    this.answer1 = answer1;
    this.imgStatus1 = imgStatus1;
    this.constraintAnswerChoose11 = constraintAnswerChoose11;
    this.answerCenter1 = answerCenter1;
    this.tvContent1 = tvContent1;
    this.constraintAnswer2 = constraintAnswer2;
    this.constraintAnswerChoose2 = constraintAnswerChoose2;
    this.answer2 = answer2;
    this.imgStatus2 = imgStatus2;
    this.constraintAnswerChoose22 = constraintAnswerChoose22;
    this.answerCenter2 = answerCenter2;
    this.tvContent2 = tvContent2;
    this.constraintAnswer3 = constraintAnswer3;
    this.constraintAnswerChoose3 = constraintAnswerChoose3;
    this.answer3 = answer3;
    this.imgStatus3 = imgStatus3;
    this.constraintAnswerChoose33 = constraintAnswerChoose33;
    this.answerCenter3 = answerCenter3;
    this.tvContent3 = tvContent3;
    this.constraintAnswer4 = constraintAnswer4;
    this.constraintAnswerChoose4 = constraintAnswerChoose4;
    this.answer4 = answer4;
    this.imgStatus4 = imgStatus4;
    this.constraintAnswerChoose44 = constraintAnswerChoose44;
    this.answerCenter4 = answerCenter4;
    this.tvContent4 = tvContent4;
    this.tvSubmit = tvSubmit;
    this.constraintProgress = constraintProgress;
    this.constraintLayoutProgress = constraintLayoutProgress;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.imgDivider = imgDivider;
    this.layoutProgressResult = layoutProgressResult;
    this.imgProgressTrue = imgProgressTrue;
    this.imgProgressFalse = imgProgressFalse;
    this.tvProgressLeft = tvProgressLeft;
    this.tvProgressRitht = tvProgressRitht;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemHealthTruthBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemHealthTruthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added by hand below, so bind always gets the layout's
    // own root. When attachToParent is true, parent must be non-null, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.home_item_health_truth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemHealthTruthBinding bind(@NonNull View rootView) {
    // id is set before each lookup and kept on a break, so after the labelled block it names the
    // first absent ID. If tv_question is absent, for example, the header lookups before it have
    // run but none of the 43 after it have.
    int id;
    missingId: {
      // Header group: the container, background image, number text, question text, text_view194
      // and the two anchors, bound in that order before any answer view.
      id = R.id.constraint_layout_top;
      ConstraintLayout constraintLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTop == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.text_view194;
      TextView textView194 = ViewBindings.findChildViewById(rootView, id);
      if (textView194 == null) {
        break missingId;
      }

      id = R.id.anchor_center;
      View anchorCenter = ViewBindings.findChildViewById(rootView, id);
      if (anchorCenter == null) {
        break missingId;
      }

      id = R.id.anchor_answer;
      View anchorAnswer = ViewBindings.findChildViewById(rootView, id);
      if (anchorAnswer == null) {
        break missingId;
      }

      id = R.id.layout_answers;
      LinearLayout layoutAnswers = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswers == null) {
        break missingId;
      }

      // Answer block 1 starts here. Each block's lookups use IDs ending in the block number, so an
      // absent view in block 2 leaves blocks 3 and 4 unsearched.
      id = R.id.constraint_answer1;
      ConstraintLayout constraintAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintAnswer1 == null) {
        break missingId;
      }

      id = R.id.constraint_answer_choose1;
      ConstraintLayout constraintAnswerChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintAnswerChoose1 == null) {
        break missingId;
      }

      id = R.id.answer1;
      TextView answer1 = ViewBindings.findChildViewById(rootView, id);
      if (answer1 == null) {
        break missingId;
      }

      id = R.id.img_status1;
      ImageView imgStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus1 == null) {
        break missingId;
      }

      // The doubled-suffix choose view is looked up after img_status1 and before answer_center1,
      // matching the constructor's parameter order.
      id = R.id.constraint_answer_choose11;
      ConstraintLayout constraintAnswerChoose11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintAnswerChoose11 == null) {
        break missingId;
      }

      id = R.id.answer_center1;
      TextView answerCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (answerCenter1 == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      // Block 2 follows block 1 with the same seven-step pattern and suffix 2 (22 for the doubled
      // choose view).
      id = R.id.constraint_answer2;
      ConstraintLayout constraintAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintAnswer2 == null) {
        break missingId;
      }

      id = R.id.constraint_answer_choose2;
      ConstraintLayout constraintAnswerChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintAnswerChoose2 == null) {
        break missingId;
      }

      id = R.id.answer2;
      TextView answer2 = ViewBindings.findChildViewById(rootView, id);
      if (answer2 == null) {
        break missingId;
      }

      id = R.id.img_status2;
      ImageView imgStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus2 == null) {
        break missingId;
      }

      id = R.id.constraint_answer_choose22;
      ConstraintLayout constraintAnswerChoose22 = ViewBindings.findChildViewById(rootView, id);
      if (constraintAnswerChoose22 == null) {
        break missingId;
      }

      id = R.id.answer_center2;
      TextView answerCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (answerCenter2 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      // Block 3 uses suffix 3 (33 for the doubled choose view).
      id = R.id.constraint_answer3;
      ConstraintLayout constraintAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintAnswer3 == null) {
        break missingId;
      }

      id = R.id.constraint_answer_choose3;
      ConstraintLayout constraintAnswerChoose3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintAnswerChoose3 == null) {
        break missingId;
      }

      id = R.id.answer3;
      TextView answer3 = ViewBindings.findChildViewById(rootView, id);
      if (answer3 == null) {
        break missingId;
      }

      id = R.id.img_status3;
      ImageView imgStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus3 == null) {
        break missingId;
      }

      id = R.id.constraint_answer_choose33;
      ConstraintLayout constraintAnswerChoose33 = ViewBindings.findChildViewById(rootView, id);
      if (constraintAnswerChoose33 == null) {
        break missingId;
      }

      id = R.id.answer_center3;
      TextView answerCenter3 = ViewBindings.findChildViewById(rootView, id);
      if (answerCenter3 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      // Block 4 uses suffix 4 (44 for the doubled choose view) and is the last answer block bound.
      id = R.id.constraint_answer4;
      ConstraintLayout constraintAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintAnswer4 == null) {
        break missingId;
      }

      id = R.id.constraint_answer_choose4;
      ConstraintLayout constraintAnswerChoose4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintAnswerChoose4 == null) {
        break missingId;
      }

      id = R.id.answer4;
      TextView answer4 = ViewBindings.findChildViewById(rootView, id);
      if (answer4 == null) {
        break missingId;
      }

      id = R.id.img_status4;
      ImageView imgStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus4 == null) {
        break missingId;
      }

      id = R.id.constraint_answer_choose44;
      ConstraintLayout constraintAnswerChoose44 = ViewBindings.findChildViewById(rootView, id);
      if (constraintAnswerChoose44 == null) {
        break missingId;
      }

      id = R.id.answer_center4;
      TextView answerCenter4 = ViewBindings.findChildViewById(rootView, id);
      if (answerCenter4 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Progress group, bound last: two progress containers, left and right texts and views, a
      // divider, the result container with its true and false images, and the two progress texts.
      id = R.id.constraint_progress;
      ConstraintLayout constraintProgress = ViewBindings.findChildViewById(rootView, id);
      if (constraintProgress == null) {
        break missingId;
      }

      id = R.id.constraint_layout_progress;
      ConstraintLayout constraintLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutProgress == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.img_divider;
      ImageView imgDivider = ViewBindings.findChildViewById(rootView, id);
      if (imgDivider == null) {
        break missingId;
      }

      id = R.id.layout_progress_result;
      ConstraintLayout layoutProgressResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressResult == null) {
        break missingId;
      }

      id = R.id.img_progress_true;
      ImageView imgProgressTrue = ViewBindings.findChildViewById(rootView, id);
      if (imgProgressTrue == null) {
        break missingId;
      }

      id = R.id.img_progress_false;
      ImageView imgProgressFalse = ViewBindings.findChildViewById(rootView, id);
      if (imgProgressFalse == null) {
        break missingId;
      }

      id = R.id.tv_progress_left;
      TextView tvProgressLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressLeft == null) {
        break missingId;
      }

      // The last of the 49 lookups. Reaching the constructor call below means every required view
      // exists.
      id = R.id.tv_progress_ritht;
      TextView tvProgressRitht = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressRitht == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Arguments follow the constructor's
      // parameter order one for one.
      return new HomeItemHealthTruthBinding((ConstraintLayout) rootView, constraintLayoutTop, imgBg, tvNum, tvQuestion, textView194, anchorCenter, anchorAnswer, layoutAnswers, constraintAnswer1, constraintAnswerChoose1, answer1, imgStatus1, constraintAnswerChoose11, answerCenter1, tvContent1, constraintAnswer2, constraintAnswerChoose2, answer2, imgStatus2, constraintAnswerChoose22, answerCenter2, tvContent2, constraintAnswer3, constraintAnswerChoose3, answer3, imgStatus3, constraintAnswerChoose33, answerCenter3, tvContent3, constraintAnswer4, constraintAnswerChoose4, answer4, imgStatus4, constraintAnswerChoose44, answerCenter4, tvContent4, tvSubmit, constraintProgress, constraintLayoutProgress, tvLeft, tvRight, viewLeft, viewRight, imgDivider, layoutProgressResult, imgProgressTrue, imgProgressFalse, tvProgressLeft, tvProgressRitht);
    }
    // getResourceName gives package, type and entry, so the exception names the absent view, for
    // example one ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
