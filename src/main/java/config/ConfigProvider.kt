package config

/** The DI's name for PreferenceUseCase. */
typealias ConfigProvider = app.preference.usecase.PreferenceUseCase
