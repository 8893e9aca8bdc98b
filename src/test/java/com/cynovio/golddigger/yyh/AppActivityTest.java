/*
 * Robolectric tests that start AppActivity under a chosen SIM subscriber id and call its static
 * entry points. They check the results through messages logged by the stubbed SDKs and under the
 * JavaReturnCode tag, and through the dialogs, toasts and intents the activity leaves behind.
 * Redeem and server-time tests run the stub GameServer on loopback port 80. They poll the main
 * looper because answers arrive from other threads.
 */
package com.cynovio.golddigger.yyh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import com.unicom.dcLoader.Utils;
import com.sun.net.httpserver.HttpServer;
import gameserver.GameServer;

import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	/**
	 * The IMSIs differ only in their first five digits: 46000, 46001 and 46003. The 111 test
	 * expects the UNICOM one to be reported as carrier 46001.
	 */
	private static final String MOBILE = "460001234567890", UNICOM = "460011234567890", TELECOM = "460031234567890";

	/**
	 * The paid flags are static and outlive a test, so one test that pays would make later
	 * purchase tests pass or fail wrongly without this reset.
	 */
	@After
	public void unpaid() {
		GameInterface.paid = EgamePay.paid = Utils.paid = false;
	}

	/**
	 * Sets the subscriber id before the activity is built, so its setup sees this carrier. A null
	 * id leaves it with none.
	 */
	private static AppActivity start(String imsi) {
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSubscriberId(imsi);
		return Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	/**
	 * Runs everything queued on the main looper, so work the activity posted has finished before
	 * the next assertion.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Keeps only the message text, in the order it was logged.
	 */
	private static List<String> log(String tag) {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			lines.add(item.msg);
		return lines;
	}

	/**
	 * Polls up to 500 times, 20 ms apart, so for about 10 seconds. It idles the looper each round
	 * so callbacks posted from background threads can run. It fails through assertTrue if the
	 * condition never holds.
	 */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Opens the redeem prompt, types the code and presses OK. It returns the prompt so answerTo
	 * can tell the later answer dialog apart from it.
	 */
	private static AlertDialog typeCode(String code) {
		AppActivity.duihuanmaservice();
		idle();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(ask).getView()).setText(code);
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		return ask;
	}

	/**
	 * The answer is the first dialog newer than the prompt that is not the progress dialog shown
	 * while the request runs.
	 */
	private static String answerTo(Dialog ask) throws InterruptedException {
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != ask
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private static String redeem(String code) throws InterruptedException {
		return answerTo(typeCode(code));
	}

	@Test
	public void startShowsTheGlViewAndStartsTheSdks() {
		// setup() drives the activity through create, start and resume.
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals(Arrays.asList("initializeApp"), log("GameInterface"));
		// Pausing adds the session end that follows the session start logged at resume.
		controller.pause();
		assertEquals(Arrays.asList("init com.cynovio.golddigger.yyh", "report uncaught exceptions true",
				"session start AppActivity", "session end AppActivity"), log("TCAgent"));
	}

	@Test
	public void crashIsLoggedAndHandedOn() throws InterruptedException {
		Throwable[] handedOn = new Throwable[1];
		// The capturing handler must be the default before onCreate runs, so CrashHandler.init
		// records it as the one to hand crashes on to.
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn[0] = e);
		RuntimeEnvironment.getApplication().onCreate();
		Thread crash = new Thread(() -> { throw new IllegalStateException("boom"); });
		crash.start();
		// join waits until the thread has died and both handlers have run, so the asserts see
		// their results.
		crash.join();
		Thread.setDefaultUncaughtExceptionHandler(before);
		assertEquals("boom", handedOn[0].getMessage());
		assertEquals("boom", ShadowLog.getLogsForTag("CrashHandler").get(0).throwable.getMessage());
	}

	@Test
	public void purchaseAsksEachCarrierForItsPayCodeAndPaysOnlyWhenPaid() {
		// Each row holds an IMSI, the stub's log tag, and the stub's verb followed by the pay
		// codes for items 0 to 4. For TELECOM, item 3 gives "pay TOOL5", because codes[4] is
		// TOOL5.
		String[][] carriers = { { MOBILE, "GameInterface", "doBilling 001 002 003 004 005" },
				{ UNICOM, "Utils", "pay 001 002 003 004 005" }, { TELECOM, "EgamePay", "pay TOOL1 TOOL2 TOOL3 TOOL5 TOOL4" } };
		for (String[] carrier : carriers) {
			start(carrier[0]);
			String[] codes = carrier[2].split(" ");
			for (int n = 0; n < 5; n++) {
				AppActivity.Purchase(n);
				idle();
				List<String> asked = log(carrier[1]);
				// Only the newest entry is compared, since the stub logs of every start and
				// purchase pile up in one log.
				assertEquals(codes[0] + " " + codes[n + 1], asked.get(asked.size() - 1));
			}
		}
		// Purchases that are not paid must report nothing back.
		assertEquals(0, log("JavaReturnCode").size());
		GameInterface.paid = EgamePay.paid = Utils.paid = true;
		for (String[] carrier : carriers) {
			start(carrier[0]);
			AppActivity.Purchase(3);
			idle();
		}
		// Each of the three paid purchases reports item 3 followed by an empty string.
		assertEquals(Arrays.asList("3 ", "3 ", "3 "), log("JavaReturnCode"));
	}

	@Test
	public void javaCmd111TellsVersionCarrierAndMusic() {
		start(UNICOM);
		AppActivity.JavaCmd(111);
		idle();
		// The three reports are, in order: version 1.0 under 101, the carrier prefix with "phone"
		// under 46001, and 2001 with an empty string while the stub's music flag is on.
		assertEquals(Arrays.asList("101 1.0", "46001 phone", "2001 "), log("JavaReturnCode"));
	}

	@Test
	public void javaCmd222ShowsMoreGames() {
		start(null);
		AppActivity.JavaCmd(222);
		idle();
		assertEquals("More games", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void javaCmd333ExitsOnlyWhenConfirmed() {
		AppActivity activity = start(null);
		AppActivity.JavaCmd(333);
		idle();
		// Cancel comes first, so the test shows that only the confirm button finishes the activity
		// and sends "0 exit", once.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(activity.isFinishing());
		AppActivity.JavaCmd(333);
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
		assertEquals(Arrays.asList("0 exit"), log("JavaReturnCode"));
	}

	@Test
	public void analyticsSendPaddedIds() {
		start(null);
		// Ids are zero-padded to three digits: 5 becomes 005 and 123 stays 123. The game-out event
		// instead carries an unpadded level after its prefix.
		AppActivity.talkingDataUnlock(5);
		AppActivity.talkingDataUnlock(12);
		AppActivity.talkingDataUnlock(123);
		AppActivity.talkingDataForGameOut(7);
		AppActivity.GameTalkingDataFail("fail", 3);
		AppActivity.talkingDataStar("star", 15);
		List<String> events = log("TCAgent");
		// Only the last six events are compared, because init and the session start were logged
		// earlier.
		assertEquals(Arrays.asList("event 005", "event 012", "event 123", "event 最大关卡:7", "event 003 fail",
				"event 015 star"), events.subList(events.size() - 6, events.size()));
	}

	@Test
	public void createFileMakesTheFolderAndTellsItsPath() {
		AppActivity activity = start(null);
		AppActivity.CreateFile();
		idle();
		File folder = activity.getExternalFilesDir(null);
		assertTrue(folder.isDirectory());
		assertEquals(Arrays.asList("102 " + folder.getAbsolutePath()), log("JavaReturnCode"));
	}

	@Test
	public void callhelpserviceCallsSupport() {
		AppActivity activity = start(null);
		AppActivity.callhelpservice();
		idle();
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:4000000000", call.getDataString());
	}

	@Test
	public void serverTimeReachesTheGameOrError() throws Exception {
		AppActivity activity = start(null);
		// The server is stopped in finally, so a failed wait does not leave port 80 bound for the
		// following tests.
		HttpServer server = GameServer.start(80, "stubs/gameserver/codes.txt");
		try {
			AppActivity.getTimeFromService();
			idle();
			waitFor(() -> log("JavaReturnCode").size() == 1);
		} finally {
			server.stop(0);
		}
		// The date pattern matches the yyyy-MM-dd HH:mm:ss format that the stub server answers
		// with.
		assertTrue(log("JavaReturnCode").get(0).matches("103 \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		// With no active network, the request gives "103 error" instead of a time.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		AppActivity.getTimeFromService();
		idle();
		waitFor(() -> log("JavaReturnCode").size() == 2);
		assertEquals("103 error", log("JavaReturnCode").get(1));
	}

	@Test
	public void redeemCodeGivesCoinsOnce() throws Exception {
		start(null);
		HttpServer server = GameServer.start(80, "stubs/gameserver/codes.txt");
		try {
			// The server removes a code once it has been redeemed, so the same code fails the
			// second time, and so does an empty code.
			assertEquals("兑换成功!", redeem("GOLD100"));
			assertEquals(Arrays.asList("100 duihuan"), log("JavaReturnCode"));
			assertEquals("兑换码错误或没有网络连接", redeem("GOLD100"));
			assertEquals("兑换码错误或没有网络连接", redeem(""));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void progressDialogShowsWhileWaitingUntilRemoved() throws Exception {
		start(null);
		// The socket is bound but never answers, so the request hangs and the progress dialog
		// stays up. Closing the socket makes the request fail with the error message.
		ServerSocket silent = new ServerSocket(80);
		AlertDialog ask = typeCode("GOLD100");
		Dialog progress = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(progress instanceof ProgressDialog && progress.isShowing());
		// removeDialog hides the progress dialog while the request is still pending.
		AppActivity.removeDialog();
		idle();
		assertFalse(progress.isShowing());
		silent.close();
		assertEquals("兑换码错误或没有网络连接", answerTo(ask));
	}
}
