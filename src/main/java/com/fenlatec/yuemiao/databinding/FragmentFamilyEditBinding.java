/*
 * Keeps direct references to the widgets of one inflated form layout: text inputs, check boxes,
 * radio buttons and groups, a third-party date picker, buttons, dividers and many labels. The
 * static bind method is the entry point. It looks up each required id under the given root in a
 * fixed order and stops at the first id that yields no view, throwing an exception that names that
 * id. Otherwise it hands the root, cast to CoordinatorLayout, and every found view to the
 * constructor, which only stores them; getRoot then returns that root. Two groups of fields
 * coexist: generic names such as label1 to label19, and names matching the app's own ids such as
 * mobile or idcardNo. bind requires both groups to be present.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.solrelin.datepicker.date.DatePicker;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * layout. Every field is final and set once in the constructor, so a binding never switches to
 * views from another inflation.
 */
public final class FragmentFamilyEditBinding implements ViewBinding {
  /**
   * Top view of the layout: bind casts whatever root it receives to this type, and getRoot returns
   * this same object.
   */
  @NonNull
  public final CoordinatorLayout root;

  /**
   * Filled from the view whose id is imageViewBack, not from an id named imageView, so the widget
   * under imageViewBack is reached through this field.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * One of three Button fields, with buttonSave and save, each bound to its own id.
   */
  @NonNull
  public final Button button;

  /**
   * label1 through label19 are TextViews bound to ids of the same names; bind needs all nineteen,
   * so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  /**
   * Typed as the third-party DatePicker rather than the platform widget, so the view under this id
   * must be an instance of that class.
   */
  @NonNull
  public final DatePicker datePicker;

  /**
   * Held only as a plain View, so any widget class is accepted under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final EditText editTextIdCard;

  @NonNull
  public final TextView textViewGender;

  @NonNull
  public final RadioButton radioButtonMale;

  /**
   * Bound to a different id from the address field further down; both EditTexts must exist, and
   * they are separate views, so text typed into one is not seen through the other.
   */
  @NonNull
  public final EditText editTextAddress;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView label12;

  @NonNull
  public final TextView label13;

  @NonNull
  public final TextView label14;

  @NonNull
  public final TextView label15;

  @NonNull
  public final TextView label16;

  @NonNull
  public final TextView label17;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextView label18;

  @NonNull
  public final TextView label19;

  @NonNull
  public final RadioButton radioButtonOther;

  /**
   * Fields from here on spell their types with full package names and match ids named through
   * com.fenlatec.yuemiao.R. The classes are the same as the imported ones, so address has exactly
   * the type of editTextAddress.
   */
  @NonNull
  public final android.widget.EditText address;

  @NonNull
  public final android.widget.TextView agreement;

  @NonNull
  public final android.widget.TextView birthday;

  /**
   * A second CheckBox besides checkBox, bound by its own id; bind requires both.
   */
  @NonNull
  public final android.widget.CheckBox defaultCheck;

  @NonNull
  public final android.view.View dividerMobile;

  /**
   * female and male come from ids of those names and are separate lookups from radioButtonMale and
   * radioButtonOther, so the layout must carry all four radio buttons.
   */
  @NonNull
  public final android.widget.RadioButton female;

  @NonNull
  public final android.widget.RadioButton male;

  @NonNull
  public final android.widget.EditText idcardNo;

  @NonNull
  public final android.widget.TextView idcardType;

  @NonNull
  public final android.widget.EditText linkmanName;

  @NonNull
  public final android.widget.EditText mobile;

  @NonNull
  public final android.widget.TextView note1;

  /**
   * Distinct from radioGroupGender; both RadioGroups must be present in the layout.
   */
  @NonNull
  public final android.widget.RadioGroup radiogroup;

  @NonNull
  public final android.widget.TextView region;

  @NonNull
  public final android.widget.TextView relation;

  @NonNull
  public final android.widget.Button save;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvMobile;

  @NonNull
  public final android.widget.TextView tvNameTitle;

  @NonNull
  public final android.widget.TextView tvSexTitle;

