/*
 * Stores a handful of string settings in the app-private preferences file "settings". Each value
 * has a setter and getter pair keyed by one of the constants below. Setters write and commit one
 * key at a time. Getters return an empty string for any key never written. The upload flag alone
 * lives in a static field rather than preferences.
 */
package com.priletec;

import android.content.Context;
import android.content.SharedPreferences;

public class AppUtils {
	
	
	
	/**
	 * Changing a key string means values saved under the old key are no longer read back.
	 */
	private static final String SHARED_PREFS = "settings";
	private static final String SESSION_KEY = "key";
	private static final String TEAM_ID = "teamid";
	private static final String COMP_ID = "compid";
	private static final String VENUE_ID = "venueid";
	private static final String TEAMDATA = "teamdata";
	private static final String VENUEDATA = "venuedata";
	private static final String COMPDATA = "compdata";
	private static final String GCMID = "gcmid";
	
	
	private SharedPreferences prefs;
	/**
	 * Reassigned by every setter, so it holds only the editor from the most recent write.
	 */
	private SharedPreferences.Editor edit;
	
	public AppUtils(Context context) {
		
		prefs = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
		
	}
	
	
	public void setSessionKey(String auth) {
		edit = prefs.edit();
		edit.putString(SESSION_KEY, auth);
		// commit() writes synchronously, so the value is on disk before the setter returns.
		edit.commit();
	}
	public String getSessionKey(){
		// Returns "" until setSessionKey has been called at least once, so callers cannot tell an
		// unset key from a stored empty string.
		return prefs.getString(SESSION_KEY, "");
	}
	
	
	public void setTeamId(String auth) {
		edit = prefs.edit();
		edit.putString(TEAM_ID, auth);
		edit.commit();
	}
	public String getTeamId(){
		return prefs.getString(TEAM_ID, "");
	}
	
	
	
	public void setCompId(String auth) {
		edit = prefs.edit();
		edit.putString(COMP_ID, auth);
		edit.commit();
	}
	public String getCompId(){
		return prefs.getString(COMP_ID, "");
	}
	
	public void setVenueId(String auth) {
		edit = prefs.edit();
		edit.putString(VENUE_ID, auth);
		edit.commit();
	}
	public String getVenueId(){
		return prefs.getString(VENUE_ID, "");
	}
	
	public void setTeamdata(String auth) {
		edit = prefs.edit();
		edit.putString(TEAMDATA, auth);
		edit.commit();
	}
	public String getTeamdata(){
		return prefs.getString(TEAMDATA, "");
	}
	
	
	public void setVenuedata(String auth) {
		edit = prefs.edit();
		edit.putString(VENUEDATA, auth);
		edit.commit();
	}
	public String getVenuedata(){
		return prefs.getString(VENUEDATA, "");
	}
	
	public void setCompdata(String auth) {
		edit = prefs.edit();
		edit.putString(COMPDATA, auth);
		edit.commit();
	}
	public String getCompdata(){
		return prefs.getString(COMPDATA, "");
	}
	
	
	public void setGCMID(String auth) {
		edit = prefs.edit();
		edit.putString(GCMID, auth);
		edit.commit();
	}
	public String getGCMId(){
		return prefs.getString(GCMID, "");
	}
	
	/**
	 * Static and never persisted, so every instance shares it, and it resets to "0" when the
	 * process restarts.
	 */
	private static String Upload = "0";

	public static String getUpload() {
		return Upload;
	}

	public static void setUpload(String upload) {
		Upload = upload;
	}
	
	
	
	
	
}
