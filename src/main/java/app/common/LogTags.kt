/*
 * Holds log tag constants; REMOTE_CONFIG tags remote-config log lines.
 */
package app.common

object LogTags {
    const val REMOTE_CONFIG = "RemoteConfig"
}
