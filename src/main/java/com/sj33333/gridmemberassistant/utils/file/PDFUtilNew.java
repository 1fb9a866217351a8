/*
 * Entry points for viewing documents. One hands a non-empty remote path to a new FileReader; the
 * other returns the bundled pdf.js viewer page prefix, to which a file address is appended.
 */
package com.sj33333.gridmemberassistant.utils.file;

import android.app.Activity;
import android.text.TextUtils;

public class PDFUtilNew {

    public static void handlePdfByX5(Activity context, String path, String fileName) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        FileReader pdfUtil = new FileReader(context);
        pdfUtil.init(path, fileName);
    }

    public static String getPdfjsLocalPath() {
        return "file:///android_asset/pdfjs/web/viewer.html?file=";
    }

}
