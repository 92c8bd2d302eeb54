/*
 * Holds typed, final references to the views of the detail_page3 layout so callers can reach them
 * without repeated lookups. The two inflate overloads build the view tree from that layout,
 * optionally add it to a parent, and hand it to bind. bind searches under the given root for each
 * required child ID in a fixed order and casts each one to its expected type. It calls the
 * constructor only when every lookup succeeds; otherwise it throws, naming the first ID that was
 * not found. The root itself is kept as rootLayout and returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ycbjie.webviewlib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout resource.
 * Maps views to fields based on their IDs.
 */
public final class DetailPageBinding3 implements ViewBinding {

    /**
     * The inflated root view itself, not a child found by ID: bind casts the view it is given to
     * ConstraintLayout and stores it here, so getRoot returns exactly that object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout groupLayout;

    @NonNull
    public final ImageView cropImageView;

    @NonNull
    public final TextView rlMall;

    @NonNull
    public final TextView tvSizeHint;

    /**
     * Filled from the view with ID R.id.bottom, so the field name does not match the ID it is
     * looked up under; change the lookup in bind and this field together.
     */
    @NonNull
    public final ConstraintLayout barPlay;

    @NonNull
    public final TextView tvWelcome;

    @NonNull
    public final Button btSelectPhoto;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final CardView userInputCornerButton;

    @NonNull
    public final CardView userInputGoldenRatioButton;

    @NonNull
    public final CardView selectImageGoldenRatioButton;

    /**
     * Typed as plain View because bind stores the lookup result without a cast, so any view class
     * under R.id.colorStep is accepted.
     */
    @NonNull
    public final View colorStep;

    @NonNull
    public final ImageView pertainView;

    @NonNull
    public final ImageView pertainView2;

    @NonNull
    public final ImageView pertainView3;

    @NonNull
    public final ImageView pertainView4;

    /**
     * Like colorStep, kept as a plain View with no cast, so the layout can change this view's
     * class without breaking bind.
     */
    @NonNull
    public final View speedViewDivider;

    @NonNull
    public final ConstraintLayout videoContainer;

    @NonNull
    public final TextView widthHint;

    /**
     * A SmartRefreshLayout looked up under R.id.contentView; bind throws ClassCastException if the
     * view with that ID is of another class.
     */
    @NonNull
    public final SmartRefreshLayout contentView;

    @NonNull
    public final TextView profileText;

    /**
     * Looked up under R.id.scrollView rather than an ID matching this name.
     */
    @NonNull
    public final NestedScrollView parentLayout;

    @NonNull
    public final TextView letsCheckCornerText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView code;

    @NonNull
    public final TextView diseaseName;

    @NonNull
    public final TextView videoCode;

    @NonNull
    public final TextView remake;

    @NonNull
    public final TextView testFinishTime;

    @NonNull
    public final TextView backCropImageButtonHint;

    @NonNull
    public final TextView cropImageButtonHint;

    @NonNull
    public final TextView data;

    @NonNull
    public final TextView nice;

    @NonNull
    public final TextView mainNAOrgInfo;

    @NonNull
    public final TextView extra;

    @NonNull
    public final TextView mainMallDjangoActivityShortName;

    @NonNull
    public final TextView mainMallDjangoActivityRangeInfo;

    @NonNull
    public final TextView videoName;

    /**
     * Holds the TextView with ID R.id.view; inside bind its local copy is called view_ because the
     * name view is taken by bind's parameter.
     */
    @NonNull
    public final TextView view;

