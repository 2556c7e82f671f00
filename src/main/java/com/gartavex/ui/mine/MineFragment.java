/*
 * Builds an account screen: a header showing the stored user's name and account, and a vertical
 * menu whose rows open other activities or run local actions. Login state is read from the
 * key-value store through MVUtils; the two token keys decide whether protected rows run and
 * whether the logout row is listed, and onStart rebuilds the menu so it follows that state. Two
 * actions run as RxJava chains behind one shared loading dialog: refreshing three specification
 * tables from the server, and wiping local report tables plus the pictures directory. Each chain
 * moves to its next step only from the previous step's callback and ends with
 * emitter.onNext(true), which closes the dialog on the main thread.
 */
package com.gartavex.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.gartavex.adapter.mine.MineAdapter;
import com.gartavex.base.utils.FilesUtils;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.base.utils.RoomUtils;
import com.gartavex.data.domain.ReportSpecsGoods;
import com.gartavex.data.domain.ReportSpecsHair;
import com.gartavex.data.domain.ReportSpecsHeat;
import com.gartavex.data.dto.MineDto;
import com.gartavex.databinding.FragmentMineBinding;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.AjaxResult;
import com.gartavex.room.AppDatabase;
import com.gartavex.room.admin.SpecsGoods;
import com.gartavex.room.admin.SpecsHair;
import com.gartavex.room.admin.SpecsHeat;
import com.gartavex.ui.mine.about.AboutActivity;
import com.gartavex.ui.mine.blue.BlueConfigActivity;
import com.gartavex.ui.mine.check.CheckPersonActivity;
import com.gartavex.ui.mine.group.GroupPersonActivity;
import com.gartavex.ui.mine.login.LoginActivity;
import com.gartavex.ui.mine.person.PersonalCenterActivity;
import com.gartavex.ui.mine.region.RegionConfigActivity;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.LoadingDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MineFragment extends Fragment {

    /**
     * Menu rows in display order; a row's index here is the position the click handler switches
     * on, so the order set in initData must match the cases in initView. The same instance is
     * handed to MineAdapter and later rebuilt in place by getWorkName.
     */
    private List<MineDto> dto = new ArrayList<>();
    private FragmentMineBinding binding;
    /**
     * Created once in onCreateView and shared by the specs refresh and the cache clearing;
     * callbacks of both chains show, relabel and dismiss it.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Header views kept from the binding so getWorkName can update them on every onStart.
     */
    private TextView workName, accountText;
    private MineAdapter adapter;
    RecyclerView recyclerView;

    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        mLoadingDialog = WidgetUtils.getLoadingDialog(getContext())
                .setIconScale(0.4F)
                .setLoadingSpeed(8);

        workName = binding.workName;
        accountText = binding.accountText;
        recyclerView = binding.recyclerView;

        // initData must run before initView, since initView hands dto to the adapter; onStart
        // later clears and refills the list anyway.
        initData();
        initView();

        return binding.getRoot();
    }

    /**
     * Appends rather than replaces, so a caller wanting a fresh list clears dto first, as
     * getWorkName does. Nine fixed rows always fill positions 0 to 8; the logout row becomes
     * position 9 only when both access_token and refresh_token are non-empty, so a signed-out user
     * sees nine rows and a signed-in user ten. The numbers in each MineDto run 1 to 9 and then 11,
     * but clicks are dispatched by position, not by that number.
     */
    private void initData() {
        dto.add(new MineDto("数据统计", 1));
        dto.add(new MineDto("派单中心", 2));
        dto.add(new MineDto("核查中心", 3));
        dto.add(new MineDto("重置密码", 4));
        dto.add(new MineDto("蓝牙配置", 5));
        dto.add(new MineDto("区域配置", 6));
        dto.add(new MineDto("清除缓存", 7));
        dto.add(new MineDto("更新规范", 8));
        dto.add(new MineDto("关于我们", 9));
        if (!TextUtils.isEmpty(MVUtils.getString("access_token")) && !TextUtils.isEmpty(MVUtils.getString("refresh_token"))) {
            dto.add(new MineDto("退出登录", 11));
        }
    }

    private void initView() {

        // Tapping the header opens LoginActivity only when no access_token is stored; with a token
        // the tap does nothing.
        binding.linear.setOnClickListener(view -> {
            if (TextUtils.isEmpty(MVUtils.getString("access_token"))) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });

        adapter = new MineAdapter(dto);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // Clicks are routed by adapter position, which must stay aligned with the order rows are
        // added in initData; moving a row there would make it open a different screen.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The animation starts on the tapped child view before any check, so it plays even
            // when the action is then refused for lack of login.
            view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.item_click_animation));
            switch (position) {
                case 0:
                    getLoginCheck(getActivity(), PersonalCenterActivity.class);
                    break;
                case 1:
                    getLoginCheck(getActivity(), GroupPersonActivity.class);
                    break;
                case 2:
                    //核查中心
                    getLoginCheck(getActivity(), CheckPersonActivity.class);
                    break;
                case 3:
                    // Rows that need a session check both tokens inline; an empty one shows a
                    // login prompt toast and the return leaves the listener without running the
                    // action. Positions 0 to 2 do the same check through getLoginCheck.
                    if (TextUtils.isEmpty(MVUtils.getString("access_token")) || TextUtils.isEmpty(MVUtils.getString("refresh_token"))) {
                        XToastUtils.info("请登陆");
                        return;
                    }
                    //重置密码
                    resetPassword();
                    break;
                case 4:
                    // BlueConfigActivity and RegionConfigActivity (positions 4 and 5) open without
                    // any token check.
                    startActivity(new Intent(getContext(), BlueConfigActivity.class));
                    break;
                case 5:
                    startActivity(new Intent(getContext(), RegionConfigActivity.class));
                    break;
                case 6:
                    //清除缓存
                    clearCache();
                    break;
                case 7:
                    if (TextUtils.isEmpty(MVUtils.getString("access_token")) || TextUtils.isEmpty(MVUtils.getString("refresh_token"))) {
                        XToastUtils.info("请登陆");
                        return;
                    }
                    updateSpecs();
                    break;
                case 8:
                    //关于我们
                    startActivity(new Intent(getContext(), AboutActivity.class));
                    break;
                case 9:
                    // Position 9 exists only when initData added the logout row, which already
                    // required both tokens; this repeats the check against the values stored at
                    // click time.
                    if (TextUtils.isEmpty(MVUtils.getString("access_token")) || TextUtils.isEmpty(MVUtils.getString("refresh_token"))) {
                        XToastUtils.info("请登陆");
                        return;
                    }
                    logout();
                    break;
                case 10:
                    if (TextUtils.isEmpty(MVUtils.getString("access_token")) || TextUtils.isEmpty(MVUtils.getString("refresh_token"))) {
                        XToastUtils.info("请登陆");
                        return;
                    }
                    cancelAccount();
                    break;
            }
        });
    }

    @Override
    public void onStart() {
        // Runs each time the fragment becomes visible, including on return from LoginActivity or
        // another opened screen, so the header and the logout row follow the latest stored
        // session.
        super.onStart();
        getWorkName();
    }

    /**
     * The header counts as signed out only when user_name, nick_name and access_token are all
     * empty; any one of them shows both lines, with an empty value printed after its label. For
     * example, with only user_name stored the header shows the account line while the logout row
     * stays absent, because initData looks at the two tokens instead.
     */
    private void getWorkName() {
        String token = MVUtils.getString("access_token");
        String user_name = MVUtils.getString("user_name");
        String nick_name = MVUtils.getString("nick_name");

        if (TextUtils.isEmpty(user_name) && TextUtils.isEmpty(nick_name) && TextUtils.isEmpty(token)) {
            workName.setVisibility(View.GONE);
            accountText.setText("账号未登录  请登录！");
        } else {
            workName.setVisibility(View.VISIBLE);
            workName.setText("姓名：" + nick_name);
            accountText.setText("账号：" + user_name);
        }

        // Clearing first is required because initData appends: without it, each onStart would add
        // another nine or ten rows after the existing ones. adapter is set in initView during
        // onCreateView, which runs before any onStart, so it exists here.
        dto.clear();
        initData();
        adapter.notifyDataSetChanged();
    }

    /**
     * 注销
     */
    private void cancelAccount() {
        // Removes the same six session keys as logout, but instead of refreshing the screen it
        // finishes the host activity; autoDismiss(false) keeps the dialog up after a button press,
        // so each handler dismisses it explicitly.
        new MaterialDialog.Builder(getContext())
                .iconRes(R.drawable.icon_tip)
                .title(R.string.tip_infos)
                .content("确定要注销账号吗")
                .positiveText("确认")
                .onPositive((dialog, which) -> {

                    MVUtils.removeKey("access_token");
                    MVUtils.removeKey("refresh_token");
                    MVUtils.removeKey("user_name");
                    MVUtils.removeKey("sys_user");
                    MVUtils.removeKey("nick_name");
                    MVUtils.removeKey("user_id");

                    dialog.dismiss();
                    // getActivity is checked because the fragment may be detached by the time the
                    // button is pressed.
                    if (getActivity() != null) {
                        //获取外层Activity 并关闭
                        getActivity().finish();
                    }
                })
                .negativeText("取消")
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .autoDismiss(false)
                .show();
    }

    /**
     * 退出登陆
     */
    private void logout() {
        // Confirmation dialog for signing out; like the other dialogs here it uses
        // autoDismiss(false), so both buttons close it themselves.
        new MaterialDialog.Builder(getContext())
                .iconRes(R.drawable.icon_tip)
                .title(R.string.tip_infos)
                .content("确定退出登陆")
                .positiveText("确认")
                .onPositive((dialog, which) -> {
                    MVUtils.removeKey("access_token");
                    MVUtils.removeKey("refresh_token");
                    MVUtils.removeKey("user_name");
                    MVUtils.removeKey("sys_user");
                    MVUtils.removeKey("nick_name");
                    MVUtils.removeKey("user_id");

                    // Called after the keys are removed, so it reads them empty, hides the name
                    // line, shows the signed-out text and rebuilds the menu without the logout
                    // row.
                    getWorkName();
                    dialog.dismiss();
                })
                .negativeText("取消")
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .autoDismiss(false)
                .show();
    }

    /**
     * 重置密码
     */
    private void resetPassword() {
        // The custom view is inflated with a null parent because MaterialDialog takes it through
        // customView; the three ClearEditText fields are looked up again from dialog.getView()
        // each time submit is pressed.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_reset, null);

        new MaterialDialog.Builder(getContext())
                .customView(view, true)
                .title("重置密码")
                .positiveText(R.string.lab_submit)
                .onPositive((dialog, which) -> {
                    ClearEditText oldPassView = (ClearEditText) dialog.getView().findViewById(R.id.old_pass);
                    ClearEditText newPassView = (ClearEditText) dialog.getView().findViewById(R.id.new_pass);
                    ClearEditText ackPassView = (ClearEditText) dialog.getView().findViewById(R.id.ack_pass);

                    String old = oldPassView.getText().toString();
                    String newPass = newPassView.getText().toString();
                    String ack = ackPassView.getText().toString();

                    // Each validation failure returns without dismissing; with autoDismiss(false)
                    // the dialog stays open with the typed values so the user can correct them.
                    // Checks run old, new, confirm in that order, so only the first empty field is
                    // reported.
                    if (TextUtils.isEmpty(old)) {
                        XToastUtils.warning("旧密码不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(newPass)) {
                        XToastUtils.warning("新密码不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(ack)) {
                        XToastUtils.warning("确定密码不能为空");
                        return;
                    }

                    // Only the new and confirmation entries are compared; new "abc1" with
                    // confirmation "abc2" gives a warning, keeps the dialog open and sends no
                    // request.
                    if (!newPass.equals(ack)) {
                        XToastUtils.warning("密码不一致");
                    } else {
                        HttpRetrofitUtils.create().getUpdatePwd(old, newPass, new Observer<AjaxResult<Object>>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@NonNull AjaxResult<Object> data) {

                                // The input dialog closes as soon as any response arrives, before
                                // the code is checked.
                                dialog.dismiss();
                                // The literal 200 is boxed to Integer for equals, so success needs
                                // getCode to hold an Integer equal to 200; any other code shows
                                // the server message in a new dialog.
                                if (data.getCode().equals(200)) {
                                    XToastUtils.success("修改密码成功");
                                } else {
                                    new MaterialDialog.Builder(getContext())
                                            .content(data.getMsg().toString())
                                            .negativeText("取消")
                                            .show();
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // TokenExceptionConfig gets the throwable first, then the input
                                // dialog closes and the message is shown; String.valueOf turns a
                                // null message into the text "null" instead of throwing.
                                TokenExceptionConfig.create().getTokenInvalid(e);
                                dialog.dismiss();
                                new MaterialDialog.Builder(getContext())
                                        .content(String.valueOf(e.getMessage()))
                                        .negativeText("取消")
                                        .show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }

                })
                .negativeText(R.string.lab_cancel)
                .onNegative((dialog, which) -> dialog.dismiss())
                .autoDismiss(false)
                .show();
    }

    /**
     * 更新规范数据
     */
    private void updateSpecs() {
        new MaterialDialog.Builder(getContext())
                .iconRes(R.drawable.icon_tip)
                .title(R.string.tip_infos)
                .content("确定更新规范数据")
                .positiveText("确认")
                .onPositive((dialog, which) -> {

                    // The three specs lists are downloaded one after another. Each table is
                    // cleared only after its own list has arrived, right before the insert.
                    Observable.create(new ObservableOnSubscribe<Boolean>() {
                        @Override
                        public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Boolean> emitter) throws Throwable {
                            // Runs on an io thread because of subscribeOn; it only starts the
                            // first request, and every later step is driven from network and
                            // database callbacks rather than from this method.
                            getHttpSpecs(emitter);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                                    // onSubscribe is delivered on the subscribing thread, here the
                                    // dialog's click callback, so the loading dialog is shown
                                    // before the io work starts.
                                    mLoadingDialog.updateMessage("更新中。。。。");
                                    mLoadingDialog.show();
                                }

                                @Override
                                public void onNext(@io.reactivex.rxjava3.annotations.NonNull Boolean aBoolean) {
                                    // The steps only ever emit true; a step that fails closes the
                                    // loading dialog itself instead of emitting.
                                    if (aBoolean) {
                                        mLoadingDialog.dismiss();
                                        XToastUtils.success("更新规范数据成功");
                                    }
                                }

                                @Override
                                public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                                    mLoadingDialog.dismiss();
                                    XToastUtils.error(e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });

                    // The confirmation dialog closes right after the chain is subscribed, leaving
                    // only the loading dialog on screen.
                    dialog.dismiss();
                })
                .negativeText("取消")
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .autoDismiss(false)
                .show();
    }

    /**
     * 获取网络规范数据
     */
    private void getHttpSpecs(@NonNull ObservableEmitter<Boolean> emitter) {

        // First step of the specs refresh: requests goods specs, turns each ReportSpecsGoods into
        // a SpecsGoods entity, replaces the table and hands the emitter on to getHairSpecs.
        HttpRetrofitUtils.create().getSpecsGoods(new Observer<AjaxResult<List<ReportSpecsGoods>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull AjaxResult<List<ReportSpecsGoods>> data) {
                if (data.getCode().equals(200)) {

                    List<SpecsGoods> list = new ArrayList<>();
                    // The sort value is read through longValue and boxed as Long for the entity;
                    // an empty data list still leads to deleteAll, so the table ends up empty.
                    for (ReportSpecsGoods specsGoods : data.getData()) {
                        list.add(new SpecsGoods(
                                specsGoods.getId(),
                                specsGoods.getName(),
                                Long.valueOf(specsGoods.getSort().longValue()),
                                specsGoods.getStandard(),
                                specsGoods.getOpinion(),
                                specsGoods.getProblem(),
                                specsGoods.getErect(),
                                specsGoods.getMenuType(),
                                specsGoods.getParentId(),
                                specsGoods.getProject()
                        ));
                    }
                    // deleteAll and insertAll are joined with andThen, so the insert is subscribed
                    // only after the delete completes; the lambda given to RoomUtils.addDisposable
                    // is where the chain moves on to the hair specs.
                    RoomUtils.addDisposable(AppDatabase.create(getContext()).getSpecsGoodsDao().deleteAll()
                            .andThen(AppDatabase.create(getContext()).getSpecsGoodsDao().insertAll(list)), () -> {
                        getHairSpecs(emitter);
                    });
                } else {
                    // On a non-200 code, this step stops the chain and closes the loading dialog.
                    XToastUtils.info("异常");
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Network errors go to TokenExceptionConfig and close the loading dialog here; the
                // emitter is not signalled, so the outer onError is not called for them.
                TokenExceptionConfig.create().getTokenInvalid(e);
                mLoadingDialog.dismiss();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    private void getHairSpecs(@NonNull ObservableEmitter<Boolean> emitter) {

        // Second step, same shape as the goods step but for the hair table; it starts only from
        // the goods step's database callback and passes the emitter on to getHeatSpecs.
        HttpRetrofitUtils.create().getSpecsHair(new Observer<AjaxResult<List<ReportSpecsHair>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull AjaxResult<List<ReportSpecsHair>> data) {
                if (data.getCode().equals(200)) {

                    List<SpecsHair> list = new ArrayList<>();
                    for (ReportSpecsHair specsHair : data.getData()) {
                        list.add(new SpecsHair(
                                specsHair.getId(),
                                specsHair.getName(),
                                Long.valueOf(specsHair.getSort().longValue()),
                                specsHair.getStandard(),
                                specsHair.getOpinion(),
                                specsHair.getProblem(),
                                specsHair.getErect(),
                                specsHair.getMenuType(),
                                specsHair.getParentId(),
                                specsHair.getProject()
                        ));
                    }
                    RoomUtils.addDisposable(AppDatabase.create(getContext()).getSpecsHairDao().deleteAll()
                            .andThen(AppDatabase.create(getContext()).getSpecsHairDao().insertAll(list)), () -> {
                        getHeatSpecs(emitter);
                    });
                } else {
                    // A non-200 code ends the chain here, leaving the goods table already replaced
                    // and the heat table unchanged.
                    XToastUtils.info("异常");
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                TokenExceptionConfig.create().getTokenInvalid(e);
                mLoadingDialog.dismiss();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    private void getHeatSpecs(@NonNull ObservableEmitter<Boolean> emitter) {

        // Last step of the refresh; unlike goods and hair, each SpecsHeat entity is built from
        // nine fields with no project value.
        HttpRetrofitUtils.create().getSpecsHeat(new Observer<AjaxResult<List<ReportSpecsHeat>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull AjaxResult<List<ReportSpecsHeat>> data) {
                if (data.getCode().equals(200)) {

                    List<SpecsHeat> list = new ArrayList<>();
                    for (ReportSpecsHeat specsHeat : data.getData()) {
                        list.add(new SpecsHeat(
                                specsHeat.getId(),
                                specsHeat.getName(),
                                Long.valueOf(specsHeat.getSort().longValue()),
                                specsHeat.getStandard(),
                                specsHeat.getOpinion(),
                                specsHeat.getProblem(),
                                specsHeat.getErect(),
                                specsHeat.getMenuType(),
                                specsHeat.getParentId()
                        ));
                    }
                    RoomUtils.addDisposable(AppDatabase.create(getContext()).getSpecsHeatDao().deleteAll()
                            .andThen(AppDatabase.create(getContext()).getSpecsHeatDao().insertAll(list)), () -> {
                        // The only success signal of the refresh; observeOn delivers it to the
                        // main thread, where the loading dialog closes and the success toast
                        // appears.
                        emitter.onNext(true);
                    });
                } else {
                    // A non-200 code here leaves goods and hair already refreshed and the heat
                    // table as it was.
                    XToastUtils.info("异常");
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                TokenExceptionConfig.create().getTokenInvalid(e);
                mLoadingDialog.dismiss();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        new MaterialDialog.Builder(getContext())
                .iconRes(R.drawable.icon_tip)
                .title(R.string.tip_infos)
                .content("确定清空数据缓存")
                .positiveText("确认")
                .onPositive((dialog, which) -> {

                    // Same wiring as updateSpecs: the deletion chain starts on an io thread,
                    // onSubscribe shows the loading dialog, and only onNext(true) closes it with a
                    // success toast.
                    Observable.create(new ObservableOnSubscribe<Boolean>() {
                        @Override
                        public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Boolean> emitter) throws Throwable {
                            getCleanData(emitter);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                                    mLoadingDialog.updateMessage("更新中。。。。");
                                    mLoadingDialog.show();
                                }

                                @Override
                                public void onNext(@io.reactivex.rxjava3.annotations.NonNull Boolean aBoolean) {
                                    if (aBoolean) {
                                        mLoadingDialog.dismiss();
                                        XToastUtils.success("清空缓存数据成功");
                                    }
                                }

                                @Override
                                public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                                    // Observable.create routes an exception thrown from subscribe
                                    // here; none of the clean-up steps pass errors to the emitter
                                    // themselves.
                                    mLoadingDialog.dismiss();
                                    XToastUtils.error(e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });

                    dialog.dismiss();
                })
                .negativeText("取消")
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .autoDismiss(false)
                .show();
    }

    /**
     * 清空本地数据
     */
    private void getCleanData(@NonNull ObservableEmitter<Boolean> emitter) {
        //先清空报告数据表
        RoomUtils.addDisposable(AppDatabase.create(getContext()).getReportListDao().deleteAll(), () -> getCleanReport(emitter));
    }

    /**
     * After the report list table, deletion goes house details, house data, heat details, heat
     * data, air details, air data; each delete is started only from the callback of the one before
     * it.
     */
    private void getCleanReport(@NonNull ObservableEmitter<Boolean> emitter) {
        RoomUtils.addDisposable(AppDatabase.create(getContext()).getHouseDetailsDao().deleteAll(), () -> {
            RoomUtils.addDisposable(AppDatabase.create(getContext()).getHouseDataDao().deleteAll(), () -> {
                getCleanHeat(emitter);
            });
        });
    }

    private void getCleanHeat(@NonNull ObservableEmitter<Boolean> emitter) {
        // Heat details are deleted before heat data, and only then does the chain move on to the
        // air tables.
        RoomUtils.addDisposable(AppDatabase.create(getContext()).getHeatDetailsDao().deleteAll(), () -> {
            RoomUtils.addDisposable(AppDatabase.create(getContext()).getHeatDataDao().deleteAll(), () -> {
                getCleanAir(emitter);
            });
        });
    }

    private void getCleanAir(@NonNull ObservableEmitter<Boolean> emitter) {
        // Last database step; its inner callback moves on to the pictures directory.
        RoomUtils.addDisposable(AppDatabase.create(getContext()).getAirDetailsDao().deleteAll(), () -> {
            RoomUtils.addDisposable(AppDatabase.create(getContext()).getAirDataDao().deleteAll(), () -> {
                //清空文件
                getCleanPicture(emitter);
            });
        });
    }

    private void getCleanPicture(@NonNull ObservableEmitter<Boolean> emitter) {
        // getContext is null once the fragment is detached, and getExternalFilesDir returns null
        // when shared storage is unavailable; either way the directory is skipped, yet true is
        // still emitted, so the loading dialog closes and success is reported.
        Context context = getContext();
        File flashDir = context == null ? null : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (flashDir != null) {
            FilesUtils.remove(flashDir);
        }
        emitter.onNext(true);
    }

    private void getLoginCheck(Context context, Class<?> cls) {
        // Opens cls only when both tokens are stored; the Intent is built from the passed context,
        // here the host activity, while startActivity is the fragment's own.
        if (TextUtils.isEmpty(MVUtils.getString("access_token")) || TextUtils.isEmpty(MVUtils.getString("refresh_token"))) {
            XToastUtils.info("请登陆");
            return;
        }

        startActivity(new Intent(context, cls));
    }
}
