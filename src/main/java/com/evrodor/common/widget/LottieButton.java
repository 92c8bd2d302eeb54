/*
 * Builds a toggle button from an icon view and a label inside a RelativeLayout, switching between
 * a checked and an unchecked look. Each state can have a static drawable and a Lottie animation,
 * and setCheckedState chooses between them through updateAnimation. When an animation ends,
 * animationEndListener swaps in the static drawable of the current state. Names under the
 * lottiefiles folder are loaded by the animation view itself. Any other name is read as a file
 * path and parsed through LottieCompositionFactory, and those tasks are kept in a map shared by
 * all instances. The checked flag survives view-state saving through CheckedSavedState.
 */
package com.evrodor.common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.evrodor.common.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import app.AppContextHolder;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;

/**
 * Lottie动画的Button
 */
public class LottieButton extends RelativeLayout {

    /**
     * Static, so a parsed file is reused by every LottieButton in the process. Entries are keyed
     * by path and never removed.
     */
    public static final Map<String, LottieTask<LottieComposition>> animationCache = new HashMap<>();

    /**
     * Either a name under lottiefiles/ or a filesystem path, as decided by getFileType; null means
     * the state has no animation.
     */
    public String checkedFileName;
    public String uncheckedFileName;

    /**
     * One static drawable per state. When present, it is preferred for non-animated updates and
     * replaces the last frame after an animation.
     */
    public Drawable uncheckedIcon;
    public Drawable checkedIcon;

    /**
     * Label colours for the unchecked and checked states.
     */
    public int defaultTextColor;
    public int checkedTextColor;

    public LottieAnimationView animationView;

    public TextView textView;

    public boolean checked = false;

    public CharSequence text;


    /**
     * 是否需要刷新
     */
    public boolean needsRefresh;

    public LottieButton(Context context) {
        this(context, null);
    }

    public LottieButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Values returned by getFileType: 0 for a name under the lottiefiles folder and 1 for anything
     * else.
     */
    public int lottieFileType = 0;
    public int localFileType = 1;


    public final int getFileType(String fileName) {
        // For example, lottiefiles/like.json is loaded by the animation view, while
        // /sdcard/like.json is opened as a file. Callers check the name for null before calling.
        if (fileName.startsWith("lottiefiles" + File.separator)) {
            return lottieFileType;
        } else {
            return localFileType;
        }
    }

