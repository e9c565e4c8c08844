/*
 * Named integer dimension identifiers in two runs: the compat_ names plus def_drawer_elevation,
 * then the notification_ names. As static final int constants they are copied into each class that
 * reads them at compile time, so an edit here reaches another class only after that class is
 * recompiled.
 */
package app.ids2;

public abstract class DimenIds {

    /**
     * Values rise by exactly one per name, in alphabetical order, from the first compat_ entry
     * through def_drawer_elevation.
     */
    public static final int compat_button_inset_horizontal_material = 2131165277;
    public static final int compat_button_inset_vertical_material = 2131165278;
    public static final int compat_button_padding_horizontal_material = 2131165279;
    public static final int compat_button_padding_vertical_material = 2131165280;
    public static final int compat_control_corner_material = 2131165281;
    public static final int compat_notification_large_icon_max_height = 2131165282;
    public static final int compat_notification_large_icon_max_width = 2131165283;
    public static final int def_drawer_elevation = 2131165284;
    /**
     * The notification_ group starts a separate run that also rises by one per name in
     * alphabetical order.
     */
    public static final int notification_action_icon_size = 2131165997;
    public static final int notification_action_text_size = 2131165998;
    public static final int notification_big_circle_margin = 2131165999;
    public static final int notification_content_margin_start = 2131166000;
    public static final int notification_large_icon_height = 2131166001;
    public static final int notification_large_icon_width = 2131166002;
    public static final int notification_main_column_padding_top = 2131166003;
    public static final int notification_media_narrow_margin = 2131166004;
    public static final int notification_right_icon_size = 2131166005;
    public static final int notification_right_side_padding_top = 2131166006;
    public static final int notification_small_icon_background_padding = 2131166007;
    public static final int notification_small_icon_size_as_large = 2131166008;
    public static final int notification_subtext_size = 2131166009;
    public static final int notification_top_pad = 2131166010;
    public static final int notification_top_pad_large_text = 2131166011;
}
