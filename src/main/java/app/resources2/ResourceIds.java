/*
 * Defines one resource id as a static final int constant.
 */
package app.resources2;

public abstract class ResourceIds {

    public static final int coil_request_manager = 2131362109;

}
