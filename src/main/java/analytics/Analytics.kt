/*
 * Aliases logging.Analytics so that code in the analytics package can name it.
 */
package analytics

typealias Analytics = logging.Analytics
