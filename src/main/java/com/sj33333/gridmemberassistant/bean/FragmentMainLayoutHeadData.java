/*
 * Holds header state for the main fragment layout: flags for the left and right views, a title,
 * right-hand text and a red-dot flag. Only the right-hand text and the red dot are bindable and
 * fire notifications. Setting the text also sets the dot.
 */
package com.sj33333.gridmemberassistant.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class FragmentMainLayoutHeadData extends BaseObservable {

        private boolean leftView;
        private String title;
        private boolean rightView;
        private String tv_right;
        private boolean redDot;
        public boolean isLeftView() {
            return leftView;
        }

        public void setLeftView(boolean leftView) {
            this.leftView = leftView;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isRightView() {
            return rightView;
        }

        public void setRightView(boolean rightView) {
            this.rightView = rightView;
        }

        @Bindable
        public String getTv_right() {
            return tv_right;
        }

        public void setTv_right(String tv_right) {
            this.tv_right = tv_right;
            notifyPropertyChanged(19);
            // Non-empty text turns the red dot on and "" turns it off. This goes through
            // setRedDot, so the dot's own notification fires too. The argument must not be null,
            // since equals is called on it.
            if(!tv_right.equals("")){
                setRedDot(true);
            }else {
                setRedDot(false);
            }
        }

        @Bindable
        public boolean isRedDot() {
            return redDot;
        }

        public void setRedDot(boolean redDot) {
            this.redDot = redDot;
            notifyPropertyChanged(29);
        }
}
