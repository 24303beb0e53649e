/*
 * Makes logging.Analytics reachable as Logger within app.logging.
 */
package app.logging

typealias Logger = logging.Analytics
