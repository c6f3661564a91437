/*
 * Shows a screen with one button that opens a fixed URI through an ACTION_VIEW intent, plus a
 * banner ad sized to the screen width. onCreate sets the layout and button, starts Mobile Ads
 * initialization without waiting for it, places a new AdView in the "reklam" container and loads
 * it; back finishes the activity.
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
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class pro extends Activity {

	private AdView adView;

	private FrameLayout adContainerView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pro);

		Button butonpro = findViewById(R.id.pro);
		butonpro.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.selrirex.ykuranpro&hl=tr");
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
			}
		});

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});


		adContainerView = findViewById(R.id.reklam);
		// The banner view is created in code and added to the container before loadBanner sizes
		// and requests it.
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000002");

		adContainerView.addView(adView);
		loadBanner();

	}

	private void loadBanner() {

		AdRequest adRequest = new AdRequest.Builder().build();


		// The adaptive size must be set before loadAd.
		AdSize adSize = getAdSize();
		adView.setAdSize(adSize);


		adView.loadAd(adRequest);
	}

	private AdSize getAdSize() {
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Pixels divided by density gives the width in dp, e.g. 720 px at density 2.0 gives 360
		// dp.
		int adWidth = (int) (widthPixels / density);

		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back finishes this screen directly; the key is still passed on to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}
