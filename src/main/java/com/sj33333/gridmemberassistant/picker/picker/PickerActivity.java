/*
 * Lists one directory at a time in a RecyclerView, starting at the external storage root. Tapping
 * a directory calls showDir, which refills the shared files list, records the directory in
 * currentDir and notifies the adapter. Tapping a file turns it into a FileProvider content Uri,
 * puts it in the static uris list and finishes with RESULT_OK. Back uses currentDir to step to the
 * parent directory, and it cancels the activity at the root.
 */
package com.sj33333.gridmemberassistant.picker.picker;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.activity.BaseActivity;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.databinding.ActivityFilepickerBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * File picker for the web page's non-image file inputs. It browses the external storage; tapping
 * a file returns RESULT_OK with its content uri in uris. Back goes up one directory, and cancels
 * at the storage root.
 */
public class PickerActivity extends BaseActivity {

    /** The picked file, read by the caller after RESULT_OK. */
    public static List<Uri> uris = new ArrayList<>();

    private ActivityFilepickerBinding binding;
    private File rootDir;
    private File currentDir;
    /**
     * This is the adapter's backing list. It changes only in showDir, and each change there is
     * followed by notifyDataSetChanged.
     */
    private final List<File> files = new ArrayList<>();
    private final FileAdapter adapter = new FileAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filepicker;
    }

    @Override
    protected void initData(Intent intent) {
        // initView below depends on both binding and rootDir, which are set here.
        binding = (ActivityFilepickerBinding) view;
        rootDir = Environment.getExternalStorageDirectory();
    }

    @Override
    protected void initView() {
        setTranslucentStatus(R.color.header_blue);
        binding.setHeadData(new LayoutHeadData(true, "选择文件", "", false));
        binding.mRy.setLayoutManager(new LinearLayoutManager(context));
        binding.mRy.setAdapter(adapter);
        showDir(rootDir);
    }

    @Override
    protected void initClick() {
        binding.layoutHead.rlHeaderLeft.setOnClickListener(v -> onBackPressed());
    }

    private void showDir(File dir) {
        currentDir = dir;
        files.clear();
        // listFiles returns null when the directory can't be read; the list is then shown empty
        // instead of failing.
        File[] list = dir.listFiles();
        if (list != null) {
            // Directories first, then files, each by name.
            Arrays.sort(list, Comparator.comparing((File f) -> !f.isDirectory())
                    .thenComparing(f -> f.getName().toLowerCase()));
            for (File f : list) {
                // Hidden entries, such as names starting with a dot, are dropped after sorting, so
                // the remaining rows keep the sorted order.
                if (!f.isHidden()) files.add(f);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void pick(File file) {
        // The list is cleared first so that the caller reads exactly the one picked file and never
        // one left from an earlier pick. The authority is the same one the camera shot uses.
        uris.clear();
        uris.add(FileProvider.getUriForFile(this, getPackageName() + ".pickerFileProvider", file));
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back steps up one level until the root is reached. For example, from root/Download/a it
        // shows root/Download, then root, and one more back cancels. A null parent, at the top of
        // the file system, also cancels.
        if (currentDir != null && !currentDir.equals(rootDir) && currentDir.getParentFile() != null) {
            showDir(currentDir.getParentFile());
        } else {
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    private class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The platform's one-line list item has a TextView as its root view, which is why
            // onBindViewHolder can cast itemView to TextView.
            View item = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            File file = files.get(position);
            ((TextView) holder.itemView).setText(file.isDirectory() ? file.getName() + "/" : file.getName());
            // The listener is set again on every bind because recycled rows show different files,
            // and the lambda captures this row's file.
            holder.itemView.setOnClickListener(v -> {
                if (file.isDirectory()) {
                    showDir(file);
                } else {
                    pick(file);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from the same files list that showDir refills, so it matches the
            // last notified directory.
            return files.size();
        }
    }
}
