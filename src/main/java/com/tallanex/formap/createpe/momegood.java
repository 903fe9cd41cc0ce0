/*
 * A menu of four buttons. Each one starts gameplay with one of the extras download_one to
 * download_four, with values 1 to 4, and gameplay uses that key to pick its label and to pass the
 * choice on to loaddingpe. Every press also requests the Facebook interstitial. It is shown when
 * loaded, or replaced by a Google interstitial from full_g on error. A Facebook banner is loaded
 * on creation and swapped for the Google banner by benner_g if it fails. onDestroy releases the
 * Facebook ads, and the Google banner if it was used.
 */
package com.tallanex.formap.createpe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

public class momegood extends Activity {
    /**
     * Null until a Facebook interstitial error makes full_g build it.
     */
    protected InterstitialAd full_google;
    /**
     * Set only by benner_g, so it is null whenever the Facebook banner loaded without error.
     */
    protected AdView banner_google;
    protected com.facebook.ads.AdView adView2;
    protected com.facebook.ads.InterstitialAd facebook_f;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_momegood);
        // Uses the face_benner id and a 50 dp height; an error from this banner is what brings in
        // the Google banner.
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
        // Only created here; the four button listeners each request a load, and onAdLoaded shows
        // the ad straight away.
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
        // Each button differs only in the extra it puts on the intent for gameplay.
        Button one = (Button) findViewById(R.id.one_bb);
        Button two = (Button) findViewById(R.id.two_bb);
        Button three = (Button) findViewById(R.id.three_bb);
        Button four = (Button) findViewById(R.id.four_bb);
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(momegood.this, gameplay.class);
                // The key name is what gameplay tests with containsKey; gameplay never reads the
                // value 1.
                intent.putExtra("download_one", 1);
                startActivity(intent);
                // The load is requested after gameplay has been started, and this activity's
                // listener shows the ad when it is ready.
                facebook_f.loadAd();
            }
        });
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(momegood.this, gameplay.class);
                intent.putExtra("download_two", 2);
                startActivity(intent);
                facebook_f.loadAd();
            }
        });
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(momegood.this, gameplay.class);
                intent.putExtra("download_three", 3);
                startActivity(intent);
                facebook_f.loadAd();
            }
        });
        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(momegood.this, gameplay.class);
                intent.putExtra("download_four", 4);
                startActivity(intent);
                facebook_f.loadAd();
            }
        });


	}
    /**
     * Moves the banner slot to the Google ad: the Facebook container is set to GONE, and the
     * layout's Google AdView is made visible and loaded with a default request.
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
     * Runs on each Facebook interstitial error, creating a new Google interstitial with the
     * gg_full unit id that shows itself once loaded.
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
                // Confirms the ad is ready before show is called.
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
        // banner_google is non-null only after the fallback in benner_g has run.
        if (banner_google != null) {
            banner_google.destroy();
        }
        super.onDestroy();
    }
}
