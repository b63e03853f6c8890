package com.Garlania;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The Class Parser.
 */
public class Parser {

	/** The Success. */
	static String Success = null;
	
	/** The Message. */
	static String Message = null;
	
	/** The Session key. */
	static String SessionKey = null;
	/** The header rowlen. */
	static int HeaderRowlen[] = null;
	/** The table rowlen. */
	static int TableRowlen[] = null;
	/** The header row values. */
	static String[][] HeaderRowValues = null;
	/** The table row values. */
	static String[][][] TableRowValues = null;
	/** The f fixtue id. */
	static String[] FFixtueId = null;
	/** The f comp id. */
	static String[] FCompId = null;
	/** The f comp name. */
	static String[] FCompName = null;
	/** The f date. */
	static String[] FDate = null;
	/** The f venue id. */
	static String[] FVenueId = null;
	/** The f venue name. */
	static String[] FVenueName = null;
	/** The f venue lat. */
	static String[] FVenueLat = null;
	/** The f venue long. */
	static String[] FVenueLong = null;
	/** The f home team id. */
	static String[] FHomeTeamId = null;
	/** The f home team name. */
	static String[] FHomeTeamName = null;
	/** The f away team id. */
	static String[] FAwayTeamId = null;
	/** The f away team name. */
	static String[] FAwayTeamName = null;
	/** The f comment. */
	static String[] FComment = null;
	/** The dates. */
	static String[] Date, DateArray, TimeArray;
	/** The club link array length. */
	static int ClubLinkArrayLength;
	/** The club link. */
	static String[] ClubLink = null;
	/** The club link id. */
	static String[] ClubLinkId = null;

	/** The HomeTeamId. */
	static String[] HomeTeamId;
	
	/** The AwayTeamId. */
	static String[] AwayTeamId;
	
	/** The FixtureId. */
	static String[] FixtureId;

	/** The homeTeamScore. */
	static String[] homeTeamScore;
	
	/** The awayTeamScore. */
	static String[] awayTeamScore;
	
	/** The headerrowarr. */
	static String[][] headerrowarr;
	
	/** The tablerowarr. */
	static String[][] tablerowarr;
	
	/** The CompTables Array length. */
	static int CompTablesarraylength;
	
	/** The team length. */
	static int teamlength;
	
	/** The team id. */
	static String[] teamId;
	
	/** The team name. */
	static String[] teamName;
	
	/** The countyName. */
	static String[] CountyName;
	
	/** The venue length. */
	static int venuelength;
	
	/** The venue id. */
	static String[] VenueId;
	
	/** The venue name. */
	static String[] VenueName;
	
	/** The venue lat. */
	static String[] VenueLat;
	
	/** The venue long. */
	static String[] VenueLong;
	
	/** The CompId array. */
	static String[] CompId;
	
	/** The Competitions array length. */
	static int Competitionsarraylength;
	
	/** The CompetitionId array. */
	static String[] CompetitionId;
	
	/** The CompetitionName array. */
	static String[] CompetitionName;
	
	/** The CompetitionOrder array. */
	static String[] CompetitionOrder;

	
	/** The resultsHomeTeamId array. */
	static String[] resultsHomeTeamId;
	
	/** The resultsAwayTeamId array. */
	static String[] resultsAwayTeamId;
	
	/** The resultsHomeTeamName array. */
	static String[] resultsHomeTeamName;
	
	/** The resultsAwayTeamName array. */
	static String[] resultsAwayTeamName;
	
	/** The resultsCompId array. */
	static String[] resultsCompId;
	
	/** The resultsCompname array. */
	static String[] resultsCompName;
	
	/** The resultsFixtureId array. */
	static String[] resultsFixtureId;
	
	/** The resultsDate array. */
	static String[] resultsDate;
	
	/** The resultsHomeScore array. */
	static String[] resultsHomeScore;
	
	/** The resultsAwayScore array. */
	static String[] resultsAwayScore;
	
	/** The TableCompId array. */
	static String[] TableCompId;
	
	/** The TableCompName array. */
	static String[] TableCompName;
	
	/** The NewsId. */
	static String[] NewsId;
	
	/** The NewsTitle. */
	static String[] NewsTitle;
	
	/** The NewsImage. */
	static String[] NewsImage;
	
	/** The NewsDate. */
	static String[] NewsDate;
	
	/** The News array length. */
	static int NewsArraylength;
	
	/** The NewsDetailsArraylength. */
	static int NewsDetailsArraylength;
	
	/** The NewsDetailTitle. */
	static String[] NewsDetailTitle;
	
	/** The NewsDetailDesc. */
	static String[] NewsDetailDesc;
	
	/** The NewsDetailId. */
	static String[] NewsDetailId;
	
