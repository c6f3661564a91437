/*
 * Shows a screen of cards, of which fifteen get a click handler that passes a fixed web address to
 * whichever app can view it, then loads an adaptive banner ad. The card handlers are all attached
 * in onCreate. None of them finishes this screen, so going back from the opened app returns here.
 * The banner code works the same way as on the section list screen: the view is built in code,
 * added to the reklam container, then sized from the screen width and loaded.
 */
package com.selrirex.ykuran;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Keeps no state apart from the banner views; everything is set up once in onCreate.
 */
public class digerh extends Activity{
    //reklamlar
    private FrameLayout adContainerView;
    /**
     * Created in onCreate and used by loadBanner, so loadBanner must run after it exists.
     */
    private AdView adView;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The diger layout must contain the card ids and the reklam container looked up below; a
        // missing id gives null and the setOnClickListener call on it fails.
        setContentView(R.layout.diger);
        CardView bankcard1 = findViewById(R.id.bankcardId1);
        CardView bankcard2 = findViewById(R.id.bankcardId2);
        CardView bankcard3 = findViewById(R.id.bankcardId3);
        CardView bankcard4 = findViewById(R.id.bankcardId4);
        CardView bankcard5 = findViewById(R.id.bankcardId5);
        CardView bankcard6 = findViewById(R.id.bankcardId6);
        CardView bankcard7 = findViewById(R.id.bankcardId7);
        CardView bankcard8 = findViewById(R.id.bankcardId8);
        CardView bankcard9 = findViewById(R.id.bankcardId9);
        CardView bankcard10 = findViewById(R.id.bankcardId10);
        CardView bankcard11 = findViewById(R.id.bankcardId11);
        CardView bankcard12 = findViewById(R.id.bankcardId12);
        CardView bankcard13 = findViewById(R.id.bankcardId13);
        CardView bankcard14 = findViewById(R.id.bankcardId14);
        CardView bankcard15 = findViewById(R.id.bankcardId15);
        CardView bankcard16 = findViewById(R.id.bankcardId16);
        // Each handler builds an ACTION_VIEW intent for its own address and starts it while this
        // screen stays open.
        bankcard1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri uri = Uri.parse("https://appgallery.cloud.huawei.com/ag/n/app/C103460345?locale=tr_TR&source=appshare&subsource=C103460345");
                Intent uygulama = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(uygulama);
            }
        });
        // Same pattern as the first card, using this card's own address.
        bankcard2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri uri = Uri.parse("https://appgallery.cloud.huawei.com/ag/n/app/C103461025?locale=tr_TR&source=appshare&subsource=C103461025");
                Intent uygulama = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(uygulama);
            }
        });
        bankcard3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri uri = Uri.parse("https://appgallery.cloud.huawei.com/ag/n/app/C103460245?locale=tr_TR&source=appshare&subsource=C103460245");
                Intent uygulama = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(uygulama);
            }
        });
        bankcard4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri uri = Uri.parse("https://appgallery.cloud.huawei.com/ag/n/app/C103463009?locale=tr_TR&source=appshare&subsource=C103463009");
                Intent uygulama = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(uygulama);
            }
        });
        bankcard5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri uri = Uri.parse("https://appgallery.cloud.huawei.com/ag/n/app/C103704749?locale=tr_TR&source=appshare&subsource=C103704749");
                Intent uygulama = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(uygulama);
            }
        });
        bankcard6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri uri = Uri.parse("https://appgallery.cloud.huawei.com/ag/n/app/C103461441?locale=tr_TR&source=appshare&subsource=C103461441");
                Intent uygulama = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(uygulama);
            }
        });
        bankcard7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri uri = Uri.parse("https://appgallery.cloud.huawei.com/ag/n/app/C103451509?locale=tr_TR&source=appshare&subsource=C103451509");
                Intent uygulama = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(uygulama);
            }
        });
        bankcard8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri uri = Uri.parse("https://appgallery.cloud.huawei.com/ag/n/app/C103482927?locale=tr_TR&source=appshare&subsource=C103482927");
                Intent uygulama = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(uygulama);
            }
        });
        bankcard9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri uri = Uri.parse("https://appgallery.cloud.huawei.com/ag/n/app/C103435695?locale=tr_TR&source=appshare&subsource=C103435695");
                Intent uygulama = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(uygulama);
            }
        });
        bankcard10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri uri = Uri.parse("https://appgallery.cloud.huawei.com/ag/n/app/C103470579?locale=tr_TR&source=appshare&subsource=C103470579");
                Intent uygulama = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(uygulama);
            }
        });
        bankcard11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri uri = Uri.parse("https://appgallery.cloud.huawei.com/ag/n/app/C103482971?locale=tr_TR&source=appshare&subsource=C103482971");
                Intent uygulama = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(uygulama);
            }
        });
        bankcard12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri uri = Uri.parse("https://appgallery.cloud.huawei.com/ag/n/app/C103447567?locale=tr_TR&source=appshare&subsource=C103447567");
                Intent uygulama = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(uygulama);
            }
        });
        bankcard13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri uri = Uri.parse("https://appgallery.cloud.huawei.com/ag/n/app/C103472785?locale=tr_TR&source=appshare&subsource=C103472785");
                Intent uygulama = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(uygulama);
            }
        });
        bankcard14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri uri = Uri.parse("https://appgallery.cloud.huawei.com/ag/n/app/C103453355?locale=tr_TR&source=appshare&subsource=C103453355");
                Intent uygulama = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(uygulama);
            }
        });
        // Last card handler; it follows the same pattern with its own address.
        bankcard15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri uri = Uri.parse("https://appgallery.cloud.huawei.com/ag/n/app/103513783?locale=tr_TR&source=appshare&subsource=103513783");
                Intent uygulama = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(uygulama);
            }
        });
        //reklam
        MobileAds.initialize(this, initializationStatus -> {
        });
        // Banner setup runs after the card handlers, so the cards respond whether or not the ad
        // loads.
        adContainerView = findViewById(R.id.reklam);
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainerView.addView(adView);
        loadBanner();
    }
    /**
     * The size has to be set before loadAd is called; relies on adView created in onCreate.
     */
    private void loadBanner() {
    AdRequest adRequest = new AdRequest.Builder().build();
    AdSize adSize = getAdSize();
    adView.setAdSize(adSize);
    adView.loadAd(adRequest);
    }
    /**
     * Converts the width to density-independent pixels by dividing pixels by density and
     * truncating; for example 720 px at density 2.0 gives 360. The banner height is then chosen
     * for that width in the current orientation.
     */
    private AdSize getAdSize() {
    Display display = getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    float widthPixels = outMetrics.widthPixels;
    float density = outMetrics.density;

    int adWidth = (int) (widthPixels / density);

    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Back finishes this screen, and the key event still goes on to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
