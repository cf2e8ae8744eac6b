/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.util.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app's default SharedPreferences, reached from any Context. */
public class SimplePreferences {

	private final SharedPreferences mSharedPreferences;

	private SimplePreferences(SharedPreferences pSharedPreferences) {
		this.mSharedPreferences = pSharedPreferences;
	}

	public static SimplePreferences getInstance(Context pContext) {
		return new SimplePreferences(PreferenceManager.getDefaultSharedPreferences(pContext));
	}

	public int getInt(String pKey, int pDefaultValue) {
		return this.mSharedPreferences.getInt(pKey, pDefaultValue);
	}

	public String getString(String pKey, String pDefaultValue) {
		return this.mSharedPreferences.getString(pKey, pDefaultValue);
	}

	public SharedPreferences.Editor edit() {
		return this.mSharedPreferences.edit();
	}
}
