/*
 * Stores bookmarks in a local SQLite table, ilkler, with an autoincrement id and five text
 * columns. ilklerEkle inserts one row, ilklerSil deletes one by id, and ilkler reads every row
 * back as a list of column-name-to-value maps. Each call gets its handle from SQLiteOpenHelper,
 * which runs onCreate to build the table the first time the file is opened.
 */
package com.selrirex.ykuran;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The bookmarks: one row per saved page with its name (ilkler_adi), cüz (yil), surah (aciklama),
 * page (saat) and the kayit flag.
 */
public class Database extends SQLiteOpenHelper {

	private static final String TABLO = "ilkler";

	public Database(Context context) {
		// SQLiteOpenHelper compares this version with the one stored in the file, and calls
		// onUpgrade only when this number is higher.
		super(context, "kayitlar.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLO + " (id INTEGER PRIMARY KEY AUTOINCREMENT, ilkler_adi TEXT, yil TEXT, aciklama TEXT, saat TEXT, kayit TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public long ilklerEkle(String ilkler_adi, String yil, String aciklama, String saat, String kayit) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("ilkler_adi", ilkler_adi);
		values.put("yil", yil);
		values.put("aciklama", aciklama);
		values.put("saat", saat);
		values.put("kayit", kayit);
		// SQLiteDatabase.insert returns the new row id, or -1 when the insert fails; the caller
		// receives that value unchanged.
		return db.insert(TABLO, null, values);
	}

	public void ilklerSil(int id) {
		getWritableDatabase().delete(TABLO, "id = ?", new String[] { String.valueOf(id) });
	}

	public ArrayList<HashMap<String, String>> ilkler() {
		ArrayList<HashMap<String, String>> liste = new ArrayList<HashMap<String, String>>();
		Cursor cursor = getReadableDatabase().query(TABLO, null, null, null, null, null, null);
		while (cursor.moveToNext()) {
			HashMap<String, String> satir = new HashMap<String, String>();
			for (int i = 0; i < cursor.getColumnCount(); i++) {
				// Every column is read with getString, so the integer id comes back as text, for
				// example "3", and a caller must parse it before passing it to ilklerSil.
				satir.put(cursor.getColumnName(i), cursor.getString(i));
			}
			liste.add(satir);
		}
		cursor.close();
		return liste;
	}
}
