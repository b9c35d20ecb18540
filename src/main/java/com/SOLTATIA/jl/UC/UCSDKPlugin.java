/*
 * Static bridge between the game and the UC game SDK, with results sent back to Unity objects by
 * UnitySendMessage. SDKInit registers a logout listener, fills a GameParamInfo from the static IDs
 * and starts initSDK, whose callback records the outcome in _ucSdkInitState. Login, Pay and
 * EnterUserCenter then call the SDK and turn each status code into a message to the MainUIPanel or
 * LoginUI object. Each of those calls first sets the SDK orientation: landscape for login and pay,
 * portrait for the user centre.
 */
package com.SOLTATIA.jl.UC;

import android.content.Context;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import com.unity3d.player.UnityPlayer;

public class UCSDKPlugin {
	public static int cpid=26267;//		必须替换 
	public static int gameid=504922;	//必须替换 
	public static int serverid=1837;	//必须替换 
	public static boolean isDebug = false;	//发布为false
	/**
	 * Values index errInfoList: 0 not yet initialised, 1 initSDK reported 0, 2 it reported -100, 3
	 * initSDK threw.
	 */
	public static int _ucSdkInitState = 0;
	public static int GetUCSdkInitState() {
		return _ucSdkInitState;
	}
	
    public static String[] errInfoList = {"UCSDK没有初始化","UCSDK初始化成功!","SDK初始化失败!","SDK初始化异常!"};	
    
