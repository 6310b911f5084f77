/*
 * JavaScript-callable key-value storage. saveItem writes a string under a key through
 * PreferenceUtils and acknowledges; getItem reads it back, with a default supplied by the caller.
 */
package com.ixtavex.ttedj.h5plusplugin;

import io.dcloud.common.DHInterface.IApp;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.StandardFeature;
import io.dcloud.common.util.JSUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//存取本地数据
public class SharePrefrencePlugin extends StandardFeature { 
	public void saveItem(IWebview pWebview, JSONArray array){ 

		IApp app = pWebview.obtainFrameView().obtainApp();
		app.getActivity();
		
		// Arguments arrive as [callbackId, key, value].
		final String CallBackID = array.optString(0); 
		String key = array.optString(1);
		String value = array.optString(2);
		
		JSONArray newArray = new JSONArray();
		
		// Nothing needs to come back from the write, so the callback below carries an empty array.
		PreferenceUtils.setPrefString(pWebview.getContext(), key, value);
		
		JSUtil.execCallback(pWebview, CallBackID, newArray, JSUtil.OK,false);
	}

	public void getItem(IWebview pWebview, JSONArray array){ 

		IApp app = pWebview.obtainFrameView().obtainApp();
		app.getActivity();
		
		final String CallBackID = array.optString(0); 
		String key = array.optString(1);
		String defaultValue = array.optString(2);
		
		// The third argument is returned when nothing is stored under the key.
		String storedValue = PreferenceUtils.getPrefString(pWebview.getContext(), key, defaultValue);
		
		JSONObject result = new JSONObject();
		try {
			result.put("value",storedValue);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The result reaches JavaScript as an object such as {"value": "abc"}, unlike the empty
		// array saveItem sends.
		JSUtil.execCallback(pWebview, CallBackID, result, JSUtil.OK,false);
	}

}
