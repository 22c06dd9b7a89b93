/*
 * Lists a fixed set of videos and opens the tapped one by its id, with banner and interstitial ads
 * around it. The activity copies its two parallel arrays into beans, hands them to BeanAdapter in
 * video mode, and reads the bean at the tapped position to build the view intent. Network state is
 * checked again at each point where it matters: loading the banner, tapping a row and pressing
 * back. The interstitial created in ShowAdMob is shown as soon as it loads, and again on back
 * press if it is loaded by then.
 */
package com.valtalor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.valtalor.adapter.BeanAdapter;
import com.valtalor.bean.Bean;
import com.valtalor.utility.ConnectionDetector;

import java.util.ArrayList;

public class VideoActivity extends Activity 
{
	BeanAdapter beanAdapter;
	/**
	 * Holds one bean per video in array order, so a list position indexes both this list and the
	 * arrays.
	 */
	ArrayList<Bean> beanArrayList= new ArrayList<Bean>();
	private Context appContext;

	/**
	 * Paired by index with videoName; the two arrays hold 14 entries each.
	 */
	String[] videoId=new String[]{"nBEeaUWXHA4","ugfj6fRWGsk","kH92f_yPHeY","zpwsaxMq3D","n12SuqTnhW0",
	"O7GqgEPNioM","jyiDxK0ZD5w","VEIXcr_OmoQ","an9IZAVfWrA","4rURry0UFB8","hgKodNuhuDY","SLFZEwxmA4U","D9zhvsmDckk",
	"dzKVVcg4y0w"};

	String[] videoName=new String[]
	{
	"RADHA ASHTAMI: (समस्त मनोकामनाओ की पूर्ति के लिए) राधा अष्टमी की व्रत, पूजन, मंत्र, विधि एवं आरती ।",
	"Radha Ashtmi Puja or Vrat Vidhi, Mahatv, Braj or Barsane Mai Utsav Ki Jhalak",
	"Kaise Karen Radha Ashtami Vrat, राधा अष्टमी व्रत का सम्पूर्ण विधि, विधान, महत्व",
	"राधा अष्टमी के चमत्कारी उपाय करने से मिलती है सफलता ",
	"राधा अष्टमी का महत्व, व्रत - पूजा की सम्पूर्ण विधि",
	"धा अष्टमी के पावन पर्व पर व्रत विधि। Method of Fast on Radha Ashtami 2017.",
	"Radha ashtami vart vidhi,pooja vidhi,radha janam kahani(katha)",
	"Radha Rani Bhajan video: Radha Ashtami special Bhajan || by Raseshwari Devi ji",
	"All about Radha Ashtami",
	"राधे राधे बरसाने वाली राधे || ORIGINAL RADHE RADHE BARSANE WALI RADHE || 84 KOS YATRA|| VIPUL MUSIC",
	"किशोरी कुछ ऐसा इंतज\u093cाम हो जाए || ORIGINAL MERI KISHORI RADHE || VIPUL MUSIC",
	"Mithe Ras Se Bharyo Radha Rani Lage | Lord Krishna Bhajan",
	"SHYAM TERI BANSI PUKARE RADHA NAAM | VERY BEAUTIFUL SONG - POPULAR KRISHNA BHAJAN ( FULL SONG )",
	"are re meri jaan hai radha"
	};

	ConnectionDetector cd;
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	protected static final int TIMER_RUNTIME = 10000;
	private InterstitialAd interstitial;
	private boolean interstitialCanceled = false;



	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		setContentView(R.layout.activity_video);
		overridePendingTransition( R.anim.slide_in_right,R.anim.slide_out_left);

		// Kept so the adapter, the connection detector and the click listener can share this
		// activity as their context.
		appContext=this;
		initcomponent();
	}

	private void initcomponent() 
	{
		cd=new ConnectionDetector(appContext);

		// The banner is requested only when a connection is detected; otherwise it stays empty.
		AdView mAdView = findViewById(R.id.adView);
		if(cd.isConnectingToInternet())
		{
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
		}

		// Clearing first keeps a repeated call from listing every video twice.
		beanArrayList.clear();
		// Bounded by videoId, so videoName must have at least as many entries.
		for(int i=0;i<videoId.length;i++)
		{
			Bean bean=new Bean();
			bean.setVideoId(videoId[i]);
			bean.setVideoName(videoName[i]);
			beanArrayList.add(bean);
		}

		// Request value 2 makes BeanAdapter inflate the video row layout and show each bean's
		// video name.
		beanAdapter=new BeanAdapter(appContext, 2, beanArrayList);
		((ListView)findViewById(R.id.lstVwVideo)).setAdapter(beanAdapter);


		((ListView)findViewById(R.id.lstVwVideo)).setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Connectivity is checked on every tap rather than once at start-up.
				if(cd.isConnectingToInternet())
				{
					// Opens the selected video in the YouTube app
					Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("vnd.youtube://" +beanArrayList.get(position).getVideoId()));
					startActivity(intent);
				}
				else
				{
					Toast.makeText(appContext ,"Please check internet Connection.", Toast.LENGTH_SHORT).show();

				}
			}
		});

		// Runs last, and must run before any back press, because onBackPressed reads the
		// interstitial it creates.
		ShowAdMob();
	}


	@Override
	public void onBackPressed() 
	{
		// The interstitial is shown only when online and already loaded; in every case the
		// activity then finishes.
		if(cd.isConnectingToInternet())
		{
			if (interstitial.isLoaded()) 
			{
				interstitial.show();
			} 
			else if (interstitialCanceled) 
			{
			}
		}
		finish();
		super.onBackPressed();
	}

	@Override
	public void finish() 
	{
		super.finish();
		// The reverse slide plays on every finish, including the one triggered from onBackPressed.
		overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right );
	}


	public void ShowAdMob()
	{
		interstitial = new InterstitialAd(appContext);
		interstitial.setAdUnitId(AD_UNIT_ID);
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() 
		{
			@Override
			public void onAdLoaded() {
				// When the flag is false the ad appears as soon as it finishes loading, without
				// waiting for user action.
				if (!interstitialCanceled) 
				{
					interstitial.show();
				}
			}
			@Override
			public void onAdFailedToLoad(int errorCode)
			{
			}
		});
	}
}
