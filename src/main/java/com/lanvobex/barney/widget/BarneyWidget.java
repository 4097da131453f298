/*
 * Refreshes every placed instance of the home screen widget with a fixed greeting and the app icon
 * bitmap, which is decoded anew through BarneyUtil on each update.
 */
package com.lanvobex.barney.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.lanvobex.barney.R;
import com.lanvobex.barney.util.BarneyUtil;
import com.lanvobex.barney.util.MLog;

import java.util.Date;

public class BarneyWidget extends AppWidgetProvider {

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {

		MLog.i("onUpdate is being called at" + new Date());

		RemoteViews updateViews = new RemoteViews(context.getPackageName(),
				R.layout.barney_widget_layout);

		updateViews.setTextViewText(R.id.barney_widget_text, "What up!!! :)");

		updateViews.setImageViewBitmap(R.id.barney_widget_picture,
				BarneyUtil.getBitmapFromResource(context));

		// One RemoteViews is applied to all ids in a single call, so every instance shows the same
		// content.
		appWidgetManager.updateAppWidget(appWidgetIds, updateViews);

		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}

}
