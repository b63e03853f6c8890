/*
 * Wraps each call of a remote JSON API as a static method that posts one form-encoded request and
 * returns the raw response text. Each request method appends a call=<name>& selector to the shared
 * base URL and asks a paired jsonEncoding* helper for the JSON body. It sends that body as the
 * single form field data in UTF-8 and returns the trimmed reply, or an empty string if anything
 * throws. The methods keep no session of their own; the caller passes the session key on every
 * call. The static fields posturl and str are overwritten by every request, so calls made from
 * several threads at once share them.
 */
package com.elrovan;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class WebServices {
	/**
	 * Full URL of the most recent request, rebuilt from postURL at the start of each request
	 * method; it holds only the last value written.
	 */
	static String posturl;
	/**
	 * Base endpoint read once at class load from a system property, with a built-in default; it
	 * ends in '?', so each request appends 'call=<name>&' to form its query string.
	 */
	static String postURL = System.getProperty("empirerugby.api", "http://api.example/jsonApi/appProcess.php?");
	/**
	 * Scratch buffer shared by every request method: it first holds the JSON body being sent, then
	 * the response text, and that final value is what the method returns.
	 */
	static String str;
	static String response;
	static String datavalue;

	/**
	 * Posts the credentials to validateApiUser and returns the server's reply as text. The
	 * declared checked exceptions never leave the method, because the catch below takes every
	 * Exception and turns it into an empty result.
	 */
	public static String Login(String email, String paswrd)
			throws IllegalStateException, ClientProtocolException, IOException {
		try {
			// A new client is made for each request, so no connection state carries over between
			// calls.
			HttpClient httpclient = new DefaultHttpClient();
			posturl = postURL + "call=validateApiUser&";
			HttpPost httppost = new HttpPost(posturl);
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			// The two-argument overload builds {appId, email, password}; its toString output
			// becomes the value of the data form field.
			str = jsonEncodinggetLogin(email, paswrd).toString();
			nameValuePairs.add(new BasicNameValuePair("data", str));
			// Encodes the single pair as application/x-www-form-urlencoded in UTF-8, so the JSON
			// travels percent-encoded in the request body, as data=%7B..., rather than in the URL.
			UrlEncodedFormEntity ent = new UrlEncodedFormEntity(nameValuePairs,
					HTTP.UTF_8);
			httppost.setEntity(ent);
			HttpResponse responsePOST = httpclient.execute(httppost);
			HttpEntity resEntity = responsePOST.getEntity();
			str = EntityUtils.toString(resEntity);
			// Trimming removes surrounding whitespace, so a reply that is only whitespace comes
			// back as an empty string, the same value used for failures.
			str = str.trim();
			// The status code is read and discarded, so an error status still returns whatever
			// body the server sent.
			responsePOST.getStatusLine().getStatusCode();
		} catch (Exception e) {

			e.printStackTrace();
			// Any failure, from building the request to reading the body, yields an empty string
			// instead of an exception; callers can test for empty to detect it.
			str = "";
		}

		return str;
	}

	/**
	 * Builds the login body. The catch covers JSONException from put; with constant non-null keys
	 * it returns the object as filled so far. A null email or password leaves that key out, since
	 * org.json's put removes a key whose value is null.
	 */
	public static JSONObject jsonEncodinggetLogin(String emaill, String pwdd) {
		JSONObject obj = new JSONObject();
		try {

			obj.put("appId", "YOUR_APP_ID");
			obj.put("email", emaill);
			obj.put("password", pwdd);
		} catch (Exception e) {
		}
		return obj;
	}

	/**
	 * Posts a new account to createApiUser and returns the reply text, or an empty string on any
	 * exception, following the same request steps as Login.
	 */
	public static String Register(String firstname, String secname,
			String emailid, String pwd) throws IllegalStateException,
			ClientProtocolException, IOException {
		try {
			HttpClient httpclient = new DefaultHttpClient();
			posturl = postURL + "call=createApiUser&";
			HttpPost httppost = new HttpPost(posturl);
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			// Picks the four-argument overload of jsonEncodinggetLogin, which builds the
			// registration body rather than a login one.
			str = jsonEncodinggetLogin(firstname, secname, emailid, pwd)
					.toString();
			nameValuePairs.add(new BasicNameValuePair("data", str));
			UrlEncodedFormEntity ent = new UrlEncodedFormEntity(nameValuePairs,
					HTTP.UTF_8);
			httppost.setEntity(ent);
			System.out.println("total=" + posturl);
			HttpResponse responsePOST = httpclient.execute(httppost);
			HttpEntity resEntity = responsePOST.getEntity();
			str = EntityUtils.toString(resEntity);
			str = str.trim();
			responsePOST.getStatusLine().getStatusCode();
		} catch (Exception e) {

			e.printStackTrace();
			str = "";
		}

		return str;
	}

	/**
	 * Registration body with keys appId, firstName, secondName, emailAddress and password; it
	 * shares its name with the login and session-only builders and is told apart only by argument
	 * count.
	 */
	public static JSONObject jsonEncodinggetLogin(String firname,
			String secname, String email, String pwd) {
		JSONObject obj = new JSONObject();
		try {

			obj.put("appId", "YOUR_APP_ID");
			obj.put("firstName", firname);
			obj.put("secondName", secname);
			obj.put("emailAddress", email);
			obj.put("password", pwd);
		} catch (Exception e) {
		}
		return obj;
	}

	//GetMyResults//
	public static String GetMyResults(String sessionkey, String[] FavIds)
			throws IllegalStateException,
			ClientProtocolException, IOException
	{
		// Fetches results for the given competitions; it uses the same getResults call as Results
		// and differs only in sending reqFaveCompIds in the body.
		try{
			HttpClient httpclient=new DefaultHttpClient();
			posturl=postURL+"call=getResults&";
			HttpPost httppost=new HttpPost(posturl);
			List<NameValuePair>nameValuePairs=new ArrayList<NameValuePair>();
			str=jsonEncodingGetMyResults(sessionkey, FavIds).toString();
			nameValuePairs.add(new BasicNameValuePair("data",str));
			UrlEncodedFormEntity ent=new UrlEncodedFormEntity(nameValuePairs,HTTP.UTF_8);
			httppost.setEntity(ent);
			HttpResponse responsePOST=httpclient.execute(httppost);
			HttpEntity resEntity=responsePOST.getEntity();
			str=EntityUtils.toString(resEntity);
			str=str.trim();
			responsePOST.getStatusLine().getStatusCode(); 
		}catch(Exception e)
		{
		  
			e.printStackTrace();
			str = "";
		}
		
		return str;
	}

	/**
	 * Builds {reqFaveCompIds: [...], sessionKey, reqDaysSince, appId}. Ids keep the caller's order
	 * and duplicates are kept, e.g. {"7","3","7"} becomes ["7","3","7"]. An empty array gives an
	 * empty list. A null array throws at favIds.length, is caught, and returns an object with no
	 * keys at all, since nothing was put before the loop.
	 */
	public static JSONObject jsonEncodingGetMyResults(String sessionkey, String[] favIds)
	{
		JSONObject obj=new JSONObject();
		try{
			JSONArray compIdArray = new JSONArray();
			for(int j=0;j<favIds.length;j++){
				System.out.println("webservice lengthtwo="+favIds[j]);
				compIdArray.put(favIds[j]);
			}
			obj.put("reqFaveCompIds",compIdArray);
			obj.put("sessionKey",sessionkey);
			// reqDaysSince is sent as the string "14", not as a JSON number.
			obj.put("reqDaysSince","14");
			obj.put("appId","YOUR_APP_ID");

			return obj;
		}catch(Exception e){
			return obj;
		}
	}
	/**
	 * Session-only body {sessionKey, appId}, used by News; it is the one-argument overload of the
	 * login builders.
	 */
	public static JSONObject jsonEncodinggetLogin(String Sessionkey) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("sessionKey", Sessionkey);
			obj.put("appId", "YOUR_APP_ID");
		} catch (Exception e) {
		}
		return obj;
	}
	
	//Newslist//
	public static String News(String sessionkey) throws IllegalStateException,
	ClientProtocolException, IOException {
// Fetches the news article list; unlike most request methods it does not read the status code,
// which makes no difference to the returned text.
try {
HttpClient httpclient = new DefaultHttpClient();
posturl = postURL + "call=getNewsArticlesArray&";
HttpPost httppost = new HttpPost(posturl);
List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
str = jsonEncodinggetLogin(sessionkey).toString();
nameValuePairs.add(new BasicNameValuePair("data", str));
UrlEncodedFormEntity ent = new UrlEncodedFormEntity(nameValuePairs,
     HTTP.UTF_8);
httppost.setEntity(ent);
HttpResponse responsePOST = httpclient.execute(httppost);
HttpEntity resEntity = responsePOST.getEntity();
str = EntityUtils.toString(resEntity);
str = str.trim();

} catch (Exception e) {

e.printStackTrace();
str = "";
}
// Runs after the catch, so it also prints when the result is the empty failure value.
System.out.println("RESPONSE in news===" + str);

return str;
}
	
	//NewsDetails//
	public static String NewsDetails(String sessionkey,String NewsId) throws IllegalStateException,
	ClientProtocolException, IOException {
// Fetches one article's contents; the article id goes in the body under articleId, not in the URL.
try {
HttpClient httpclient = new DefaultHttpClient();
posturl = postURL + "call=getNewsArticleContents&";
HttpPost httppost = new HttpPost(posturl);
List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
str = jsonEncodingGetNewsDetails(sessionkey,NewsId).toString();
nameValuePairs.add(new BasicNameValuePair("data", str));
UrlEncodedFormEntity ent = new UrlEncodedFormEntity(nameValuePairs,
     HTTP.UTF_8);
httppost.setEntity(ent);
HttpResponse responsePOST = httpclient.execute(httppost);
HttpEntity resEntity = responsePOST.getEntity();
str = EntityUtils.toString(resEntity);
str = str.trim();

} catch (Exception e) {

e.printStackTrace();
str = "";
}

return str;
}
	
