package app.invoice;

import d0.b_2;

/**
 * Wraps BannerComposable's single instance as a b_2 under a fixed integer key.
 */
public abstract class BannerComposables {
    public static final b_2 bannerStyle = new b_2(-1968739266, BannerComposable.bannerInstance, false);
}
