/*
 * Shows a centered confirmation dialog with a title, a message, two text links, a checkbox that
 * gates the confirm view, and a cancel button, and sends every click to one OnDialogClick handler.
 * Title and message are only read in onCreate, which runs on the first show, so set them before
 * showing. The handler is read when a click happens, so setOnDialogClick must be called before the
 * user taps anything. The setters and getShow return the dialog, so a caller can chain them.
 */
package com.gartavex.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.gartavex.library.R;

public class CustomDialog  extends Dialog {

    /**
     * yesBut is found as a plain TextView. It gets its click handler only after the checkbox is
     * first checked.
     */
    private TextView titleText,messageText,userText,latentText,yesBut;
    private Button noBut;
    private CheckBox box;
    private OnDialogClick onDialogClick;

    /**
     * These are kept here until onCreate copies them into the views. Changes made after the first
     * show do not reach the views.
     */
    private String title,message;

    public CustomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CustomDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CustomDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog);
        // 外部点击不取消
        setCanceledOnTouchOutside(false);

        messageText = (TextView) findViewById(R.id.message);
        titleText = (TextView) findViewById(R.id.title);
        userText = (TextView) findViewById(R.id.user_text);
        latentText = (TextView) findViewById(R.id.latent_text);
        yesBut = (TextView) findViewById(R.id.yes_but);
        noBut = (Button) findViewById(R.id.no_but);
        box = (CheckBox) findViewById(R.id.box);
        // initData needs the views found above, and initView attaches listeners to those same
        // views, so both must run after every findViewById.
        initData();
        initView();
    }
    private void initData() {
        // A null or empty value is replaced by a fixed placeholder string, and both fields use the
        // same placeholder.
        titleText.setText(TextUtils.isEmpty(title)?"标题":title);
        messageText.setText((TextUtils.isEmpty(message)?"标题":message));
    }

    private void initView() {
        // Each lambda reads onDialogClick when it is clicked, not when it is attached, so the
        // handler can be set after onCreate.
        userText.setOnClickListener((view) -> {
            onDialogClick.onClickUser(this,view);
        });
        latentText.setOnClickListener((view) -> {
            onDialogClick.onClickLatent(this,view);
        });
        box.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking enables the confirm view and attaches a new click handler. Unchecking only
            // disables it and leaves the handler in place, since a disabled view does not perform
            // clicks.
            if (isChecked){
                yesBut.setEnabled(true);
                yesBut.setOnClickListener((view) -> {
                   onDialogClick.onClickYes(this,view);
                });
            }else {
                yesBut.setEnabled(false);
            }
        });
        noBut.setOnClickListener((view) -> {
            onDialogClick.onClickNo(this,view);
        });
    }


    /**
     * Shows the dialog and returns it, so a chain of setters can end with this call.
     */
    public CustomDialog getShow() {
        show();
        return this;
    }

    @Override
    public void show() {
        super.show();
        // The window size is set after super.show(), which creates the dialog on its first call.
        Window window = this.getWindow();
        if (window!=null){
            WindowManager.LayoutParams params = window.getAttributes();
            // This width is a fixed 1000 pixels at any screen density. The height wraps the
            // content.
            params.width = 1000;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.x =0;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }

    public CustomDialog setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
        return this;
    }


    /**
     * Each callback gets the dialog itself, so the handler can dismiss it or read from it.
     */
    public interface OnDialogClick{
        void onClickUser(CustomDialog customDialog, View view);
        void onClickLatent(CustomDialog customDialog,View view);
        void onClickYes(CustomDialog customDialog,View view);
        void onClickNo(CustomDialog customDialog,View view);
    }
}