	/** The NewsDetailImage. */
	static String[] NewsDetailImage;
	
	/** The Results array length. */
	static int Resultssarraylength;
	
	/** The fixture array length. */
	static int FixtureArrayLength;
	
	/** The Competitionname. */
	static String[] Competitionname;
	
	/** The Competitionid. */
	static String[] Competitionid;
	
	/** The datearraylist. */
	static ArrayList<String> datearraylist = new ArrayList<String>();
	
	/** The timearraylist. */
	static ArrayList<String> timearraylist = new ArrayList<String>();
	
	/** The splashimage. */
	static String splashimage = null;
	
	/** The footerimage. */
	static String footerimage = null;
	
	/** The bgcolor. */
	static String bgcolor = null;

	/**
	 * Parser register.
	 * 
	 * @param response
	 *            the response
	 * @return the int
	 * @throws Exception
	 *             the exception
	 */
	public static int ParserRegister(String response) throws Exception {
		// Every parse method writes to shared static fields, so each call replaces what the
		// previous call of the same kind stored. The getters return the last values written, or
		// null if that kind of reply was never parsed.
		JSONObject dataObject;
		// A return of 1 means "success" was "1". A return of 2 means the reply had another success
		// value and a message. Malformed JSON, a missing key or a null response return 0.
		int flag = 1;

		try {
			dataObject = new JSONObject(response);
			Success = dataObject.getString("success");
			if (Success.equals("1")) {
				Success = dataObject.getString("success");
				flag = 1;
			} else {
				Success = dataObject.getString("success");
				// flag becomes 2 only after "message" has been read, so a failure reply without
				// that key returns 0.
				Message = dataObject.getString("message");
				flag = 2;
			}
		} catch (Exception e) {
			flag = 0;
		}
		return flag;
	}

	/**
	 * Getmessage.
	 * 
	 * @return the string
	 */
	public static String getmessage() {
		// Message is only written on failure paths, so after a later successful call this still
		// holds the older text.
		return Message;
	}

	/**
	 * Parser login.
	 * 
	 * @param response
	 *            the response
	 * @return the int
	 * @throws Exception
	 *             the exception
	 */
	public static int ParserLogin(String response) throws Exception {
		JSONObject dataObject;
		int flag = 1;
		try {
			dataObject = new JSONObject(response);

			Success = dataObject.getString("success");
			if (Success.equals("1")) {
				Success = dataObject.getString("success");
				// SessionKey changes only when success is "1" and "sessionKey" is present.
				// Otherwise the key from an earlier login stays in place.
				SessionKey = dataObject.getString("sessionKey");
				flag = 1;
			} else {
				Success = dataObject.getString("success");
				Message = dataObject.getString("message");
				flag = 2;
			}

		} catch (Exception e) {
			flag = 0;
		}
		return flag;
	}

	/**
	 * Gets the session key.
	 * 
	 * @return the session key
	 */
	public static String getSessionKey() {
		return SessionKey;
	}

	/**
	 * Getmessages.
	 * 
	 * @return the string
	 */
	public static String getmessages() {
		// Returns the same field as getmessage.
		return Message;
	}

	/**
	 * Parser competition.
	 * 
	 * @param response
	 *            the response
	 * @return the int
	 * @throws Exception
	 *             the exception
	 */
	public static int ParserCompetition(String response) throws Exception {
		JSONObject compobj, dataObject;
		int flag = 1;
		try {
			dataObject = new JSONObject(response);
			Success = dataObject.getString("success");
			if (Success.equals("1")) {
				Success = dataObject.getString("success");

				JSONArray CompetitionsArray = dataObject.getJSONArray("competitions");
				// The three arrays are replaced before the loop fills them. If an entry lacks a
				// key, the loop stops there, leaving later slots null while
				// Competitionsarraylength already holds the full count, and the method returns 0.
				Competitionsarraylength = CompetitionsArray.length();
				CompetitionId = new String[Competitionsarraylength];
				CompetitionName = new String[Competitionsarraylength];
				CompetitionOrder = new String[Competitionsarraylength];

				for (int i = 0; i < Competitionsarraylength; i++) {
					compobj = CompetitionsArray.getJSONObject(i);

					CompetitionId[i] = compobj.getString("competitionId");
					CompetitionName[i] = compobj.getString("competitionName");
					CompetitionOrder[i] = compobj.getString("competitionOrder");

				}
				// The success path returns here. flag only matters for the failure branch and for
				// exceptions.
				return 1;
			} else {
				Success = dataObject.getString("success");
				Message = dataObject.getString("message");
				flag = 2;
			}

		} catch (Exception e) {
			flag = 0;
		}
		return flag;
	}

