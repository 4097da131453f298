/*
 * Tests the home-screen widget. The first test checks that the manifest registers the provider for
 * the update broadcast and that its XML names the layout. The second creates widgets and inspects
 * the views rendered for them.
 */
package com.lanvobex.barney.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvobex.barney.R;
import com.lanvobex.barney.util.BarneyUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widget: registered in the manifest, and every widget shows its text and icon. */
@RunWith(RobolectricTestRunner.class)
public class BarneyWidgetTest {

	@Test
	public void manifestRegistersTheProviderWithItsLayout() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.getPackageName());
		// GET_META_DATA is required, or metaData would be null below.
		List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(update, PackageManager.GET_META_DATA);
		// get(0) assumes the widget is the first receiver of the update action in this package.
		assertEquals(BarneyWidget.class.getName(), receivers.get(0).activityInfo.name);
		int providerXml = receivers.get(0).activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
		assertEquals(R.xml.barney_widget, providerXml);

		XmlResourceParser provider = context.getResources().getXml(providerXml);
		// Skips to the first start tag, which is the root provider element.
		while (provider.next() != XmlResourceParser.START_TAG) {
		}
		assertEquals(R.layout.barney_widget_layout,
				provider.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0));
	}

	@Test
	public void everyWidgetShowsTheTextAndTheIcon() {
		Context context = RuntimeEnvironment.getApplication();
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
		// Creating two widgets runs the provider's update for both, and each id's view is then
		// checked.
		int[] ids = widgets.createWidgets(BarneyWidget.class, R.layout.barney_widget_layout, 2);
		assertEquals(2, ids.length);
		for (int id : ids) {
			View view = widgets.getViewFor(id);
			assertEquals("What up!!! :)", ((TextView) view.findViewById(R.id.barney_widget_text)).getText().toString());
			BitmapDrawable picture = (BitmapDrawable) ((ImageView) view.findViewById(R.id.barney_widget_picture)).getDrawable();
			// sameAs compares pixels, since the two bitmaps are different objects.
			assertTrue(picture.getBitmap().sameAs(BarneyUtil.getBitmapFromResource(context)));
		}
	}
}
