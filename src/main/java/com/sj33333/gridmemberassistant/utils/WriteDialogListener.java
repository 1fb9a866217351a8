/*
 * Callback that receives a finished painted Bitmap.
 */
package com.sj33333.gridmemberassistant.utils;

import android.graphics.Bitmap;

public interface WriteDialogListener {
   void onPaintDone(Bitmap bmp);
}
