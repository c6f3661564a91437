/*
 * Shows one page of rows from the "hersey" table, chosen by the integer "esmaid" extra, and lets
 * the reader page through, resize text and bookmark the page. onCreate does all the work in order:
 * it reads the extras, starts ad loading, applies saved preferences (theme, visible sections, text
 * sizes, Arabic font), queries every row of the page, fills the text views and header, and then
 * wires the buttons. Paging starts a fresh instance carrying only "esmaid" and finishes this one,
 * so the new page reads "kayit" as 0. The bookmark button either adds a row through a naming
 * dialog or deletes the row whose id is in "siralama".
 */
package com.selrirex.ykuran;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Shows one page chosen by the "esmaid" extra (0 to 603) with the Arabic text, Latin
 * transliteration and translation of every row on that page. Moving to another page starts a new
 * instance and finishes this one, so every page load runs onCreate again.
 */
public class oku extends Activity {

	DatabaseHelper dbHelper;
	private TextView arapca;
	private TextView meall;
	private TextView latin;
	private TextView isim;
	private TextView cuz;
	private TextView sayfa;
	/**
	 * Hold the last row's sura name with " Suresi" and its juz label, which are stored with a new
	 * bookmark.
	 */
	private String strisim;
	private String strcuz = null;
	private String sira;
	/**
	 * Text size in sp for every view except the Arabic text; size_iki is the Arabic size. Both
	 * start from preferences and change with the zoom buttons, but are never saved back.
	 */
	private int size;
	private int size_iki = 0;
	private int esmaId;
	/**
	 * Parsed from the page's joined secde values; above zero means the notice dialog is shown.
	 */
	long secdeler;
	String secdelerstr;
	Typeface tf;
	/**
	 * Starts as this activity and is the context both dialogs are built with.
	 */
	private Context context = this;
	private boolean isChecked1;
	private boolean isChecked2;
	private boolean isChecked3;
	/**
	 * 1 when the page came from a bookmark or was just bookmarked, 0 otherwise; the bookmark
	 * button branches on it.
	 */
	private int kayit;
	private FloatingActionButton flokayit;
	private AdView cikis_adView;
	private AdView adView;

