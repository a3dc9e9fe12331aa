/*
 * Runs the subscription screen's Google Play billing: it connects a BillingClient, loads the
 * monthly and yearly offers, starts purchases and restores past ones, and reports results through
 * LiveData. `initialize` must run first, because it builds the client that every other billing
 * call uses. A completed purchase goes through the `purchasesUpdateListener` callback, which logs
 * analytics events and schedules a worker to send the token to the server. The worker's outcome
 * then feeds `stateLiveData`. Restoring instead walks the purchase history one record at a time
 * through the repository until a record comes back active.
 */
package com.elravio.app.ui.fragment.subscription

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.elravio.app.R
import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.domain.model.SubscriptionDomain
import com.elravio.app.domain.repository.contract.SubscriptionsRepository
import com.elravio.app.mapper.mapToView
import com.elravio.app.model.SubscriptionModel
import com.elravio.app.model.SubscriptionStatusEnumModel
import com.elravio.app.util.Event
import com.elravio.app.util.YandexUtils
import com.elravio.app.work.SendPurchaseTokenWorker
import com.yandex.metrica.Revenue
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.CurrencyType
import java.util.Currency
import java.util.HashMap
import javax.inject.Inject
import timber.log.Timber

/**
 * The injected repository supplies the cached active subscription and sends purchase tokens during
 * restore.
 */
