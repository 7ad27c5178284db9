/*
 * Singleton that runs three ad formats from the ads SDK: a full-screen interstitial, a large
 * native ad and a banner. The interstitial path needs loadFBInterstitial first, then
 * displayFBInterstitial, which shows a loader dialog, stores the caller's callback and either
 * shows the ready ad or runs the callback at once. When an ad is shown, its callback runs from the
 * dismissal listener, which also starts the next load. The isloading flag and the stored callback
 * are shared by these methods and the listener, while the native and banner helpers share one
 * loader placeholder field.
 */
package com.dorbetro.videomaker.videos.Adloader;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.dorbetro.videomaker.videos.R;

import java.util.ArrayList;
import java.util.List;

public class FbGeneral {
    private static FbGeneral mInstance;
    /**
     * Placeholder shown in an ad container while its ad loads; each WithLoader call replaces it,
     * so it always refers to the last container set up.
     */
    LinearLayout linearLayoutLoader;
    /**
     * True from a load request until the SDK reports loaded or failed; display reads it so it
     * won't start a second interstitial load.
     */
    boolean isloading = false;
    public InterstitialAd interstitial;
    /**
     * Continuation for the current display call; it is nulled right after it runs, so it fires at
     * most once.
     */
    FbCallback myCallback1;

    public static FbGeneral getInstance() {

        if (mInstance == null) {
            mInstance = new FbGeneral();
        }
        return mInstance;
    }

    /**
     * When false, display skips the ad and runs the callback straight away.
     */
    boolean isshow = true;
    /**
     * Static, so one flag covers every caller; when true, display runs the callback without any
     * ad.
     */
    public static boolean isPurchase = false;


