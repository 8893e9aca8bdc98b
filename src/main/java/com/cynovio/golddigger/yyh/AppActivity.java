/*
 * Hosts the Cocos2d-x game view and bridges native game code to Android. Static methods such as
 * Purchase, JavaCmd and CreateFile store their argument in a static field and post a numbered
 * message to the handler built in onCreate, which does the matching work on the UI thread. Results
 * go back through jniHelper.JavaReturnCode as an integer code plus a string. The operator code
 * from checkPhoneType picks which of three billing SDKs is initialised and charged, and which
 * paycode table is used. Redeem codes and server time are fetched over HTTP on worker threads, and
 * TCAgent receives lifecycle and gameplay events.
 */
package com.cynovio.golddigger.yyh;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.tendcloud.tenddata.TCAgent;
import com.unicom.dcLoader.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppActivity extends Cocos2dxActivity{

    /**
     * Created in onCreate; every static entry point posts to it, so none of them may be called
     * before onCreate has run.
     */
    private static Handler handler = null;

	private ProgressDialog mProgressDialog;
	/**
	 * Static copy of the activity so that static methods such as CallHttp and the TCAgent helpers
	 * can reach a Context.
	 */
	private static Context activityContext; 
	private Context context; 
	/**
	 * Set by getPayCode from payId and phoneType; it keeps its previous value when payId is
	 * outside 0 to 4.
	 */
	private static String mPaycode;

	/**
	 * One of 46000, 46001 or 46003, fixed in onCreate by checkPhoneType.
	 */
	private int phoneType;
	public static String versionName;
	public static int versioncode;
	/**
	 * Last id passed to Purchase; each billing success path reports this value, so a later
	 * Purchase that arrives before a callback changes what is reported.
	 */
	private static int payId;
	/**
	 * Last command id from JavaCmd; if two calls arrive before the handler runs, only the latest
	 * value is seen.
	 */
	private static int javaCmd;

	/**
	 * Redeem code typed by the player, which DuihuanMa URL-encodes into its request.
	 */
	public String duihuancode="";
	/**
	 * Text shown by message 11; ParseHttpString sets it before posting that message.
	 */
	public String duihuancoins;
	
 

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {

		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		

		activityContext=this;
		context=this;
		
		
		// phoneType must be set before initPaySDK, because initPaySDK branches on it.
		phoneType=checkPhoneType();
		initTalkingData();
		initPaySDK();
		// Message codes: 1 creates the external files directory, 2 pays, 3 hides the progress
		// dialog, 4 fetches server time, 5 asks for a redeem code, 6 starts a phone call, 10 and
		// 11 show redeem failure or success, and 2015 runs a JavaCmd command.
		handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                case 2:
                	doPay();
                	break;
                case 3:
                	dismissProgressDialog();
                	break;
                case 4:
                	//触发http
                	CallHttp();
                	break;
                case 5:
                	EditText et = new EditText(context); 
                	new AlertDialog.Builder(context).setTitle("请输入兑换码") 
                	.setView(et) 
                	.setPositiveButton("兑换", new DialogInterface.OnClickListener() { 
                	@Override
					public void onClick(DialogInterface arg0, int arg1) { 
                	// The entered text goes straight to DuihuanMa with no check, so an empty code
                	// still makes a request.
                	String str=et.getText().toString();
                	DuihuanMa(str);
                	} 
                	}).setNegativeButton("取消", null).show(); 
                	break;
                case 6:
                	 Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));  
                   	 startActivity(intent); 
                	break;

                case 10:
                	new AlertDialog.Builder(context).setTitle("提示") 
                	.setMessage("兑换码错误或没有网络连接") 
                	.setPositiveButton("确定", null).show(); 
                	break;

                case 11:
                	new AlertDialog.Builder(context).setTitle("提示") 
                	.setMessage(duihuancoins) 
                	.setPositiveButton("确定", null).show(); 
                	break;
                case 1:
                	// Reports code 102 with the app-specific external files path, creating the
                	// directory first when it is absent.
                	String filesPath = AppActivity.this.getExternalFilesDir(null).getAbsolutePath();
                	File filesDir =new File(filesPath);
                	if (!filesDir.exists()) {
                		filesDir.mkdirs();
					}
                	jniHelper.JavaReturnCode(102, filesPath);
                	break;
                case 2015:JavaCmdImp();break;
                }
            }
		};
	}


	 public void initPaySDK(){
		 // Only the 46000 and 46003 branches initialise an SDK here; the 46001 SDK is initialised
		 // in CmgameApplication.
		 if(phoneType==46000){
			 //	移动 GamePay
			 GameInterface.initializeApp(this);

		 }
		 else if(phoneType==46001){
			 //联通沃支付
		 }
		 
		 else if(phoneType==46003){
			 //电信翼支付
			 EgamePay.init(this);
		 }

	}



	/**
	 * Callable from any thread: it stores the id and defers the work to the UI thread through
	 * message 2015.
	 */
	public static void JavaCmd(int cmdid)
	{
		javaCmd=cmdid;
		Message msg = handler.obtainMessage();
		msg.what=2015;
		handler.sendMessage(msg);
		
	}
	public void JavaCmdImp() {

				Toast.makeText(context, String.valueOf(javaCmd), Toast.LENGTH_SHORT);

						// 111 reports the version name (code 101), then the phone type tagged
						// "phone", then 2001 or 2002 for music on or off; 222 and 333 go to
						// MoreGame and GameExit; any other id does nothing.
						switch (javaCmd) {
							case 111:
								getAppVersionName();
								jniHelper.JavaReturnCode(phoneType,"phone");
								jniHelper.JavaReturnCode(GameInterface.isMusicEnabled() ? 2001 : 2002, "");
								break;
							case 222:
								MoreGame();
								break;
							case 333:
								GameExit();
								break;
							default:
								break;
						}

	}


	/**
	 * getPayCode must run first, since each branch charges mPaycode. A success in any of the three
	 * SDKs reports payId with an empty string, while failures and cancels report nothing.
	 */
	public void doPay(){
		getPayCode();
		if(phoneType==46000){
			GameInterface.doBilling(AppActivity.this, true, true, mPaycode, null, payCallback);
		}
		else if(phoneType==46001){
			Utils.getInstances().pay(this, mPaycode, new PayResultListener());
		}
		else if(phoneType==46003){
			HashMap<String, String> payParams = new HashMap<String, String>();
			 payParams.put("toolsAlias", mPaycode);
			EgamePay.pay(AppActivity.this, payParams,new EgamePayListener() {

				@Override
				public void paySuccess(Map<String, String> paramMap) {
					jniHelper.JavaReturnCode(payId, "");


				}

				@Override
				public void payFailed(Map<String, String> paramMap, int errorInt) {
				}

				@Override
				public void payCancel(Map<String, String> paramMap) {
				}
			});
		}
	}

    /**
     * Result 1 counts as success unless obj prints as "10", in which case nothing is reported; the
     * result text is built here but not passed on.
     */
    final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {



    	@Override
    	public void onResult(int resultCode, String billingIndex, Object obj) {
    		String result = "";
    		switch (resultCode) {
    		case 1:
    			if("10".equals(obj.toString()))
    				break;
    			result = "购买道具：[" + billingIndex + "] 成功！";
    			jniHelper.JavaReturnCode(payId, "");
    			break;
    		case 2:
    			result = "购买道具：[" + billingIndex + "] ] 失败！";

    			break;
    		default:
    			result = "购买道具：[" + billingIndex + "] 取消！";
    			break;
    		}
    	}
    };


	public void MoreGame() {
		GameInterface.viewMoreGames(AppActivity.this); 
	}
    /**
     * When the player confirms, reports 0 with "exit", waits 100 ms, then finishes the activity;
     * cancelling leaves the game running.
     */
    void GameExit() {
		GameInterface.exit(AppActivity.this, new GameInterface.GameExitCallback() {
			public void onConfirmExit() {
				jniHelper.JavaReturnCode(0, "exit");
				try {
					Thread.sleep(100L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				finish();
			}

			public void onCancelExit() {
			}
		});
	}




	/**
	 * Runs on the UI thread from the dialog, so the progress dialog is shown before the worker
	 * thread starts; the worker's finally block hides it again.
	 */
	public void DuihuanMa(String str) {
		showProgressDialog();
		duihuancode=str;
		Thread threadhttp = new Thread() 
        {
            public void run()
            {
            	Log.i("thread", "ZY  getThread");
        	
            	// With no connectivity service or no available network, ParseHttpString("") turns
            	// this into the failure dialog without making a request.
            	ConnectivityManager conn=(ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            	if(conn==null)
            	{
            		ParseHttpString("");
            		return ;
            	}
        		NetworkInfo netInfo=conn.getActiveNetworkInfo();
        		
        		if(netInfo==null||!netInfo.isAvailable())
        		{
        			ParseHttpString("");
            		return ;
        		}
        		String redeemUrl="http://www.gameserver.example/gamesetting/promo/redeem.php?pwd=YOUR_PASSWORD&pid=YOUR_PRODUCT_ID&code=";
        		// Uri.encode escapes the code so that characters such as & or spaces cannot break
        		// the query string.
        		HttpGet mHttpGet = new HttpGet(redeemUrl+Uri.encode(duihuancode));

        	    
        		HttpClient mHttpClient = new DefaultHttpClient();
        		InputStream mInputStream = null;
        		try {

        			Log.i("thread", "ZY  getThread 111");
        			HttpResponse mHttpResponse = mHttpClient.execute(mHttpGet);
        			HttpEntity mHttpEntity = mHttpResponse.getEntity();
        			mInputStream = mHttpEntity.getContent();
        			BufferedReader reader = new BufferedReader(new InputStreamReader(mInputStream));
        			String line;
        			String resultStr="";

        			Log.i("thread", "ZY  getThread 222");

        			// Lines are joined without separators, so a multi-line body becomes one
        			// string.
        			while((line = reader.readLine()) != null) {
        				Log.i("thread", "ZY xxxxxxxxx");
        				Log.i("thread", line);
        				resultStr += line;
        			}
        			ParseHttpString(resultStr);
        			Log.i("thread", "ZY =========" + resultStr);
        		} catch (Exception e) {
        			Log.i("thread", "ZY  Exception0.....");
        			e.printStackTrace();
        			ParseHttpString("");
        		}
        		finally {
        			dismissProgressDialog();
        			try {
        				Log.i("thread", "ZY  Exception1.....");
        				if (mInputStream != null) {
        					mInputStream.close();
        				}
            		} catch (IOException e) {
            			Log.i("thread", "ZY  Exception2.....");
            			e.printStackTrace();
            		}
            	}

            }
        };
        threadhttp.start();

	}

    /**
     * Expects a body of the form prefix, comma, number, plus one trailing character. For
     * "[param1,50]" the comma is at index 7 and the text before it matches "[param1" ignoring
     * case; substring(8, 10) gives "50", so 50 coins are reported with "duihuan" and message 11
     * shows success. An empty body, no comma, or a count of zero or less posts message 10; a comma
     * after a different prefix posts nothing.
     */
    public void ParseHttpString(String httpstring)
    {
    	httpstring.trim();
    	if(httpstring.length()==0)
    	{
    		Log.i("111", "ZY httpstring is null");
    		Message msg = handler.obtainMessage();
    		msg.what=10;
            handler.sendMessage(msg);
    	}
    	else
    	{
    		int at=httpstring.indexOf(",");
    		if(at!=-1)
    		{
    			String param1=httpstring.substring(0, at);
    			String expectedParam1="[param1";
    			if(param1.compareToIgnoreCase(expectedParam1)==0)
    			{
    				at++;
    				int at2=httpstring.length()-1;
    				String param2=httpstring.substring(at, at2);
    				int coins=Integer.parseInt(param2);
    				/*可以兑换的币*/
    				if(coins>0)
        			{
    					jniHelper.JavaReturnCode(coins, "duihuan");
        				duihuancoins="兑换成功!";
        				Message msg = handler.obtainMessage();
                		msg.what=11;
                        handler.sendMessage(msg);
        			}
    				else
    				{
    					Message msg = handler.obtainMessage();
                		msg.what=10;
                        handler.sendMessage(msg);
    				}
    			}
    		}
    		else
    		{
    			Message msg = handler.obtainMessage();
        		msg.what=10;
                handler.sendMessage(msg);
    		}
    		
    	}
    	
    	dismissProgressDialog();
    }

    /*
	访问网络  获取网络上的时间
	*/
    public static void CallHttp()
    {
    	// Every outcome reports code 103: the joined response body on success, or "error" when
    	// there is no network or the request fails.
    	Thread threadhttp = new Thread() 
        {
            public void run()
            {
            	Log.i("thread", "ZY  getThread");
        	
            	// Uses the static activityContext because this method is static and has no
            	// instance context.
            	ConnectivityManager conn=(ConnectivityManager) activityContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            	if(conn==null)
            	{
            		Log.i("thread", "WL  getThread 11222333");
            		jniHelper.JavaReturnCode(103, "error");
            		return ;
            	}
        		NetworkInfo netInfo=conn.getActiveNetworkInfo();
        		
        		if(netInfo==null||!netInfo.isAvailable())
        		{
        			Log.i("thread", "WL  getThread 11222333");
        			jniHelper.JavaReturnCode(103, "error");
            		return ;
        		}
        		
            		String timeUrl="http://www.gameserver.example/gamesetting/tools/getfulltime.php";
            		HttpGet mHttpGet = new HttpGet(timeUrl);

            	    
            		HttpClient mHttpClient = new DefaultHttpClient();
            		InputStream mInputStream = null;
            		try {

            			Log.i("thread", "ZY  getThread 111");
            			HttpResponse mHttpResponse = mHttpClient.execute(mHttpGet);
            			HttpEntity mHttpEntity = mHttpResponse.getEntity();
            			mInputStream = mHttpEntity.getContent();
            			BufferedReader reader = new BufferedReader(new InputStreamReader(mInputStream));
            			String line;
            			String resultStr="";

            			Log.i("thread", "ZY  getThread 222");

            			while((line = reader.readLine()) != null) {
            				Log.i("thread", "ZY xxxxxxxxx");
            				Log.i("thread", line);
            				resultStr += line;
            			}
            			jniHelper.JavaReturnCode(103, resultStr);
            			Log.i("thread", "ZY =========" + resultStr);
            		} catch (Exception e) {
            			Log.i("thread", "ZY  Exception0.....");
            			e.printStackTrace();
            			jniHelper.JavaReturnCode(103, "error");
            		}
            		finally {
            			try {
            				Log.i("thread", "ZY  Exception1.....");
            				if (mInputStream != null) {
            					mInputStream.close();
            				}
                    	} catch (IOException e) {
                    		Log.i("thread", "ZY  Exception2.....");
                    		e.printStackTrace();
                    	}
                	}
        	
            }
        };
        
        threadhttp.start();
    	
    }
    /**
     * show progress dialog
     */
    private void showProgressDialog() {
    	// The dialog is built once and reused; the back key cannot dismiss it, so only
    	// dismissProgressDialog closes it.
    	if (mProgressDialog == null){
    		mProgressDialog = new ProgressDialog(this);
    		mProgressDialog.setIndeterminate(true);
    		// 点击返回键不消失
    		mProgressDialog.setCancelable(false);
    		mProgressDialog.setMessage("请稍候!...");
    	}
        if(!mProgressDialog.isShowing())
        	mProgressDialog.show();
	}
	/**
	 * dismiss progress dialog
	 */
    public void dismissProgressDialog(){
		// Does nothing when the dialog was never built or is already hidden, so it may be called
		// more than once.
		if (mProgressDialog != null && mProgressDialog.isShowing()){
			mProgressDialog.dismiss();
		}
	}




	/**
	 * Builds the event name from the id: 105 gives "105", 12 gives "012" and 7 gives "007". The
	 * middle test is on unlockID/10, so a two-digit id such as 25 takes the "00" branch and gives
	 * "0025".
	 */
	public static void talkingDataUnlock(int unlockID)
	{
		Log.i("xx", "unlock ");
        String unlockIDString;
        if(unlockID/100==1)
        {
        	unlockIDString=String.format("%d", unlockID);
        }
 	   else
 	   {
 		  if(unlockID/10==1)
        {
        	unlockIDString="0"+String.format("%d", unlockID);
        }
 		else
 		{
 			unlockIDString="00"+String.format("%d", unlockID);
 		}
 	   }
        TCAgent.onEvent(activityContext, unlockIDString);

	}
	public static void talkingDataForGameOut(int levelID)//gameLevelID
	{
		// The event name carries the level number after a fixed label.
		TCAgent.onEvent(activityContext, String.format("最大关卡:%d", levelID));
	}
	
	/**
	 * Names the event like talkingDataUnlock does, and sends payCode as the event label.
	 */
	public static void GameTalkingDataFail(String payCode,int gameLevelID)
	{
		String gameLevelIDString;
		if(gameLevelID/100==1)
			gameLevelIDString=String.format("%d", gameLevelID);
 	   else
 	   {
 		  if(gameLevelID/10==1)
 			  gameLevelIDString="0"+String.format("%d", gameLevelID);
 		  else
 			 gameLevelIDString="00"+String.format("%d", gameLevelID);
 	   }
		TCAgent.onEvent(activityContext, gameLevelIDString, payCode);

	}
	
	/**
	 * Same as GameTalkingDataFail: it sends the padded level id with payCode.
	 */
	public static void talkingDataStar(String payCode,int gameLevelID)
	{
		String gameLevelIDString;
		if(gameLevelID/100==1)
			gameLevelIDString=String.format("%d", gameLevelID);
 	   else
 	   {
 		  if(gameLevelID/10==1)
 			  gameLevelIDString="0"+String.format("%d", gameLevelID);
 		  else
 			 gameLevelIDString="00"+String.format("%d", gameLevelID);
 	   }
		TCAgent.onEvent(activityContext, gameLevelIDString, payCode);

	}

	/**
	 * 初始化 TalkingData
	 */
	public void initTalkingData() {
		// Turns on SDK logging and reporting of uncaught exceptions.
		TCAgent.LOG_ON=true;
		TCAgent.init(this);
		TCAgent.setReportUncaughtExceptions(true);
	}
	
	/**
	 * Stores the product index and posts message 2; doPay reads payId later on the UI thread.
	 */
	public static void Purchase(int cmdid)
	{
		payId = cmdid;
		Message msg = handler.obtainMessage();
		msg.what=2;
		handler.sendMessage(msg); 
	}

	/**
	 * Maps payId 0 to 4 to the product code for the current phoneType; for 46003, ids 3 and 4 map
	 * to TOOL5 and TOOL4 in that order.
	 */
	public void getPayCode() {
		if (phoneType == 46000) {
			switch (payId) {
			case 0:
				mPaycode = "001";	
				break;
			case 1:
				mPaycode = "002";	
				break;
			case 2:
				mPaycode = "003";	
				break;
			case 3:
				mPaycode = "004";	
				break;
			case 4:
				mPaycode = "005";	
				break;
			}
		} else if (phoneType == 46001) {
			
			switch (payId) {
			case 0:
				mPaycode = "001";	
				break;
			case 1:
				mPaycode = "002";	
				break;
			case 2:
				mPaycode = "003";	
				break;
			case 3:
				mPaycode = "004";	
				break;
			case 4:
				mPaycode = "005";	
				break;
			}

		} else if (phoneType == 46003) {
			switch (payId) {
			case 0:
				mPaycode = "TOOL1";	
				break;
			case 1:
				mPaycode = "TOOL2";	
				break;
			case 2:
				mPaycode = "TOOL3";	
				break;
			case 3:
				mPaycode = "TOOL5";	
				break;
			case 4:
				mPaycode = "TOOL4";	
				break;
			}
		}
	}

	/**
	 * Posts message 3 so that the progress dialog is hidden on the UI thread.
	 */
	public static void removeDialog() {
		Message msg = handler.obtainMessage();
		msg.what=3;
		handler.sendMessage(msg);
	}

	
	
	/**
	 * Posts message 4, which runs CallHttp; the answer comes back later as code 103.
	 */
	public static void getTimeFromService() {
		Message msg = handler.obtainMessage();
		msg.what=4;
		handler.sendMessage(msg);
	}

	/**
	 * Posts message 5, which opens the redeem-code input dialog.
	 */
	public static void duihuanmaservice()
	{
		Message msg = handler.obtainMessage();
		msg.what=5;
		handler.sendMessage(msg);
	}
	
	
	/**
	 * Posts message 6, which starts a call intent to a fixed number.
	 */
	public static void callhelpservice()
	{
		Message msg = handler.obtainMessage();
		msg.what=6;
		handler.sendMessage(msg);
	}
	
	/**
	 * Posts message 1; the files path comes back later as code 102.
	 */
	public static void CreateFile() {
		Message msg = handler.obtainMessage();
		msg.what=1;
		handler.sendMessage(msg);
	}

	/**
	 * Stores the name and code in the static fields and reports the name with code 101; if the
	 * lookup fails, the error is only logged and nothing is reported.
	 */
	public void getAppVersionName() {
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			versionName = pi.versionName;
			versioncode = pi.versionCode;	
			jniHelper.JavaReturnCode(101, versionName);
		} catch (Exception e) {
			Log.e("VersionInfo", "Exception", e);
		}
	}

	/**
	 * Classifies the subscriber id by its first five digits into 46000, 46001 or 46003; for
	 * example an id starting with 46006 gives 46001. A null id, or any other prefix, keeps the
	 * default 46000.
	 */
	public int checkPhoneType() {
		int type = 46000;
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String IMSI = telephonyManager.getSubscriberId();
		if (IMSI == null)
			type = 46000;
		else {
			if (IMSI.startsWith("46000") || IMSI.startsWith("46002")
					|| IMSI.startsWith("46007") || IMSI.startsWith("46020")) {
				type = 46000;
			} else if (IMSI.startsWith("46001") || IMSI.startsWith("46006")
					|| IMSI.startsWith("46010")) {
				type = 46001;				
			} else if (IMSI.startsWith("46003") || IMSI.startsWith("46005")
					|| IMSI.startsWith("46011")) {
				type = 46003;
			}
		}
		return type;
	}


	@Override
	protected void onResume() {
		super.onResume();
		// TCAgent session tracking follows the activity's resume and pause.
		TCAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPause(this);

	}
	/**
	 * Respcode 1 reports payId like the other SDKs' success paths; 2, 3 and any other code report
	 * nothing.
	 */
	private class PayResultListener implements Utils.UnipayPayResultListener {

        @Override
        public void PayResult(String orderid, int respcode, int type,
                String respdesc) {
        	switch (respcode) {
			case 1:
				jniHelper.JavaReturnCode(payId, "");
				break;
			case 2:
				break;
			case 3:
				break;
			}
        }
    }

}