public static JSONObject jsonEncodingGetNewsDetails(String Sessionkey,String NewsId) {
JSONObject obj = new JSONObject();
try {
obj.put("sessionKey", Sessionkey);
obj.put("articleId", NewsId);
obj.put("appId", "YOUR_APP_ID");
} catch (Exception e) {
}
return obj;
}
	
	//competitiontable//
	public static String Competitiontables(String sessionkey) throws IllegalStateException,
	ClientProtocolException, IOException {
// Requests competition tables with a body of only sessionKey and appId; MyCompetitiontables uses
// the same getCompetitionsTable call but adds reqFaveCompIds.
try {
HttpClient httpclient = new DefaultHttpClient();
posturl = postURL + "call=getCompetitionsTable&";
HttpPost httppost = new HttpPost(posturl);
List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
str = jsonEncodingcomptable(sessionkey).toString();
nameValuePairs.add(new BasicNameValuePair("data", str));
UrlEncodedFormEntity ent = new UrlEncodedFormEntity(nameValuePairs,
     HTTP.UTF_8);
httppost.setEntity(ent);
HttpResponse responsePOST = httpclient.execute(httppost);
HttpEntity resEntity = responsePOST.getEntity();
str = EntityUtils.toString(resEntity);
str = str.trim();
responsePOST.getStatusLine().getStatusCode();
} catch (Exception e) {

e.printStackTrace();
str = "";
}


return str;
}

