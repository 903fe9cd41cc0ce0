/*
 * Shows one of four download labels, chosen by which key the launching intent's extras hold, and
 * passes that same key on to loaddingpe when the button is pressed. A Facebook banner is loaded
 * when the screen is created. If it reports an error, benner_g hides its container and loads the
 * Google banner from the layout instead. The Facebook interstitial is requested only on a button
 * press and is shown as soon as it loads; on error, full_g loads and shows a Google interstitial
 * in its place. The ad objects are kept in fields so that onDestroy can release them.
 */
package com.tallanex.formap.createpe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class gameplay extends Activity {
    /**
     * Built only by full_g, after the Facebook interstitial fails, so it is null until then.
     */
    protected InterstitialAd full_google;
    /**
     * Assigned only by benner_g, so it stays null unless the Facebook banner reported an error;
     * onDestroy checks for that.
     */
    protected AdView banner_google;
    protected com.facebook.ads.AdView adView2;
    protected com.facebook.ads.InterstitialAd facebook_f;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gameplay);
        // The ad unit id comes from the face_benner string resource and the height is fixed at 50
        // dp; the banner is put into the banner_fb container and loaded at once.
        adView2 = new com.facebook.ads.AdView(this, getString(R.string.face_benner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer2 = (LinearLayout) findViewById(R.id.banner_fb);
        adView2.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Any error from the Facebook banner switches the slot over to the Google banner.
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
        // Created here but not loaded; every button listener below calls loadAd, so no
        // interstitial is requested until the user presses the button.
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
                // On the error path a Google interstitial takes over, and full_g both loads and
                // shows it.
                full_g();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shown as soon as the load completes; nothing keeps the ad for later use.
                facebook_f.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        Button download = (Button) findViewById(R.id.dow_load);
        final TextView text_dw = (TextView) findViewById(R.id.text_dow);
        // The keys are tested in a fixed order, and the first one present wins. If the extras hold
        // none of the four keys, the label keeps its layout text and the button gets no listener.
        // For example, extras holding download_three set the label to Download13 and make the
        // button send download_three=3.
        if(getIntent().getExtras().containsKey("download_one")){
            text_dw.setText(getResources().getString(R.string.Download11));
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(gameplay.this,loaddingpe.class);
                    // Passes on the same key; loaddingpe only checks whether a key is present,
                    // never its number.
                    intent.putExtra("download_one", 1);
                    startActivity(intent);
                    // The ad is requested after the next activity has been started, and this
                    // activity's listener shows it once the load finishes.
                    facebook_f.loadAd();
                }
            });
        }else if(getIntent().getExtras().containsKey("download_two")){
            // Same pattern as the first branch, with the label Download12 and the extra
            // download_two=2.
            text_dw.setText(getResources().getString(R.string.Download12));
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(gameplay.this,loaddingpe.class);
                    intent.putExtra("download_two", 2);
                    startActivity(intent);
                    facebook_f.loadAd();
                }
            });
        }else if(getIntent().getExtras().containsKey("download_three")){
            text_dw.setText(getResources().getString(R.string.Download13));
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(gameplay.this,loaddingpe.class);
                    intent.putExtra("download_three", 3);
                    startActivity(intent);
                    facebook_f.loadAd();
                }
            });
        }else if(getIntent().getExtras().containsKey("download_four")){
            text_dw.setText(getResources().getString(R.string.Download14));
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(gameplay.this,loaddingpe.class);
                    intent.putExtra("download_four", 4);
                    startActivity(intent);
                    facebook_f.loadAd();
                }
            });
        }
	}
    /**
     * Swaps the banner slot. GONE removes the Facebook container from the layout so it takes no
     * space, and the Google AdView already in the layout is made visible and loaded with a default
     * request.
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
     * Each call builds a new Google interstitial and replaces any earlier one in full_google. It
     * loads the ad with a default request and shows it from onAdLoaded.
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
                // Checks that the ad is ready before show is called.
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
        if (banner_google != null) {
            banner_google.destroy();
        }
        super.onDestroy();
    }
}
