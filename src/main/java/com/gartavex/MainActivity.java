/*
 * Runs the main screen: it shows a splash screen, inflates the bound layout and links the bottom
 * navigation view to the navigation host. On first launch, a consent dialog must be accepted
 * before anything else runs; acceptance is stored under privacy_clause, and declining finishes the
 * activity. With consent stored, it asks the server for a newer version and, if the saved login
 * values are all present, refreshes the user profile. Accepting an update fetches temporary OSS
 * credentials and downloads the APK into the public Downloads folder under a progress dialog. It
 * then hands the file to the system installer.
 */
package com.gartavex;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.core.splashscreen.SplashScreen;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.gson.Gson;
import com.gartavex.base.BeasActivity;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.base.utils.oss.AliOssListener;
import com.gartavex.base.utils.oss.AliOssUtils;
import com.gartavex.base.utils.oss.AliyunDto;
import com.gartavex.data.domain.ReportApp;
import com.gartavex.data.domain.ReportTradeConfig;
import com.gartavex.databinding.ActivityMainBinding;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.AjaxResult;
import com.gartavex.library.dialog.CustomDialog;
import com.gartavex.ui.mine.login.ServiceProtocolActivity;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.GravityEnum;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

public class MainActivity extends BeasActivity {
    private static final String TAG = "MainActivity";
    private ActivityMainBinding binding;
    /**
     * Download progress dialog. It is created in the download observer's onSubscribe and updated
     * in its onNext, so it exists before the first progress value arrives.
     */
    private MaterialDialog show;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Handle the splash screen transition. 启动页
        initSplashScreen();
        // initSplashScreen ran just above this call, because the AndroidX splash library expects
        // installSplashScreen before super.onCreate.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);//数据双向绑定
        // Both the nav host id and the bottom view must exist in activity_main; otherwise
        // findNavController throws.
        NavController navController = Navigation.findNavController(this, R.id.nav_stu_fragment); //获取控制器
        NavigationUI.setupWithNavController(binding.navStuView, navController);//Bottom mavigation setting