/**
 * Body {sessionKey, appId}, the same keys as jsonEncodinggetComps and the one-argument login
 * builder.
 */
public static JSONObject jsonEncodingcomptable(String sessionkey) {
JSONObject obj = new JSONObject();
try {
obj.put("sessionKey", sessionkey);
obj.put("appId", "YOUR_APP_ID");
} catch (Exception e) {
}
return obj;
}
	
	//MyCompetitionTables//			
			public static String MyCompetitiontables(String sessionkey, String[] FavIds)
					throws IllegalStateException,
					ClientProtocolException, IOException
			{
				// Same getCompetitionsTable call as Competitiontables, with the favourite ids
				// added to the body by jsonEncodingmycomptable.
				try{

					HttpClient httpclient=new DefaultHttpClient();
					posturl=postURL+"call=getCompetitionsTable&";
					HttpPost httppost=new HttpPost(posturl);
					List<NameValuePair>nameValuePairs=new ArrayList<NameValuePair>();
					str=jsonEncodingmycomptable(sessionkey,FavIds).toString();
					nameValuePairs.add(new BasicNameValuePair("data",str));
					UrlEncodedFormEntity ent=new UrlEncodedFormEntity(nameValuePairs,HTTP.UTF_8);
					httppost.setEntity(ent);
					HttpResponse responsePOST=httpclient.execute(httppost);
					HttpEntity resEntity=responsePOST.getEntity();
					str=EntityUtils.toString(resEntity);
					str=str.trim();
					responsePOST.getStatusLine().getStatusCode(); 

				}catch(Exception e)
				{

					e.printStackTrace();
					str = "";
				}


				return str;
			}

			/**
			 * Like jsonEncodingGetMyResults but without reqDaysSince; a null favIds again yields
			 * an object with no keys, and an empty array sends an empty reqFaveCompIds list.
			 */
			public static JSONObject jsonEncodingmycomptable(String sessionkey, String[] favIds)
			{
				JSONObject obj=new JSONObject();
				try{
					JSONArray compIdArray = new JSONArray();
					for(int j=0;j<favIds.length;j++){
						System.out.println("webservice lengthtwo="+favIds[j]);
						compIdArray.put(favIds[j]);
					}
					obj.put("reqFaveCompIds",compIdArray);
					obj.put("sessionKey",sessionkey);
					obj.put("appId","YOUR_APP_ID");

					return obj;
				}catch(Exception e){
					return obj;
				}
			}

	//competitiondetails//
	public static JSONObject jsonEncodinggetdetails(String Sessionkey,String id) {
		// Builds {sessionKey, lastid} without appId, the same keys that jsonEncodingAds produces.
		JSONObject obj = new JSONObject();
		try {

			obj.put("sessionKey", Sessionkey);
			obj.put("lastid", id);
		} catch (Exception e) {
		}
		return obj;
	}
	
