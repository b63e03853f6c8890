/*
 * Keeps an on-device SQLite store of competitions, teams, venues, fixtures and results, with
 * separate My* tables beside the general ones and *DateSep copies that hold the time apart from
 * the date. Writes go straight through insert, upsert and delete-all methods on the one handle
 * opened by the Context constructor. Most reads take two steps: a query method fills arrays held
 * in fields and returns the row count, then plain getters hand those arrays back. The getters
 * therefore see only what the latest matching query stored. Several queries share the same arrays,
 * and many arrays are static, so they outlive the instance.
 */
package com.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * As a SQLiteOpenHelper, the platform calls onCreate the first time the file named by DB_NAME is
 * opened. It calls onUpgrade when the stored version is lower than the one passed to the helper.
 * The Context constructor triggers that open at once.
 */
public class ESportsDatabase extends SQLiteOpenHelper{

	
	/**
	 * The single writable handle used by every query and write method; only the one-argument
	 * constructor assigns it.
	 */
	private SQLiteDatabase  esportsDb;
	/**
	 * File name and schema version passed to the helper; raising DB_VERSION above the stored
	 * version makes the platform run onUpgrade on the next open.
	 */
	private static String DB_NAME = "esportsdb";
	private static int DB_VERSION = 1;
	/**
	 * Static parallel arrays: the unprefixed ones are filled by getFixtureDetails, Result* by
	 * getResultsDetails, MyFixture* by getMyFixturesDetails and MyResult* by getMyResultsDetails.
	 * Within one group, index i of every array comes from the same row. Because they are static,
	 * all instances read and overwrite the same arrays.
	 */
	private static String[] FixtureId,CompId,CompName,VenueId,VenueName,VenueLat,VenueLong,HomeTeamId,HomeTeamName;
	private static String[] AwayTeamId,AwayTeamName,Date,ResultFixtureId,ResultCompId;
	private static String[] ResultHomeTeamId,ResultAwayTeamId;
	private static String[] ResultCompName,ResultHomeTeamName,ResultAwayTeamName,ResultHomeScore,ResultAwayScore,ResultDate;
	private static String[] MyFixtureFixtureId,MyFixtureCompId,MyFixtureCompName,MyFixtureVenueId,MyFixtureVenueName,MyFixtureVenueLat;
	private static String[] MyFixtureVenueLong,MyFixtureHomeTeamId,MyFixtureHomeTeamName,MyFixtureAwayTeamId,MyFixtureAwayTeamName,MyFixtureDate;
	private static String[] MyResultFixtureId,MyResultCompId,MyResultCompName,MyResultHomeTeamId,MyResultHomeTeamName;
	private static String[] MyResultAwayTeamId,MyResultAwayTeamName,MyResultHomeScore,MyResultAwayScore,MyResultDate;
	/**
	 * Instance arrays of distinct dates from ResultsDateSep and MyResultsDateSep, filled by
	 * getDistinctDatesNumber and getDistinctDatesNumberMyResult.
	 */
	String[] DatesNew;
	String[] DatesNewMyResult;
	/**
	 * Static date lists for FixtureDateSep and MyFixtureDateSep, filled by
	 * getDistinctDatesNumberFixture and getDistinctDatesNumberMyFixture.
	 */
	private static String DatesNewFixture[];
	private static String DatesNewMyFixture[];
	int compnamelen=0;
	/**
	 * Written by both getDistinctdates and getDistinctdatesforresults, so gettingDates and
	 * gettingDatesresults return the same array, holding whichever of the two ran last.
	 */
	private static String DatesSelection[];
	/**
	 * Filled by getDistinctdatesFromDb and returned by gettingDatesFromDB.
	 */
	private static String DatesSelected[];
	/**
	 * Last values found by getCompNames or getCompNamesFix, getHometeamNames and getVenueDetails.
	 * A later lookup that finds no row returns whatever the previous successful lookup left here,
	 * or null if none has succeeded.
	 */
	String compname,teamname,venuename;
	/**
	 * Row count written by the upsert methods and by several Select* methods. Many query methods
	 * declare a local with the same name instead, and those leave this field untouched.
	 */
	int noOfItems=0;
	/**
	 * Coordinates cached by getlatandlong and returned by getLatitude and getLongitude.
	 */
	String venuelat=null;
	String venuelong=null;
	/**
	 * Values from the AppResources row read by getAppResources; they stay null until that method
	 * finds a row.
	 */
	String SplashImg,FooterImg,bgClr;
	/**
	 * Filled by both SelectCompetitionVenueIdNumber and SelectCompetitionFixtureVenueIdNumber,
	 * which write these arrays together with VenueIdReturning, VenueLatReturning,
	 * VenueLongReturning and TimeReturningFixture. The *TeamIdReturning and VenueIdReturning
	 * arrays receive name columns, not id columns.
	 */
	String[] HomeTeamIdReturning=null;
	String[] AwayTeamIdReturning=null;
	/**
	 * Together with TimesReturning and the two score arrays, filled by SelectHomeAndAwayTeams.
	 */
	String[] HomeTeamReturning=null;
	String[] AwayTeamReturning=null;
	String[] TimeReturningFixture=null;
	/**
	 * Filled only by SelectCompetitionVenueIdNumberMyFixture; like the general arrays, the team
	 * and venue entries hold names.
	 */
	String[] MyFixtureHomeTeamIdReturning=null;
	String[] MyFixtureAwayTeamIdReturning=null;
	String[] MyFixtureVenueIdReturning=null;
	String[] MyFixtureVenueLatReturning=null;
	String[] MyFixtureVenueLongReturning=null;
	String[] MyFixtureTimeReturningFixture=null;
	String[] TimesReturning=null;
	String[] VenueIdReturning=null;
	String[] VenueLatReturning=null;
	String[] VenueLongReturning=null;
	String[] HomeScoreReturning=null;
	String[] AwayScoreReturning=null;
	/**
	 * Filled by SelectHomeAndAwayTeamsMyResult; the two team arrays hold hometeamname and
	 * awayteamname values.
	 */
	String[] MyResultHomeTeamIdReturning=null;
	String[] MyResultAwayTeamIdReturning=null;
	String[] MyResultHomeScoreReturning=null;
	String[] MyResultAwayScoreReturning=null;
	String[] MyResultTimesReturning=null;
	/**
	 * Last compId found by getCompIds; a later lookup that matches nothing keeps and returns this
	 * value.
	 */
	String compid=null;
	String[] allcompId=null;
	String[] allcompName=null;
	
