/*
 * Stand-in for the union's JSON API (appProcess.php), which can't be had here. It serves the
 * calls that com.elrovan.WebServices makes, on 127.0.0.1, from the data in stubs/data/union.json:
 * each request is a POST with a "call" in the query and one form field, "data", holding a JSON
 * object; each reply is a JSON object whose values are strings. Users, sessions, favourites and
 * push ids are kept in memory. Match and news dates are day offsets from today.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class UnionApi {

	/** The system property that WebServices reads its address from. */
	public static final String ADDRESS_PROPERTY = "empirerugby.api";
	static final Path DATA = Paths.get("stubs", "data");

	private static UnionApi running;
	private static int port;

	private final HttpServer server;
	private final JSONObject data;
	private final String base;
	private final Map<String, JSONObject> users = new HashMap<>();
	private final Map<String, String> sessions = new HashMap<>();
	private final Map<String, Set<String>> favourites = new HashMap<>();
	private final Map<String, String> pushIds = new HashMap<>();

	private UnionApi(int port) throws IOException, JSONException {
		data = new JSONObject(new String(Files.readAllBytes(DATA.resolve("union.json")), StandardCharsets.UTF_8));
		JSONArray known = data.getJSONArray("users");
		for (int i = 0; i < known.length(); i++) {
			users.put(known.getJSONObject(i).getString("email"), known.getJSONObject(i));
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		server.createContext("/jsonApi/appProcess.php", this::answer);
		server.createContext("/images/", this::image);
		server.start();
	}

	/**
	 * Starts the stand-in once (again on the same port after stop) and points WebServices at it.
	 */
	public static synchronized UnionApi start() throws IOException, JSONException {
		if (running == null) {
			running = new UnionApi(port);
			port = running.server.getAddress().getPort();
			System.setProperty(ADDRESS_PROPERTY, running.base + "/jsonApi/appProcess.php?");
		}
		return running;
	}

	public static synchronized void stop() {
		if (running != null) {
			running.server.stop(0);
			running = null;
		}
	}

	/** The competition ids the user with this email follows. */
	public synchronized Set<String> favouritesOf(String email) {
		return favourites.getOrDefault(email, new LinkedHashSet<>());
	}

	/** The push id that the user with this email registered, or null. */
	public synchronized String pushIdOf(String email) {
		return pushIds.get(email);
	}

	private void image(HttpExchange exchange) throws IOException {
		String name = Paths.get(exchange.getRequestURI().getPath()).getFileName().toString();
		Path file = DATA.resolve(name);
		if (!Files.isRegularFile(file)) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		exchange.getResponseHeaders().set("Content-Type", "image/png");
		send(exchange, Files.readAllBytes(file));
	}

	private void answer(HttpExchange exchange) throws IOException {
		String reply;
		try {
			String call = form(exchange.getRequestURI().getRawQuery()).get("call");
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			String request = form(body).get("data");
			reply = call(call, new JSONObject(request == null ? "{}" : request)).toString();
		} catch (Exception e) {
			reply = failure("Bad request: " + e.getMessage()).toString();
		}
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		send(exchange, reply.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, byte[] body) throws IOException {
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static Map<String, String> form(String text) {
		Map<String, String> fields = new HashMap<>();
		if (text == null) {
			return fields;
		}
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return fields;
	}

	private synchronized JSONObject call(String call, JSONObject request) throws JSONException {
		if ("validateApiUser".equals(call)) {
			JSONObject user = users.get(request.optString("email"));
			if (user == null || !user.getString("password").equals(request.optString("password"))) {
				return failure("Invalid email or password");
			}
			String key = UUID.randomUUID().toString();
			sessions.put(key, user.getString("email"));
			return success().put("sessionKey", key);
		}
		if ("createApiUser".equals(call)) {
			String email = request.optString("emailAddress");
			if (users.containsKey(email)) {
				return failure("An account already exists for " + email);
			}
			users.put(email, new JSONObject().put("email", email).put("password", request.optString("password"))
					.put("firstName", request.optString("firstName")).put("secondName", request.optString("secondName")));
			return success().put("message", "Account created");
		}
		String email = sessions.get(request.optString("sessionKey"));
		if (email == null) {
			return failure("Invalid SessionKey");
		}
		switch (String.valueOf(call)) {
		case "getCompetitions":
			return list("competitions", competitions(null));
		case "addFavouriteCompetition": {
			JSONArray ids = request.getJSONArray("compId");
			for (int i = 0; i < ids.length(); i++) {
				favourites.computeIfAbsent(email, k -> new LinkedHashSet<>()).add(ids.getString(i));
			}
			return success();
		}
		case "removeFavouriteCompetition":
			favourites.getOrDefault(email, new LinkedHashSet<>()).remove(request.optString("compId"));
			return success();
		case "getFixtures":
			return list("fixtures", matches(false, request));
		case "getResults":
			return list("results", matches(true, request));
		case "getCompetitionsTable":
			return list("competitionTables", tables(followed(request)));
		case "getNewsArticlesArray":
			return list("newstitles", news(null));
		case "getNewsArticleContents":
			return list("newstitles", news(request.optString("articleId")));
		case "getCountyLinks":
			return list("links", data.getJSONArray("countyLinks"));
		case "getAppInitialData":
			return success().put("response", data.getJSONObject("appInitialData"));
		case "registerNotification":
			pushIds.put(email, request.getString("regid"));
			return success();
		default:
			return failure("Unknown call " + call);
		}
	}

	private static JSONObject success() throws JSONException {
		return new JSONObject().put("success", "1");
	}

	private static JSONObject failure(String message) {
		try {
			return new JSONObject().put("success", "0").put("message", message);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private static JSONObject list(String key, JSONArray rows) throws JSONException {
		return rows.length() == 0 ? failure("No records found") : success().put(key, rows);
	}

	/** The ids in reqFaveCompIds, or null (every competition) when none are sent. */
	private static Set<String> followed(JSONObject request) throws JSONException {
		JSONArray ids = request.optJSONArray("reqFaveCompIds");
		if (ids == null) {
			return null;
		}
		Set<String> set = new LinkedHashSet<>();
		for (int i = 0; i < ids.length(); i++) {
			set.add(ids.getString(i));
		}
		return set;
	}

	private JSONArray competitions(Set<String> only) throws JSONException {
		List<JSONObject> sorted = new ArrayList<>();
		JSONArray all = data.getJSONArray("competitions");
		for (int i = 0; i < all.length(); i++) {
			JSONObject competition = all.getJSONObject(i);
			if (only == null || only.contains(competition.getString("competitionId"))) {
				sorted.add(competition);
			}
		}
		sorted.sort(Comparator.comparingInt(c -> Integer.parseInt(c.optString("competitionOrder"))));
		return new JSONArray(sorted);
	}

	private JSONObject byId(String table, String key, String id) throws JSONException {
		JSONArray rows = data.getJSONArray(table);
		for (int i = 0; i < rows.length(); i++) {
			if (rows.getJSONObject(i).getString(key).equals(id)) {
				return rows.getJSONObject(i);
			}
		}
		throw new JSONException("No " + key + " " + id);
	}

	private static String date(int dayOffset, String time) {
		return LocalDate.now().plusDays(dayOffset) + " " + time;
	}

	/** Played matches (with scores) of the last reqDaysSince days, or the matches not yet played. */
	private JSONArray matches(boolean played, JSONObject request) throws JSONException {
		Set<String> only = followed(request);
		int daysSince = Integer.parseInt(request.optString("reqDaysSince", "14"));
		JSONArray out = new JSONArray();
		JSONArray all = data.getJSONArray("matches");
		for (int i = 0; i < all.length(); i++) {
			JSONObject match = all.getJSONObject(i);
			int day = match.getInt("day");
			if (match.has("homeTeamScore") != played || (only != null && !only.contains(match.getString("compId")))
					|| (played && day < -daysSince)) {
				continue;
			}
			JSONObject row = new JSONObject()
					.put("fixtureId", match.getString("fixtureId"))
					.put("compId", match.getString("compId"))
					.put("compName", byId("competitions", "competitionId", match.getString("compId")).getString("competitionName"))
					.put("date", date(day, match.getString("time")))
					.put("homeTeamId", match.getString("homeTeamId"))
					.put("hometeamName", byId("teams", "teamId", match.getString("homeTeamId")).getString("teamName"))
					.put("awayTeamId", match.getString("awayTeamId"))
					.put("awayTeamName", byId("teams", "teamId", match.getString("awayTeamId")).getString("teamName"));
			if (played) {
				row.put("homeTeamScore", match.getString("homeTeamScore")).put("awayTeamScore", match.getString("awayTeamScore"));
			} else {
				JSONObject venue = byId("venues", "venueId", match.getString("venueId"));
				row.put("venueId", venue.getString("venueId")).put("venueName", venue.getString("venueName"))
						.put("latitude", venue.getString("latitude")).put("longitude", venue.getString("longitude"))
						.put("comment", match.optString("comment"));
			}
			out.put(row);
		}
		return out;
	}

	/**
	 * One table per competition from its played matches: 4 points a win, 2 a draw; rows ordered
	 * by points, then points difference.
	 */
	private JSONArray tables(Set<String> only) throws JSONException {
		JSONArray out = new JSONArray();
		JSONArray competitions = competitions(only);
		JSONArray all = data.getJSONArray("matches");
		for (int c = 0; c < competitions.length(); c++) {
			String compId = competitions.getJSONObject(c).getString("competitionId");
			Map<String, int[]> teams = new LinkedHashMap<>(); // P, W, L, D, F, A
			for (int i = 0; i < all.length(); i++) {
				JSONObject match = all.getJSONObject(i);
				if (!match.getString("compId").equals(compId)) {
					continue;
				}
				int[] home = teams.computeIfAbsent(match.getString("homeTeamId"), k -> new int[6]);
				int[] away = teams.computeIfAbsent(match.getString("awayTeamId"), k -> new int[6]);
				if (match.has("homeTeamScore")) {
					record(home, match.getInt("homeTeamScore"), match.getInt("awayTeamScore"));
					record(away, match.getInt("awayTeamScore"), match.getInt("homeTeamScore"));
				}
			}
			List<JSONArray> rows = new ArrayList<>();
			for (Map.Entry<String, int[]> team : teams.entrySet()) {
				int[] t = team.getValue();
				JSONArray row = new JSONArray().put(byId("teams", "teamId", team.getKey()).getString("teamName"));
				for (int figure : new int[] {t[0], t[1], t[2], t[3], t[4], t[5], t[4] - t[5], 4 * t[1] + 2 * t[3]}) {
					row.put(String.valueOf(figure));
				}
				rows.add(row);
			}
			rows.sort(Comparator.<JSONArray>comparingInt(r -> Integer.parseInt(r.optString(8)))
					.thenComparingInt(r -> Integer.parseInt(r.optString(7))).reversed());
			out.put(new JSONObject().put("competitionId", compId)
					.put("competitionName", competitions.getJSONObject(c).getString("competitionName"))
					.put("headerRow", new JSONArray(List.of("Team", "P", "W", "L", "D", "F", "A", "PD", "Pts")))
					.put("tableRows", new JSONArray(rows)));
		}
		return out;
	}

	private static void record(int[] team, int scored, int conceded) {
		team[0]++;
		team[scored > conceded ? 1 : scored < conceded ? 2 : 3]++;
		team[4] += scored;
		team[5] += conceded;
	}

	/** Every article for the list, or the one article with its body. */
	private JSONArray news(String articleId) throws JSONException {
		JSONArray out = new JSONArray();
		JSONArray all = data.getJSONArray("news");
		for (int i = 0; i < all.length(); i++) {
			JSONObject article = all.getJSONObject(i);
			JSONObject row = new JSONObject().put("id", article.getString("id")).put("title", article.getString("title"))
					.put("image", base + "/images/" + article.getString("image"));
			if (articleId == null) {
				out.put(row.put("date", date(article.getInt("day"), "09:00:00")));
			} else if (article.getString("id").equals(articleId)) {
				out.put(row.put("description", article.getString("description")));
			}
		}
		return out;
	}
}