//AddFavCompetition//
			public static String AddFvaourite(String sessionkey,String[] compIds)
					throws IllegalStateException,
					ClientProtocolException, IOException
			{
				// Adds competitions as favourites; every id in compIds goes in one request as a
				// single JSON array.
				try{
					HttpClient httpclient=new DefaultHttpClient();
					posturl=postURL+"call=addFavouriteCompetition&";
					HttpPost httppost=new HttpPost(posturl);
					List<NameValuePair>nameValuePairs=new ArrayList<NameValuePair>();
					str=jsonEncodingAddFavComp(sessionkey,compIds).toString();
					nameValuePairs.add(new BasicNameValuePair("data",str));
					UrlEncodedFormEntity ent=new UrlEncodedFormEntity(nameValuePairs,HTTP.UTF_8);
					httppost.setEntity(ent);
					System.out.println("TOTAL==\t"+posturl);
					HttpResponse responsePOST=httpclient.execute(httppost);
					HttpEntity resEntity=responsePOST.getEntity();
					str=EntityUtils.toString(resEntity);
					str=str.trim();
					
				}catch(Exception e)
				{
					e.printStackTrace();
					str = "";
				}
			
				return str;
			}
			
/**
 * The ids are sent as an array under compId, while RemoveFvaourite sends a single string under the
 * same key; neither body includes appId. A null compIds is caught at the length check and returns
 * an empty object.
 */
public static JSONObject jsonEncodingAddFavComp(String sessionkey,String [] compIds) 
{
	JSONObject obj=new JSONObject();
	try{
		JSONArray compIdArray = new JSONArray();
			for(int j=0;j<compIds.length;j++){
				compIdArray.put(compIds[j]);
		  }
		
		obj.put("compId", compIdArray);
		obj.put("sessionKey", sessionkey);

		return obj;
	}catch(Exception e){
		return obj;
	}
}