    public LottieButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    public void initAttributes(Context context, AttributeSet attrs) {
        // Everything below needs attrs, so a button built from code without attributes gets no
        // child views, zero colours and no initial state.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LottieButton, 0, 0);

            if (a.hasValue(R.styleable.LottieButton_checkedFileName)) {
                checkedFileName = a.getString(R.styleable.LottieButton_checkedFileName);
            }

            if (a.hasValue(R.styleable.LottieButton_uncheckedFileName)) {
                uncheckedFileName = a.getString(R.styleable.LottieButton_uncheckedFileName);
            }

            if (a.hasValue(R.styleable.LottieButton_uncheckedDefaultIcon)) {
                int resourceId = a.getResourceId(R.styleable.LottieButton_uncheckedDefaultIcon, -1);
                // The drawable is loaded through the application context; the resource id defaults
                // to -1 if the attribute holds no reference.
                uncheckedIcon = ContextCompat.getDrawable(AppContextHolder.getAppContext(), resourceId);
            }
            if (a.hasValue(R.styleable.LottieButton_checkedDefaultIcon)) {
                int resourceId = a.getResourceId(R.styleable.LottieButton_checkedDefaultIcon, -1);
                checkedIcon = ContextCompat.getDrawable(AppContextHolder.getAppContext(), resourceId);
            }

            //inflater子布局
            int layoutResourceId = a.getResourceId(R.styleable.LottieButton_lottie_button_internal_layout, -1);
            // The inflated layout holds lottie_icon_view and lottie_text_view. Without this
            // attribute nothing is added, both lookups find nothing and the views stay null.
            if (layoutResourceId != -1) {
                View view = inflate(getContext(), layoutResourceId, null);
                LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                addView(view, layoutParams);
            }
            animationView = findViewById(R.id.lottie_icon_view);
            if (animationView != null) {
                animationView.setFailureListener(throwable -> onAnimationLoadFailed(throwable));
            }
            textView = findViewById(R.id.lottie_text_view);

            if (animationView != null) {
                // The id is replaced after the lookup, so the field keeps its reference while each
                // button's animation view gets its own id instead of the shared layout id.
                animationView.setId(generateViewId()); //设置一个唯一ID
            }

            defaultTextColor = a.getColor(R.styleable.LottieButton_defaultTextColor, 0xffbfc9ce);
            checkedTextColor = a.getColor(R.styleable.LottieButton_checkedTextColor, 0xff7bd557);

            // Initial state from XML, unchecked by default.
            checked = a.getBoolean(R.styleable.LottieButton_checked, false);

            if (a.hasValue(R.styleable.LottieButton_bottomText)) {
                text = a.getString(R.styleable.LottieButton_bottomText);
                // Stores the label and shows it; applyInitialState sets its colour.
                setText(text);
            }
            a.recycle();
            // Runs after recycle. It shows the static drawable when the state has one, otherwise
            // it plays that state's animation.
            applyInitialState();
        }
    }

    /**
     * 初始化时应用状态
     */
    public final void applyInitialState() {
        if (checked) {
            if (checkedIcon != null) {
                applyCheckedState();
            } else {
                playCheckedAnimation();
            }
        } else {
            if (uncheckedIcon != null) {
                applyUncheckedState();
            } else {
                playUncheckedAnimation();
            }
        }
    }

    /**
     * Reached when the view fails to load an animation or a local file can't be opened. It shows
     * the static drawable for the current state instead.
     */
    private void onAnimationLoadFailed(Throwable throwable) {
        if (checked) {
            applyCheckedState();
        } else {
            applyUncheckedState();
        }
    }

    /**
     * The local-file task whose result this button is waiting for. It is cleared once a
     * composition arrives and listened to again on attach.
     */
    private LottieTask<LottieComposition> currentTask;

    /**
     * One listener instance is shared by every task this button subscribes to; on a result it
     * shows the composition from its first frame.
     */
    public final LottieListener<LottieComposition> compositionListener = new LottieListener<LottieComposition>() {

        @Override
        public void onResult(LottieComposition result) {
            currentTask = null;
            animationView.setComposition(result);
            animationView.setProgress(0);
            animationView.playAnimation();
        }
    };

    public void updateAnimation(boolean checked, boolean animated) {
        // A running animation is left alone when the target state has a static drawable, because
        // animationEndListener shows that drawable for the current checked value once playback
        // ends. Otherwise the animation is cancelled and the new state applied.
        if (animationView != null && animationView.isAnimating()
                && ((checked && checkedIcon != null) || (!checked && uncheckedIcon != null))) { //Lottie正在播放动画
            return;
        }

        if (animationView != null) {
            animationView.cancelAnimation();
        }

        if (checked) {
            // Animated: plays the state's animation when there is a view and a file name,
            // otherwise shows the static look.
            if (animated) {
                if (animationView == null || checkedFileName == null) {
                    applyCheckedState();
                } else {
                    playCheckedAnimation();
                }
            } else {
                // Not animated: the static drawable wins, and the animation is played only when
                // the state has no drawable.
                if (checkedIcon != null) {
                    applyCheckedState();
                } else {
                    playCheckedAnimation();
                }
            }

        } else {
            if (animated) {
                if (animationView == null || uncheckedFileName == null) {
                    applyUncheckedState();
                } else {
                    playUncheckedAnimation();
                }
            } else {
                if (uncheckedIcon != null) {
                    applyUncheckedState();
                } else {
                    playUncheckedAnimation();
                }
            }
        }
    }

    public LottieAnimationView getAnimationView() {
        return animationView;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * 设置是否激活
     *
     * @param animate 是否应用动画
     */
    public void setCheckedState(boolean checked, boolean animate) {
        // A change always updates the view. An unchanged value does so only when needsRefresh is
        // set, and that flag is cleared on use, so it works once.
        if (this.checked != checked) {
            this.checked = checked;
            updateAnimation(checked, animate);
        } else {
            if (needsRefresh) {
                needsRefresh = false;
                updateAnimation(checked, animate);
            }
        }
    }

    public final AnimatorListenerAdapter animationEndListener = new AnimatorListenerAdapter() {

        @Override
        public void onAnimationEnd(Animator animation) {
            // Removes itself first so it fires once per playback. It then applies the look for
            // whatever checked is at the end, not the state that started the animation.
            animationView.removeAnimatorListener(this);

            //动画结束后显示静态状态
            if (LottieButton.this.checked) {
                applyCheckedState();
            } else {
                applyUncheckedState();
            }
        }
    };


    /**
     * 播放激活动画
     */
    public final void playCheckedAnimation() {
        if (animationView != null && checkedFileName != null) {

            if (getFileType(checkedFileName) == lottieFileType) {
                animationView.setAnimation(checkedFileName);
            } else {
                try {
                    // The cache is consulted before the file is opened, so each path is opened at
                    // most once. A missing file is logged and falls back to the static icon, and the
                    // text and colour are still updated below.
                    LottieTask<LottieComposition> task = animationCache.get(checkedFileName);
                    // Detaches compositionListener from every cached task first, so only the task
                    // for the latest request can set this button's composition.
                    for (LottieTask<LottieComposition> myTask : animationCache.values()) {
                        myTask.removeListener(compositionListener);
                    }
                    if (task == null) {
                        //设置本地文件路径
                        task = LottieCompositionFactory.fromJsonInputStream(new FileInputStream(checkedFileName), null);
                        animationCache.put(checkedFileName, task);
                    }
                    // Recorded so onAttachedToWindow can subscribe again after a detach.
                    currentTask = task;
                    task.addListener(compositionListener);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    onAnimationLoadFailed(e);
                }
            }

            //设置监听器，以便重绘静态帧
            animationView.addAnimatorListener(animationEndListener);

            //重置动画
            animationView.setProgress(0);
            // Playback starts here even before a file-based composition has arrived;
            // compositionListener restarts it from progress 0 once it does.
            animationView.playAnimation();
        }
        if (textView != null) {
            // The label takes the checked colour at the start of the animation, not at its end.
            textView.setText(text);
            textView.setTextColor(checkedTextColor);
        }
    }

    /**
     * 应用激活状态
     */
    public final void applyCheckedState() {
        // Without a checked drawable the icon view keeps what it last showed, and only the label
        // changes.
        if (animationView != null && checkedIcon != null) {
            animationView.setImageDrawable(checkedIcon);
        }
        if (textView != null) {
            textView.setText(text);
            textView.setTextColor(checkedTextColor);
        }
    }

    /**
     * 播放未激活状态
     */
    public final void playUncheckedAnimation() {
        if (animationView != null && uncheckedFileName != null) {
            if (getFileType(uncheckedFileName) == lottieFileType) {
                animationView.setAnimation(uncheckedFileName);
            } else {
                try {
                    // Same flow as playCheckedAnimation: a cached task is reused and
                    // compositionListener is moved off every other task.
                    LottieTask<LottieComposition> task = animationCache.get(uncheckedFileName);
                    for (LottieTask<LottieComposition> myTask : animationCache.values()) {
                        myTask.removeListener(compositionListener);
                    }
                    if (task == null) {
                        //设置本地文件路径
                        task = LottieCompositionFactory.fromJsonInputStream(new FileInputStream(uncheckedFileName), null);
                        animationCache.put(uncheckedFileName, task);
                    }
                    currentTask = task;
                    task.addListener(compositionListener);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    onAnimationLoadFailed(e);
                }
            }
            //设置监听，重绘静态帧
            animationView.removeAnimatorListener(animationEndListener);
            animationView.addAnimatorListener(animationEndListener);

            //重置动画
            animationView.playAnimation();
        }
        if (textView != null) {
            textView.setText(text);
            textView.setTextColor(defaultTextColor);
        }
    }

    /**
     * 应用未激活状态
     */
    public final void applyUncheckedState() {
        if (animationView != null && uncheckedIcon != null) {
            animationView.setImageDrawable(uncheckedIcon);
        }
        if (textView != null) {
            textView.setText(text);
            textView.setTextColor(defaultTextColor);
        }
    }

    /**
     * Reapplies the static look for the current state without animation; the colour and drawable
     * setters call this.
     */
    public final void refreshCurrentState() {
        if (checked) {
            applyCheckedState();
        } else {
            applyUncheckedState();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (currentTask != null) {
            // Subscribes again to the pending task that onDetachedFromWindow unsubscribed from.
            currentTask.addListener(compositionListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The map is static, so without this step cached tasks would keep delivering results to a
        // detached button.
        for (LottieTask<LottieComposition> myTask : animationCache.values()) {
            myTask.removeListener(compositionListener);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // States not written by this class go straight to the superclass.
        if (!(state instanceof CheckedSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        CheckedSavedState ss = (CheckedSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Restores the flag written by onSaveInstanceState.
        checked = ss.checked;
        if (animationView != null) {
            animationView.setAnimation(0);
        }
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        CheckedSavedState ss = new CheckedSavedState(superState);
        ss.checked = checked;
        return ss;
    }

    /**
     * Adds the checked flag to the superclass view state. It is written as the int 1 or 0 after
     * the superclass fields and read back in the same order.
     */
    public static class CheckedSavedState extends View.BaseSavedState {
        public boolean checked;

        public CheckedSavedState(Parcelable superState) {
            super(superState);
        }

        public CheckedSavedState(Parcel source) {
            super(source);
            checked = source.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(checked ? 1 : 0);
        }

        public static final Parcelable.Creator<CheckedSavedState> CREATOR
                = new Parcelable.Creator<CheckedSavedState>() {

            @Override
            public CheckedSavedState createFromParcel(Parcel in) {
                return new CheckedSavedState(in);
            }

            @Override
            public CheckedSavedState[] newArray(int size) {
                return new CheckedSavedState[size];
            }
        };
    }

    public void setChecked(boolean checked) {
        // Never animates. A same-value call is ignored unless needsRefresh is set.
        setCheckedState(checked, false);
    }


    public void setText(CharSequence text) {
        // Kept so that later state changes rewrite the label with it; the label colour is not
        // touched.
        this.text = text;
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void setDefaultTextColor(int defaultTextColor) {
        this.defaultTextColor = defaultTextColor;
        // Applies at once through refreshCurrentState, using the static look.
        refreshCurrentState();
    }

    public void setCheckedTextColor(int checkedTextColor) {
        this.checkedTextColor = checkedTextColor;
        refreshCurrentState();
    }

    public void setUncheckedDefaultIconResourceId(Drawable uncheckedIcon) {
        // Takes the drawable itself and applies the static look at once.
        this.uncheckedIcon = uncheckedIcon;
        refreshCurrentState();
    }

    public void setCheckedDefaultIconResourceId(Drawable checkedIcon) {
        this.checkedIcon = checkedIcon;
        refreshCurrentState();
    }

    public void setUncheckedAnimationFileName(String uncheckedFileName) {
        // Only stored; it takes effect on the next state change that plays the unchecked
        // animation.
        this.uncheckedFileName = uncheckedFileName;
    }

    public void setCheckedAnimationFileName(String checkedFileName) {
        // Only stored; it takes effect on the next state change that plays the checked animation.
        this.checkedFileName = checkedFileName;
    }
}
