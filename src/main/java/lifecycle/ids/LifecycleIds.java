/*
 * Holds one fixed int id constant under the name view_tree_lifecycle_owner.
 */
package lifecycle.ids;

public abstract class LifecycleIds {

    public static final int
            view_tree_lifecycle_owner = 2131364238;
}