        //判断版本,是否同意隐私政策,是否登录,加载用户信息
        if (MVUtils.getBoolean("privacy_clause")) { //验证隐私政策
            // Consent is already stored, so skip the dialog and go straight to the update check
            // and profile refresh.
            initOauth();
        } else {
            // No stored consent: nothing else starts until the dialog below is accepted.
            initCheck();
        }

    }

    /**
     * Reached either from onCreate or from the consent dialog's accept button, so both steps only
     * run once consent is stored.
     */
    private void initOauth() {

        checkVersion();//检查最新 app

        getUserInfor(); //加载用户信息
    }

    /**
     * 隐私协议,及其他协议
     */
    private void initCheck() {
        // The two link callbacks open the agreement screen without dismissing the dialog, so the
        // user comes back to the same choice.
        new CustomDialog(MainActivity.this)
                .setTitle("温馨提示")
                .setMessage(getText(R.string.protocol).toString())
                .setOnDialogClick(new CustomDialog.OnDialogClick() {
                    @Override
                    public void onClickUser(CustomDialog dialog, View view) {
                        Intent intent = new Intent(MainActivity.this, ServiceProtocolActivity.class);
                        intent.putExtra("policy", "用户协议");
                        startActivity(intent);
                    }

                    @Override
                    public void onClickLatent(CustomDialog dialog, View view) {
                        Intent intent = new Intent(MainActivity.this, ServiceProtocolActivity.class);
                        intent.putExtra("policy", "隐私政策");
                        startActivity(intent);
                    }

                    @Override
                    public void onClickYes(CustomDialog dialog, View view) {
                        dialog.dismiss(); //关闭 Dialog
                        // The flag is stored before initOauth, so later launches take the direct
                        // path in onCreate.
                        MVUtils.put("privacy_clause", true);
                        initOauth();
                    }

                    @Override
                    public void onClickNo(CustomDialog dialog, View view) {
                        // Declining saves nothing, so the dialog appears again on the next launch.
                        MainActivity.this.finish();
                    }
                }).getShow();
    }

    /**
     * 检查更新
     */
    private void checkVersion() {
        try {
            // The running app's own version string, sent unchanged to the version endpoint.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            getCheckAppHttp(versionName); // 检查 app
        } catch (PackageManager.NameNotFoundException e) {
            // Only logged; no version request is made in this case.
            e.printStackTrace();
        }

    }

    private void getCheckAppHttp(String versionName) {
        HttpRetrofitUtils.create().getAppVer(versionName, new io.reactivex.rxjava3.core.Observer<AjaxResult<ReportApp>>() {
            @Override
            public void onSubscribe(Disposable d) {}
            @Override
            public void onNext(AjaxResult<ReportApp> result) {
                Log.e(TAG, "数据：" + new Gson().toJson(result));
                // The update dialog appears only for code 200 with non-null data. Any other reply,
                // or an error, offers no update.
                if (result.getCode().equals(200)) {
                    if (result.getData() != null) {
                        ReportApp data = result.getData();
                        // The prompt holds the target version, the size followed by MB, and the
                        // release notes after a blank line. For example, version 2.1 with size 15
                        // produces a size line of 15MB.
                        String sb = "是否升级到" + data.getVer() + "版本？\n" +
                                "新版本大小" + data.getSize() + "MB" + "\n\n" + data.getRefer();
                        new MaterialDialog.Builder(MainActivity.this)
                                .iconRes(R.drawable.icon_tip)
                                .title("更新")
                                .content(sb)
                                .positiveText("升级")
                                .onPositive((dialog, which) -> {
                                    // Starts the download with the server's file name. The dialog
                                    // is closed by hand because autoDismiss is off.
                                    getHttpDownloadaApk(data.getApk());
                                    dialog.dismiss();
                                })
                                .negativeText("取消")
                                .onNegative((dialog, which) -> { //此时关闭对话框
                                    dialog.dismiss();
                                })
                                .autoDismiss(false)  //手动关闭对话框
                                .cancelable(false)
                                .show();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {}
            @Override
            public void onComplete() {}
        });
    }

    /**
     * @param apk 从后台传下来的apk最新版本文件名
     */
    private void getHttpDownloadaApk(String apk) {
        // The stream emits Start, then progress values as text, then Finish: followed by the saved
        // path. A failed credential request or download becomes onError.
        Observable.create(new ObservableOnSubscribe<String>() { //第一步 oss 获取凭证
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                HttpRetrofitUtils.create().getOssToken(new io.reactivex.rxjava3.core.Observer<AjaxResult<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {}
                    @Override
                    public void onNext(AjaxResult<Map<String, String>> result) {
                        // For any code other than 200 nothing is emitted, so the progress dialog
                        // stays open until the user cancels it.
                        if (result.getCode().equals(200)) {
                            Map<String, String> data = result.getData();
                            AliyunDto aliyunDto = new AliyunDto();
                            // Copies the temporary credential fields from the reply map; a missing
                            // key passes null for that field.
                            aliyunDto.setExpiration(data.get("Expiration"));
                            aliyunDto.setAccessKeyId(data.get("AccessKeyId"));
                            aliyunDto.setSecurityToken(data.get("SecurityToken"));
                            aliyunDto.setRequestId(data.get("RequestId"));
                            aliyunDto.setAccessKeySecret(data.get("AccessKeySecret"));
                            // Targets the shared Downloads directory, which downloadApk receives
                            // together with the server's file name.
                            String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                            AliOssUtils.create(MainActivity.this, aliyunDto).downloadApk(absolutePath, apk, new AliOssListener() { //第二步apk oss 下载到相应位置
                                @Override
                                public void onStart() {
                                    emitter.onNext("Start");
                                }

                                @Override
                                public void onProgress(int progress) {
                                    // Progress travels as decimal text: 42 becomes "42" and is
                                    // parsed back in onNext.
                                    emitter.onNext(String.valueOf(progress));
                                }

                                @Override
                                public void onSuccess(Integer progress, String filePath) {
                                    emitter.onNext("Finish:" + filePath);
                                }

                                @Override
                                public void onFailure(String e) {
                                    // The failure text is wrapped in an Exception so the
                                    // observer's onError can show it.
                                    emitter.onError(new Exception(e));
                                }

                                @Override
                                public void onCycleComplete() {}
                            });

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onComplete() {                }
                });

            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            // The subscribe block runs on the io scheduler, while the callbacks below arrive on
            // the main thread, which they need because they touch dialogs and toasts. onSubscribe
            // runs at once on the subscribing thread, so show is set before any value arrives.
            @Override
            public void onSubscribe(Disposable d) {
                    show = new MaterialDialog.Builder(MainActivity.this)
                            .title(R.string.down_apk)
                            .content(R.string.content_downloading)
                            .contentGravity(GravityEnum.CENTER)
                            .progress(false, 100, true)
                            .negativeText(R.string.lab_cancel)
                            .onNegative((dialog, which) -> {
                                        // After dispose, later emissions no longer reach this
                                        // observer.
                                        d.dispose();
                                        dialog.dismiss();
                                    }
                            )
                            .cancelable(false) //Canceling on touch outside or the back button is false
                            .show();

            }

            @Override
            public void onNext(String str) {
                // Start is matched exactly. The finish marker is matched with contains because the
                // path follows it.
                if (str.equals("Start")) {
                    XToastUtils.info("开始下载");
                } else if (str.contains("Finish:")) {

                    XToastUtils.success("完成下载");
                    // indexOf finds the first colon, the one right after Finish, so a path that
                    // contains colons stays whole: Finish:/sdcard/a.apk gives /sdcard/a.apk.
                    String filePath = str.substring(str.indexOf(":") + 1);
                    Log.e(TAG, "文件保存路径：" + filePath);
                    getInstallApk(filePath);

                } else {
                    // Any other value must be a progress number. The dialog maximum is 100, so
                    // reaching 100 switches the text to the finished message.
                    Integer progress = Integer.valueOf(str);
                    //底部进度条和背景色进度条同时更改
                    show.setProgress(progress);
                    if (progress == show.getMaxProgress()) {
                        show.setContent(R.string.tip_download_finished);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Covers both a failed credential request and a failed download. The progress
                // dialog is left open for the user to cancel.
                XToastUtils.error("下载错误" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });


    }

    private void getInstallApk(String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri  = FileProvider.getUriForFile(MainActivity.this, "your_package_name.fileprovider", new File(apkPath));
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
            // Older systems take the plain file Uri. setFlags replaces rather than adds, so each
            // branch ends with exactly one flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }


    /**
     * 启动屏
     */
    private void initSplashScreen() {
        Log.e(TAG, "启动页");
        // The keep condition is checked while the first frame is pending. Each check here waits
        // one second and then returns false, which releases the splash.
        final SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        splashScreen.setKeepOnScreenCondition(() -> {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // The interrupt is rethrown unchecked because the condition lambda cannot throw
                // checked exceptions.
                throw new RuntimeException(e);
            }
            return false;
        });
    }

    //加载用户信息
    private void getUserInfor() {
        String access_token = MVUtils.getString("access_token");
        String user_name = MVUtils.getString("user_name");
        String nick_name = MVUtils.getString("nick_name");


        // All three stored values must be non-empty; if any is missing, the server check is
        // skipped entirely.
        if (!TextUtils.isEmpty(user_name) && !TextUtils.isEmpty(nick_name) && !TextUtils.isEmpty(access_token)) {
            //验证令牌有效性
            getHttpAppInfo(); // /getInfo
        }
    }

    //验证令牌有效性
    private void getHttpAppInfo() {
        HttpRetrofitUtils.create().getAppInfo(new io.reactivex.rxjava3.core.Observer<AjaxResult<ReportTradeConfig>>() {
            @Override
            public void onSubscribe(Disposable d) {}
            @Override
            public void onNext(AjaxResult<ReportTradeConfig> reportTradeConfigAjaxResult) {
                if (reportTradeConfigAjaxResult.getCode() == 200) {
                    // On success, the whole profile is saved as JSON under sys_user, and the
                    // separate name and id keys are overwritten from it, with userId stored as
                    // text.
                    MVUtils.put("sys_user", new Gson().toJson(reportTradeConfigAjaxResult.getData())); //用户简介
                    MVUtils.put("nick_name", reportTradeConfigAjaxResult.getData().getUser().getNickName());
                    MVUtils.put("user_id", String.valueOf(reportTradeConfigAjaxResult.getData().getUser().getUserId()));
                    MVUtils.put("user_name", reportTradeConfigAjaxResult.getData().getUser().getUserName());

                } else {
                    // Any other code only logs the server message, and the stored values are kept.
                    Log.e(TAG, reportTradeConfigAjaxResult.getMsg());
                }
            }
            @Override
            public void onError(Throwable e) {
                //异常处理
                TokenExceptionConfig.create().getTokenInvalid(e);
                // The throwable is first passed to TokenExceptionConfig. String.valueOf logs a
                // null message as the text null.
                Log.e(TAG, String.valueOf(e.getMessage()));
            }
            @Override
            public void onComplete() {}
        });
    }


}
