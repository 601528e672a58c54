/*
 * Keeps string settings in one private SharedPreferences file named by USER_PREFS. The constructor
 * creates a single editor that every write reuses, and setisFirstTime saves at once with commit.
 */
package com.lorratec.backgroundchanger;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {

	public static final String USER_PREFS = "USER PREFS";
	public SharedPreferences appSharedPref;
	public SharedPreferences.Editor prefEditor;

	public String isFirstTime = "isFirstTime";
	public String BIT128 = "BIT128";

	public AppPrefs(Context context) {
		this.appSharedPref = context.getSharedPreferences(USER_PREFS,
				Context.MODE_PRIVATE);
		this.prefEditor = appSharedPref.edit();
	}
	public String getisFirstTime() {
		// Returns "" when the isFirstTime key has never been stored.
		return appSharedPref.getString(isFirstTime, "");
	}

	public void setisFirstTime(String txt) {
		prefEditor.putString(isFirstTime, txt).commit();
	}
	public String getText() {
		return appSharedPref.getString(BIT128, "");
	}

}
