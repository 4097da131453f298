/*
 * Tests the bro code screen's paging and sharing, the About screen's fonts, links and mail
 * chooser, and the delayed ad. sharedIntent checks that the next started activity is a chooser
 * that wraps an ACTION_SEND intent. rule turns an index into the displayed rule text.
 * assertAdShownAfterASecond relies on the stub AdView, whose requestFreshAd adds a TextView
 * reading "Ad".
 */
package com.lanvobex.barney;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.admob.android.ads.AdView;
import com.lanvobex.barney.util.BarneyUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bro code and About screens, and the ad each requests a second after it opens. */
@RunWith(RobolectricTestRunner.class)
public class BroCodeAndAboutTest {

	private static String rule(Activity activity, int index) {
		// broCodeText holds string resource ids, so the text is looked up through the activity.
		return activity.getString(BarneyUtil.broCodeText[index]);
	}

	private static Intent sharedIntent(Activity activity) {
		// Consumes the next started intent, so each share must be followed by exactly one call
		// here.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// Returns the chooser, not the send intent, because the About test also reads the
		// chooser's title.
		return chooser;
	}

	@Test
	public void broCodeStepsWithWraparoundAndSharesTheShownRule() {
		// The action string is given so that getIntent carries what the manifest would deliver.
		BroCodeHomeActivity broCode = Robolectric.buildActivity(BroCodeHomeActivity.class, new Intent("broCodeHomeActivity"))
				.setup().get();
		TextView text = broCode.findViewById(R.id.brocodeText);
		assertEquals(rule(broCode, 0), text.getText().toString());

		broCode.findViewById(R.id.broLeftImageButton).performClick();
		// Left from the first rule wraps to index 20, and right from there wraps back to 0, so 20
		// is the last rule in the cycle.
		assertEquals(rule(broCode, 20), text.getText().toString());
		broCode.findViewById(R.id.broRightImageButton).performClick();
		assertEquals(rule(broCode, 0), text.getText().toString());
		broCode.findViewById(R.id.broRightImageButton).performClick();
		assertEquals(rule(broCode, 1), text.getText().toString());

		broCode.findViewById(R.id.broCenterImageButton).performClick();
		Intent send = sharedIntent(broCode).getParcelableExtra(Intent.EXTRA_INTENT);
		// Shares the rule now on screen with the "#BroCode " prefix.
		assertEquals("#BroCode " + rule(broCode, 1), send.getStringExtra(Intent.EXTRA_TEXT));
		// Sharing must not move to another rule.
		assertEquals(rule(broCode, 1), text.getText().toString());
	}

	@Test
	public void aboutShowsTextsInTheAppFontLinksAndAMailChooser() {
		AboutMeActivity about = Robolectric.buildActivity(AboutMeActivity.class, new Intent("aboutMeActivity")).setup().get();
		int[] texts = { R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5 };
		for (int id : texts) {
			// assertEquals uses equals, so the font helper and the views must agree on the
			// Typeface.
			assertEquals(BarneyUtil.getCowboysFont(about), ((TextView) about.findViewById(id)).getTypeface());
		}
		// getUrls reads the link spans, so these texts must be real links and not plain text.
		assertEquals("http://www.twitter.com/ExampleDev", ((TextView) about.findViewById(R.id.follow_link)).getUrls()[0].getURL());
		assertEquals("http://www.facebook.com/ExampleDev", ((TextView) about.findViewById(R.id.facebook_link)).getUrls()[0].getURL());
		assertEquals("http://www.blog.example", ((TextView) about.findViewById(R.id.blog_link)).getUrls()[0].getURL());

		about.findViewById(R.id.mail_link).performClick();
		Intent chooser = sharedIntent(about);
		assertEquals("developer@mail.example", chooser.getStringExtra(Intent.EXTRA_TITLE));
		assertArrayEquals(new String[] { "developer@mail.example" },
				((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringArrayExtra(Intent.EXTRA_EMAIL));
	}

	private static void assertAdShownAfterASecond(Activity activity) {
		AdView ad = activity.findViewById(R.id.ad);
		// No ad view is present before the delay.
		assertEquals(0, ad.getChildCount());
		// One second of looper time runs the delayed ad request.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("Ad", ((TextView) ad.getChildAt(0)).getText().toString());
	}

	@Test
	public void bothScreensRequestAnAdOneSecondAfterOpening() {
		// Built with no intent, which shows that the ad does not depend on the launching action.
		assertAdShownAfterASecond(Robolectric.buildActivity(BroCodeHomeActivity.class).setup().get());
		assertAdShownAfterASecond(Robolectric.buildActivity(AboutMeActivity.class).setup().get());
	}
}
