/*
 * Printer hub fragment: one button opens LinkBlueActivity to pair and connect, one prints a test
 * label through PrinterUtils, and one opens PreviewFileActivity.
 */
package com.gartavex.ui.link;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gartavex.R;
import com.gartavex.base.utils.PrinterUtils;
import com.gartavex.databinding.FragmentLinkBinding;

// 连接主界面
public class LinkFragment extends Fragment {

    private FragmentLinkBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_link, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.button3.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), LinkBlueActivity.class);
            startActivity(intent);
        });
        // Sends fixed test text with fixed numeric arguments through the PrinterUtils singleton;
        // no connection check happens here.
        binding.button5.setOnClickListener(view -> PrinterUtils.getInstance().printLabel(1, 40, 20, "打印测试"));
        binding.button6.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), PreviewFileActivity.class);
            startActivity(intent);
        });
    }
}
