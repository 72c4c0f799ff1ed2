package com.google.ads.consent;

/**
 * Stand-in for Google's consent library (com.google.ads.consent), which no registry here serves:
 * the answer to ConsentInformation.requestConsentInfoUpdate.
 */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
