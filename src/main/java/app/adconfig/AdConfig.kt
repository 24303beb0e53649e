package app.adconfig

/** The ad unit ids of the four ad slots, and the devices that get test ads. */
data class AdConfig(
    val firstAdUnitIds: List<String>,
    val secondAdUnitIds: List<String>,
    val thirdAdUnitIds: List<String>,
    val fourthAdUnitIds: List<String>,
    val testDeviceIds: List<String>,
)
