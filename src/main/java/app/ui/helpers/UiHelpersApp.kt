/*
 * Collects static helpers on UiHelpers: null-to-zero converters, thin wrappers around the app's
 * date picker, search list, sizes and save bar, and long bodies that take the caller's composer
 * for the backup and restore cards, a media picker reached through ShareScreen, a date picker
 * dialog, the client edit form and client action sheet, and the signature pad. Most long bodies
 * fold their changed and defaults ints into a mask with three bits per parameter, and may skip
 * their work when every slot reads as unchanged. Each long body ends by storing, in composer.v()'s
 * d field, an object built from its arguments and the changed value it received. ShareScreen
 * resolves a view model and then calls MediaPickerScreen; the other bodies stand alone.
 */
package app.ui.helpers

import C3.m_2
import T.S_2
import T.W0_2
import T.Y0_2
import T.e2_2
import T.j0_2
import T.o0_2
import V.*
import app.billing.reflect.l_2
import app.signature.y_2
import com.bumptech.glide.d_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.ui.graphics.vector.ImageVector
import V.content
import V.o_2
import androidx.compose.foundation.lazy.LazyColumn
import app.expense.screen.LazyListBuilder
import app.ui.datepicker.DatePickerUiState
// the account and backup block's names
import V.*
import B0.d0_2
import C.g0_2
import N.G0_2
import N.k1_2
import N.u0_2
import U9.F_2
import android.content.Context
import androidx.fragment.app.T_2
import app.compose.AndroidCompositionLocals_androidKt
import app.drive.backup.A_2
import app.drive.backup.b
import app.drive.backup.d
import i0.i_2
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import o0.r_2
// clients: the imports of ClientEditForm
import I3.x_2
import T.m2_2
import app.helpers2.H_2
import co.garrebex.base.data.local.dto.client.ClientDto
import y3.e

/** The app members of the R8-merged UiHelpers (UiHelpers.kt), moved here as they come into the build. */
object UiHelpers {
    /** Returns [value], or 0.0 when it is null. */
    @JvmStatic
    fun toDoubleOrZero(value: Double?): Double = value ?: 0.0

    /** Returns [value], or 0 when it is null. */
    @JvmStatic
    fun toIntOrZero(value: Int?): Int = value ?: 0

    /** Returns [value], or 0L when it is null. */
    @JvmStatic
    fun toLongOrZero(value: Long?): Long = value ?: 0L

    // ---- Account and backup (the restore screen and its cards), moved from UiHelpers.kt ----

