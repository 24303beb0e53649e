/*
 * Packages a call to one of twenty-two composable functions as a Function2<Composer, Int, Unit>
 * object that holds three untyped arguments, two flag words and a kind selector. When invoked with
 * a Composer, it picks the target by kind and casts the stored arguments back to the types that
 * target expects. It then calls the target with the composer, the stored changed flags with their
 * lowest bit set and passed through updateChangedFlags, and the stored default flags. Argument
 * types are checked only when the object is invoked, and the Int passed to invoke is not read.
 */
package app.account

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.backup.BackupScreens
import app.business.BusinessInfoViewModel
import app.client.ClientArg
import app.client.ClientViewModel
import app.helpers.SpacerComponent
import app.intro.IntroScreens
import app.invoice.attachment.AttachmentViewModel
import app.payment.PaymentInfoViewModel
import app.payments.PaymentsViewModel
import app.util3.AppUtils
import app.util3.DimenUtils
import app.expense.screen2.DocumentScanViewModel
import app.invoices.InvoicesViewModel
import app.iteminvoice.ItemInvoicesArg
import app.iteminvoice.ItemInvoicesViewModel
import app.ui.helpers.UiHelpers
import app.ui.helpers.ViewModelShare
import app.onboarding.IntroViewModel
import app.report.InvoiceReportViewModel
import app.splash.SplashViewModel
import client.invoice.ClientInvoicesViewModel
import app.screen.InvoiceScreens
import navigation.AppNavigation
import app.drive.backup.BackupViewModel
import app.expense.screen2.ExpensesScreenKt
import invoice.ui.helpers.InvoiceScreensHelpers
import app.business.BusinessInfoScreenKt
import app.ui.helpers.AppHelpers
import app.util.EmailValidator
import app.util.ListComposables
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.invoice.PeriodDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import G.B_2
import T.e2_2
import T.m2_2
import app.nav.graph.y_2

/**
 * Fields keep their constructor order, not their call order: for most kinds secondArg goes to the
 * composable first, thirdArg second and firstArg third. The same changedFlags and defaultFlags are
 * used on every invocation.
 */
