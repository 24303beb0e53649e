/*
 * Creates view models by turning the requested KClass into a Java class with
 * InvoiceScreens.toJavaClass and passing it to DateUtils.createViewModel; the extras are not used.
 */
package app.viewmodel.scope

import androidx.lifecycle.d0_2
import androidx.lifecycle.f0_2
import extras.CreationExtras
import reflection.KClass
import app.screen.InvoiceScreens
import app.billing.reflect.DateUtils

object ViewModelFactory : f0_2 {
    override fun create(
        modelClass: KClass,
        extras: CreationExtras,
    ): d0_2 {
        return DateUtils.createViewModel(InvoiceScreens.toJavaClass(modelClass))
    }
}
