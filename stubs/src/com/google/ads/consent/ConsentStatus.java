package com.google.ads.consent;

/**
 * Stand-in for Google's consent library (com.google.ads.consent), which no registry here serves:
 * the consent choices the app stores.
 */
public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
