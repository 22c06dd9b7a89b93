/*
 * Supplies list rows for beans in one of two modes fixed by the req value given at construction: 1
 * shows each bean's heading rendered from HTML, and 2 shows its video name. A recycled row is
 * reused and only rebound, and a new one is inflated only when none is passed in. Every returned
 * row slides in from a side chosen by comparing its position with the previously bound one.
 */
package com.valtalor.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valtalor.R;
import com.valtalor.bean.Bean;

import java.util.ArrayList;

public class BeanAdapter extends ArrayAdapter<Bean>
{
	private LayoutInflater inflater;
	private ArrayList<Bean> jsonList;

	Bean obj;
	/**
	 * Starts at 0, so row 0 picks the right-side slide, while row 1 shown after it picks the
	 * left-side slide.
	 */
	private int lastPosition;
	private int requestFor;
	Context appContext;
	View holder;

	public BeanAdapter(Context context,int req, ArrayList<Bean> list) 
	{
		super(context,req, list);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		appContext = context;
		requestFor = req;
		jsonList = list;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent)
	{
		holder = view;
		
		// Only a fresh row needs inflating; a recycled one already has the layout for this mode.
		if (holder == null)
		{
			switch (requestFor)
			{

				case 1:
					holder = inflater.inflate(R.layout.custom_lay_katha_list, null);		
					break;	
				case 2:
					holder = inflater.inflate(R.layout.custom_layout_video, null);
					break;	
			}
		}

		// Any binding error is printed and the row is still returned and animated.
		try
		{
		
				
				System.out.println("----------------------"+jsonList);
				obj = jsonList.get(position);
				if(obj != null)
				{
					switch (requestFor)
					{
					case 1:


						TextView txtKathaName = holder.findViewById(R.id.txtkathaName);
						// The heading is parsed as HTML, so its tags show as styled text rather
						// than literally.
						txtKathaName.setText(Html.fromHtml(jsonList.get(position).getHeading()));
						break;
						
					case 2:


						((TextView)holder.findViewById(R.id.txtVideoName)).setText(jsonList.get(position).getVideoName());
						break;
				

					}
				}
		
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		// Slide in from the side matching the scroll direction
		Animation animation = AnimationUtils.loadAnimation(appContext, (position > lastPosition) ? R.anim.slide_in_left_list : R.anim.slide_in_right_list);
		holder.startAnimation(animation);
		// Scrolling down from 3 to 4 gives the left slide; then binding 2 gives the right.
		lastPosition = position;

		return holder;

	}
	
}
