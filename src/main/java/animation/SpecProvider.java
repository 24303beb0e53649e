/*
 * Contract that turns SpecParams into an AnimationSpec, on top of PredicateContinuation.
 */
package animation;

public interface SpecProvider extends PredicateContinuation {
    AnimationSpec provideSpec(SpecParams specParams);
}
