/*
 * Offers four server buttons on a screen that gameplay opens with one of the keys download_one to
 * download_four in its extras. Each press requests the Facebook interstitial. That ad is shown
 * once loaded or, on error, replaced by a Google interstitial through full_g. Only the fourth
 * button does more, and only when the extras hold download_four: it then opens a fixed archive
 * address with ACTION_VIEW in whatever app handles it. The banner slot starts with the Facebook
 * banner and falls back to the Google banner through benner_g on error.
 */
package com.tallanex.formap.createpe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class loaddingpe extends Activity {
    protected InterstitialAd full_google;
    /**
     * Stays null unless benner_g ran after a Facebook banner error, which is why onDestroy checks
     * it.
     */
    protected AdView banner_google;
    protected com.facebook.ads.AdView adView2;
    protected com.facebook.ads.InterstitialAd facebook_f;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loaddingpe);
        // Loaded straight away into the banner_fb container; its error callback is the only path
        // to the Google banner.
        adView2 = new com.facebook.ads.AdView(this, getString(R.string.face_benner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer2 = (LinearLayout) findViewById(R.id.banner_fb);
        adView2.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                benner_g();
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
        adContainer2.addView(adView2);
        adView2.loadAd();
        // Not loaded here; each of the four server buttons triggers the load, and onAdLoaded shows
        // the ad immediately.
        facebook_f = new com.facebook.ads.InterstitialAd(this, getString(R.string.face_full));
        facebook_f.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                full_g();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                facebook_f.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Buttons one to three only request the interstitial; none of them starts a download.
        Button dow_1 = (Button) findViewById(R.id.server_one);
        Button dow_2 = (Button) findViewById(R.id.server_two);
        Button dow_3 = (Button) findViewById(R.id.server_three);
        Button dow_4 = (Button) findViewById(R.id.server_four);
        dow_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                facebook_f.loadAd();
            }
        });
        dow_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                facebook_f.loadAd();
            }
        });
        dow_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                facebook_f.loadAd();
            }
        });
        dow_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With download_one, download_two or download_three in the extras, this button
                // does nothing at all, not even request the ad.
                if (getIntent().getExtras().containsKey("download_four")) {
                    facebook_f.loadAd();
                    // The ad request is made first, and then the address is handed to the system,
                    // which picks the app that opens it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://mcpedl.com/wp-content/uploads/2015/02/Spider-Man-Mod-english.zip"));
                    startActivity(intent);
                }
            }
        });

	}
    /**
     * Hides the Facebook container with GONE so it leaves no gap, then shows the Google banner
     * view from the layout and loads it with a default request.
     */
    protected void benner_g(){
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_fb);
        adContainer.setVisibility(View.GONE);
        banner_google=(AdView) findViewById(R.id.banner_gg);
        banner_google.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        banner_google.loadAd(adRequest);
    }
    /**
     * Replaces full_google with a fresh instance on every Facebook interstitial error, loads it
     * with the gg_full unit id, and shows it once loaded.
     */
    protected void full_g(){
        full_google=new InterstitialAd(this);
        full_google.setAdUnitId(getString(R.string.gg_full));
        AdRequest adRequest=new AdRequest.Builder().build();
        full_google.loadAd(adRequest);
        full_google.setAdListener(new com.google.android.gms.ads.AdListener(){
            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdLoaded() {
                // show is reached only after isLoaded confirms the ad is ready.
                if (full_google.isLoaded()) {
                    full_google.show();
                }
            }

            @Override
            public void onAdOpened() {

            }
        });
    }
    /**
     * Releases the ads, so that no late answer reaches this activity once it is gone.
     */
    @Override
    protected void onDestroy() {
        adView2.destroy();
        facebook_f.destroy();
        // Needed because banner_google is assigned only on the fallback path.
        if (banner_google != null) {
            banner_google.destroy();
        }
        super.onDestroy();
    }
}
