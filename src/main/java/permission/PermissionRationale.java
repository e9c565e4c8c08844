package permission;

/** A permission request waiting on the user's answer to its rationale: ask again, or give up. */
public interface PermissionRationale {
    void requestAgain();

    void cancel();
}
