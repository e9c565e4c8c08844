/*
 * Holds one Android view id as a compile-time int constant.
 */
package app.resource;

public abstract class ResourceIds {
   public static final int item_touch_helper_previous_elevation = 2131362998; // id
}
