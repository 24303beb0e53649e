package app.util3

/** The scaled sizes under the name the settings and business-info screens import. */
typealias DimenUtils = app.ui.utils.DimenUtils