class SubscriptionViewModel @Inject constructor(private val subscriptionsRepository: SubscriptionsRepository) :
    BaseViewModel() {

    /**
     * NOT_STARTED is set in `init`, IN_PROGRESS once a purchase callback succeeds, and SUCCESS
     * only when a finished worker reports an active, unexpired subscription.
     */
    enum class SubscriptionState { NOT_STARTED, IN_PROGRESS, SUCCESS }

    companion object {
        /**
         * These ids are queried in `querySubscriptions` and matched against the SKU ids of
         * purchases. The analytics helpers below repeat the same ids as literals, so a change here
         * must be made there too.
         */
        const val SKU_MONTHLY = "eq_month"
        const val SKU_YEARLY = "eq_year"
    }

    /**
     * Assigned only in `initialize`, so calling any billing method or clearing the view model
     * before `initialize` throws UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Filled from the main looper once Play returns SKU details. It stays null until then, which
     * makes `launchBillingFlow` do nothing.
     */
    val skuMonthlyLiveData = MutableLiveData<SkuDetails>()
    val skuYearlyLiveData = MutableLiveData<SkuDetails>()
    /**
     * Seeded from the repository in `initialize` and replaced when a restored record comes back
     * ACTIVE.
     */
    val activeSubscriptionLiveData = MutableLiveData<SubscriptionModel>()
    /**
     * Carries string resource ids wrapped in Event, one per error to show.
     */
    val errorIntLiveData = MutableLiveData<Event<Int>>()
    /**
     * A MediatorLiveData so that the WorkManager LiveData added in `sendPurchaseToServer` can
     * drive it; those sources are only observed while this LiveData itself has an active observer.
     */
    val stateLiveData = MediatorLiveData<SubscriptionState>()

    init {
        stateLiveData.value = SubscriptionState.NOT_STARTED
    }

    /**
     * Reads the cached subscription first, so the screen can block re-buying the same plan before
     * Play answers. Then it builds the client with the purchase listener and connects.
     */
    fun initialize() {
        activeSubscriptionLiveData.value =
            subscriptionsRepository.getActiveSubscription()?.mapToView()
        billingClient = BillingClient.newBuilder(applicationContext)
            .setListener(purchasesUpdateListener)
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Timber.i("Billing result code: ${billingResult.responseCode}")
                // SKU details are requested only after a successful setup; any other code leaves
                // both SKU LiveData values null.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    querySubscriptions()
                }
            }

            override fun onBillingServiceDisconnected() {

            }

        })
    }

    /**
     * Returns silently when the chosen plan is already active, when its SKU details have not
     * loaded, or when the client is not ready. Only an unsupported feature or a non-OK launch code
     * produces an error.
     */
    fun launchBillingFlow(yearly: Boolean, activity: Activity) {
        val activeSubscription = activeSubscriptionLiveData.value

        // Example: an active yearly subscription with `yearly` = true returns here, while `yearly`
        // = false still opens the monthly purchase.
        if (activeSubscription != null && yearly == activeSubscription.yearly) {
            return
        }

        val sku = if (yearly) skuYearlyLiveData.value else skuMonthlyLiveData.value
        if (sku != null) {
            val flowParams = BillingFlowParams.newBuilder().setSkuDetails(sku).build()
            // The `isReady` check fails when the connection was never set up or has dropped, and
            // nothing reconnects it here.
            if (billingClient.isReady) {
                if (checkSubscriptionsSupported()) {
                    val responseCode =
                        billingClient.launchBillingFlow(activity, flowParams).responseCode
                    if (responseCode != BillingClient.BillingResponseCode.OK) {
                        errorIntLiveData.value = Event(R.string.error_unknown)
                    }
                } else {
                    showSubscriptionNotSupported()
                }
            }
        }
    }

    /**
     * Queries subscription history and hands the records, in the order Play returned them, to
     * `sendPurchaseHistoryRecordToServer` starting at index 0.
     */
    fun restorePurchases() {
        if (billingClient.isReady) {
            if (checkSubscriptionsSupported()) {
                billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS) { billingResult, purchaseHistoryRecordList: MutableList<PurchaseHistoryRecord>? ->
                    Timber.i("Query purchase history. Items count: ${purchaseHistoryRecordList?.size ?: "null"}")
                    purchaseHistoryRecordList?.forEach { item ->
                        Timber.i("Purchase history item: $item")
                    }
                    // A null list or a failed result ends the restore with no message to the user.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchaseHistoryRecordList != null) {
                        sendPurchaseHistoryRecordToServer(0, purchaseHistoryRecordList.toList())
                    }
                }
            } else {
                showSubscriptionNotSupported()
            }
        }
    }

    /**
     * Asks Play for both subscription SKUs in one request. The callback fills whichever of the two
     * LiveData values matches each returned item, and ignores ids that match neither.
     */
    private fun querySubscriptions() {
        if (!checkSubscriptionsSupported()) {
            showSubscriptionNotSupported()
            return
        }

        val subscriptionSkuList = listOf(SKU_MONTHLY, SKU_YEARLY)
        val params = SkuDetailsParams.newBuilder().setSkusList(subscriptionSkuList)
            .setType(BillingClient.SkuType.SUBS)

        billingClient.querySkuDetailsAsync(params.build()) { billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>? ->
            Timber.i("Query subscriptions result: ${billingResult.responseCode} | $skuDetailsList")
            if (skuDetailsList != null) {
                for ((index, skuDetails: SkuDetails) in skuDetailsList.withIndex()) {
                    try {
                        Timber.i("sku item $index: ${skuDetails.sku}")
                        if (SKU_MONTHLY == skuDetails.sku) {
                            // LiveData values may be set only on the main thread, so each value is
                            // posted to the main looper rather than set from the callback.
                            Handler(Looper.getMainLooper()).post {
                                skuMonthlyLiveData.value = skuDetails
                            }
                        }
                        if (SKU_YEARLY == skuDetails.sku) {
                            Handler(Looper.getMainLooper()).post {
                                skuYearlyLiveData.value = skuDetails
                            }
                        }
                    } catch (t: Exception) {
                        t.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Play delivers purchase results here. On OK with a list, the state moves to IN_PROGRESS and
     * each purchased subscription item is logged to four analytics services and then sent to the
     * server.
     */
    private val purchasesUpdateListener =
        PurchasesUpdatedListener { billingResult: BillingResult, purchases: MutableList<Purchase>? ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                // This is set before any item is checked, so a list holding only pending or
                // unrelated purchases leaves the state at IN_PROGRESS.
                stateLiveData.value = SubscriptionState.IN_PROGRESS

                purchases.forEach { purchase ->
                    val isSubscriptionPurchase =
                        purchase.skus.contains("eq_year") || purchase.skus.contains("eq_month")
                    // PENDING purchases are skipped, so they are neither logged nor sent to the
                    // server.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && isSubscriptionPurchase) {
                        logSubscriptionEventFB(purchase)
                        logSubscriptionEventYandex(purchase)
                        logSubscriptionEventBranch(purchase)
                        sendSubscriptionAppFlyerEvent(purchase)
                        sendPurchaseToServer(purchase)
                    }
                }
            } else if (billingResult.responseCode != 1 /*User cancel*/
                && billingResult.responseCode != 7 /*Subscribed already*/
            ) {
                errorIntLiveData.value = Event(R.string.error_subscription_purchase)
            }
        }

    /**
     * Schedules the worker that posts the token and uses the first SKU id, or an empty string, as
     * the subscription id. It then observes that worker's unique-work LiveData through
     * `stateLiveData`.
     */
    private fun sendPurchaseToServer(purchase: Purchase) {
        Timber.i("purchase token received")
        Timber.i("purchase time: ${purchase.purchaseTime}")

        val workName = SendPurchaseTokenWorker.scheduleWork(
            applicationContext,
            purchase.purchaseToken,
            purchase.skus.firstOrNull() ?: ""
        )

        val workInfo = WorkManager.getInstance(applicationContext)
            .getWorkInfosForUniqueWorkLiveData(workName)
        // Each purchase adds its own source. The observer runs on every update of the work list,
        // including updates before the work has finished.
        stateLiveData.addSource(workInfo) { workInfos ->
            workInfos?.let {
                // Error only when a finished work reports no active subscription
                var isErrorOrUnknownState = false
                // Only SUCCEEDED items are checked. The first active one sets SUCCESS and stops
                // the loop, which clears the error flag. Example: a list of [RUNNING] raises
                // nothing, while [SUCCEEDED with no active status] raises `error_unknown`.
                for (item in it) {
                    if (item.state == WorkInfo.State.SUCCEEDED) {
                        if (checkSubscriptionActive(item)) {
                            stateLiveData.value = SubscriptionState.SUCCESS
                            isErrorOrUnknownState = false
                            break
                        }
                        isErrorOrUnknownState = true
                    }
                }
                if (isErrorOrUnknownState) {
                    errorIntLiveData.value = Event(R.string.error_unknown)
                }
            }
        }
    }

    /**
     * Takes price and currency from the loaded SKU details rather than from the purchase, so
     * nothing is logged if those details are missing.
     */
    private fun logSubscriptionEventFB(purchase: Purchase) {
        val skuDetails = if (purchase.skus.contains("eq_year")) {
            skuYearlyLiveData.value
        } else {
            skuMonthlyLiveData.value
        }
        if (skuDetails != null) {
            // Converts micro-units to a decimal amount, so 4990000 micros gives 4.99.
            val value = skuDetails.priceAmountMicros / 1000000.0
            val logger = AppEventsLogger.newLogger(applicationContext)
            val params = Bundle().apply {
                putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, skuDetails.sku)
                putString(AppEventsConstants.EVENT_PARAM_CURRENCY, skuDetails.priceCurrencyCode)
            }
            logger.logEvent(AppEventsConstants.EVENT_NAME_SUBSCRIBE, value, params)
        }
    }

    /**
     * The Yandex revenue builder takes micros directly, so no division is needed here, unlike the
     * Facebook and Branch events.
     */
    private fun logSubscriptionEventYandex(purchase: Purchase) {
        val skuDetails = if (purchase.skus.contains("eq_year")) {
            skuYearlyLiveData.value
        } else {
            skuMonthlyLiveData.value
        }
        if (skuDetails != null) {
            // `Currency.getInstance` throws on an unknown ISO code rather than returning null, so
            // the elvis return only covers a null result.
            val currency = Currency.getInstance(skuDetails.priceCurrencyCode) ?: return
            val revenue =
                Revenue.newBuilderWithMicros(skuDetails.priceAmountMicros, currency)
                    .withProductID(skuDetails.sku)
                    .withPayload("{\"source\":\"Google Play\"}")
                    .build()
            YandexUtils.logRevenue(revenue)
        }
    }

    /**
     * The description is a localized year or month string chosen by the same `eq_year` test that
     * selects the SKU details. Anything that is not yearly counts as monthly.
     */
    private fun logSubscriptionEventBranch(purchase: Purchase) {
        val isYearSubscription = purchase.skus.contains("eq_year")
        val description = if (isYearSubscription) {
            applicationContext.getString(R.string.year_subscription)
        } else {
            applicationContext.getString(R.string.month_subscription)
        }
        val skuDetails = if (isYearSubscription) {
            skuYearlyLiveData.value
        } else {
            skuMonthlyLiveData.value
        }
        if (skuDetails != null) {
            val value = skuDetails.priceAmountMicros / 1000000.0

            BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
                .setCurrency(CurrencyType.getValue(skuDetails.priceCurrencyCode))
                .setTransactionID(skuDetails.sku)
                .setRevenue(value)
                .setDescription(description)
                .logEvent(applicationContext)
        }
    }

    /**
     * AppsFlyer receives the formatted price string, not the micros amount.
     */
    private fun sendSubscriptionAppFlyerEvent(purchase: Purchase) {
        val skuDetails = if (purchase.skus.contains("eq_year")) {
            skuYearlyLiveData.value
        } else {
            skuMonthlyLiveData.value
        }

        if (skuDetails != null) {
            val eventValue: MutableMap<String, Any> = HashMap()
            eventValue["af_revenue"] = skuDetails.price
            eventValue["af_content_type"] = purchase.skus.firstOrNull() ?: "eq_year"
            eventValue["af_currency"] = skuDetails.priceCurrencyCode
            AppsFlyerLib.getInstance().logEvent(applicationContext, "af_purchase", eventValue)
        }
    }

    /**
     * Restores one history record per call, moving to the next one through the repository
     * callbacks. The chain stops at the first ACTIVE result or after the last record.
     */
    internal fun sendPurchaseHistoryRecordToServer(
        index: Int,
        records: List<PurchaseHistoryRecord>
    ) {
        // Ends the chain when the index passes the end. Example: with 3 records and ANOTHER_USER
        // on index 2, the next call gets index 3 and returns here, with no not-found error.
        if (index >= records.size) {
            return
        }
        val purchaseToken = records[index].purchaseToken
        val subscriptionId = records[index].skus.firstOrNull() ?: ""
        val subscriptionSpecificIndex = index

        // The first callback receives no domain value. On the last record it reports not found;
        // otherwise it moves on to the next record.
        execute(
            subscriptionsRepository.sendPurchaseToken(purchaseToken, subscriptionId),
            BaseSingleSubscriber({
                if (subscriptionSpecificIndex == records.size - 1) {
                    errorIntLiveData.value = Event(R.string.error_subscription_not_found)
                } else {
                    sendPurchaseHistoryRecordToServer(index + 1, records)
                }
            }) { subscriptionDomain: SubscriptionDomain ->
                val subscriptionModel = subscriptionDomain.mapToView()
                when (subscriptionModel.status) {
                    // Shows the another-user error but keeps trying the later records, so this
                    // error can be shown more than once.
                    SubscriptionStatusEnumModel.ANOTHER_USER -> {
                        errorIntLiveData.value = Event(R.string.error_subscription_another_user)
                        sendPurchaseHistoryRecordToServer(index + 1, records)
                    }
                    // An active record becomes the current subscription, and the pending
                    // send-token work for that SKU is cancelled under its unique name.
                    SubscriptionStatusEnumModel.ACTIVE -> {
                        activeSubscriptionLiveData.value = subscriptionModel
                        val workerSubscriptionId = records[subscriptionSpecificIndex].skus.firstOrNull() ?: ""
                        val workName =
                            SendPurchaseTokenWorker.getName(workerSubscriptionId)
                        WorkManager.getInstance(applicationContext).cancelUniqueWork(workName)
                    }
                    else -> {
                        // Any other status moves to the next record, or reports not found when
                        // this was the last one.
                        if (subscriptionSpecificIndex == records.size - 1) {
                            errorIntLiveData.value =
                                Event(R.string.error_subscription_not_found)
                        } else {
                            sendPurchaseHistoryRecordToServer(index + 1, records)
                        }
                    }
                }
            }
        )
    }

    /**
     * Reads the worker's output map. It is true only when `subscription_status` is a String equal
     * to ACTIVE's value and `subscription_expiry_time` is later than now. A missing expiry becomes
     * 0L, so the result is false.
     */
    private fun checkSubscriptionActive(workInfo: WorkInfo): Boolean {
        return if (workInfo.outputData.hasKeyWithValueOfType(
                "subscription_status",
                String::class.java
            )
        ) {
            val subscriptionStateValue =
                workInfo.outputData.keyValueMap["subscription_status"] as String
            val subscriptionExpiryTimeValue =
                workInfo.outputData.keyValueMap["subscription_expiry_time"] as Long?
            subscriptionStateValue == SubscriptionStatusEnumModel.ACTIVE.value &&
                    System.currentTimeMillis() < (subscriptionExpiryTimeValue ?: 0L)
        } else {
            false
        }
    }

    private fun showSubscriptionNotSupported() {
        errorIntLiveData.value = Event(R.string.error_subscriptions_support)
    }

    /**
     * Called again before every purchase and restore, and before the SKU query. It needs a client
     * that has been built.
     */
    private fun checkSubscriptionsSupported() =
        billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode == BillingClient.BillingResponseCode.OK

    /**
     * Ends the billing connection before the base cleanup runs. This also requires `initialize` to
     * have run.
     */
    override fun onCleared() {
        billingClient.endConnection()
        super.onCleared()
    }
}
