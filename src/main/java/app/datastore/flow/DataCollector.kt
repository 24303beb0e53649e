/*
 * Suspends while SharedUpdatesCollector collects every value from the holder's shared update flow.
 */
package app.datastore.flow

suspend fun DataCollector(holder: DataStoreHolder) {
    holder.sharedUpdates.a.collect(SharedUpdatesCollector)
}
