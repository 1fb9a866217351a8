/*
 * Maps the pictures a web page sends: photo_list gives each image with its caption, and position
 * gives the one shown first.
 */
package com.sj33333.gridmemberassistant.bean;

import java.util.List;

/**
 * Pictures a web page asks to show (showImagesHandler), opened at position.
 */
public class ImageBean {
    /**
     * Index into photo_list; 0, the first picture, when the page sends none.
     */
    private int position;
    private List<PhotoListBean> photo_list;

    public int getPosition() {
        return position;
    }

    public List<PhotoListBean> getPhoto_list() {
        return photo_list;
    }

    public static class PhotoListBean {
        private String image;
        private String describe;

        public String getImage() {
            return image;
        }

        public String getDescribe() {
            return describe;
        }
    }
}