	/**
	 * Gets the competition id.
	 * 
	 * @return the competition id
	 */
	public static String[] getCompetitionId() {
		// This returns the field itself, so changes made by a caller are seen by every other
		// reader until the next parse.
		return CompetitionId;
	}

	/**
	 * Gets the competition id pos.
	 * 
	 * @param pos
	 *            the pos
	 * @return the competition id pos
	 */
	public static String getCompetitionIdPos(int pos) {
		// Throws if pos is outside 0 to Competitionsarraylength - 1, or if no competition reply
		// has been parsed yet, because the array is still null.
		return CompetitionId[pos];
	}

	/**
	 * Gets the competition name.
	 * 
	 * @return the competition name
	 */
	public static String[] getCompetitionName() {
		return CompetitionName;
	}

	/**
	 * Gets the competition name pos.
	 * 
	 * @param pos
	 *            the pos
	 * @return the competition name pos
	 */
	public static String getCompetitionNamePos(int pos) {
		return CompetitionName[pos];
	}

	/**
	 * Gets the competition order.
	 * 
	 * @return the competition order
	 */
	public static String[] getCompetitionOrder() {
		return CompetitionOrder;
	}

	/**
	 * Gets the competition order pos.
	 * 
	 * @param pos
	 *            the pos
	 * @return the competition order pos
	 */
	public static String getCompetitionOrderPos(int pos) {
		return CompetitionOrder[pos];
	}

	/**
	 * Gets the competition array length.
	 * 
	 * @return the competition array length
	 */
	public static int getCompetitionArrayLength() {
		return Competitionsarraylength;
	}

	/**
	 * Parser results.
	 * 
	 * @param response
	 *            the response
	 * @return the int
	 * @throws Exception
	 *             the exception
	 */
	public static int ParserResults(String response) throws Exception {
		JSONObject resobj, dataObject;
		int flag = 1;
		try {
			dataObject = new JSONObject(response);
			Success = dataObject.getString("success");
			if (Success.equals("1")) {
				Success = dataObject.getString("success");

				JSONArray ResultsArray = dataObject.getJSONArray("results");
				// All ten arrays share this length, and index i refers to the same result in each
				// of them. A missing key stops the loop, leaving later slots null, and 0 is
				// returned.
				Resultssarraylength = ResultsArray.length();
				resultsHomeTeamId = new String[Resultssarraylength];
				resultsAwayTeamId = new String[Resultssarraylength];
				resultsHomeTeamName = new String[Resultssarraylength];
				resultsAwayTeamName = new String[Resultssarraylength];
				resultsFixtureId = new String[Resultssarraylength];
				resultsCompId = new String[Resultssarraylength];
				resultsCompName = new String[Resultssarraylength];
				resultsDate = new String[Resultssarraylength];
				resultsHomeScore = new String[Resultssarraylength];
				resultsAwayScore = new String[Resultssarraylength];

				for (int i = 0; i < Resultssarraylength; i++) {
					resobj = ResultsArray.getJSONObject(i);

					resultsHomeTeamId[i] = resobj.getString("homeTeamId");
					resultsAwayTeamId[i] = resobj.getString("awayTeamId");
					// JSON keys are case-sensitive, and this one is spelled "hometeamName", unlike
					// "homeTeamId". It must match the reply exactly.
					resultsHomeTeamName[i] = resobj.getString("hometeamName");
					resultsAwayTeamName[i] = resobj.getString("awayTeamName");
					resultsCompName[i] = resobj.getString("compName");
					resultsFixtureId[i] = resobj.getString("fixtureId");
					resultsCompId[i] = resobj.getString("compId");
					resultsDate[i] = resobj.getString("date");
					resultsHomeScore[i] = resobj.getString("homeTeamScore");
					resultsAwayScore[i] = resobj.getString("awayTeamScore");

				}
				return 1;
			} else {
				Success = dataObject.getString("success");
				Message = dataObject.getString("message");
				flag = 2;
			}

		} catch (Exception e) {
			flag = 0;
		}
		return flag;
	}

	/**
	 * Gets the comp id.
	 * 
	 * @return the comp id
	 */
	public static String[] getCompId() {
		return resultsCompId;
	}

	/**
	 * Gets the comp name.
	 * 
	 * @return the comp name
	 */
	public static String[] getCompName() {
		return resultsCompName;
	}

	/**
	 * Gets the fixture id.
	 * 
	 * @return the fixture id
	 */
	public static String[] getFixtureId() {
		return resultsFixtureId;
	}

	/**
	 * Gets the date1.
	 * 
	 * @return the date1
	 */
	public static String[] getDate1() {
		return resultsDate;
	}

