/*
 * Shows evaluation dialogs one at a time for the whole process. enqueue drops infos whose project
 * and scene match an open dialog or a waiting info. It appends the rest to pendingInfos, whose
 * head is the info being shown. When that dialog is dismissed, its head is polled and the next
 * info is shown. Infos that cannot be shown are dropped the same way, so the chain continues.
 */
package rating;

import android.app.Activity;
import android.content.DialogInterface;

import com.evrodor.rating.RatingDialog;
import com.evrodor.rating.api.response.EvaluationInfo;

import app.AppContextHolder;

import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingDeque;

public class RatingDialogQueue {

    /**
     * The nested holder class creates the single instance on first access to getInstance.
     */
    public static class InstanceHolder {
        public static final RatingDialogQueue INSTANCE = new RatingDialogQueue();

        public static RatingDialogQueue getInstance() {
            return INSTANCE;
        }
    }

    public static RatingDialogQueue getInstance() {
        return InstanceHolder.getInstance();
    }

    public final LinkedBlockingDeque<RatingDialog> dialogs = new LinkedBlockingDeque<>();

    /**
     * A FIFO of infos. The head is the one currently on screen, so entries are polled only on
     * dismissal or when showing fails.
     */
    public final ConcurrentLinkedQueue<EvaluationInfo> pendingInfos = new ConcurrentLinkedQueue<>();

    /**
     * Set by RatingManager.init and read each time a dialog is built, so a change affects only
     * later dialogs.
     */
    public int style;

    /**
     * The poll must come before the peek. Otherwise the dismissed info would be shown again. When
     * nothing is left, peek gives null and showDialog just returns.
     */
    private void onDialogDismissed(RatingDialog dialog, DialogInterface d) {
        removeDialog(dialog);
        pendingInfos.poll();
        showDialog(pendingInfos.peek());
    }

    public void addDialog(RatingDialog dialog) {
        if (!dialogs.contains(dialog)) {
            dialogs.add(dialog);
        }
    }

    /**
     * A null info is ignored. Matching uses Objects.equals on projectId and sceneId, so two null
     * ids also count as a match.
     */
    public void enqueue(EvaluationInfo info) {
        if (info == null) return;
        for (RatingDialog dialog : dialogs) {
            EvaluationInfo existing = dialog.getEvaluationInfo();
            if (Objects.equals(existing.projectId, info.projectId)
                    && Objects.equals(existing.sceneId, info.sceneId)) {
                return;
            }
        }
        for (EvaluationInfo existing : pendingInfos) {
            if (Objects.equals(existing.projectId, info.projectId)
                    && Objects.equals(existing.sceneId, info.sceneId)) {
                return;
            }
        }
        pendingInfos.offer(info);
        // A size of one means the queue was empty and no dialog is open. Example: A is showing and
        // B arrives, so the size is 2 and B waits. Dismissing A polls A and shows B.
        if (pendingInfos.size() == 1) {
            showDialog(pendingInfos.peek());
        }
    }

    public LinkedBlockingDeque<RatingDialog> getDialogs() {
        return dialogs;
    }

    public boolean removeDialog(RatingDialog dialog) {
        return dialogs.remove(dialog);
    }

    public void setStyle(int style) {
        this.style = style;
    }

    /**
     * 在当前 Activity 上弹出评价框；没有可用的 Activity 或数据为空时丢弃队首。
     */
    public final void showDialog(EvaluationInfo info) {
        // The dialog needs a live Activity. The one returned by the app's activity tracker is used
        // as the window owner.
        Activity activity = AppContextHolder.getInstance().getActivityTracker().getCurrentActivity();
        // The head is dropped without a dialog, so no dismiss ever fires; the next waiting info
        // is tried here instead.
        if (activity == null || activity.isFinishing() || info == null) {
            pendingInfos.poll();
            EvaluationInfo next = pendingInfos.peek();
            if (next != null) {
                showDialog(next);
            }
            return;
        }
        // The dismiss listener is what advances the queue. A dialog shown without it would leave
        // its info at the head forever.
        RatingDialog dialog = new RatingDialog(activity, style, info);
        dialog.setOnDismissListener(di -> onDialogDismissed(dialog, di));
        dialog.show();
    }

}