    /**
     * Destroys and replaces any earlier interstitial; the listener reloads after each dismissal
     * so an ad is ready for the next call.
     */
    public void loadFBInterstitial(final Activity activity) {

        if (interstitial != null) {
            interstitial.destroy();
        }
        interstitial = new InterstitialAd(activity, activity.getString(R.string.Fb_int));
        interstitial.loadAd();
        // Set here so a display call that arrives before the result won't start a duplicate load.
        isloading = true;
        interstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                try {
                    // The caller's continuation runs only after the user closes the ad, then is
                    // cleared so a later dismissal can't run it again.
                    if (myCallback1 != null) {
                        myCallback1.callbackCall();
                        myCallback1 = null;
                    }
                    interstitial.loadAd();
                    isloading = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Clearing the flag on failure lets the next display call start a fresh load
                // instead of waiting on one that has ended.
                isloading = false;
            }


            @Override
            public void onAdLoaded(Ad ad) {
                isloading = false;
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
    }

    /**
     * Shows the loader first, then takes one of six paths: purchase flag set, isshow false, no
     * interstitial, ad loaded, not loaded with no load pending, or not loaded with a load pending.
     * Only the ad-loaded path defers the callback to dismissal.
     */
    public void displayFBInterstitial(Activity activity, final FbCallback myCallback) {

        try {
            // Kept in the field rather than used directly, so the dismissal listener can reach it
            // later.
            myCallback1 = myCallback;
            AdLoaderUtils.getInstance().showLoader(activity);
            if (isPurchase) {
                if (myCallback1 != null) {
                    myCallback1.callbackCall();
                    myCallback1 = null;
                }
            } else {
                if (isshow) {
                    if (interstitial != null) {
                        // A ready ad keeps the loader up for 1000 ms, then closes it and shows the
                        // ad; the callback waits for dismissal.
                        if (interstitial.isAdLoaded()) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        AdLoaderUtils.getInstance().dismissLoader();
                                        interstitial.show();
                                    } catch (Exception e) {
                                    }
                                }
                            }, 1000);
                        } else {
                            // No ad and no load pending, as after a failed load. A new load starts
                            // and the callback runs at once, while the loader closes only after
                            // 5000 ms and stays over whatever the callback opens for up to 5 s.
                            if (!isloading) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            AdLoaderUtils.getInstance().dismissLoader();
                                        } catch (Exception e) {
                                        }
                                    }
                                }, 5000);
                                try {
                                    interstitial.loadAd();
                                } catch (Exception e) {
                                }
                                isloading = true;
                                if (myCallback1 != null) {
                                    myCallback1.callbackCall();
                                    myCallback1 = null;
                                }
                            } else {
                                // A load is already pending, so this path doesn't wait for it: it
                                // closes the loader now and continues without an ad.
                                AdLoaderUtils.getInstance().dismissLoader();
                                if (myCallback1 != null) {
                                    myCallback1.callbackCall();
                                    myCallback1 = null;
                                }
                            }
                        }

                    } else {
                        // The interstitial is null only if loadFBInterstitial has not run yet.
                        AdLoaderUtils.getInstance().dismissLoader();
                        if (myCallback1 != null) {
                            myCallback1.callbackCall();
                            myCallback1 = null;
                        }
                    }
                } else {
                    AdLoaderUtils.getInstance().dismissLoader();
                    if (myCallback1 != null) {
                        myCallback1.callbackCall();
                        myCallback1 = null;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Current native request; the listeners compare each result against it.
     */
    private NativeAd fbnativeAd;
    private LinearLayout adView;

    /**
     * The container must be a NativeAdLayout, because it is cast for the native load. The
     * placeholder is inflated without attaching and is added after the load request is made.
     */
    public void loadFbAdNativeWithLoader(final Activity activity, FrameLayout adContainer) {
        linearLayoutLoader = (LinearLayout) LayoutInflater.from(activity).inflate(
                R.layout.loadernative_dialog, adContainer, false);
        loadFbNativeLarge(activity, (NativeAdLayout) adContainer);
        adContainer.addView(linearLayoutLoader);
    }

    public void loadFbNativeLarge(final Activity activity, final NativeAdLayout nativeAdLayout) {
        fbnativeAd = new NativeAd(activity, activity.getString(R.string.Fb_native));
        fbnativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // With no ad to show, the loader is hidden as after a load.
                if (fbnativeAd == ad) {
                    linearLayoutLoader.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a result from an earlier request that a newer call has replaced.
                if (fbnativeAd == null || fbnativeAd != ad) {
                    return;
                }
                inflateAd(fbnativeAd, activity, nativeAdLayout);
                linearLayoutLoader.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        fbnativeAd.loadAd();
    }

    /**
     * Builds the view from the fbnativelarge layout, fills its texts from the ad and registers it
     * so the SDK tracks impressions and clicks.
     */
    private void inflateAd(NativeAd nativeAd, Activity activity, NativeAdLayout nativeAdLayout) {
        // Drops any earlier view binding before this ad is bound again.
        nativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(activity);
        adView = (LinearLayout) inflater.inflate(R.layout.fbnativelarge, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        // Emptied first so that inflating again doesn't stack options views.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout doesn't shift when an
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the button take clicks; the media and icon views are passed to the
        // SDK to fill.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * loadFbBanner adds the banner first, so the placeholder follows it in the container.
     */
    public void loadFbbannerWithLoader(final Activity activity, LinearLayout adContainer) {
        linearLayoutLoader = (LinearLayout) LayoutInflater.from(activity).inflate(
                R.layout.loaderbanner_dialog, adContainer, false);
        loadFbBanner(activity, adContainer);
        adContainer.addView(linearLayoutLoader);
    }

    public void loadFbBanner(final Activity activity, LinearLayout adContainer) {
        // A 50 dp tall banner; this local adView hides the native adView field.
        AdView adView = new AdView(activity, activity.getString(R.string.Fb_banner), AdSize.BANNER_HEIGHT_50);
        adView.loadAd();
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        adContainer.addView(adView);
    }

    /**
     * Continuation run once an interstitial flow ends, whether or not an ad was shown.
     */
    public interface FbCallback {
        void callbackCall();
    }
}