	/**
	 * Gethome team score.
	 * 
	 * @return the string[]
	 */
	public static String[] gethomeTeamScore() {
		return resultsHomeScore;
	}

	/**
	 * Getaway team score.
	 * 
	 * @return the string[]
	 */
	public static String[] getawayTeamScore() {
		return resultsAwayScore;
	}

	/**
	 * Gets the results sarray length.
	 * 
	 * @return the results sarray length
	 */
	public static int getResultssarraylength() {
		return Resultssarraylength;
	}

	/**
	 * Gets the home team id.
	 * 
	 * @return the home team id
	 */
	public static String[] getHomeTeamId() {
		return resultsHomeTeamId;
	}

	/**
	 * Gets the away team id.
	 * 
	 * @return the away team id
	 */
	public static String[] getAwayTeamId() {
		return resultsAwayTeamId;
	}

	/**
	 * Gets the home team name.
	 * 
	 * @return the home team name
	 */
	public static String[] getHomeTeamName() {
		return resultsHomeTeamName;
	}

	/**
	 * Gets the away team name.
	 * 
	 * @return the away team name
	 */
	public static String[] getAwayTeamName() {
		return resultsAwayTeamName;
	}

	/**
	 * Parser comp tables.
	 * 
	 * @param response
	 *            the response
	 * @return the int
	 * @throws Exception
	 *             the exception
	 */
	public static int ParserCompTables(String response) throws Exception {
		JSONArray headerRowarray, tableRowsarray, tableRowInnerwarray;
		JSONObject resobj, dataObject;
		int flag = 1;
		try {
			dataObject = new JSONObject(response);
			Success = dataObject.getString("success");
			if (Success.equals("1")) {
				Success = dataObject.getString("success");

				JSONArray CompTablesArray = dataObject.getJSONArray("competitionTables");
				CompTablesarraylength = CompTablesArray.length();
				TableCompId = new String[CompTablesarraylength];
				TableCompName = new String[CompTablesarraylength];

				/* Header & Table */
				HeaderRowValues = new String[CompTablesarraylength][100];
				// Each table gets fixed room for 100 header cells, 100 rows and 100 cells per row.
				// For 3 tables that is 3 × 100 × 100 = 30,000 slots. An index of 100 or more
				// throws, and the method returns 0. Slots past the real lengths stay null.
				TableRowValues = new String[CompTablesarraylength][100][100];

				HeaderRowlen = new int[CompTablesarraylength];
				TableRowlen = new int[CompTablesarraylength];

				for (int i = 0; i < CompTablesarraylength; i++) {
					resobj = CompTablesArray.getJSONObject(i);
					headerRowarray = resobj.getJSONArray("headerRow");
					tableRowsarray = resobj.getJSONArray("tableRows");

					// HeaderRowlen[i] and TableRowlen[i] hold the real counts for table i. Readers
					// should index HeaderRowValues[i] and TableRowValues[i] only below these
					// counts.
					HeaderRowlen[i] = headerRowarray.length();
					TableRowlen[i] = tableRowsarray.length();

					TableCompId[i] = resobj.getString("competitionId");
					TableCompName[i] = resobj.getString("competitionName");

					for (int k = 0; k < HeaderRowlen[i]; k++) {

						HeaderRowValues[i][k] = headerRowarray.getString(k);
					}

					for (int j = 0; j < TableRowlen[i]; j++) {
						tableRowInnerwarray = tableRowsarray.getJSONArray(j);
						// Only the row count per table is kept. The number of cells in each row is
						// not stored anywhere, and unused cells in a row remain null.
						for (int l = 0; l < tableRowInnerwarray.length(); l++) {
							TableRowValues[i][j][l] = tableRowInnerwarray.getString(l);
						}

					}
				}
				return 1;
			} else {
				Success = dataObject.getString("success");
				Message = dataObject.getString("message");
				flag = 2;
			}

		} catch (Exception e) {
			flag = 0;
		}
		return flag;

	}

	/**
	 * Gets the comp tables array length.
	 * 
	 * @return the comp tables array length
	 */
	public static int getCompTablesarraylength() {
		return CompTablesarraylength;
	}

	/**
	 * Gets the competitionid.
	 * 
	 * @return the competitionid
	 */
	public static String[] getCompetitionid() {
		return Competitionid;
	}

	/**
	 * Gets the competitionname.
	 * 
	 * @return the competitionname
	 */
	public static String[] getCompetitionname() {
		return Competitionname;
	}

