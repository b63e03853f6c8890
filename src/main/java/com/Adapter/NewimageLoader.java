package com.Adapter;

import android.content.Context;

/**
 * The banners' name for ImageLoader.
 */
public class NewimageLoader extends ImageLoader {

	public NewimageLoader(Context context) {
		super(context);
	}
}
