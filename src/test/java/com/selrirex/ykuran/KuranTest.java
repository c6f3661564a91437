/*
 * Tests the surah list sureler, the cüz list cuzler and the page screen oku against the bundled
 * data. For the lists it checks row texts, the pages each row opens and search by name in Turkish
 * and English. For oku it checks the headers, text sections, theme, zoom, secde warning and
 * neighbouring pages, and for each screen that only the back key closes it.
 */
package com.selrirex.ykuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

/** The surah and cüz lists and the page screen oku. */
public class KuranTest extends EkranTesti {

    @Test
    public void surelerListesiDokunulanSureninSayfasiniAcar() {
        sureler ekran = ac(sureler.class, 0);
        ListView list = ekran.findViewById(R.id.list);
        // Each row reads "number. name page .sayfa"; row 2 is Âl-iİmrân, written without spaces,
        // on page 49, and the last row is Nâs on page 603.
        assertEquals(114, list.getAdapter().getCount());
        assertEquals("3. Âl-iİmrân 49 .sayfa", list.getItemAtPosition(2));
        assertEquals("114. Nâs 603 .sayfa", list.getItemAtPosition(113));

        // Tapping row 2 opens oku on page 49, and sureler finishes itself.
        list.performItemClick(null, 2, 0);
        assertEquals(49, acilan(ekran, oku.class).getIntExtra("esmaid", -1));
        assertTrue(ekran.isFinishing());
    }

    @Test
    public void aramadaSecilenSureAyniSayfayiAcar() {
        sureler ekran = ac(sureler.class, 0);
        AutoCompleteTextView arama = ekran.findViewById(R.id.arama);
        // The search adapter holds the spaced form "Âl-i İmrân", unlike the list row.
        assertEquals("Âl-i İmrân", arama.getAdapter().getItem(2));
        arama.setText("Âl-i İmrân");
        // The listener is called directly with position 0 and null views, yet page 49 opens, so
        // the page is looked up from the typed text, not from the position.
        arama.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals(49, acilan(ekran, oku.class).getIntExtra("esmaid", -1));
    }

    @Test
    public void ingilizceListeVeAramaIngilizceAdlari() {
        Locale.setDefault(Locale.ENGLISH);
        sureler ekran = ac(sureler.class, 0);
        ListView list = ekran.findViewById(R.id.list);
        // Under English the row name becomes "Ali'Imran" but the page stays 49, and the search
        // accepts the English name "An-Nas", which opens page 603.
        assertEquals("3. Ali'Imran 49 .sayfa", list.getItemAtPosition(2));
        list.performItemClick(null, 2, 0);
        assertEquals(49, acilan(ekran, oku.class).getIntExtra("esmaid", -1));

        ekran = ac(sureler.class, 0);
        AutoCompleteTextView arama = ekran.findViewById(R.id.arama);
        arama.setText("An-Nas");
        arama.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals(603, acilan(ekran, oku.class).getIntExtra("esmaid", -1));
    }