    public DetailPageBinding3(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout groupLayout,
                 @NonNull ImageView cropImageView, @NonNull TextView rlMall,
                 @NonNull TextView tvSizeHint, @NonNull ConstraintLayout barPlay,
                 @NonNull TextView tvWelcome, @NonNull Button btSelectPhoto, @NonNull Button saveButton,
                 @NonNull CardView userInputCornerButton,
                 @NonNull CardView userInputGoldenRatioButton,
                 @NonNull CardView selectImageGoldenRatioButton, @NonNull View colorStep,
                 @NonNull ImageView pertainView, @NonNull ImageView pertainView2,
                 @NonNull ImageView pertainView3, @NonNull ImageView pertainView4,
                 @NonNull View speedViewDivider, @NonNull ConstraintLayout videoContainer,
                 @NonNull TextView widthHint, @NonNull SmartRefreshLayout contentView,
                 @NonNull TextView profileText, @NonNull NestedScrollView parentLayout,
                 @NonNull TextView letsCheckCornerText, @NonNull TextView titleText,
                 @NonNull TextView message, @NonNull TextView code, @NonNull TextView diseaseName,
                 @NonNull TextView videoCode, @NonNull TextView remake,
                 @NonNull TextView testFinishTime, @NonNull TextView backCropImageButtonHint,
                 @NonNull TextView cropImageButtonHint, @NonNull TextView data, @NonNull TextView nice,
                 @NonNull TextView mainNAOrgInfo, @NonNull TextView extra,
                 @NonNull TextView mainMallDjangoActivityShortName,
                 @NonNull TextView mainMallDjangoActivityRangeInfo,
                 @NonNull TextView videoName, @NonNull TextView view) {
      this.rootLayout = rootLayout;
      this.groupLayout = groupLayout;
      this.cropImageView = cropImageView;
      this.rlMall = rlMall;
      this.tvSizeHint = tvSizeHint;
      this.barPlay = barPlay;
      this.tvWelcome = tvWelcome;
      this.btSelectPhoto = btSelectPhoto;
      this.saveButton = saveButton;
      this.userInputCornerButton = userInputCornerButton;
      this.userInputGoldenRatioButton = userInputGoldenRatioButton;
      this.selectImageGoldenRatioButton = selectImageGoldenRatioButton;
      this.colorStep = colorStep;
      this.pertainView = pertainView;
      this.pertainView2 = pertainView2;
      this.pertainView3 = pertainView3;
      this.pertainView4 = pertainView4;
      this.speedViewDivider = speedViewDivider;
      this.videoContainer = videoContainer;
      this.widthHint = widthHint;
      this.contentView = contentView;
      this.profileText = profileText;
      this.parentLayout = parentLayout;
      this.letsCheckCornerText = letsCheckCornerText;
      this.titleText = titleText;
      this.message = message;
      this.code = code;
      this.diseaseName = diseaseName;
      this.videoCode = videoCode;
      this.remake = remake;
      this.testFinishTime = testFinishTime;
      this.backCropImageButtonHint = backCropImageButtonHint;
      this.cropImageButtonHint = cropImageButtonHint;
      this.data = data;
      this.nice = nice;
      this.mainNAOrgInfo = mainNAOrgInfo;
      this.extra = extra;
      this.mainMallDjangoActivityShortName = mainMallDjangoActivityShortName;
      this.mainMallDjangoActivityRangeInfo = mainMallDjangoActivityRangeInfo;
      this.videoName = videoName;
      this.view = view;
    }

    /**
     * Returns the outermost view that bind received, which is the object to attach to a window or
     * return as a fragment's view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootLayout;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container; use the
     * three-argument form when the view will live inside a known ViewGroup.
     */
    @NonNull
    public static DetailPageBinding3 inflate(@NonNull LayoutInflater layoutInflater) {
      return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToViewGroup is true, viewGroup must be non-null, because the code calls
     * viewGroup.addView on it directly.
     */
    @NonNull
    public static DetailPageBinding3 inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
      // The parent is passed so the inflater can build layout parameters for the root from the
      // XML, but attachToRoot is false so the view is not added yet; adding happens below only on
      // request, and bind then runs on the view either way.
      View view = layoutInflater.inflate(com.fenlatec.yuemiao.R.layout.detail_page3, viewGroup, false);
      if (attachToViewGroup) {
        viewGroup.addView(view);
      }
      return bind(view);
    }

