/*
 * Lists news items from three parallel arrays of titles, image addresses and dates. The row count
 * comes from the title array alone, so the other two must be at least as long. getView inflates or
 * reuses a row, fills in the title and date, and hands each non-empty image entry to the
 * ImageLoader created in the constructor.
 */
package com.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsania.empirerugby.R;

public class NewsListAdapter extends BaseAdapter {

	private Activity activity;
	private String[] NewsTitle;
	private String[] NewsImage;
	private String[] NewsDate;

	private static LayoutInflater inflater = null;
	public ImageLoader imageLoader;
	ViewHolder holder;
	static String posClicked;

	public NewsListAdapter(Activity a, String[] newstitle, String[] newsimage,
			String[] newsdate) {
		this.activity = a;
		this.NewsTitle = newstitle;
		this.NewsImage = newsimage;
		this.NewsDate = newsdate;

		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		System.out.println("Reached at adapter");
		// Built from the application context rather than the activity, and reused for every row.
		imageLoader = new ImageLoader(activity.getApplicationContext());
	}

	@Override
	public int getCount() {

		return NewsTitle.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View vi = convertView;
		// The first use of a row inflates the layout and caches its three child views in a holder
		// on the view's tag; later calls read that holder back.
		if (convertView == null) {

			System.out.println("Reached at conertview==null");
			vi = inflater.inflate(R.layout.newslist, parent, false);
			holder = new ViewHolder();
			holder.newstitle = (TextView) vi.findViewById(R.id.newsHead);
			holder.newsdate = (TextView) vi.findViewById(R.id.date);

			holder.imageOfEvent = (ImageView) vi.findViewById(R.id.newsImg);

			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}

		holder.newstitle.setText(NewsTitle[position]);
		holder.newsdate.setText(NewsDate[position]);

		// A null or empty image entry skips loading and clears a recycled row's picture.
		if (NewsImage[position] != null && NewsImage[position].length() > 0) {

			// The picture's view is tagged with the image entry before DisplayImage is called.
			holder.imageOfEvent.setTag(NewsImage[position]);
			imageLoader.DisplayImage(NewsImage[position], activity,
					holder.imageOfEvent);

		} else {
			holder.imageOfEvent.setTag(null);
			holder.imageOfEvent.setImageDrawable(null);
		}

		return vi;
	}

	public static class ViewHolder {

		public TextView newstitle;

		public TextView newsdate;

		public ImageView imageOfEvent;

		public int position;

	}

	public static String getPosition() {
		return posClicked;
	}
}
