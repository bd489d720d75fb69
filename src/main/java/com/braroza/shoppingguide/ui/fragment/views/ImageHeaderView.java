package com.braroza.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.widget.ImageView;

/**
 * 带顶部图片的  Header视图接口
 */
public interface ImageHeaderView {

    //当前活动
    Activity currentActivity();

    //顶部图片
    ImageView getImageView();

}
