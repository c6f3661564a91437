/*
 * Shows the rows of one page, read from the hersey table by the page number in the "esmaid" extra,
 * as a list of verses. It lets the user go to the neighbouring page, jump to a surah's start page
 * from a spinner, or save and delete a mark for the page. onCreate does all the setup in a fixed
 * order: ads, the marked state from "kayit", theme and text-size preferences, the page query that
 * fills the adapter, then the listeners. Every navigation starts a new instance of this activity
 * with a new "esmaid" and finishes the current one, so page state lives only in the launching
 * intent. Marking stores the new row id in this activity's own intent as "siralama", and the
 * unmark path reads it back from there.
 */
package com.selrirex.ykuran;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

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

import iammert.com.view.scalinglib.ScalingLayout;
import iammert.com.view.scalinglib.ScalingLayoutListener;
import iammert.com.view.scalinglib.State;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**

 Ayet ayet sayfasını yönetir.
 Kullanıcıya Kur'an-ı bu sayfada okutur; üstteki listeden sure seçilerek o surenin sayfasına gidilir.

 Ayrıca bu sayfada işaretleme için bir buton bulunmaktadır. Kullanıcı bunu aktif ettiğinde sayfa veritabanına kaydolur.
 Yine aynı butona ikinci kez tıklandında kayıt veritabanından silinir.

 İlk sayfada geriye doğru olan buton, son sayfada (603) ileriye doğru olan buton gizlenir.

 Uygulama arayüz rengini kullanıcı değiştirdiğinde, geri, ileri butonlarının da arkaplan renkleri değişir.
 **/

public class ayetayet extends Activity {

    /**
     * Filled by fetchSpinnerValues; choosing an entry reopens this activity at the page parsed
     * from that entry.
     */
    private Spinner sureler;
    private TextView cuz;
    private TextView sayfa;
    /**
     * Page number from the "esmaid" extra. The spinner listener later overwrites it with the
     * chosen start page.
     */
    private int esmaId;
    /**
     * One entry per row of the page, added by the loading loop before the adapter is attached to
     * the list.
     */
    private ArrayList<Person> persons;
    /**
     * Marked state of the page. 1 means a saved mark exists and the button deletes it; 0 means the
     * button opens the save dialog. It reads as 0 when the extra is absent, so pages reached by
     * the arrows or the spinner always open unmarked.
     */
    private int kayit;
    /**
     * Text form of the page number, fixed at creation. The query and both arrow buttons use this
     * value, not esmaId.
     */
    private String sira;
    private DatabaseHelper dbHelper;
    private DatabaseHelper dbHelper2;
    /**
     * Display toggles read from preferences, each defaulting to true. Traced through the loop,
     * isChecked4 governs the Arabic text, isChecked5 the Latin text and isChecked6 the meal.
     */
    private boolean isChecked4;
    private boolean isChecked5;
    private boolean isChecked6;
    /**
     * Surah label and cüz label, each carrying the Turkish or English suffix chosen at load time.
     * The loop overwrites both for every row.
     */
    private String strisim, strcuz;
    private int secdeler;
    private FloatingActionButton flokayit;
    /**
     * Text size for the title, Latin and meal views, default 20. size_iki sets the Arabic view,
     * default 34. The adapter applies both every time it builds a row.
     */
    private int size;
    private int size_iki=0;
    private final Context context=this;
    /**
     * Page number text stored with a mark. It stays null when the query returns no rows.
     */
    private String sayfasi=null;
    private AdView adView;
    /**
     * Null until the interstitial loads, and set back to null if loading fails. The arrow handlers
     * check it before showing.
     */
    private InterstitialAd mInterstitialAd;
    private FrameLayout adContainerView;

