package app.remoteconfig

/**
 * The values remote config serves until a fetch brings others: ads on, session events for the
 * first 10 sessions, and the paywall packages (subs products, ids invoice.sub.<period>_<n>).
 */
val remoteConfigDefaults: Map<String, Any> = mapOf(
    "ads_enabled" to true,
    "session_tracking_limit" to 10L,
    "subscription_items" to """[
        {"id":"weekly","productId":"invoice.sub.weekly_1","name":"Weekly","subName":"Billed every week","order":1,"isActive":true,"buttonText":"Continue","type":"subs"},
        {"id":"yearly","productId":"invoice.sub.yearly_1","name":"Yearly","subName":"Billed every year","order":2,"isActive":true,"isHighlighted":true,"buttonText":"Continue","type":"subs"},
        {"id":"lifetime","productId":"invoice.iap.lifetime_1","name":"Lifetime","subName":"Pay once","order":3,"isActive":true,"buttonText":"Continue","type":"inapp"}
    ]""",
    "intro_subscription_items" to """[
        {"id":"weekly","productId":"invoice.sub.weekly_1","name":"Weekly","subName":"Billed every week","order":1,"isActive":true,"buttonText":"Continue","type":"subs"},
        {"id":"yearly","productId":"invoice.sub.yearly_1","name":"Yearly","subName":"Billed every year","order":2,"isActive":true,"isHighlighted":true,"buttonText":"Continue","type":"subs"}
    ]""",
)
