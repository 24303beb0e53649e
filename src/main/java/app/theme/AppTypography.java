/*
 * Defines fifteen static text styles, each copied from BaseTextStyle.style with the Size, Weight,
 * Font, Tracking and LineHeight tokens of the matching TypeScaleTokens group. The static
 * initializer runs the first time any field is read. That first read also initializes
 * BaseTextStyle and TypeScaleTokens, because the block reads their static fields. All fifteen
 * calls pass the same positional layout to D_2.a, so only the token group changes between them.
 */
package app.theme;

import L0.D_2;

public abstract class AppTypography {
    /**
     * Each field is final and assigned exactly once in the static block below. The Java compiler
     * rejects a static final field left unassigned there, so adding a style needs both a field and
     * an initializer line.
     */
    public static final D_2 firstStyle;
    public static final D_2 secondStyle;
    public static final D_2 thirdStyle;
    public static final D_2 fourthStyle;
    public static final D_2 fifthStyle;
    public static final D_2 sixthStyle;
    public static final D_2 seventhStyle;
    public static final D_2 eighthStyle;
    public static final D_2 ninthStyle;
    public static final D_2 tenthStyle;
    public static final D_2 eleventhStyle;
    public static final D_2 twelfthStyle;
    public static final D_2 thirteenthStyle;
    public static final D_2 fourteenthStyle;
    public static final D_2 fifteenthStyle;

        // Each style is the base style with one group of type scale tokens applied.
        static {
            // Read once into a local so every style copies the same base instance.
            D_2 baseStyle = BaseTextStyle.style;
            // The arguments in order are the base, 0L, the group's size, weight, font and tracking
            // tokens, 0, the line-height token, two nulls, and the trailing int shared by all
            // fifteen calls. A new style should copy this layout and change only the token group.
            firstStyle = D_2.a(baseStyle, 0L, TypeScaleTokens.firstSize, TypeScaleTokens.firstWeight, TypeScaleTokens.firstFont, TypeScaleTokens.firstTracking, 0, TypeScaleTokens.firstLineHeight, null, null, 16645977);
            secondStyle = D_2.a(baseStyle, 0L, TypeScaleTokens.secondSize, TypeScaleTokens.secondWeight, TypeScaleTokens.secondFont, TypeScaleTokens.secondTracking, 0, TypeScaleTokens.secondLineHeight, null, null, 16645977);
            thirdStyle = D_2.a(baseStyle, 0L, TypeScaleTokens.thirdSize, TypeScaleTokens.thirdWeight, TypeScaleTokens.thirdFont, TypeScaleTokens.thirdTracking, 0, TypeScaleTokens.thirdLineHeight, null, null, 16645977);
            fourthStyle = D_2.a(baseStyle, 0L, TypeScaleTokens.fourthSize, TypeScaleTokens.fourthWeight, TypeScaleTokens.fourthFont, TypeScaleTokens.fourthTracking, 0, TypeScaleTokens.fourthLineHeight, null, null, 16645977);
            fifthStyle = D_2.a(baseStyle, 0L, TypeScaleTokens.fifthSize, TypeScaleTokens.fifthWeight, TypeScaleTokens.fifthFont, TypeScaleTokens.fifthTracking, 0, TypeScaleTokens.fifthLineHeight, null, null, 16645977);
            sixthStyle = D_2.a(baseStyle, 0L, TypeScaleTokens.sixthSize, TypeScaleTokens.sixthWeight, TypeScaleTokens.sixthFont, TypeScaleTokens.sixthTracking, 0, TypeScaleTokens.sixthLineHeight, null, null, 16645977);
            seventhStyle = D_2.a(baseStyle, 0L, TypeScaleTokens.seventhSize, TypeScaleTokens.seventhWeight, TypeScaleTokens.seventhFont, TypeScaleTokens.seventhTracking, 0, TypeScaleTokens.seventhLineHeight, null, null, 16645977);
            eighthStyle = D_2.a(baseStyle, 0L, TypeScaleTokens.eighthSize, TypeScaleTokens.eighthWeight, TypeScaleTokens.eighthFont, TypeScaleTokens.eighthTracking, 0, TypeScaleTokens.eighthLineHeight, null, null, 16645977);
            ninthStyle = D_2.a(baseStyle, 0L, TypeScaleTokens.ninthSize, TypeScaleTokens.ninthWeight, TypeScaleTokens.ninthFont, TypeScaleTokens.ninthTracking, 0, TypeScaleTokens.ninthLineHeight, null, null, 16645977);
            tenthStyle = D_2.a(baseStyle, 0L, TypeScaleTokens.tenthSize, TypeScaleTokens.tenthWeight, TypeScaleTokens.tenthFont, TypeScaleTokens.tenthTracking, 0, TypeScaleTokens.tenthLineHeight, null, null, 16645977);
            eleventhStyle = D_2.a(baseStyle, 0L, TypeScaleTokens.eleventhSize, TypeScaleTokens.eleventhWeight, TypeScaleTokens.eleventhFont, TypeScaleTokens.eleventhTracking, 0, TypeScaleTokens.eleventhLineHeight, null, null, 16645977);
            twelfthStyle = D_2.a(baseStyle, 0L, TypeScaleTokens.twelfthSize, TypeScaleTokens.twelfthWeight, TypeScaleTokens.twelfthFont, TypeScaleTokens.twelfthTracking, 0, TypeScaleTokens.twelfthLineHeight, null, null, 16645977);
            thirteenthStyle = D_2.a(baseStyle, 0L, TypeScaleTokens.thirteenthSize, TypeScaleTokens.thirteenthWeight, TypeScaleTokens.thirteenthFont, TypeScaleTokens.thirteenthTracking, 0, TypeScaleTokens.thirteenthLineHeight, null, null, 16645977);
            fourteenthStyle = D_2.a(baseStyle, 0L, TypeScaleTokens.fourteenthSize, TypeScaleTokens.fourteenthWeight, TypeScaleTokens.fourteenthFont, TypeScaleTokens.fourteenthTracking, 0, TypeScaleTokens.fourteenthLineHeight, null, null, 16645977);
            // Last of the fifteen. Each ordinal name matches the token group it reads, so
            // fifteenthStyle uses only the fifteenth tokens.
            fifteenthStyle = D_2.a(baseStyle, 0L, TypeScaleTokens.fifteenthSize, TypeScaleTokens.fifteenthWeight, TypeScaleTokens.fifteenthFont, TypeScaleTokens.fifteenthTracking, 0, TypeScaleTokens.fifteenthLineHeight, null, null, 16645977);
        }
}
