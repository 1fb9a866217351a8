/*
 * Shows one landlord's star rating and, for a landlord not yet rated, lets the user pick stars and
 * submit them. The id, name and evaluate_status extras come from the list screen: 0 opens an
 * editable form starting at five stars, and any other value locks the bar and loads the stored
 * rating. The score field is the shared state. The rating listener, init and the server reply set
 * it, setScoreTvUi renders it, and postLandlordScore sends it. A successful submit posts
 * "landlordListUp" on EventBus so the list screen reloads.
 */
package com.sj33333.gridmemberassistant.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LandlordDetailsBean;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.bean.MessageEventBus;
import com.sj33333.gridmemberassistant.bean.PostData;
import com.sj33333.gridmemberassistant.databinding.ActivityGridLandlordsBinding;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.view.AlertDialogUtils;
import com.sj33333.gridmemberassistant.view.ScoreRatingBar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class LandlordScoreActivity extends BaseActivity implements View.OnClickListener{
    private ActivityGridLandlordsBinding binding;
    private String TAG = "LandlordScoreActivity,";

    /**
     * -1 is kept when no extra was passed; id is sent as a string in both requests.
     */
    private int id = -1;
    private int evaluate_status = -1;
    private String landlordName = "";
    /**
     * Starts at 4, and init or the server reply usually overwrites it. If the stored record is
     * missing, it stays 4 and shows the top label.
     */
    private int score = 4;

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityGridLandlordsBinding) view;

        Bundle extras = intent.getExtras();
        if (extras != null){
            id = extras.getInt("id",-1);
            evaluate_status = extras.getInt("evaluate_status",-1);
        landlordName = extras.getString("name","");
        }

    }

    @Override
    protected void initView() {
        initHeadView();
        init();
    }

    @Override
    protected void initClick() {
        binding.gridRatingBar.setOnRatingChangeListener(new ScoreRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The bar reports a float; rounding maps 2.5 to 3 and 2.4 to 2, so score hits one
                // of setScoreTvUi's cases.
                score = Math.round(ratingCount);
                setScoreTvUi();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // This local id is the clicked view's id and shadows the landlord id field inside this
        // method.
        int id = v.getId();
        if (id == R.id.rl_header_left){
            finish();
        } else if (id == R.id.tv_save) {
            AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
            // The positive button dismisses the dialog and then submits; the negative button only
            // dismisses.
            AlertDialogUtils.showConfirmDialog(context,"是否确认提交");
            alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                @Override
                public void onPositiveButtonClick(AlertDialog dialog) {
                    dialog.dismiss();
                    postLandlordScore();
                }

                @Override
                public void onNegativeButtonClick(AlertDialog dialog) {
                    dialog.dismiss();
                }
            });
        }
    }

    private void initHeadView(){
        setTranslucentStatus(R.color.header_blue);
        LayoutHeadData headData = new LayoutHeadData(true,landlordName,"",false);
        binding.setHeadData(headData);
    }

    private void init(){
        // An unrated landlord gets an editable bar preset to five stars, the save row and no tips
        // title.
        if (evaluate_status == 0){
            score = 5;
            setScoreTvUi();
            binding.gridRatingBar.setStar(5);
            binding.llSave.setVisibility(View.VISIBLE);
            binding.llTipsTitle.setVisibility(View.GONE);
        }else {
            // Already rated: the bar ignores touches, saving is hidden, and the stored rating and
            // titles come from the server.
            binding.gridRatingBar.setmClickable(false);
            binding.llSave.setVisibility(View.GONE);
            binding.llTipsTitle.setVisibility(View.VISIBLE);
            getLandlordData();
        }
    }

    private void getLandlordData(){
        loadingDialog.show();

        compositeDisposable.add(netWork.connect(MyApp.apiService.getLandordsEvaluate(AppUtil.getHeaderMap(context),id+"",evaluate_status), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                Log.i(TAG, "onSuccess: "+s);
                loadingDialog.dismiss();
                LandlordDetailsBean bean = AppUtil.getGson().fromJson(s,LandlordDetailsBean.class);
                if (bean != null){
                    String title = bean.getTitle();
                    String sub_title = bean.getSub_title();
                    binding.tvScoreTitle.setText(title);
                    binding.tvScoreTipsTitle.setText(sub_title);

                    LandlordDetailsBean.NewestRecordBean newest_record = bean.getNewest_record();
                    // With no newest_record, the titles still update but score and the stars keep
                    // their current values.
                    if (newest_record != null){
                        int star = newest_record.getStar();
                        score = star;
                        setScoreTvUi();

                        // A star above 5 updates the label (the last case) but leaves the bar's
                        // stars unchanged; e.g. 7 shows the top label with the old stars.
                        if (score <= 5){
                            binding.gridRatingBar.setStar(score);
                        }
                    }
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.i(TAG, "onFailed: "+throwable.getMessage());
                loadingDialog.dismiss();
            }
        }));
    }
    /**
     * Scores 1, 2 and 3 each get their own label, colour and fill image. Every other value (4, 5,
     * 0 or above 5) shares the last branch. The SDK check uses Activity.getDrawable(int) on API 21
     * and up, and the Resources call before that.
     */
    private void setScoreTvUi(){
        Drawable drawable;
        if (score ==1){
            binding.tvScore.setText("差评");
            binding.tvScore.setTextColor(getResources().getColor(R.color.score1));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                drawable = getDrawable(R.mipmap.star_full4);
            }else {
                drawable = context.getResources().getDrawable(R.mipmap.star_full4);
            }
            binding.gridRatingBar.setStarFillDrawable(drawable);
        }else if (score ==2){
            binding.tvScore.setText("一般");
            binding.tvScore.setTextColor(getResources().getColor(R.color.score2));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                drawable = getDrawable(R.mipmap.star_full3);
            }else {
                drawable = context.getResources().getDrawable(R.mipmap.star_full3);
            }
            binding.gridRatingBar.setStarFillDrawable(drawable);
        }else if (score ==3){
            binding.tvScore.setText("良好");
            binding.tvScore.setTextColor(getResources().getColor(R.color.score3));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                drawable = getDrawable(R.mipmap.star_full2);
            }else {
                drawable = context.getResources().getDrawable(R.mipmap.star_full2);
            }
            binding.gridRatingBar.setStarFillDrawable(drawable);
        }else {
            binding.tvScore.setText("优秀");
            binding.tvScore.setTextColor(getResources().getColor(R.color.score4));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                drawable = getDrawable(R.mipmap.star_full);
            }else {
                drawable = context.getResources().getDrawable(R.mipmap.star_full);
            }
            binding.gridRatingBar.setStarFillDrawable(drawable);
        }
    }

    private void postLandlordScore(){
        loadingDialog.show();
        PostData postData = new PostData();
        // credit_level runs opposite to stars: 3→1, 2→2, 1→3, and 4 or 5 stay 0. E.g. score 2
        // sends credit_level "2" and star "2", while score 5 sends "0" and "5".
        int level = 0;
        if (score == 3){
            level = 1;
        }else if (score == 2){
            level = 2;
        }else if (score == 1){
            level = 3;
        }
        postData.add("credit_level",level+"");
        postData.add("star",score+"");

        compositeDisposable.add(netWork.connect(MyApp.apiService.postLandlordData(AppUtil.getHeaderMap(context),id+"",postData.getMap()), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                Log.i(TAG, "onSuccess: "+s);
                loadingDialog.dismiss();

                // The event is posted before the success dialog, so the list reloads even while
                // this screen is still open.
                EventBus.getDefault().post(new MessageEventBus("landlordListUp"));
                successDialog("评分成功");
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.e(TAG, "onFailed: "+throwable.getMessage());
                // On failure the screen stays editable, so the user can press save again.
                AppUtil.toast("数据上传失败...",context);
                loadingDialog.dismiss();
            }
        }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grid_landlords;
    }
}
