/*
 * Immutable wrapper around one AnimationValue, set once in the constructor.
 */
package animation;

public final class ValueHolder {
    public final AnimationValue value;

    public ValueHolder(AnimationValue value) {
        this.value = value;
    }
}