	private FrameLayout adContainerView;
	private FrameLayout cikis_adContainerView;
	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oku);

		cuz = findViewById(R.id.cuz);
		isim = findViewById(R.id.isim1);
		sayfa = findViewById(R.id.sayfa);
		arapca = findViewById(R.id.arap);
		latin = findViewById(R.id.latin);
		meall = findViewById(R.id.meal);
		flokayit = findViewById(R.id.custom_fab);

		// requireNonNull stops here if the activity was started without extras; a missing "kayit"
		// reads as 0 because getInt returns 0 for absent keys.
		esmaId = Objects.requireNonNull(getIntent().getExtras()).getInt("esmaid");
		kayit = getIntent().getExtras().getInt("kayit");
		// The page number as text, used as the match value in the query.
		sira = String.valueOf(esmaId);

		Button btnPrevious = findViewById(R.id.btnPrevious);
		Button btnNext = findViewById(R.id.btnNext);

		// The initialization result is ignored; the ad loads below start without waiting for it.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		// Tam Ekran



		InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
			// The loaded ad is kept in a field so the page buttons can show it later; one load is
			// made per page instance.
			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {
				// The mInterstitialAd reference will be null until
				// an ad is loaded.
				mInterstitialAd = interstitialAd;
				Log.i("ControlsProviderService", "onAdLoaded");
			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				// Handle the error
				Log.d("ControlsProviderService", loadAdError.toString());
				mInterstitialAd = null;
			}
		});
		// Tam Ekran bitiş
		adContainerView = findViewById(R.id.reklam);
		// The page banner is added to the "reklam" container before loadBanner sizes and requests
		// it.
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
		adContainerView.addView(adView);

		loadBanner();


		// Kaydedilmiş olan esma'lar için
		if (kayit == 1) {
			// A page opened from a bookmark starts with the marked label and a taller button; the
			// toggle below later sets heights 190 and 260.
			flokayit.setText(R.string.isaretli);
			flokayit.getLayoutParams().height = 270;

		} else
		 {
			flokayit.setText(R.string.isaret);
		}

		// All reading options come from the private "xmlFile" preferences; before anything is
		// saved, all three sections show, size is 20, Arabic size 34, theme 1 and font 0.
		SharedPreferences settings = getSharedPreferences("xmlFile", MODE_PRIVATE);

		// Oku Ekranında Bulunan Seçenekleri kontrol ediyoruz
		isChecked1 = settings.getBoolean("isChecked1", true);
		isChecked2 = settings.getBoolean("isChecked2", true);
		isChecked3 = settings.getBoolean("isChecked3", true);
		size = settings.getInt("size", 20);
		size_iki = settings.getInt("size_iki", 34);

		// Ekranın Arka Plan ve Butonların Renklerini değiştiriyoruz.
		int deneme = settings.getInt("deneme", 1);
		int deneme2 = settings.getInt("deneme2", 0);

		// Each theme sets one outer background and one shared color for the five inner panels; a
		// value outside 0 to 3 leaves the layout's own colors.
		if (deneme == 0) { // Seçilen temaya göre bölümlerin renk değiştirmeleri
			RelativeLayout rl = findViewById(R.id.rl1);
			rl.setBackgroundColor(Color.parseColor("#375877"));
			LinearLayout altbaslik = findViewById(R.id.altbaslik);
			LinearLayout altbaslikk = findViewById(R.id.altbaslikk);
			LinearLayout larapca = findViewById(R.id.larapca);
			LinearLayout llatince = findViewById(R.id.llatince);
			LinearLayout lturkce = findViewById(R.id.lturkce);
			altbaslik.setBackgroundColor(Color.parseColor("#F9F5F3"));
			altbaslikk.setBackgroundColor(Color.parseColor("#F9F5F3"));
			larapca.setBackgroundColor(Color.parseColor("#F9F5F3"));
			llatince.setBackgroundColor(Color.parseColor("#F9F5F3"));
			lturkce.setBackgroundColor(Color.parseColor("#F9F5F3"));
		} else if (deneme == 1) {
			RelativeLayout rl = findViewById(R.id.rl1);
			rl.setBackgroundColor(Color.parseColor("#A86840"));
			LinearLayout altbaslik = findViewById(R.id.altbaslik);
			LinearLayout altbaslikk = findViewById(R.id.altbaslikk);
			LinearLayout larapca = findViewById(R.id.larapca);
			LinearLayout llatince = findViewById(R.id.llatince);
			LinearLayout lturkce = findViewById(R.id.lturkce);
			altbaslik.setBackgroundColor(Color.parseColor("#FFE89E"));
			altbaslikk.setBackgroundColor(Color.parseColor("#FFE89E"));
			larapca.setBackgroundColor(Color.parseColor("#FFE89E"));
			llatince.setBackgroundColor(Color.parseColor("#FFE89E"));
			lturkce.setBackgroundColor(Color.parseColor("#FFE89E"));
		} else if (deneme == 2) {
			RelativeLayout rl = findViewById(R.id.rl1);
			rl.setBackgroundColor(Color.parseColor("#42210D"));
			LinearLayout altbaslik = findViewById(R.id.altbaslik);
			LinearLayout altbaslikk = findViewById(R.id.altbaslikk);
			LinearLayout larapca = findViewById(R.id.larapca);
			LinearLayout llatince = findViewById(R.id.llatince);
			LinearLayout lturkce = findViewById(R.id.lturkce);
			altbaslik.setBackgroundColor(Color.parseColor("#E8CA90"));
			altbaslikk.setBackgroundColor(Color.parseColor("#E8CA90"));
			larapca.setBackgroundColor(Color.parseColor("#E8CA90"));
			llatince.setBackgroundColor(Color.parseColor("#E8CA90"));
			lturkce.setBackgroundColor(Color.parseColor("#E8CA90"));
		} else if (deneme == 3) {
			RelativeLayout rl = findViewById(R.id.rl1);
			rl.setBackgroundColor(Color.parseColor("#9F7D46"));
			LinearLayout altbaslik = findViewById(R.id.altbaslik);
			LinearLayout altbaslikk = findViewById(R.id.altbaslikk);
			LinearLayout larapca = findViewById(R.id.larapca);
			LinearLayout llatince = findViewById(R.id.llatince);
			LinearLayout lturkce = findViewById(R.id.lturkce);
			altbaslik.setBackgroundColor(Color.parseColor("#FFD9AB"));
			altbaslikk.setBackgroundColor(Color.parseColor("#FFD9AB"));
			larapca.setBackgroundColor(Color.parseColor("#FFD9AB"));
			llatince.setBackgroundColor(Color.parseColor("#FFD9AB"));
			lturkce.setBackgroundColor(Color.parseColor("#FFD9AB"));
		}

		// A disabled section is hidden by removing every child of its container; nothing on this
		// instance adds them back.
		if (isChecked1 == false) {
			LinearLayout llarapca = findViewById(R.id.llarapca);
			llarapca.removeAllViews();
		}

		if (isChecked2 == false) {
			LinearLayout lllatince = findViewById(R.id.lllatince);
			lllatince.removeAllViews();
		}

		if (isChecked3 == false) {
			LinearLayout llturkce = findViewById(R.id.llturkce);
			llturkce.removeAllViews();
		}

		// Page numbers run from 0 to 603. The button that would leave that range is hidden.
		if (esmaId == 0) {
			btnPrevious.setVisibility(View.INVISIBLE);
		}
		if (esmaId == 603) {// son sayfa
			btnNext.setVisibility(View.INVISIBLE);
		}

		// The first font gets a 1.5 line-spacing multiplier for the Arabic text, the other two get
		// 1.0.
		if (deneme2 == 0) {
			tf = Typeface.createFromAsset(getAssets(), "fonts/ShaikhHamdullahBasicVolt.ttf");
			arapca.setLineSpacing(0, 1.5f);
		} else if (deneme2 == 1) {
			tf = Typeface.createFromAsset(getAssets(), "fonts/Elif.otf");
			arapca.setLineSpacing(0, 1.0f);
		} else if (deneme2 == 2) {
			tf = Typeface.createFromAsset(getAssets(), "fonts/asd2.ttf");
			arapca.setLineSpacing(0, 1.0f);
		}

		// createDataBase runs before openDataBase and before the readable database is taken for
		// the query.
		dbHelper = new DatabaseHelper(this);
		dbHelper.createDataBase();
		dbHelper.openDataBase();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		List<String> ArapcaList = new ArrayList<String>();
		List<String> LatinceList = new ArrayList<String>();

		List<String> TurkcemealList = new ArrayList<String>();

		List<String> IngilizcemealList = new ArrayList<String>();
		List<String> secdeList = new ArrayList<String>();

		// LIKE with no wildcard compares the whole value, so sira "12" matches page 12 but not 112
		// or 120.
		String query = "SELECT sayfa_no, arapca, arap_ayet_no, ayetno, t_meal,i_meal, latin, cuz_no, t_isim,i_isim, secde FROM hersey WHERE sayfa_no like '"
				+ sira + "'";

		Cursor cursor = db.rawQuery(query, null);
		StringBuilder sb = new StringBuilder();

		// Each row adds one entry to each list; the header views and strisim/strcuz are
		// overwritten per row, so they end with the last row's values. Header labels are Turkish
		// when the device language is "tr" and English otherwise.
		while (cursor.moveToNext()) {
			String sayfa_sayi = cursor.getString(cursor.getColumnIndex("sayfa_no"));
			String cuz_no = cursor.getString(cursor.getColumnIndex("cuz_no"));
			String t_isim = cursor.getString(cursor.getColumnIndex("t_isim"));
			String i_isim = cursor.getString(cursor.getColumnIndex("i_isim"));
			String arapca_metin = cursor.getString(cursor.getColumnIndex("arapca"));
			String arap_ayet_no = cursor.getString(cursor.getColumnIndex("arap_ayet_no"));
			String ayetno = cursor.getString(cursor.getColumnIndex("ayetno"));
			String latin = cursor.getString(cursor.getColumnIndex("latin"));
			String t_meal = cursor.getString(cursor.getColumnIndex("t_meal"));
			String i_meal = cursor.getString(cursor.getColumnIndex("i_meal"));
			String secde = cursor.getString(cursor.getColumnIndex("secde"));

			// Arabic entries begin with a space and the Arabic verse number, while the other lists
			// begin with "ayetno. ", e.g. "5. text".
			ArapcaList.add(" " + arap_ayet_no + " " + arapca_metin);
			LatinceList.add(ayetno + ". " + latin);
			TurkcemealList.add(ayetno + ". " + t_meal);
			IngilizcemealList.add(ayetno + ". " + i_meal);
			secdeList.add(secde);

			strisim = t_isim + " Suresi";
			strcuz = cuz_no + ". Cüz";

			arapca.setTypeface(tf);

			if (Locale.getDefault().getLanguage().equals("tr")) {
				cuz.setText(cuz_no + ". Cüz");
				isim.setText(t_isim + " Suresi");
				sayfa.setText("Sayfa:" + sayfa_sayi);
			} else {
				cuz.setText(cuz_no + ". Juz");
				isim.setText(i_isim + " Surah");
				sayfa.setText("Page:" + sayfa_sayi);
			}
		}
		// All lists share one index, so entry i of each comes from the same row; Latin and meaning
		// entries are followed by a blank line, Arabic entries are not.
		for (int i = 0; i < ArapcaList.size(); i++) {
			arapca.append(ArapcaList.get(i));
			latin.append(LatinceList.get(i));
			if (Locale.getDefault().getLanguage().equals("tr")) {
				meall.append(TurkcemealList.get(i));
			}else
				meall.append(IngilizcemealList.get(i));
			// The secde values are joined with no separator, e.g. "0", "0", "1" gives "001", which
			// parses to 1, so secdeler is above zero whenever a row carries a nonzero digit.
			sb.append(secdeList.get(i));
			latin.append("\n\n" + "  ");
			meall.append("\n\n" + "  ");
		}
		secdelerstr = sb.toString();
		secdeler = Long.parseLong(secdelerstr);
		cursor.close();
		db.close();
		// A page with such a row gets a short vibration and a one-button notice dialog.
		if (secdeler > 0) {
			final Dialog dialog = new Dialog(context);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.customdialogsec);
			Objects.requireNonNull((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(40);
			TextView text = dialog.findViewById(R.id.textView1);
			text.setText(R.string.aciklama2);

			ImageView image = dialog.findViewById(R.id.imageView1);
			image.setImageResource(R.drawable.ic_launcher);

			Button dialogButton = dialog.findViewById(R.id.buttonYeni);
			dialogButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			dialog.show();

		}

		// Saved sizes are applied once the text is filled; the zoom buttons below reapply them to
		// the same six views.
		arapca.setTextSize(size_iki);
		meall.setTextSize(size);
		latin.setTextSize(size);
		isim.setTextSize(size);
		cuz.setTextSize(size);
		sayfa.setTextSize(size);

		ZoomButton zoomButton1 = findViewById(R.id.zoomButton1);
		zoomButton1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap adds 2 sp to both sizes with no upper bound, e.g. 20/34 becomes 22/36.
				size = size + 2;
				size_iki = size_iki + 2;
				arapca.setTextSize(size_iki);
				meall.setTextSize(size);
				latin.setTextSize(size);
				isim.setTextSize(size);
				cuz.setTextSize(size);
				sayfa.setTextSize(size);
				
			}
		});
		ZoomButton zoomButton2 = findViewById(R.id.zoomButton2);
		zoomButton2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both sizes shrink together while both stay above zero.
				if (size > 2 && size_iki > 2) {
					size = size - 2;
					size_iki = size_iki - 2;
				}
				arapca.setTextSize(size_iki);
				meall.setTextSize(size);
				latin.setTextSize(size);
				isim.setTextSize(size);
				cuz.setTextSize(size);
				sayfa.setTextSize(size);
			}
		});

		btnPrevious.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Objects.requireNonNull((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(40);
				// esmaId changes here only to build the intent; the new instance reads it back
				// from "esmaid".
				esmaId = esmaId - 1;

				Intent intent = new Intent(getApplicationContext(), oku.class);
				intent.putExtra("esmaid", esmaId);

				startActivity(intent);
				// The interstitial shows on arrival at a page number divisible by 10, e.g. going
				// 19 to 20 or back from 21 to 20, and only if one has loaded.
				if (esmaId % 10 == 0) {
					if (mInterstitialAd != null) {
						mInterstitialAd.show(oku.this);
					}
				}
				// Finishing removes this page, so page instances do not pile up as the reader
				// moves on.
				finish();
			}
		});

		btnNext.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Objects.requireNonNull((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(40);
				esmaId = esmaId + 1;
				Intent intent = new Intent(getApplicationContext(), oku.class);
				intent.putExtra("esmaid", esmaId);

				startActivity(intent);
				// Same rule as going back: e.g. 29 to 30 shows the interstitial, 30 to 31 does
				// not.
				if (esmaId % 10 == 0) {
					if (mInterstitialAd != null) {
						mInterstitialAd.show(oku.this);
					}
				}
				finish();
			}
		});

		flokayit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Objects.requireNonNull((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(40);

				// With kayit 1 the bookmark row is deleted; with kayit 0 a dialog names and adds
				// one. Either branch flips kayit, so the next tap does the opposite.
				if (kayit == 1) {
					// For a page opened from a bookmark, "siralama" comes from the launching
					// intent; after a save on this page it comes from the value put back into this
					// intent below.
					int siralama = Objects.requireNonNull(getIntent().getExtras()).getInt("siralama");
					Database db = new Database(getApplicationContext());
					db.ilklerSil(siralama);
					Toast toast = Toast.makeText(getApplicationContext(), R.string.mesaj5, Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					kayit = 0;
					flokayit.setText(R.string.isaret);
					flokayit.getLayoutParams().height = 190;
				} else if (kayit == 0) {

					final Dialog dialogKayit = new Dialog(context);
					dialogKayit.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialogKayit.setContentView(R.layout.customdialog);

					TextView text = dialogKayit.findViewById(R.id.textView1);
					text.setText(R.string.aciklama1);

					ImageView image = dialogKayit.findViewById(R.id.imageView1);
					image.setImageResource(R.drawable.ic_launcher);

					Button dialogButton = dialogKayit.findViewById(R.id.buttonYeni);
					dialogButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							final EditText Adi = dialogKayit.findViewById(R.id.kayitIsmi);
							// The typed name is stored as entered, with no check for empty text.
							final String kayitIsmi = Adi.getText().toString();
							Database db = new Database(getApplicationContext());
							// The page number is saved as a string, matching how "esmaid" is
							// passed back in when the bookmark is opened.
							// The new row id becomes "siralama", so the next tap deletes this row.
							getIntent().putExtra("siralama", (int) db.ilklerEkle(kayitIsmi, strcuz, strisim, String.valueOf(esmaId), "1"));
							db.close();
							Toast toast = Toast.makeText(getApplicationContext(), R.string.mesaj2, Toast.LENGTH_LONG);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
							kayit = 1;
							flokayit.setText(R.string.isaretli);
							flokayit.getLayoutParams().height = 260;
							dialogKayit.dismiss();
						}
					});
					Button dialogButton2 = dialogKayit.findViewById(R.id.buttonDuzenle);
					dialogButton2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialogKayit.dismiss();
						}
					});
					dialogKayit.show();


					// reklam
					cikis_adContainerView =  dialogKayit.findViewById(R.id.reklam);
					cikis_adView = new AdView(oku.this);
					cikis_adView.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
					cikis_adContainerView.addView(cikis_adView);
					loadBannerCikis();

				}

			}
		});

	}

	/**
	 * Loads the dialog banner; cikis_adView must be set and added to its container before this is
	 * called.
	 */
	private void loadBannerCikis(){
		AdRequest adRequest = new AdRequest.Builder().build();
		AdSize adSize = getAdSize();
		cikis_adView.setAdSize(adSize);
		cikis_adView.loadAd(adRequest);
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes this page directly; the key is still passed on to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Sizes the page banner to the screen width; the size is set before loadAd.
	 */
	private void loadBanner() {
		AdRequest adRequest = new AdRequest.Builder().build();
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

		// Width in dp is pixels divided by density, e.g. 1080 px at density 2.625 gives 411 dp,
		// truncated by the cast.
		int adWidth = (int) (widthPixels / density);

		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	public Context getContext() {
		return context;
	}

	/**
	 * Changes which context later dialogs on this page are built with.
	 */
	public void setContext(Context context) {
		this.context = context;
	}

}