	/**
	 * Parses the news.
	 * 
	 * @param response
	 *            the response
	 * @return the int
	 * @throws Exception
	 *             the exception
	 */
	public static int ParseNews(String response) throws Exception {
		JSONObject resobj, dataObject;
		int flag = 1;
		try {
			dataObject = new JSONObject(response);
			Success = dataObject.getString("success");
			if (Success.equals("1")) {
				Success = dataObject.getString("success");

				JSONArray NewsArray = dataObject.getJSONArray("newstitles");
				NewsArraylength = NewsArray.length();
				NewsId = new String[NewsArraylength];
				NewsTitle = new String[NewsArraylength];
				NewsImage = new String[NewsArraylength];
				NewsDate = new String[NewsArraylength];

				for (int i = 0; i < NewsArraylength; i++) {
					resobj = NewsArray.getJSONObject(i);

					NewsId[i] = resobj.getString("id");
					NewsTitle[i] = resobj.getString("title");
					NewsImage[i] = resobj.getString("image");
					NewsDate[i] = resobj.getString("date");
				}
				return 1;
			} else {
				Success = dataObject.getString("success");
				Message = dataObject.getString("message");
				flag = 2;
			}

		} catch (Exception e) {
			flag = 0;
		}
		return flag;

	}

	/**
	 * Gets the news array length.
	 * 
	 * @return the news array length
	 */
	public static int getNewsArrayLength() {
		return NewsArraylength;
	}

	/**
	 * Gets the news id.
	 * 
	 * @return the news id
	 */
	public static String[] getNewsId() {
		return NewsId;
	}

	/**
	 * Gets the news title.
	 * 
	 * @return the news title
	 */
	public static String[] getNewsTitle() {
		return NewsTitle;
	}

	/**
	 * Gets the news image.
	 * 
	 * @return the news image
	 */
	public static String[] getNewsImage() {
		return NewsImage;
	}

	/**
	 * Gets the news date.
	 * 
	 * @return the news date
	 */
	public static String[] getNewsDate() {
		return NewsDate;
	}

	/**
	 * Parse news details.
	 * 
	 * @param response
	 *            the response
	 * @return the int
	 * @throws Exception
	 *             the exception
	 */
	public static int ParseNewsDetails(String response) throws Exception {
		JSONObject resobj, dataObject;
		int flag = 1;
		try {
			dataObject = new JSONObject(response);
			Success = dataObject.getString("success");
			if (Success.equals("1")) {
				Success = dataObject.getString("success");

				// This reads the same "newstitles" key as ParseNews but fills a separate set of
				// arrays, so news lists and news details do not overwrite each other.
				JSONArray NewsArray = dataObject.getJSONArray("newstitles");
				NewsDetailsArraylength = NewsArray.length();
				NewsDetailId = new String[NewsDetailsArraylength];
				NewsDetailTitle = new String[NewsDetailsArraylength];
				NewsDetailDesc = new String[NewsDetailsArraylength];
				NewsDetailImage = new String[NewsDetailsArraylength];

				for (int i = 0; i < NewsDetailsArraylength; i++) {
					resobj = NewsArray.getJSONObject(i);

					NewsDetailId[i] = resobj.getString("id");
					NewsDetailTitle[i] = resobj.getString("title");
					NewsDetailDesc[i] = resobj.getString("description");
					
					NewsDetailImage[i] = resobj.getString("image");
				}
				return 1;
			} else {
				Success = dataObject.getString("success");
				Message = dataObject.getString("message");
				flag = 2;
			}

		} catch (Exception e) {
			flag = 0;
		}
		return flag;

	}

	/**
	 * Gets the news detail array length.
	 * 
	 * @return the news detail array length
	 */
	public static int getNewsDetailArrayLength() {
		return NewsDetailsArraylength;
	}

	/**
	 * Gets the news detail id.
	 * 
	 * @return the news detail id
	 */
	public static String[] getNewsDetailId() {
		return NewsDetailId;
	}

	/**
	 * Gets the news detail title.
	 * 
	 * @return the news detail title
	 */
	public static String[] getNewsDetailTitle() {
		return NewsDetailTitle;
	}

	/**
	 * Gets the news detail desc.
	 * 
	 * @return the news detail desc
	 */
	public static String[] getNewsDetailDesc() {
		return NewsDetailDesc;
	}

	/**
	 * Gets the news detail image.
	 * 
	 * @return the news detail image
	 */
	public static String[] getNewsDetailImage() {
		return NewsDetailImage;
	}