//RemoveFvaouriteCompetition//
			public static String RemoveFvaourite(String sessionkey,String compIds)
					throws IllegalStateException,
					ClientProtocolException, IOException
			{
				// Removes a favourite competition; compIds here is one string, not an array, and
				// the reply text is returned as with the other calls.
				try{

					HttpClient httpclient=new DefaultHttpClient();
					posturl=postURL+"call=removeFavouriteCompetition&";
					HttpPost httppost=new HttpPost(posturl);
					List<NameValuePair>nameValuePairs=new ArrayList<NameValuePair>();
					str=jsonEncodingRemoveFavComp(sessionkey,compIds).toString();
					nameValuePairs.add(new BasicNameValuePair("data",str));
					UrlEncodedFormEntity ent=new UrlEncodedFormEntity(nameValuePairs,HTTP.UTF_8);
					httppost.setEntity(ent);
					System.out.println("TOTAL==\t"+posturl);
					HttpResponse responsePOST=httpclient.execute(httppost);
					HttpEntity resEntity=responsePOST.getEntity();
					str=EntityUtils.toString(resEntity);
					str=str.trim();

				}catch(Exception e)
				{

					e.printStackTrace();
					str = "";
				}


				return str;
			}
			/**
			 * compIds is put as a plain string, so the body is {compId: "12", sessionKey} rather
			 * than {compId: ["12"], sessionKey}.
			 */
			public static JSONObject jsonEncodingRemoveFavComp(String sessionkey,String compIds) 
			{
				JSONObject obj=new JSONObject();
				try{

					
					obj.put("compId", compIds);
					obj.put("sessionKey", sessionkey);
					
					return obj;
				}catch(Exception e){
					return obj;
				}
			}
	
	//competition
	public static String Competition(String sessionkey) throws IllegalStateException,
	ClientProtocolException, IOException {
// Lists competitions via getCompetitions; the body comes from jsonEncodinggetComps.
try {
HttpClient httpclient = new DefaultHttpClient();
posturl = postURL + "call=getCompetitions&";
HttpPost httppost = new HttpPost(posturl);
List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
str = jsonEncodinggetComps(sessionkey).toString();
nameValuePairs.add(new BasicNameValuePair("data", str));
UrlEncodedFormEntity ent = new UrlEncodedFormEntity(nameValuePairs,
     HTTP.UTF_8);
httppost.setEntity(ent);
System.out.println("TOTAL==\t" + posturl);
HttpResponse responsePOST = httpclient.execute(httppost);
HttpEntity resEntity = responsePOST.getEntity();
str = EntityUtils.toString(resEntity);
str = str.trim();
responsePOST.getStatusLine().getStatusCode();
} catch (Exception e) {

e.printStackTrace();
str = "";
}


return str;
}

