/*
 * Lists named sections read from the cuzler table, with a search box, and opens the oku screen at
 * a number worked out from the chosen section. onCreate first colours the layout from a saved
 * theme choice. It then fills one adapter from the database in the device's language and gives
 * that same adapter to both the list and the search box. Tapping a row or picking a search
 * suggestion computes the esmaid extra, starts oku and finishes this screen. A banner ad sized to
 * the screen width is loaded at the end of onCreate.
 */
package com.selrirex.ykuran;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Locale;

public class cuzler extends Activity{
    /**
     * Created in onCreate and used again by the search listener, which asks it for a fresh
     * readable database because onCreate closes the one it used.
     */
    private DatabaseHelper dbHelper;
    private AutoCompleteTextView auto;
    /**
     * Holds the id text of the most recently read row; the search listener parses it into sayi.
     */
    private String numara;
    /**
     * Id of the last row matched by the latest search; it is 0 until a search returns a row, and
     * keeps its earlier value when a search returns none.
     */
    private int sayi;
    //reklamlar
    private FrameLayout adContainerView;
    /**
     * Created and added to its container in onCreate, then sized and loaded by loadBanner, so it
     * must exist before loadBanner runs.
     */
    private AdView adView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cuzler);
        // deneme is 1 when nothing was saved; values 0 to 3 each set a darker colour on rl1 and a
        // lighter one on both panels, and any other value leaves the layout's own colours.
        SharedPreferences yukle = getSharedPreferences("xmlFile", MODE_PRIVATE);
        int deneme = yukle.getInt("deneme", 1);
        if(deneme == 0){
            RelativeLayout rl1 = findViewById(R.id.rl1);
            rl1.setBackgroundColor(Color.parseColor("#375877"));
            LinearLayout isim = findViewById(R.id.isimler);
            LinearLayout liste = findViewById(R.id.liste);
            isim.setBackgroundColor(Color.parseColor("#F9F5F3"));
            liste.setBackgroundColor(Color.parseColor("#F9F5F3"));
        }else if(deneme == 1){
            RelativeLayout rl1 = findViewById(R.id.rl1);
            rl1.setBackgroundColor(Color.parseColor("#A86840"));
            LinearLayout isim = findViewById(R.id.isimler);
            LinearLayout liste = findViewById(R.id.liste);
            isim.setBackgroundColor(Color.parseColor("#FFE89E"));
            liste.setBackgroundColor(Color.parseColor("#FFE89E"));
        }else if(deneme == 2){
            RelativeLayout rl1 = findViewById(R.id.rl1);
            rl1.setBackgroundColor(Color.parseColor("#42210D"));
            LinearLayout isim = findViewById(R.id.isimler);
            LinearLayout liste = findViewById(R.id.liste);
            isim.setBackgroundColor(Color.parseColor("#E8CA90"));
            liste.setBackgroundColor(Color.parseColor("#E8CA90"));
        }else if(deneme == 3){
            RelativeLayout rl1 = findViewById(R.id.rl1);
            rl1.setBackgroundColor(Color.parseColor("#9F7D46"));
            LinearLayout isim = findViewById(R.id.isimler);
            LinearLayout liste = findViewById(R.id.liste);
            isim.setBackgroundColor(Color.parseColor("#FFD9AB"));
            liste.setBackgroundColor(Color.parseColor("#FFD9AB"));
        }
        // The helper's setup calls run before any query is made through it.
        dbHelper = new DatabaseHelper(this);
        dbHelper.createDataBase();
        dbHelper.openDataBase();
        auto = findViewById(R.id.arama);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The single projection string is placed into the SELECT as written, so the cursor still
        // has the three columns id, cuz and ingcuz; list positions follow the order rows come back
        // in.
        Cursor cursor = db.query("cuzler", new String[]{"id,cuz,ingcuz"}, null, null, null, null, null);
        ListView listView = findViewById(R.id.list);
        // Final so the list click handler can look names up in it after the search box has changed
        // which rows are shown.
        final ArrayList<String> list = new ArrayList<String>();
        // The adapter keeps a reference to list, so rows added below show once it is attached.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.list, list);
        while(cursor.moveToNext()){
            String cuz = cursor.getString(cursor.getColumnIndex("cuz"));
            String ingcuz = cursor.getString(cursor.getColumnIndex("ingcuz"));
            numara = cursor.getString(cursor.getColumnIndex("id"));
            // Only the language code counts: "tr" shows the cuz column and any other language
            // shows ingcuz, so both cases give the same row order.
            String loc = Locale.getDefault().getLanguage();
            if(loc.equals("tr")){
                list.add(cuz);
            }else{
                list.add(ingcuz);
            }
        }
        listView.setAdapter(adapter);
        // The search box shares the list's adapter, so its suggestions are exactly these names.
        auto.setAdapter(adapter);
        // Cursor and database are closed once the list is filled; the search listener opens its
        // own.
        cursor.close();
        db.close();
        // The row's place in the full list becomes the esmaid extra: place 0 sends 0, and place p
        // sends 20p + 1, so place 1 gives 21 and place 2 gives 41. The search box filters the
        // shown rows, so the tapped name is looked up in the full list.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                position = list.indexOf(parent.getItemAtPosition(position));
                if(position==0){
                    Intent intent = new Intent(cuzler.this, oku.class);
                    intent.putExtra("esmaid", position);
                    startActivity(intent);
                    // finish removes this screen, so going back from oku does not come back here.
                    finish();
                }else{
                    Intent intent = new Intent(cuzler.this, oku.class);
                    intent.putExtra("esmaid", (20 * position) + 1);
                    startActivity(intent);
                    finish();
                }
            }
        });
        auto.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                // Opens a readable database again through the helper, since the one from onCreate
                // is already closed.
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                // The text is bound as the LIKE pattern with no wildcards added, so it matches
                // names equal to the picked suggestion, with SQLite ignoring case for ASCII
                // letters.
                String aranan = auto.getText().toString();
                String loc = Locale.getDefault().getLanguage();
                if(loc.equals("tr")){
                    // The Turkish case searches cuz; the other branch does the same on ingcuz.
                    Cursor cursor = db.rawQuery("SELECT id, cuz,ingcuz FROM cuzler WHERE cuz like ?", new String[]{aranan});
                    ListView listView = findViewById(R.id.list);
                    String nesne;
                    final ArrayList<String> list = new ArrayList<String>();
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(cuzler.this, R.layout.list, list);
                    while(cursor.moveToNext()){
                        String cuz = cursor.getString(cursor.getColumnIndex("cuz"));
                        numara = cursor.getString(cursor.getColumnIndex("id"));
                        // Each match is shown as "id - name" in a new adapter on the list, though
                        // the screen is left right after.
                        nesne = (numara + " - " + cuz);
                        list.add(nesne);
                        // When several rows match, the id of the last one wins.
                        sayi = Integer.parseInt(numara);
                    }
                    listView.setAdapter(adapter);
                    cursor.close();
                    db.close();
                }else{
                    Cursor cursor = db.rawQuery("SELECT id, cuz,ingcuz FROM cuzler WHERE ingcuz like ?", new String[]{aranan});
                    ListView listView = findViewById(R.id.list);
                    String nesne;
                    final ArrayList<String> list = new ArrayList<String>();
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(cuzler.this, R.layout.list, list);
                    while(cursor.moveToNext()){
                        String ingcuz = cursor.getString(cursor.getColumnIndex("ingcuz"));
                        numara = cursor.getString(cursor.getColumnIndex("id"));
                        nesne = (numara + " - " + ingcuz);
                        list.add(nesne);
                        sayi = Integer.parseInt(numara);
                    }
                    listView.setAdapter(adapter);
                    cursor.close();
                    db.close();
                }
                // Id 1 sends 0 and any other id n sends 20(n-1)+1; for example id 3 gives 41, the
                // same value a tap on list place 2 sends when ids count up from 1 in list order.
                if(sayi==1){
                    Intent intent = new Intent(getApplicationContext(), oku.class);
                    intent.putExtra("esmaid", 0);
                    startActivity(intent);
                    finish();
                }else{
                    Intent intent = new Intent(getApplicationContext(), oku.class);
                    intent.putExtra("esmaid", (20 * (sayi-1) + 1));
                    startActivity(intent);
                    finish();
                }
            }
        });
        //reklam
        MobileAds.initialize(this, initializationStatus -> {
        });
        // The banner view is built in code, put into the reklam container and then sized and
        // loaded by loadBanner.
        adContainerView = findViewById(R.id.reklam);
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainerView.addView(adView);
        loadBanner();
    }
    /**
     * Sets the size before loadAd, because the ad view needs a size before it can load; relies on
     * adView having been created in onCreate.
     */
    private void loadBanner() {
    AdRequest adRequest = new AdRequest.Builder().build();
    AdSize adSize = getAdSize();
    adView.setAdSize(adSize);
    adView.loadAd(adRequest);
    }
    /**
     * Turns the screen width into density-independent pixels by dividing by density and
     * truncating; for example 1080 px at density 2.75 gives 392.7, so 392. That width asks for an
     * anchored adaptive banner for the current orientation.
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
     * Back finishes this screen, and the key event is still passed on to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