    @Test
    public void cuzListesiUcuncuSatir41AcarVeOkuUcuncuCuzuGosterir() throws Exception {
        cuzler ekran = ac(cuzler.class, 0);
        ListView list = ekran.findViewById(R.id.list);
        // The list has 30 cüz rows, and row 2 opens page 41.
        assertEquals(30, list.getAdapter().getCount());
        assertEquals("3. Cüz", list.getItemAtPosition(2));

        list.performItemClick(null, 2, 0);
        Intent intent = acilan(ekran, oku.class);
        assertEquals(41, intent.getIntExtra("esmaid", -1));
        oku sayfa = ac(oku.class, intent);
        assertEquals("3. Cüz", metin(sayfa, R.id.cuz));
        // oku's page label has no space after the colon, unlike ayetayet's "0. Sayfa".
        assertEquals("Sayfa:41", metin(sayfa, R.id.sayfa));

        ekran = ac(cuzler.class, 0);
        ((ListView) ekran.findViewById(R.id.list)).performItemClick(null, 0, 0);
        assertEquals(0, acilan(ekran, oku.class).getIntExtra("esmaid", -1));

        // typing in the search box filters the list too, and a tap opens the cüz that it shows
        ekran = ac(cuzler.class, 0);
        list = ekran.findViewById(R.id.list);
        ((AutoCompleteTextView) ekran.findViewById(R.id.arama)).setText("30");
        // Typing filters the list asynchronously, so the loop idles the looper every 10 ms, for at
        // most 500 passes or about 5 s, until exactly one row is left.
        for (int i = 0; i < 500 && list.getAdapter().getCount() != 1; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("30. Cüz", list.getItemAtPosition(0));
        list.performItemClick(null, 0, 0);
        // Position 0 of the filtered list opens page 581 rather than the page 0 that row 0 opens
        // unfiltered, so the page follows the row shown.
        assertEquals(581, acilan(ekran, oku.class).getIntExtra("esmaid", -1));
    }

    @Test
    public void aramadaSecilenCuzListedekiSayfayiAcar() {
        cuzler ekran = ac(cuzler.class, 0);
        AutoCompleteTextView arama = ekran.findViewById(R.id.arama);
        arama.setText("3. Cüz");
        // As with the surah search, the typed "3. Cüz" opens page 41 although the position passed
        // is 0.
        arama.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals(41, acilan(ekran, oku.class).getIntExtra("esmaid", -1));

        ekran = ac(cuzler.class, 0);
        arama = ekran.findViewById(R.id.arama);
        arama.setText("1. Cüz");
        arama.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals(0, acilan(ekran, oku.class).getIntExtra("esmaid", -1));
    }

    @Test
    public void okuSayfaninAyetleriniVeBasliklariniGosterir() {
        oku ekran = ac(oku.class, 0);
        assertEquals("1. Cüz", metin(ekran, R.id.cuz));
        assertEquals("Fâtiha Suresi", metin(ekran, R.id.isim1));
        assertEquals("Sayfa:0", metin(ekran, R.id.sayfa));
        String arapca = metin(ekran, R.id.arap);
        // Each verse carries its number in all three texts: the Arabic text opens with the first
        // verse and holds the seventh, while Latin and meal use "1. " prefixes.
        assertTrue(arapca.startsWith(" ١ ب"));
        assertTrue(arapca.contains(" ٧ "));
        assertTrue(metin(ekran, R.id.latin).startsWith("1. Bismi Allahi"));
        assertTrue(metin(ekran, R.id.latin).contains("7. "));
        assertTrue(metin(ekran, R.id.meal).startsWith("1. Rahman ve Rahim"));
        assertEquals(View.INVISIBLE, ekran.findViewById(R.id.btnPrevious).getVisibility());
        assertEquals(View.VISIBLE, ekran.findViewById(R.id.btnNext).getVisibility());
        // Page 0 shows no dialog.
        assertNull(sonDiyalog());
        // the default theme (1)
        assertEquals(Color.parseColor("#A86840"), renk(ekran.findViewById(R.id.rl1)));
        assertEquals(Color.parseColor("#FFE89E"), renk(ekran.findViewById(R.id.larapca)));
    }

    @Test
    public void okuBaskaDildeIngilizceMealVeBaslik() {
        // Under English, the cüz label, surah title and page label switch to "Juz", "Surah" and
        // "Page:", and the meal starts with the English text.
        Locale.setDefault(Locale.ENGLISH);
        oku ekran = ac(oku.class, 1);
        assertEquals("1. Juz", metin(ekran, R.id.cuz));
        assertEquals("Al-Baqarah Surah", metin(ekran, R.id.isim1));
        assertEquals("Page:1", metin(ekran, R.id.sayfa));
        assertTrue(metin(ekran, R.id.meal).startsWith("1. Alif, Lam, Meem"));
    }

    @Test
    public void secdeSayfasiUyariVerirVeTitrer() {
        oku ekran = ac(oku.class, 175);
        Dialog dialog = sonDiyalog();
        assertTrue(dialog.isShowing());
        assertEquals(ekran.getString(R.string.aciklama2),
                ((TextView) dialog.findViewById(R.id.textView1)).getText().toString());
        Vibrator vibrator = (Vibrator) ekran.getSystemService(Context.VIBRATOR_SERVICE);
        // Opening page 175 is expected to vibrate for 40 ms as well as show the aciklama2 dialog,
        // and buttonYeni closes that dialog.
        assertEquals(40, shadowOf(vibrator).getMilliseconds());
        dialog.findViewById(R.id.buttonYeni).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void oncekiVeSonrakiKomsuSayfalariAcar() {
        oku ekran = ac(oku.class, 20);
        ekran.findViewById(R.id.btnNext).performClick();
        assertEquals(21, acilan(ekran, oku.class).getIntExtra("esmaid", -1));
        // oku finishes itself when it moves to a neighbouring page, so pages do not pile up on the
        // back stack.
        assertTrue(ekran.isFinishing());

        ekran = ac(oku.class, 20);
        ekran.findViewById(R.id.btnPrevious).performClick();
        assertEquals(19, acilan(ekran, oku.class).getIntExtra("esmaid", -1));

        // 603 is the last page
        ekran = ac(oku.class, 603);
        assertEquals("Nâs Suresi", metin(ekran, R.id.isim1));
        // Page 603 carries the title Nâs Suresi and hides btnNext because no page follows.
        assertEquals(View.INVISIBLE, ekran.findViewById(R.id.btnNext).getVisibility());
    }

    @Test
    public void okuBuyutKucult() {
        oku ekran = ac(oku.class, 3);
        TextView arap = ekran.findViewById(R.id.arap);
        TextView meal = ekran.findViewById(R.id.meal);
        float sp = ekran.getResources().getDisplayMetrics().scaledDensity;
        // The defaults are 34 sp for Arabic and 20 sp for meal. Each zoomButton1 click adds 2 sp
        // to both and each zoomButton2 click takes 2 sp off, so one up and two down leaves Arabic
        // at 32. The cüz label is expected at 18 sp after these clicks.
        assertEquals(34 * sp, arap.getTextSize(), 0.01);
        assertEquals(20 * sp, meal.getTextSize(), 0.01);
        ekran.findViewById(R.id.zoomButton1).performClick();
        assertEquals(36 * sp, arap.getTextSize(), 0.01);
        assertEquals(22 * sp, meal.getTextSize(), 0.01);
        ekran.findViewById(R.id.zoomButton2).performClick();
        ekran.findViewById(R.id.zoomButton2).performClick();
        assertEquals(32 * sp, arap.getTextSize(), 0.01);
        assertEquals(18 * sp, ((TextView) ekran.findViewById(R.id.cuz)).getTextSize(), 0.01);
    }

    @Test
    public void ayarlaGizlenenBolumlerGosterilmez() {
        // isChecked2 and isChecked3 set to false empty the Latin and Turkish containers, while
        // Arabic keeps its one child; deneme 0 gives the #375877 theme.
        ayarlar().edit().putBoolean("isChecked2", false).putBoolean("isChecked3", false).putInt("deneme", 0).commit();
        oku ekran = ac(oku.class, 3);
        assertEquals(1, ((LinearLayout) ekran.findViewById(R.id.llarapca)).getChildCount());
        assertEquals(0, ((LinearLayout) ekran.findViewById(R.id.lllatince)).getChildCount());
        assertEquals(0, ((LinearLayout) ekran.findViewById(R.id.llturkce)).getChildCount());
        assertEquals(Color.parseColor("#375877"), renk(ekran.findViewById(R.id.rl1)));
    }

    @Test
    public void yalnizGeriTusuEkraniKapatir() {
        Class<?>[] ekranlar = {sureler.class, cuzler.class, oku.class, ayetayet.class, kayitlar.class,
                digerh.class, digers.class, pro.class};
        for (Class<?> sinif : ekranlar) {
            // Every screen is opened on page 5; the class name passed to each assertion shows
            // which screen failed.
            android.app.Activity ekran = ac(sinif.asSubclass(android.app.Activity.class), 5);
            ekran.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
            assertFalse(sinif.getName(), ekran.isFinishing());
            // Volume up must leave the screen open, while back must finish it.
            ekran.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(sinif.getName(), ekran.isFinishing());
        }
    }
}
