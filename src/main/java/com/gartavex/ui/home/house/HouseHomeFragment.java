/*
 * Shows and edits one house inspection record that is stored in Room and keyed by _id. The record
 * is loaded into the HouseHomeViewMode LiveData and bound to the layout. It is written back
 * through getUpdataDataRoom when a text field loses focus, when a city is picked or when the end
 * time is set, and that write also copies summary fields into the matching report list row. The
 * house type and app type strings decide which radio buttons and whether the signature view can be
 * used. Together with the saved trade config, they also decide whether ending the inspection is
 * checked against a configured time limit.
 */
package com.gartavex.ui.home.house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gartavex.R;
import com.gartavex.base.selector.AddressPickerConfig;
import com.gartavex.base.utils.DateUtils;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.base.utils.RoomUtils;
import com.gartavex.data.domain.ReportTradeConfig;
import com.gartavex.data.domain.SysUserConfig;
import com.gartavex.databinding.FragmentHouseHomeBinding;
import com.gartavex.room.AppDatabase;
import com.gartavex.room.admin.HouseData;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class HouseHomeFragment extends Fragment {
    private static final String TAG = "HouseHomeFragment";
    private HouseHomeViewMode viewMode;
    private FragmentHouseHomeBinding binding;
    /**
     * Room id of the record shown here; it must be set before onCreateView, because initData calls
     * intValue on it.
     */
    private Long _id;
    private String _houseType;
    private String _appType;
    private AddressPickerConfig pickerConfig;
    /**
     * Captured once in onCreate and used by initData for Room and Glide; the other methods call
     * getContext instead.
     */
    private Context context;
    /**
     * Supplies the SysUserConfig limits read in getCheckEndTime; after recreation it is parsed
     * from the "sys_user" string in MVUtils rather than from the saved state.
     */
    private ReportTradeConfig _tradeConfig;

    public HouseHomeFragment() {
        super();
    }

    /**
     * The fragment takes its arguments through this constructor; the id and types are kept in the
     * saved state, and the config is read again from storage, so a fragment recreated by the
     * system can restore them.
     */
    public HouseHomeFragment(Long id, String houseType, String appType, ReportTradeConfig tradeConfig) {
        super();
        _id = id;
        this._houseType = houseType;
        this._appType = appType;
        this._tradeConfig = tradeConfig;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fragment rebuilt without an id has a null _id here, so a fragment given an id
        // through the other constructor keeps the values it was given.
        if (savedInstanceState != null && _id == null) {
            if (savedInstanceState.containsKey("id")) {
                _id = savedInstanceState.getLong("id");
            }
            _houseType = savedInstanceState.getString("houseType");
            _appType = savedInstanceState.getString("appType");
            // The trade config is not in the bundle; it is rebuilt from the JSON stored under
            // "sys_user", and stays null if that string is empty.
            String jsonUser = MVUtils.getString("sys_user");
            if (!TextUtils.isEmpty(jsonUser)) {
                _tradeConfig = new Gson().fromJson(jsonUser, ReportTradeConfig.class);
            }
        }
        // NewInstanceFactory builds the ViewModel with its no-argument constructor and scopes it
        // to this fragment.
        viewMode = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(HouseHomeViewMode.class);
        context = getContext();
        pickerConfig = new AddressPickerConfig(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_house_home, container, false);
        // The Room result reaches initData later through a callback, so initView only sets up
        // widgets and listeners that read the record when they fire.
        initData();
        initView();
        return binding.getRoot();
    }

    private void initData() {
        // Loads the record asynchronously; the callback stores it in the LiveData, binds it, and
        // then sets the end button, the check type radio and the image from it.
        RoomUtils.addDisposable(AppDatabase.create(context).getHouseDataDao().getById(_id.intValue()), data -> {
            viewMode.getReportData().setValue(data);
            // A record that already has an end time is finished, so the end button is hidden.
            if(!TextUtils.isEmpty(data.getEndTime())){
                binding.endDut.setVisibility(View.GONE);
            }
            binding.setData(viewMode);
            // Only the literals "初验" and "复验" preselect a button; any other check type leaves both
            // unchecked.
            String checkType = viewMode.getReportData().getValue().getCheckType();
            if (checkType.equals("初验")) {
                binding.first.setChecked(true);
            }else if(checkType.equals("复验")){
                binding.many.setChecked(true);
            }
            String localSrc = viewMode.getReportData().getValue().getLocalSrc();
            // When localSrc is empty, no image is requested and sigImage is left as it was.
            if (!TextUtils.isEmpty(localSrc)) {
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.color_f4)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context)
                        .load(localSrc)
                        .apply(requestOptions)
                        .into(binding.sigImage);
            }
        });
    }

    private void initView() {
        // The type not in use is disabled, so the house type cannot be switched from this screen.
        if (_houseType.equals("精装")) {
            binding.hardcover.setChecked(true);
            binding.blank.setEnabled(false);
        } else {
            binding.hardcover.setEnabled(false);
            binding.blank.setChecked(true);
        }
        // A disabled signature view gets no clicks, so with app type "辅验" HouseSignActivity cannot
        // be opened from here.
        if (_appType.equals("辅验")) {
            binding.signatureView.setEnabled(false);
        } else {
            binding.signatureView.setEnabled(true);
        }
        binding.checkType.setOnCheckedChangeListener((group, checkedId) -> {
            // The record is read again from Room, not taken from the LiveData, and the new type is
            // set on both copies so that the screen and storage agree; an unknown checkedId still
            // writes the record, with its type unchanged.
            RoomUtils.addDisposable(AppDatabase.create(getContext()).getHouseDataDao().getById(_id.intValue()), data -> {
                switch (checkedId ){
                    case R.id.first:
                        data.setCheckType("初验");
                        viewMode.getReportData().getValue().setCheckType("初验");
                        break;
                    case R.id.many:
                        data.setCheckType("复验");
                        viewMode.getReportData().getValue().setCheckType("复验");
                        break;
                }
                RoomUtils.addDisposable(AppDatabase.create(getContext()).getHouseDataDao().update(data), () -> {
                    Log.e(TAG, "修改数据成功");
                });
            });
        });
        binding.cityText.setOnClickListener(v -> {
            // The three names are joined with no separator, and countyCode is not stored.
            pickerConfig.getSelector((province, city, county, countyCode) -> {
                viewMode.getReportData().getValue().setCity(province + city + county);
                getUpdataDataRoom();
            });
        });
        // Each of these fields saves the whole record when it loses focus; see
        // HomeFocusChangeListener.
        binding.nameText.setOnFocusChangeListener(new HomeFocusChangeListener());
        binding.phoneText.setOnFocusChangeListener(new HomeFocusChangeListener());
        binding.workerNameText.setOnFocusChangeListener(new HomeFocusChangeListener());
        binding.buildNameText.setOnFocusChangeListener(new HomeFocusChangeListener());
        binding.houseNumText.setOnFocusChangeListener(new HomeFocusChangeListener());
        binding.areaText.setOnFocusChangeListener(new HomeFocusChangeListener());
        binding.signatureView.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), HouseSignActivity.class);
            // Only the id is passed on; onStart calls initData again, so the record is reloaded
            // from Room when this fragment becomes visible after that activity.
            intent.putExtra("id", _id);
            startActivity(intent);
        });
        binding.endDut.setOnClickListener(v->{
            // A non-empty end time means the inspection has already ended, so the click does
            // nothing.
            if(TextUtils.isEmpty(viewMode.getReportData().getValue().getEndTime())){
                getCheckEndTime();
            }
        });
    }

    /**
     * Chooses between the time-limited end dialog and the unlimited one, and needs _tradeConfig to
     * be non-null. The limit applies only when isLimit is "2", both limit configs exist, the app
     * type is "验房" and the check type is "初验". The house type then picks the goods limit or the
     * hair limit. For example, "毛坯" with a hair limit of 30 passes the current time, the start
     * time and 30 to DateUtils.getMeterTime.
     */
    private void getCheckEndTime() {
        String checkType = viewMode.getReportData().getValue().getCheckType();
        String startTime = viewMode.getReportData().getValue().getStartTime();
        String endTime = DateUtils.getTime();
        SysUserConfig sysConfig = _tradeConfig.getSysUserConfig();
        if ((sysConfig != null) && (sysConfig.getIsLimit().equals("2")) && (sysConfig.getSysLimitGoods() != null) && (sysConfig.getSysLimitHair() != null)) {
            if (_houseType.equals("精装") && _appType.equals("验房") && checkType.equals("初验")) {
                Log.e(TAG, "单人精装初验");
                Integer limitTime = sysConfig.getSysLimitGoods().getLimitTime();
                Boolean meterTime = DateUtils.getMeterTime(endTime, startTime, (long) limitTime);
                getLimitTime(meterTime, limitTime);
            } else if (_houseType.equals("毛坯") && _appType.equals("验房") && checkType.equals("初验")) {
                Log.e(TAG, "单人毛坯初验");
                Integer limitTime = sysConfig.getSysLimitHair().getLimitTime();
                Boolean meterTime = DateUtils.getMeterTime(endTime, startTime, (long) limitTime);
                getLimitTime(meterTime, limitTime);
            } else {
                getNoLimitTime();
            }
        } else {
            getNoLimitTime();
        }
    }

    /**
     * When time is true, the end dialog is offered; otherwise a notice shows limitTime and nothing
     * is saved. Unlike getNoLimitTime, confirming here does not hide endDut, but the empty
     * end-time check in its click handler still stops a second end.
     */
    private void getLimitTime(Boolean time, Integer limitTime) {
        if (time) {
            // autoDismiss(false) keeps the dialog open after a button press, so each handler has
            // to dismiss it itself.
            new MaterialDialog.Builder(getContext())
                    .iconRes(R.drawable.icon_tip)
                    .title("结束验房")
                    .content("！！！结束验房后不可更改结束验房时间")
                    .positiveText("确认")
                    .onPositive((dialog1, which) -> {
                        // The end time is taken when the user confirms, not when the dialog was
                        // opened.
                        viewMode.getReportData().getValue().setEndTime(DateUtils.getTime());
                        getUpdataDataRoom();
                        dialog1.dismiss();
                    }).negativeText("取消").onNegative((dialog1, which) -> {
                dialog1.dismiss();
            }).autoDismiss(false).show();
        } else {
            new MaterialDialog.Builder(getContext())
                    .iconRes(R.drawable.icon_tip)
                    .title(R.string.tip_infos)
                    .content("验房时长不足《" + limitTime + "》分钟，请耐心等待")
                    .positiveText(R.string.lab_submit)
                    .show();
        }
    }

    private void getNoLimitTime() {
        new MaterialDialog.Builder(getContext())
                .iconRes(R.drawable.icon_tip)
                .title("结束验房")
                .content("！！！结束验房后不可更改结束验房时间")
                .positiveText("确认")
                .onPositive((dialog1, which) -> {
                    viewMode.getReportData().getValue().setEndTime(DateUtils.getTime());
                    getUpdataDataRoom();
                    // The button is hidden here straight away, because the record is not read
                    // again until the next initData.
                    binding.endDut.setVisibility(View.GONE);
                    dialog1.dismiss();
                }).negativeText("取消").onNegative((dialog1, which) -> {
            dialog1.dismiss();
        }).autoDismiss(false).show();
    }

    private void getUpdataDataRoom() {
        // observe hands the current record to the new observer once the view is started, and that
        // call performs the writes. The observer stays registered for the view's lifetime and runs
        // again on later setValue calls, such as the reload in onStart.
        viewMode.getReportData().observe(getViewLifecycleOwner(), data -> {
            RoomUtils.addDisposable(AppDatabase.create(getContext()).getHouseDataDao().update(data), () -> {
                Log.e(TAG, "修改数据成功");
            });
            // The report list row matched by the record id and "1" receives the summary fields,
            // with the end time as its update time; if no row is found, only the record itself is
            // updated.
            RoomUtils.addDisposable(AppDatabase.create(getContext()).getReportListDao().getByReportId(data.getId().intValue(), "1"), list -> {
                if(list != null){
                    list.setUpdateTime(data.getEndTime());
                    list.setName(data.getName());
                    list.setPhone(data.getPhone());
                    list.setWorkerName(data.getWorkerName());
                    list.setCity(data.getCity());
                    list.setBuildName(data.getBuildName());
                    list.setHouseNum(data.getHouseNum());
                    RoomUtils.addDisposable(AppDatabase.create(getContext()).getReportListDao().update(list), () -> {
                        Log.e(TAG, "修改主表数据成功");
                    });
                }
            });
        });
    }

    /**
     * Shared by the six text fields; leaving any one of them persists the whole current record.
     */
    public class HomeFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                getUpdataDataRoom();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The id is written only when present, which matches the containsKey check in onCreate;
        // the trade config is left to MVUtils.
        if (_id != null) {
            outState.putLong("id", _id);
        }
        outState.putString("houseType", _houseType);
        outState.putString("appType", _appType);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e(TAG, "onStart");
        // Reloads the record every time the fragment starts, so on first display it is read twice,
        // once from onCreateView and once here.
        initData();
    }
}
