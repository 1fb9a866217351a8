package com.sj33333.gridmemberassistant.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView with a JavaScript bridge. Protocol (the page side is injected by BridgeWebViewClient
 * when a page finishes loading, as window.WebViewJavascriptBridge):
 * <ul>
 * <li>page calls app: the page loads {@code yy://<handlerName>/<callbackId>?<encodeURIComponent(data)>};
 * the registered BridgeHandler runs, and its answer goes back as
 * {@code WebViewJavascriptBridge._handleMessageFromNative({"responseId":callbackId,"responseData":answer})}.
 * An empty callbackId means no answer is wanted.</li>
 * <li>app calls page: callHandler evaluates
 * {@code WebViewJavascriptBridge._handleMessageFromNative({"handlerName":..,"data":..,"callbackId":..})};
 * the page answers by loading {@code yy://_response/<callbackId>?<data>}.</li>
 * </ul>
 * All data is text (usually JSON).
 */
public class BridgeWebView extends WebView {

    static final String SCHEME = "yy://";
    private static final String RESPONSE = "_response";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long nextCallbackId;
    private int oldt;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /** Calls a handler the page registered; responseCallback (may be null) gets its answer. */
    public void callHandler(String handlerName, String data, CallBackFunction responseCallback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (responseCallback != null) {
                String id = "native_" + (++nextCallbackId);
                callbacks.put(id, responseCallback);
                message.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        dispatchToPage(message);
    }

    /** The vertical scroll offset before the last scroll step (0 = at the top). */
    public int getOldt() {
        return oldt;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        this.oldt = oldt;
    }

    /** Handles a yy:// message URL loaded by the page. */
    void handleMessageUrl(String url) {
        String body = url.substring(SCHEME.length());
        int query = body.indexOf('?');
        String data = query < 0 ? "" : BridgeWebViewClient.decode(body.substring(query + 1));
        String[] path = (query < 0 ? body : body.substring(0, query)).split("/", 2);
        String name = path[0];
        String callbackId = path.length > 1 ? path[1] : "";
        if (RESPONSE.equals(name)) {
            CallBackFunction callback = callbacks.remove(callbackId);
            if (callback != null) callback.onCallBack(data);
            return;
        }
        BridgeHandler handler = handlers.get(name);
        if (handler == null) {
            Log.w("BridgeWebView", "no handler registered for " + name);
            return;
        }
        handler.handler(data, answer -> {
            if (callbackId.isEmpty()) return;
            JSONObject message = new JSONObject();
            try {
                message.put("responseId", callbackId);
                message.put("responseData", answer);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            dispatchToPage(message);
        });
    }

    private void dispatchToPage(JSONObject message) {
        String js = "window.WebViewJavascriptBridge && WebViewJavascriptBridge._handleMessageFromNative(" + message + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(js, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(js, null));
        }
    }
}
