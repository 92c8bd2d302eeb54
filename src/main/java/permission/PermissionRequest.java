/*
 * Holds the texts and permission list for one request, plus the screen it is made from: an
 * activity or a fragment, set by the matching constructor. The constructor with only texts and
 * permissions leaves both null. PermissionRequester.createRequestBuilder rejects that unless one
 * of the public fields is assigned later.
 */
package permission;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class PermissionRequest {
    public final String title;
    public final String message;
    public final String deniedMessage;
    public final List<String> permissions;
    /**
     * At most one of activity and fragment is set by the constructors; if both are set,
     * PermissionRequester.getActivity uses the activity.
     */
    public FragmentActivity activity;
    public Fragment fragment;

    public PermissionRequest(String title, String message, String deniedMessage, List<String> permissions) {
        this.title = title;
        this.message = message;
        this.deniedMessage = deniedMessage;
        // The list reference is stored as given, so later changes made by the caller are seen
        // here.
        this.permissions = permissions;
    }

    public PermissionRequest(FragmentActivity activity, String title, String message, String deniedMessage, List<String> permissions) {
        this(title, message, deniedMessage, permissions);
        this.activity = activity;
    }

    public PermissionRequest(Fragment fragment, String title, String message, String deniedMessage, List<String> permissions) {
        this(title, message, deniedMessage, permissions);
        this.fragment = fragment;
    }


}
