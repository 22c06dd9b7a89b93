/*
 * Drives VideoActivity under Robolectric to check its launch, list, tap handling, ads and back
 * transition. Each test builds a fresh activity through start(), and setNetwork swaps the active
 * network that ConnectionDetector reads, so the order of starting and cutting the network decides
 * what the activity sees. Ad behaviour is read back from the "Ads" log tag, which AdView and
 * InterstitialAd write to. The main looper has to be idled before that log is read.
 */
package com.valtalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest
{
	/**
	 * The application whose package manager, connectivity service and started-activity queue every
	 * test inspects.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * setup() runs create, start and resume, so all onCreate work, such as ad requests and list
	 * binding, has happened before the activity is returned.
	 */
	private VideoActivity start()
	{
		return Robolectric.buildActivity(VideoActivity.class).setup().get();
	}

	/**
	 * Passing null leaves the connectivity service with no active network, which
	 * ConnectionDetector reports as offline.
	 */
	private void setNetwork(NetworkInfo info)
	{
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
	}

	private static List<String> adLog()
	{
		// InterstitialAd delivers its load result as a task posted to the main looper, so without
		// idling the "interstitial shown" entry would not exist yet.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowLog.getLogsForTag("Ads").stream().map(item -> item.msg).collect(Collectors.toList());
	}

	/** Negative when the row's entry animation starts left of its place, positive when right. */
	private static float slideStart(View row)
	{
		// Gives the animation a 100 by 10 view and parent so that size-relative translations
		// resolve to real pixels.
		row.getAnimation().initialize(100, 10, 100, 10);
		Transformation transformation = new Transformation();
		// The animation has not run yet, so asking for time 0 yields its first frame, whose matrix
		// holds the starting offset.
		row.getAnimation().getTransformation(0, transformation);
		float[] values = new float[9];
		transformation.getMatrix().getValues(values);
		return values[Matrix.MTRANS_X];
	}

	@Test
	public void launcherOpensTheListOfFourteenVideosWithSlidingRows()
	{
		// The launcher entry of the package must resolve to VideoActivity.
		assertEquals(VideoActivity.class.getName(), app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
		VideoActivity activity = start();
		ShadowActivity shadow = shadowOf(activity);
		assertEquals(R.anim.slide_in_right, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.slide_out_left, shadow.getPendingTransitionExitAnimationResourceId());

		ListView list = activity.findViewById(R.id.lstVwVideo);
		ListAdapter adapter = list.getAdapter();
		assertEquals(14, adapter.getCount());
		// Row 13 is the last of the 14, and its name must match the activity's own array entry.
		TextView name = adapter.getView(13, null, list).findViewById(R.id.txtVideoName);
		assertEquals(activity.videoName[13], name.getText().toString());
		// Row 5 is rendered first, so row 6 comes after the last shown row and must start from the
		// left, while row 2 comes before it and must start from the right.
		adapter.getView(5, null, list);
		assertTrue(slideStart(adapter.getView(6, null, list)) < 0);
		assertTrue(slideStart(adapter.getView(2, null, list)) > 0);
	}

	@Test
	public void tapWhileConnectedOpensThatVideoInYouTube()
	{
		((ListView) start().findViewById(R.id.lstVwVideo)).performItemClick(null, 13, 13);
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The row's video id is appended to the vnd.youtube scheme.
		assertEquals("vnd.youtube://dzKVVcg4y0w", intent.getDataString());
	}

	@Test
	public void tapWhileOfflineWarnsAndStartsNothing()
	{
		ListView list = start().findViewById(R.id.lstVwVideo);
		// The network is cut only after start(), so the check happens at tap time rather than at
		// launch.
		setNetwork(null);
		list.performItemClick(null, 0, 0);
		assertEquals("Please check internet Connection.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void bannerIsRequestedOnlyWhenConnectedAtStart()
	{
		start();
		assertTrue(adLog().contains("banner requested"));
		// Clearing the log keeps the first activity's entry from satisfying the second check.
		ShadowLog.clear();
		setNetwork(null);
		start();
		assertFalse(adLog().contains("banner requested"));
	}

	@Test
	public void interstitialIsRequestedAndShownOnceLoaded()
	{
		start();
		List<String> log = adLog();
		int requested = log.indexOf("interstitial requested: ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// "interstitial shown" can only follow the request once the posted load callback has run,
		// which adLog ensures by idling the looper.
		assertTrue(requested >= 0 && log.indexOf("interstitial shown") > requested);
	}

	@Test
	public void backFinishesWithTheReverseSlide()
	{
		VideoActivity activity = start();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		ShadowActivity shadow = shadowOf(activity);
		assertEquals(R.anim.slide_in_left, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.slide_out_right, shadow.getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void connectedOnlyWithAnActiveConnectedNetwork()
	{
		VideoActivity activity = start();
		assertTrue(activity.cd.isConnectingToInternet());
		// A network that exists and is available but whose state is DISCONNECTED still counts as
		// offline, just as having no network does.
		setNetwork(ShadowNetworkInfo.newInstance(null, 1, 0, true, NetworkInfo.State.DISCONNECTED));
		assertFalse(activity.cd.isConnectingToInternet());
		setNetwork(null);
		assertFalse(activity.cd.isConnectingToInternet());
	}
}
