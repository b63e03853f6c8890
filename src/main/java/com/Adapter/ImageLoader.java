package com.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches images off the main thread and keeps each fetched bitmap by its url. A bitmap is set
 * only while the view's tag still holds its url, so a recycled row never shows another row's
 * image. A failed fetch leaves the view as it is.
 */
public class ImageLoader {

	private final Map<String, Bitmap> bitmaps = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	private final ExecutorService executor = Executors.newFixedThreadPool(3, runnable -> {
		Thread thread = new Thread(runnable);
		thread.setDaemon(true);
		return thread;
	});

	public ImageLoader(Context context) {
	}

	public void DisplayImage(final String url, final Activity activity, final ImageView imageView) {
		Bitmap kept = bitmaps.get(url);
		if (kept != null) {
			imageView.setImageBitmap(kept);
			return;
		}
		executor.execute(() -> {
			final Bitmap bitmap = fetch(url);
			if (bitmap == null) {
				return;
			}
			bitmaps.put(url, bitmap);
			activity.runOnUiThread(() -> {
				if (url.equals(imageView.getTag())) {
					imageView.setImageBitmap(bitmap);
				}
			});
		});
	}

	private static Bitmap fetch(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			try (InputStream in = connection.getInputStream()) {
				return BitmapFactory.decodeStream(in);
			} finally {
				connection.disconnect();
			}
		} catch (Exception e) {
			return null;
		}
	}
}