class ComposableCallAdapter(
  private val secondArg: Any?,
  private val thirdArg: Any?,
  private val firstArg: Any?,
  private val changedFlags: Int,
  private val defaultFlags: Int,
  private val kind: Int,
) : Function2<Composer, Int, Unit> {

  /**
   * Overload resolution picks this constructor over the primary one when the second argument is
   * statically a nullable no-argument function, because this overload is more specific, and it
   * stores that function as firstArg. For example, (s, onClick, t, c, d, 0) gives secondArg=s,
   * firstArg=onClick, thirdArg=t.
   */
  constructor(
    secondArg: Any?,
    firstArg: (() -> Unit)?,
    thirdArg: Any?,
    changedFlags: Int,
    defaultFlags: Int,
    kind: Int,
  ) : this(secondArg, thirdArg, firstArg, changedFlags, defaultFlags, kind)

  /**
   * Each call re-reads the same stored values, so repeated invocations pass identical arguments; a
   * stored value of the wrong type shows up here as an exception, not at construction.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // Kinds 0 to 20 map to distinct targets; any other value, including a negative one, falls to
    // the else branch and calls BackupScreens.DatePickerDialog.
    when (kind) {
      // The cast to non-null String throws if secondArg is null, while the other two arguments may
      // be null.
      0 -> EmailValidator.EmailField(
          secondArg as String,
          thirdArg as String?,
          firstArg as (() -> Unit)?,
          composer,
          updateChangedFlags(changedFlags or 1),
          defaultFlags,
        )
      1 -> SpacerComponent.AttachmentItem(
          secondArg as y_2,
          thirdArg as AttachmentDto?,
          firstArg as AttachmentViewModel?,
          composer,
          updateChangedFlags(changedFlags or 1),
          defaultFlags,
        )
      // The function-type cast checks only that firstArg is a two-parameter function, and List<*>
      // checks only that thirdArg is a List, not its element type.
      2 -> BusinessInfoScreenKt.AddressList(
          secondArg as Modifier?,
          thirdArg as List<*>,
          firstArg as (Any?, Any?) -> Unit,
          composer,
          updateChangedFlags(changedFlags or 1),
          defaultFlags,
        )
      3 -> BusinessInfoScreenKt.BusinessInfoRoute(
          secondArg as y_2,
          thirdArg as BusinessInfoDto?,
          firstArg as BusinessInfoViewModel?,
          composer,
          updateChangedFlags(changedFlags or 1),
          defaultFlags,
        )
      4 -> SpacerComponent.ShareNavHost(
          secondArg as y_2,
          thirdArg as ClientArg?,
          firstArg as ClientViewModel?,
          composer,
          updateChangedFlags(changedFlags or 1),
          defaultFlags,
        )
      // The argument order differs here: firstArg goes in second position and must be non-null,
      // while thirdArg, a nullable function, goes third.
      5 -> InvoiceScreensHelpers.ModalSheet(
          secondArg as m2_2,
          firstArg as () -> Unit,
          thirdArg as (() -> Unit)?,
          composer,
          updateChangedFlags(changedFlags or 1),
          defaultFlags,
        )
      // Positions are also swapped here, with firstArg passed second and thirdArg third; both must
      // be non-null functions, and a null in either throws.
      6 -> UiHelpers.ItemList(
          secondArg as Modifier?,
          firstArg as () -> Unit,
          thirdArg as () -> Unit,
          composer,
          updateChangedFlags(changedFlags or 1),
          defaultFlags,
        )
      // Kinds 7, 8, 9, 11, 12 and 17 share one shape: a y_2, a non-null ViewModelShare in thirdArg
      // and a nullable view model in firstArg.
      7 -> InvoiceScreens.ClientInvoiceSection(
          secondArg as y_2,
          thirdArg as ViewModelShare,
          firstArg as ClientInvoicesViewModel?,
          composer,
          updateChangedFlags(changedFlags or 1),
          defaultFlags,
        )
      8 -> ExpensesScreenKt.ExpensesRoute(
          secondArg as y_2,
          thirdArg as ViewModelShare,
          firstArg as DocumentScanViewModel?,
          composer,
          updateChangedFlags(changedFlags or 1),
          defaultFlags,
        )
      9 -> AppHelpers.PromoBannerSection(
          secondArg as y_2,
          thirdArg as ViewModelShare,
          firstArg as SplashViewModel?,
          composer,
          updateChangedFlags(changedFlags or 1),
          defaultFlags,
        )
      10 -> com.bumptech.glide.e_2.a(
          secondArg as Modifier?,
          thirdArg as List<*>,
          firstArg as B_2,
          composer,
          updateChangedFlags(changedFlags or 1),
          defaultFlags,
        )
      11 -> IntroScreens.ShareScreen(
          secondArg as y_2,
          thirdArg as ViewModelShare,
          firstArg as IntroViewModel?,
          composer,
          updateChangedFlags(changedFlags or 1),
          defaultFlags,
        )
      12 -> InvoiceScreensHelpers.ShareInvoiceRoute(
          secondArg as y_2,
          thirdArg as ViewModelShare,
          firstArg as InvoicesViewModel?,
          composer,
          updateChangedFlags(changedFlags or 1),
          defaultFlags,
        )
      13 -> com.bumptech.glide.d_2.h(
          secondArg as y_2,
          thirdArg as ItemInvoicesArg?,
          firstArg as ItemInvoicesViewModel?,
          composer,
          updateChangedFlags(changedFlags or 1),
          defaultFlags,
        )
      14 -> DimenUtils.SubscriptionFooter(
          secondArg as y_2,
          thirdArg as PaymentInfoDto?,
          firstArg as PaymentInfoViewModel?,
          composer,
          updateChangedFlags(changedFlags or 1),
          defaultFlags,
        )
      15 -> EmailValidator.PaymentsList(
          secondArg as y_2,
          thirdArg as PaymentsDto?,
          firstArg as PaymentsViewModel?,
          composer,
          updateChangedFlags(changedFlags or 1),
          defaultFlags,
        )
      16 -> DimenUtils.SignatureCard(
          secondArg as Modifier?,
          thirdArg as SignatureDto?,
          firstArg as BusinessInfoDto?,
          composer,
          updateChangedFlags(changedFlags or 1),
          defaultFlags,
        )
      17 -> ListComposables.ReportRoute(
          secondArg as y_2,
          thirdArg as ViewModelShare,
          firstArg as InvoiceReportViewModel?,
          composer,
          updateChangedFlags(changedFlags or 1),
          defaultFlags,
        )
      // Positions are swapped here as well: firstArg, a non-null function, goes second and the
      // nullable PeriodDto in thirdArg goes third.
      18 -> ListComposables.PeriodItem(
          secondArg as Modifier?,
          firstArg as () -> Unit,
          thirdArg as PeriodDto?,
          composer,
          updateChangedFlags(changedFlags or 1),
          defaultFlags,
        )
      // Unlike the earlier ViewModelShare cases, this one casts ViewModelShare as nullable, so a
      // null thirdArg is accepted.
      19 -> AppNavigation.SplashScreen(
          secondArg as y_2,
          thirdArg as ViewModelShare?,
          firstArg as AppUtils?,
          composer,
          updateChangedFlags(changedFlags or 1),
          defaultFlags,
        )
      // Roles flip relative to kind 19: the view model sits in thirdArg and the non-null
      // ViewModelShare in firstArg, which is still passed third.
      20 -> BackupScreens.RestoreDataCard(
          secondArg as y_2,
          thirdArg as BackupViewModel?,
          firstArg as ViewModelShare,
          composer,
          updateChangedFlags(changedFlags or 1),
          defaultFlags,
        )
      else -> BackupScreens.DatePickerDialog(
          secondArg as e2_2?,
          thirdArg as (Any?) -> Unit,
          firstArg as () -> Unit,
          composer,
          updateChangedFlags(changedFlags or 1),
          defaultFlags,
        )
    }
  }
}
