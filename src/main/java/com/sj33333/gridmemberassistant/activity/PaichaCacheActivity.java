/*
 * Lists the inspection records cached offline in the local database, lets the user select some or
 * none of them, and then either deletes them or uploads them. onResume reloads the list through
 * initAdaper, and the adapter's click callback keeps selectedCount in step with the rows. Both
 * header actions act on every record when none or all are selected, and otherwise only on the
 * selected rows. Image files for a record are found by reading its JSON content and resolving each
 * named file under filePath. An upload zips those files and posts them with the records' JSON, and
 * only clears the cache once the server reports success.
 */
package com.sj33333.gridmemberassistant.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.adapter.PaichaCacheAdapter;
import com.sj33333.gridmemberassistant.bean.PaichaDataBean;
import com.sj33333.gridmemberassistant.bean.PaichaUploadDataBean;
import com.sj33333.gridmemberassistant.databinding.ActivityPaichaCacheBinding;
import com.sj33333.gridmemberassistant.db.UtilsDao;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.FileUtils;
import com.sj33333.gridmemberassistant.view.AlertDialogUtils;
import com.sj33333.gridmemberassistant.view.MyDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaichaCacheActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPaichaCacheBinding binding;
    private PaichaCacheAdapter adapter;
    /**
     * List shared by reference with the adapter, so it is refilled in place rather than replaced.
     */
    ArrayList<PaichaUploadDataBean> dataArr;
    /**
     * Folder holding cached signature and photo files for the current user, built from
     * AppUtil.fileCat, "/paicha" and the user id; for id 42 that is fileCat + "/paicha42". The
     * upload zip is also written here.
     */
    String filePath;
    /**
     * Number of rows currently selected, counted from adapter callbacks. Both header actions treat
     * zero as "act on all records".
     */
    int selectedCount=0;

    @Override
    protected void initData(Intent intent) {
        // The binding comes from the view inflated by BaseActivity. initView and initClick need it
        // set here first.
        binding = (ActivityPaichaCacheBinding) view;
        filePath = AppUtil.fileCat + "/paicha" + AppUtil.getUserInfo(context).getId();
    }

    @Override
    protected void initView() {
        setTranslucentStatus(R.color.header_blue);
        binding.tvHeaderTitle.setText("排查离线缓存");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up records cached since the screen was last shown, and
        // clears any earlier selection.
        initAdaper();
    }

    /**
     * Reloads every cached record from the database into the same list instance, because the
     * adapter keeps a reference to that list. Every row starts unselected, so the count and the
     * label start from none ("全部上传").
     */
    final void initAdaper() {
        selectedCount = 0;
        binding.tvHeaderRight2.setText("全部上传");
        if (dataArr == null) {
            dataArr = new ArrayList<>();
        } else {
            dataArr.clear();
        }

        List<PaichaDataBean> queryCheckRecord = UtilsDao.queryCheckRecordAll(context);
        for (PaichaDataBean checkDataBean : queryCheckRecord) {
            PaichaUploadDataBean uploadDataBean = new PaichaUploadDataBean();
            uploadDataBean.setSelected(false);
            uploadDataBean.setPaichaDataBean(checkDataBean);
            dataArr.add(uploadDataBean);
        }
        if(queryCheckRecord==null||queryCheckRecord.size()==0){
            binding.tvTip.setVisibility(View.VISIBLE);
        }else {
            binding.tvTip.setVisibility(View.GONE);
        }

        if (adapter == null) {
            adapter = new PaichaCacheAdapter(context, dataArr);
            binding.updataMRy.setLayoutManager(new LinearLayoutManager(context));
            MyDecoration decoration = new MyDecoration(context, new ColorDrawable(Color.parseColor("#687273")), 1);
            decoration.setMargin(20, 0, 20, 0);
            decoration.setWidth(1);
            binding.updataMRy.addItemDecoration(decoration);
            binding.updataMRy.setAdapter(adapter);
            adapter.setListener(new PaichaCacheAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, boolean isSelected) {
                    // The count only moves by the callback's flag, so it assumes the adapter
                    // reports each toggle exactly once.
                    if (isSelected)selectedCount++;else selectedCount--;
                    // With 5 rows, 2 selected gives "上传(2)", while 0 or 5 selected both show
                    // "全部上传" because both mean "upload everything".
                    if(selectedCount<=0||selectedCount==dataArr.size()){
                        binding.tvHeaderRight2.setText("全部上传");
                    }else {
                        binding.tvHeaderRight2.setText("上传("+selectedCount+")");
                    }

                }
            });
        } else {
            // The existing adapter already holds dataArr, so a refresh is enough after the list
            // was refilled.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initClick() {
        binding.rlHeaderLeft.setOnClickListener(v -> finish());
        binding.tvHeaderRight.setOnClickListener(v -> {
            if (dataArr != null && dataArr.size() != 0) {
                // The prompt uses the same all-or-selected rule that the positive button applies
                // below.
                String msg = selectedCount<=0||selectedCount==dataArr.size()?"是否删除全部数据":"是否删除选中的数据？";
                AlertDialogUtils instance = AlertDialogUtils.getInstance();
                instance.showConfirmDialog(context,msg, "删除");
                instance.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                        loadingDialog.show();
                        loadingDialog.setText("删除中");
                        // The rule is re-checked at click time, so it reflects any selection
                        // changes made while the dialog was open.
                        boolean isAll = selectedCount<=0||selectedCount==dataArr.size();
                        List<PaichaDataBean> uploadBeans = new ArrayList<>();
                        for (PaichaUploadDataBean temp : dataArr) {
                            if (isAll) {
                                uploadBeans.add(temp.getPaichaDataBean());
                            } else {
                                if (temp.isSelected()) {
                                    uploadBeans.add( temp.getPaichaDataBean());
                                }
                            }
                        }
                        // Database rows are removed before the files are gathered; files are
                        // located only from the in-memory records' content.
                        UtilsDao.deleteCheckRecord(uploadBeans);
                        //删除离线缓存照片
                        List<File> fileArr = new ArrayList<>();
                        JSONObject obj;
                        for (int i = 0; i < uploadBeans.size(); i++) {
                            PaichaDataBean dataBean = uploadBeans.get(i);
                            try {
                                // The content is parsed again to find the files the record refers
                                // to. A parse error skips the file lookup for that record, but its
                                // database row is still deleted.
                                obj = new JSONObject(dataBean.getContent());

                                //签名
                                if (obj.has("autograph_img")) {
                                    String autograph = obj.getString("autograph_img");
                                    // The signature field may list several names separated by
                                    // commas; "a.png,b.png" resolves to filePath/a.png and
                                    // filePath/b.png.
                                    String[] strings = autograph.split(",");
                                    if (strings != null) {
                                        for (int j = 0; j < strings.length; j++) {
                                            File file = new File(filePath + "/" + strings[j]);
                                            // Only files still on disk are collected, so missing
                                            // names are silently ignored.
                                            if (file.exists()) {
                                                fileArr.add(file);
                                            }
                                        }
                                    }
                                }
                                if (obj.has("autograph_img1")) {
                                    String autograph = obj.getString("autograph_img1");
                                    if (!TextUtils.isEmpty(autograph)) {
                                        File file = new File(filePath + "/" + autograph);
                                        if (file.exists()) {
                                            fileArr.add(file);
                                        }
                                    }
                                }

                                //图片
                                if (obj.has("photo")) {
                                    JSONArray photoArr = obj.getJSONArray("photo");
                                    if (photoArr != null) {
                                        for (int j = 0; j < photoArr.length(); j++) {
                                            // Each entry is turned into text and parsed again, so
                                            // it may be either a JSON object or a string holding
                                            // object JSON.
                                            JSONObject object = new JSONObject(photoArr.get(j).toString());
                                            if (object.has("image")) {
                                                String photo = object.getString("image");
                                                if (!TextUtils.isEmpty(photo)) {
                                                    File file = new File(filePath + "/" + photo);
                                                    if (file.exists()) {
                                                        fileArr.add(file);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Files are deleted only after all records were scanned; the delete
                        // results are not checked.
                        for (File file : fileArr) {
                            file.delete();
                        }
                        AppUtil.toast("删除成功!", context);
                        // Reloading resets the selection and the header label, and shows the empty
                        // tip if nothing is left.
                        initAdaper();
                        loadingDialog.dismiss();
                    }
                    @Override
                    public void onNegativeButtonClick(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }
                });
            }
        });
        binding.tvHeaderRight2.setOnClickListener(v -> {
            if (dataArr != null && dataArr.size() != 0) {
                // The upload prompt chooses its wording by the same all-or-selected rule as the
                // delete prompt.
                String msg = selectedCount<=0||selectedCount==dataArr.size()?"是否上传全部数据":"是否上传选中的数据？";
                AlertDialogUtils instance = AlertDialogUtils.getInstance();
                instance.showConfirmDialog(context,msg, "上传");
                instance.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                        loadingDialog.show();
                        loadingDialog.setText("上传中");
                        // The selection is decided now; uploadBeans is captured by the network
                        // callback, which deletes exactly these records on success.
                        boolean isAll = selectedCount<=0||selectedCount==dataArr.size();
                        List<PaichaDataBean> uploadBeans = new ArrayList<>();
                        for (PaichaUploadDataBean temp : dataArr) {
                            if (isAll) {
                                uploadBeans.add(temp.getPaichaDataBean());
                            } else {
                                if (temp.isSelected()) {
                                    uploadBeans.add(temp.getPaichaDataBean());
                                }
                            }
                        }
                        List<File> fileArr = new ArrayList<>();
                        JSONObject obj;
                        JSONArray mainArr = new JSONArray();

                        for (int i = 0; i < uploadBeans.size(); i++) {
                            PaichaDataBean dataBean = uploadBeans.get(i);
                            try {
                                obj = new JSONObject(dataBean.getContent());
                                // The parsed object goes into the payload before its files are
                                // looked up, so an error later in this record still leaves it in
                                // mainArr.
                                mainArr.put(obj);

                                //签名
                                if (obj.has("autograph_img")) {
                                    String autograph = obj.getString("autograph_img");
                                    String[] strings = autograph.split(",");
                                    if (strings != null) {
                                        for (int j = 0; j < strings.length; j++) {
                                            File file = new File(filePath + "/" + strings[j]);
                                            if (file.exists()) {
                                                fileArr.add(file);
                                            }
                                        }
                                    }
                                }
                                if (obj.has("autograph_img1")) {
                                    String autograph = obj.getString("autograph_img1");
                                    if (!TextUtils.isEmpty(autograph)) {
                                        File file = new File(filePath + "/" + autograph);
                                        if (file.exists()) {
                                            fileArr.add(file);
                                        }
                                    }
                                }

                                //图片
                                if (obj.has("photo")) {
                                    JSONArray photoArr = obj.getJSONArray("photo");
                                    if (photoArr != null) {
                                        for (int j = 0; j < photoArr.length(); j++) {
                                            JSONObject object = new JSONObject(photoArr.get(j).toString());
                                            if (object.has("image")) {
                                                String photo = object.getString("image");
                                                if (!TextUtils.isEmpty(photo)) {
                                                    File file = new File(filePath + "/" + photo);
                                                    if (file.exists()) {
                                                        fileArr.add(file);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // The file check runs first, so a batch whose records list no existing
                        // images stops here with the missing-image message even if its JSON is
                        // fine.
                        if (fileArr.size() == 0) {
                            AppUtil.toast("排查图片缺失", context);
                            loadingDialog.dismiss();
                            return;
                        }
                        // This check is reached only when some files exist but no record's content
                        // could be parsed.
                        if (mainArr.length() == 0) {
                            AppUtil.toast("排查数据错误", context);
                            loadingDialog.dismiss();
                            return;
                        }
                        // All collected files are packed into one zip created under filePath,
                        // which is sent alongside the JSON array.
                        File zipFile = FileUtils.getZipFile(fileArr, filePath);
                        // The request is registered in compositeDisposable; the outcome arrives
                        // through onSuccess or onFailed below.
                        compositeDisposable.add(netWork.connect(MyApp.apiService.addHousePLog2(AppUtil.getHeaderMap(context), getBody(zipFile, mainArr.toString())), new NetWork.OnConnectCallBack<String>() {
                            @Override
                            public void onSuccess(String data) throws JSONException {
                                AppUtil.toast("上传成功!", context);
                                // Only on success are the uploaded records, their images and the
                                // temporary zip removed, and the list is then reloaded.
                                UtilsDao.deleteCheckRecord(uploadBeans);
                                zipFile.delete();
                                for (File file : fileArr) {
                                    file.delete();
                                }
                                initAdaper();
                                loadingDialog.dismiss();
                            }

                            @Override
                            public void onFailed(Throwable e) {
                                // On failure only the zip is removed; records and images stay
                                // cached so the same upload can be retried later.
                                zipFile.delete();
                                loadingDialog.dismiss();
                                AppUtil.toast("上传失败", context);
                            }
                        }));
                    }

                    @Override
                    public void onNegativeButtonClick(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }
                });

            }
        });
    }

    /**
     * Builds the multipart form body for the upload: a "data" text part carrying the JSON array
     * string, and a "file" part carrying the zip under its own file name.
     */
    final RequestBody getBody(File zipFile, String mainCtr) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("data", mainCtr);
        // Uses the okhttp3 RequestBody.create(MediaType, File) overload, which streams the zip
        // from disk when the request is written.
        builder.addFormDataPart("file", zipFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), zipFile));
        return builder.build();
    }

    @Override
    public void onClick(View v) {
        // Only the header back area is handled here, and it closes the screen the same way as the
        // listener set in initClick.
        switch (v.getId()) {
            case R.id.rl_header_left:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout that BaseActivity inflates; initData casts the resulting view to
        // ActivityPaichaCacheBinding.
        return R.layout.activity_paicha_cache;
    }
}
