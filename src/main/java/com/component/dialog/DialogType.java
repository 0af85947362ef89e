package com.component.dialog;

/**
 * 对话框的类型
 */
public enum DialogType {
    //顶部有图片，按钮横向排列
    TOP_IMG_HORIZONTAL_BTN,
    //顶部有图片，按钮纵向排列
    TOP_IMG_VERTICAL_BTN,

    //顶部有文字提示，按钮横向排列
    TOP_TEXT_HORIZONTAL_BTN,
    //顶部有文字提示，按钮纵向排列
    TOP_TEXT_VERTICAL_BTN,

    //仅有文字，无图片
    ONLY_TEXT
}
