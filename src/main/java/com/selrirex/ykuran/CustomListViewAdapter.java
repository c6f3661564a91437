/*
 * Binds a list of Person items to list rows. Each row is inflated from ayet_satir, or reused when
 * the list passes one back, and its four text views are filled from the Person at that position.
 */
package com.selrirex.ykuran;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Fills one ayet_satir row per Person: title, Arabic, Latin and meal.
 */
public class CustomListViewAdapter extends ArrayAdapter<Person> {

	/**
	 * ArrayAdapter reads getItem and getCount from the list passed in here, so changes to that
	 * list change what the rows show.
	 */
	public CustomListViewAdapter(Context context, List<Person> persons) {
		super(context, R.layout.ayet_satir, persons);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A reused row still holds the previous item's text, but all four fields are overwritten
		// below, so none of it stays visible.
		View view = convertView;
		if (view == null) {
			view = LayoutInflater.from(getContext()).inflate(R.layout.ayet_satir, parent, false);
		}
		Person person = getItem(position);
		((TextView) view.findViewById(R.id.ayetad)).setText(person.baslik);
		((TextView) view.findViewById(R.id.arapcayazi)).setText(person.arapca);
		((TextView) view.findViewById(R.id.latinceyazi)).setText(person.latince);
		((TextView) view.findViewById(R.id.mealyazi)).setText(person.meal);
		return view;
	}
}
