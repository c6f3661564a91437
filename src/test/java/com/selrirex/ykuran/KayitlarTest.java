/*
 * Tests bookmarks end to end. isaretle taps the bookmark button on oku or ayetayet, types a name
 * in the dialog and saves it into Database. kayitlar then lists each row as name, cüz, surah and
 * page. Tapping a row opens a dialog that opens the page in oku or ayetayet, or deletes the row
 * and restarts the list. Unmarking a page on either screen deletes its row.
 */
package com.selrirex.ykuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** Bookmarks: saved from oku and ayetayet, listed, opened and deleted in kayitlar. */
public class KayitlarTest extends EkranTesti {

    /**
     * The click must open a dialog that becomes the latest one shown; buttonYeni in that dialog
     * saves the bookmark.
     */
    private static void isaretle(Activity ekran, String isim) {
        ekran.findViewById(R.id.custom_fab).performClick();
        Dialog dialog = sonDiyalog();
        ((EditText) dialog.findViewById(R.id.kayitIsmi)).setText(isim);
        dialog.findViewById(R.id.buttonYeni).performClick();
    }

    private static int kayitSayisi() {
        // This reads kayitlar.db, the same file the screens write to, so the count reflects their
        // inserts.
        return new Database(RuntimeEnvironment.getApplication()).ilkler().size();
    }

