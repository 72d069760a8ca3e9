// Stand-in for the ad SDK, which no registry here serves: a grey strip of a banner's height that loads no ad.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

public class AdView extends View {

	/**
	 * Size and unit id are ignored, unlike the SDK.
	 */
	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		int height = (int) (50 * activity.getResources().getDisplayMetrics().density);
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
		setBackgroundColor(Color.LTGRAY);
	}

	public void loadAd(AdRequest request) {
	}
}
