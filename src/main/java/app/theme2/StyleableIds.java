/*
 * Builds two int tables once at class load: two entries for themeAttrs and seven for styleAttrs.
 * Entries are positional, so reordering them changes which value each index returns.
 */
package app.theme2;

public abstract class StyleableIds {

    public static final int[] themeAttrs;

    public static final int[] styleAttrs;

    static {
        int[] themeIds = new int[2];
        themeIds[0] = 2130969274;
        themeIds[1] = 2130969761;
        themeAttrs = themeIds;
        int[] styleIds = new int[7];
        styleIds[0] = 16842931;
        styleIds[1] = 2130969287;
        styleIds[2] = 2130969288;
        styleIds[3] = 2130969289;
        styleIds[4] = 2130969338;
        styleIds[5] = 2130969348;
        styleIds[6] = 2130969349;
        styleAttrs = styleIds;
    }
}