    /**
     * Accepts a view already inflated from detail_page3. The root must be a ConstraintLayout,
     * since it is cast only at the end. A required child that exists but has a different class
     * throws ClassCastException at its own cast instead of the missing-view error.
     */
    @NonNull
    public static DetailPageBinding3 bind(@NonNull View view) {
      // Breaking out of the block reports the first view that could not be found.
      int id;
      // id is reassigned before each lookup, so after a break it still holds the ID that failed;
      // the return at the end of the block skips the error path below.
      missingId: {
        id = R.id.groupLayout;
        // findChildViewById searches the descendants of view at any depth but not view itself; if
        // view is not a ViewGroup every lookup returns null and bind fails at the first ID.
        ConstraintLayout groupLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (groupLayout == null) {
          break missingId;
        }

        id = R.id.cropImageView;
        ImageView cropImageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (cropImageView == null) {
          break missingId;
        }

        id = R.id.rlMall;
        TextView rlMall = (TextView) ViewBindings.findChildViewById(view, id);
        if (rlMall == null) {
          break missingId;
        }

        id = R.id.tv_size_hint;
        TextView tvSizeHint = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvSizeHint == null) {
          break missingId;
        }

        // R.id.bottom feeds the field barPlay; the local takes the field's name so the constructor
        // call below reads in field order.
        id = R.id.bottom;
        ConstraintLayout barPlay = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (barPlay == null) {
          break missingId;
        }

        id = R.id.tvWelcome;
        TextView tvWelcome = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvWelcome == null) {
          break missingId;
        }

        id = R.id.btSelectPhoto;
        Button btSelectPhoto = (Button) ViewBindings.findChildViewById(view, id);
        if (btSelectPhoto == null) {
          break missingId;
        }

        id = R.id.saveButton;
        Button saveButton = (Button) ViewBindings.findChildViewById(view, id);
        if (saveButton == null) {
          break missingId;
        }

        id = R.id.userInputCornerButton;
        CardView userInputCornerButton = (CardView) ViewBindings.findChildViewById(view, id);
        if (userInputCornerButton == null) {
          break missingId;
        }

        id = R.id.userInputGoldenRatioButton;
        CardView userInputGoldenRatioButton = (CardView) ViewBindings.findChildViewById(view, id);
        if (userInputGoldenRatioButton == null) {
          break missingId;
        }

        id = R.id.selectImageGoldenRatioButton;
        CardView selectImageGoldenRatioButton = (CardView) ViewBindings.findChildViewById(view, id);
        if (selectImageGoldenRatioButton == null) {
          break missingId;
        }

        id = R.id.colorStep;
        // No cast is applied here, so this lookup succeeds for a view of any class that has this
        // ID.
        View colorStep = ViewBindings.findChildViewById(view, id);
        if (colorStep == null) {
          break missingId;
        }

        id = R.id.pertainView;
        ImageView pertainView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (pertainView == null) {
          break missingId;
        }

        id = R.id.pertainView_2;
        ImageView pertainView2 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (pertainView2 == null) {
          break missingId;
        }

        id = R.id.pertainView_3;
        ImageView pertainView3 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (pertainView3 == null) {
          break missingId;
        }

        id = R.id.pertainView_4;
        ImageView pertainView4 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (pertainView4 == null) {
          break missingId;
        }

        id = R.id.speedViewDivider;
        View speedViewDivider = ViewBindings.findChildViewById(view, id);
        if (speedViewDivider == null) {
          break missingId;
        }

        id = R.id.videoContainer;
        ConstraintLayout videoContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (videoContainer == null) {
          break missingId;
        }

        id = R.id.widthHint;
        TextView widthHint = (TextView) ViewBindings.findChildViewById(view, id);
        if (widthHint == null) {
          break missingId;
        }

        id = R.id.contentView;
        SmartRefreshLayout contentView = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
        if (contentView == null) {
          break missingId;
        }

        id = R.id.profile_text;
        TextView profileText = (TextView) ViewBindings.findChildViewById(view, id);
        if (profileText == null) {
          break missingId;
        }

        // The NestedScrollView under R.id.scrollView becomes the field parentLayout.
        id = R.id.scrollView;
        NestedScrollView parentLayout = (NestedScrollView) ViewBindings.findChildViewById(view, id);
        if (parentLayout == null) {
          break missingId;
        }

        id = R.id.letsCheckCornerText;
        TextView letsCheckCornerText = (TextView) ViewBindings.findChildViewById(view, id);
        if (letsCheckCornerText == null) {
          break missingId;
        }