  @NonNull
  public final android.widget.TextView tvBirthdayTitle;

  @NonNull
  public final android.widget.TextView tvRegionTitle;

  @NonNull
  public final android.widget.TextView tvRelationTitle;

  @NonNull
  public final android.widget.TextView note2;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView skip;

  /**
   * Held as a plain View, so the layout may use any container class under this id without changing
   * this field.
   */
  @NonNull
  public final android.view.View bottomSheet;

  /**
   * Typed as TextView, so the layout may place a TextView or any subclass of it, such as Button,
   * under this id; the same holds for cancel.
   */
  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.widget.TextView cancel;

  /**
   * Stores each argument in its like-named field without checks. Many parameters share the
   * TextView type, so swapping two arguments still compiles but binds the wrong widgets. bind must
   * pass the views in exactly this parameter order.
   */
  public FragmentFamilyEditBinding(@NonNull CoordinatorLayout root, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull ConstraintLayout layoutTop,
      @NonNull ConstraintLayout layoutBottom, @NonNull Button button, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull DatePicker datePicker, @NonNull View divider,
      @NonNull EditText editTextName, @NonNull CheckBox checkBox, @NonNull EditText editTextPhone,
      @NonNull EditText editTextIdCard, @NonNull TextView textViewGender,
      @NonNull RadioButton radioButtonMale, @NonNull EditText editTextAddress,
      @NonNull ImageView imageViewArrow, @NonNull ImageView imageViewIcon,
      @NonNull RadioGroup radioGroupGender, @NonNull TextView label3, @NonNull TextView label4,
      @NonNull TextView label5, @NonNull TextView label6, @NonNull TextView label7,
      @NonNull TextView label8, @NonNull TextView label9, @NonNull TextView label10,
      @NonNull TextView label11, @NonNull TextView label12, @NonNull TextView label13,
      @NonNull TextView label14, @NonNull TextView label15, @NonNull TextView label16,
      @NonNull TextView label17, @NonNull Button buttonSave, @NonNull TextView label18,
      @NonNull TextView label19, @NonNull RadioButton radioButtonOther, @NonNull android.widget.EditText address, @NonNull android.widget.TextView agreement, @NonNull android.widget.TextView birthday, @NonNull android.widget.CheckBox defaultCheck, @NonNull android.view.View dividerMobile, @NonNull android.widget.RadioButton female, @NonNull android.widget.RadioButton male, @NonNull android.widget.EditText idcardNo, @NonNull android.widget.TextView idcardType, @NonNull android.widget.EditText linkmanName, @NonNull android.widget.EditText mobile, @NonNull android.widget.TextView note1, @NonNull android.widget.RadioGroup radiogroup, @NonNull android.widget.TextView region, @NonNull android.widget.TextView relation, @NonNull android.widget.Button save, @NonNull android.widget.TextView title, @NonNull android.widget.TextView tvMobile, @NonNull android.widget.TextView tvNameTitle, @NonNull android.widget.TextView tvSexTitle, @NonNull android.widget.TextView tvBirthdayTitle, @NonNull android.widget.TextView tvRegionTitle, @NonNull android.widget.TextView tvRelationTitle, @NonNull android.widget.TextView note2, @NonNull android.widget.ImageView back, @NonNull android.widget.TextView skip, @NonNull android.view.View bottomSheet, @NonNull android.widget.TextView confirm, @NonNull android.widget.TextView cancel) {
    // The assignment order differs from the parameter order, which has no effect because each line
    // writes a distinct final field. Every final field must be assigned exactly once here, or the
    // class does not compile.
    this.tvNameTitle = tvNameTitle;
    this.tvSexTitle = tvSexTitle;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvRegionTitle = tvRegionTitle;
    this.tvRelationTitle = tvRelationTitle;
    this.note2 = note2;
    this.back = back;
    this.skip = skip;
    this.bottomSheet = bottomSheet;
    this.confirm = confirm;
    this.cancel = cancel;
    this.address = address;
    this.agreement = agreement;
    this.birthday = birthday;
    this.defaultCheck = defaultCheck;
    this.dividerMobile = dividerMobile;
    this.female = female;
    this.male = male;
    this.idcardNo = idcardNo;
    this.idcardType = idcardType;
    this.linkmanName = linkmanName;
    this.mobile = mobile;
    this.note1 = note1;
    this.radiogroup = radiogroup;
    this.region = region;
    this.relation = relation;
    this.save = save;
    this.title = title;
    this.tvMobile = tvMobile;
    // root is the object later returned by getRoot.
    this.root = root;
    this.imageView = imageView;
    this.textView = textView;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.button = button;
    this.label1 = label1;
    this.label2 = label2;
    this.datePicker = datePicker;
    this.divider = divider;
    this.editTextName = editTextName;
    this.checkBox = checkBox;
    this.editTextPhone = editTextPhone;
    this.editTextIdCard = editTextIdCard;
    this.textViewGender = textViewGender;
    this.radioButtonMale = radioButtonMale;
    this.editTextAddress = editTextAddress;
    this.imageViewArrow = imageViewArrow;
    this.imageViewIcon = imageViewIcon;
    this.radioGroupGender = radioGroupGender;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.label17 = label17;
    this.buttonSave = buttonSave;
    this.label18 = label18;
    this.label19 = label19;
    this.radioButtonOther = radioButtonOther;
  }

