/*
 * Implements a settings screen that loads saved preferences from the "xmlFile" store, paints the
 * layout in one of four colour themes and lets the user adjust, preview and save display options.
 * onCreate reads the theme index first and binds the views, then calls loadSettings, which
 * restores two radio groups, an Arabic and a Turkish sample text size, and six checkboxes into
 * both the widgets and the fields. The zoom buttons change the size fields in 2 sp steps and
 * preview them on the two sample texts. Pressing kaydet writes every value back to the same store.
 * An adaptive banner ad sized to the screen width is added to the reklam container.
 */
package com.selrirex.ykuran;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ayarlar extends Activity {

    /**
     * Turkish sample text size in sp, restored from "size" (default 20), changed by zoomButton3
     * and zoomButton4, and stored by kaydet.
     */
    private int size;
    /**
     * Arabic sample text size in sp. The initial 0 is replaced by loadSettings before onCreate
     * first applies it to arapca.
     */
    private int size_iki=0;

    private RadioGroup radioGroupTercih;
    private RadioGroup radioGroupTercih2;
    private TextView turkce;
    private TextView arapca;
    private CheckBox check1;
    private CheckBox check2;
    private CheckBox check3;
    private CheckBox check4;
    private CheckBox check5;
    private CheckBox check6;
    /**
     * Mirror the six checkboxes as last loaded by loadSettings or last read by kaydet.
     */
    private boolean isChecked1;
    private boolean isChecked2;
    private boolean isChecked3;
    private boolean isChecked4;
    private boolean isChecked5;
    private boolean isChecked6;
    /**
     * Built in code rather than in the layout, so its ad unit and size are set in onCreate and
     * loadBanner.
     */
    private AdView adView;
    private FrameLayout adContainerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ayarlar);

        // onCreate, kaydet and loadSettings all use "xmlFile", so each sees the same keys.
        SharedPreferences preferences = getSharedPreferences("xmlFile", Context.MODE_PRIVATE);
        // The default of 1 matches the radioIkinci default in loadSettings, which kaydet maps
        // to 1. Any value outside 0..3, such as -1 saved with no theme chosen, leaves the layout
        // colours unchanged.
        int deneme = preferences.getInt("deneme", 1);

        // Apply the saved colour theme
        if(deneme==0){
            // Each branch paints rl1 in one colour and both ll1 and ll2 in a second colour, so the
            // two inner panels always match.
            RelativeLayout rl1 = findViewById(R.id.rl1);
            rl1.setBackgroundColor(Color.parseColor("#375877"));
            LinearLayout ll1 = findViewById(R.id.ll1);
            LinearLayout ll2 = findViewById(R.id.ll2);
            ll1.setBackgroundColor(Color.parseColor("#F9F5F3"));
            ll2.setBackgroundColor(Color.parseColor("#F9F5F3"));
        }
        else if(deneme==1){
            RelativeLayout rl1 = findViewById(R.id.rl1);
            rl1.setBackgroundColor(Color.parseColor("#A86840"));
            LinearLayout ll1 = findViewById(R.id.ll1);
            LinearLayout ll2 = findViewById(R.id.ll2);
            ll1.setBackgroundColor(Color.parseColor("#FFE89E"));
            ll2.setBackgroundColor(Color.parseColor("#FFE89E"));
        }
        else if(deneme==2){
            RelativeLayout rl1 = findViewById(R.id.rl1);
            rl1.setBackgroundColor(Color.parseColor("#42210D"));
            LinearLayout ll1 = findViewById(R.id.ll1);
            LinearLayout ll2 = findViewById(R.id.ll2);
            ll1.setBackgroundColor(Color.parseColor("#E8CA90"));
            ll2.setBackgroundColor(Color.parseColor("#E8CA90"));
        }
        else if(deneme==3){
            RelativeLayout rl1 = findViewById(R.id.rl1);
            rl1.setBackgroundColor(Color.parseColor("#9F7D46"));
            LinearLayout ll1 = findViewById(R.id.ll1);
            LinearLayout ll2 = findViewById(R.id.ll2);
            ll1.setBackgroundColor(Color.parseColor("#FFD9AB"));
            ll2.setBackgroundColor(Color.parseColor("#FFD9AB"));
        }

        // These must be bound before loadSettings runs, because it calls check and setChecked on
        // these fields.
        radioGroupTercih = findViewById(R.id.radioGroupTercih);
        radioGroupTercih2 = findViewById(R.id.radioGroupTercih2);
        turkce = findViewById(R.id.textturk);
        arapca = findViewById(R.id.textarap);
        check1 = findViewById(R.id.check1);
        check2 = findViewById(R.id.check2);
        check3 = findViewById(R.id.check3);
        check4 = findViewById(R.id.check4);
        check5 = findViewById(R.id.check5);
        check6 = findViewById(R.id.check6);

        loadSettings();
        // Runs after loadSettings so the restored sizes are shown, not the initial 0.
        arapca.setTextSize(size_iki);
        turkce.setTextSize(size);

        ZoomButton zoomButtonBuyult = findViewById(R.id.zoomButton1);
        zoomButtonBuyult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press adds 2 sp with no cap; for example, the default 34 becomes 36, then
                // 38.
                size_iki = size_iki + 2;
                arapca.setTextSize(size_iki);
            }
        });

        ZoomButton zoomButtonKucult = findViewById(R.id.zoomButton2);
        zoomButtonKucult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press takes 2 sp from the Arabic text, while it stays above zero.
                if (size_iki > 2) {
                    size_iki = size_iki -2;
                }
                arapca.setTextSize(size_iki);
            }
        });

        ZoomButton zoomButtonBuyultturk = findViewById(R.id.zoomButton3);
        zoomButtonBuyultturk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                size = size + 2;
                turkce.setTextSize(size);
            }
        });

        ZoomButton zoomButtonKucultturk = findViewById(R.id.zoomButton4);
        zoomButtonKucultturk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as the Arabic text: starting at the default 20, nine presses reach 2,
                // and further presses leave it at 2.
                if (size > 2) {
                    size = size -2;
                }
                turkce.setTextSize(size);
            }
        });



        Button geri = findViewById(R.id.geri);
        geri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without writing, so zoom and checkbox changes made since the last save
                // are lost, and the next visit reloads the stored values.
                finish();
            }
        });

        Button kaydet = findViewById(R.id.kaydet);
        kaydet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharedPreferences preferences = getSharedPreferences("xmlFile", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();

                int selectedHarf;
                // getCheckedRadioButtonId returns -1 when no button is checked, which reaches the
                // default branch and stores -1 in deneme.
                int selectedTercih = radioGroupTercih.getCheckedRadioButtonId();
                switch (radioGroupTercih.getCheckedRadioButtonId()) {
                    case R.id.radioBirinci:
                        selectedHarf = 0;
                        break;
                    case R.id.radioIkinci:
                        selectedHarf = 1;
                        break;
                    case R.id.radioUcuncu:
                        selectedHarf = 2;
                        break;
                    case R.id.radioDorduncu:
                        selectedHarf = 3;
                        break;
                    default:
                        selectedHarf = -1;
                }

                // The second group has three options, mapped to 0 through 2, with -1 when none is
                // checked.
                int selectedHarf2;
                int selectedTercih2 = radioGroupTercih2.getCheckedRadioButtonId();
                switch (radioGroupTercih2.getCheckedRadioButtonId()) {
                    case R.id.radioBesinci:
                        selectedHarf2 = 0;
                        break;
                    case R.id.radioAltinci:
                        selectedHarf2 = 1;
                        break;
                    case R.id.radioYedinci:
                        selectedHarf2 = 2;
                        break;
                    default:
                        selectedHarf2 = -1;
                }

                // Both forms are stored. The raw view id lets loadSettings re-check the same
                // button, and the 0-based index in deneme/deneme2 is what onCreate and other
                // readers compare against.
                editor.putInt("checkedRadioButtonId", selectedTercih);
                editor.putInt("deneme", selectedHarf);
                editor.putInt("checkedRadioButtonId2", selectedTercih2);
                editor.putInt("deneme2", selectedHarf2);
                // Saves the working sizes, including any zoom presses made since the screen
                // opened.
                editor.putInt("size", size);
                editor.putInt("size_iki", size_iki);

                isChecked1 = check1.isChecked();
                isChecked2 = check2.isChecked();
                isChecked3 = check3.isChecked();
                isChecked4 = check4.isChecked();
                isChecked5 = check5.isChecked();
                isChecked6 = check6.isChecked();


                editor.putBoolean("isChecked1", isChecked1);
                editor.putBoolean("isChecked2", isChecked2);
                editor.putBoolean("isChecked3", isChecked3);
                editor.putBoolean("isChecked4", isChecked4);
                editor.putBoolean("isChecked5", isChecked5);
                editor.putBoolean("isChecked6", isChecked6);






                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a later read in this process sees the new values.
                editor.apply();
                Toast toast = Toast.makeText(getApplicationContext(), R.string.aciklama4, Toast.LENGTH_SHORT);
                toast.show();
            }
        });

        // The completion callback is empty, and the banner request below is issued without waiting
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainerView = findViewById(R.id.reklam);

        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The ad view must be in the container before loadBanner sizes it and requests an ad.
        adContainerView.addView(adView);
        loadBanner();

    }


    private void loadBanner() {

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent units; for example, 1080 px at density 3.0 gives
        // an ad width of 360.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }



    /**
     * Copies stored values into the widgets and fields, falling back to radioIkinci, radioBesinci,
     * sizes 20 and 34, and all checkboxes ticked. It depends on onCreate having bound the views
     * first.
     */
    private void loadSettings() {
        SharedPreferences preferences = getSharedPreferences("xmlFile", Context.MODE_PRIVATE);
        if (preferences != null) {
            // The stored value is a raw view id saved by kaydet. A stored -1 makes check clear the
            // group, leaving no button selected.
            int selectedTercih = preferences.getInt("checkedRadioButtonId", R.id.radioIkinci);
            radioGroupTercih.check(selectedTercih);

            int selectedTercih2 = preferences.getInt("checkedRadioButtonId2", R.id.radioBesinci);
            radioGroupTercih2.check(selectedTercih2);

            // Arabic defaults larger than Turkish, at 34 versus 20 sp.
            size = preferences.getInt("size", 20);
            size_iki = preferences.getInt("size_iki", 34);


           // Each checkbox defaults to ticked when its key has never been saved.
           isChecked1 = preferences.getBoolean("isChecked1", true);
           check1.setChecked(isChecked1);

            isChecked2 = preferences.getBoolean("isChecked2", true);
            check2.setChecked(isChecked2);

            isChecked3 = preferences.getBoolean("isChecked3", true);
            check3.setChecked(isChecked3);

            isChecked4 = preferences.getBoolean("isChecked4", true);
            check4.setChecked(isChecked4);

            isChecked5 = preferences.getBoolean("isChecked5", true);
            check5.setChecked(isChecked5);

            isChecked6 = preferences.getBoolean("isChecked6", true);
            check6.setChecked(isChecked6);


        } else {
            // Applies the same defaults as the getInt and getBoolean fallbacks above, then shows
            // the aciklama5 message.
            radioGroupTercih.check(R.id.radioIkinci);

            radioGroupTercih2.check(R.id.radioBesinci);

            size = 20;

            size_iki=34;

            check1.setChecked(true);

            check2.setChecked(true);

            check3.setChecked(true);

            check4.setChecked(true);

            check5.setChecked(true);

            check6.setChecked(true);

            Toast.makeText(this, R.string.aciklama5,
                    Toast.LENGTH_LONG).show();
        }
    }

}