public static JSONObject jsonEncodinggetComps(String Sessionkey) {
JSONObject obj = new JSONObject();
try {
obj.put("sessionKey", Sessionkey);
obj.put("appId", "YOUR_APP_ID");
} catch (Exception e) {
}
return obj;
}

	//fixtures//
			public static String GetFixtures(String sessionkey) throws IllegalStateException,
			ClientProtocolException, IOException {
		// Fetches fixtures with reqDaysSince and no favourite ids; GetMyFixtures uses the same
		// getFixtures call with ids added.
		try {
		HttpClient httpclient = new DefaultHttpClient();
		posturl = postURL + "call=getFixtures&";
		HttpPost httppost = new HttpPost(posturl);
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		str = jsonEncodingGetFixtures(sessionkey).toString();
		nameValuePairs.add(new BasicNameValuePair("data", str));
		UrlEncodedFormEntity ent = new UrlEncodedFormEntity(nameValuePairs,
		     HTTP.UTF_8);
		httppost.setEntity(ent);
		System.out.println("TOTAL==\t" + posturl);
		HttpResponse responsePOST = httpclient.execute(httppost);
		HttpEntity resEntity = responsePOST.getEntity();
		str = EntityUtils.toString(resEntity);
		str = str.trim();
		responsePOST.getStatusLine().getStatusCode();
		} catch (Exception e) {

		e.printStackTrace();
		str = "";
		}

		return str;
		}

		/**
		 * Body {sessionKey, reqDaysSince: "14", appId}; jsonEncodingGetResults builds the same
		 * keys with the same values.
		 */
		public static JSONObject jsonEncodingGetFixtures(String Sessionkey) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("sessionKey", Sessionkey);
			obj.put("reqDaysSince", "14");
			obj.put("appId", "YOUR_APP_ID");
		} catch (Exception e) {
		}
		return obj;
		}
		
		//results//
		public static String Results(String sessionkey) throws IllegalStateException,
		ClientProtocolException, IOException {
	// Same getResults call as GetMyResults, with the body lacking only reqFaveCompIds.
	try {
	HttpClient httpclient = new DefaultHttpClient();
	posturl = postURL + "call=getResults&";
	HttpPost httppost = new HttpPost(posturl);
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	str = jsonEncodingGetResults(sessionkey).toString();
	nameValuePairs.add(new BasicNameValuePair("data", str));
	UrlEncodedFormEntity ent = new UrlEncodedFormEntity(nameValuePairs,
	     HTTP.UTF_8);
	httppost.setEntity(ent);
	System.out.println("TOTAL==\t" + posturl);
	HttpResponse responsePOST = httpclient.execute(httppost);
	HttpEntity resEntity = responsePOST.getEntity();
	str = EntityUtils.toString(resEntity);
	str = str.trim();
	responsePOST.getStatusLine().getStatusCode();
	} catch (Exception e) {

	e.printStackTrace();
	str = "";
	}

	return str;
	}

	public static JSONObject jsonEncodingGetResults(String Sessionkey) {
	JSONObject obj = new JSONObject();
	try {
		obj.put("sessionKey", Sessionkey);
		obj.put("reqDaysSince", "14");
		obj.put("appId", "YOUR_APP_ID");
	} catch (Exception e) {
	}
	return obj;
	}
			
	//myfixtures//
			public static String GetMyFixtures(String sessionkey,String[] FavIds) throws IllegalStateException,
			ClientProtocolException, IOException {
		// Fixtures for the given competitions; the body from jsonEncodingGetMyFixtures matches
		// jsonEncodingGetMyResults key for key.
		try {
		HttpClient httpclient = new DefaultHttpClient();
		posturl = postURL + "call=getFixtures&";
		HttpPost httppost = new HttpPost(posturl);
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		str = jsonEncodingGetMyFixtures(sessionkey,FavIds).toString();
		nameValuePairs.add(new BasicNameValuePair("data", str));
		UrlEncodedFormEntity ent = new UrlEncodedFormEntity(nameValuePairs,
		     HTTP.UTF_8);
		httppost.setEntity(ent);
		System.out.println("TOTAL==\t" + posturl);
		HttpResponse responsePOST = httpclient.execute(httppost);
		HttpEntity resEntity = responsePOST.getEntity();
		str = EntityUtils.toString(resEntity);
		str = str.trim();
		responsePOST.getStatusLine().getStatusCode();
		} catch (Exception e) {

		e.printStackTrace();
		str = "";
		}

		return str;
		}

		public static JSONObject jsonEncodingGetMyFixtures(String sessionkey, String[] favIds) 
		{
			JSONObject obj=new JSONObject();
			try{
				JSONArray compIdArray = new JSONArray();
				for(int j=0;j<favIds.length;j++){
					System.out.println("webservice lengthtwo="+favIds[j]);
					compIdArray.put(favIds[j]);
				}
				obj.put("reqFaveCompIds",compIdArray);
				obj.put("sessionKey",sessionkey);
				obj.put("reqDaysSince","14");
				obj.put("appId","YOUR_APP_ID");
				
				return obj;
			}catch(Exception e){
				return obj;
			}
		}
		
		//getClubLinks//
		public static String GetClubLinks(String sessionkey) throws IllegalStateException,
		ClientProtocolException, IOException {
	// The selector sent is getCountyLinks, and the body carries only the session key.
	try {
	HttpClient httpclient = new DefaultHttpClient();
	posturl = postURL + "call=getCountyLinks&";
	HttpPost httppost = new HttpPost(posturl);
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	str = jsonEncodingGetClubLinks(sessionkey).toString();
	nameValuePairs.add(new BasicNameValuePair("data", str));
	UrlEncodedFormEntity ent = new UrlEncodedFormEntity(nameValuePairs,
	     HTTP.UTF_8);
	httppost.setEntity(ent);
	System.out.println("TOTAL==\t" + posturl);
	HttpResponse responsePOST = httpclient.execute(httppost);
	HttpEntity resEntity = responsePOST.getEntity();
	str = EntityUtils.toString(resEntity);
	str = str.trim();
	responsePOST.getStatusLine().getStatusCode();
	} catch (Exception e) {

	e.printStackTrace();
	str = "";
	}
	System.out.println("RESPONSE in login webservice = ===" + str);

	return str;
	}

	/**
	 * Only sessionKey is sent; unlike most builders, appId is not included.
	 */
	public static JSONObject jsonEncodingGetClubLinks(String sessionkey) {
	JSONObject obj = new JSONObject();
	try {
	obj.put("sessionKey", sessionkey);
	} catch (Exception e) {
	}
	return obj;
	}
	
	//push register notification//
	
	public static String NotificationRegister(String sessionkey, String regId)
			throws IllegalStateException,
			ClientProtocolException, IOException
	{
		// Sends a push registration id for the session; the id goes in the body under the
		// lowercase key regid, and no appId is sent.
		try{
			HttpClient httpclient=new DefaultHttpClient();
			posturl=postURL+"call=registerNotification&";
			HttpPost httppost=new HttpPost(posturl);
			List<NameValuePair>nameValuePairs=new ArrayList<NameValuePair>();
			str=jsonEncodingnotificationregister(sessionkey, regId).toString();
			nameValuePairs.add(new BasicNameValuePair("data",str));
			UrlEncodedFormEntity ent=new UrlEncodedFormEntity(nameValuePairs,HTTP.UTF_8);
			httppost.setEntity(ent);
			System.out.println("TOTAL==\t"+posturl);
			HttpResponse responsePOST=httpclient.execute(httppost);
			HttpEntity resEntity=responsePOST.getEntity();
			str=EntityUtils.toString(resEntity);
			str=str.trim();
		}catch(Exception e)
		{
			e.printStackTrace();
			str = "";
		}
		// Printed after the catch, so an empty string here means the request failed or the reply
		// was blank.
		System.out.println("register push response="+str);
		return str;
	}

	public static JSONObject jsonEncodingnotificationregister(String sessionkey, String regId)
	{
		JSONObject obj=new JSONObject();
		try{
			obj.put("regid", regId);
			obj.put("sessionKey",sessionkey);
			return obj;
		}catch(Exception e){
			return obj;
		}
	}
	
	//Ads//
	public static String GetAds(String sessionkey,String lastid) throws IllegalStateException,
	ClientProtocolException, IOException {
// Posts to getAppInitialData with the session key and lastid, and returns the reply text or an
// empty string on any exception.
try {
HttpClient httpclient = new DefaultHttpClient();
posturl = postURL + "call=getAppInitialData&";
HttpPost httppost = new HttpPost(posturl);
List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
str = jsonEncodingAds(sessionkey,lastid).toString();
nameValuePairs.add(new BasicNameValuePair("data", str));
UrlEncodedFormEntity ent = new UrlEncodedFormEntity(nameValuePairs,
     HTTP.UTF_8);
httppost.setEntity(ent);
System.out.println("TOTAL==\t" + posturl);
HttpResponse responsePOST = httpclient.execute(httppost);
HttpEntity resEntity = responsePOST.getEntity();
str = EntityUtils.toString(resEntity);
str = str.trim();
} catch (Exception e) {

e.printStackTrace();
str = "";
}
System.out.println("RESPONSE in login webservice = ===" + str);

return str;
}

/**
 * Body {sessionKey, lastid} without appId; a null lastid drops that key from the object.
 */
public static JSONObject jsonEncodingAds(String sessionkey,String lastid) {
JSONObject obj = new JSONObject();
try {
obj.put("sessionKey", sessionkey);
obj.put("lastid", lastid);
} catch (Exception e) {
}
return obj;
}
			
			
}
