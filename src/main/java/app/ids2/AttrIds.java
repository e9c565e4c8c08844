/*
 * Named integer attribute identifiers, with names in alphabetical order and values rising with
 * them. As static final int constants, each value is copied into any class that reads it when that
 * class is compiled, so such a class sees a change here only after it is recompiled.
 */
package app.ids2;

public abstract class AttrIds {

    public static final int alpha = 2130968626;
    public static final int drawerLayoutStyle = 2130969093;
    public static final int elevation = 2130969101;
    public static final int font = 2130969208;
    public static final int fontProviderAuthority = 2130969210;
    public static final int fontProviderCerts = 2130969211;
    public static final int fontProviderFetchStrategy = 2130969212;
    public static final int fontProviderFetchTimeout = 2130969213;
    public static final int fontProviderPackage = 2130969214;
    public static final int fontProviderQuery = 2130969215;
    public static final int fontStyle = 2130969217;
    public static final int fontVariationSettings = 2130969218;
    public static final int fontWeight = 2130969219;
    public static final int ttcIndex = 2130970077;
}
