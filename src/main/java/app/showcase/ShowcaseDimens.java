/*
 * Named integer dimension resource identifiers for the showcase. The circle drawables read
 * showcase_radius, showcase_radius_inner and showcase_radius_outer through Resources.getDimension.
 */
package app.showcase;

public abstract class ShowcaseDimens {

    public static final int action_bar_offset = 2131165265;
    public static final int button_margin = 2131165269;
    public static final int showcase_radius = 2131166034;
    public static final int showcase_radius_inner = 2131166035;
    public static final int showcase_radius_material = 2131166036;
    public static final int showcase_radius_outer = 2131166037;
    public static final int text_padding = 2131166148;
}