    /**
     * Backup and restore section
     */
    @JvmStatic
    fun BackupCard(
        isBackingUp: Boolean,
        accountName: String?,
        last_sync_time: String?,
        onClick: ga.a_2<*>?,
        composer: V.o_2,
        changed: Int
    ) {
        composer.W(81101369)
        // The first three-bit slot (0xe) keeps the caller's bits when they are non-zero. Otherwise
        // it becomes 4 when composer.h(isBackingUp) returns true and 2 when it returns false. The
        // later parameters follow the same rule in their own slots: 0x70 with 32 or 16, 0x380 with
        // 256 or 128, and 0x1c00 with 2048 or 1024.
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.h(isBackingUp)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.g(accountName)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.g(last_sync_time)) 256 else 128)
        }
        val flags = if ((changed and 0x1c00) == 0) dirty or (if (composer.i(onClick)) 2048 else 1024) else dirty
        // 0x16db keeps bit 0 and the lower bits of the four slots, and the result equals 1170
        // (2+16+128+1024) only when bit 0 is clear and every slot holds its lower value. Worked:
        // changed = 0 with all four checks false gives 1170, so composer.B() decides whether the
        // body is skipped. If composer.h(isBackingUp) returns true, flags is 1172, the masked
        // value is 1168, and the body runs.
        if ((flags and 0x16db) == 1170 && composer.B()) {
            composer.P()
        } else {
            // base (i_2.a) is the starting modifier that every child modifier below is built on;
            // none of the children reuse the padded or background chain.
            val base = i_2.a
            // cornerRadius (12) is also the second argument of the a_2.j call two lines down,
            // beside padding (16). padding is used again for the G0_2.a modifier in the busy
            // branch, so changing either value changes those places too.
            val cornerRadius = 12f
            val background = androidx.compose.foundation.a_2.a(w0.c_2.A(base, J.f_2.a(cornerRadius)), r_2.c, o0.C_2.a)
            val padding = 16f
            val padded = androidx.compose.foundation.layout.a_2.j(background, cornerRadius, padding)
            // The column, row, text column and button box blocks, as the local names call them,
            // each repeat the same run of calls: a policy, the composer.P hash, composer.p()
            // locals, the modifier content, the applier check, the composer.O branch, then the
            // p_2.W and L.i_2.q writes. Only the policy and the modifier differ between blocks.
            composer.V(-483455358)
            val topArrangement = C.j.c
            val startAlignment = i0.a_2.p
            val columnPolicy = C.w_2.a(topArrangement, startAlignment, composer)
            composer.V(-1323940314)
            val columnHash = composer.P
            val columnLocals = composer.p()
            val nodeFactory = D0.i_2.b
            val columnContent = d0_2.i(padded)
            // hasApplier is read once from composer.a and reused by all four blocks, so p_2.H()
            // runs before each block whenever composer.a is not a c_2.
            val hasApplier = composer.a is c_2
            if (!hasApplier) {
                p_2.H()
            }
            composer.Y()
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = D0.i_2.e
            p_2.W(composer, setMeasurePolicy, columnPolicy)
            val setLocals = D0.i_2.d
            p_2.W(composer, setLocals, columnLocals)
            val setHash = D0.i_2.f
            if (composer.O || composer.K() != columnHash) {
                L.i_2.q(columnHash, composer, columnHash, setHash)
            }
            // This is the first of four r2.c_2.t calls in this method. They stand against the four
            // L.i_2.s(composer, false, true, false, false) calls: two come after the texts and two
            // after the button box. Adding or removing a block means keeping both counts equal and
            // in the same order.
            r2.c_2.t(0, columnContent, n0_2(composer), composer, 2058660585)
            val centerVertically = i0.a_2.m
            composer.V(693286680)
            // The row uses C.j.a with centerVertically, while the outer column uses C.j.c and the
            // text column uses C.j.e; both columns share startAlignment.
            val rowPolicy = g0_2.a(C.j.a, centerVertically, composer)
            composer.V(-1323940314)
            val rowHash = composer.P
            val rowLocals = composer.p()
            val rowContent = d0_2.i(base)
            if (!hasApplier) {
                p_2.H()
            }
            composer.Y()
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.k0()
            }
            p_2.W(composer, setMeasurePolicy, rowPolicy)
            p_2.W(composer, setLocals, rowLocals)
            if (composer.O || composer.K() != rowHash) {
                L.i_2.q(rowHash, composer, rowHash, setHash)
            }
            r2.c_2.t(0, rowContent, n0_2(composer), composer, 2058660585)
            // iconSize (48) is used twice: in the icon's modifier, with 55f beside it in d_2.n,
            // and as the J.f_2.a argument of the button's outer w0.c_2.A. Resizing the icon
            // therefore also changes the button.
            val iconSize = 48f
            val iconModifier = androidx.compose.foundation.layout.d_2.n(
                androidx.compose.foundation.layout.d_2.d(base, iconSize), 55f
            )
            // The drawable R.drawable.drive_icon is resolved through n6.g_2.n0 on each pass and
            // handed to u0_2.a with a null description.
            u0_2.a(n6.g_2.n0(R.drawable.drive_icon, composer), null, iconModifier, r_2.g, composer, 3512, 0)
            e6.m_2.k(0.0f, composer, 0, 1)
            val centerArrangement = C.j.e
            composer.V(-483455358)
            val textColumnPolicy = C.w_2.a(centerArrangement, startAlignment, composer)
            composer.V(-1323940314)
            val textColumnHash = composer.P
            val textColumnLocals = composer.p()
            val textColumnContent = d0_2.i(base)
            if (!hasApplier) {
                p_2.H()
            }
            composer.Y()
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.k0()
            }
            p_2.W(composer, setMeasurePolicy, textColumnPolicy)
            p_2.W(composer, setLocals, textColumnLocals)
            if (composer.O || composer.K() != textColumnHash) {
                L.i_2.q(textColumnHash, composer, textColumnHash, setHash)
            }
            r2.c_2.t(0, textColumnContent, n0_2(composer), composer, 2058660585)
            composer.V(-1378417958)
            // clickBits reads onClick's slot. It holds 2048 either because the caller set it in
            // changed, or because composer.i(onClick) returned true when the slot came in as 0.
            val clickBits = flags and 0x1c00
            val clickChanged = clickBits == 2048
            // The title's click, l4.g_2(onClick, 16), is rebuilt only when clickChanged is true or
            // composer.K() returns the V.k_2.a marker. Otherwise the object returned by
            // composer.K() is cast and reused.
            var titleClick = composer.K()
            val empty = V.k_2.a
            if (clickChanged || titleClick === empty) {
                titleClick = l4.g_2(onClick, 16)
                composer.h0(titleClick)
            }
            val onTitleClick = titleClick as ga.a_2<Unit>
            composer.t(false)
            val titleModifier = androidx.compose.foundation.a_2.d(base, onTitleClick)
            // The title goes through F_2.c with the clickable titleModifier, a size from
            // n6.g_2.i0(12) and the weight Q0.z_2.h.
            val title = p8.C_2.I(R.string.backup_to_google_drive, composer)
            val semiBold = Q0.z_2.h
            F_2.c(
                titleModifier, title, false, 0, 0, 0L, null, n6.g_2.i0(12, composer), semiBold, null, null, null,
                composer, 100663296, 0, 3708
            )
            composer.V(-1378409050)
            // The account line needs a non-null, non-empty accountName. For null or "", the 2f
            // spacer inside the same branch is left out as well, so the sync line then follows the
            // title with only the next spacer.
            if (accountName != null && accountName.length != 0) {
                e6.m_2.s(2f, composer, 6, 0)
                val typography = android.support.v4.media.session.b_2.O()
                val textColor = W4.a_2.e
                k1_2.b(
                    accountName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    L0.D_2.a(typography.j, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                    composer, 0, 0, 65534
                )
            }
            composer.t(false)
            val smallSpace = 2f
            e6.m_2.s(smallSpace, composer, 6, 0)
            // last_sync_time is formatted into R.string.last_sync_time. A null value shows "--",
            // while an empty string is passed through unchanged.
            val syncText = p8.C_2.J(
                R.string.last_sync_time,
                arrayOf<Any>(last_sync_time ?: "--"),
                composer
            )
            val typography = android.support.v4.media.session.b_2.O()
            val textColor = W4.a_2.e
            k1_2.b(
                syncText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                L0.D_2.a(typography.l, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                composer, 0, 0, 65534
            )
            // These two calls come after the text column and before the button box is built; the
            // other two come at the end of the block.
            L.i_2.s(composer, false, true, false, false)
            L.i_2.s(composer, false, true, false, false)
            e6.m_2.s(24f, composer, 6, 0)
            val buttonModifier = w0.c_2.A(
                android.support.v4.media.session.b_2.t(
                    androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.d(base, 44f), 1.0f),
                    1f, W4.a_2.f, J.f_2.a(99f)
                ),
                J.f_2.a(iconSize)
            )
            composer.V(-1491899417)
            // x4.l_2(0, onClick, isBackingUp) receives both values, so buttonChanged is true when
            // onClick's slot reads 2048 or isBackingUp's slot reads 4. Worked: with changed = 0
            // and composer.h(isBackingUp) returning true, the first slot is 4, so the click is
            // rebuilt with the new flag.
            val buttonChanged = (clickBits == 2048) or ((flags and 0xe) == 4)
            var buttonClick = composer.K()
            if (buttonChanged || buttonClick === empty) {
                buttonClick = x4.l_2(0, onClick, isBackingUp)
                composer.h0(buttonClick)
            }
            val onButtonClick = buttonClick as ga.a_2<Unit>
            composer.t(false)
            val clickableButton = n6.g_2.H(buttonModifier, onButtonClick)
            val center = i0.a_2.e
            composer.V(733328855)
            val boxPolicy = C.q.c(center, false, composer)
            composer.V(-1323940314)
            val boxHash = composer.P
            val boxLocals = composer.p()
            val boxContent = d0_2.i(clickableButton)
            if (!hasApplier) {
                p_2.H()
            }
            composer.Y()
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.k0()
            }
            p_2.W(composer, setMeasurePolicy, boxPolicy)
            p_2.W(composer, setLocals, boxLocals)
            if (composer.O || composer.K() != boxHash) {
                L.i_2.q(boxHash, composer, boxHash, setHash)
            }
            r2.c_2.t(0, boxContent, n0_2(composer), composer, 2058660585)
            // While isBackingUp is true, the box holds G0_2.a with the padding-sized modifier and
            // smallSpace (2f) as its third argument; otherwise it holds the back_up string. Each
            // branch opens its own composer.V key and closes it with composer.t(false).
            if (isBackingUp) {
                composer.V(-9640895)
                G0_2.a(
                    androidx.compose.foundation.layout.d_2.j(base, padding), 0L, smallSpace, 0L, 0,
                    composer, 390, 26
                )
                composer.t(false)
            } else {
                composer.V(-9524676)
                k1_2.b(
                    p8.C_2.I(R.string.back_up, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, android.support.v4.media.session.b_2.O().i, composer, 0, 0, 65534
                )
                composer.t(false)
            }
            L.i_2.s(composer, false, true, false, false)
            L.i_2.s(composer, false, true, false, false)
        }
        // This runs after both the skip path and the full path. c4.d_2 receives the four arguments
        // and the original changed value, not flags.
        val scope = composer.v()
        if (scope != null) {
            scope.d = c4.d_2(isBackingUp, accountName, last_sync_time, onClick, changed)
        }
    }

    /**
     * Reads the Context from AndroidCompositionLocals_androidKt.b, reads allMedia.d through
     * e6.m_2.z, sets up three result launchers and a dialog state, and hands them all to R2.e_2.f.
     * There is no changed-bit test, so the body runs on every call.
     */
    @JvmStatic
    fun MediaPickerScreen(
        navController: i2.y_2?,
        allMedia: A_2,
        category: O4.a_2?,
        theme: x4.o_2?,
        composer: V.o_2,
        changed: Int
    ) {
        composer.W(-43564389)
        val context = composer.m(AndroidCompositionLocals_androidKt.b) as Context
        // loading holds e6.m_2.z's result. Its value is cast to Boolean? for R2.e_2.f, and the
        // holder itself is passed to A3.p_2.
        val loading = e6.m_2.z(allMedia.d, composer)
        // The three launchers differ only in the T_2 argument (5, 6, 6) and the index given to
        // x4.k_2 (0, 1, 2). Each x4.k_2 receives allMedia, context and category.
        val firstLauncher = g6.c_2.r0(T_2(5), x4.k_2(allMedia, context, category, 0), composer, 8)
        val secondLauncher = g6.c_2.r0(T_2(6), x4.k_2(allMedia, context, category, 1), composer, 8)
        val thirdLauncher = g6.c_2.r0(T_2(6), x4.k_2(allMedia, context, category, 2), composer, 8)
        val dialogState = com.bumptech.glide.e_2.X(arrayOf<Any>(), null, null, j4.d_2(19), composer, 6) as Q<*>
        val unit = T9.C_2.a
        // x4.m_2 receives the launchers in reverse order of creation (third, second, first), then
        // dialogState and null; p_2.e gets T9.C_2.a as its key argument.
        p_2.e(composer, x4.m_2(allMedia, thirdLauncher, secondLauncher, firstLauncher, dialogState, null), unit)
        // Of R2.e_2.f's many slots, only navController, the loading value and two d0.g_2.b lambdas
        // (keys 838076882 and -1202886781) are filled. The other slots are null, zero or false,
        // followed by the fixed masks after the composer.
        R2.e_2.f(
            null, navController, null, 0L, false, loading.value as Boolean?,
            d0.g_2.b(composer, 838076882, A3.l_2(navController, 14)),
            null, null, null, null, 0, false, false, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            d0.g_2.b(composer, -1202886781, A3.p_2(theme, allMedia, context, category, loading, 5)),
            composer, 1572928, 0, 0, 3072, 2147483549, 3
        )
        // C3.g_2 receives the four arguments, changed, and 15.
        val scope = composer.v()
        if (scope != null) {
            scope.d = C3.g_2(navController, allMedia, category, theme, changed, 15)
        }
    }

    /**
     * Draws a full-width card with a rounded background, a click built from restoreReq and
     * isRestoring, and the restore_data label inside a centred box. modifier may be null only when
     * defaults bit 1 is set; otherwise the !! below throws NullPointerException.
     */
    @JvmStatic
    fun RestoreDataCard(
        modifier: i0.l_2?,
        isRestoring: Boolean,
        restoreReq: ga.a_2<*>?,
        composer: V.o_2,
        changed: Int,
        defaults: Int
    ) {
        composer.W(846031886)
        val modifierDefault = defaults and 1
        var resolvedModifier = modifier
        // Defaults bit 1 forces the modifier slot to 6 without asking the composer. Bits 2 and 4
        // set 0x30 and 0x180 on the other two slots, but no default value is ever put in for
        // isRestoring or restoreReq.
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (composer.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.h(isRestoring)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.i(restoreReq)) 256 else 128)
        }
        // 146 is 2+16+128: all three slots at their lower value with bit 0 clear. A defaulted
        // modifier (slot 6) also passes, because 0x2db keeps only the 2 bit of that slot.
        if ((dirty and 0x2db) == 146 && composer.B()) {
            composer.P()
        } else {
            val base = i_2.a
            // The default modifier is applied only on the full path. On the skip path,
            // resolvedModifier keeps whatever was passed, and that is what the restart object
            // receives.
            if (modifierDefault != 0) {
                resolvedModifier = base
            }
            val center = i0.a_2.e
            val fullWidth = androidx.compose.foundation.layout.d_2.c(resolvedModifier!!, 1.0f)
            val cornerRadius = 12f
            val background = androidx.compose.foundation.a_2.a(w0.c_2.A(fullWidth, J.f_2.a(cornerRadius)), r_2.c, o0.C_2.a)
            composer.V(-1374266216)
            // The click is rebuilt when restoreReq's slot reads 256 or isRestoring's slot reads
            // 32. x4.l_2 gets 1 as its first argument here, where BackupCard passes 0.
            val clickChanged = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
            var click = composer.K()
            if (clickChanged || click === V.k_2.a) {
                click = x4.l_2(1, restoreReq, isRestoring)
                composer.h0(click)
            }
            val onClick = click as ga.a_2<Unit>
            composer.t(false)
            // cornerRadius (12) is reused as the first spacing argument of a_2.j, with 18f as the
            // second.
            val padded = androidx.compose.foundation.layout.a_2.j(n6.g_2.H(background, onClick), cornerRadius, 18f)
            composer.V(733328855)
            val boxPolicy = C.q.c(center, false, composer)
            composer.V(-1323940314)
            val boxHash = composer.P
            val boxLocals = composer.p()
            val nodeFactory = D0.i_2.b
            val boxContent = d0_2.i(padded)
            if (composer.a !is c_2) {
                p_2.H()
            }
            composer.Y()
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.k0()
            }
            p_2.W(composer, D0.i_2.e, boxPolicy)
            p_2.W(composer, D0.i_2.d, boxLocals)
            val setHash = D0.i_2.f
            if (composer.O || composer.K() != boxHash) {
                L.i_2.q(boxHash, composer, boxHash, setHash)
            }
            r2.c_2.t(0, boxContent, n0_2(composer), composer, 2058660585)
            val label = p8.C_2.I(R.string.restore_data, composer)
            // The label spans full width through d_2.c(base, 1.0f), and 6 is passed to F_2.c as
            // its changed value.
            F_2.c(
                androidx.compose.foundation.layout.d_2.c(base, 1.0f), label, false, 0, 0, 0L, null, 0L, null, null,
                null, null, composer, 6, 0, 4092
            )
            L.i_2.s(composer, false, true, false, false)
        }
        val scope = composer.v()
        if (scope != null) {
            // x4.j receives resolvedModifier. On the skip path with defaults bit 1 set, that is
            // the caller's value, possibly null, and the default is applied again on the next full
            // run.
            scope.d = x4.j(resolvedModifier, isRestoring, restoreReq, changed, defaults)
        }
    }

    /**
     * Share screen; creates its view model from the current ViewModelStoreOwner when none is passed.
     */
    @JvmStatic
    fun ShareScreen(
        navController: i2.y_2,
        state: A_2?,
        shareViewModel: O4.a_2,
        composer: V.o_2,
        changed: Int,
        defaults: Int
    ) {
        composer.W(-61286855)
        var resolvedState = state
        // Only defaults bit 2 is read here. When it is set, a view model of class A_2 is obtained
        // from a2.b_2.a(composer)'s owner with a.a_2.X's factory, replacing the passed state. The
        // extras are the owner's defaultViewModelCreationExtras when it is an
        // androidx.lifecycle.j, and Z1.a_2.b otherwise.
        if ((defaults and 2) != 0) {
            composer.V(1890788296)
            val owner = a2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = a.a_2.X(owner, composer)
            composer.V(1729797275)
            val extras = if (owner is androidx.lifecycle.j) owner.defaultViewModelCreationExtras else Z1.a_2.b
            val created = com.bumptech.glide.c_2.W(A_2::class.java, owner, factory, extras, composer)
            composer.t(false)
            composer.t(false)
            resolvedState = created as A_2
        }
        // With bit 2 clear, the passed state is used as is, and a null state throws
        // NullPointerException at this line.
        val viewModel = resolvedState!!
        // shareViewModel goes in as MediaPickerScreen's category, and the value read from
        // viewModel.b goes in as its theme. The changed value is always the constant 4680,
        // whatever this call received.
        MediaPickerScreen(
            navController, viewModel, shareViewModel,
            e6.m_2.z(viewModel.b, composer).value as x4.o_2?, composer, 4680
        )
        val scope = composer.v()
        if (scope != null) {
            // The same A3.k_2 factory serves DatePickerDialog with 21 as its last argument; here
            // it is 20 and holds the resolved viewModel.
            scope.d = A3.k_2(navController, viewModel, shareViewModel, changed, defaults, 20)
        }
    }
    // ---- end of the account and backup block ----


    /** The rounded close icon (material icons). */
    @JvmStatic
    fun getCloseIcon(): ImageVector = Icons.Rounded.Close

    /**
     * The form's date picker dialog (app.common.DatePickerDialog) in decompiled form: what it opens on, the pick, the
     * dismiss. Done hands the date on and then dismisses, as the decompiled dialog's confirm action does (it captures both).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showDatePickerDialog(config: DatePickerUiState, onDateSelected: (Long?) -> Unit, onDismiss: () -> Unit, composer: o_2, changed: Int, defaults: Int) =
        composer.content { app.common.DatePickerDialog(config, { onDateSelected(it); onDismiss() }, onDismiss) }

    /** The invoice search's results in decompiled form (ScreenContentRenderer 1): each year's sticky header over its invoices (LazyListBuilder 1). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun invoiceSearchResults(onItemClick: (Any?) -> Any?, onDeleteItemClick: (Any?) -> Any?, groups: List<*>, composer: o_2, changed: Int) =
        composer.content { LazyColumn { LazyListBuilder(groups, { onItemClick(it) }, { onDeleteItemClick(it) }, 1)(this) } }

    // ---- The invoice editor's parts: the tax form's sizes, click and the payment-info save bar. ----

    /** A scaled size in dp (app.ui.utils.DimenUtils.dp). */
    @JvmStatic fun scaledSize(value: Int, composer: o_2): Float = app.ui.utils.DimenUtils.dp(value, composer)

    /** A row's click without ripple (app.ui.utils.noRippleClickable). */
    @JvmStatic fun clickableItem(modifier: androidx.compose.ui.Modifier, onClick: () -> Unit, composer: o_2): androidx.compose.ui.Modifier =
        app.ui.utils.DimenUtils.clickable(modifier, onClick)

    /** A form's title bar in decompiled form: back, and Save (enabled as given) running [onSave]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun saveTopBar(navController: androidx.navigation.NavHostController, enabled: Boolean, onSave: () -> Unit, composer: o_2, changed: Int) =
        composer.content {
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                // popBackStack's Boolean result is not checked.
                androidx.compose.material3.IconButton({ navController.popBackStack() }) {
                    androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, null)
                }
                // The weighted Spacer takes the width left over between the back icon and Save, so
                // Save sits at the Row's end.
                androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.weight(1f))
                // With enabled false, the TextButton does not react to taps, so onSave is not
                // called.
                androidx.compose.material3.TextButton(onSave, enabled = enabled) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(invoice.maker.estimate.bill.simple.square.quickbooks.R.string.save))
                }
            }
        }

    // ---- The date picker, moved here as it stood in UiHelpers.kt. ----

    /**
     * Date picker dialog; [onDateSelected] receives the picked date.
     */
    @JvmStatic
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun DatePickerDialog(
        selectableDates: e2_2?,
        onDateSelected: ga.k_2<Any?, Unit>,
        onDismiss: ga.a_2<Unit>,
        composer: V.o_2,
        changed: Int,
        defaults: Int
    ) {
        composer.W(-1860595444)
        var dates = selectableDates
        // With defaults bit 1 set, the first slot becomes 2 without a composer.g check. On the
        // full path, dates is then replaced by z3.c_2(null, null), whatever was passed.
        var dirty = if ((changed and 0xe) == 0) {
            (if ((defaults and 1) == 0 && composer.g(selectableDates)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.i(onDateSelected)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.i(onDismiss)) 256 else 128)
        }
        // This is the same three-slot test as RestoreDataCard: 146 means every slot is at its
        // lower value and bit 0 is clear.
        if ((dirty and 0x2db) == 146 && composer.B()) {
            composer.P()
        } else {
            composer.R()
            // When bit 0 of changed is set and composer.A() is false, no default is applied: dates
            // keeps the passed selectableDates, and only the first slot's bits are cleared.
            if ((changed and 1) != 0 && !composer.A()) {
                composer.P()
                if ((defaults and 1) != 0) {
                    dirty = dirty and 0xe.inv()
                }
            } else if ((defaults and 1) != 0) {
                dates = z3.c_2(null, null)
                dirty = dirty and 0xe.inv()
            }
            composer.u()
            // Shifting left by 12 moves the dates slot from 0xe to 0xe000 for the test below.
            // Worked: slot 4 gives 0x4000 = 16384, which meets the second clause. Slot 0 gives 0
            // xor 0x6000 = 24576 > 16384, so composer.g(dates) decides. Slot 2 gives 0x2000, which
            // becomes 0x4000 after the xor and fails both clauses.
            val shifted = dirty shl 12
            composer.V(2065763010)
            val yearRange = j0_2.b
            val locale = l_2.p0(composer)
            val inputs = arrayOf<Any>()
            val saver = d_2.a0(S_2.k, Ab.b_2(dates, locale, 26))
            composer.V(-1398082866)
            // The arguments of the two composer.g calls and composer.e are constants, matching the
            // null, null and 0 that W0_2 receives; yearRange, dates and locale are the values that
            // vary.
            val inputsChanged = composer.g(null) or composer.g(null) or composer.i(yearRange) or composer.e(0)
            val invalid = ((((shifted and 0xe000) xor 0x6000) > 16384 && composer.g(dates)) ||
                (shifted and 0x6000) == 16384) or inputsChanged or composer.i(locale)
            var remembered = composer.K()
            val empty = V.k_2.a
            if (invalid || remembered === empty) {
                // W0_2 receives yearRange (j0_2.b), dates and the locale from l_2.p0. The same
                // dates and locale also build the saver above through Ab.b_2(dates, locale, 26).
                remembered = W0_2(null, null, yearRange, 0, dates, locale)
                composer.h0(remembered)
            }
            val stateFactory = remembered as ga.a_2<Any>
            composer.t(false)
            // e_2.X receives an empty inputs array along with the saver and stateFactory. Its
            // result, cast to Y0_2, is shared by the confirm lambda and the body lambda below.
            val pickerState = com.bumptech.glide.e_2.X(inputs, saver, null, stateFactory, composer, 4) as Y0_2
            composer.t(false)
            composer.V(-523555685)
            val dismissChanged = (dirty and 0x380) == 256
            var dismissAction = composer.K()
            if (dismissChanged || dismissAction === empty) {
                // y_2 is the ActionCallback alias. The wrapper around onDismiss is rebuilt only
                // when onDismiss's slot reads 256.
                dismissAction = y_2(onDismiss, 1)
                composer.h0(dismissAction)
            }
            val dismissRequest = dismissAction as ga.a_2<Unit>
            composer.t(false)
            // o0_2.a receives the dismiss request, m_2(onDateSelected, pickerState, onDismiss, 5),
            // C3.j(onDismiss, 3) and T4.c_2(pickerState, 5); onDismiss goes into three of these.
            // 100666416 and 244 are fixed masks.
            o0_2.a(
                dismissRequest, d0.g_2.b(composer, 93922106, m_2(onDateSelected, pickerState, onDismiss, 5)), null,
                d0.g_2.b(composer, -170725384, C3.j(onDismiss, 3)), null, 0.0f, null, null,
                d0.g_2.b(composer, -893499837, T4.c_2(pickerState, 5)), composer, 100666416, 244
            )
        }
        val scope = composer.v()
        if (scope != null) {
            // A3.k_2 receives dates as resolved. After a full run with defaults bit 1 set, that is
            // the z3.c_2 value, not the caller's.
            scope.d = A3.k_2(dates, onDateSelected, onDismiss, changed, defaults, 21)
        }
    }

    // ---- clients: ClientEditForm, moved verbatim from UiHelpers.kt ----

        @JvmStatic
        fun ClientEditForm(
            itemActivity: ClientDto?,
            phoneError: Boolean,
            getContacts: ga.a_2<Unit>?,
            onManageGroups: ga.a_2<Unit>?,
            onDeleteClient: ga.k_2<ClientDto, Unit>?,
            viewModel: x_2?,
            composer: V.o_2,
            changed: Int
        ) {
            composer.W(1360226048)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(itemActivity)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(phoneError)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.i(getContacts)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.i(onManageGroups)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onDeleteClient)) 16384 else 8192)
            }
            val flags = if ((0x70000 and changed) == 0) dirty or (if (composer.g(viewModel)) 131072 else 65536) else dirty
            // Six slots are tested: 74898 is 2+16+128+1024+8192+65536, every slot at its lower
            // value, with bit 0 clear and masked out by 0x5b6db.
            if ((flags and 0x5b6db) == 74898 && composer.B()) {
                composer.P()
            } else {
                // contentResolver comes from the Context in AndroidCompositionLocals_androidKt.b
                // and is passed to the contact picker's callback below.
                val contentResolver = (composer.m(AndroidCompositionLocals_androidKt.b) as Context).contentResolver
                // clientChanged is true only when itemActivity's slot reads 4. Then each of the
                // four factories, I3.g_2(itemActivity, 0 to 3), is rebuilt from the new client.
                // The states themselves come from e_2.X with an empty inputs array.
                val clientChanged = (flags and 0xe) == 4
                val empty = V.k_2.a
                composer.V(-818272175)
                var nameFactory = composer.K()
                if (clientChanged || nameFactory === empty) {
                    nameFactory = I3.g_2(itemActivity, 0)
                    composer.h0(nameFactory)
                }
                val nameInit = nameFactory as ga.a_2<Any>
                composer.t(false)
                val nameState = com.bumptech.glide.e_2.X(arrayOf<Any>(), null, null, nameInit, composer, 6) as Q<String>
                composer.V(-818269454)
                var emailFactory = composer.K()
                if (clientChanged || emailFactory === empty) {
                    emailFactory = I3.g_2(itemActivity, 1)
                    composer.h0(emailFactory)
                }
                val emailInit = emailFactory as ga.a_2<Any>
                composer.t(false)
                val emailState = com.bumptech.glide.e_2.X(arrayOf<Any>(), null, null, emailInit, composer, 6) as Q<String>
                composer.V(-818266702)
                var phoneFactory = composer.K()
                if (clientChanged || phoneFactory === empty) {
                    phoneFactory = I3.g_2(itemActivity, 2)
                    composer.h0(phoneFactory)
                }
                val phoneInit = phoneFactory as ga.a_2<Any>
                composer.t(false)
                val phoneState = com.bumptech.glide.e_2.X(arrayOf<Any>(), null, null, phoneInit, composer, 6) as Q<String>
                composer.V(-818263884)
                var addressFactory = composer.K()
                if (clientChanged || addressFactory === empty) {
                    addressFactory = I3.g_2(itemActivity, 3)
                    composer.h0(addressFactory)
                }
                // keys is filled after all five states exist, from the current name, email, phone
                // and address values, and is handed to p_2.g together with validate.
                val keys = arrayOfNulls<Any>(4)
                val addressInit = addressFactory as ga.a_2<Any>
                composer.t(false)
                val addressState = com.bumptech.glide.e_2.X(arrayOf<Any>(), null, null, addressInit, composer, 6) as Q<String>
                val errorState = com.bumptech.glide.e_2.X(arrayOf<Any>(), null, null, A4.g_2(13), composer, 6) as Q<String>
                keys[0] = nameState.value as String?
                keys[1] = emailState.value as String?
                keys[2] = phoneState.value as String?
                keys[3] = addressState.value as String?
                composer.V(-818258296)
                // The validation object receives nameState, phoneState and errorState. It is
                // rebuilt when composer.g returns true for any of those three holders; email and
                // address appear only in keys.
                val validationChanged = composer.g(errorState) or composer.g(nameState) or composer.g(phoneState)
                var validation = composer.K()
                if (validationChanged || validation === empty) {
                    validation = I3.l_2(nameState, phoneState, errorState, null)
                    composer.h0(validation)
                }
                val validate = validation as ga.n_2<*, *, *>
                composer.t(false)
                p_2.g(keys, validate, composer)
                // contactPicker must be created before permissionLauncher, whose callback I3.i_2
                // receives it. Only permissionLauncher is passed on to the form content I3.o_2.
                // The contact picker's callback receives contentResolver and all four field
                // states.
                val contactPicker = g6.c_2.r0(
                    T_2(1), I3.h_2(contentResolver, nameState, emailState, phoneState, addressState, 0), composer, 8
                )
                val permissionLauncher = g6.c_2.r0(T_2(4), I3.i_2(contactPicker, 0), composer, 8)
                val base = i_2.a
                val topPadding: Float
                // The top padding is n6.g_2.h0(12) without a phone error and n6.g_2.h0(0) with
                // one. Each branch opens its own composer.V key, and the single composer.t(false)
                // after them closes it.
                if (!phoneError) {
                    composer.V(-818155126)
                    topPadding = n6.g_2.h0(12, composer)
                } else {
                    composer.V(-818154774)
                    topPadding = n6.g_2.h0(0, composer)
                }
                composer.t(false)
                // ((flags shr 6) and 0x70) moves onManageGroups' slot from 0x1c00 into 0x70,
                // matching its place as H_2.a's second argument. Worked: 2048 becomes 32 and 1024
                // becomes 16; 0x6c00 is fixed.
                H_2.a(
                    androidx.compose.foundation.layout.a_2.m(base, 0.0f, topPadding, 0.0f, 0.0f, 13), onManageGroups,
                    p8.C_2.I(R.string.edit_client, composer),
                    d0.g_2.b(
                        composer, 165540067,
                        I3.o_2(
                            nameState, emailState, phoneState, addressState, phoneError, permissionLauncher,
                            getContacts, viewModel, itemActivity, onManageGroups
                        )
                    ),
                    d0.g_2.b(
                        composer, -1530483292,
                        I3.q(errorState, viewModel, itemActivity, onDeleteClient, nameState, emailState, phoneState, addressState)
                    ),
                    false, 0L, composer,
                    ((flags shr 6) and 0x70) or 0x6c00, 96
                )
            }
            val scope = composer.v()
            if (scope != null) {
                // I3.j receives the six arguments and the original changed value.
                scope.d = I3.j(itemActivity, phoneError, getContacts, onManageGroups, onDeleteClient, viewModel, changed)
            }
        }
    // ---- clients: ClientBottomSheet, moved verbatim from UiHelpers.kt ----

        /**
         * Bottom sheet for client actions
         */
        @JvmStatic
        @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
        fun ClientBottomSheet(
            sheetState: m2_2,
            client: ClientDto?,
            isInInvoice: Boolean,
            onRemoveClientFromInvoice: ga.a_2<Unit>,
            onEditClient: ga.k_2<ClientDto, Unit>,
            onDismissRequest: ga.a_2<Unit>,
            viewModel: x_2?,
            composer: V.o_2,
            changed: Int,
            defaults: Int
        ) {
            // Seven slots follow defaults bits 1 to 0x40, but only isInInvoice (set to false) and
            // viewModel (created from the current owner) get actual default values. The other
            // default bits only force their slots.
            composer.W(1713832675)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.g(sheetState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(client)) 32 else 16)
            }
            val inInvoiceDefault = defaults and 4
            if (inInvoiceDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(isInInvoice)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.i(onRemoveClientFromInvoice)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onEditClient)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 196608
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.i(onDismissRequest)) 131072 else 65536)
            }
            var sheetViewModel = viewModel
            if ((0x380000 and changed) == 0) {
                // The viewModel slot gets 1048576 only when its default bit is clear and
                // composer.g(viewModel) returns true; otherwise it gets 524288. The slot is
                // cleared again when the default is applied or the skip path is taken.
                dirty = dirty or (if ((defaults and 0x40) == 0 && composer.g(viewModel)) 1048576 else 524288)
            }
            var inInvoice = isInInvoice
            // 599186 adds 524288 to the six lower values used in ClientEditForm. A default bit's
            // 0xc00 or 196608 still passes, since 0x2db6db keeps only the lower bit of each slot.
            if ((0x2db6db and dirty) == 599186 && composer.B()) {
                composer.P()
            } else {
                composer.R()
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.P()
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                } else {
                    // inInvoice becomes false only on this path with defaults bit 4 set. The
                    // branch above keeps the passed isInInvoice.
                    if (inInvoiceDefault != 0) {
                        inInvoice = false
                    }
                    if ((defaults and 0x40) != 0) {
                        // This uses the same owner, factory and extras lookup as ShareScreen, here
                        // for class x_2. It throws IllegalStateException when a2.b_2.a returns
                        // null.
                        composer.V(1890788296)
                        val owner = a2.b_2.a(composer)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        val factory = a.a_2.X(owner, composer)
                        composer.V(1729797275)
                        val extras = if (owner is androidx.lifecycle.j) owner.defaultViewModelCreationExtras else Z1.a_2.b
                        val created = com.bumptech.glide.c_2.W(x_2::class.java, owner, factory, extras, composer)
                        composer.t(false)
                        composer.t(false)
                        sheetViewModel = created as x_2
                        dirty = dirty and 0x380000.inv()
                    }
                }
                composer.u()
                val containerColor = r_2.f
                composer.V(-584146584)
                // A3.j(onDismissRequest, 26) is rebuilt only when onDismissRequest's slot reads
                // 131072.
                val dismissChanged = (dirty and 0x70000) == 131072
                var dismissAction = composer.K()
                if (dismissChanged || dismissAction === V.k_2.a) {
                    dismissAction = A3.j(onDismissRequest, 26)
                    composer.h0(dismissAction)
                }
                val onDismiss = dismissAction as ga.a_2<Unit>
                composer.t(false)
                // sheetState is a.a_2.u's third argument, so ((dirty shl 6) and 0x380) moves its
                // slot from 0xe to 0x380. Worked: 4 becomes 256 and 2 becomes 128. I3.k_2 receives
                // onRemoveClientFromInvoice, onDismissRequest and onEditClient, plus the resolved
                // inInvoice and sheetViewModel.
                a.a_2.u(
                    onDismiss, null, sheetState, 0.0f, null, containerColor, 0L, 0.0f, 0L, I3.b_2.a, null, null,
                    d0.g_2.b(
                        composer, -843911360,
                        I3.k_2(client, inInvoice, onRemoveClientFromInvoice, onDismissRequest, onEditClient, sheetViewModel)
                    ),
                    composer, ((dirty shl 6) and 0x380) or 0x30030000, 384, 3546
                )
            }
            val scope = composer.v()
            if (scope != null) {
                // I3.f_2 receives inInvoice and sheetViewModel as resolved, with the original
                // changed and defaults.
                scope.d = I3.f_2(
                    sheetState, client, inInvoice, onRemoveClientFromInvoice, onEditClient, onDismissRequest,
                    sheetViewModel, changed, defaults
                )
            }
        }
    // ---- end of clients ----
    // ---- Signature (the signature job): the pad, moved from UiHelpers.kt ----

    /**
     * Signature drawing area; shows the captured signature image once there is one.
     */
    @JvmStatic
    fun SignatureContent(
        state: y3.w_2, onDrawn: ga.a_2<Unit>, modifier: i0.l_2?,
        color: Long, strokeWidth: Float, composer: V.o_2, changed: Int, defaults: Int
    ) {
        // There is no changed-bit test: the body runs on every call, and changed is only handed to
        // the restart object.
        composer.W(937915393)
        // Defaults bit 4 replaces modifier with i_2.a, bit 8 replaces color with r_2.b's value as
        // a Long, and bit 0x10 replaces strokeWidth with 5f. Bits 1 and 2 are not read.
        val resolvedModifier: i0.l_2? = if ((defaults and 4) != 0) i_2.a else modifier
        var lineColor = color
        if ((defaults and 8) != 0) {
            lineColor = r_2.b.value.toLong()
        }
        var width = strokeWidth
        if ((defaults and 0x10) != 0) {
            width = 5f
        }
        // Two layers go over resolvedModifier: y0.y_2.a with true and y3.e_2(state, onDrawn,
        // null), then a_2.c with y3.d_2(state, lineColor, width). Both layers receive the same
        // state.
        val drawModifier = androidx.compose.ui.draw.a_2.c(
            y0.y_2.a(resolvedModifier, true, y3.e_2(state, onDrawn, null)),
            y3.d_2(state, lineColor, width)
        )
        composer.V(733328855)
        val measurePolicy = C.q.c(i0.a_2.a, false, composer)
        composer.V(-1323940314)
        val compositeKeyHash = composer.P
        val localMap = composer.p()
        val nodeFactory = D0.i_2.b
        val content = d0_2.i(drawModifier)
        if (composer.a !is c_2) {
            p_2.H()
        }
        composer.Y()
        if (composer.O) {
            composer.o(nodeFactory)
        } else {
            composer.k0()
        }
        p_2.W(composer, D0.i_2.e, measurePolicy)
        p_2.W(composer, D0.i_2.d, localMap)
        val setCompositeKeyHash = D0.i_2.f
        if (composer.O || composer.K() != compositeKeyHash) {
            L.i_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        r2.c_2.t(0, content, n0_2(composer), composer, 2058660585)
        // state.e.value is read on each pass and cast to o0.e_2?. Only a non-null value adds
        // e6.g_2.j inside the box, with "Signature" and d_2.c passed beside it.
        val bitmap = state.e.value as o0.e_2?
        composer.V(2102320642)
        if (bitmap != null) {
            e6.g_2.j(bitmap, "Signature", androidx.compose.foundation.layout.d_2.c, composer, 440)
        }
        // Unlike the cards' L.i_2.s(composer, false, true, false, false), this call passes false,
        // false, true, false.
        L.i_2.s(composer, false, false, true, false)
        composer.t(false)
        val scope = composer.v()
        if (scope != null) {
            // l9.a_2 receives the resolved modifier, color and width with the original changed and
            // defaults, so a default chosen here is stored as a plain value.
            scope.d = l9.a_2(state, onDrawn, resolvedModifier, lineColor, width, changed, defaults)
        }
    }
}
