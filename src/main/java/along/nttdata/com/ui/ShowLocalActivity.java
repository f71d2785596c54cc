/*
 * Shows, on an AMap 2D map and in a list that can be shown or hidden, the stored locations of one
 * staff member, picked from CommonUtil.userListData by the "user_index" intent extra. onCreate
 * binds the views and wires the map listeners, then requests that user's locations. The response
 * is parsed into addressList, which backs the list adapter, and the first entry is drawn as a
 * marker. Tapping a list row stores its position in index and redraws the map around that entry;
 * onMapLoaded reads the same index. MapView lifecycle calls are forwarded from the matching
 * activity callbacks.
 */
package along.nttdata.com.ui;

import along.nttdata.com.App;
import along.nttdata.com.R;
import along.nttdata.com.adapter.ShowLocalAdapter;
import along.nttdata.com.bean.Address;
import along.nttdata.com.bean.User;
import along.nttdata.com.util.CommonUtil;
import along.nttdata.com.util.DialogUtil;
import along.nttdata.com.util.HttpUtil;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

public class ShowLocalActivity extends Activity implements AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener,
		AMap.OnMarkerDragListener, AMap.OnMapLoadedListener, View.OnClickListener, AMap.InfoWindowAdapter,
		AdapterView.OnItemClickListener {
	private ImageView backImage;
	private ShowLocalAdapter adapter;
	private Context mContext;
	private MarkerOptions markerOption;
	private ProgressDialog dialog;
	private User mUser;
	/**
	 * Position in addressList of the entry last drawn. It is reset to 0 when locations load and
	 * set by list taps, and onMapLoaded reads it.
	 */
	private int index ;
	private ListView local_list;
	/**
	 * Handed to the adapter in init and appended to only by the location request, which then calls
	 * notifyDataSetChanged.
	 */
	private  List<Address> addressList = new ArrayList<>();
	// 地图
	private MapView mapView;
	private AMap aMap;
	private TextView img3;
	/**
	 * Container of the address list. img3 toggles it between VISIBLE and GONE, and tapping a row
	 * hides it.
	 */
	private View list_layout;
	private Marker marker2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.marker_activity);
		mapView = (MapView)findViewById(R.id.map);
		list_layout=findViewById(R.id.list_layout);
		// MapView must receive onCreate with the saved state before init calls getMap; the
		// lifecycle overrides below forward the other calls the same way.
		mapView.onCreate(savedInstanceState);
		init();
		// Runs after init because the request reads mUser, which init sets.
		getStaffLocation2Server();
	}

	/**
	 * 初始化AMap对象
	 */

	private void init() {
		mContext=this;
		local_list=(ListView) findViewById(R.id.local_list);
		backImage=(ImageView) findViewById(R.id.backImage);

		// aMap is null on a fresh instance, so the listeners and starting zoom are set up once
		// here.
		if (aMap == null) {
			aMap = mapView.getMap();
			setUpMap();
		}
		
		// Defaults to 0, the first user in the shared list, when the extra is missing.
		int userIndex=getIntent().getIntExtra("user_index", 0);
		mUser=CommonUtil.userListData.get(userIndex);
		
		adapter=new ShowLocalAdapter(mContext, addressList);
		local_list.setAdapter(adapter);
		img3=(TextView) findViewById(R.id.img3);
		
		img3.setOnClickListener(this);
		backImage.setOnClickListener(this);
		local_list.setOnItemClickListener(this);
	}

	/**
	 * 设置一些amap的属性
	 */
	private void setUpMap() {
		aMap.setOnMarkerDragListener(this);// 设置marker可拖拽事件监听器
		aMap.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
		aMap.setOnMarkerClickListener(this);// 设置点击marker事件监听器
		aMap.setOnInfoWindowClickListener(this);// 设置点击infoWindow事件监听器
		aMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
		// Zoom level 15 holds until a marker is drawn, which re-centres the camera on that
		// position.
		aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
		
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
		
		
	}

	/**
	 * 清空地图并取出对应的地址
	 * @param index 地址列表中对应的角标
	 */
	private void addMarkersToMap(int index) {
		aMap.clear();
		Address addrss=addressList.get(index);
	}
	
	/**
	 * 往地图上添加一个初始的Marker
	 */
	public void drawMarkers(int index) {
		// Clearing first leaves one marker on the map, because each call replaces the previous
		// one. Latitude and longitude are strings parsed with Double.valueOf, so a non-numeric
		// value throws NumberFormatException. When this is called from the request callback, that
		// exception is caught there and reported as a failure.
		aMap.clear();
		Address addrss=addressList.get(index);
		 LatLng ad = new LatLng(Double.valueOf(addrss.getLatitude()), Double.valueOf(addrss.getLongitude()));
		 // A bounds built from a single point frames just that point; 15 is the padding in pixels
		 // passed to newLatLngBounds.
		 LatLngBounds bounds = new LatLngBounds.Builder()
		 .include(ad).build();

		 aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 15));
		 // The title joins creation time and address with no separator, and 210 is the marker hue
		 // in degrees. No snippet is set, so render shows an empty snippet line.
		 Marker marker = aMap.addMarker(new MarkerOptions()
		 .position(ad)
		 .title(addrss.getCreate_at()+addrss.getAddress())
				.icon(BitmapDescriptorFactory.defaultMarker(210.0F))
		 .draggable(true));

		 // Opens the info window at once, so the title shows without a tap.
		 marker.showInfoWindow();
	}
	
	

	/**
	 * 对marker标注点点击响应事件
	 */
	@Override
	public boolean onMarkerClick(final Marker marker) {
		if (marker.equals(marker2)) {
			if (aMap != null) {
			}
		}
		// Returning false leaves the click unconsumed, so the map's own marker-click handling
		// still runs.
		return false;
	}

	/**
	 * 监听点击infowindow窗口事件回调
	 */
	@Override
	public void onInfoWindowClick(Marker marker) {

	}

	/**
	 * 监听拖动marker时事件回调
	 */
	@Override
	public void onMarkerDrag(Marker marker) {
	}

	/**
	 * 监听拖动marker结束事件回调
	 */
	@Override
	public void onMarkerDragEnd(Marker marker) {

	}

	/**
	 * 监听开始拖动marker事件回调
	 */
	@Override
	public void onMarkerDragStart(Marker marker) {

	}

	/**
	 * 监听amap地图加载成功事件回调
	 */
	@Override
	public void onMapLoaded() {
		// 地址数据可能尚未返回
		if (addressList.isEmpty()) {
			return;
		}
		// index is 0 after a load, or else the last tapped row, so the camera matches the marker
		// already drawn.
		Address addrss=addressList.get(index);
		 LatLng ad = new LatLng(Double.valueOf(addrss.getLatitude()), Double.valueOf(addrss.getLongitude()));
		 LatLngBounds bounds = new LatLngBounds.Builder()
		 .include(ad).build();

		 aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 15));
	}


	/**
	 * 监听自定义infowindow窗口的infocontents事件回调
	 */
	@Override
	public View getInfoContents(Marker marker) {
		View infoContent = getLayoutInflater().inflate(
				R.layout.custom_info_contents, null);
		render(marker, infoContent);
		return infoContent;
	}

	/**
	 * 监听自定义infowindow窗口的infowindow事件回调
	 */
	@Override
	public View getInfoWindow(Marker marker) {
		View infoWindow = getLayoutInflater().inflate(
				R.layout.custom_info_window, null);

		// Both this method and getInfoContents fill their layout through render, so either path
		// gets the same coloured title and snippet.
		render(marker, infoWindow);
		return infoWindow;
	}

	/**
	 * 自定义infowinfow窗口
	 */
	public void render(Marker marker, View view) {
		// Colours the whole title red at 15sp and the whole snippet green at 20sp. A null title or
		// snippet sets empty text on that view instead.
		String title = marker.getTitle();
		TextView titleUi = ((TextView) view.findViewById(R.id.title));
		if (title != null) {
			 SpannableString titleText = new SpannableString(title);
			 titleText.setSpan(new ForegroundColorSpan(Color.RED), 0, titleText
			 .length(), 0);
			 titleUi.setTextSize(15);
			 titleUi.setText(titleText);
		
		 } else {
		 titleUi.setText("");
		}
		 String snippet = marker.getSnippet();
		 TextView snippetUi = ((TextView) view.findViewById(R.id.snippet));
		 if (snippet != null) {
		 SpannableString snippetText = new SpannableString(snippet);
		 snippetText.setSpan(new ForegroundColorSpan(Color.GREEN), 0,
		 snippetText.length(), 0);
		 snippetUi.setTextSize(20);
		 snippetUi.setText(snippetText);
		 } else {
		 snippetUi.setText("");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backImage:
			finish();
			break;
		case R.id.img3:
			// Only VISIBLE and GONE are toggled. Any other state, such as INVISIBLE, is treated as
			// shown and becomes GONE.
			if(list_layout.getVisibility()==View.GONE){
				list_layout.setVisibility(View.VISIBLE);
			} else {
				list_layout.setVisibility(View.GONE);
				
			}
		default:
			break;
		}
	}
	
	private void getStaffLocation2Server() {
		if (!CommonUtil.checkNetwork(ShowLocalActivity.this)) {
			DialogUtil.showNoNetWorkDialog(ShowLocalActivity.this);
		} else {
			// Every branch of the callback dismisses this dialog, including the catch and both
			// onFailure overloads.
			progressShow(R.string.message_loading);
			
			RequestParams mRequestParams = new RequestParams();
			mRequestParams.add("userId", mUser.getId());
			HttpUtil.get("/locations/getStaffLocation", mRequestParams, new JsonHttpResponseHandler() {
				public void onSuccess(int statusCode, Header[] headers, JSONObject responseBody) {
					Log.d("result", responseBody.toString());
					if (statusCode == 200) {
						try {
							int code = responseBody.getInt("code");
							switch (code) {
							case HttpUtil.CODE_OK:
								JSONArray responseJson=responseBody.getJSONArray("data");
								// Each array element is turned back into JSON text and mapped onto
								// Address with the shared Gson instance. Entries are appended to
								// the list, never replacing earlier ones.
								for (int i = 0; i < responseJson.length(); i++) {
									Address address=App.gson.fromJson(responseJson.getString(i), Address.class);
									addressList.add(address);
								}
								index=0;
								// With an empty array nothing is drawn and the list stays empty,
								// so the map keeps its starting zoom.
								if(responseJson.length()>0){
									drawMarkers(0);
									adapter.notifyDataSetChanged();
								}
								
								break;
							case HttpUtil.CODE_LOGIN:
								DialogUtil.showTokenErrorDialog(mContext, responseBody.getString("error_msg"));
								break;
							default:
								DialogUtil.serverErrorDialogShow(mContext, responseBody.getString("error_msg"));
								break;
							}
							dialog.dismiss();
						} catch (Exception e) {
							// Parsing errors, including a bad coordinate inside drawMarkers, are
							// reported the same way as a transport failure.
							onFailure(statusCode, headers, null, responseBody);
						}
					} else {
						onFailure(statusCode, headers, null, responseBody);
					}
				}

				// The handler reports JSON and non-JSON error bodies through different overloads.
				// Both close the progress dialog and show a generic connection error.
				public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
					dialog.dismiss();
					DialogUtil.serverErrorDialogShow(mContext, getResources().getString(R.string.message_connection_failed));
				}

				public void onFailure(int statusCode, Header[] headers, String errorResponse, Throwable throwable) {
					dialog.dismiss();
					DialogUtil.serverErrorDialogShow(mContext, getResources().getString(R.string.message_connection_failed));
				}
			});
		}
	}
	
	/**
	 * Replaces the dialog field on each call, so later dismiss calls act on the newest dialog. The
	 * back key finishes the activity and, by returning false, also lets the cancelable dialog
	 * close itself.
	 */
	private void progressShow(int messageId) {
		dialog = new ProgressDialog(ShowLocalActivity.this);
		dialog.setMessage(getResources().getString(messageId));
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					finish();
				}
				return false;
			}
		});
		dialog.show();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// index is stored before redrawing, so a later onMapLoaded centres on the same entry.
		index=position;
		list_layout.setVisibility(View.GONE);
		drawMarkers(position);
	}

}
