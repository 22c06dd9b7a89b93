/*
 * Checks that BeanAdapter, given a single Bean whose heading holds HTML markup, shows it in the
 * row's txtkathaName view as rendered text, so the bold tags vanish and only the words remain.
 */
package com.valtalor.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.valtalor.R;
import com.valtalor.bean.Bean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BeanAdapterTest
{
	@Test
	public void headingRowsShowTheHeadingRenderedFromHtml()
	{
		Context context = RuntimeEnvironment.getApplication();
		Bean bean = new Bean();
		bean.setHeading("<b>Radha</b> Katha");
		ArrayList<Bean> list = new ArrayList<Bean>();
		list.add(bean);
		// Position 0 is the only bean in the list, and no parent view is given.
		TextView row = new BeanAdapter(context, 1, list).getView(0, null, null).findViewById(R.id.txtkathaName);
		assertEquals("Radha Katha", row.getText().toString());
	}
}
