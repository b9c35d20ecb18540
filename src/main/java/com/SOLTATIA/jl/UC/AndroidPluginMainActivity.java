/*
 * Activity built on Unity's player activity which, on creation, makes sure a font assembled from
 * fifteen asset chunks exists on external storage. onCreate calls InitFont and keeps its result
 * code in _fontInitState. On a nonzero code it shows a dialog whose text is errInfoList at that
 * index, and whose button ends the process; on success it keeps the screen on. The UC SDK is
 * initialised in both cases, and onDestroy shuts it down. Two vibrate methods give short and long
 * pulses through the vibrator fetched in onCreate.
 */
package com.SOLTATIA.jl.UC;

import android.app.AlertDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AndroidPluginMainActivity extends UnityPlayerActivity {
	
	/**
	 * Gives 0 when the file does not exist; otherwise the size is the stream's available() count.
	 */
	public long getFileSizes(File f) throws Exception
	{
		long size = 0;
		if (f.exists())
		{
			FileInputStream fis = new FileInputStream(f);
			size = fis.available();
			fis.close();
		}
		return size;
	}
    /**
     * Returns a code that doubles as an index into errInfoList: 0 done, 1 storage not mounted, 2
     * folder not created, 3 too little free space, 4 output not opened, 5 I/O error while copying.
     */
    public int InitFont(String path)
    {
    	if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
    		return 1;
    	
    	File sdCardDir = Environment.getExternalStorageDirectory();
    	
    	// Example: path "/9hjlzn/msyh" gives the folder storage root + "/9hjlzn"; the file itself
    	// is storage root + path.
    	String folder = sdCardDir + path.substring(0, path.lastIndexOf(File.separator));
 
    	File toCopyFontFolder = new File(folder);
    	if (!toCopyFontFolder.exists() && !toCopyFontFolder.mkdirs())
    		return 2;
    	
    	String saveFontFileName = sdCardDir + path;
    	
    	File saveFontFile = new File(saveFontFileName);
    	long filesize = 0;
    	// A failure here leaves filesize at 0, which never counts as installed, so the font is
    	// copied again.
    	try {
			filesize = getFileSizes(saveFontFile);
		} catch (Exception e1) {
		}
    	
    	// A file counts as installed only when it is as long as msyh0 to msyh14 together, so a copy
    	// cut short is made again; its contents are not checked.
    	long fontSize = 0;
    	try {
    		for (int i = 0; i < 15; ++i)
    		{
    			InputStream sourceFont = getResources().getAssets().open("msyh" + i);
    			fontSize += sourceFont.available();
    			sourceFont.close();
    		}
    	} catch (IOException e2) {
    	}
    	if (saveFontFile.exists() && filesize != 0 && filesize == fontSize)
    		return 0;
    	
    	// 10 MB + 6 MB = 16,777,216 bytes must be free, checked only when a copy is needed.
    	if (GetSDCardFreeSize(sdCardDir.getPath()) < 10 * 1024 * 1024 + 1024 * 1024 * 6) //至少需要16M剩余空间
    		return 3;
    	
        FileOutputStream fos = null;
        try {
           
        	// Opening by name truncates any earlier, partial copy, so the chunks are written from
        	// the start.
        	fos = new FileOutputStream(saveFontFileName);
        	
        	final int BUFFER_SIZE = 1024 * 1024;
        	byte[] buffer = new byte[BUFFER_SIZE];
          
        	// Assets msyh0 to msyh14 are appended in this order into one file, so the order fixes
        	// the resulting bytes. An error partway leaves a partly written file behind, which the next
        	// start copies again.
        	for (int i = 0; i < 15; ++i)
        	{
        		 InputStream sourceFont = getResources().getAssets().open("msyh" + i);
        		 try {
        		               
                 int count;
                 
                 // read returns -1 at the end of each chunk, which ends the loop for that asset.
                 while( (count = sourceFont.read(buffer)) > 0    ) 
                 {   	
                 	fos.write(buffer, 0, count);
                 }   
                 
        		 } finally {
                 sourceFont.close();
        		 }
             }

             fos.close();	
          
        } catch (FileNotFoundException e) {
        	return 4; 
        }
        catch (IOException e1) {
            return 5;
        } finally {
        	if (fos != null)
        		try { fos.close(); } catch (IOException e2) {}
        }
    	
    	return 0;
    }
    
    /**
     * Each entry's index matches a code from InitFont, so onCreate can show
     * errInfoList[_fontInitState].
     */
    String[] errInfoList = {"字体初始化成功","SD卡无法访问，游戏将退出!","创建字体文件夹失败!","您的手机SD剩余空间不足!","复制字体文件失败!","创建游戏数据失败!"};
    private int _fontInitState = 0;
    
    /**
     * Holds the code InitFont returned in onCreate; before that it is 0.
     */
    public int GetFontInitState()
    {
    	return _fontInitState;
    }
    
    /**
     * Returns bytes available to the app (available blocks × block size).
     */
    private long GetSDCardFreeSize(String path)
    {
        
            StatFs fs = new StatFs(path);
            
            long size = fs.getBlockSize();
            long availCount = fs.getAvailableBlocks();
            
            // Example: 4096-byte blocks with 5000 available give 20,480,000 bytes.
            return size*availCount;
    }

	private Vibrator _vibrator;
	
	/**
	 * Pattern {0, 50} with repeat -1 vibrates at once for 50 ms, a single time; nothing happens
	 * while _vibrator is null.
	 */
	public void VibratorSmall() {
		if (_vibrator == null) {
			return;
		}

		final int vibrationDuration = 50;
		final int startPause        = 0;
		long pattern[] = { startPause, vibrationDuration };
		final int noRepeatPattern   = -1;
		
		_vibrator.vibrate(pattern, noRepeatPattern);
	}
	
	/**
	 * Same single pulse as VibratorSmall but 100 ms long.
	 */
	public void VibratorBig() {
		if (_vibrator == null) {
			return;
		}

		final int vibrationDuration = 100;
		final int startPause        = 0;
		
		long pattern[] = { startPause, vibrationDuration };
		final int noRepeatPattern   = -1;
		
		_vibrator.vibrate(pattern, noRepeatPattern);
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {    
        super.onCreate(savedInstanceState);    
        
		// Fetched once here; until then both vibrate methods return without doing anything.
		_vibrator = 
		        (Vibrator)getApplication().getSystemService(Service.VIBRATOR_SERVICE);   
		
		_fontInitState = InitFont("/9hjlzn/msyh");
		
		if (_fontInitState != 0)
		{
			// A blank view is set so the error dialog shows over empty content instead of the
			// game.
			setContentView(new View(this));
			
	        new AlertDialog.Builder( this) .setTitle( "游戏初始化字体错误" )    
	        .setMessage( errInfoList[_fontInitState] )    
	        .setPositiveButton( "确定" ,      
	            new DialogInterface.OnClickListener() {      
	                public void onClick(DialogInterface dialog, int which)  {
	                	System.exit(0);
	                } 
	             }).show();   
		}
		else
		{
			getWindow().setFlags(WindowManager. LayoutParams .FLAG_KEEP_SCREEN_ON , WindowManager. LayoutParams .FLAG_KEEP_SCREEN_ON );
		}      
		
		// Runs whether or not the font was set up, so the SDK starts even while the error dialog
		// is shown.
		UCSDKPlugin.SDKInit(this.getApplicationContext());
        
    }
    
	protected void onDestroy() {
		// The SDK is shut down before the activity's own teardown.
		UCSDKPlugin.ExitSDK();
		super.onDestroy();
		System.out.println("--------------main ativity on destory.................");
	}
}
