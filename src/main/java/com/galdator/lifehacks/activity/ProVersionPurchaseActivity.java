/*
 * Connects to Google Play Billing when opened, then prices and sells one in-app product and turns
 * a confirmed purchase into the ad-free setting. init starts the connection. On success it queries
 * the product's details for the buy button and looks up past purchases. Past and new purchases
 * both go through handlePurchases. The buy button launches the flow only once skuDetails has
 * loaded, and onDestroy closes the connection.
 */
package com.galdator.lifehacks.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.galdator.lifehacks.BaseActivity;
import com.galdator.lifehacks.R;
import com.galdator.lifehacks.databinding.ActivityProVersionPurchaseBinding;
import com.galdator.lifehacks.utills.AppPref;

import java.util.Collections;
import java.util.List;

/**
 * Sells the ad-free pro version as one in-app product (R.string.pro_product_id) through Google
 * Play Billing. A purchased product, new or found again on opening, is acknowledged and makes the
 * app ad-free; this is the only place that sets AppPref.setIsAdfree.
 */
public class ProVersionPurchaseActivity extends BaseActivity implements PurchasesUpdatedListener {

    private static final String TAG = "ProVersionPurchase";
    ActivityProVersionPurchaseBinding binding;
    BillingClient billingClient;
    /**
     * Set only by a successful details query and cleared on disconnect; onClick checks it before
     * launching the purchase flow.
     */
    SkuDetails skuDetails;
    String productId;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_version_purchase);
    }

    @Override
    public void setToolbar() {
        setToolbarBack(true);
        setToolbarTitle(getString(R.string.pro_title));
    }

    @Override
    public void init() {
        productId = getString(R.string.pro_product_id);
        // A stored ad-free flag shows the owned state at once, before billing answers.
        if (AppPref.getIsAdfree(this)) {
            showAdFree();
        }
        // This activity is the purchases listener, so the results of the flow launched in onClick
        // arrive in onPurchasesUpdated. Pending purchases are allowed, but handlePurchases skips
        // them until they reach PURCHASED.
        billingClient = BillingClient.newBuilder(this)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails();
                    // Restores a purchase made before, e.g. after a reinstall.
                    billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> purchases) {
                            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                handlePurchases(purchases);
                            }
                        }
                    });
                } else {
                    Log.d(TAG, "onBillingSetupFinished: " + billingResult.getResponseCode());
                    showBillingUnavailable();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // After a disconnect the details are dropped, so a tap on buy shows the
                // unavailable toast.
                skuDetails = null;
            }
        });
    }

    private void querySkuDetails() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(productId))
                .setType(BillingClient.SkuType.INAPP)
                .build();
        billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                        && list != null && !list.isEmpty()) {
                    // Only the first entry is used, since the query asked for the one product id.
                    // Its formatted price fills the pro_buy_price text.
                    skuDetails = list.get(0);
                    binding.btnBuy.setText(getString(R.string.pro_buy_price, skuDetails.getPrice()));
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // A flow that was canceled or failed changes nothing here.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            handlePurchases(purchases);
        }
    }

    private void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // Only completed purchases of this product count; pending purchases and other products
            // are skipped.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    && purchase.getSkus().contains(productId)) {
                // The acknowledgement's answer is only logged; the ad-free flag below is set
                // without waiting for it.
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
                    billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                        @Override
                        public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                            Log.d(TAG, "onAcknowledgePurchaseResponse: " + billingResult.getResponseCode());
                        }
                    });
                }
                AppPref.setIsAdfree(this, true);
                showAdFree();
            }
        }
    }

    private void showAdFree() {
        binding.txtStatus.setText(R.string.pro_ad_free);
        binding.btnBuy.setVisibility(View.GONE);
    }

    private void showBillingUnavailable() {
        // An owned pro version keeps its ad-free text even when billing cannot connect.
        if (!AppPref.getIsAdfree(this)) {
            binding.txtStatus.setText(R.string.pro_billing_unavailable);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBuy:
                // skuDetails is null until the price query succeeds, and again after a disconnect.
                if (skuDetails != null) {
                    BillingFlowParams params = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetails)
                            .build();
                    billingClient.launchBillingFlow(this, params);
                } else {
                    Toast.makeText(this, getString(R.string.pro_billing_unavailable), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (billingClient != null) {
            // The billing connection lasts only as long as this screen.
            billingClient.endConnection();
        }
    }
}
