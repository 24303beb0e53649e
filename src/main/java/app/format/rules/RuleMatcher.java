/*
 * Scores an offset within a variance array and tests an index.
 */
package app.format.rules;

public interface RuleMatcher
{
    double scoreAt(double[] variance, int offset);

    boolean matches(int index);
}