    @Test
    public void kayitYoksaUyariGosterir() {
        // The table is empty, so opening kayitlar shows the mesaj3 toast.
        ActivityController<kayitlar> ekran = Robolectric.buildActivity(kayitlar.class).setup();
        assertTrue(ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.mesaj3)));
        // coming back to the screen keeps one banner
        ekran.pause().resume();
        assertEquals(1, ((FrameLayout) ekran.get().findViewById(R.id.reklam)).getChildCount());
    }

    @Test
    public void okudaIsaretlenenSayfalarListelenir() {
        oku sayfa = ac(oku.class, 41);
        isaretle(sayfa, "Ders");
        // Saving shows mesaj2 and changes the button label from isaret to isaretli, the marked
        // state that a later tap reads as "unmark".
        assertEquals(sayfa.getString(R.string.mesaj2), ShadowToast.getTextOfLatestToast());
        assertEquals(sayfa.getString(R.string.isaretli), metin(sayfa, R.id.custom_fab));
        oku aile = ac(oku.class, 49);
        isaretle(aile, "Aile");

        ListView liste = ac(kayitlar.class, 0).findViewById(R.id.list_view);
        assertEquals(2, liste.getAdapter().getCount());
        // Each row is built from the stored name, cüz, surah and page; for page 41 that gives
        // "Ders   3. Cüz  Bakara Suresi sayfa: 41". Here the first bookmark saved is listed first.
        assertEquals("Ders   3. Cüz  Bakara Suresi sayfa: 41", liste.getItemAtPosition(0));
        assertEquals("Aile   3. Cüz  Âl-i İmrân Suresi sayfa: 49", liste.getItemAtPosition(1));

        // unmarking on the same visit deletes the row just saved
        aile.findViewById(R.id.custom_fab).performClick();
        assertEquals(1, kayitSayisi());
        // Only Ders remains, so the row deleted was the one aile saved on this visit.
        assertEquals("Ders", new Database(aile).ilkler().get(0).get("ilkler_adi"));
    }

    @Test
    public void vazgecKaydetmez() {
        oku sayfa = ac(oku.class, 41);
        sayfa.findViewById(R.id.custom_fab).performClick();
        // buttonDuzenle in the save dialog cancels: no row is written and the button keeps the
        // isaret label.
        sonDiyalog().findViewById(R.id.buttonDuzenle).performClick();
        assertEquals(0, kayitSayisi());
        assertEquals(sayfa.getString(R.string.isaret), metin(sayfa, R.id.custom_fab));
    }

    @Test
    public void ayetayetteIsaretlenenSayfaListelenir() {
        isaretle(ac(ayetayet.class, 0), "Fatiha");
        ListView liste = ac(kayitlar.class, 0).findViewById(R.id.list_view);
        assertEquals("Fatiha   1. Cüz  Fâtiha Suresi sayfa: 0", liste.getItemAtPosition(0));

        // other languages save the English surah name and cüz
        Locale.setDefault(Locale.ENGLISH);
        ayetayet yasin = ac(ayetayet.class, 439);
        isaretle(yasin, "Yasin");
        liste = ac(kayitlar.class, 0).findViewById(R.id.list_view);
        assertEquals("Yasin   22. Juz  Ya-Sin Surah sayfa: 439", liste.getItemAtPosition(1));

        // unmarking on the same visit deletes the row just saved
        yasin.findViewById(R.id.custom_fab).performClick();
        assertEquals(1, kayitSayisi());
    }

    @Test
    public void kayitOkudaIsaretliAcilirVeIsaretKaldirilinceSilinir() {
        isaretle(ac(oku.class, 41), "Ders");
        isaretle(ac(oku.class, 49), "Aile");
        kayitlar ekran = ac(kayitlar.class, 0);
        ((ListView) ekran.findViewById(R.id.list_view)).performItemClick(null, 1, 0);
        sonDiyalog().findViewById(R.id.buttonYeni).performClick();
        Intent intent = acilan(ekran, oku.class);
        assertEquals(49, intent.getIntExtra("esmaid", -1));
        // Besides the page, the intent carries kayit 1, and the oku opened from it starts with its
        // button showing isaretli.
        assertEquals(1, intent.getIntExtra("kayit", -1));

        oku sayfa = ac(oku.class, intent);
        Button isaret = sayfa.findViewById(R.id.custom_fab);
        assertEquals(sayfa.getString(R.string.isaretli), isaret.getText().toString());
        isaret.performClick();
        // Unmarking shows mesaj5 and deletes Aile's row, which leaves Ders as the only row.
        assertEquals(sayfa.getString(R.string.mesaj5), ShadowToast.getTextOfLatestToast());
        assertEquals(sayfa.getString(R.string.isaret), isaret.getText().toString());
        assertEquals(1, kayitSayisi());
        assertEquals("Ders", new Database(sayfa).ilkler().get(0).get("ilkler_adi"));
    }

    @Test
    public void kayitAyetayetteIsaretliAcilir() {
        isaretle(ac(oku.class, 41), "Ders");
        kayitlar ekran = ac(kayitlar.class, 0);
        ((ListView) ekran.findViewById(R.id.list_view)).performItemClick(null, 0, 0);
        sonDiyalog().findViewById(R.id.buttonDuzenle).performClick();
        Intent intent = acilan(ekran, ayetayet.class);
        assertEquals(41, intent.getIntExtra("esmaid", -1));

        ayetayet sayfa = ac(ayetayet.class, intent);
        assertEquals(sayfa.getString(R.string.isaretli), metin(sayfa, R.id.custom_fab));
        sayfa.findViewById(R.id.custom_fab).performClick();
        // Unmarking in ayetayet deletes the only row, which brings the count to 0.
        assertEquals(0, kayitSayisi());
    }

    @Test
    public void kayitSilinirVeListeYenidenOkunur() {
        isaretle(ac(oku.class, 41), "Ders");
        isaretle(ac(oku.class, 49), "Aile");
        kayitlar ekran = ac(kayitlar.class, 0);
        ((ListView) ekran.findViewById(R.id.list_view)).performItemClick(null, 0, 0);
        // buttonSil deletes row 0, Ders, shows dikkat5 and starts kayitlar again; the test replays
        // that intent to see the list read anew.
        sonDiyalog().findViewById(R.id.buttonSil).performClick();
        assertEquals(ekran.getString(R.string.dikkat5), ShadowToast.getTextOfLatestToast());
        ListView liste = ac(kayitlar.class, acilan(ekran, kayitlar.class)).findViewById(R.id.list_view);
        assertEquals(1, liste.getAdapter().getCount());
        assertEquals("Aile   3. Cüz  Âl-i İmrân Suresi sayfa: 49", liste.getItemAtPosition(0));
    }
}
