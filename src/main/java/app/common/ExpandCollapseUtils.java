/*
 * Animates a view open or closed by scaling its alpha, layout height and top and bottom margins
 * together between zero and full size on a ValueAnimator. animate first calls createAnimator,
 * which cancels any animator already stored on the view, builds a new 0→1 or 1→0 animator, and
 * adds start and end hooks that save and later restore the view's layout params and alpha.
 * startAnimation then works out the target size, either by measuring or from the cached width and
 * height, and attaches a per-frame update that applies the scaled values. Four view tags hold the
 * shared state: the current animator, the detach listener, and the last width and height. If the
 * parent has no size yet, the start is posted and runs only if that animator is still the current
 * one.
 */
package app.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

/**
 * 控件的动画效果  展开或者隐藏
 */
public class ExpandCollapseUtils {

    /**
     * Tag ids under which per-view state is kept: the running animator, the one-time detach
     * listener, and the width and height used by the last run.
     */
    public static final int animatorTagKey = com.evrodor.rating.R.id.rating_anim_tag_key_01;
    public static final int listenerTagKey = com.evrodor.rating.R.id.rating_anim_tag_key_02;
    public static final int widthTagKey = com.evrodor.rating.R.id.rating_anim_tag_key_03;
    public static final int heightTagKey = com.evrodor.rating.R.id.rating_anim_tag_key_04;

    public static int getAnimatorTagKey() {
        return animatorTagKey;
    }

    public static int getListenerTagKey() {
        return listenerTagKey;
    }

    public static void collapse(View view) {
        animate(view, false, 300, null, null, null);
    }

    public static void expand(View view) {
        animate(view, true, 300, null, null, null);
    }

    /**
     * Does nothing if the view has no parent, or if createAnimator returns null, which happens
     * when collapsing a view that is not VISIBLE.
     */
    public static void animate(final View view,
                               final boolean expanded, long duration,
                               @Nullable Runnable startAnimation, @Nullable Consumer<Float> progressListener,
                               @Nullable Runnable endAnimation) {
        ViewGroup parentView = (ViewGroup) view.getParent();
        if (parentView == null) return;

        ValueAnimator va = createAnimator(view, duration, expanded, startAnimation, progressListener, endAnimation);
        if (null == va) return;

        // A parent with a zero width or height has not been laid out yet, so measuring against it
        // would use zero bounds; the start is deferred with a post until after layout.
        if (parentView.getWidth() != 0 && parentView.getHeight() != 0)
            startAnimation(view, parentView, expanded, va, progressListener);
        else
            parentView.post(() -> {
                // The identity check skips the start if another animate call has replaced or
                // cleared the stored animator before this posted runnable ran.
                if (view.getTag(animatorTagKey) == va) {
                    runAfterLayout(view, parentView, expanded, va, progressListener);
                }
            });
    }