    /**
     * Builds the whole page in one pass; the order of the steps below matters because the
     * listeners read fields that the loading loop sets.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ayetayet);

        // requireNonNull throws if the activity was started with no extras at all. "kayit" and
        // "esmaid" each read as 0 when missing, so an intent that carries only "esmaid" opens that
        // page unmarked.
        Bundle extras = Objects.requireNonNull(getIntent().getExtras());
        kayit=extras.getInt("kayit");

        esmaId=extras.getInt("esmaid");

        sira=String.valueOf(esmaId);

        sureler = findViewById(R.id.spinner);
        cuz = findViewById(R.id.cuz);
        sayfa = findViewById(R.id.sayfa);

        Button previousButton = findViewById(R.id.btnPrevious);
        Button nextButton = findViewById(R.id.btnNext);

        flokayit = findViewById(R.id.custom_fab);


        // Initialization runs with an empty callback, and the loads below are issued without
        // waiting for it to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        // Only one interstitial is requested per activity instance; on success it is kept for the
        // arrow buttons.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("ControlsProviderService", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("ControlsProviderService", loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });

        // The banner view is created in code, given its unit id and added to the container before
        // loadBanner sets its size and requests an ad.
        adContainerView = findViewById(R.id.reklam);
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        adContainerView.addView(adView);
        loadBanner();

        // A page opened as marked gets the marked label and a taller button; otherwise the button
        // keeps the height from the layout.
        if (kayit==1)
        {
            flokayit.setText(R.string.isaretli);
            flokayit.getLayoutParams().height=270;
        }
        else
        {
            flokayit.setText(R.string.isaret);
        }

        final ImageView fabIconNew = findViewById(R.id.fabIcon);
        final LinearLayout filterLayout = findViewById(R.id.filterLayout);
        final ScalingLayout fabLayout = findViewById(R.id.scalingLayout);

        SharedPreferences sharePrefence = getSharedPreferences("xmlFile", MODE_PRIVATE);

        isChecked4 = sharePrefence.getBoolean("isChecked4", true);
        isChecked5 = sharePrefence.getBoolean("isChecked5", true);
        isChecked6 = sharePrefence.getBoolean("isChecked6", true);
        size=sharePrefence.getInt("size",20);
        size_iki=sharePrefence.getInt("size_iki",34);
        // The theme index "deneme" defaults to 1 and picks one of four fixed colour pairs: one
        // colour for the two RelativeLayout bars, the other for the three LinearLayout areas. Any
        // other value leaves the layout's own colours.
        int deger2=sharePrefence.getInt("deneme",1);

        if(deger2==0)
        {
            RelativeLayout rl1 = findViewById(R.id.rl1);
            RelativeLayout rl2 = findViewById(R.id.rl2);
            rl1.setBackgroundColor(Color.parseColor("#375877"));
            rl2.setBackgroundColor(Color.parseColor("#375877"));
            LinearLayout altbaslik = findViewById(R.id.altbaslik);
            LinearLayout liste = findViewById(R.id.liste);
            LinearLayout altbasli = findViewById(R.id.altbasli);
            altbaslik.setBackgroundColor(Color.parseColor("#F9F5F3"));
            liste.setBackgroundColor(Color.parseColor("#F9F5F3"));
            altbasli.setBackgroundColor(Color.parseColor("#F9F5F3"));
        }

        else  if(deger2==1)
        {
            RelativeLayout rl1 = findViewById(R.id.rl1);
            RelativeLayout rl2 = findViewById(R.id.rl2);
            rl1.setBackgroundColor(Color.parseColor("#A86840"));
            rl2.setBackgroundColor(Color.parseColor("#A86840"));
            LinearLayout altbaslik = findViewById(R.id.altbaslik);
            LinearLayout liste = findViewById(R.id.liste);
            LinearLayout altbasli = findViewById(R.id.altbasli);
            altbaslik.setBackgroundColor(Color.parseColor("#FFE89E"));
            liste.setBackgroundColor(Color.parseColor("#FFE89E"));
            altbasli.setBackgroundColor(Color.parseColor("#FFE89E"));
        }

        else  if(deger2==2)
        {
            RelativeLayout rl1 = findViewById(R.id.rl1);
            RelativeLayout rl2 = findViewById(R.id.rl2);
            rl1.setBackgroundColor(Color.parseColor("#42210D"));
            rl2.setBackgroundColor(Color.parseColor("#42210D"));
            LinearLayout altbaslik = findViewById(R.id.altbaslik);
            LinearLayout liste = findViewById(R.id.liste);
            LinearLayout altbasli = findViewById(R.id.altbasli);
            altbaslik.setBackgroundColor(Color.parseColor("#E8CA90"));
            liste.setBackgroundColor(Color.parseColor("#E8CA90"));
            altbasli.setBackgroundColor(Color.parseColor("#E8CA90"));
        }

        else  if(deger2==3)
        {
            RelativeLayout rl1 = findViewById(R.id.rl1);
            RelativeLayout rl2 = findViewById(R.id.rl2);
            rl1.setBackgroundColor(Color.parseColor("#9F7D46"));
            rl2.setBackgroundColor(Color.parseColor("#9F7D46"));
            LinearLayout altbaslik = findViewById(R.id.altbaslik);
            LinearLayout liste = findViewById(R.id.liste);
            LinearLayout altbasli = findViewById(R.id.altbasli);
            altbaslik.setBackgroundColor(Color.parseColor("#FFD9AB"));
            liste.setBackgroundColor(Color.parseColor("#FFD9AB"));
            altbasli.setBackgroundColor(Color.parseColor("#FFD9AB"));
        }

        // The page numbers 0 and 603 are the ends of the range, and the button that would leave it
        // is hidden.
        if (esmaId == 0)
        {
            previousButton.setVisibility(View.INVISIBLE);
        }

        if (esmaId == 603)
        {
            nextButton.setVisibility(View.INVISIBLE);
        }

        /*
         Seçili sayfanın ayetleri "hersey" tablosundan okunup listsure isimli listview'e basılır.
         */

