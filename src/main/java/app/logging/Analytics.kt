/*
 * Exposes logging.Analytics under the app.logging package.
 */
package app.logging

typealias Analytics = logging.Analytics
