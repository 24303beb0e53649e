package app.cyneza

/** What the store side is doing: idle, loading, initialized with packages, purchased, failed. */
abstract class StoreState
