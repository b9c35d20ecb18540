/*
 * Static helpers that pass game analytics to Flurry and to the AppArk (PB) SDK. The app and
 * channel IDs sit in static fields that InitApplicationData overwrites. It must therefore run
 * before InitFlurry and InitAppark if those are to report the given values rather than the
 * defaults. InitFlurry starts a Flurry session and logs the channel once per marker file, and
 * OnApplicationQuit ends both sessions. The pay and redeem methods pass purchase data to the PB
 * SDK.
 */
package com.SOLTATIA.jl.UC;

import android.app.Activity;
import android.content.Context;

import com.flurry.android.FlurryAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.PBAppInfo;
import org.cocos2dx.PBInstance;
import org.cocos2dx.PBPaymentInfo;
import org.cocos2dx.PBRedeemListener;

public class SurveyInfoManager {
	
	//初始化AppID和ChannelID
	static String _appID = "YOUR_APPARK_APP_ID";
	static String _channelID = "000215";
	static String _channelName = "";//渠道名字
	public static void InitApplicationData(String ApplicationID, String ChannelID, String channelName)
	{
		_appID = ApplicationID;
		_channelID = ChannelID;
		_channelName = channelName;
	}
	
	public static void InitFlurry(Context con)
	{
		FlurryAgent.onStartSession(con, "YOUR_FLURRY_API_KEY");
		
		File fdir = new File("sdcard/JuLongZhiNu/");
		if(!fdir.exists())
			fdir.mkdirs();
		
		// The channel event is logged only while this per-channel marker file is missing, so it is
		// sent again on a later start only if the file could not be created.
		File f = new File("sdcard/JuLongZhiNu/bw" + _channelID + ".txt");
		if (!f.exists())
		{
			Map<String, String> param = new HashMap<String, String>();
			param.put("Game Channel ID", _channelID);
			FlurryAgent.logEvent("Channel info", param);
			try {
				f.createNewFile();
			} catch (Exception e) {
				
			}
		}
		
	}
	public static void OnApplicationQuit(Context con)
	{
		OnFlurryEnd(con);
		// Flurry is ended first, then the AppArk session; both use the static state set at start.
		OnEndAppark();
	}
	
	public static void OnFlurryEnd(Context con)
	{
		FlurryAgent.onEndSession(con);
	}
	
	//启动AppArk方法;
	public static void InitAppark(Activity act)
	{
		PBAppInfo appInfo = new PBAppInfo(act, _appID, _channelID);
		PBInstance.initialized(appInfo);
		PBInstance.AppSessionStart();
	}
	//退出Appark方法;
	public static void OnEndAppark()
	{
		PBInstance.AppSessionEnd();
	}
	
	//支付准备;
	public static void praparePay(String payId, String payName, float price, int num)
	{
		PBPaymentInfo payInfo = new PBPaymentInfo(payId ,payName ,price ,num);
		PBInstance.preparePay(payInfo);
	}
	
	//触发结束支付;
	public static void confirmPay(String payId, String payName, String price, String num, String oder)
	{
		// Price and count arrive as strings and are parsed here; text that is not a number makes
		// Float.valueOf or Integer.valueOf throw NumberFormatException, which is not caught.
		PBPaymentInfo payInfo = new PBPaymentInfo(payId ,payName , Float.valueOf(price) ,Integer.valueOf(num));
		PBInstance.confirmPay(payInfo, oder);
	}
	
	//兑换码接口;
	public static void redeemWithCode(String code)
	{
		PBInstance.redeemWithCode(code, new PBRedeemListener(){
			@Override
			public void RedeemFailed(int arg0, String arg1) {
				
			}

			@Override
			public void RedeemSuccess(int arg0) {
				
			}
			
		});
	}
}