  /**
   * Returns the root stored at construction, typed as CoordinatorLayout so callers need no cast;
   * it is the very view that was passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * rootView must already be inflated from the matching layout and must be a CoordinatorLayout, or
   * the final cast throws ClassCastException. The first absent id ends the search, so a layout
   * missing several ids reports only the earliest one in this sequence.
   */
  @NonNull
  public static FragmentFamilyEditBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup yields null, it still holds the failing id for
    // the message built after the labeled block.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. Leaving
    // the block normally cannot happen, because it ends in a return.
    missingId: {
      // The first lookup uses imageViewBack and passes the result into the imageView field.
      id = R.id.imageViewBack;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // Its generic result is cast to the declared variable type, so a view of another class with
      // this id makes this line throw ClassCastException instead of breaking.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // button here, and buttonSave and save below, are separate ids; a layout with fewer save
      // buttons fails at whichever of these ids comes first in the sequence.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // If the view under datePicker is not the imported DatePicker class, the assignment's cast
      // throws ClassCastException rather than reporting a missing id.
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.editTextIdCard;
      EditText editTextIdCard = ViewBindings.findChildViewById(rootView, id);
      if (editTextIdCard == null) {
        break missingId;
      }

      id = R.id.textViewGender;
      TextView textViewGender = ViewBindings.findChildViewById(rootView, id);
      if (textViewGender == null) {
        break missingId;
      }

      id = R.id.radioButtonMale;
      RadioButton radioButtonMale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMale == null) {
        break missingId;
      }

      id = R.id.editTextAddress;
      EditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.radioGroupGender;
      RadioGroup radioGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGender == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      // Example: if label5 is absent, id equals R.id.label5 when this check breaks. The message
      // then ends with the resource name that getResourceName gives, in the form
      // package:id/label5.
      id = R.id.label5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.label6;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.label7;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.label8;
      TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.label9;
      TextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      id = R.id.label10;
      TextView label10 = ViewBindings.findChildViewById(rootView, id);
      if (label10 == null) {
        break missingId;
      }

      id = R.id.label11;
      TextView label11 = ViewBindings.findChildViewById(rootView, id);
      if (label11 == null) {
        break missingId;
      }

      id = R.id.label12;
      TextView label12 = ViewBindings.findChildViewById(rootView, id);
      if (label12 == null) {
        break missingId;
      }

      id = R.id.label13;
      TextView label13 = ViewBindings.findChildViewById(rootView, id);
      if (label13 == null) {
        break missingId;
      }

      id = R.id.label14;
      TextView label14 = ViewBindings.findChildViewById(rootView, id);
      if (label14 == null) {
        break missingId;
      }

      id = R.id.label15;
      TextView label15 = ViewBindings.findChildViewById(rootView, id);
      if (label15 == null) {
        break missingId;
      }

