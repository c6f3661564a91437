package com.selrirex.ykuran;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The Qur'an database shipped in assets (tables hersey, sureler, cuzler and spin). createDataBase
 * copies it to the app's database path once; after that every read goes to that copy.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "kuran.db";
	private final Context context;

	public DatabaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.context = context;
	}

	public void createDataBase() {
		File dosya = context.getDatabasePath(DB_NAME);
		if (dosya.exists()) {
			return;
		}
		dosya.getParentFile().mkdirs();
		try (InputStream in = context.getAssets().open(DB_NAME);
				OutputStream out = new FileOutputStream(dosya)) {
			byte[] buffer = new byte[8192];
			int okunan;
			while ((okunan = in.read(buffer)) > 0) {
				out.write(buffer, 0, okunan);
			}
		} catch (IOException e) {
			throw new RuntimeException("Veritabanı kopyalanamadı", e);
		}
	}

	/** Opens the copy; getReadableDatabase then hands on this same connection. */
	public void openDataBase() {
		getReadableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
