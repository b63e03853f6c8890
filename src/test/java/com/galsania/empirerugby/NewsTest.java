/*
 * Drives the news list and the article screen under Robolectric. It waits for the list to load,
 * checks the second row, taps it, and builds the article screen from the intent that tap started.
 * Finally it reuses that row view in a one-item adapter.
 */
package com.galsania.empirerugby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.Adapter.NewsListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class NewsTest extends AppTestCase {

	/** The list with titles, dates and images; a tap opens the article. */
	@Test
	public void listShowsArticlesAndATapOpensOne() throws Exception {
		loginAsNewUser();
		NewsList news = Robolectric.buildActivity(NewsList.class).setup().get();
		ListView list = news.findViewById(R.id.complistview);
		// Loading finishes later than setup, so the test polls for the adapter instead of reading
		// it straight away.
		waitFor(() -> list.getAdapter() != null);
		View row = list.getAdapter().getView(1, null, list);
		assertEquals(Arrays.asList("Women's Cup grows to eight clubs", day(-4, "yyyy-MM-dd") + " 09:00:00"), texts(row));
		ImageView image = row.findViewById(R.id.newsImg);
		waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
		assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

		// Position 1 is the row checked above, and its article id must reach the next screen as
		// the NewsId extra "2".
		list.performItemClick(row, 1, 1);
		Intent open = shadowOf(news).getNextStartedActivity();
		assertEquals("2", open.getStringExtra("NewsId"));
		// Passing the captured intent lets the article screen read the same NewsId it would get on
		// a real tap.
		NewsDetailsView article = Robolectric.buildActivity(NewsDetailsView.class, open).setup().get();
		TextView title = article.findViewById(R.id.newstitle);
		waitFor(() -> title.getText().length() > 0);
		assertEquals("Women's Cup grows to eight clubs", title.getText().toString());
		// The body arrives through loadDataWithBaseURL, and the page must both link the bundled
		// font asset and keep the article HTML unescaped.
		String page = shadowOf((WebView) article.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data;
		assertTrue(page.contains("file:///android_asset/MyriadPro-Regular.ttf"));
		assertTrue(page.contains("<p>Eight clubs enter the <b>Women's Cup</b> this season.</p>"));
		ImageView picture = article.findViewById(R.id.imageView);
		waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
		assertEquals(View.VISIBLE, picture.getVisibility());

		// A recycled row for an article without a picture drops the picture it showed.
		new NewsListAdapter(news, new String[] {"No picture"}, new String[] {""}, new String[] {"today"}).getView(0, row, list);
		assertNull(image.getDrawable());
	}
}
