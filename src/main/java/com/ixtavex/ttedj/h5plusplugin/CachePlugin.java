/*
 * JavaScript-callable feature that empties the WebView cache folder. clearCache reads the callback
 * id, then a worker thread deletes each direct child of the cache-directory entry named
 * org.chromium.android_webview while summing their lengths. Afterwards it posts a message to a
 * Handler, which fires the JavaScript success callback with an empty array.
 */
package com.ixtavex.ttedj.h5plusplugin;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import io.dcloud.common.DHInterface.IApp;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.StandardFeature;
import io.dcloud.common.util.JSUtil;

import java.io.File;

import org.json.JSONArray;

public class CachePlugin extends StandardFeature {
	public void clearCache(IWebview pWebview, JSONArray array){ 
		IApp app = pWebview.obtainFrameView().obtainApp();
		final Activity activity = app.getActivity();
		
		final String CallBackID = array.optString(0);
		array.optString(1);
		array.optString(2);
		
		final JSONArray newArray = new JSONArray();
			// The no-argument Handler binds to the Looper of the thread that calls clearCache, so
			// the callback runs there rather than on the worker thread.
			final Handler handler = new Handler(){
				@Override
				public void handleMessage(Message msg){
					if(msg.what == 0){
						JSUtil.execCallback(pWebview, CallBackID, newArray, JSUtil.OK,false);
					}
				}
			};
			Thread thread = new Thread(){
				@Override
				public void run(){
					long size = 0;//刚开始初始化为0
	                File firstfile = activity.getCacheDir();//得到第一级目录
	                File[] files = firstfile.listFiles();
	                // If either listFiles call returns null, the loop throws and the catch ends
	                // the walk; the message below is still sent.
	                try {
	                	for(File temp : files){
	                		if(temp.getName().equals("org.chromium.android_webview")){
	                			File[] webviewFiles = temp.listFiles();
	                			for(File s : webviewFiles){
	                				// Two files of 100 and 250 bytes leave size at 350.
	                				size = size + s.length();
	                				s.delete();//删除每一层目录下面的文件
	                			}
	                		}
	                	}
	                } catch (Exception e) {
	                    e.printStackTrace();
	                }
	                Message msg = new Message();
	                msg.what = 0;
	                msg.obj = size;
	                handler.sendMessage(msg);
				}
			};
			thread.start();
	}
	
}
