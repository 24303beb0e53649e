/*
 * Easing curve whose ends are fixed at (0,0) and (1,1) and whose shape comes from two control
 * points. transform takes the input as an x coordinate and finds the curve parameter t for it by
 * bisection with cubicBezier. It then returns the y value at that t.
 */
package animation;

import app.ui.cards.Helpers;

public final class CubicBezierEasing implements ClientViewModel {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public CubicBezierEasing(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        // The check runs after the fields are assigned, so the message can print all four values,
        // including the NaN ones.
        if (Float.isNaN(x1) || Float.isNaN(y1) || Float.isNaN(x2) || Float.isNaN(y2)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Parameters to CubicBezierEasing cannot be NaN. Actual parameters are: ");
            sb.append(this.x1);
            sb.append(", ");
            sb.append(this.y1);
            sb.append(", ");
            sb.append(this.x2);
            sb.append(", ");
            sb.append(this.y2);
            sb.append('.');
            throw new IllegalArgumentException(sb.toString().toString());
        }
    }

    /**
     * One coordinate of the curve at t, with start 0 and end 1: 3p(1-t)^2t + 3p1(1-t)t^2 + t^3; p
     * = p1 = 0.5 and t = 0.5 gives 0.1875 + 0.1875 + 0.125 = 0.5.
     */
    public static float cubicBezier(float p, float p1, float t) {
        float three = (float) 3;
        float oneMinusT = (float) 1 - t;
        return ((float) 3 * p1 * oneMinusT * t * t) + (p * three * oneMinusT * oneMinusT * t) + t * t * t;
    }

    @Override
    public float transform(float fraction) {
        // Inputs at or below 0 and at or above 1 are returned unchanged, with no search.
        if (fraction > 0.0f) {
            // comparison: fraction < 1.0f
            if (!(fraction >= 1.0f)) {
                float lower = 0.0f;
                float upper = 1.0f;
                float midpoint;
                // Halves [0,1] until x(t) is within 0.001 of fraction; with x1 = x2 = 0.5 and
                // fraction 0.5, the first midpoint already matches.
                while (true) {
                    midpoint = (lower + upper) / 2;
                    float interval = cubicBezier(this.x1, this.x2, midpoint);
                    if (Math.abs(fraction - interval) < 0.001f) break;
                    if (interval < fraction) {
                        lower = midpoint;
                    } else {
                        upper = midpoint;
                    }
                }
                return cubicBezier(this.y1, this.y2, midpoint);
            }
        }
        return fraction;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof CubicBezierEasing bezierEasing) {
            return x1 == bezierEasing.x1
                    && y1 == bezierEasing.y1
                    && x2 == bezierEasing.x2
                    && y2 == bezierEasing.y2;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seeds with x1 times 31, folds y1 and x2 through Helpers.combineFloatHash, then adds y2's
        // hash.
        int hash = Float.hashCode(x1) * 31;
        hash = Helpers.combineFloatHash(y1, hash, 31);
        hash = Helpers.combineFloatHash(x2, hash, 31);
        hash = hash + Float.hashCode(y2);
        return hash;
    }
}
