/*
 * Callback contract for one gesture event with threshold, pan and velocity, resuming through a
 * ScrollContinuation.
 */
package app.bridge;

import z.D0_2;

public interface GestureHandler {

    Object handle(
            D0_2 event,
            Float threshold,
            Float panX,
            FloatSubtractCallback velocity,
            ScrollContinuation continuation
    );
}
