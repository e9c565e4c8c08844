/*
 * Named integer constants for showcase styles and text appearances; ShowcaseView and both text
 * appearances also have Light variants. Values rise in name order and are copied into callers at
 * compile time.
 */
package app.showcase;

public abstract class ShowcaseStyles {

    public static final int ShowcaseButton = 2132017620;
    public static final int ShowcaseView = 2132017621;
    public static final int ShowcaseView_Light = 2132017622;
    public static final int TextAppearance_ShowcaseView_Detail = 2132017842;
    public static final int TextAppearance_ShowcaseView_Detail_Light = 2132017843;
    public static final int TextAppearance_ShowcaseView_Title = 2132017844;
    public static final int TextAppearance_ShowcaseView_Title_Light = 2132017845;
}
