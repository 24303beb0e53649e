package app.business

/** What the business-info form view model (businessform.BusinessFormState) takes. */
interface UiEvent
