/*
 * Binds the views of a video player layout: bind takes an inflated root, finds each child by
 * resource id in turn and passes them to the constructor, which stores them in public final
 * fields. Unlike the other children, the play box layout is not searched for. The root is cast to
 * ConstraintLayout and used both as the binding's root and as videoPlayBoxLayoutView, so getRoot
 * and that field return the same object. A missing id makes bind throw a NullPointerException that
 * names it.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;

/**
 * View Binding 类
 */
public final class VideoPlayerBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Set from the cast root in bind, so it is the same instance as videoPlayBoxLayoutView.
     */
    @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * videoTitle, videoPlayerLayoutView and pagVideoPlayBack are found by app_key, article_rv and
     * auto; the remaining children use ids matching their field names.
     */
    @androidx.annotation.NonNull public final android.widget.TextView videoTitle;
    @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout videoPlayerLayoutView;
    @androidx.annotation.NonNull public final android.widget.ImageView pagVideoPlayBack;
    @androidx.annotation.NonNull public final android.widget.ImageView imageBack;
    @androidx.annotation.NonNull public final android.widget.ProgressBar videoLoadingProgressBar;
    @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout videoPlayLayoutView;
    /**
     * Not looked up by id; bind assigns the root itself here, so changes made through this field
     * affect the root view.
     */
    @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout videoPlayBoxLayoutView;
    @androidx.annotation.NonNull public final android.widget.ImageView pagVideoPlay;
    @androidx.annotation.NonNull public final android.widget.ImageView imageClose;
    @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout videoPlayerBottomLayoutView;

    public VideoPlayerBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull android.widget.TextView videoTitle,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout videoPlayerLayoutView,
            @androidx.annotation.NonNull android.widget.ImageView pagVideoPlayBack,
            @androidx.annotation.NonNull android.widget.ImageView imageBack,
            @androidx.annotation.NonNull android.widget.ProgressBar videoLoadingProgressBar,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout videoPlayLayoutView,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout videoPlayBoxLayoutView,
            @androidx.annotation.NonNull android.widget.ImageView pagVideoPlay,
            @androidx.annotation.NonNull android.widget.ImageView imageClose,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout videoPlayerBottomLayoutView) {
        this.rootView = rootView;
        this.videoTitle = videoTitle;
        this.videoPlayerLayoutView = videoPlayerLayoutView;
        this.pagVideoPlayBack = pagVideoPlayBack;
        this.imageBack = imageBack;
        this.videoLoadingProgressBar = videoLoadingProgressBar;
        this.videoPlayLayoutView = videoPlayLayoutView;
        this.videoPlayBoxLayoutView = videoPlayBoxLayoutView;
        this.pagVideoPlay = pagVideoPlay;
        this.imageClose = imageClose;
        this.videoPlayerBottomLayoutView = videoPlayerBottomLayoutView;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static VideoPlayerBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id is set before each lookup so a break leaves the missing id for the message.
        // findChildViewById searches only below rootView and cannot return the root itself, so the
        // play box layout is taken by casting instead.
        int id;
        missingId: {
            id = R.id.app_key;
            android.widget.TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoTitle == null) {
                break missingId;
            }

            id = R.id.article_rv;
            androidx.constraintlayout.widget.ConstraintLayout videoPlayerLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayerLayoutView == null) {
                break missingId;
            }

            id = R.id.auto;
            android.widget.ImageView pagVideoPlayBack = ViewBindings.findChildViewById(rootView, id);
            if (pagVideoPlayBack == null) {
                break missingId;
            }

            id = R.id.imageBack;
            android.widget.ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.videoLoadingProgressBar;
            android.widget.ProgressBar videoLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (videoLoadingProgressBar == null) {
                break missingId;
            }

            id = R.id.videoPlayLayoutView;
            androidx.constraintlayout.widget.ConstraintLayout videoPlayLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayLayoutView == null) {
                break missingId;
            }

            // The root view itself doubles as the play box layout
            androidx.constraintlayout.widget.ConstraintLayout videoPlayBoxLayoutView = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            // The cast to ConstraintLayout has already run at this point, so a root of another
            // class throws ClassCastException before pagVideoPlay, imageClose or the bottom layout
            // are searched, even if one of them is missing.
            id = R.id.pagVideoPlay;
            android.widget.ImageView pagVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (pagVideoPlay == null) {
                break missingId;
            }

            id = R.id.imageClose;
            android.widget.ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }

            id = R.id.videoPlayerBottomLayoutView;
            androidx.constraintlayout.widget.ConstraintLayout videoPlayerBottomLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayerBottomLayoutView == null) {
                break missingId;
            }

            // The cast root goes in twice, as rootView and as videoPlayBoxLayoutView. Every other
            // argument must match its parameter position, since several share a type and a swap
            // would still compile.
            return new VideoPlayerBinding(videoPlayBoxLayoutView, videoTitle,
                    videoPlayerLayoutView, pagVideoPlayBack, imageBack, videoLoadingProgressBar,
                    videoPlayLayoutView, videoPlayBoxLayoutView, pagVideoPlay, imageClose,
                    videoPlayerBottomLayoutView);
        }
        // Only reached via break; getResourceName gives the id's full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