    public static void Pay(final Context con, String role, String name, String serverConnId)
    {
        PaymentInfo pInfo = new PaymentInfo();
        pInfo.setAllowContinuousPay(true);// 设置连续充值
		pInfo.setServerId(serverid);
		pInfo.setRoleId(role);
		pInfo.setRoleName(name);
		pInfo.setCustomInfo(serverConnId);
		
        try {
        	System.out.println("----------Pay begin ");
        	//设置按横屏显示
			UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);
            UCGameSDK.defaultSDK().pay(con, pInfo,
                    new UCCallbackListener<OrderInfo>() {
                        @Override
                        public void callback(int statudcode, OrderInfo orderInfo) {
                        	
                            // Status -10 means the SDK is not initialised; Unity gets
                            // PayFailCallback with a message asking the player to restart.
                            if (statudcode == -10) {
                            	System.out.println("==================支付失败，没有初始化");
                    			UnityPlayer.UnitySendMessage("MainUIPanel", "PayFailCallback", "SDK没有初始化,请确认网络正常,请退出游戏重新开始");
                            }
                            if (statudcode == 0) {
                            	 System.out.println("==================重置成功："+"Order:"+orderInfo);
                                // A success code with a null order sends nothing to Unity.
                                if (orderInfo != null) {

                                    String orderId = orderInfo.getOrderId();
                        			// Only the order id is forwarded.
                        			UnityPlayer.UnitySendMessage("MainUIPanel", "PaySucessCallback", orderId);
                                }
                            }
                            // A -500 status is only logged; Unity is not told, so the game sees
                            // neither success nor failure.
                            if(statudcode==-500){
                            		System.out.println("=================退出支付");
                            }
                        }
                    });
        	 
        } catch (UCCallbackListenerNullException e) {
        	 System.out.println("----------Pay = "+e.getMessage());
			 // If the pay call throws, Unity gets PayFailCallback with a general error text.
			 UnityPlayer.UnitySendMessage("MainUIPanel", "PayFailCallback", "支付异常");
        }
	}

	//登录接口
	public static void Login(final Context con)
	{
		   try {
			    System.out.println("==================登陆成功 开始。。。");
	        	//设置按横屏显示
				UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);
	            UCGameSDK.defaultSDK().login(con, new UCCallbackListener<String>() {
	
	                @Override
	                public void callback(int code, String data) {
	                    if (code == 0) {
	                        // The sid is read from the SDK after success rather than taken from
	                        // the callback's data string.
	                        String sid = UCGameSDK.defaultSDK().getSid();//获取用户sid
	                        System.out.println("==================登陆成功 + sid:"+sid);
	                        UnityPlayer.UnitySendMessage("LoginUI", "UCLoginSuccessCallback", sid);
	                    } 
	                    // -600 is reported as the player backing out of login, and -10 as the SDK
	                    // not being initialised; other codes send nothing.
	                    if (code == -600) {
	                    	UnityPlayer.UnitySendMessage("LoginUI", "UCLoginBackCallback", "登陆退出");
	                    } 
	                    if(code==-10){
	                   	 UnityPlayer.UnitySendMessage("LoginUI", "UCLoginFailCallback", "SDK没有初始化");
	                   }
	                }
	            });
	            System.out.println("==================登陆成功 开始。。。");
	        } catch (UCCallbackListenerNullException e) {
	        	UnityPlayer.UnitySendMessage("LoginUI", "UCLoginFailCallback", "登陆异常");
	        }
	}

	public static void ExitSDK()
	{
		UCGameSDK.defaultSDK().exitSDK();
		System.out.println("--------------main ativity on destory.................");
	}
	
	//sdk 初始化接口
	public static int SDKInit(final Context con)
	{
		try {
			System.out.println("--------------setLogoutNotifyListener begin..");
			// The logout listener only logs; a thrown exception is swallowed so initialisation
			// still goes on.
			UCGameSDK.defaultSDK()
					.setLogoutNotifyListener(new UCCallbackListener<String>() {
						@Override
						public void callback(int statuscode, String msg) {
							System.out.println("setLogoutNotifyListener ..statuscode = "
									+ statuscode + "   msg = " + msg);
						}
					});
		} catch (UCCallbackListenerNullException e) {
		}

		GameParamInfo gpi = new GameParamInfo();
		gpi.setCpId(cpid);
		gpi.setGameId(gameid);
		gpi.setServerId(serverid);
		
		
		try {
			//设置SDK横竖屏
			UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);
			System.out.println("--------------initSDK begin..");
			UCGameSDK.defaultSDK()
					.initSDK(con, UCLogLevel.DEBUG, isDebug, gpi,
							new UCCallbackListener<String>() {
							@Override
								public void callback(int code, String msg) {
									// Only -100 and 0 change the state, to 2 and 1; any other code
									// leaves the earlier value.
									switch (code) {
									case -100:
										_ucSdkInitState = 2;
										break;
									case 0:
										_ucSdkInitState = 1;
										break;
									default:
										break;
									}
								}
							});
			System.out.println("--------------initSDK end..");
		} catch (UCCallbackListenerNullException e) {
			_ucSdkInitState = 3;
		}
		// Returns the state as it stands when initSDK returns; if the callback runs later,
		// GetUCSdkInitState reports the newer value.
		return _ucSdkInitState;
	}
	
	public static void EnterUserCenter(final Context con)
	{

        try {
        	System.out.println("----------EnterUserCenter begin ");
            //设置按竖屏显示
			UCGameSDK.defaultSDK().setOrientation(UCOrientation.PORTRAIT);
            UCGameSDK.defaultSDK().enterUserCenter(con,
                    new UCCallbackListener<String>() {

                        @Override
                        public void callback(int statucode, String dumpdata) {
                        	// -10 and -11 go to LoginUI as failures; 0 is only logged and other
                        	// codes send nothing.
                        	if(statucode==-10){
                        		 UnityPlayer.UnitySendMessage("LoginUI", "UCLoginFailCallback", "SDK没有初始化");
                        	}else if(statucode==-11){
                        		UnityPlayer.UnitySendMessage("LoginUI", "UCLoginFailCallback", "没有登录请先登录");
                        	}else if(statucode==0){
                        		System.out.println("打开用户中心成功。。。。。");
                        	}
                        }
                    });
        } catch (UCCallbackListenerNullException e) {
        	System.out.println("----------EnterUserCenter = "+e.getMessage());
			 UnityPlayer.UnitySendMessage("LoginUI", "UCLoginFailCallback", "登陆异常");
        }
	}
}
