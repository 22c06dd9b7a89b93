// Stand-in for the Mobile Ads service: a request is answered on the main looper as loaded, and
// show() only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd
{
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context)
	{
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener)
	{
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest)
	{
		Log.i("Ads", "interstitial requested: " + adUnitId);
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = true;
			if (adListener != null)
			{
				adListener.onAdLoaded();
			}
		});
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public void show()
	{
		if (loaded)
		{
			loaded = false;
			Log.i("Ads", "interstitial shown");
		}
	}
}
