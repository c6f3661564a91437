package com.selrirex.ykuran;

/**
 * One verse row of ayetayet: its title, Arabic text, Latin transliteration and meal.
 */
public class Person {

	final String baslik;
	final String arapca;
	final String latince;
	final String meal;

	public Person(String baslik, String arapca, String latince, String meal) {
		this.baslik = baslik;
		this.arapca = arapca;
		this.latince = latince;
		this.meal = meal;
	}
}
