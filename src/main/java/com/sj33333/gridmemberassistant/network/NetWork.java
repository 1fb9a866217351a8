/*
 * Runs a Retrofit Observable, usually one from ApiService, and routes its result to an
 * OnConnectCallBack. connect checks connectivity when the subscription starts, so no request is
 * sent while offline, then applies SchedulerTransformer and subscribes. Failures follow three
 * paths: no network shows a toast and calls onFailed; HTTP 401 logs the user out and opens
 * LoginActivity without calling onFailed; any other error goes to onFailed. The constructor's
 * Context is used for the connectivity check, the toasts and starting activities.
 */
package com.sj33333.gridmemberassistant.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.activity.LoginActivity;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.URLEncodeingUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.json.JSONException;

import retrofit2.HttpException;

public class NetWork {
    private Context context;

    public NetWork(Context context) {
        this.context = context;
    }

    public interface OnConnectCallBack<T> {
        void onSuccess(T t) throws JSONException;

        void onFailed(Throwable throwable);
    }

    public <T> Disposable connect(Observable observable, final OnConnectCallBack<T> connectCallBack) {
        return Observable.just(observable)
                .flatMap(new Function<Observable, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(Observable o) throws Exception {
                        // Runs at subscription time rather than when connect is called; throwing
                        // here skips the request and sends the exception to the error consumer
                        // below.
                        if (!NetWorkUtils.isNetworkConnected(context)) {
                            // 没有网络时抛出异常，交由错误回调处理
                            throw new NoNetWorkException();
                        } else {
                            return o;
                        }
                    }

                })
                .compose(SchedulerTransformer.<T>create())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        if (connectCallBack != null) {
                            // If onSuccess throws, for example a JSONException while parsing,
                            // RxJava disposes the subscription and passes that exception to the
                            // error consumer, where it ends in onFailed.
                            connectCallBack.onSuccess(t);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof NoNetWorkException) {
                            AppUtil.toast("没有网络",context);
                            if (connectCallBack != null) {
                                connectCallBack.onFailed(throwable);
                            }
                        } else if (throwable instanceof HttpException) {
                            if(throwable==null){
                                connectCallBack.onFailed(throwable);
                            }else {
                                HttpException throwable1 = (HttpException) throwable;
                                // Only status 401 starts the logout path; any other HTTP status
                                // falls through to onFailed.
                                if (throwable1.response().code() == 401) {
                                    // token失效
                                    if (!MyApp.onLoginActivity) {
                                        // Set before logging out, so later 401s that arrive while
                                        // the flag is still true neither repeat the logout nor
                                        // reach onFailed.
                                        MyApp.onLoginActivity = true;
                                        if (throwable instanceof HttpException) {
                                            HttpException httpException = (HttpException) throwable;
                                            String thr = httpException.message();
                                            Log.e("throwable11", "accept: " + thr);
                                            // The HTTP status message is logged before and after
                                            // URLEncodeingUtil.toURLDecoder, then shown as the
                                            // toast text.
                                            thr = URLEncodeingUtil.toURLDecoder(thr);
                                            Log.e("throwable11", "accept: " + thr);
                                            AppUtil.toast(thr,context);
                                        }
                                        AppUtil.setUser(context, null, true);
                                        // The steps run in order: AppUtil.setUser first receives a
                                        // null user, then every activity in MyApp.activities is
                                        // finished, then LoginActivity is started from the same
                                        // context.
                                        finishAll();
                                        goActivity(context, LoginActivity.class);
                                    }
                                } else if (connectCallBack != null) {
                                    connectCallBack.onFailed(throwable);
                                }
                            }
                        } else {
                            if (connectCallBack != null) {
                                connectCallBack.onFailed(throwable);
                            }
                        }
                    }
                });
    }

    public void finishAll() {
        for (Activity activity : MyApp.activities) {
            activity.finish();
        }
    }

    public void goActivity(Context mContext, Class cls) {
        Intent intent = new Intent(mContext, cls);//切换Activity类
        mContext.startActivity(intent);
    }


}
