package com.sj33333.gridmemberassistant.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * The WebViewClient of a BridgeWebView: it takes the page's yy:// message URLs to the bridge and
 * injects the page side of the bridge when a page has loaded. Subclasses must call super.
 */
public class BridgeWebViewClient extends WebViewClient {

    /** The page side: window.WebViewJavascriptBridge.callHandler / registerHandler. */
    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},seq=0;"
            + "function send(url){var f=document.createElement('iframe');f.style.display='none';f.src=url;"
            + "document.documentElement.appendChild(f);setTimeout(function(){f.remove();},0);}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){var id='';if(cb){id='cb_'+(++seq);callbacks[id]=cb;}"
            + "send('yy://'+name+'/'+id+'?'+encodeURIComponent(data==null?'':(typeof data==='string'?data:JSON.stringify(data))));},"
            + "_handleMessageFromNative:function(m){"
            + "if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];if(cb)cb(m.responseData);return;}"
            + "var h=handlers[m.handlerName];if(!h)return;"
            + "h(m.data,function(r){if(m.callbackId)send('yy://_response/'+m.callbackId+'?'+encodeURIComponent(r==null?'':r));});}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    /**
     * Kept typed as BridgeWebView so that its package-private handleMessageUrl can be called
     * without casting the WebView argument of the callbacks.
     */
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith(BridgeWebView.SCHEME)) {
            webView.handleMessageUrl(url);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // This runs after every finished load because a newly loaded page starts without the
        // bridge object. The script ends by dispatching WebViewJavascriptBridgeReady so that page
        // code knows it can start calling.
        view.evaluateJavascript(BRIDGE_JS, null);
    }

    static String decode(String text) {
        try {
            // The page encodes data with encodeURIComponent, so UTF-8 decoding reverses it. For
            // example, "a%2Bb" becomes "a+b", because a literal plus is always sent as %2B. A
            // malformed percent sequence makes the decoder throw, and the raw text is then passed
            // on as it is.
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
