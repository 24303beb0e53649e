package extras

/** androidx.lifecycle.viewmodel.CreationExtras.Empty, for an owner without default extras. */
object EmptyExtras {
    @JvmField val instance: CreationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty
}