        id = R.id.titleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
          break missingId;
        }

        id = R.id.message;
        TextView message = (TextView) ViewBindings.findChildViewById(view, id);
        if (message == null) {
          break missingId;
        }

        id = R.id.code;
        TextView code = (TextView) ViewBindings.findChildViewById(view, id);
        if (code == null) {
          break missingId;
        }

        id = R.id.disease_name;
        TextView diseaseName = (TextView) ViewBindings.findChildViewById(view, id);
        if (diseaseName == null) {
          break missingId;
        }

        id = R.id.videoCode;
        TextView videoCode = (TextView) ViewBindings.findChildViewById(view, id);
        if (videoCode == null) {
          break missingId;
        }

        id = R.id.remake;
        TextView remake = (TextView) ViewBindings.findChildViewById(view, id);
        if (remake == null) {
          break missingId;
        }

        id = R.id.test_finish_time;
        TextView testFinishTime = (TextView) ViewBindings.findChildViewById(view, id);
        if (testFinishTime == null) {
          break missingId;
        }

        id = R.id.backCropImageButtonHint;
        TextView backCropImageButtonHint = (TextView) ViewBindings.findChildViewById(view, id);
        if (backCropImageButtonHint == null) {
          break missingId;
        }

        id = R.id.cropImageButtonHint;
        TextView cropImageButtonHint = (TextView) ViewBindings.findChildViewById(view, id);
        if (cropImageButtonHint == null) {
          break missingId;
        }

        id = R.id.data;
        TextView data = (TextView) ViewBindings.findChildViewById(view, id);
        if (data == null) {
          break missingId;
        }

        id = R.id.nice;
        TextView nice = (TextView) ViewBindings.findChildViewById(view, id);
        if (nice == null) {
          break missingId;
        }

        id = R.id.main_n_a_org_info;
        TextView mainNAOrgInfo = (TextView) ViewBindings.findChildViewById(view, id);
        if (mainNAOrgInfo == null) {
          break missingId;
        }

        id = R.id.extra;
        TextView extra = (TextView) ViewBindings.findChildViewById(view, id);
        if (extra == null) {
          break missingId;
        }

        id = R.id.mainMallDjangoActivityShortName;
        TextView mainMallDjangoActivityShortName = (TextView) ViewBindings.findChildViewById(view, id);
        if (mainMallDjangoActivityShortName == null) {
          break missingId;
        }

        id = R.id.mainMallDjangoActivityRangeInfo;
        TextView mainMallDjangoActivityRangeInfo = (TextView) ViewBindings.findChildViewById(view, id);
        if (mainMallDjangoActivityRangeInfo == null) {
          break missingId;
        }

        id = R.id.videoName;
        TextView videoName = (TextView) ViewBindings.findChildViewById(view, id);
        if (videoName == null) {
          break missingId;
        }

        // The local is named view_ to avoid clashing with the parameter view, which is still
        // needed below as the root and for getResources.
        id = R.id.view;
        TextView view_ = (TextView) ViewBindings.findChildViewById(view, id);
        if (view_ == null) {
          break missingId;
        }

        // Reached only when no break happened, so every argument is non-null; the cast of view to
        // ConstraintLayout is the only check on the root's class.
        return new DetailPageBinding3((ConstraintLayout) view, groupLayout, cropImageView, rlMall,
            tvSizeHint, barPlay, tvWelcome, btSelectPhoto, saveButton, userInputCornerButton,
            userInputGoldenRatioButton, selectImageGoldenRatioButton, colorStep, pertainView,
            pertainView2, pertainView3, pertainView4, speedViewDivider, videoContainer, widthHint,
            contentView, profileText, parentLayout, letsCheckCornerText, titleText, message, code,
            diseaseName, videoCode, remake, testFinishTime, backCropImageButtonHint,
            cropImageButtonHint, data, nice, mainNAOrgInfo, extra, mainMallDjangoActivityShortName,
            mainMallDjangoActivityRangeInfo, videoName, view_);
      }
      // Worked case: if groupLayout is found but cropImageView is not, the break leaves id equal
      // to R.id.cropImageView, and getResourceName turns it into a full name of the form
      // package:id/cropImageView for the message.
      String missingId = view.getResources().getResourceName(id);
      // The binding is never partly built: the caller gets either a fully populated instance or
      // this exception, so no field of a returned instance is null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
