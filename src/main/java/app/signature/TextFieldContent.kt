/*
 * Stores twenty-one field arguments and four flag integers, and on each invocation calls
 * InputFields.AppTextField with them and the given composer; the incoming flags are unused.
 */
package app.signature

import C.Z_2
import K.X_2
import Q0.z_2
import R0.G_2
import V.o_2
import V.p_2
import fields.InputFields

class TextFieldContent(
    private val value: String,
    private val melodyUrl: String,
    private val darkThemeOffset: i0.l_2,
    private val offset: X_2,
    private val artistImageUrl: Boolean,
    private val adsAllowed: Int,
    private val avatar: Z_2,
    private val onValueChanged: (String) -> Unit,
    private val topContent: Y0.e_2,
    private val offerImageUrl: String?,
    private val middleAction: (o_2, Int) -> Unit,
    private val followAction: (o_2, Int) -> Unit,
    private val onSelect: String?,
    private val onNoOption: () -> Unit,
    private val onEditProfile: (Any?) -> Unit,
    private val onAddDevice: Long,
    private val onGuideShow: Q0.o_2,
    private val onProfileTap: z_2,
    private val onVideoClick: Long,
    private val offerId: Int,
    private val originalSeconds: G_2,
    private val originalValue: Int,
    private val durationLabel: Int,
    private val changed3b: Int,
    private val changed3c: Int
) : (o_2, Int) -> Unit {

    override fun invoke(composer: o_2, flags: Int) {
        // originalValue, durationLabel and changed3b are only flag inputs and are never passed as
        // values: originalValue gets bit 0 set first (2 becomes 3), the other two go through p_2.Y
        // as they are, and changed3c is passed raw.
        val changed = p_2.Y(originalValue or 1)
        val offsetChanged = p_2.Y(durationLabel)
        val darkThemeOffsetChanged = p_2.Y(changed3b)

        // Arguments are positional and several share a type (value and melodyUrl are String,
        // adsAllowed and offerId are Int, onAddDevice and onVideoClick are Long), so a swap still
        // compiles; keep the order matched to AppTextField.
        InputFields.AppTextField(
            value,
            melodyUrl,
            darkThemeOffset,
            offset,
            artistImageUrl,
            adsAllowed,
            avatar,
            onValueChanged,
            topContent,
            offerImageUrl,
            middleAction,
            followAction,
            onSelect,
            onNoOption,
            onEditProfile,
            onAddDevice,
            onGuideShow,
            onProfileTap,
            onVideoClick,
            offerId,
            originalSeconds,
            composer,
            changed,
            offsetChanged,
            darkThemeOffsetChanged,
            changed3c
        )
    }
}