    /**
     * Returns null for a collapse of a view that is not VISIBLE, so callers must check. Cancelling
     * an earlier animator runs its end hook, which restores the layout params it saved before this
     * new animator reads them.
     */
    @Nullable
    public static ValueAnimator createAnimator(
            final View view,
            long duration,
            boolean expanded,
            @Nullable Runnable startAnimation, @Nullable Consumer<Float> progressListener,
            @Nullable Runnable endAnimation) {
        ValueAnimator animator = (ValueAnimator) view.getTag(animatorTagKey);
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // The tag is cleared before the possible null return, so a collapse of a hidden view still
        // leaves no animator recorded.
        view.setTag(animatorTagKey, null);

        if (!expanded) {
            if (view.getVisibility() == View.VISIBLE) {
                animator = ValueAnimator.ofFloat(1f, 0f);
            } else {
                animator = null;
            }
        } else {
            animator = ValueAnimator.ofFloat(0f, 1f);
        }

        if (animator != null) {
            // The detach listener is installed at most once per view; its presence in the tag is
            // what prevents a second registration.
            View.OnAttachStateChangeListener older = (View.OnAttachStateChangeListener) view.getTag(listenerTagKey);
            if (older == null) {
                final View finalView = view;
                View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(@NonNull View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(@NonNull View v) {
                        // The tag is read at detach time, so whichever animator is current then
                        // gets cancelled, not the one that existed when this listener was created.
                        ValueAnimator va = (ValueAnimator) finalView.getTag(animatorTagKey);
                        if (va != null && va.isRunning()) {
                            va.cancel();
                        }

                        // Clearing the tag and unregistering lets the next createAnimator call
                        // install a fresh listener after the view is reattached.
                        v.setTag(listenerTagKey, null);
                        v.removeOnAttachStateChangeListener(this);
                    }
                };
                view.setTag(listenerTagKey, listener);
                view.addOnAttachStateChangeListener(listener);
            }

            final View finalView = view;
            view.setTag(animatorTagKey, animator);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(duration);
            // These fields capture the view's layout state when the animation starts, so the end
            // hook can put it back.
            animator.addListener(new AnimatorListenerAdapter() {
                // The defaults apply only when the view has no layout params at start.
                int originalHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                int topMargin = 0;
                int bottomMargin = 0;
                float startAlpha = 1f;

                @Override
                public void onAnimationStart(Animator animation) {
                    ViewGroup.LayoutParams layoutParams = finalView.getLayoutParams();
                    if (null != layoutParams) {
                        // The original height is saved before an expand sets it to zero. The end
                        // hook can then restore a WRAP_CONTENT or MATCH_PARENT value rather than a
                        // pixel size.
                        originalHeight = layoutParams.height;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutParams;
                            topMargin = lp.topMargin;
                            bottomMargin = lp.bottomMargin;
                        }
                    }

                    // Only the end hook uses this value. The per-frame alpha uses the startAlpha
                    // captured in startAnimation, which is read before this hook runs.
                    startAlpha = finalView.getAlpha();

                    if (startAnimation != null) {
                        startAnimation.run();
                    }

                    // For an expand, the view becomes VISIBLE only after it has been made
                    // transparent and zero-sized, so its first frame does not show it at full
                    // size.
                    if (expanded) {
                        finalView.setAlpha(0f);
                        finalView.setVisibility(View.VISIBLE);
                        applyHeightAndMargins(finalView, 0, 0, 0);

                        if (progressListener != null) {
                            progressListener.accept(0f);
                        }
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // A collapse ends as GONE, so restoring the full height afterwards takes up no
                    // space. An expand reports its final progress as 1.
                    if (!expanded) {
                        finalView.setVisibility(View.GONE);
                        if (progressListener != null) {
                            progressListener.accept(0f);
                        }
                    } else {
                        if (progressListener != null) {
                            progressListener.accept(1f);
                        }
                    }

                    // Restoring the saved params puts back, for example, WRAP_CONTENT instead of
                    // the last animated pixel height. Later content changes can then still resize
                    // the view.
                    finalView.setAlpha(startAlpha);
                    applyHeightAndMargins(finalView, originalHeight, topMargin, bottomMargin);
                    // Clearing the tag marks that no animation is in progress. This also runs on
                    // cancel, since a cancelled animator still calls onAnimationEnd.
                    finalView.setTag(animatorTagKey, null);
                    if (endAnimation != null) {
                        endAnimation.run();
                    }
                }
            });
        }
        return animator;
    }

    /**
     * Forwards to startAnimation; the posted runnable in animate calls it once the parent has been
     * laid out.
     */
    public static void runAfterLayout(View view, ViewGroup parentView, boolean expanded, ValueAnimator va, Consumer<Float> progressListener) {
        startAnimation(view, parentView, expanded, va, progressListener);
    }

