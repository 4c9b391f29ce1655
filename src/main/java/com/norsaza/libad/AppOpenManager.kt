/*
 * Tracks the current activity and, on each ON_START event after the first, shows the cached app
 * open ad if one exists, is under four hours old and no ad is already playing; otherwise it calls
 * loadAd. The activity callbacks keep currentActivity updated as activities start, resume and are
 * destroyed, and onStart shows the ad on that activity. The ad's full-screen callback is handed
 * this manager, and isShowingAd lives in the companion object, so all instances share it.
 */
package com.norsaza.libad

import adsupport.AdConfig
import adsupport.AppOpenFullScreenCallback
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import logging.Logger

class AppOpenManager : LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private var appOpenAd: AppOpenAd? = null // 开屏广告
    private var currentActivity: Activity? = null
    /**
     * Epoch milliseconds of the last successful load; isAdAvailable measures the ad's age from
     * this value.
     */
    private var loadTime: Long = 0
    /**
     * The first ON_START only sets this flag, so no ad is shown at that first start.
     */
    private var firstStartDone = false

    /**
     * Save a reference to the current [Activity] so we can show the ad from it.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger.tree.info("onActivityDestroyed %s 置为NULL ", activity.localClassName)
        // The reference is cleared on any destroy, even when the destroyed activity is not the
        // stored one.
        currentActivity = null
    }

    /** Shows the app open ad. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Logger.tree.debug("onStart")
        // Only starts after the first one reach the show-or-load branch.
        if (firstStartDone) {
            if (AdConfig.showAd) {
                if (!isShowingAd && isAdAvailable()) {
                    Logger.tree.debug("开屏广告即将显示 Will show ad.")
                    // The callback is set before show so it receives this ad's full-screen events.
                    appOpenAd!!.fullScreenContentCallback = AppOpenFullScreenCallback(this)
                    appOpenAd!!.show(currentActivity!!)
                } else {
                    Logger.tree.debug("开屏广告不能显示 Can not show ad.")
                    loadAd()
                }
            } else Logger.tree.debug("开屏广告不用显示")
        } else {
            Logger.tree.debug("showOpenAdIfAvailable: 不应显示开屏广告，刷新flag")
            firstStartDone = true
        }
    }

    /** Request an ad. */
    fun loadAd() {
        // A fresh cached ad skips the request only when showAd is off; with showAd on, the request
        // goes ahead anyway.
        if (isAdAvailable()) {
            if (!AdConfig.showAd) {
                return
            }
        }
        val loadCallback: AppOpenAd.AppOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() { //创建了一个匿名内部类对象
            //父类AppOpenAdLoadCallback中有onAdLoaded()、
            // onAdFailedToLoad()方法。调用AppOpenAdLoadCallback子类对象loadCallback，其实是调用它的提供的生命方法
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                loadTime = Date().time
                Logger.tree.debug("开屏广告加载成功")
            }

            /**
             * Called when an app open ad has failed to load.
             * @param loadAdError the error.
             */
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Logger.tree.error("开屏广告加载失败%s", loadAdError.message)
            }
        }
        val request = AdRequest.Builder().build()
        throw NullPointerException()
    }

    /** Check if ad exists and can be shown.  */
    private fun isAdAvailable(): Boolean {
        return if (appOpenAd != null) {
            val dateDifference: Long = Date().time - loadTime
            val numMilliSecondsPerHour: Long = 3600000
            // An ad loaded 3 h 59 min ago gives 14,340,000 < 14,400,000, so it is available; at
            // exactly four hours it is not.
            dateDifference < numMilliSecondsPerHour * 4
        } else {
            false
        }
    }

    companion object {
        /**
         * Shared by all instances; onStart will not show an ad while this is true.
         */
        var isShowingAd = false // 开屏广告正在播放
    }
}
