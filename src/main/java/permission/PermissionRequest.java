package permission;

/** A deferred action that needs a permission: it goes on once the permission is granted. */
public interface PermissionRequest extends PermissionRationale {
    void proceed();
}