	/**
	 * Parses the team details.
	 * 
	 * @param response
	 *            the response
	 * @return the int
	 * @throws Exception
	 *             the exception
	 */
	public static int ParseTeamDetails(String response) throws Exception {
		JSONObject resobj, dataObject;
		int flag = 1;
		try {

			dataObject = new JSONObject(response);
			Success = dataObject.getString("success");
			if (Success.equals("1")) {
				Success = dataObject.getString("success");

				JSONArray NewsArray = dataObject.getJSONArray("teams");
				// teamId, teamName and CountyName are parallel arrays of length teamlength. The
				// same index refers to the same team in each.
				teamlength = NewsArray.length();
				teamId = new String[teamlength];
				teamName = new String[teamlength];
				
				CountyName =  new String[teamlength];

				for (int i = 0; i < teamlength; i++) {
					resobj = NewsArray.getJSONObject(i);

					teamId[i] = resobj.getString("teamId");
					teamName[i] = resobj.getString("teamName");
					CountyName[i] = resobj.getString("countyName");

				}
				return 1;
			} else {
				Success = dataObject.getString("success");
				Message = dataObject.getString("message");
				flag = 2;
			}

		} catch (Exception e) {
			flag = 0;
		}
		return flag;

	}

	/**
	 * Gets the team length.
	 * 
	 * @return the team length
	 */
	public static int getTeamLength() {
		return teamlength;
	}

	/**
	 * Gets the team id.
	 * 
	 * @return the team id
	 */
	public static String[] getTeamId() {
		return teamId;
	}

	/**
	 * Gets the team name.
	 * 
	 * @return the team name
	 */
	public static String[] getteamName() {
		return teamName;
	}
	
	/**
	 * Gets the county name.
	 * 
	 * @return the county name
	 */
	public static String[] getCountyName() {
		return CountyName;
	}

	/**
	 * Parsevenue details.
	 * 
	 * @param response
	 *            the response
	 * @return the int
	 * @throws Exception
	 *             the exception
	 */
	public static int ParsevenueDetails(String response) throws Exception {
		JSONObject resobj, dataObject;
		int flag = 1;
		try {
			dataObject = new JSONObject(response);
			Success = dataObject.getString("success");
			if (Success.equals("1")) {
				Success = dataObject.getString("success");

				JSONArray NewsArray = dataObject.getJSONArray("venues");
				venuelength = NewsArray.length();
				VenueId = new String[venuelength];
				VenueName = new String[venuelength];
				VenueLat = new String[venuelength];
				VenueLong = new String[venuelength];

				for (int i = 0; i < venuelength; i++) {
					resobj = NewsArray.getJSONObject(i);

					VenueId[i] = resobj.getString("venueId");
					VenueName[i] = resobj.getString("venueName");
					// Coordinates are kept as the strings from the reply. Callers convert them if
					// they need numbers.
					VenueLat[i] = resobj.getString("latitude");
					VenueLong[i] = resobj.getString("longitude");

				}
				return 1;
			} else {
				Success = dataObject.getString("success");
				Message = dataObject.getString("message");
				flag = 2;
			}

		} catch (Exception e) {
			flag = 0;
		}
		return flag;

	}

	/**
	 * Gets the venue length.
	 * 
	 * @return the venue length
	 */
	public static int getVenueLength() {
		return venuelength;
	}

	/**
	 * Gets the venue id.
	 * 
	 * @return the venue id
	 */
	public static String[] getVenueId() {
		return VenueId;
	}

	/**
	 * Gets the venue name.
	 * 
	 * @return the venue name
	 */
	public static String[] getVenueName() {
		return VenueName;
	}

	/**
	 * Gets the venue lat.
	 * 
	 * @return the venue lat
	 */
	public static String[] getVenueLat() {
		return VenueLat;
	}

	/**
	 * Gets the venue long.
	 * 
	 * @return the venue long
	 */
	public static String[] getVenueLong() {
		return VenueLong;
	}

	/**
	 * Gets the table comp id.
	 * 
	 * @return the table comp id
	 */
	public static String[] getTableCompId() {
		return TableCompId;
	}

	/**
	 * Gets the table comp name.
	 * 
	 * @return the table comp name
	 */
	public static String[] getTableCompName() {
		return TableCompName;
	}

	/**
	 * Gets the header row values.
	 * 
	 * @return the header row values
	 */
	public static String[][] getHeaderRowValues() {
		return HeaderRowValues;
	}

	/**
	 * Gets the table row values.
	 * 
	 * @return the table row values
	 */
	public static String[][][] getTableRowValues() {
		return TableRowValues;
	}

	/**
	 * Gets the header row length.
	 * 
	 * @return the header row length
	 */
	public static int[] getHeaderRowLength() {
		return HeaderRowlen;
	}

	/**
	 * Gets the table row length.
	 * 
	 * @return the table row length
	 */
	public static int[] getTableRowLength() {
		return TableRowlen;
	}