      id = R.id.label16;
      TextView label16 = ViewBindings.findChildViewById(rootView, id);
      if (label16 == null) {
        break missingId;
      }

      id = R.id.label17;
      TextView label17 = ViewBindings.findChildViewById(rootView, id);
      if (label17 == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.label18;
      TextView label18 = ViewBindings.findChildViewById(rootView, id);
      if (label18 == null) {
        break missingId;
      }

      id = R.id.label19;
      TextView label19 = ViewBindings.findChildViewById(rootView, id);
      if (label19 == null) {
        break missingId;
      }

      id = R.id.radioButtonOther;
      RadioButton radioButtonOther = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOther == null) {
        break missingId;
      }

      // From here on, ids are named through the fully qualified app R class, the same class
      // imported at the top, so nothing changes in how they resolve.
      id = com.fenlatec.yuemiao.R.id.address;
      android.widget.EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.agreement;
      android.widget.TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.birthday;
      android.widget.TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.defaultCheck;
      android.widget.CheckBox defaultCheck = ViewBindings.findChildViewById(rootView, id);
      if (defaultCheck == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.dividerMobile;
      android.view.View dividerMobile = ViewBindings.findChildViewById(rootView, id);
      if (dividerMobile == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.female;
      android.widget.RadioButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.male;
      android.widget.RadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.idcardNo;
      android.widget.EditText idcardNo = ViewBindings.findChildViewById(rootView, id);
      if (idcardNo == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.idcardType;
      android.widget.TextView idcardType = ViewBindings.findChildViewById(rootView, id);
      if (idcardType == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.linkmanName;
      android.widget.EditText linkmanName = ViewBindings.findChildViewById(rootView, id);
      if (linkmanName == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.mobile;
      android.widget.EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.note1;
      android.widget.TextView note1 = ViewBindings.findChildViewById(rootView, id);
      if (note1 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.radiogroup;
      android.widget.RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.region;
      android.widget.TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.relation;
      android.widget.TextView relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.save;
      android.widget.Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvMobile;
      android.widget.TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvNameTitle;
      android.widget.TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvSexTitle;
      android.widget.TextView tvSexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSexTitle == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvBirthdayTitle;
      android.widget.TextView tvBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTitle == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvRegionTitle;
      android.widget.TextView tvRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionTitle == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvRelationTitle;
      android.widget.TextView tvRelationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationTitle == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.note2;
      android.widget.TextView note2 = ViewBindings.findChildViewById(rootView, id);
      if (note2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.back;
      android.widget.ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.skip;
      android.widget.TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.bottomSheet;
      android.view.View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.confirm;
      android.widget.TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // cancel is the last lookup; once it succeeds, only the root cast below can still fail.
      id = com.fenlatec.yuemiao.R.id.cancel;
      android.widget.TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Passes rootView cast to CoordinatorLayout as root, then the found views in the
      // constructor's parameter order; a mismatch between the two orders would silently swap
      // same-typed widgets.
      return new FragmentFamilyEditBinding((CoordinatorLayout) rootView, imageView, textView,
          layoutTop, layoutBottom, button, label1, label2, datePicker, divider, editTextName,
          checkBox, editTextPhone, editTextIdCard, textViewGender, radioButtonMale, editTextAddress,
          imageViewArrow, imageViewIcon, radioGroupGender, label3, label4, label5, label6, label7,
          label8, label9, label10, label11, label12, label13, label14, label15, label16, label17,
          buttonSave, label18, label19, radioButtonOther, address, agreement, birthday, defaultCheck, dividerMobile, female, male, idcardNo, idcardType, linkmanName, mobile, note1, radiogroup, region, relation, save, title, tvMobile, tvNameTitle, tvSexTitle, tvBirthdayTitle, tvRegionTitle, tvRelationTitle, note2, back, skip, bottomSheet, confirm, cancel);
    }
    // Reached only through a break; turns the numeric id still held in id into its resource name,
    // so the message names the absent view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException with the resource name appended, so a
    // layout lacking any required id yields this exception instead of a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
