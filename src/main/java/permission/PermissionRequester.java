/*
 * Starts a permission request described by a PermissionRequest and reports the outcome to a
 * PermissionCallback. request stores the callback, and createRequestBuilder resolves the host
 * activity. It checks that the activity implements PermissionDelegateProvider and hands it a new
 * delegate. PermissionLauncher.launch then runs with the permission list. The launcher's results
 * come back through an adapter: denials go to onDenied with the host activity, and onGranted is
 * called only when every permission was granted.
 */
package permission;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evrodor.xxpermission.XXPermissionDelegate;

import permissionkit.PermissionLauncher;
import permissionkit.PermissionResultCallback;

import java.util.List;
import java.util.Objects;

public class PermissionRequester {
    public PermissionCallback callback;
    public PermissionRequest request;

    public PermissionRequester(PermissionRequest request) {
        this.request = request;
    }


    /**
     * Uses the request's activity if set; otherwise it uses the fragment's activity, where
     * requireActivity throws if the fragment is not attached. If neither is set, requireNonNull
     * throws a NullPointerException.
     */
    public final FragmentActivity getActivity() {
        FragmentActivity activity;
        if (request.activity == null) {
            Fragment fragment = request.fragment;
            Objects.requireNonNull(fragment);
            activity = fragment.requireActivity();
        } else {
            activity = request.activity;
            Objects.requireNonNull(activity);
        }
        return activity;
    }


    public FragmentActivity createRequestBuilder() {
        if (request.activity == null
                && request.fragment == null) {
            throw new IllegalArgumentException("Request permission must have a Context object!");
        }
        FragmentActivity activity = getActivity();
        // The host activity must implement PermissionDelegateProvider. It receives a new delegate
        // wrapping this requester before the request is launched.
        if (!(activity instanceof PermissionDelegateProvider)) {
            throw new IllegalArgumentException(activity.getClass().getSimpleName() + " not instance of XXPermissionDelegateProvider");
        }
        // Reads the callback field, so the callback must already be assigned when this runs, as
        // request does.
        XXPermissionDelegate delegate = new XXPermissionDelegate(new com.evrodor.xxpermission.PermissionRequester(request, callback));

        ((PermissionDelegateProvider) activity).setDelegate(delegate);

        return activity;

    }


    public void request(PermissionCallback callback) {
        // Has to be set before createRequestBuilder runs, because that method passes this field
        // into the delegate it builds.
        this.callback = callback;

        PermissionLauncher.launch(createRequestBuilder(), request.permissions,
                new com.evrodor.xxpermission.PermissionRequester(request, callback),
                new PermissionResultCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // The never flag is ignored, so every denial goes to onDenied. The
                        // activity is resolved again when the result arrives.
                        callback.onDenied(PermissionRequester.this.getActivity(), permissions);
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // A partial grant (all false) does not call onGranted.
                        if (all) {
                            callback.onGranted();
                        }
                    }
                });

    }

}
