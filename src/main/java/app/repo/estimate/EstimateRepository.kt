/*
 * Lets estimate code name repository.EstimateRepository from this package instead.
 */
package app.repo.estimate

/**
 * Only an alias, so both names refer to one and the same type.
 */
typealias EstimateRepository = repository.EstimateRepository
