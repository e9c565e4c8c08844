/*
 * Named integer drawable resource identifiers for the showcase; ShowcaseDrawable loads
 * cling_bleached with ResourcesCompat.getDrawable. The values are constants copied into reading
 * classes at compile time.
 */
package app.showcase;

public abstract class ShowcaseDrawables {

    public static final int btn_cling_normal = 2131230899;
    public static final int btn_cling_pressed = 2131230900;
    public static final int button = 2131230905;
    public static final int button_normal = 2131230906;
    public static final int cling = 2131230909;
    public static final int cling_bleached = 2131230910;
    public static final int cling_button_bg = 2131230911;
    public static final int hand = 2131231305;
}
