/*
 * Robolectric tests drive MainActivity through its counter, its buttons and its options menu.
 * Before each test, start() builds a new activity from the package's launch intent and runs it
 * through setup(), so no state carries over between tests. The helpers read the counter text from
 * tV1, click views by id, and type into eT1 before pressing bt1. Tests check the count after add,
 * set and reset, that the exit button and the exit menu item finish the activity, and the about
 * dialog.
 */
package ir.galritec.salavatshomar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void start() {
		// Started the way the launcher starts the app.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("ir.galritec.salavatshomar");
		activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	/**
	 * The counter is compared as its displayed text, so "-7" and "0" are checked exactly as shown.
	 */
	private String shown() {
		return ((TextView) activity.findViewById(R.id.tV1)).getText().toString();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	/**
	 * Typing into eT1 alone changes nothing; the value only takes effect once bt1 is clicked.
	 */
	private void set(String text) {
		((EditText) activity.findViewById(R.id.eT1)).setText(text);
		click(R.id.bt1);
	}

	@Test
	public void startShowsEveryViewAndZero() {
		// isShown() also needs every ancestor to be visible, so this checks the whole layout and
		// not just each view.
		for (int id : new int[] {R.id.textView1, R.id.tV1, R.id.bAdd, R.id.eT1, R.id.bt1, R.id.btn2, R.id.btn3}) {
			assertTrue(activity.findViewById(id).isShown());
		}
		assertEquals("0", shown());
	}

	@Test
	public void addCountsEachTap() {
		click(R.id.bAdd);
		click(R.id.bAdd);
		assertEquals("2", shown());
	}

	@Test
	public void setTakesTypedNumber() {
		set("-7");
		assertEquals("-7", shown());
	}

	@Test
	public void setIgnoresTextThatIsNoInt() {
		click(R.id.bAdd);
		// Empty text, letters and 2147483648, which is one past Integer.MAX_VALUE, must each leave
		// the count at 1. The add after the loop proves counting still works.
		for (String text : new String[] {"", "abc", "2147483648"}) {
			set(text);
			assertEquals("1", shown());
		}
		click(R.id.bAdd);
		assertEquals("2", shown());
	}

	@Test
	public void resetGivesZero() {
		set("5");
		click(R.id.btn2);
		assertEquals("0", shown());
	}

	@Test
	public void exitButtonFinishes() {
		click(R.id.btn3);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void menuHasInfoAndExit() {
		assertTrue(activity.getActionBar().isShowing());
		// A fresh RoboMenu is filled directly, so size() counts only what onCreateOptionsMenu
		// adds.
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(2, menu.size());
		assertNotNull(menu.findItem(R.id.menu_info));
		assertNotNull(menu.findItem(R.id.menu_exit));
	}

	@Test
	public void infoOpensAboutDialogThatItsButtonCloses() {
		assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_info));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("صلوات شمار", shadowOf(dialog).getTitle().toString());
		assertFalse(shadowOf(dialog).getMessage().toString().isEmpty());
		// A null drawable here would mean the dialog was built without an icon.
		assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// The neutral button's click reaches the dialog through a handler on the main looper, so
		// the looper must be idled before isShowing() turns false.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void menuExitFinishesAndUnknownItemGoesToBase() {
		// android.R.id.home is neither menu item, so it falls through to the base handling, which
		// returns false and must not finish the activity.
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertFalse(activity.isFinishing());
		assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_exit));
		assertTrue(activity.isFinishing());
	}
}
