// Stand-in for MPAndroidChart's ComponentBase (not served here): a chart part that can be switched off.
package com.github.mikephil.charting.components

open class ComponentBase {
    var isEnabled = true
}
