/*
 * Two named integer constants, handy and showcase_button, copied into callers at compile time.
 */
package app.showcase;

public abstract class ShowcaseLayouts {

    public static final int handy = 2131558644;
    public static final int showcase_button = 2131558881;
}
