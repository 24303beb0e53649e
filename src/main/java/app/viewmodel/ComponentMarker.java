/*
 * Member-less package-private type that fromEntryPoint passes as the lookup class when unwrapping
 * a component from its owner.
 */
package app.viewmodel;

interface ComponentMarker {
}
