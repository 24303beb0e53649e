/*
 * Three start-up flags as one immutable value with data-class equality.
 */
package app.splash

data class SplashState(val shouldNavigate: Boolean, val isCompleted: Boolean, val showIntro: Boolean)
