/*
 * Stand-in for the Mobile Ads initialization status
 * (com.google.android.gms.ads.initialization.InitializationStatus), which the registry does not
 * serve (see com.google.android.gms.ads.MobileAds). The stand-in's status is empty: no ad network
 * adapter is started.
 */
package com.google.android.gms.ads.initialization;

/**
 * What initialization started.
 */
public interface InitializationStatus {
}
