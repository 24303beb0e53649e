/*
 * AdProvider<T, S> here means base.AdProvider with the same two type parameters.
 */
package app.adprovider

typealias AdProvider<T, S> = base.AdProvider<T, S>