    /**
     * Expects an animator from createAnimator. It settles the target size, caches it in the view
     * tags, adds the per-frame update and starts the animator.
     */
    public static void startAnimation(
            final View view, ViewGroup parentView,
            boolean expanded,
            final ValueAnimator animator,
            @Nullable Consumer<Float> progressListener) {
        int viewVisibilityHeight = view.getHeight();
        int viewVisibilityWidth = view.getWidth();
        // A zero dimension, as for a GONE view, gives no usable target size, so the view is
        // measured instead.
        boolean doMeasure = (viewVisibilityHeight == 0 || viewVisibilityWidth == 0);
        // An expand of a view that already has a size compares it with the cached tags; any
        // difference forces a remeasure. For example, a cached 300×120 against a current 300×120
        // skips measuring. A collapse with a nonzero size uses the current size as is.
        if (!doMeasure && expanded) {
            Object tag = view.getTag(heightTagKey);
            if (tag instanceof Integer) {
                doMeasure = (viewVisibilityHeight != (int) tag);
            }

            if (!doMeasure) {
                tag = view.getTag(widthTagKey);
                if (tag instanceof Integer) {
                    doMeasure = !(viewVisibilityWidth == (int) tag);
                }
            }
        }

        int width = viewVisibilityWidth;
        int height = viewVisibilityHeight;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (doMeasure) {
            Size2 size2 = measureView(view, parentView);
            width = size2.width;
            height = size2.height;
        }

        final int finalHeight = height;

        // The size is cached so the next expand can tell whether the view has changed size since
        // this run.
        view.setTag(widthTagKey, width);
        view.setTag(heightTagKey, height);

        // These values are captured before animator.start() runs onAnimationStart, which zeroes
        // alpha and margins for an expand. That is why they still hold the full-size targets.
        float startAlpha = view.getAlpha();
        int topMargin = 0;
        int bottomMargin = 0;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) lp;
            topMargin = params.topMargin;
            bottomMargin = params.bottomMargin;
        }

        final int finalTopMargin = topMargin;
        final int finalBottomMargin = bottomMargin;
        // createAnimator builds a new animator for each animate call, so each animator gets
        // exactly one update listener through this path.
        animator.addUpdateListener(animation -> onAnimationUpdate(view, startAlpha, finalHeight, finalTopMargin, finalBottomMargin, progressListener, animation));

        animator.start();
    }

    /**
     * Writes the height and vertical margins and reassigns the params, which makes the view
     * request a new layout. A view without params gets plain LayoutParams, which carry no margins,
     * so the margins are dropped in that case.
     */
    public static void applyLayoutParams(View finalView, int originalHeight, int topMargin, int bottomMargin) {
        ViewGroup.LayoutParams layoutParams = finalView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, originalHeight);
        } else {
            layoutParams.height = originalHeight;
        }

        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.topMargin = topMargin;
            marginLayoutParams.bottomMargin = bottomMargin;
        }

        finalView.setLayoutParams(layoutParams);
    }

    /**
     * Finds the size the view would take inside parentView without laying it out. A view without
     * params gets the parent's default params, obtained by briefly adding and removing a ViewStub.
     */
    public static Size2 measureView(final View finalView, ViewGroup parentView) {
        ViewGroup.LayoutParams lp = finalView.getLayoutParams();
        if (lp == null) {
            ViewStub vs = new ViewStub(finalView.getContext());
            parentView.addView(vs);
            lp = vs.getLayoutParams();
            parentView.removeView(vs);
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            finalView.setLayoutParams(lp);
        }
        int pw = parentView.getWidth();
        int ph = parentView.getHeight();

        // -1 marks a spec not yet chosen. An UNSPECIFIED spec of size 0 encodes as 0, so the < 0
        // checks below tell the two apart.
        int childWidthMeasureSpec = -1;
        int childHeightMeasureSpec = -1;
        ViewGroup.LayoutParams parentLayoutParams = parentView.getLayoutParams();
        if (parentLayoutParams != null) {
            // A WRAP_CONTENT parent gives no bound in that axis, so the child is measured
            // UNSPECIFIED there.
            if (parentLayoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }
            if (parentLayoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }

        }

        int h = 0;
        int v = 0;
        // Horizontal space subtracts the start and end margins; vertical space subtracts the top
        // and bottom margins.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) lp;
            h = marginLayoutParams.getMarginStart() + marginLayoutParams.getMarginEnd();
            v = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
        }

        if (childWidthMeasureSpec < 0) {
            // Available width is the parent width minus its padding and the child's margins,
            // clamped at 0. For example, 400 − 16 − 16 − (8 + 8) = 352.
            int maxWidth = Math.max(0, pw - parentView.getPaddingLeft() - parentView.getPaddingRight() - h);
            childWidthMeasureSpec = toMeasureSpec(lp.width, maxWidth);
        }

        if (childHeightMeasureSpec < 0) {
            int maxHeight = Math.max(0, ph - parentView.getPaddingTop() - parentView.getPaddingBottom() - v);
            childHeightMeasureSpec = toMeasureSpec(lp.height, maxHeight);
        }
        // The result is read from getMeasuredWidth/Height; the view's current laid-out bounds are
        // not changed by measuring.
        finalView.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        return new Size2(finalView.getMeasuredWidth(), finalView.getMeasuredHeight());
    }

    /**
     * A positive pixel request becomes EXACTLY that size. Anything else, including WRAP_CONTENT
     * and 0, becomes UNSPECIFIED with extraSpace as the size hint. For example, with extraSpace
     * 352: request 48 gives EXACTLY 48, MATCH_PARENT gives EXACTLY 352, and WRAP_CONTENT gives
     * UNSPECIFIED 352.
     */
    public static int toMeasureSpec(int request, int extraSpace) {
        int specMode = View.MeasureSpec.UNSPECIFIED;
        int specSize = extraSpace;
        if (request <= 0) {
            // Only MATCH_PARENT with some space left is measured exactly
            if (request == ViewGroup.LayoutParams.MATCH_PARENT && extraSpace != 0) {
                specMode = View.MeasureSpec.EXACTLY;
            }
        } else {
            specSize = request;
            specMode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(specSize, specMode);
    }

    /**
     * Each frame scales alpha, height and both margins by the animated value, and adding 0.5f
     * rounds to the nearest pixel. For example, height 200 at value 0.333 gives 66.6 + 0.5 → 67,
     * and margin 10 at 0.25 gives 2.5 + 0.5 → 3.
     */
    public static void onAnimationUpdate(View finalView,
                                      float startAlpha,
                                      int originalHeight,
                                      int topMargin,
                                      int bottomMargin,
                                      @Nullable Consumer<Float> progressListener,
                                      ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        finalView.setAlpha(startAlpha * value);
        applyLayoutParams(finalView,
                (int) ((float) originalHeight * value + 0.5f),
                (int) ((float) topMargin * value + 0.5f),
                (int) ((float) bottomMargin * value + 0.5f));
        if (progressListener != null) {
            progressListener.accept(value);
        }
    }

    /**
     * Same as applyLayoutParams; the start and end hooks use it.
     */
    public static void applyHeightAndMargins(
            View view,
            int height,
            int topMargin,
            int bottomMargin
    ) {
        applyLayoutParams(view, height, topMargin, bottomMargin);
    }

    /**
     * Mutable pair holding the measured width and height returned by measureView.
     */
    public static class Size2 {
        public int width;
        public int height;

        public Size2(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