	/**
	 * Parser fixtures.
	 * 
	 * @param response
	 *            the response
	 * @return the int
	 * @throws Exception
	 *             the exception
	 */
	public static int ParserFixtures(String response) throws Exception {
		JSONObject fixobj, dataObject;
		int flag = 1;
		try {
			dataObject = new JSONObject(response);
			Success = dataObject.getString("success");
			if (Success.equals("1")) {
				Success = dataObject.getString("success");

				JSONArray FixturesArray = dataObject.getJSONArray("fixtures");
				// The thirteen F arrays below share this length and are parallel by fixture index.
				FixtureArrayLength = FixturesArray.length();

				FFixtueId = new String[FixtureArrayLength];
				FCompId = new String[FixtureArrayLength];
				FCompName = new String[FixtureArrayLength];
				FDate = new String[FixtureArrayLength];
				FVenueId = new String[FixtureArrayLength];
				FVenueName = new String[FixtureArrayLength];
				FVenueLat = new String[FixtureArrayLength];
				FVenueLong = new String[FixtureArrayLength];
				FHomeTeamId = new String[FixtureArrayLength];
				FHomeTeamName = new String[FixtureArrayLength];
				FAwayTeamId = new String[FixtureArrayLength];
				FAwayTeamName = new String[FixtureArrayLength];
				FComment = new String[FixtureArrayLength];

				// Dates and times must line up with the fixtures of this response only
				datearraylist.clear();
				timearraylist.clear();
				DateArray = new String[0];
				TimeArray = new String[0];

				// With an empty fixtures array this loop never runs, and getDates and getTimes
				// return empty arrays.
				for (int i = 0; i < FixtureArrayLength; i++) {
					fixobj = FixturesArray.getJSONObject(i);

					FFixtueId[i] = fixobj.getString("fixtureId");
					FCompId[i] = fixobj.getString("compId");
					FCompName[i] = fixobj.getString("compName");
					FDate[i] = fixobj.getString("date");
					FVenueId[i] = fixobj.getString("venueId");
					FVenueName[i] = fixobj.getString("venueName");
					FVenueLat[i] = fixobj.getString("latitude");
					FVenueLong[i] = fixobj.getString("longitude");
					FHomeTeamId[i] = fixobj.getString("homeTeamId");
					// As in ParserResults, the home team name key is "hometeamName" with a
					// lower-case t.
					FHomeTeamName[i] = fixobj.getString("hometeamName");
					FAwayTeamId[i] = fixobj.getString("awayTeamId");
					FAwayTeamName[i] = fixobj.getString("awayTeamName");
					FComment[i] = fixobj.getString("comment");

					// FDate is split on a single space: the first part becomes the date and the
					// second the time. With no space, datesplit[1] throws, the loop ends at that
					// fixture and the method returns 0. Two spaces in a row give an empty time string.
					String[] datesplit = FDate[i].split(" ");
					final String Dates = datesplit[0];
					final String Times = datesplit[1];

					datearraylist.add(Dates);
					timearraylist.add(Times);

					// Both arrays are rebuilt after every fixture. After the loop they hold one
					// entry per fixture read, in the same order as FDate.
					DateArray = datearraylist.toArray(new String[datearraylist.size()]);
					TimeArray = timearraylist.toArray(new String[timearraylist.size()]);
				}
			} else {
				Success = dataObject.getString("success");
				Message = dataObject.getString("message");
				flag = 2;
			}

		} catch (Exception e) {
			flag = 0;
		}
		// The success path does not return early here; it falls through with flag still 1. A
		// failure partway through the loop returns 0, with the F arrays partly filled.
		return flag;

	}

	/**
	 * Gets the fixture array length.
	 * 
	 * @return the fixture array length
	 */
	public static int getFixtureArrayLength() {
		// This is set as soon as the fixtures array is read. It can be larger than the number of
		// entries actually filled if the loop stopped early.
		return FixtureArrayLength;
	}

	/**
	 * Gets the f fixture id.
	 * 
	 * @return the f fixture id
	 */
	public static String[] getFFixtureId() {
		return FFixtueId;
	}

	/**
	 * Gets the f comp id.
	 * 
	 * @return the f comp id
	 */
	public static String[] getFCompId() {
		return FCompId;
	}

	/**
	 * Gets the f comp name.
	 * 
	 * @return the f comp name
	 */
	public static String[] getFCompName() {
		return FCompName;
	}

	/**
	 * Gets the f date.
	 * 
	 * @return the f date
	 */
	public static String[] getFDate() {
		return FDate;
	}

	/**
	 * Gets the f venue id.
	 * 
	 * @return the f venue id
	 */
	public static String[] getFVenueId() {
		return FVenueId;
	}

	/**
	 * Gets the f venue name.
	 * 
	 * @return the f venue name
	 */
	public static String[] getFVenueName() {
		return FVenueName;
	}

	/**
	 * Gets the f venue lat.
	 * 
	 * @return the f venue lat
	 */
	public static String[] getFVenueLat() {
		return FVenueLat;
	}

