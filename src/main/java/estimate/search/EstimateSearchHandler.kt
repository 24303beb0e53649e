package estimate.search

/** Index 0 hands a row's estimate to the view model (delete); any other index hands it a loaded group list. */
class EstimateSearchHandler(val viewModel: EstimateSearchViewModel, val index: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        viewModel.sendEvent(p0 ?: return Unit)
        return Unit
    }
}
