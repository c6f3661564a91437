/*
 * Tests ayetayet, which lists one page's verses through CustomListViewAdapter. It covers row
 * texts, the cüz and page labels, navigation buttons hidden at the first and last pages, settings
 * that blank the Latin field or change the theme, and the secde warning dialog. It also covers
 * surah choice through the spinner, links to neighbouring pages, and the ScalingLayout filter that
 * opens when tapped and closes when a verse is tapped.
 */
package com.selrirex.ykuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import iammert.com.view.scalinglib.ScalingLayout;
import iammert.com.view.scalinglib.State;

/** ayetayet: the page verse by verse. */
public class AyetayetTest extends EkranTesti {

    /**
     * Passing a null convertView makes getView build a new row, so the text read is exactly what
     * getView writes for that position, whatever the ListView has laid out.
     */
    private static String satir(ListView liste, int konum, int id) {
        View satir = liste.getAdapter().getView(konum, null, liste);
        return ((TextView) satir.findViewById(id)).getText().toString();
    }

    @Test
    public void sayfaninAyetleriniListeler() {
        ayetayet ekran = ac(ayetayet.class, 0);
        ListView liste = ekran.findViewById(R.id.listsure);
        // Page 0 has seven verses, one row each.
        assertEquals(7, liste.getAdapter().getCount());
        assertEquals("Fâtiha 2. ayeti \n", satir(liste, 1, R.id.ayetad));
        assertTrue(satir(liste, 1, R.id.arapcayazi).startsWith("٢ "));
        assertTrue(satir(liste, 0, R.id.latinceyazi).startsWith("Bismi Allahi"));
        assertTrue(satir(liste, 0, R.id.mealyazi).startsWith("Rahman ve Rahim"));
        assertEquals("1. Cüz", metin(ekran, R.id.cuz));
        assertEquals("0. Sayfa", metin(ekran, R.id.sayfa));
        // On page 0, the first page, btnPrevious is expected to be hidden.
        assertEquals(View.INVISIBLE, ekran.findViewById(R.id.btnPrevious).getVisibility());
        assertEquals(Color.parseColor("#A86840"), renk(ekran.findViewById(R.id.rl2)));
        // Page 0 shows no dialog, unlike page 175 in the next test.
        assertNull(sonDiyalog());
    }

    @Test
    public void ayarlaGizlenenLatinceYazilmazVeSecdeUyarisiCikar() {
        ayarlar().edit().putBoolean("isChecked5", false).putInt("deneme", 2).commit();
        ayetayet ekran = ac(ayetayet.class, 175);
        ListView liste = ekran.findViewById(R.id.listsure);
        // With isChecked5 false, the Latin field holds a single space instead of the
        // transliteration, while the meal is still filled.
        assertEquals(" ", satir(liste, 0, R.id.latinceyazi));
        assertTrue(satir(liste, 0, R.id.mealyazi).length() > 10);
        assertTrue(sonDiyalog().isShowing());
        assertEquals(Color.parseColor("#42210D"), renk(ekran.findViewById(R.id.rl2)));
    }

    @Test
    public void sureSecilinceSayfasinaGider() {
        ayetayet ekran = ac(ayetayet.class, 5);
        // the spinner's own first selection (the prompt row) does not move the page
        assertNull(shadowOf(ekran).getNextStartedActivity());
        Spinner sureler = ekran.findViewById(R.id.spinner);
        // There are 115 entries: a prompt row at 0 followed by the 114 surahs. Selection 3
        // therefore picks the third surah, which starts on page 49, the same page sureler opens
        // for it.
        assertEquals(115, sureler.getCount());
        sureler.setSelection(3);
        // The selection callback runs through the main looper, so the looper is idled before the
        // started intent is read.
        ShadowLooper.idleMainLooper();
        assertEquals(49, acilan(ekran, ayetayet.class).getIntExtra("esmaid", -1));
    }

    @Test
    public void oncekiVeSonrakiKomsuSayfalariAcar() {
        ayetayet ekran = ac(ayetayet.class, 20);
        ekran.findViewById(R.id.btnNext).performClick();
        // Next and previous each open a new ayetayet one page away: from 20, next gives 21 and
        // previous gives 19.
        assertEquals(21, acilan(ekran, ayetayet.class).getIntExtra("esmaid", -1));

        ekran = ac(ayetayet.class, 20);
        ekran.findViewById(R.id.btnPrevious).performClick();
        assertEquals(19, acilan(ekran, ayetayet.class).getIntExtra("esmaid", -1));

        // 603 is the last page
        ekran = ac(ayetayet.class, 603);
        ListView liste = ekran.findViewById(R.id.listsure);
        // The last row of page 603 is the final verse, and btnNext is hidden because no page
        // follows.
        assertEquals("Nâs 6. ayeti \n", satir(liste, liste.getAdapter().getCount() - 1, R.id.ayetad));
        assertEquals(View.INVISIBLE, ekran.findViewById(R.id.btnNext).getVisibility());
    }

    @Test
    public void filtreDokununcaAcilirAyeteDokununcaKapanir() {
        ayetayet ekran = ac(ayetayet.class, 0);
        ScalingLayout filtre = ekran.findViewById(R.id.scalingLayout);
        View filterLayout = ekran.findViewById(R.id.filterLayout);
        ListView liste = ekran.findViewById(R.id.listsure);

        // Tapping a verse while the filter is collapsed leaves it collapsed.
        liste.performItemClick(null, 0, 0);
        assertEquals(State.COLLAPSED, filtre.getState());

        filtre.performClick();
        // The looper is run 300 ms ahead so that the pending scaling work finishes before the
        // state is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(State.EXPANDED, filtre.getState());
        assertEquals(View.VISIBLE, filterLayout.getVisibility());
        assertEquals(View.INVISIBLE, ekran.findViewById(R.id.fabIcon).getVisibility());

        // Tapping a verse while the filter is expanded collapses it, hides filterLayout and shows
        // fabIcon again.
        liste.performItemClick(null, 2, 0);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(State.COLLAPSED, filtre.getState());
        assertEquals(View.INVISIBLE, filterLayout.getVisibility());
        assertEquals(View.VISIBLE, ekran.findViewById(R.id.fabIcon).getVisibility());
    }
}