        dbHelper=new DatabaseHelper(this);
        // createDataBase and openDataBase run before getReadableDatabase; fetchSpinnerValues
        // repeats the same order with its own helper.
        dbHelper.createDataBase();
        dbHelper.openDataBase();

        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The page number goes into a LIKE pattern that has no wildcards, so only rows whose
        // sayfa_no text equals sira match. For example, "5" selects page 5 but not page 50.
        final Cursor cursor = db.rawQuery("SELECT sayfa_no,arapca,arap_ayet_no,ayetno,i_meal,t_meal,latin,cuz_no,i_isim,t_isim,secde FROM hersey WHERE sayfa_no like '"+sira+"'",null);
        persons = new ArrayList<>();
        final ListView listSurahs = findViewById(R.id.listsure);
        // Each row view comes from CustomListViewAdapter and then gets the preference text sizes,
        // so recycled views also take the current sizes.
        final CustomListViewAdapter adapter = new CustomListViewAdapter(this, persons)
        {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                TextView ayetad = view.findViewById(R.id.ayetad);
                ayetad.setTextSize(size);
                TextView arapcayazi = view.findViewById(R.id.arapcayazi);
                arapcayazi.setTextSize(size_iki);

                TextView latinceyazi = view.findViewById(R.id.latinceyazi);
                latinceyazi.setTextSize(size);

                TextView mealyazi = view.findViewById(R.id.mealyazi);
                mealyazi.setTextSize(size);

                return view;
            }
        };


        // Each row becomes one Person. strisim, strcuz, sayfasi, secdeler and the header labels
        // are reassigned on every row, so after the loop they hold the page's last row.
        while(cursor.moveToNext())
        {
            String sayfa_no = cursor.getString(cursor.getColumnIndex("sayfa_no"));
            String cuz_no = cursor.getString(cursor.getColumnIndex("cuz_no"));
            String t_isim = cursor.getString(cursor.getColumnIndex("t_isim"));
            String i_isim = cursor.getString(cursor.getColumnIndex("i_isim"));
            String arapca=cursor.getString(cursor.getColumnIndex("arapca"));
            String arap_ayet_no=cursor.getString(cursor.getColumnIndex("arap_ayet_no"));
            String ayetno=cursor.getString(cursor.getColumnIndex("ayetno"));
            String latin=cursor.getString(cursor.getColumnIndex("latin"));
            String t_meal=cursor.getString(cursor.getColumnIndex("t_meal"));
            String i_meal=cursor.getString(cursor.getColumnIndex("i_meal"));
            String secde=cursor.getString(cursor.getColumnIndex("secde"));

            // Only the "tr" language selects the Turkish name, meal and labels; every other
            // language uses the i_ columns and the English labels.
            String language = Locale.getDefault().getLanguage();

            if (language.equals("tr"))
            {
                strisim=t_isim+" Suresi";
                strcuz=cuz_no+". Cüz";
            }
            else
            {
                strisim=i_isim+" Surah";
                strcuz=cuz_no+". Juz";
            }

            sayfasi=sayfa_no;

            // Integer.valueOf throws NumberFormatException if secde is null or not a number, which
            // ends onCreate.
            secdeler=Integer.valueOf(secde);

            // Each row with a positive secde opens its own notice dialog and vibrates for 40 ms,
            // so a page with two such rows stacks two dialogs.
            if (secdeler>0)
            {

                final Dialog dialog2 = new Dialog(context);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.customdialogsec);

                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                Objects.requireNonNull(v).vibrate(40); //titreşim açtık

                TextView text1 =  dialog2.findViewById(R.id.textView1);
                text1.setText(R.string.aciklama2);

                ImageView image =  dialog2.findViewById(R.id.imageView1);
                image.setImageResource(R.drawable.ic_launcher);

                Button duzenle =  dialog2.findViewById(R.id.buttonYeni);

                duzenle.setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View v){dialog2.dismiss();}
                });
                dialog2.show();

            }

            if (language.equals("tr"))
            {

                // The branches are tested in order, so the cases with two flags off come before
                // the cases with one. Example: with 4 and 6 on and 5 off, the !isChecked5 branch
                // keeps the Arabic text and the meal with a blank Latin part. With all three off,
                // the first branch matches and only the meal shows.
                if(!isChecked4&&!isChecked5)
                {
                    Person person = new Person(t_isim+" "+ayetno+". ayeti"+" \n","","",t_meal);
                    persons.add(person);
                }

                else if(!isChecked5&&!isChecked6)
                {
                    Person person = new Person(t_isim+" "+ayetno+". ayeti"+" \n",arap_ayet_no+" "+arapca,"","");
                    persons.add(person);
                }

                else if(!isChecked4&&!isChecked6)
                {
                    Person person = new Person(t_isim+" "+ayetno+". ayeti"+" \n","",latin ,"");
                    persons.add(person);
                }

                else if(!isChecked4)
                {
                    Person person = new Person(t_isim+" "+ayetno+". ayeti"+" \n"," ",latin +"\n",t_meal);
                    persons.add(person);
                }

                else if(!isChecked5)
                {
                    Person person = new Person(t_isim+" "+ayetno+". ayeti"+" \n",arap_ayet_no+" "+arapca," ",t_meal);
                    persons.add(person);
                }

                else if(!isChecked6)
                {
                    Person person = new Person(t_isim+" "+ayetno+". ayeti"+" \n",arap_ayet_no+" "+arapca,latin," ");
                    persons.add(person);
                }

                else
                {
                    // All three flags on: the title, the numbered Arabic text, the Latin text with
                    // a trailing newline, then the meal.
                    Person person = new Person(t_isim+" "+ayetno+". ayeti"+" \n",arap_ayet_no+" "+arapca,latin+"\n" ,t_meal);
                    persons.add(person);
                }

                // The header labels are rewritten for every row, so the cüz shown is the one on
                // the page's last row.
                cuz.setText(cuz_no+". Cüz");
                sayfa.setText(sayfa_no + ". Sayfa");
            }
            else
            {
                // Same branch order as the Turkish block, using i_isim, i_meal and "verse".
                if(!isChecked4&&!isChecked5)
                {
                    Person person = new Person(i_isim+" "+ayetno+". verse"+" \n","","",i_meal);
                    persons.add(person);
                }

                else if(!isChecked5&&!isChecked6)
                {
                    Person person = new Person(i_isim+" "+ayetno+". verse"+" \n",arap_ayet_no+" "+arapca,"","");
                    persons.add(person);
                }

                else if(!isChecked4&&!isChecked6)
                {
                    Person person = new Person(i_isim+" "+ayetno+". verse"+" \n","",latin ,"");
                    persons.add(person);
                }

                else if(!isChecked4)
                {
                    Person person = new Person(i_isim+" "+ayetno+". verse"+" \n"," ",latin +"\n",i_meal);
                    persons.add(person);
                }

                else if(!isChecked5)
                {
                    Person person = new Person(i_isim+" "+ayetno+". verse"+" \n",arap_ayet_no+" "+arapca," ",i_meal);
                    persons.add(person);
                }

                else if(!isChecked6)
                {
                    Person person = new Person(i_isim+" "+ayetno+". verse"+" \n",arap_ayet_no+" "+arapca,latin," ");
                    persons.add(person);
                }

                else
                {
                    Person person = new Person(i_isim+" "+ayetno+". verse"+" \n",arap_ayet_no+" "+arapca,latin+"\n" ,i_meal);
                    persons.add(person);
                }

                cuz.setText(cuz_no+". Juz");
                sayfa.setText(sayfa_no + ". Page");
            }

        }

        // The adapter is attached only after every row has been added, so the list needs no change
        // notification.
        listSurahs.setAdapter(adapter);

        // Only this cursor and this database handle are closed here; fetchSpinnerValues opens its
        // own.
        cursor.close();
        db.close();

        previousButton.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                Vibrator v2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                Objects.requireNonNull(v2).vibrate(40); //titreşim açtık
                // The target page is sira minus one. The new instance gets only "esmaid", so it
                // opens unmarked.
                int prev = Integer.parseInt(sira)-1;

                Intent intent = new Intent(getApplicationContext(), ayetayet.class);

                intent.putExtra("esmaid", prev);
                startActivity(intent);

                // The interstitial shows only when the target page is a multiple of 20, for
                // example going back from 41 to 40. It is shown over this activity after the new
                // one starts and before finish.
                if (prev % 20 == 0){
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(ayetayet.this);
                    }
                }

                // Finishing after every move keeps only one instance of this page activity on the
                // back stack.
                finish();

            }
        });

        nextButton.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Vibrator v2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                Objects.requireNonNull(v2).vibrate(40); //titreşim açtık

                // Same steps as the back arrow, one page forward; going from 59 to 60 triggers the
                // interstitial.
                int next = Integer.parseInt(sira)+1;

                Intent in = new Intent(getApplicationContext(), ayetayet.class);
                in.putExtra("esmaid", next);
                startActivity(in);

                if (next % 20 == 0){
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(ayetayet.this);
                    }
                }

                finish();

            }
        });

        // The button toggles between the two states held in kayit. Each branch updates kayit, the
        // label and the height, so the next tap takes the other branch.
        flokayit.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Vibrator v2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                Objects.requireNonNull(v2).vibrate(40); //titreşim açtık

                // Unmarking deletes by the "siralama" extra, set by kayitlar or by marking here.
                // requireNonNull throws if that intent had no extras, and "siralama" reads as 0
                // when absent.
                if(kayit==1)
                {
                    Bundle extras3 = Objects.requireNonNull(getIntent().getExtras());
                    int siralama=extras3.getInt("siralama");
                    // ilklerSil removes the row by the stored id; the button then goes back to the
                    // unmarked label and a height of 150.
                    Database database2 = new Database(getApplicationContext());
                    database2.ilklerSil(siralama);
                    Toast toast = Toast.makeText(getApplicationContext(),R.string.mesaj5,Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                    kayit=0;
                    flokayit.setText(R.string.isaret);
                    flokayit.getLayoutParams().height=150;
                }

                else if(kayit==0)
                {
                    // Unmarked case: a dialog asks for a name. Its save button stores the mark,
                    // and its other button only closes the dialog.
                    final Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.customdialog);

                    TextView text =  dialog.findViewById(R.id.textView1);
                    text.setText(R.string.aciklama1);

                    ImageView image =  dialog.findViewById(R.id.imageView1);
                    image.setImageResource(R.drawable.ic_launcher);

                    Button duzenle =  dialog.findViewById(R.id.buttonYeni);

                    duzenle.setOnClickListener(new OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // The typed name is saved as entered, including an empty one.
                            EditText ilklerisim = dialog.findViewById(R.id.kayitIsmi);
                            String kayitIsmi=ilklerisim.getText().toString();
                            Database database = new Database(getApplicationContext());
                            // The cüz, surah and page saved here are those of the page's last
                            // verse, left over from the loading loop.
                            // The new row id becomes "siralama", so unmarking deletes this row.
                            getIntent().putExtra("siralama",(int) database.ilklerEkle(kayitIsmi,strcuz,strisim,String.valueOf(sayfasi),"1"));
                            database.close();

                            Toast toast = Toast.makeText(getApplicationContext(),R.string.mesaj2,Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER,0,0);
                            toast.show();

                            // Setting kayit to 1 sends the next tap to the delete branch, which
                            // uses the id stored just above.
                            kayit=1;
                            flokayit.setText(R.string.isaretli);
                            flokayit.getLayoutParams().height=250;
                            dialog.dismiss();
                        }
                    });

                    Button duzenle2 =  dialog.findViewById(R.id.buttonDuzenle);

                    duzenle2.setOnClickListener(new OnClickListener()
                    {
                        @Override
                        public void onClick(View v){dialog.dismiss();}
                    });
                    dialog.show();

                }

            }
        });

        listSurahs.setOnItemClickListener(new OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> a, View v, int i, long id) {
            }
        });

        // The spinner is filled here, and its selection listener is attached afterwards.
        fetchSpinnerValues();

        sureler.setOnItemSelectedListener(new OnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The item text is "t_ad basla" as built in fetchSpinnerValues, split on single
                // spaces. An entry with fewer than three parts throws
                // ArrayIndexOutOfBoundsException, and a non-numeric third part throws
                // NumberFormatException.
                String strName = sureler.getItemAtPosition(position).toString();
                String[] suffix=strName.split(" ");
                // Üçüncü parça surenin başladığı sayfa numarasıdır
                esmaId = Integer.parseInt(suffix[2]);
                // Navigation is skipped only when the parsed page is -1. Otherwise a new instance
                // opens unmarked at that page, and this one finishes.
                if(esmaId!=-1){
                    Intent intent = new Intent(getApplicationContext(), ayetayet.class);

                    intent.putExtra("esmaid", esmaId);
                    startActivity(intent);

                    finish();
                }
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The scaling panel swaps the fab icon and the filter layout. On collapse the icon fades
        // in and the filter fades out over 150 ms; on expand the reverse happens over 200 ms.
        fabLayout.setListener(new ScalingLayoutListener() {
            @Override public void onCollapsed() {
                ViewCompat.animate(fabIconNew).alpha(1f).setDuration(150).start();
                ViewCompat.animate(filterLayout).alpha(0f).setDuration(150).setListener(
                        new ViewPropertyAnimatorListener() {
                            @Override public void onAnimationStart(View view) {
                                // A view that is fading in is made visible at the start of the
                                // animation, and a view that is fading out is hidden only at the
                                // end, so both stay drawn during the fade.
                                fabIconNew.setVisibility(View.VISIBLE);
                            }
                            @Override public void onAnimationEnd(View view) {
                                filterLayout.setVisibility(View.INVISIBLE);
                            }
                            @Override public void onAnimationCancel(View view) {}
                        }
                ).start();
            }

            @Override public void onExpanded() {
                ViewCompat.animate(fabIconNew).alpha(0f).setDuration(200).start();
                ViewCompat.animate(filterLayout).alpha(1f).setDuration(200).setListener(
                        new ViewPropertyAnimatorListener() {
                            @Override public void onAnimationStart(View view) {
                                filterLayout.setVisibility(View.VISIBLE);
                            }
                            @Override public void onAnimationEnd(View view) {
                                fabIconNew.setVisibility(View.INVISIBLE);
                            }
                            @Override public void onAnimationCancel(View view) {}
                        }
                ).start();
            }

            @Override public void onProgress(float progress) {
                // While the panel scales, progress above 0 hides the icon and progress below 1
                // hides the filter. Both are hidden mid-way until onCollapsed or onExpanded brings
                // one back.
                if (progress > 0) fabIconNew.setVisibility(View.INVISIBLE);
                if (progress < 1) filterLayout.setVisibility(View.INVISIBLE);
            }
        });

        fabLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // A tap on the panel only expands it; it collapses when a list row is tapped.
                if (fabLayout.getState() == State.COLLAPSED) fabLayout.expand();
            }
        });

        // A ListView keeps a single item click listener, so this one, set last, is the one in
        // effect; tapping any verse collapses an expanded panel.
        listSurahs.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (fabLayout.getState() == State.EXPANDED) {

                    fabLayout.collapse();

                }
            }
        });

    }

    /**
     * Back finishes this activity and still passes the event to the default handling; other keys
     * get only the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode== KeyEvent.KEYCODE_BACK)
        {
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The size must be set on the AdView before loadAd; it is computed from the current screen
     * width.
     */
    private void loadBanner() {

        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();

        AdSize adSize = getAdSize();

        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    /**
     * The width in dp is pixels divided by density, truncated. For example, 1080 px at density
     * 2.625 gives 411.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Sure listesini spinner a bastırır.
     *
     * Her öğe sure adı ve başladığı sayfa numarasından oluşur.
     */

    private void fetchSpinnerValues(){
        // A second helper opened in the same create-then-open order as in onCreate. Every row of
        // "spin" is read in the table's default order.
        dbHelper2=new DatabaseHelper(this);
        dbHelper2.createDataBase();
        dbHelper2.openDataBase();

        final SQLiteDatabase db2 = dbHelper2.getReadableDatabase();
        final Cursor cursor2=db2.query("spin", new String[] { "id","t_ad","basla" }, null, null, null, null, null);
        final ArrayList<String > seciliSureAdi = new ArrayList<>();

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, seciliSureAdi);
        while(cursor2.moveToNext())
        {
            String sureadi = cursor2.getString(cursor2.getColumnIndex("t_ad"));
            String basla=cursor2.getString(cursor2.getColumnIndex("basla"));
            // The name and the start page are joined with one space, which the spinner listener
            // relies on when it splits the text and reads index 2.
            seciliSureAdi.add(sureadi+" "+basla);
        }
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sureler.setAdapter(adapter);

        // The strings are already in the list that the adapter holds, so the cursor and the
        // database can be closed.
        cursor2.close();
        db2.close();

    }

}
