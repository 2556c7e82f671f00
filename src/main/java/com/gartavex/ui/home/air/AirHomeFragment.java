/*
 * Shows one stored air report for editing and writes each change back to the local database. On
 * creation it takes the report id from the constructor or, if that is absent, from the saved
 * state. The view model then holds the loaded record, and the layout binds to it. Clicks on the
 * city picker, the end-inspection dialog and focus loss on any text field all call
 * getUpdataDataRoom. That method saves the record and copies its summary fields into the matching
 * report-list row of type "3".
 */
package com.gartavex.ui.home.air;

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
import com.gartavex.databinding.FragmentAirHomeBinding;
import com.gartavex.room.AppDatabase;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class AirHomeFragment extends Fragment {
    private static final String TAG = "AirHomeFragment";
    private AddressPickerConfig pickerConfig;
    private FragmentAirHomeBinding binding;
    private AirViewMode viewMode;
    private Integer _id;
    public AirHomeFragment() {
        super();
    }

    /**
     * The id is kept in the saved state, so a fragment recreated by the system through its
     * no-argument path can restore it.
     */
    public AirHomeFragment(Integer _id) {
        this._id = _id;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A constructor-supplied id takes priority; the saved value is read only when _id is still
        // null. Bundle.getInt returns 0 if the key is missing.
        if (savedInstanceState != null && _id == null) {
            _id = savedInstanceState.getInt("id");
        }
        // NewInstanceFactory builds AirViewMode through its no-argument constructor, and the
        // instance is scoped to this fragment.
        viewMode = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(AirViewMode.class);
        pickerConfig = new AddressPickerConfig(getContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_air_home, container, false);
        // initData runs before initView, so the record query is already issued before any listener
        // can read the view model's value.
        initData();
        initView();
        return binding.getRoot();
    }

    private void initData() {
        // The callback stores the loaded record in the view model and hides the end button once an
        // end time exists. Only then does it hand the view model to the binding, so layout
        // expressions read the loaded record.
        RoomUtils.addDisposable(AppDatabase.create(getContext()).getAirDataDao().getById(_id),
                airRoom -> {
                    viewMode.getAirData().setValue(airRoom);
                    if (!TextUtils.isEmpty(airRoom.getEndTime())) {
                        binding.endDut.setVisibility(View.GONE);
                    }
                    binding.setAir(viewMode);
                });
    }

    private void initView() {
        binding.cityText.setOnClickListener(v -> {
            pickerConfig.getSelector((view, province, city, district) -> {
                // The three picker parts are joined with no separator, e.g. "A" + "B" + "C"
                // becomes "ABC". The result is saved at once.
                viewMode.getAirData().getValue().setCity(province + city + district);
                getUpdataDataRoom();
            });
        });
        // Each listed field saves the whole record when it loses focus rather than on every
        // keystroke.
        binding.name.setOnFocusChangeListener(new AirHomeFocusChangeListener());
        binding.phone.setOnFocusChangeListener(new AirHomeFocusChangeListener());
        binding.workerName.setOnFocusChangeListener(new AirHomeFocusChangeListener());
        binding.buildNameText.setOnFocusChangeListener(new AirHomeFocusChangeListener());
        binding.houseNumText.setOnFocusChangeListener(new AirHomeFocusChangeListener());
        binding.decoration.setOnFocusChangeListener(new AirHomeFocusChangeListener());
        binding.dressDate.setOnFocusChangeListener(new AirHomeFocusChangeListener());
        binding.closeDate.setOnFocusChangeListener(new AirHomeFocusChangeListener());
        binding.warm.setOnFocusChangeListener(new AirHomeFocusChangeListener());
        binding.wet.setOnFocusChangeListener(new AirHomeFocusChangeListener());
        // The button does something only while no end time is set. With autoDismiss(false), each
        // button closes the dialog itself.
        binding.endDut.setOnClickListener(v -> {
            if (TextUtils.isEmpty(viewMode.getAirData().getValue().getEndTime())) {
                new MaterialDialog.Builder(getContext())
                        .iconRes(R.drawable.icon_tip)
                        .title("结束验房")
                        .content("！！！结束验房后不可更改结束验房时间")
                        .positiveText("确认")
                        .onPositive((dialog, which) -> {
                            // The end time is stamped with DateUtils.getTime, saved, and the
                            // button is hidden so the time cannot be set again from this screen.
                            viewMode.getAirData().getValue().setEndTime(DateUtils.getTime());
                            getUpdataDataRoom();
                            binding.endDut.setVisibility(View.GONE);
                            dialog.dismiss();
                        })
                        .negativeText("取消")
                        .onNegative((dialog, which) -> dialog.dismiss())
                        .autoDismiss(false)
                        .show();
            }
        });
        binding.problemText.setOnFocusChangeListener(new AirHomeFocusChangeListener());
    }

    /**
     * An inner, non-static class, so it can call the fragment's getUpdataDataRoom; it saves only
     * on focus loss.
     */
    public class AirHomeFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                getUpdataDataRoom();
            }
        }
    }

    /**
     * Each call registers an observer tied to the view lifecycle, so it must run while the
     * fragment's view exists. The database work runs inside that observer, on the value it
     * receives.
     */
    private void getUpdataDataRoom() {
        viewMode.getAirData().observe(this.getViewLifecycleOwner(), airRoomData -> {
            RoomUtils.addDisposable(AppDatabase.create(getContext()).getAirDataDao().update(airRoomData), () -> {
                Log.e(TAG, "修改数据成功");
            });
            // The summary row is found by report id plus type "3", the same pair used when the row
            // is created and deleted. When no row matches, only the record itself is updated.
            RoomUtils.addDisposable(AppDatabase.create(getContext()).getReportListDao().getByReportId(airRoomData.getId(), "3"), listRoom -> {
                if (listRoom != null) {
                    // The row's update time is copied from the record's end time, not from the
                    // current time.
                    listRoom.setUpdateTime(airRoomData.getEndTime());
                    listRoom.setName(airRoomData.getName());
                    listRoom.setPhone(airRoomData.getPhone());
                    listRoom.setWorkerName(airRoomData.getWorkerName());
                    listRoom.setCity(airRoomData.getCity());
                    listRoom.setBuildName(airRoomData.getBuildName());
                    listRoom.setHouseNum(airRoomData.getHouseNum());
                    RoomUtils.addDisposable(AppDatabase.create(getContext()).getReportListDao().update(listRoom), () -> {
                        Log.e(TAG, "修改主表数据成功");
                    });
                }
            });
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key "id" matches the one read back in onCreate.
        outState.putInt("id", _id);
    }
}