	/**
	 * Gets the f venue long.
	 * 
	 * @return the f venue long
	 */
	public static String[] getFVenueLong() {
		return FVenueLong;
	}

	/**
	 * Gets the f home team id.
	 * 
	 * @return the f home team id
	 */
	public static String[] getFHomeTeamId() {
		return FHomeTeamId;
	}

	/**
	 * Gets the f home team name.
	 * 
	 * @return the f home team name
	 */
	public static String[] getFHomeTeamName() {
		return FHomeTeamName;
	}

	/**
	 * Gets the f away team id.
	 * 
	 * @return the f away team id
	 */
	public static String[] getFAwayTeamId() {
		return FAwayTeamId;
	}

	/**
	 * Gets the f away team name.
	 * 
	 * @return the f away team name
	 */
	public static String[] getFAwayTeamName() {
		return FAwayTeamName;
	}

	/**
	 * Gets the f comment.
	 * 
	 * @return the f comment
	 */
	public static String[] getFComment() {
		return FComment;
	}

	/**
	 * Gets the dates.
	 * 
	 * @return the dates
	 */
	public static String[] getDates() {
		// Holds only the fixtures processed before any exception. Its length can be less than
		// getFixtureArrayLength.
		return DateArray;
	}

	/**
	 * Gets the times.
	 * 
	 * @return the times
	 */
	public static String[] getTimes() {
		return TimeArray;
	}

	/**
	 * Parser club list.
	 * 
	 * @param response
	 *            the response
	 * @return the int
	 * @throws Exception
	 *             the exception
	 */
	public static int ParserClubList(String response) throws Exception {
		JSONObject fixobj, dataObject;
		int flag = 1;
		try {
			dataObject = new JSONObject(response);
			Success = dataObject.getString("success");
			if (Success.equals("1")) {
				Success = dataObject.getString("success");

				JSONArray FixturesArray = dataObject.getJSONArray("links");
				// ClubLink and ClubLinkId are parallel arrays of this length.
				ClubLinkArrayLength = FixturesArray.length();

				ClubLink = new String[ClubLinkArrayLength];
				ClubLinkId = new String[ClubLinkArrayLength];

				for (int i = 0; i < ClubLinkArrayLength; i++) {
					fixobj = FixturesArray.getJSONObject(i);
					ClubLink[i] = fixobj.getString("link");
					// The id is read from the key "countyid", all lower case.
					ClubLinkId[i] = fixobj.getString("countyid");

				}
			} else {
				Success = dataObject.getString("success");
				Message = dataObject.getString("message");
				flag = 2;
			}

		} catch (Exception e) {
			flag = 0;
		}
		// Like ParserFixtures, the success path ends here with flag 1 rather than returning early.
		return flag;
	}

	/**
	 * Gets the club name.
	 * 
	 * @return the club name
	 */
	public static String[] getClubName() {
		// Returns the "link" values, not names. Entry i belongs to the id at index i of getClubId.
		return ClubLink;
	}

	/**
	 * Gets the club id.
	 * 
	 * @return the club id
	 */
	public static String[] getClubId() {
		return ClubLinkId;
	}
	
	/**
	 * Addetails.
	 * 
	 * @param response
	 *            the response
	 * @return the int
	 * @throws Exception
	 *             the exception
	 */
	public static int addetails(String response) throws Exception {
		JSONObject dataObject;
		int flag = 1;
		try {
			dataObject = new JSONObject(response);

			Success = dataObject.getString("success");
			if (Success.equals("1")) {
				
				Success = dataObject.getString("success");

				// The three settings sit in a nested "response" object. If one of them is missing,
				// the values read before it are already updated, the rest keep their old values,
				// and the method returns 0.
				JSONObject newobject = dataObject.getJSONObject("response");
				splashimage = newobject.getString("splash_img");
				footerimage = newobject.getString("footer_img");
				bgcolor = newobject.getString("bg_color");
		
				flag = 1;
			} else {
				Success = dataObject.getString("success");
				Message = dataObject.getString("message");
				flag = 2;
			}

		} catch (Exception e) {
			flag = 0;
		}
		return flag;
	}
	
	/**
	 * Gets the splash image.
	 * 
	 * @return the splash image
	 */
	public static String getSplashImage() {
		// Null until addetails has parsed a successful reply that includes "splash_img".
		return splashimage;
	}
	
	/**
	 * Gets the footer image.
	 * 
	 * @return the footer image
	 */
	public static String getFooterImage() {
		return footerimage;
	}
	
	/**
	 * Gets the bg color.
	 * 
	 * @return the bg color
	 */
	public static String getBgColor() {
		return bgcolor;
	}

}
