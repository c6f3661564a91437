/*
 * Shows a set of cards, each opening a fixed store listing address through whatever app handles
 * ACTION_VIEW, and fills a container with an anchored adaptive banner ad. onCreate wires every
 * card's click listener first, then starts the mobile ads SDK, builds an AdView into the
 * R.id.reklam container and calls loadBanner, which sizes the banner through getAdSize before
 * requesting it. The adView and adContainerView fields carry the banner from onCreate into
 * loadBanner. The back key closes the screen.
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
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class digers extends Activity {
    /**
     * Assigned in onCreate before loadBanner runs; loadBanner reads it, so it must not be called
     * before onCreate has set it.
     */
    private AdView adView;
    private FrameLayout adContainerView;



    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diger);

        // Every id must exist in R.layout.diger; findViewById returns null for an id not in the
        // layout, and the matching setOnClickListener call below would then throw
        // NullPointerException.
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

        // Each listener builds an ACTION_VIEW intent for a fixed https address whose appId query
        // parameter names a different package. If no installed app can handle the intent,
        // startActivity throws ActivityNotFoundException, which nothing here catches.
        bankcard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This address carries this app's own package name, so the first card opens the
                // listing of the running app.
                Uri uri = Uri.parse("https://apps.samsung.com/appquery/appDetail.as?appId=com.selrirex.ykuran");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });

        bankcard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://apps.samsung.com/appquery/appDetail.as?appId=com.selrirex.yelifba");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });

        bankcard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://apps.samsung.com/appquery/appDetail.as?appId=com.selrirex.esma");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
        bankcard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://apps.samsung.com/appquery/appDetail.as?appId=com.selrirex.sureler");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });

        bankcard5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://apps.samsung.com/appquery/appDetail.as?appId=com.selrirex.salavatlar");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });

        bankcard6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://apps.samsung.com/appquery/appDetail.as?appId=com.selrirex.ymnfv");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });

        // Cards 7 to 15 follow the same pattern as cards 1 to 6. Only the appId in the address
        // differs.
        bankcard7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://apps.samsung.com/appquery/appDetail.as?appId=com.selrirex.buyukcevsen");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });

        bankcard8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://apps.samsung.com/appquery/appDetail.as?appId=com.selrirex.efendimizdua");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });

        bankcard9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://apps.samsung.com/appquery/appDetail.as?appId=com.selrirex.arapca");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });

        bankcard10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://apps.samsung.com/appquery/appDetail.as?appId=com.selrirex.osmanli");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });

        bankcard11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://apps.samsung.com/appquery/appDetail.as?appId=com.selrirex.dinimesajlar");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });

        bankcard12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://apps.samsung.com/appquery/appDetail.as?appId=com.selrirex.namazhoca");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });

        bankcard13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://apps.samsung.com/appquery/appDetail.as?appId=com.selrirex.kutubsit");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });

        bankcard14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://apps.samsung.com/appquery/appDetail.as?appId=com.selrirex.dinihikaye");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });

        bankcard15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://apps.samsung.com/appquery/appDetail.as?appId=com.selrirex.efendimizinciler");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });

        //Reklam
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The container is found only after setContentView has inflated the layout. The AdView is
        // created in code so that its unit id and size can be set before loadAd is called.
        adContainerView = findViewById(R.id.reklam);
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        adContainerView.addView(adView);
        // This runs right after MobileAds.initialize returns, without waiting for the completion
        // callback above, whose body is empty.
        loadBanner();



    }

    /**
     * Builds a default AdRequest, applies the width-fitted size from getAdSize and then loads. The
     * size must be set before loadAd, because the SDK does not load a banner that has no size.
     */
    private void loadBanner() {

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    /**
     * Converts the display width from pixels to density-independent units, which the adaptive
     * banner API expects. For example, 1080 px at density 2.75 gives 392.7, which the int cast
     * truncates to 392 dp. The SDK then picks the banner height for that width in the current
     * orientation.
     */
    private AdSize getAdSize() {
        // The width comes from the default display, so the banner is sized to the full screen
        // width whatever the container's own width is.
        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthpixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthpixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Back calls finish and still returns the superclass result, so the default back handling runs
     * as well. Other keys pass straight through.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
