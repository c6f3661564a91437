/*
 * Lists suras from the "sureler" table of the bundled database, each with its start page, and
 * opens the reader activity oku at that page when a list row is tapped or a search text is picked
 * in the autocomplete box. onCreate first colors the layout from the theme number stored under
 * "deneme" in the "xmlFile" preferences. It then fills two adapters in one cursor pass: the list
 * gets name plus page, and the search box gets each row's search text. Columns are taken in
 * Turkish or the other language depending on the device locale. Both click paths send the page as
 * the int extra "esmaid" and finish this activity, and a banner ad sized to the screen width is
 * added last.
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
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Locale;

public class sureler extends Activity {
	/**
	 * Page number handed to oku; each click handler sets it just before building its Intent.
	 */
	private int sayi;
	private DatabaseHelper dbHelper;
	private AutoCompleteTextView auto;
	private AdView adView;
	/**
	 * Ends up holding the basla of the last row read in onCreate.
	 */
	private String basla;
	private FrameLayout adContainerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cuzler);
		
		// The theme defaults to 1 when the key is absent; any value outside 0 to 3 leaves the
		// colors from the layout XML.
		SharedPreferences customSharedPreference = getSharedPreferences("xmlFile", Activity.MODE_PRIVATE);
        // retrieves the stored value from "xmlFile"
        int value = customSharedPreference.getInt("deneme", 1);
        if(value == 0){
			RelativeLayout rl = findViewById(R.id.rl1);
			rl.setBackgroundColor(Color.parseColor("#375877"));
			LinearLayout ll = findViewById(R.id.isimler);
			LinearLayout ll2 = findViewById(R.id.liste);
			ll.setBackgroundColor(Color.parseColor("#F9F5F3"));
			ll2.setBackgroundColor(Color.parseColor("#F9F5F3"));
			
		}else if(value == 1){
			 
			RelativeLayout rl = findViewById(R.id.rl1);
			rl.setBackgroundColor(Color.parseColor("#A86840"));
			LinearLayout ll = findViewById(R.id.isimler);
			LinearLayout ll2 = findViewById(R.id.liste);
			ll.setBackgroundColor(Color.parseColor("#FFE89E"));
			ll2.setBackgroundColor(Color.parseColor("#FFE89E"));
		
		} else if(value == 2){
		RelativeLayout rl = findViewById(R.id.rl1);
		rl.setBackgroundColor(Color.parseColor("#42210D"));
		LinearLayout ll = findViewById(R.id.isimler);
		LinearLayout ll2 = findViewById(R.id.liste);
		ll.setBackgroundColor(Color.parseColor("#E8CA90"));
		ll2.setBackgroundColor(Color.parseColor("#E8CA90"));
	
		}else if(value == 3){
		RelativeLayout rl = findViewById(R.id.rl1);
		rl.setBackgroundColor(Color.parseColor("#9F7D46"));
		LinearLayout ll = findViewById(R.id.isimler);
		LinearLayout ll2 = findViewById(R.id.liste);
		ll.setBackgroundColor(Color.parseColor("#FFD9AB"));
		ll2.setBackgroundColor(Color.parseColor("#FFD9AB"));
		
	}
	

		 // createDataBase and openDataBase run before getReadableDatabase below, which reads from
		 // this helper.
		 dbHelper=new DatabaseHelper(this);
		 dbHelper.createDataBase();
		 dbHelper.openDataBase();
		
		 auto = findViewById(R.id.arama);
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// No selection or order is given, so every row is read and the list keeps the table's row
		// order.
		final Cursor cursor = db.query("sureler", new String[] {"id,t_ad,i_ad,t_ara,i_ara,basla"}, null, null, null, null, null);
		final ListView list = findViewById(R.id.list);
		ArrayList<String> values = new ArrayList<String>();
		ArrayList<String> values1 = new ArrayList<String>();
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.list, values);
		final ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,
				R.layout.list, values1);

		while (cursor.moveToNext()) {
			String t_ad = cursor.getString(cursor.getColumnIndex("t_ad"));
			String i_ad = cursor.getString(cursor.getColumnIndex("i_ad"));
			String t_ara = cursor.getString(cursor.getColumnIndex("t_ara"));
			String i_ara = cursor.getString(cursor.getColumnIndex("i_ara"));
			basla = cursor.getString(cursor.getColumnIndex("basla"));
			// The locale is checked per row: "tr" takes the t_ columns, anything else the i_
			// columns, and values and values1 grow in step, one entry per row.
			if(Locale.getDefault().getLanguage().equals("tr")){
				
				// A name of "Fatiha" with basla "1" gives the entry "Fatiha 1 .sayfa".
				values.add(t_ad + " " + basla + " .sayfa");
				values1.add(t_ara);
			}
			else{
				values.add(i_ad + " " + basla + " .sayfa");
				values1.add(i_ara);
				
			}
			
		}
		list.setAdapter(adapter);
		auto.setAdapter(adapter2);

		// The adapters already hold the built strings, so the cursor and database can be closed
		// here.
		cursor.close();
		db.close();
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				String selected = list.getItemAtPosition(position)
						.toString();
				// entries look like "<name> <page> .sayfa"
				String[] values = selected.split(" ");
				// Index 2 is the third space-separated token, so the page is found only when the
				// name holds exactly one space, as "Bakara Suresi 2 .sayfa" giving 2.
				sayi = Integer.parseInt(values[2]);
				Intent koran = new Intent(sureler.this, oku.class);
				koran.putExtra("esmaid", sayi);
				startActivity(koran);
				// Finishing means Back from oku does not return to this list.
				sureler.this.finish();

			}

		});
		auto.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent,
					View view, int position, long id) {
				String selected;
				

				// A new readable handle is taken because the one from onCreate was closed.
				SQLiteDatabase db = dbHelper.getReadableDatabase();

				// The search uses the box's whole text, not the clicked position.
				selected = auto.getText().toString();

				

				if (Locale.getDefault().getLanguage().equals("tr")) {
					final Cursor cursor = db.rawQuery(
							"SELECT id,i_ara, t_ara,basla FROM sureler WHERE t_ara like ?", new String[] {selected});
					ListView list = findViewById(R.id.list);

					ArrayList<String> values = new ArrayList<String>();
					final ArrayAdapter<String> adapter = new ArrayAdapter<String>(
							sureler.this, R.layout.list, values);
					while (cursor.moveToNext()) {
						String title = cursor.getString(cursor
								.getColumnIndex("t_ara"));
						String title1 = cursor.getString(cursor
								.getColumnIndex("id"));
						String basla = cursor.getString(cursor
								.getColumnIndex("basla"));
						values.add(title1 + " - " + title);
						// sayi ends with the basla of the last matching row; with no match it
						// keeps its earlier value, which is 0 before any click.
						sayi = Integer.parseInt(basla);

					}
					// This list of "id - text" matches is set, but the activity finishes right
					// after.
					list.setAdapter(adapter);
					cursor.close();
					db.close();
				} else {
					final Cursor cursor = db.rawQuery(
							"SELECT id,i_ara, t_ara,basla FROM sureler WHERE i_ara like ?", new String[] {selected});
					ListView list = findViewById(R.id.list);

					ArrayList<String> values = new ArrayList<String>();
					final ArrayAdapter<String> adapter = new ArrayAdapter<String>(
							sureler.this, R.layout.list, values);

					while (cursor.moveToNext()) {
						String i_ara = cursor.getString(cursor
								.getColumnIndex("i_ara"));
						String no = cursor.getString(cursor.getColumnIndex("id"));
						String basla = cursor.getString(cursor
								.getColumnIndex("basla"));
						values.add(no + " - " + i_ara);
						// Same rule as the Turkish branch: the last match sets the page.
						sayi = Integer.parseInt(basla);
					}
					list.setAdapter(adapter);
					cursor.close();
					db.close();
				}
				
				Intent koran = new Intent(
						getApplicationContext(), oku.class);
				koran.putExtra("esmaid", sayi);
				startActivity(koran);
				sureler.this.finish();
				

			}
		});
		

		// GOOGLE MOBILE ADS SDK Initialization
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
		    @Override
		    public void onInitializationComplete(InitializationStatus initializationStatus) {}
		});

		// BannerAd initialization
		adContainerView = findViewById(R.id.reklam);
		// The AdView is built in code and put in the container before loadBanner sizes and loads
		// it.
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adContainerView.addView(adView);
		loadBanner();

	}
	
	
	
	private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // The size is set before loadAd, as the ad request needs it.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }
    
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the pixel width to dp; 1080 px at density 2.75 gives 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

	@Override
	public boolean onKeyDown(int keyCode,KeyEvent e)
	{
	
	// Back finishes this activity, and the event is still passed to the superclass afterwards.
	if(keyCode ==KeyEvent.KEYCODE_BACK)
{
	sureler.this.finish();
	
}return super.onKeyDown(keyCode,e);
	
}
	

}
