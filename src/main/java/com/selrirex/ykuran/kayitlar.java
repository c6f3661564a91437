/*
 * Lists saved records from Database and offers, through a dialog, to open one in either of two
 * screens or to delete it, with a banner ad on the screen and in each dialog. onCreate reads the
 * stored "deneme" value to color the layout and sets up the titles and back button. onResume runs
 * after onCreate and again on every return to the screen; it reloads the records, fills parallel
 * arrays indexed by list position, and attaches the adapter and click handler. The dialog buttons
 * read those arrays by the tapped position and either start oku or ayetayet with the page, record
 * and id, or delete the row and restart this screen.
 */
package com.selrirex.ykuran;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class kayitlar extends Activity
{

    private ListView lv;
    /**
     * Rebuilt on every onResume from database.ilkler(). Each map is one record whose keys "id",
     * "ilkler_adi", "yil", "aciklama", "saat" and "kayit" are read below.
     */
    private ArrayList<HashMap<String, String>> ilkler_liste;
    private ArrayAdapter<String> adapter;

    private TextView title, textView5;
    private AdView adView;
    private FrameLayout adContainerView;
    private AdView cikis_adView;
    private FrameLayout cikis_adContainerView;
    /**
     * Holds the activity itself so that anonymous listeners can build the Dialog with an activity
     * context. A dialog window needs an activity context; the application context is not enough.
     */
    private final Context context = this;

    /**
     * Parallel arrays: entry i of each comes from record i, and i equals the ListView position
     * because the adapter is built from hepsi in the same order. All of them are replaced together
     * in onResume.
     */
    private String[] ilkler_adlari;
    private int[] ilkler_idler;
    private String[] tarih;
    private String[] sure;
    private String[] sayfa;
    private String[] kayit;
    private String[] hepsi;



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kayitlar);

        // "deneme" defaults to 1 when it was never written, so a fresh install gets the second
        // color set. A value outside 0 to 3 matches no branch and leaves the colors set by the
        // layout.
        SharedPreferences settings = getSharedPreferences("xmlFile", Context.MODE_PRIVATE);
        int deneme = settings.getInt("deneme", 1);
        if(deneme==0)
        {
            // Every branch looks up the same four views and only the colors differ: rl1 gets one
            // color, and ll1, ll2 and alt share a second.
            RelativeLayout rl1 = findViewById(R.id.rl1);
            rl1.setBackgroundColor(Color.parseColor("#375877"));
            LinearLayout ll1 = findViewById(R.id.ll1);
            LinearLayout ll2 = findViewById(R.id.ll2);
            LinearLayout alt = findViewById(R.id.alt);
            ll1.setBackgroundColor(Color.parseColor("#F9F5F3"));
            ll2.setBackgroundColor(Color.parseColor("#F9F5F3"));
            alt.setBackgroundColor(Color.parseColor("#F9F5F3"));

        }
        else if(deneme==1)
        {
            RelativeLayout rl1 = findViewById(R.id.rl1);
            rl1.setBackgroundColor(Color.parseColor("#A86840"));
            LinearLayout ll1 = findViewById(R.id.ll1);
            LinearLayout ll2 = findViewById(R.id.ll2);
            LinearLayout alt = findViewById(R.id.alt);
            ll1.setBackgroundColor(Color.parseColor("#FFE89E"));
            ll2.setBackgroundColor(Color.parseColor("#FFE89E"));
            alt.setBackgroundColor(Color.parseColor("#FFE89E"));

        }

        else if(deneme==2)
        {
            RelativeLayout rl1 = findViewById(R.id.rl1);
            rl1.setBackgroundColor(Color.parseColor("#42210D"));
            LinearLayout ll1 = findViewById(R.id.ll1);
            LinearLayout ll2 = findViewById(R.id.ll2);
            LinearLayout alt = findViewById(R.id.alt);
            ll1.setBackgroundColor(Color.parseColor("#E8CA90"));
            ll2.setBackgroundColor(Color.parseColor("#E8CA90"));
            alt.setBackgroundColor(Color.parseColor("#E8CA90"));

        }

        else if(deneme==3)
        {
            RelativeLayout rl1 = findViewById(R.id.rl1);
            rl1.setBackgroundColor(Color.parseColor("#9F7D46"));
            LinearLayout ll1 = findViewById(R.id.ll1);
            LinearLayout ll2 = findViewById(R.id.ll2);
            LinearLayout alt = findViewById(R.id.alt);
            ll1.setBackgroundColor(Color.parseColor("#FFD9AB"));
            ll2.setBackgroundColor(Color.parseColor("#FFD9AB"));
            alt.setBackgroundColor(Color.parseColor("#FFD9AB"));

        }
        textView5 = findViewById(R.id.textView5);
        textView5.setText(R.string.lliste);

        title = findViewById(R.id.title);
        title.setText(R.string.lbuton);

        Button geri = findViewById(R.id.geri);
        geri.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

    }


    @Override
    public void onResume()
    {
        super.onResume();




        // A new Database is opened on each resume and the records are fetched again, so changes
        // made on other screens appear when the user returns.
        Database database = new Database(getApplicationContext());

        //Database sınıfından kayıt listesini alıyoruz
        ilkler_liste = database.ilkler();

        // With no records only a toast is shown. The list view gets no adapter, so on a fresh
        // screen it stays empty.
        if(ilkler_liste.size()==0)
        {
            Toast.makeText(getApplicationContext(), R.string.mesaj3, Toast.LENGTH_LONG).show();
        }
        else
        {

            ilkler_adlari = new String[ilkler_liste.size()];
            ilkler_idler = new int[ilkler_liste.size()];
            tarih = new String[ilkler_liste.size()];
            sure  = new String[ilkler_liste.size()];
            sayfa  = new String[ilkler_liste.size()];
            kayit = new String[ilkler_liste.size()];
            hepsi  = new String[ilkler_liste.size()];

            for(int i=0;i<ilkler_liste.size();i++)
            {
                ilkler_adlari[i] = ilkler_liste.get(i).get("ilkler_adi");
                tarih[i] = ilkler_liste.get(i).get("yil");
                sure[i] = ilkler_liste.get(i).get("aciklama");
                sayfa[i] = ilkler_liste.get(i).get("saat");
                kayit[i] = ilkler_liste.get(i).get("kayit");
                // Builds the row text. For example, name "A", yil "B", aciklama "C" and saat "12"
                // give "A   B  C sayfa: 12", with three spaces and then two. A key absent from the
                // map appears as the text "null".
                hepsi[i] = ilkler_adlari[i]+"   "+tarih[i]+"  "+sure[i]+" sayfa: "+sayfa[i];

                // The id must be present and numeric. A missing key makes requireNonNull throw
                // NullPointerException, and non-numeric text makes parseInt throw
                // NumberFormatException; either one ends onResume.
                ilkler_idler[i] =  Integer.parseInt(Objects.requireNonNull(ilkler_liste.get(i).get("id")));

            }

            lv = findViewById(R.id.list_view);
            // R.layout.list_item must contain a TextView with id kitap_adi, because the adapter
            // writes each hepsi string into it.
            adapter = new ArrayAdapter<String>(this, R.layout.list_item, R.id.kitap_adi, hepsi);
            lv.setAdapter(adapter);


            // position is final and captured by the button listeners below, so each dialog acts on
            // the row that was tapped.
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent,
                                        final View view, final int position, long id)
                {

                    // Each tap builds a new dialog and a new dialog banner; nothing is reused from
                    // an earlier tap.
                    final Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.customdialogkayit);

                    TextView text = dialog.findViewById(R.id.textView1);
                    text.setText(R.string.aciklama3);

                    ImageView image = dialog.findViewById(R.id.imageView1);
                    image.setImageResource(R.drawable.ic_launcher);

                    Button dialogButton = dialog.findViewById(R.id.buttonYeni);
                    dialogButton.setOnClickListener(new OnClickListener() {

                        public void onClick(View v) {

                            // "esmaid" receives the record's "saat" value and "kayit" its "kayit"
                            // value, both parsed to int at the moment of the press, so stored text
                            // that is not numeric throws here. "siralama" carries the row id.
                            Intent i = new Intent(kayitlar.this, oku.class);
                            i.putExtra("esmaid",Integer.parseInt(sayfa[position]));
                            i.putExtra("kayit",Integer.parseInt(kayit[position]));
                            i.putExtra("siralama", ilkler_idler[position]);
                            startActivity(i);
                            // Because this screen finishes after startActivity, pressing back on
                            // the started screen does not return to this list.
                            kayitlar.this.finish();
                            dialog.dismiss();
                        }
                    });

                    Button dialogButton1 = dialog.findViewById(R.id.buttonDuzenle);
                    dialogButton1.setOnClickListener(new OnClickListener() {

                        public void onClick(View v) {

                            // Sends the same three extras as the button above, but the target is
                            // ayetayet.
                            Intent i = new Intent(kayitlar.this, ayetayet.class);
                            i.putExtra("esmaid",Integer.parseInt(sayfa[position]));
                            i.putExtra("kayit",Integer.parseInt(kayit[position]));
                            i.putExtra("siralama",ilkler_idler[position]);
                            startActivity(i);
                            kayitlar.this.finish();
                            dialog.dismiss();
                        }
                    });

                    Button dialogButton2 = dialog.findViewById(R.id.buttonSil);
                    dialogButton2.setOnClickListener(new OnClickListener() {

                        public void onClick(View v) {
                            // Passes the row id to ilklerSil. The code then restarts this activity
                            // and finishes the current one, so onResume rebuilds every array from
                            // the database instead of changing the adapter in place.
                            Database database = new Database(getApplicationContext());
                            database.ilklerSil(ilkler_idler[position]);
                            Toast toast = Toast.makeText(getApplicationContext(), R.string.dikkat5, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();

                            Intent i = new Intent(kayitlar.this, kayitlar.class);
                            startActivity(i);
                            kayitlar.this.finish();
                            dialog.dismiss();
                        }
                    });

                    // The dialog is shown before its banner is added. The R.id.reklam looked up
                    // next is the container inside customdialogkayit, because it is found through
                    // dialog.findViewById and not on the activity.
                    dialog.show();

                    //Reklam
                    cikis_adContainerView = dialog.findViewById(R.id.reklam);
                    cikis_adView = new AdView(kayitlar.this);
                    cikis_adView.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
                    cikis_adContainerView.addView(cikis_adView);
                    // loadBannerCikis reads cikis_adView, so that field must be assigned first. A
                    // later tap overwrites it with the next dialog's banner.
                    loadBannerCikis();
                }
            });

        }
        //Reklam
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // This R.id.reklam is the activity's container. The AdView is added to it on the first
        // resume only.
        if (adView == null) {
            adContainerView = findViewById(R.id.reklam);
            adView = new AdView(kayitlar.this);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
            adContainerView.addView(adView);
            loadBanner();
        }
    }

    /**
     * Follows the same steps as loadBanner, but for the dialog banner. That banner is also sized
     * to the full display width through getAdSize, even though it sits inside the dialog.
     */
    private void loadBannerCikis() {

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        cikis_adView.setAdSize(adSize);
        cikis_adView.loadAd(adRequest);
    }

    private void loadBanner() {

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    /**
     * Width in dp is widthPixels divided by density, truncated: 720 px at density 2.0 gives
     * exactly 360. The result is the anchored adaptive size for that width in the current
     * orientation, and both banners use it.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthpixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthpixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Back finishes the screen. The event is still passed on to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


}
