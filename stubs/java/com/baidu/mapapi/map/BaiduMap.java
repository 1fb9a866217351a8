// Stand-in for the Baidu map SDK (not served; a map renderer): the map's controller. It keeps the status (centre and
// zoom), moves it when asked or when the MapView is dragged, and tells the listeners as the SDK does.
package com.baidu.mapapi.map;

import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    /** onMapStatusChangeStart reasons. */
    public static final int REASON_GESTURE = 1;
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status = new MapStatus(new LatLng(23.0215, 113.1214), 16);
    private float minZoom = 3;
    private float maxZoom = 21;
    MyLocationData myLocation;
    private boolean loaded;
    private OnMapLoadedCallback loadedCallback;
    private OnMapStatusChangeListener statusListener;
    private OnMapTouchListener touchListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Package-private in this stub, whereas the SDK's getMapStatus is public, so code outside this
     * package cannot call it here.
     */
    MapStatus getMapStatus() {
        return status;
    }

    public void setMapType(int type) {
    }

    public void setBuildingsEnabled(boolean enabled) {
    }

    /**
     * Ignored in this stub, which draws the position whenever location data is set; the SDK shows
     * it only after the location layer is enabled.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocation = data;
        view.invalidate();
    }

    /**
     * The listener is dropped in this stub, so taps never call onMapClick as they do in the SDK.
     */
    public void setOnMapClickListener(OnMapClickListener listener) {
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded) {
            Places.answer(callback::onMapLoaded);
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        LatLng target = update.status.target != null ? update.status.target : status.target;
        moveTo(new MapStatus(target, Math.max(minZoom, Math.min(maxZoom, update.status.zoom))), REASON_DEVELOPER_ANIMATION);
    }

    void onLoaded() {
        loaded = true;
        if (loadedCallback != null) {
            loadedCallback.onMapLoaded();
        }
    }

    void onTouch(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
    }

    /** Metres that one pixel spans at the current zoom. */
    double metresPerPixel() {
        return 156543.03 * Math.cos(Math.toRadians(status.target.latitude)) / Math.pow(2, status.zoom);
    }

    /** A drag of (dx, dy) pixels moves the centre the other way. */
    void pan(float dx, float dy, boolean finished) {
        if (!uiSettings.allGestures) {
            return;
        }
        double metres = metresPerPixel();
        double lat = status.target.latitude + Math.toDegrees(dy * metres / 6371000);
        double lng = status.target.longitude
                - Math.toDegrees(dx * metres / (6371000 * Math.cos(Math.toRadians(status.target.latitude))));
        status = new MapStatus(new LatLng(lat, lng), status.zoom);
        view.invalidate();
        if (statusListener != null) {
            statusListener.onMapStatusChange(status);
            if (finished) {
                statusListener.onMapStatusChangeFinish(status);
            }
        }
    }

    void startGesture() {
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status);
            statusListener.onMapStatusChangeStart(status, REASON_GESTURE);
        }
    }

    private void moveTo(MapStatus next, int reason) {
        status = next;
        view.invalidate();
        if (statusListener != null) {
            OnMapStatusChangeListener listener = statusListener;
            listener.onMapStatusChangeStart(next);
            listener.onMapStatusChangeStart(next, reason);
            listener.onMapStatusChange(next);
            // the move "animates": it finishes on the next turn of the main loop
            Places.answer(() -> listener.onMapStatusChangeFinish(next));
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }
}