	/**
	 * Opening the writable database here creates or upgrades the file at construction time. If the
	 * file can't be opened, getWritableDatabase throws from this constructor. Every method below
	 * relies on the esportsDb it sets.
	 */
	public ESportsDatabase(Context con)
	{
		super(con, DB_NAME, null, DB_VERSION);
		esportsDb = this.getWritableDatabase();
	}
	/**
	 * Passes the arguments to the helper without opening a database, so esportsDb is not assigned
	 * by this constructor.
	 */
	public ESportsDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory,int version) {
		super(context, name, factory, version);
	}

	/***** All Tables are started from here****/
	@Override
	public void onCreate(SQLiteDatabase db) {
		/********* Table1=FavouriteComps started  ***********/
		String create_table1 = "CREATE TABLE IF NOT EXISTS FavouriteComps(id integer primary key autoincrement," +
				"compId integer,compName text)";
		// IF NOT EXISTS makes each statement a no-op for a table already present. Every table
		// except VenueForMap gets an autoincrement id as column 0, so the SELECT * readers below
		// start their field reads at index 1.
		db.execSQL(create_table1);
		/*******Table1 ended*****/
		/********* Table2=TeamDetails started  ***********/
		String create_table2 = "CREATE TABLE IF NOT EXISTS TeamDetails(id integer primary key autoincrement," +
				"teamName text,teamId integer,countyName text)";
		db.execSQL(create_table2);
		/*******Table2 ended*****/
		/********* Table3=VenueDetails started  ***********/
		String create_table3 = "CREATE TABLE IF NOT EXISTS VenueDetails(id integer primary key autoincrement," +
				"venueName text,venueId integer,latit text,longit text)";
		db.execSQL(create_table3);
		/*******Table3 ended*****/
		/********* Table4=CompDetails started  ***********/
		String create_table4 = "CREATE TABLE IF NOT EXISTS CompDetails(id integer primary key autoincrement," +
				"compName text,compId integer)";
		db.execSQL(create_table4);
		/*******Table4 ended*****/
		/********* Table5=FixtureDates started  ***********/
		String create_table5 = "CREATE TABLE IF NOT EXISTS FixtureDates(id integer primary key autoincrement," +
				"fixtureid integer,compid integer,compname text,venueid integer,venuename text,venuelat text, venuelong text,hometeamid integer,hometeamname text,awayteamid integer,awayteamname text,date text)";
		// FixtureDates holds one date text per fixture. getFixtureDetails,
		// SelectCompetitionWhenTime, the date-list methods and
		// SelectCompetitionFixtureVenueIdNumber read it.
		db.execSQL(create_table5);
		/*******Table5 ended*****/
		/********* Table6=ResultsDates started  ***********/
		String create_table6 = "CREATE TABLE IF NOT EXISTS ResultsDates(id integer primary key autoincrement," +
				"fixtureid integer,compid integer,compname text,hometeamid integer,hometeamname text,awayteamid integer,awayteamname text,homescore integer,awayscore integer,date text)";
		// ResultsDates has no time column, so its date text is the only ordering key for
		// getResultsDetails.
		db.execSQL(create_table6);
		/*******Table6 ended*****/
		/********* Table6a=ResultsDateSep started  ***********/
		String create_table6a = "CREATE TABLE IF NOT EXISTS ResultsDateSep(id integer primary key autoincrement," +
				"fixtureid integer,compid integer,compname text,hometeamid integer,hometeamname text,awayteamid integer,awayteamname text,homescore integer,awayscore integer,date text, time text)";
		db.execSQL(create_table6a);
		/*******Table6a ended*****/
		/********* Table8=FixtureDateSep started  ***********/
		String create_table8 = "CREATE TABLE IF NOT EXISTS FixtureDateSep(id integer primary key autoincrement,fixtureid integer,compid integer,compname text,venueid integer,venuename text,venuelat text,venuelong text,hometeamid integer,hometeamname text,awayteamid integer,awayteamname text,date text,time text)";
		// FixtureDateSep, like MyFixtureDateSep, ResultsDateSep and MyResultsDateSep, repeats its
		// base table's columns plus a time column. The per-date Select* methods filter on date and
		// sort on that time.
		db.execSQL(create_table8);
		/*******Table8 ended*****/
	    /**********Table7=MyResultsDates Table started**************************/
		String create_table7 = "CREATE TABLE IF NOT EXISTS MyResultsDates(id integer primary key autoincrement," +
				"fixtureid integer,compid integer,compname text, hometeamid integer,hometeamname text,awayteamid integer,awayteamname text, homescore integer,awayscore integer,date text)";
		db.execSQL(create_table7);
		/**********Table7 ended************/
		/********* Table9=MyResultsDateSep started  ***********/
		String create_table9 = "CREATE TABLE IF NOT EXISTS MyResultsDateSep(id integer primary key autoincrement,fixtureid integer,compid integer,compname text,hometeamid integer,hometeamname text,awayteamid integer,awayteamname text,homescore integer,awayscore integer,date text, time text)";
		db.execSQL(create_table9);
		/*******Table9 ended*****/
		/********* Table10=MyFixtureDates started  ***********/
		String create_table10 = "CREATE TABLE IF NOT EXISTS MyFixtureDates(id integer primary key autoincrement," + 
				"fixtureid integer,compid integer,compname text,venueid integer,venuename text,venuelat text, venuelong text,hometeamid integer," + 
				"hometeamname text,awayteamid integer,awayteamname text,date text)";
		db.execSQL(create_table10);
		/*******Table10 ended*****/
		/********* Table11=MyFixtureDateSep started  ***********/
		String create_table11 = "CREATE TABLE IF NOT EXISTS MyFixtureDateSep(id integer primary key autoincrement," +
		 "fixtureid integer,compid integer,compname text,venueid integer,venuename text,venuelat text, venuelong text,hometeamid integer,hometeamname text,awayteamid integer,awayteamname text,date text,time text)";
		db.execSQL(create_table11);
		/*******Table11 ended*****/
		/********* Table12=VenueForMap started  ***********/
		String create_table12 = "CREATE TABLE IF NOT EXISTS VenueForMap(id integer primary key," +
		 "venueName text,latit text,longit text)";
		// VenueForMap's id is a plain integer primary key without autoincrement.
		// insertInToVenueForMap supplies it, and getlatandlong looks rows up by it.
		db.execSQL(create_table12);
		/*******Table12 ended*****/
		/*******Table13 =AppResources started*****/
		String create_table13 = "CREATE TABLE IF NOT EXISTS AppResources(id integer primary key autoincrement," +
		"splashImage text,footerImage text, bgColor text)";
		db.execSQL(create_table13);
		/*******Table13 ended*****/
	}
	/***** All Tables are ended here****/
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		// Drops each of the fourteen tables that onCreate defines, so every stored row is
		// discarded on a version change.
		String drop_table1="DROP TABLE IF EXISTS FavouriteComps";
		db.execSQL(drop_table1);
		String drop_table2="DROP TABLE IF EXISTS TeamDetails";
		db.execSQL(drop_table2);
		String drop_table3="DROP TABLE IF EXISTS VenueDetails";
		db.execSQL(drop_table3);
        String drop_table4="DROP TABLE IF EXISTS CompDetails";
		db.execSQL(drop_table4);
		String drop_table5="DROP TABLE IF EXISTS FixtureDates";
		db.execSQL(drop_table5);
		String drop_table6="DROP TABLE IF EXISTS ResultsDates";
		db.execSQL(drop_table6);
		String drop_table6a="DROP TABLE IF EXISTS ResultsDateSep";
		db.execSQL(drop_table6a);
		String drop_table8="DROP TABLE IF EXISTS FixtureDateSep";
		db.execSQL(drop_table8);
		String drop_table7="DROP TABLE IF EXISTS MyResultsDates";
		db.execSQL(drop_table7);
		String drop_table9="DROP TABLE IF EXISTS MyResultsDateSep";
		db.execSQL(drop_table9);
		String drop_table10="DROP TABLE IF EXISTS MyFixtureDates";
		db.execSQL(drop_table10);
		String drop_table11="DROP TABLE IF EXISTS MyFixtureDateSep";
		db.execSQL(drop_table11);
		String drop_table12="DROP TABLE IF EXISTS VenueForMap";
		db.execSQL(drop_table12);
		String drop_table13="DROP TABLE IF EXISTS AppResources";
		db.execSQL(drop_table13);
    }
	
	/**
	 * The execSQL runs inside a transaction that commits at endTransaction only because
	 * setTransactionSuccessful was called first; every insert below uses the same four steps.
	 * Earlier rows are not removed here, and getAppResources reads whichever row the cursor
	 * returns first, so deleteAppResources has to run before this for the new row to be the one
	 * read.
	 */
	public void insertInToAppResources(String splashimg,String footerimg,String bgClr)
	{
		String query = "insert into AppResources(splashImage,footerImage,bgColor) values(?,?,?)";
		esportsDb.beginTransaction();
		esportsDb.execSQL(query, new Object[]{splashimg,footerimg,bgClr});
		esportsDb.setTransactionSuccessful();
		esportsDb.endTransaction();
	 }
	/**
	 * Empties AppResources. The cached SplashImg, FooterImg and bgClr fields keep their values
	 * until getAppResources runs again and finds a row.
	 */
	public void deleteAppResources()
	{
		String query="delete from AppResources";
		esportsDb.execSQL(query);
	}
	
	/**
	 * Adds a row without checking for an existing compId. Repeated calls store duplicates,
	 * getFavComps then returns that id more than once, and deletefavComps removes all the copies
	 * together.
	 */
	public void insertInToFavouriteComps(String compid,String compname)
	{
		String query = "insert into FavouriteComps(compId,compName) values(?,?)";
		esportsDb.beginTransaction();
		esportsDb.execSQL(query, new Object[]{compid,compname});
		esportsDb.setTransactionSuccessful();
		esportsDb.endTransaction();
	}	
	
	/**
	 * Column names and bound values are listed in the same order, so adding or moving a column
	 * means editing both lists in step. Null arguments are bound as SQL NULL.
	 */
	public void insertInToFixtureDates(String fixid,String compid,String compname,String venueid,String venuename,String venuelat,String venuelong,String hometeamid,
			String hometeamname,String awayteamid,String awayteamname,String date)
	{
		String query = "insert into FixtureDates(fixtureid,compid,compname,venueid,venuename," +
				"venuelat,venuelong,hometeamid ,hometeamname,awayteamid,awayteamname,date)" +
				" values(?,?,?,?,?,?,?,?,?,?,?,?)";
		esportsDb.beginTransaction();
		esportsDb.execSQL(query, new Object[]{fixid,compid,compname,venueid,venuename,venuelat,venuelong,hometeamid,hometeamname,
				awayteamid,awayteamname,date});
		esportsDb.setTransactionSuccessful();
		esportsDb.endTransaction();
	}
	/**
	 * Same shape as insertInToFixtureDates but writes the separate MyFixtureDates table, which
	 * getMyFixturesDetails reads.
	 */
	public void insertInToMyFixtureDates(String fixid,String compid,String compname,String venueid,String venuename,String venuelat,String venuelong,String hometeamid,
			String hometeamname,String awayteamid,String awayteamname,String date)
	{
		String query = "insert into MyFixtureDates(fixtureid,compid,compname,venueid,venuename," +
				"venuelat,venuelong,hometeamid ,hometeamname,awayteamid,awayteamname,date)" +
				" values(?,?,?,?,?,?,?,?,?,?,?,?)";
		esportsDb.beginTransaction();
		esportsDb.execSQL(query, new Object[]{fixid,compid,compname,venueid,venuename,venuelat,venuelong,hometeamid,hometeamname,
				awayteamid,awayteamname,date});
		esportsDb.setTransactionSuccessful();
		esportsDb.endTransaction();
	}
	/**
	 * Removes every FavouriteComps row with that compId, not just one.
	 */
	public void deletefavComps(String cid)
	{
		String query="delete from FavouriteComps where compId =?";
		esportsDb.execSQL(query, new Object[]{cid});
	}
	/**
	 * No insert into ResultsDateSep checks for existing rows, so this must run before refilling
	 * the table or the new batch is added to the old one.
	 */
	public void deleteResultsDateSep()
	{
		String query="delete from ResultsDateSep";
		esportsDb.execSQL(query);
	}
	public void deleteMyResultsDateSep()
	{
		String query="delete from MyResultsDateSep";
		esportsDb.execSQL(query);
	}
	/**
	 * insertInToVenueForMap supplies explicit primary keys, so clearing the table first prevents
	 * clashes when it is refilled with the same ids.
	 */
	public void deleteVenueForMap()
	{
		String query="delete from VenueForMap";
		esportsDb.execSQL(query);
	}
	
	// Updates the team if its id is already stored, otherwise inserts it
	public void insertInToTeamDetails(String teamName,String teamId,String countyName)
	{
		 // The existence check binds teamId as text. SQLite applies the column's integer affinity
		 // to it, so "7" still matches a stored 7. String.valueOf turns a null teamId into the
		 // text "null". The row count alone picks between update and insert.
		 Cursor cursor = esportsDb.rawQuery("SELECT teamId FROM TeamDetails where teamId=?", new String[]{String.valueOf(teamId)});
		 	  cursor.moveToFirst();
			  noOfItems = cursor.getCount();
			  System.out.println("nmbr of sections already   in db= "+cursor.getCount());
			  if(noOfItems>0)
			  {
				  // Updates every row carrying this teamId, so any duplicates all receive the new
				  // values. This branch runs without the transaction that the insert branch uses.
				  esportsDb.execSQL("UPDATE TeamDetails SET teamName=?,teamId = ?," +
						  		" countyName= ? WHERE teamId=?", new Object[]{teamName,teamId,countyName,teamId});
			  }
			  else
			  {
		         String query = "insert into TeamDetails(teamName,teamId,countyName) values(?,?,?)";
		         esportsDb.beginTransaction();
		         esportsDb.execSQL(query, new Object[]{teamName,teamId,countyName});
		         esportsDb.setTransactionSuccessful();
		         esportsDb.endTransaction();
			  }
		cursor.close();
	 }
	
	// Updates the venue if its id is already stored, otherwise inserts it
	public void insertInToVenueDetails(String venueName,String venueId,String lat,String lon)
	{
		 // Same check-then-update-or-insert as insertInToTeamDetails, keyed on venueId. Latitude
		 // and longitude are stored as text exactly as passed; getVenueLatDetails and
		 // getVenueLongDetails read them back.
		 Cursor cursor = esportsDb.rawQuery("SELECT venueId FROM VenueDetails where venueId=?", new String[]{String.valueOf(venueId)});
		 	  cursor.moveToFirst();
			  noOfItems = cursor.getCount();
			  System.out.println("nmbr of sections already   in db= "+cursor.getCount());
			  if(noOfItems>0)
			  {
				  esportsDb.execSQL("UPDATE VenueDetails SET venueName=?,venueId = ?," +
					  		" latit= ?,longit=?  WHERE venueId=?", new Object[]{venueName,venueId,lat,lon,venueId});
			  }
			  else
			  {
		         String query = "insert into VenueDetails(venueName,venueId,latit,longit) values(?,?,?,?)";
		         esportsDb.beginTransaction();
		         esportsDb.execSQL(query, new Object[]{venueName,venueId,lat,lon});
		         esportsDb.setTransactionSuccessful();
		         esportsDb.endTransaction();
			  }
		cursor.close();
	}
	
	// Updates the competition if its id is already stored, otherwise inserts it
	public void insertInToCompDetails(String compName,String compId)
	{
		 // Same pattern for competitions, without the console output. getCompNames,
		 // getCompNamesFix and getCompIds read this table.
		 Cursor cursor = esportsDb.rawQuery("SELECT compId FROM CompDetails where compId=?", new String[]{String.valueOf(compId)});
		 	  cursor.moveToFirst();
			  noOfItems = cursor.getCount();
			  
			  if(noOfItems>0)
			  {
				  esportsDb.execSQL("UPDATE CompDetails SET compName=?,compId = ?" +
					  		" WHERE compId=?", new Object[]{compName,compId,compId});
			  }
			  else
			  {
		         String query = "insert into CompDetails(compName,compId) values(?,?)";
		         esportsDb.beginTransaction();
		         esportsDb.execSQL(query, new Object[]{compName,compId});
		         esportsDb.setTransactionSuccessful();
		         esportsDb.endTransaction();
			  }
		cursor.close();
		 }
	
	/**
	 * The caller's id becomes the primary key. An id already present makes execSQL throw a
	 * constraint exception, before the transaction is marked successful.
	 */
	public void insertInToVenueForMap(String id,String venueName,String lat,String lon)
	{
		String query = "insert into VenueForMap(id,venueName,latit,longit) values(?,?,?,?)";
		esportsDb.beginTransaction();
		esportsDb.execSQL(query, new Object[]{id,venueName,lat,lon});
		esportsDb.setTransactionSuccessful();
		esportsDb.endTransaction();
	}
	
	/**
	 * Empties FixtureDates only; FixtureDateSep is cleared separately by
	 * deleteTableFixtureDateSep.
	 */
	public void deleteTableFixtureDates()
	{
		String query="delete from FixtureDates";
		esportsDb.execSQL(query);
	}
	
	public void deleteTableMyFixtureDates()
	{
		String query="delete from MyFixtureDates";
		esportsDb.execSQL(query);
	}
	
	/**
	 * homescore and awayscore arrive as text and go into integer columns, where SQLite converts
	 * numeric text to integers. getResultsDetails reads them back with getString, so callers
	 * receive text again.
	 */
	public void insertInToResultsDates(String fixid,String compid,String compname,String hometeamid,String hometeamname,String awayteamid,String awayteamname,
			String homescore,String awayscore,String date)
	
	{
		String query = "insert into ResultsDates(fixtureid,compid,compname,hometeamid,hometeamname,awayteamid ,awayteamname,homescore,awayscore,date)" +
				" values(?,?,?,?,?,?,?,?,?,?)";
		esportsDb.beginTransaction();
		esportsDb.execSQL(query, new Object[]{fixid,compid,compname,hometeamid,hometeamname,awayteamid,awayteamname,
				homescore,awayscore,date});
		esportsDb.setTransactionSuccessful();
		esportsDb.endTransaction();
	}
	
	/**
	 * Mirror of insertInToResultsDates for the MyResultsDates table, which getMyResultsDetails
	 * reads.
	 */
	public void insertInToMyResultsDates(String fixid,String compid,String compname,String hometeamid,String hometeamname,String awayteamid,String awayteamname,
			String homescore,String awayscore,String date)
	{
		String query = "insert into MyResultsDates(fixtureid,compid,compname,hometeamid,hometeamname,awayteamid ,awayteamname,homescore,awayscore,date)" +
				" values(?,?,?,?,?,?,?,?,?,?)";
		esportsDb.beginTransaction();
		esportsDb.execSQL(query, new Object[]{fixid,compid,compname,hometeamid,hometeamname,awayteamid,awayteamname,
				homescore,awayscore,date});
		esportsDb.setTransactionSuccessful();
		esportsDb.endTransaction();
	}
	
	/**
	 * Date and time arrive as separate arguments. The per-date queries match date exactly and sort
	 * on time as text, so every row must use the same format for each.
	 */
	public void insertInToFixtureDateSep(String fixid,String compid,String compname,String venueid,String venuename,String venuelat,
			String venuelong,String hometeamid,String hometeamname,String awayteamid,String awayteamname,String date,String time)
	{
		String query = "insert into FixtureDateSep(fixtureid,compid,compname,venueid,venuename,venuelat,venuelong,hometeamid," +
				"hometeamname,awayteamid,awayteamname,date,time)" +
				" values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
		esportsDb.beginTransaction();
		esportsDb.execSQL(query, new Object[]{fixid,compid,compname,venueid,venuename,venuelat,venuelong,hometeamid,hometeamname,
				awayteamid,awayteamname,date,time});
		esportsDb.setTransactionSuccessful();
		esportsDb.endTransaction();
	}
	
	/**
	 * MyFixtureDateSep counterpart; SelectCompetitionVenueIdNumberMyFixture reads it in descending
	 * time order.
	 */
	public void insertInToMyFixtureDateSep(String fixid,String compid,String compname,String venueid,String venuename,String venuelat,
			String venuelong,String hometeamid,String hometeamname,String awayteamid,String awayteamname,String date,String time)
	{
		String query = "insert into MyFixtureDateSep(fixtureid,compid,compname,venueid,venuename,venuelat,venuelong,hometeamid," +
				"hometeamname,awayteamid,awayteamname,date,time)" +
				" values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
		esportsDb.beginTransaction();
		esportsDb.execSQL(query, new Object[]{fixid,compid,compname,venueid,venuename,venuelat,venuelong,hometeamid,hometeamname,
				awayteamid,awayteamname,date,time});
		esportsDb.setTransactionSuccessful();
		esportsDb.endTransaction();
	}
	
	/**
	 * ResultsDateSep counterpart of insertInToResultsDates with a separate time column.
	 * SelectCompIds, SelectHomeAndAwayTeams and getDistinctDatesNumber read it.
	 */
	public void insertInToResultsDateSep(String fixid,String compid,String compname,String hometeamid,String hometeamname,String awayteamid,String awayteamname,
			String homescore,String awayscore,String date,String time)
	
	{
		String query = "insert into ResultsDateSep(fixtureid,compid,compname,hometeamid,hometeamname,awayteamid ,awayteamname,homescore,awayscore,date, time)" +
				" values(?,?,?,?,?,?,?,?,?,?,?)";
		esportsDb.beginTransaction();
		esportsDb.execSQL(query, new Object[]{fixid,compid,compname,hometeamid,hometeamname,awayteamid,awayteamname,
				homescore,awayscore,date,time});
		esportsDb.setTransactionSuccessful();
		esportsDb.endTransaction();
	}
	
	/**
	 * MyResultsDateSep counterpart, read by SelectCompIdsMyResult, SelectHomeAndAwayTeamsMyResult
	 * and getDistinctDatesNumberMyResult.
	 */
	public void insertInToMyResultsDateSep(String fixid,String compid,String compname,String hometeamid,String hometeamname,String awayteamid,String awayteamname,
			String homescore,String awayscore,String date,String time)
	
	{
		String query = "insert into MyResultsDateSep(fixtureid,compid,compname,hometeamid,hometeamname,awayteamid ,awayteamname,homescore,awayscore,date, time)" +
				" values(?,?,?,?,?,?,?,?,?,?,?)";
		esportsDb.beginTransaction();
		esportsDb.execSQL(query, new Object[]{fixid,compid,compname,hometeamid,hometeamname,awayteamid,awayteamname,
				homescore,awayscore,date,time});
		esportsDb.setTransactionSuccessful();
		esportsDb.endTransaction();
	}
	
    /**
     * Clears ResultsDates only; ResultsDateSep has its own deleteResultsDateSep.
     */
    public void deleteTableResultsDates()
    {
       String query="delete from ResultsDates";
	   esportsDb.execSQL(query);
    }
    
    public void deleteTableMyResultsDates()
    {
       String query="delete from MyResultsDates";
	   esportsDb.execSQL(query);
    }
    
    /**
     * Returns the compId column (index 1, after the autoincrement id) of every favourite, in the
     * order the cursor yields rows. With no favourites the array is never allocated, so the method
     * returns null rather than an empty array, and callers must check for null.
     */
    public String[] getFavComps()
    {
    	String[] FavouriteComps=null;
    	Cursor cursor = esportsDb.rawQuery("SELECT * FROM FavouriteComps", null);
    	  cursor.moveToFirst();
    	  int noOfItems = cursor.getCount();
    	  
    	  if(cursor.getCount()>0)
    	  {
	    	  FavouriteComps= new String[noOfItems];
	    	  
    	  }
    	  for(int i=0;i<noOfItems;i++)
    	  {
    		  FavouriteComps[i]=cursor.getString(1);//compId
    		  
			  cursor.moveToNext();
    	  }
    	  cursor.close();
    	  return FavouriteComps;
    }
    /**
     * Only the first row the cursor returns is read. If the table is empty, the three cached
     * fields keep their previous values, which are null on a fresh instance. Call this before
     * getSplashImage, getFooterImage or getBgColor.
     */
    public void getAppResources()
    {
    	Cursor cursor = esportsDb.rawQuery("SELECT * FROM AppResources", null);
    	 if(cursor!=null && cursor.moveToFirst())
    	 {
    	 SplashImg = cursor.getString(1);
    	 FooterImg = cursor.getString(2);
    	 bgClr=cursor.getString(3);
    	 }
    	 cursor.close();
    }
   
    /**
     * Returns only the value cached by getAppResources; it does not query the table.
     */
    public String getSplashImage()
    {
       System.out.println("SplashImg=="+SplashImg);
       return SplashImg;
    }
    public String getFooterImage()
    {
    	return FooterImg;
    }
    public String getBgColor()
    {
    	return bgClr;
    }
    
    /**
     * Call this first, then gettingDatesNewFixture for the dates. DISTINCT collapses repeats:
     * three fixtures on one day and one on another give a count of 2. Dates sort as text, so they
     * appear in time order only if written with zero-padded, largest-unit-first fields; otherwise
     * a day "9" sorts after "10". With zero rows the static array keeps the previous call's
     * contents, and the returned 0 tells the caller to ignore it.
     */
    public int getDistinctDatesNumberFixture()
	 {
		  Cursor cursor = esportsDb.rawQuery("SELECT distinct date FROM FixtureDateSep ORDER BY date ASC", null);
		  cursor.moveToFirst();
		  int noOfItems = cursor.getCount();
		  if(cursor.getCount()>0)
		  {
			  DatesNewFixture = new String[noOfItems];
		  }
		  for(int i=0;i<noOfItems;i++)
		  {
			  DatesNewFixture[i]=cursor.getString(0);
			  cursor.moveToNext();
		  }
		  cursor.close();
		  return noOfItems;
	}
    public String[] gettingDatesNewFixture()
    {
		  return DatesNewFixture;
    }
    
    /**
     * Same as getDistinctDatesNumberFixture but over MyFixtureDateSep, with results read through
     * gettingDatesNewMyFixture.
     */
    public int getDistinctDatesNumberMyFixture()
   	 {
   		  Cursor cursor = esportsDb.rawQuery("SELECT distinct date FROM MyFixtureDateSep ORDER BY date ASC", null);
   		  cursor.moveToFirst();
   		  int noOfItems = cursor.getCount();
   		  if(cursor.getCount()>0)
   		  {
   			  DatesNewMyFixture = new String[noOfItems];
   		  }
   		  for(int i=0;i<noOfItems;i++)
   		  {
   			  DatesNewMyFixture[i]=cursor.getString(0);
   			  cursor.moveToNext();
   		  }
   		  cursor.close();
   		  return noOfItems;
   	}
       public String[] gettingDatesNewMyFixture()
       {
   	  return DatesNewMyFixture;
       }
    
    /**
     * Looks up the VenueForMap row whose id equals position, bound as text that SQLite compares
     * against the integer key. On a miss, venuelat and venuelong keep the previous lookup's
     * values, so getLatitude and getLongitude can return another venue's coordinates.
     */
    public void getlatandlong(String position)
    {
    	
    	System.out.println("position="+position);
    	
    	Cursor cursor = esportsDb.rawQuery("SELECT latit,longit FROM VenueForMap where id =?", new String[]{String.valueOf(position)});
			 if(cursor!=null && cursor.moveToFirst())
				{
				venuelat = cursor.getString(0);
				System.out.println("venuelat at 11 db="+venuelat);
				venuelong = cursor.getString(1);
				}
				cursor.close();
    }
    
    /**
     * Returns the value cached by the latest getlatandlong call; call that method first.
     */
    public String getLatitude()
    {
    	System.out.println("venuelat at db="+venuelat);
    	return venuelat;
    }
    public String getLongitude()
    {
    	return venuelong;
    
    }
    
    /**
     * Reads column 0 without checking whether moveToFirst found a row. Callers must pass an id
     * present in CompDetails, or getString throws. getCompNamesFix does the same lookup but guards
     * the read.
     */
    public String getCompNames(String compID)
	{
    	Cursor cursor = esportsDb.rawQuery("SELECT compName FROM CompDetails where compId" +
				" ==? ORDER BY compName DESC", new String[]{String.valueOf(compID)});
    	  cursor.moveToFirst();
    	  compname = cursor.getString(0);
    	  cursor.close();
    	  return compname;
	}
    /**
     * Works for any team id, home or away. Because teamname is a field, a miss returns the name
     * from the previous successful lookup, or null if there was none.
     */
    public String getHometeamNames(String teamId)
    {
    	Cursor cursor = esportsDb.rawQuery("SELECT distinct teamName FROM TeamDetails where teamId" +
				" ==?", new String[]{String.valueOf(teamId)});
    	 if(cursor!=null && cursor.moveToFirst())
			{
    	  teamname = cursor.getString(0);
			}
    	  cursor.close();
    	  return teamname;
    	 
    }
   
    /**
     * Same field-caching behaviour as getHometeamNames, using venuename: a miss returns the
     * previous venue's name.
     */
    public String getVenueDetails(String venueId)
    {
    	Cursor cursor = esportsDb.rawQuery("SELECT distinct venueName FROM VenueDetails where venueId" +
				" ==?", new String[]{String.valueOf(venueId)});
    	 if(cursor!=null && cursor.moveToFirst())
			{
    	  venuename = cursor.getString(0);
			}
    	  cursor.close();
    	  return venuename;
    	 
    }
    
    /**
     * Uses a local that starts at null, so unlike getVenueDetails a miss returns null. The local
     * shadows the venuelat field, which this method leaves unchanged.
     */
    public String getVenueLatDetails(String venueId)
    {
    	String venuelat=null;
    	Cursor cursor = esportsDb.rawQuery("SELECT distinct latit FROM VenueDetails where venueId" +
				" ==?", new String[]{String.valueOf(venueId)});
    	 if(cursor!=null && cursor.moveToFirst())
			{
    		 venuelat = cursor.getString(0);
			}
    	  cursor.close();
    	  return venuelat;
    	 
    }
    
    /**
     * Same as getVenueLatDetails for the longit column; the local shadows the venuelong field.
     */
    public String getVenueLongDetails(String venueId)
    {
    	String venuelong=null;
    	Cursor cursor = esportsDb.rawQuery("SELECT distinct longit FROM VenueDetails where venueId" +
				" ==?", new String[]{String.valueOf(venueId)});
    	 if(cursor!=null && cursor.moveToFirst())
			{
    		 venuelong = cursor.getString(0);
			}
    	  cursor.close();
    	  return venuelong;
    	 
    }
    /**
     * Reads every FixtureDates row, ordered by date text, into twelve static parallel arrays, so
     * fixture i is FixtureId[i], CompName[i], Date[i] and so on. Call this before getFixtureId
     * through getDate. The getString indices follow the CREATE TABLE column order with id at 0, so
     * reordering the table's columns would shift every index.
     */
    public  int getFixtureDetails()
	 {
	    Cursor cursor = esportsDb.rawQuery("SELECT * FROM FixtureDates ORDER BY date ASC", null);
		cursor.moveToFirst();
		int noOfItems = cursor.getCount();
		if(cursor.getCount()>0)
		{
			FixtureId = new String[noOfItems];
			CompId = new String[noOfItems];
			CompName=new String[noOfItems];
			VenueId=new String[noOfItems];
			VenueName = new String[noOfItems];
			VenueLat = new String[noOfItems];
			VenueLong = new String[noOfItems];
			HomeTeamId  = new String[noOfItems];
			HomeTeamName = new String[noOfItems];
			AwayTeamId = new String[noOfItems];
			AwayTeamName = new String[noOfItems];
			Date = new String[noOfItems];
		}
		for(int i=0;i<noOfItems;i++)
		{
			FixtureId[i]=cursor.getString(1);//FixtureId
			CompId[i]=cursor.getString(2);//CompId
			CompName[i]=cursor.getString(3);//CompName
			VenueId[i]=cursor.getString(4);//VenueId
			VenueName[i]=cursor.getString(5);//VenueName
			VenueLat[i]=cursor.getString(6);//VenuLat
			VenueLong[i]=cursor.getString(7);//VenuLong
			HomeTeamId[i]=cursor.getString(8);//HometeamId
			HomeTeamName[i]=cursor.getString(9);//HometeamName
			AwayTeamId[i]=cursor.getString(10);//AwayteamId
			AwayTeamName[i]=cursor.getString(11);//AwayTeamName
			Date[i]=cursor.getString(12);//Date
			cursor.moveToNext();
		}
		cursor.close();
		return noOfItems;
	}
    
    /**
     * This and the getters down to getDate return the static arrays themselves, not copies.
     * Anything a caller writes into them is seen by every other reader until the next
     * getFixtureDetails call.
     */
    public String[] getFixtureId()
    {
    	return FixtureId;
    }
    public String[] getCompId()
    {
    	return CompId;
    }
    public String[] getFCompName()
    {
    	return CompName;
    }
    public String[] getVenueId()
    {
    	return VenueId;
    }
    public String[] getVenueName()
    {
    	return VenueName;
    }
    public String[] getVenueLat()
    {
    	return VenueLat;
    }
    public String[] getVenueLong()
    {
    	return VenueLong;
    }
    
    public String[] getHomeTeamId()
    {
    	return HomeTeamId;
    }
    public String[] getFHomeTeamName()
    {
    	return HomeTeamName;
    }
    public String[] getAwayTeamId()
    {
    	return AwayTeamId;
    }
    public String[] getFAwayTeamName()
    {
    	return AwayTeamName;
    }
    public String[] getDate()
    {
    	return Date;
    }
    /**
     * Returns the distinct compname values found in FixtureDateSep for one date, not compId
     * values, or null when that date has no rows. Every matching row shares the one date, so the
     * ORDER BY leaves the order of the names to SQLite. Also overwrites the noOfItems field.
     */
    public String[] SelectCompetitionIds(String date)
	 {
		 String[] CompIds=null;
		 System.out.println("date="+date);
		 Cursor cursor = esportsDb.rawQuery("SELECT distinct compname FROM FixtureDateSep where date=? ORDER BY date ASC", new String[]{String.valueOf(date)});
		 	  cursor.moveToFirst();
			  noOfItems = cursor.getCount();
			  if(cursor.getCount()>0)
			  {
				  CompIds = new String[noOfItems];
			  }
			  for(int i=0;i<noOfItems;i++)
			  {
				  CompIds[i]=cursor.getString(0);
				  System.out.println("CompIds[i]="+CompIds[i]);
				  cursor.moveToNext();
			  }
			  cursor.close();
			  return CompIds;
	 }
    
    /**
     * MyFixtureDateSep version of SelectCompetitionIds; it also returns competition names, or null
     * for a date with no rows.
     */
    public String[] SelectCompetitionIdsMyFixtures(String date)
	 {
		 String[] CompIds=null;
		 Cursor cursor = esportsDb.rawQuery("SELECT distinct compname FROM MyFixtureDateSep where date=? ORDER BY date ASC", new String[]{String.valueOf(date)});
		 	  cursor.moveToFirst();
			  noOfItems = cursor.getCount();
			  if(cursor.getCount()>0)
			  {
				  CompIds = new String[noOfItems];
			  }
			  for(int i=0;i<noOfItems;i++)
			  {
				  CompIds[i]=cursor.getString(0);
				  cursor.moveToNext();
			  }
			  cursor.close();
			  return CompIds;
	 }
    /**
     * The compid argument is compared with the compname column, so callers pass a competition name
     * such as one from SelectCompetitionIds. Rows are ordered by time text. The six arrays receive
     * home name, away name, venue name, latitude, longitude and time.
     * SelectCompetitionFixtureVenueIdNumber overwrites the same arrays, so read the getters before
     * calling the other method.
     */
    public int SelectCompetitionVenueIdNumber(String date,String compid)
	 {
	    Cursor cursor = esportsDb.rawQuery("SELECT hometeamname,awayteamname,venuename,venuelat,venuelong,time FROM FixtureDateSep where date=? and compname=? ORDER BY time ASC" , new String[]{String.valueOf(date),String.valueOf(compid)});
		cursor.moveToFirst();
		int noOfItems = cursor.getCount();
		if(cursor.getCount()>0)
		{
			HomeTeamIdReturning = new String[noOfItems];
			AwayTeamIdReturning = new String[noOfItems];
			VenueIdReturning = new String[noOfItems];
			VenueLatReturning = new String[noOfItems];
			VenueLongReturning = new String[noOfItems];
			TimeReturningFixture = new String[noOfItems];
		}
		for(int i=0;i<noOfItems;i++)
		{
			HomeTeamIdReturning[i]=cursor.getString(0);//hometeamname
			AwayTeamIdReturning[i]=cursor.getString(1);//awayteamname
			VenueIdReturning[i]=cursor.getString(2);//venuename
			VenueLatReturning[i]=cursor.getString(3);//venuelat
			VenueLongReturning[i]=cursor.getString(4);//venuelong
			TimeReturningFixture[i]=cursor.getString(5);//time
		
			cursor.moveToNext();
		}
		cursor.close();
		return noOfItems;
	}
    /**
     * These six getters, SelectHomeTeamId and the Selectfix* getters all return the same arrays.
     * Their contents come from whichever of SelectCompetitionVenueIdNumber or
     * SelectCompetitionFixtureVenueIdNumber ran last.
     */
    public String[] SelectCompetitionHomeTeamId()
    {
    return HomeTeamIdReturning;
    }
    public String[] SelectCompetitionAwayTeamId()
    {
    	return AwayTeamIdReturning;
    }
    public String[] SelectCompetitionVenueId()
    {
    	return VenueIdReturning;
    }
    public String[] SelectCompetitionVenueLat()
    {
    	return VenueLatReturning;
    }
    public String[] SelectCompetitionVenueLong()
    {
    	return VenueLongReturning;
    }
    public String[] SelectCompetitionTimeFixture()
    {
    	return TimeReturningFixture;
    }
    
    /**
     * Same lookup over MyFixtureDateSep, ordered by time descending, the reverse of the general
     * fixture list. It writes only the MyFixture*Returning arrays.
     */
    public int SelectCompetitionVenueIdNumberMyFixture(String date,String compid)
	 {
	    Cursor cursor = esportsDb.rawQuery("SELECT hometeamname,awayteamname,venuename,venuelat,venuelong,time FROM MyFixtureDateSep where date=? and compname=? ORDER BY time DESC" , new String[]{String.valueOf(date),String.valueOf(compid)});
		cursor.moveToFirst();
		int noOfItems = cursor.getCount();
		if(cursor.getCount()>0)
		{
			MyFixtureHomeTeamIdReturning = new String[noOfItems];
			MyFixtureAwayTeamIdReturning = new String[noOfItems];
			MyFixtureVenueIdReturning = new String[noOfItems];
			MyFixtureVenueLatReturning = new String[noOfItems];
			MyFixtureVenueLongReturning = new String[noOfItems];
			MyFixtureTimeReturningFixture = new String[noOfItems];
		}
		for(int i=0;i<noOfItems;i++)
		{
			MyFixtureHomeTeamIdReturning[i]=cursor.getString(0);//hometeamname
			MyFixtureAwayTeamIdReturning[i]=cursor.getString(1);//awayteamname
			MyFixtureVenueIdReturning[i]=cursor.getString(2);//venuename
			MyFixtureVenueLatReturning[i]=cursor.getString(3);//venuelat
			MyFixtureVenueLongReturning[i]=cursor.getString(4);//venuelong
			MyFixtureTimeReturningFixture[i]=cursor.getString(5);//time
		
			cursor.moveToNext();
		}
		cursor.close();
		return noOfItems;
	}
    /**
     * These getters return the arrays filled by SelectCompetitionVenueIdNumberMyFixture.
     */
    public String[] SelectMyFixtureCompetitionHomeTeamId()
    {
    return MyFixtureHomeTeamIdReturning;
    }
    public String[] SelectMyFixtureCompetitionAwayTeamId()
    {
    	return MyFixtureAwayTeamIdReturning;
    }
    public String[] SelectMyFixtureCompetitionVenueId()
    {
    	return MyFixtureVenueIdReturning;
    }
    public String[] SelectMyFixtureCompetitionVenueLat()
    {
    	return MyFixtureVenueLatReturning;
    }
    public String[] SelectMyFixtureCompetitionVenueLong()
    {
    	return MyFixtureVenueLongReturning;
    }
    public String[] SelectMyFixtureCompetitionTimeFixture()
    {
    	return MyFixtureTimeReturningFixture;
    }
    
    /**
     * Selects the date column while filtering on that same date, so every element equals the date
     * argument and the length is the useful output. For example, three FixtureDates rows with
     * compid 5 on the given date give an array of three identical strings. Returns null when none
     * match.
     */
    public String[] SelectCompetitionWhenTime(String date,String compid)
	 {
		 String[] WhenDates=null;
		 Cursor cursor = esportsDb.rawQuery("SELECT date FROM FixtureDates where date=? and compid=? ORDER BY date ASC", new String[]{String.valueOf(date),String.valueOf(compid)});
		 	  cursor.moveToFirst();
			  noOfItems = cursor.getCount();
			  if(cursor.getCount()>0)
			  {
				  WhenDates = new String[noOfItems];
			  }
			  for(int i=0;i<noOfItems;i++)
			  {
				  WhenDates[i]=cursor.getString(0);
				  cursor.moveToNext();
			  }
			  cursor.close();
			  return WhenDates;
	 }
    
	/**
	 * No DISTINCT is applied: the count and DatesSelection hold one entry per fixture, repeats
	 * included, in whatever order SQLite returns. Read the dates through gettingDates.
	 */
	public int getDistinctdates()
	 {
		  Cursor cursor = esportsDb.rawQuery("SELECT date FROM FixtureDates", null);
		  cursor.moveToFirst();
		  int noOfItems = cursor.getCount();
		  if(cursor.getCount()>0)
		  {
			  DatesSelection = new String[noOfItems];
		  }
		  for(int i=0;i<noOfItems;i++)
		  {
			  DatesSelection[i]=cursor.getString(0);
			  cursor.moveToNext();
		  }
		  cursor.close();
		  return noOfItems;
	}
    /**
     * Shares DatesSelection with gettingDatesresults, so it returns result dates if
     * getDistinctdatesforresults ran after getDistinctdates.
     */
    public String[] gettingDates()
    {
		  return DatesSelection;
    }
    /**
     * Same as getDistinctdates but over ResultsDates, writing the same static DatesSelection
     * array.
     */
    public int getDistinctdatesforresults()
	 {
		  Cursor cursor = esportsDb.rawQuery("SELECT date FROM ResultsDates", null);
		  cursor.moveToFirst();
		  int noOfItems = cursor.getCount();
		  if(cursor.getCount()>0)
		  {
			  DatesSelection = new String[noOfItems];
		  }
		  for(int i=0;i<noOfItems;i++)
		  {
			  DatesSelection[i]=cursor.getString(0);
			  cursor.moveToNext();
		  }
		  cursor.close();
		  return noOfItems;
	}
    public String[] gettingDatesresults()
    {
		  return DatesSelection;
    }
    /**
     * Applies DISTINCT but no ORDER BY, so the dates come in the order SQLite chooses. Read them
     * through gettingDatesFromDB.
     */
    public int getDistinctdatesFromDb()
	 {
		  Cursor cursor = esportsDb.rawQuery("SELECT distinct date FROM FixtureDates", null);
		  cursor.moveToFirst();
		  int noOfItems = cursor.getCount();
		  if(cursor.getCount()>0)
		  {
			  DatesSelected = new String[noOfItems];
		  }
		  for(int i=0;i<noOfItems;i++)
		  {
			  DatesSelected[i]=cursor.getString(0);
			  cursor.moveToNext();
		  }
		  cursor.close();
		  return noOfItems;
	}
   public String[] gettingDatesFromDB()
   {
		  return DatesSelected;
   }
    /**
     * Empties FixtureDateSep so the next batch of insertInToFixtureDateSep calls does not add to
     * old rows. FixtureDates is cleared separately.
     */
    public void deleteTableFixtureDateSep()
	{
		String query="delete from FixtureDateSep";
		esportsDb.execSQL(query);
	}
    public void deleteTableMyFixtureDateSep()
	{
		String query="delete from MyFixtureDateSep";
		esportsDb.execSQL(query);
	}
	/**
	 * Same two-step pattern as getFixtureDetails for ResultsDates, latest date text first. It
	 * fills ten static Result* arrays that getFixtureIdd through getDatee return. Scores come back
	 * as text from integer columns, so a stored 3 is returned as "3".
	 */
	public int getResultsDetails()
	 {
	    Cursor cursor = esportsDb.rawQuery("SELECT * FROM ResultsDates ORDER BY date DESC", null);
		cursor.moveToFirst();
		int noOfItems = cursor.getCount();
		if(cursor.getCount()>0)
		{
			ResultFixtureId = new String[noOfItems];
			ResultCompId = new String[noOfItems];
			ResultHomeTeamId  = new String[noOfItems];
			ResultAwayTeamId  = new String[noOfItems];
			ResultCompName = new String[noOfItems];
			ResultHomeTeamName = new String[noOfItems];
			ResultAwayTeamName = new String[noOfItems];
			ResultHomeScore = new String[noOfItems];
			ResultAwayScore = new String[noOfItems];
			ResultDate = new String[noOfItems];
		}
		for(int i=0;i<noOfItems;i++)
		{
			ResultFixtureId[i]=cursor.getString(1);//FixtureId
			ResultCompId[i]=cursor.getString(2);//CompId
			ResultCompName[i]=cursor.getString(3);//CompName
			ResultHomeTeamId[i]=cursor.getString(4);//HometeamId
			ResultHomeTeamName[i]=cursor.getString(5);//HometeamName
			ResultAwayTeamId[i]=cursor.getString(6);//AwayteamId
			ResultAwayTeamName[i]=cursor.getString(7);//AwayteamName
			ResultHomeScore[i]=cursor.getString(8);//HomeScore
			ResultAwayScore[i]=cursor.getString(9);//AwayScore
			ResultDate[i]=cursor.getString(10);//DateTime
			cursor.moveToNext();
		}
		cursor.close();
		return noOfItems;
	}
	/**
	 * Getters for the Result* arrays, each returning the array itself as filled by the latest
	 * getResultsDetails call.
	 */
	public String[] getFixtureIdd()
    {
    	return ResultFixtureId;
    }
    public String[] getCompIdd()
    {
    	return ResultCompId;
    }
    public String[] getHomeTeamIdd()
    {
    	return ResultHomeTeamId;
    }
    public String[] getAwayTeamIdd()
    {
    	return ResultAwayTeamId;
    }
    public String[] getCompName()
    {
    	return ResultCompName;
    }
    public String[] getHomeTeamName()
    {
    	return ResultHomeTeamName;
    }
    public String[] getAwayTeamName()
    {
    	return ResultAwayTeamName;
    }
    public String[] getHomescore()
    {
    	return ResultHomeScore;
    }
    public String[] getAwayscore()
    {
    	return ResultAwayScore;
    }
    public String[] getDatee()
    {
    	return ResultDate;
    }
	
	/**
	 * MyResultsDates version of getResultsDetails. The column indices match because both tables
	 * have the same column order.
	 */
	public  int getMyResultsDetails()
	 {
	    Cursor cursor = esportsDb.rawQuery("SELECT * FROM MyResultsDates ORDER BY date DESC ", null);
		cursor.moveToFirst();
		int noOfItems = cursor.getCount();
		if(cursor.getCount()>0)
		{
			MyResultFixtureId = new String[noOfItems];
			MyResultCompId = new String[noOfItems];
			MyResultCompName = new String[noOfItems];
			MyResultHomeTeamId  = new String[noOfItems];
			MyResultHomeTeamName  = new String[noOfItems];
			MyResultAwayTeamId = new String[noOfItems];
			MyResultAwayTeamName = new String[noOfItems];
			MyResultHomeScore  = new String[noOfItems];
			MyResultAwayScore = new String[noOfItems];
			MyResultDate = new String[noOfItems];
		}
		for(int i=0;i<noOfItems;i++)
		{
			MyResultFixtureId[i]=cursor.getString(1);//fixtureId
			MyResultCompId[i]=cursor.getString(2);//compId
			MyResultCompName[i]=cursor.getString(3);//compName
			MyResultHomeTeamId[i]=cursor.getString(4);//HometeamId
			MyResultHomeTeamName[i]=cursor.getString(5);//HometeamName
			MyResultAwayTeamId[i]=cursor.getString(6);//AwayTeamId
			MyResultAwayTeamName[i]=cursor.getString(7);//AwayteamName
			MyResultHomeScore[i]=cursor.getString(8);//HomeScore
			MyResultAwayScore[i]=cursor.getString(9);//AwayScore
			MyResultDate[i]=cursor.getString(10);//DateTime
			cursor.moveToNext();
		}
		cursor.close();
		return noOfItems;
	}
	/**
	 * These getters return the MyResult* arrays filled by getMyResultsDetails.
	 */
	public String[] getMyResultFixtureIdd()
    {
    	return MyResultFixtureId;
    }
    public String[] getMyResultCompIdd()
    {
    	return MyResultCompId;
    }
    public String[] getMyResultCompName()
    {
    	return MyResultCompName;
    }
    public String[] getMyResultHomeTeamIdd()
    {
    	return MyResultHomeTeamId;
    }
    public String[] getMyResultHomeTeamName()
    {
    	return MyResultHomeTeamName;
    }
    public String[] getMyResultAwayTeamIdd()
    {
    	return MyResultAwayTeamId;
    }
    public String[] getMyResultAwayTeamName()
    {
    	return MyResultAwayTeamName;
    }
    public String[] getMyResultHomescore()
    {
    	return MyResultHomeScore;
    }
    public String[] getMyResultAwayscore()
    {
    	return MyResultAwayScore;
    }
    public String[] getMyResultDate()
    {
    	return MyResultDate;
    }
	
	/**
	 * MyFixtureDates version of getFixtureDetails, earliest date text first. The indices 1 to 12
	 * match because MyFixtureDates repeats FixtureDates' column order.
	 */
	public int getMyFixturesDetails()
	 {
	    Cursor cursor = esportsDb.rawQuery("SELECT * FROM MyFixtureDates ORDER BY date ASC ", null);
		cursor.moveToFirst();
		int noOfItems = cursor.getCount();
		if(cursor.getCount()>0)
		{
			MyFixtureFixtureId = new String[noOfItems];
			MyFixtureCompId = new String[noOfItems];
			MyFixtureCompName = new String[noOfItems];
			MyFixtureHomeTeamId  = new String[noOfItems];
			MyFixtureHomeTeamName  = new String[noOfItems];
			MyFixtureAwayTeamId = new String[noOfItems];
			MyFixtureAwayTeamName = new String[noOfItems];
			MyFixtureVenueId  = new String[noOfItems];
			MyFixtureVenueName = new String[noOfItems];
			MyFixtureVenueLat= new String[noOfItems];
			MyFixtureVenueLong=new String[noOfItems];
			MyFixtureDate = new String[noOfItems];
		}
		for(int i=0;i<noOfItems;i++)
		{
			MyFixtureFixtureId[i]=cursor.getString(1);//FixtureId
			MyFixtureCompId[i]=cursor.getString(2);//CompId
			MyFixtureCompName[i]=cursor.getString(3);//CompName
			MyFixtureVenueId[i]=cursor.getString(4);//VenueId
			MyFixtureVenueName[i]=cursor.getString(5);//VenueName
			MyFixtureVenueLat[i]=cursor.getString(6);//VenueLat
			MyFixtureVenueLong[i]=cursor.getString(7);//VenueLong
			MyFixtureHomeTeamId[i]=cursor.getString(8);//HometeamId
			MyFixtureHomeTeamName[i]=cursor.getString(9);//HometeamName
			MyFixtureAwayTeamId[i]=cursor.getString(10);//AwayteamId
			MyFixtureAwayTeamName[i]=cursor.getString(11);//AwayteamName
			MyFixtureDate[i]=cursor.getString(12);//Date
			cursor.moveToNext();
		}
		cursor.close();
		return noOfItems;
	}
	/**
	 * These getters return the MyFixture* arrays filled by getMyFixturesDetails.
	 */
	public String[] getMyFixturetFixtureIdd()
    {
    	return MyFixtureFixtureId;
    }
    public String[] getMyFixtureCompId()
    {
    	return MyFixtureCompId;
    }
    public String[] getMyFixtureCompName()
    {
    	return MyFixtureCompName;
    }
    public String[] getMyFixtureHomeTeamId()
    {
    	return MyFixtureHomeTeamId;
    }
    public String[] getMyFixtureHomeTeamName()
    {
    	return MyFixtureHomeTeamName;
    }
    public String[] getMyFixtureAwayTeamId()
    {
    	return MyFixtureAwayTeamId;
    }
    public String[] getMyFixtureAwayTeamName()
    {
    	return MyFixtureAwayTeamName;
    }
    public String[] getMyFixtureVenueId()
    {
    	return MyFixtureVenueId;
    }
    public String[] getMyFixtureVenueName()
    {
    	return MyFixtureVenueName;
    }
    public String[] getMyFixtureVenueLat()
    {
    	return MyFixtureVenueLat;
    }
    public String[] getMyFixtureVenueLong()
    {
    	return MyFixtureVenueLong;
    }
    public String[] getMyFixtureDate()
    {
    	return MyFixtureDate;
    }
    
    /**
     * Returns the same HomeTeamIdReturning array as SelectCompetitionHomeTeamId and
     * SelectfixCompetitionHomeTeamId.
     */
    public String[] SelectHomeTeamId()
    {
    return HomeTeamIdReturning;
    }
	
	 /**
	  * Distinct competition names from ResultsDateSep for one date, or null when there are none.
	  * These names are what SelectHomeAndAwayTeams expects as its second argument.
	  */
	 public String[] SelectCompIds(String date)
	 {
		 String[] CompIds=null;
		 Cursor cursor = esportsDb.rawQuery("SELECT distinct compname FROM ResultsDateSep where date=? ORDER BY date DESC", new String[]{String.valueOf(date)});
		 	  cursor.moveToFirst();
			  noOfItems = cursor.getCount();
			  if(cursor.getCount()>0)
			  {
				  CompIds = new String[noOfItems];
			  }
			  for(int i=0;i<noOfItems;i++)
			  {
				  CompIds[i]=cursor.getString(0);
				  cursor.moveToNext();
			  }
			  cursor.close();
			  return CompIds;
	 }
	 /**
	  * MyResultsDateSep version of SelectCompIds, also returning names or null.
	  */
	 public String[] SelectCompIdsMyResult(String date)
	 {
		 String[] CompIds=null;
		 Cursor cursor = esportsDb.rawQuery("SELECT distinct compname FROM MyResultsDateSep where date=? ORDER BY date DESC", new String[]{String.valueOf(date)});
		 	  cursor.moveToFirst();
			  noOfItems = cursor.getCount();
			  if(cursor.getCount()>0)
			  {
				  CompIds = new String[noOfItems];
			  }
			  for(int i=0;i<noOfItems;i++)
			  {
				  CompIds[i]=cursor.getString(0);
				  cursor.moveToNext();
			  }
			  cursor.close();
			  return CompIds;
	 }
	 /**
	  * Filters ResultsDateSep by date and by competition name (the compid parameter is matched
	  * against compname), latest time text first. It fills five instance arrays read by
	  * SelectHomeTeamReturning through SelectCompetitionTime. With no matches those arrays keep
	  * the previous call's contents while 0 is returned.
	  */
	 public int SelectHomeAndAwayTeams(String date,String compid)
	 {
		    Cursor cursor = esportsDb.rawQuery("SELECT hometeamname,awayteamname,homescore,awayscore,time FROM ResultsDateSep where date=? and compname=? ORDER BY time DESC", new String[]{String.valueOf(date),String.valueOf(compid)});
			cursor.moveToFirst();
			int noOfItems = cursor.getCount();
			if(cursor.getCount()>0)
			{
				
				HomeTeamReturning = new String[noOfItems];
				AwayTeamReturning = new String[noOfItems];
				HomeScoreReturning = new String[noOfItems];
				AwayScoreReturning = new String[noOfItems];
				TimesReturning = new String[noOfItems];
			}
			for(int i=0;i<noOfItems;i++)
			{
				HomeTeamReturning[i]=cursor.getString(0);//hometeamname
				System.out.println("HomeTeamReturning[i]="+HomeTeamReturning[i]);
				AwayTeamReturning[i]=cursor.getString(1);//awayteamname
				HomeScoreReturning[i]=cursor.getString(2);//homescore
				AwayScoreReturning[i]=cursor.getString(3);//awayscore
				TimesReturning[i]=cursor.getString(4);//time
				cursor.moveToNext();
			}
			cursor.close();
			return noOfItems;
		}
	    /**
	     * These getters return the arrays filled by SelectHomeAndAwayTeams; index i in each
	     * describes the same result.
	     */
	    public String[] SelectHomeTeamReturning()
	    {
	    return HomeTeamReturning;
	    }
	    public String[] SelectAwayTeamReturning()
	    {
	    	return AwayTeamReturning;
	    }
	    public String[] SelectCompetitionHomeTeamScore()
	    {
	    	return HomeScoreReturning;
	    }
	    public String[] SelectCompetitionAwayTeamScore()
	    {
	    	return AwayScoreReturning;
	    }
	    public String[] SelectCompetitionTime()
	    {
	    	return TimesReturning;
	    }
	
	    /**
	     * MyResultsDateSep version of SelectHomeAndAwayTeams, also latest time first. Its
	     * MyResult*Returning arrays are separate from the general ones.
	     */
	    public int SelectHomeAndAwayTeamsMyResult(String date,String compid)
		 {
			    Cursor cursor = esportsDb.rawQuery("SELECT hometeamname,awayteamname,homescore,awayscore ,time FROM MyResultsDateSep where date=? and compname=? ORDER BY time DESC", new String[]{String.valueOf(date),String.valueOf(compid)});
				cursor.moveToFirst();
				int noOfItems = cursor.getCount();
				System.out.println("nmbr of venueid  in db= "+cursor.getCount());
				if(cursor.getCount()>0)
				{
					MyResultHomeTeamIdReturning = new String[noOfItems];
					MyResultAwayTeamIdReturning = new String[noOfItems];
					MyResultHomeScoreReturning = new String[noOfItems];
					MyResultAwayScoreReturning = new String[noOfItems];
					MyResultTimesReturning = new String[noOfItems];
				}
				
				for(int i=0;i<noOfItems;i++)
				{
					MyResultHomeTeamIdReturning[i]=cursor.getString(0);//hometeamname
					MyResultAwayTeamIdReturning[i]=cursor.getString(1);//awayteamname
					MyResultHomeScoreReturning[i]=cursor.getString(2);//homescore
					MyResultAwayScoreReturning[i]=cursor.getString(3);//awayscore
					MyResultTimesReturning[i]=cursor.getString(4);//time

					cursor.moveToNext();
				}
				cursor.close();
				return noOfItems;
			}
		    /**
		     * These getters return the arrays filled by SelectHomeAndAwayTeamsMyResult.
		     */
		    public String[] SelectMyResultHomeTeamReturning()
		    {
		    return MyResultHomeTeamIdReturning;
		    }
		    public String[] SelectMyResultAwayTeamReturning()
		    {
		    	return MyResultAwayTeamIdReturning;
		    }
		    public String[] SelectMyResultCompetitionHomeTeamScore()
		    {
		    	return MyResultHomeScoreReturning;
		    }
		    public String[] SelectMyResultCompetitionAwayTeamScore()
		    {
		    	return MyResultAwayScoreReturning;
		    }
		    public String[] SelectMyResultCompetitionTime()
		    {
		    	return MyResultTimesReturning;
		    }
	
	 /**
	  * Distinct result dates, latest text first, stored in the instance array DatesNew for
	  * gettingDatesNew. Each date can then go to SelectCompIds and SelectHomeAndAwayTeams to list
	  * that day's results.
	  */
	 public int getDistinctDatesNumber()
	 {
		  Cursor cursor = esportsDb.rawQuery("SELECT distinct date FROM ResultsDateSep ORDER BY date DESC", null);
		  cursor.moveToFirst();
		  int noOfItems = cursor.getCount();
		  if(cursor.getCount()>0)
		  {
			  DatesNew = new String[noOfItems];
		  }
		  for(int i=0;i<noOfItems;i++)
		  {
			  DatesNew[i]=cursor.getString(0);
			  cursor.moveToNext();
		  }
		  cursor.close();
		  return noOfItems;
	}
    public String[] gettingDatesNew()
    {
		  return DatesNew;
    }
    /**
     * MyResultsDateSep version of getDistinctDatesNumber, read through gettingDatesNewMyResult.
     */
    public int getDistinctDatesNumberMyResult()
	 {
		  Cursor cursor = esportsDb.rawQuery("SELECT distinct date FROM MyResultsDateSep ORDER BY date DESC", null);
		  cursor.moveToFirst();
		  int noOfItems = cursor.getCount();
		  if(cursor.getCount()>0)
		  {
			  DatesNewMyResult = new String[noOfItems];
		  }
		  for(int i=0;i<noOfItems;i++)
		  {
			  DatesNewMyResult[i]=cursor.getString(0);
			  cursor.moveToNext();
		  }
		  cursor.close();
		  return noOfItems;
	}
    public String[] gettingDatesNewMyResult()
    {
		  return DatesNewMyResult;
    }
    /**
     * Distinct competition names across all of FixtureDates, with no ORDER BY, or null when the
     * table is empty. Also overwrites the noOfItems field.
     */
    public String[] Fixturessortcomp()
    {
 	   String[] CompIds=null;
 	  Cursor cursor = esportsDb.rawQuery("SELECT distinct compname FROM FixtureDates ", null);
 	  cursor.moveToFirst();
	  noOfItems = cursor.getCount();
	  if(cursor.getCount()>0)
	  {
		  CompIds = new String[noOfItems];
		  
	  }
	  for(int i=0;i<noOfItems;i++)
	  {
		  CompIds[i]=cursor.getString(0);
		  cursor.moveToNext();
	  }
		cursor.close();
		return CompIds;
 } 
    
    /**
     * Guarded version of getCompNames. A miss leaves the compname field unchanged and returns it,
     * so the caller gets the previous lookup's name or null.
     */
    public String getCompNamesFix(String compID)
	{
    	Cursor cursor = esportsDb.rawQuery("SELECT compName FROM CompDetails where compId" +
				" ==? ORDER BY compName ", new String[]{String.valueOf(compID)});
    	  if(cursor!=null && cursor.moveToFirst())
			{
    		  compname = cursor.getString(0);
			}  
    	  cursor.close();
    	  return compname;
	}
    
    /**
     * Matches with LIKE, so % and _ in the name act as wildcards, and SQLite's default LIKE
     * ignores case for ASCII letters. With several matches, the id of the name that sorts last is
     * returned. A miss returns the previous value of the compid field.
     */
    public String getCompIds(String compname)
	{
    	Cursor cursor = esportsDb.rawQuery("SELECT compId FROM CompDetails where compName LIKE ? ORDER BY compName DESC", new String[]{String.valueOf(compname)});
    	  if(cursor!=null && cursor.moveToFirst())
			{
    	  compid= cursor.getString(0);
			}  
    	  cursor.close();
    	  return compid;
	}
    
  	 /**
  	  * Filters FixtureDates by competition name only, latest date text first. It writes the same
  	  * arrays as SelectCompetitionVenueIdNumber, but the sixth array gets the date column, so
  	  * TimeReturningFixture holds dates after this call and times after the other.
  	  */
  	 public int SelectCompetitionFixtureVenueIdNumber(String compid)
  	 {
  	    Cursor cursor = esportsDb.rawQuery("SELECT hometeamname,awayteamname,venuename,venuelat,venuelong," +
  	    		" date FROM FixtureDates where compname=? ORDER BY date DESC" , new String[]{String.valueOf(compid)});
  		cursor.moveToFirst();
  		int noOfItems = cursor.getCount();
  		if(cursor.getCount()>0)
  		{
  			HomeTeamIdReturning = new String[noOfItems];
  			AwayTeamIdReturning = new String[noOfItems];
  			VenueIdReturning = new String[noOfItems];
  			VenueLatReturning = new String[noOfItems];
  			VenueLongReturning = new String[noOfItems];
  			TimeReturningFixture = new String[noOfItems];
  		}
  		for(int i=0;i<noOfItems;i++)
  		{
  			HomeTeamIdReturning[i]=cursor.getString(0);//hometeamname
  			AwayTeamIdReturning[i]=cursor.getString(1);//awayteamname
  			VenueIdReturning[i]=cursor.getString(2);//venuename
  			VenueLatReturning[i]=cursor.getString(3);//venuelat
  			VenueLongReturning[i]=cursor.getString(4);//venuelong
  			TimeReturningFixture[i]=cursor.getString(5);//date
  		
  			cursor.moveToNext();
  		}
  		cursor.close();
  		return noOfItems;
  	}
      /**
       * These getters return the shared arrays; after SelectCompetitionFixtureVenueIdNumber the
       * last of them holds dates rather than times.
       */
      public String[] SelectfixCompetitionHomeTeamId()
      {
      return HomeTeamIdReturning;
      }
      public String[] SelectfixCompetitionAwayTeamId()
      {
      	return AwayTeamIdReturning;
      }
      public String[] SelectfixCompetitionVenueId()
      {
      	return VenueIdReturning;
      }
      public String[] SelectfixCompetitionVenueLat()
      {
      	return VenueLatReturning;
      }
      public String[] SelectfixCompetitionVenueLong()
      {
      	return VenueLongReturning;
      }
      public String[] SelectfixCompetitionTimeFixture()
      {
      	return TimeReturningFixture;
      }
      
      
}
