/*
 * Shows and edits the basic fields of one heat record. The record is identified by an id and a
 * house type that come from the constructor or, after recreation, from the saved state. It is
 * loaded from Room into the view model's live value when the view is created and again on each
 * start, and the binding reads it from there. Edits change that held HeatData object in place.
 * Losing focus on a field, picking a city or confirming the end of detection then writes the whole
 * object back and copies its listed fields onto the summary row of report type "2".
 */
package com.gartavex.ui.home.heat;

import android.content.Context;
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

import com.gartavex.R;
import com.gartavex.base.selector.AddressPickerConfig;
import com.gartavex.base.utils.DateUtils;
import com.gartavex.base.utils.RoomUtils;
import com.gartavex.data.domain.ReportTradeConfig;
import com.gartavex.databinding.FragmentHeatHomeBinding;
import com.gartavex.room.AppDatabase;
import com.gartavex.room.admin.HeatData;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

/**
 * 热成像基础信息：字段失去焦点时保存到 HeatData 并同步报告列表（类型 "2"）。
 */
public class HeatHomeFragment extends Fragment {
    private static final String TAG = "HeatHomeFragment";
    private HeatHomeViewMode viewMode;
    private FragmentHeatHomeBinding binding;
    private Integer _id;
    private String _houseType;
    private AddressPickerConfig pickerConfig;
    private Context context;

    /**
     * Used when the system recreates the fragment; the id stays unset until onCreate reads it from
     * the bundle.
     */
    public HeatHomeFragment() {
        super();
    }

    /**
     * Heat records have no timed end, so the trade config is not needed here. The id and house
     * type are kept in the saved state, so a fragment recreated by the system can restore them.
     */
    public HeatHomeFragment(Integer id, String houseType, ReportTradeConfig tradeConfig) {
        super();
        _id = id;
        this._houseType = houseType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps values given to the constructor; only a fragment built by the
        // no-argument constructor reads the bundle.
        if (savedInstanceState != null && _id == null) {
            _id = savedInstanceState.getInt("id");
            _houseType = savedInstanceState.getString("houseType");
        }
        // Scoped to this fragment, so the loaded record in the view model survives configuration
        // changes.
        viewMode = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(HeatHomeViewMode.class);
        context = getContext();
        pickerConfig = new AddressPickerConfig(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_heat_home, container, false);
        // initData only starts the load; the record arrives later, so the handlers set in initView
        // must not assume it is present.
        initData();
        initView();
        return binding.getRoot();
    }

    private void initData() {
        // Reloaded on every start as well, so totals written by HeatSpecsActivity are not
        // overwritten by a stale copy on the next save.
        RoomUtils.addDisposable(AppDatabase.create(context).getHeatDataDao().getById(_id), data -> {
            viewMode.getHeatData().setValue(data);
            // A stored end time hides the end button, so the end of detection can be confirmed
            // only once.
            if (!TextUtils.isEmpty(data.getEndTime())) {
                binding.endDut.setVisibility(View.GONE);
            }
            // The binding gets the view model only after the record is in it, so the layout's
            // expressions first see real data here.
            binding.setData(viewMode);
        });
    }

    private void initView() {
        // The house type is fixed for the record: its radio button is checked and the other
        // disabled. Any value other than 精装 is shown as 毛坯.
        if ("精装".equals(_houseType)) {
            binding.hardcover.setChecked(true);
            binding.blank.setEnabled(false);
        } else {
            binding.hardcover.setEnabled(false);
            binding.blank.setChecked(true);
        }
        binding.cityText.setOnClickListener(v -> {
            pickerConfig.getSelector((start, province, city, end) -> {
                // The four picker parts are joined with no separator, e.g. A, B, C and D give
                // ABCD, and the whole record is saved at once.
                viewMode.getHeatData().getValue().setCity(start + province + city + end);
                getUpdataDataRoom();
            });
        });
        // Each field has its own listener, but all of them save the full record, not just that
        // field.
        binding.nameText.setOnFocusChangeListener(new HomeFocusChangeListener());
        binding.phoneText.setOnFocusChangeListener(new HomeFocusChangeListener());
        binding.workerNameText.setOnFocusChangeListener(new HomeFocusChangeListener());
        binding.buildNameText.setOnFocusChangeListener(new HomeFocusChangeListener());
        binding.houseNumText.setOnFocusChangeListener(new HomeFocusChangeListener());
        binding.areaText.setOnFocusChangeListener(new HomeFocusChangeListener());
        binding.endDut.setOnClickListener(v -> {
            // The dialog opens only while the held record has no end time.
            if (TextUtils.isEmpty(viewMode.getHeatData().getValue().getEndTime())) {
                getEndTime();
            }
        });
    }

    private void getEndTime() {
        // autoDismiss(false) leaves closing to the two handlers, and each one dismisses the dialog
        // itself.
        new MaterialDialog.Builder(getContext())
                .iconRes(R.drawable.icon_tip)
                .title("结束检测")
                .content("！！！结束检测后不可更改结束检测时间")
                .positiveText("确认")
                .onPositive((dialog1, which) -> {
                    // The end time is saved with all the other fields, and the summary row's
                    // update time is copied from it.
                    viewMode.getHeatData().getValue().setEndTime(DateUtils.getTime());
                    getUpdataDataRoom();
                    binding.endDut.setVisibility(View.GONE);
                    dialog1.dismiss();
                }).negativeText("取消").onNegative((dialog1, which) -> {
            dialog1.dismiss();
        }).autoDismiss(false).show();
    }

    private void getUpdataDataRoom() {
        HeatData data = viewMode.getHeatData().getValue();
        // Nothing is saved until initData has put a record into the view model, e.g. when focus
        // leaves a field before the load returns.
        if (data == null) {
            return;
        }
        // The record update and the summary lookup are separate subscriptions with no order
        // between them; the summary is filled from the in-memory record, not from the database.
        RoomUtils.addDisposable(AppDatabase.create(getContext()).getHeatDataDao().update(data), () -> {
            Log.e(TAG, "修改数据成功");
        });
        // The summary row is found by the record's id and report type "2"; a null result means
        // nothing is copied.
        RoomUtils.addDisposable(AppDatabase.create(getContext()).getReportListDao().getByReportId(data.getId(), "2"), list -> {
            if (list != null) {
                list.setUpdateTime(data.getEndTime());
                list.setName(data.getName());
                list.setPhone(data.getPhone());
                list.setWorkerName(data.getWorkerName());
                list.setCity(data.getCity());
                // The summary's build name is taken from the record's address field.
                list.setBuildName(data.getAddress());
                list.setHouseNum(data.getHouseNum());
                RoomUtils.addDisposable(AppDatabase.create(getContext()).getReportListDao().update(list), () -> {
                    Log.e(TAG, "修改主表数据成功");
                });
            }
        });
    }

    /**
     * Saves the whole record when the field loses focus.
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
    public void onStart() {
        super.onStart();
        // On first display this runs right after onCreateView's load, so the record is fetched
        // twice.
        initData();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate when the no-argument constructor was used.
        outState.putInt("id", _id);
        outState.putString("houseType", _houseType);
    }
}
