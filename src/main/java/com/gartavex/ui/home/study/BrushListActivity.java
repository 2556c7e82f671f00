/*
 * Runs a multiple-choice question session over a list passed in as JSON. The index sub selects the
 * question that is shown. Each choice click stores a letter on that question's DTO, and the
 * previous, next and submit buttons read those stored picks. When type is "立即考试" the session is an
 * exam: a minute countdown runs and auto-submits at zero, and submission uploads a score. In any
 * other mode the score is only shown in a dialog. getSubject re-renders everything from the DTOs,
 * so the per-question state lives in reportDepotDtos rather than in the views.
 */
package com.gartavex.ui.home.study;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gartavex.R;
import com.gartavex.base.BeasActivity;
import com.gartavex.data.dto.ReportDepotDto;
import com.gartavex.data.vo.study.ReportScoreDetails;
import com.gartavex.data.vo.study.ReportScoreVo;
import com.gartavex.databinding.ActivityBrushListBinding;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.AjaxResult;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BrushListActivity extends BeasActivity {
    private ActivityBrushListBinding binding;
    /**
     * Used as the title text, and compared with "立即考试" to choose between exam mode and practice
     * mode throughout the class.
     */
    private String type;
    //做题的编号
    private Integer sub=0;
    //正确的
    private Integer count=0;
    //已作答的题目
    private Integer number=0;
    /**
     * Each DTO's pick field is the only record of the user's answers.
     */
    private List<ReportDepotDto> reportDepotDtos;
    private LoadingDialog mLoadingDialog;
    /**
     * Set in the countdown observer's onSubscribe; it is disposed after a successful upload and in
     * onDestroy.
     */
    private Disposable countdown;
    //考试时间已到
    private boolean timeUp=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定视图
        binding = DataBindingUtil.setContentView(this, R.layout.activity_brush_list);
        mLoadingDialog = WidgetUtils.getLoadingDialog(this)
                .setIconScale(0.4F)
                .setLoadingSpeed(8);
        // initData must come first because initView sets the title from type and renders question
        // 0 from reportDepotDtos.
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // The question list comes in as JSON in the "data" extra; the paging below follows its size.
        reportDepotDtos= new Gson().fromJson(intent.getStringExtra("data"), new TypeToken<List<ReportDepotDto>>() {}.getType());

        if(type.equals("立即考试")){
            binding.countdown.setVisibility(View.VISIBLE);
            getTime();
        }else {
            binding.countdown.setVisibility(View.GONE);
        }

    }

    private void initView() {
        binding.specsTitle.setLeftClickListener(v->
                finish()
        );
        binding.specsTitle.setTitle(type);
        //初始化第一题
        getSubject(sub);

        // The handlers for B, C and D repeat this with their own letter. A click only records the
        // pick, so the answer can still be changed until getSubject re-renders the question and
        // disables the other choices.
        binding.choiceA.setOnClickListener(v->{
            Log.e("数据","选择的A");
            ReportDepotDto reportDepotDto = reportDepotDtos.get(sub);
            reportDepotDto.setPick("A");
            binding.promptText.setVisibility(View.VISIBLE);
            String test="";
            if(type.equals("立即考试")){
                test="你的答案：A";
            }else {
                // In practice mode the correct answer is shown right away. In exam mode only the
                // user's own letter appears.
                test="正确答案："+reportDepotDto.getCorrect()+"\n\n你的答案：A";
            }
            binding.promptText.setText(test);
        });

        binding.choiceB.setOnClickListener(v->{
            Log.e("数据","选择的B");
            ReportDepotDto reportDepotDto = reportDepotDtos.get(sub);
            reportDepotDto.setPick("B");
            binding.promptText.setVisibility(View.VISIBLE);
            String test="";
            if(type.equals("立即考试")){
                test="你的答案：B";
            }else {
                test="正确答案："+reportDepotDto.getCorrect()+"\n\n你的答案：B";
            }
            binding.promptText.setText(test);
        });

        binding.choiceC.setOnClickListener(v->{
            Log.e("数据","选择的C");
            ReportDepotDto reportDepotDto = reportDepotDtos.get(sub);
            reportDepotDto.setPick("C");
            binding.promptText.setVisibility(View.VISIBLE);
            String test="";
            if(type.equals("立即考试")){
                test="你的答案：C";
            }else {
                test="正确答案："+reportDepotDto.getCorrect()+"\n\n你的答案：C";
            }
            binding.promptText.setText(test);
        });

        binding.choiceD.setOnClickListener(v->{
            Log.e("数据","选择的D");
            ReportDepotDto reportDepotDto = reportDepotDtos.get(sub);
            reportDepotDto.setPick("D");
            binding.promptText.setVisibility(View.VISIBLE);
            String test="";
            if(type.equals("立即考试")){
                test="你的答案：D";
            }else {
                test="正确答案："+reportDepotDto.getCorrect()+"\n\n你的答案：D";
            }
            binding.promptText.setText(test);
        });

        binding.upperBut.setOnClickListener(v->
                getUpperBut()
        );

        binding.belowBut.setOnClickListener(v->
                getBelowBut()
        );

        binding.submitBut.setOnClickListener(v->
                getSubmit()
        );
    }


    /**
     * On the first question the index is clamped to 0 and re-rendered with a toast; otherwise it
     * steps back by one.
     */
    public void getUpperBut(){
        if(sub<=0){
            sub=0;
            getSubject(sub);
            XToastUtils.toast("这已经是第一题");
        }else {
            --sub;
            getSubject(sub);
        }
    }

    public void getBelowBut(){
        // The last index is the list's last entry, matching the "/size" counter.
        if(sub>=reportDepotDtos.size()-1){
            // This clamps the index to the last question, so repeated taps stay at the end.
            sub=reportDepotDtos.size()-1;
            getSubject(sub);
            XToastUtils.toast("这已经是最后一题");
        }else {
            ++sub;
            getSubject(sub);
        }
    }

    /**
     * The parameter shadows the field, and callers pass the field. The view is rebuilt completely
     * from the DTO, so moving between questions restores earlier answers.
     */
    public void getSubject(Integer sub){
        binding.numberTest.setText("第"+(sub+1)+"题");
        ReportDepotDto reportDepotDto = reportDepotDtos.get(sub);
        binding.topicText.setText(reportDepotDto.getTopic());

        // INVISIBLE rather than GONE keeps each choice row in its place when a question has fewer
        // than four options.
        if(TextUtils.isEmpty(reportDepotDto.getChoiceA())){
            binding.choiceA.setVisibility(View.INVISIBLE);
        }else {
            binding.choiceA.setVisibility(View.VISIBLE);
            binding.choiceA.setText(reportDepotDto.getChoiceA());
        }

        if(TextUtils.isEmpty(reportDepotDto.getChoiceB())){
            binding.choiceB.setVisibility(View.INVISIBLE);
        }else {
            binding.choiceB.setVisibility(View.VISIBLE);
            binding.choiceB.setText(reportDepotDto.getChoiceB());
        }

        if(TextUtils.isEmpty(reportDepotDto.getChoiceC())){
            binding.choiceC.setVisibility(View.INVISIBLE);
        }else {
            binding.choiceC.setVisibility(View.VISIBLE);
            binding.choiceC.setText(reportDepotDto.getChoiceC());
        }

        if(TextUtils.isEmpty(reportDepotDto.getChoiceD())){
            binding.choiceD.setVisibility(View.INVISIBLE);
        }else {
            binding.choiceD.setVisibility(View.VISIBLE);
            binding.choiceD.setText(reportDepotDto.getChoiceD());
        }

        // The prompt is hidden by default and is shown again below only if this question already
        // has a pick.
        binding.promptText.setVisibility(View.INVISIBLE);
        // The sum sub+1 is worked out before the string joins, so sub 0 with 10 questions gives
        // "1/10".
        binding.probeText.setText(sub+1+"/"+reportDepotDtos.size());

        // A question that has been answered keeps its checked choice and locks the other choices.
        if(TextUtils.isEmpty(reportDepotDtos.get(sub).getPick())){
            // An unanswered question clears any check left from the previous question and
            // re-enables all four choices.
            binding.choiceType.clearCheck();
            binding.choiceA.setEnabled(true);
            binding.choiceB.setEnabled(true);
            binding.choiceC.setEnabled(true);
            binding.choiceD.setEnabled(true);
        }else {
            // The stored letter is checked and the other three are disabled. The prompt shows the
            // correct answer, which exam mode then overwrites below.
            String pick = reportDepotDtos.get(sub).getPick();
            if(pick.equals("A")){
                binding.choiceA.setChecked(true);
                binding.choiceB.setEnabled(false);
                binding.choiceC.setEnabled(false);
                binding.choiceD.setEnabled(false);
                binding.promptText.setVisibility(View.VISIBLE);
                binding.promptText.setText("正确答案："+reportDepotDto.getCorrect()+"\n\n你的答案：A");
            }else if(pick.equals("B")){
                binding.choiceA.setEnabled(false);
                binding.choiceB.setChecked(true);
                binding.choiceC.setEnabled(false);
                binding.choiceD.setEnabled(false);
                binding.promptText.setVisibility(View.VISIBLE);
                binding.promptText.setText("正确答案："+reportDepotDto.getCorrect()+"\n\n你的答案：B");
            }else if(pick.equals("C")){
                binding.choiceA.setEnabled(false);
                binding.choiceB.setEnabled(false);
                binding.choiceC.setChecked(true);
                binding.choiceD.setEnabled(false);
                binding.promptText.setVisibility(View.VISIBLE);
                binding.promptText.setText("正确答案："+reportDepotDto.getCorrect()+"\n\n你的答案：C");
            }else if(pick.equals("D")){
                binding.choiceA.setEnabled(false);
                binding.choiceB.setEnabled(false);
                binding.choiceC.setEnabled(false);
                binding.choiceD.setChecked(true);
                binding.promptText.setVisibility(View.VISIBLE);
                binding.promptText.setText("正确答案："+reportDepotDto.getCorrect()+"\n\n你的答案：D");
            }
            // In exam mode the correct answer stays hidden until submission.
            if(type.equals("立即考试")){
                binding.promptText.setText("你的答案："+pick);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer here keeps onNext from touching views or submitting after the screen
        // is gone.
        if (countdown != null) {
            countdown.dispose();
        }
        super.onDestroy();
    }

    /**
     * interval emits 0, 1, 2… every 60 seconds, starting at once, and take(61) stops after 61
     * ticks. The map turns tick n into 60-n minutes left, so tick 0 shows 60 and tick 60, one hour
     * later, shows 0 and triggers auto-submit.
     */
    public void getTime(){
        // The subscription is kept in countdown and disposed once the exam is handed in or the screen is destroyed.
        Observable.interval(0, 60, TimeUnit.SECONDS)
                .take(60+1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Throwable {
                        return 60 - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                countdown = d;
            }

            @Override public void onNext(Long l) {
                    binding.countdown.setText(l+"分钟");
                    if(l<=0){
                        timeUp=true;
                        getSubmit();
                    }
            }
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Tallies every question: count goes up for a pick equal to the correct value, number for any
     * non-empty pick, and array collects the 1-based numbers of unanswered questions. For example,
     * with picks A (correct A), none, and C (correct B), the result is count 1, number 2 and array
     * ["2"].
     */
    private void getSubmit() {
        count=0;
        number=0;
        List<String> array = new ArrayList();
        for (int i = 0; i <reportDepotDtos.size() ; i++) {
            ReportDepotDto reportDepotDto=reportDepotDtos.get(i);
            if(!TextUtils.isEmpty(reportDepotDto.getPick())) {
                if (reportDepotDto.getPick().equals(reportDepotDto.getCorrect())) {
                    count++;
                }
                number++;
            }else {
                array.add(String.valueOf(i+1));
            }
        }
        if (type.equals("立即考试")) {
            // Before time is up, an exam is uploaded only when all questions are answered;
            // otherwise the missing question numbers are listed. Once time is up it is uploaded as is.
            if (!timeUp && number < reportDepotDtos.size()) {
                // The unanswered numbers are printed as a JSON array, for example ["2","5"].
                DialogLoader.getInstance().showTipDialog(this, "成绩", "请检查" + new Gson().toJson(array) + "是否做完", "确定");
            } else {
                // The upload carries the correct count as the score, plus a copy of every question
                // with its stored pick, including unanswered ones.
                ReportScoreVo reportScoreVo=new ReportScoreVo();
                reportScoreVo.setSum(count.toString());
                List<ReportScoreDetails> reportScoreDetails=new ArrayList<>();
                for (ReportDepotDto reportDepotDto:reportDepotDtos) {
                    ReportScoreDetails scoreDetails = new ReportScoreDetails();
                    scoreDetails.setChoice(reportDepotDto.getPick());
                    scoreDetails.setChoiceA(reportDepotDto.getChoiceA());
                    scoreDetails.setChoiceB(reportDepotDto.getChoiceB());
                    scoreDetails.setChoiceC(reportDepotDto.getChoiceC());
                    scoreDetails.setChoiceD(reportDepotDto.getChoiceD());
                    scoreDetails.setCorrect(reportDepotDto.getCorrect());
                    scoreDetails.setPaper(reportDepotDto.getPaper());
                    scoreDetails.setTopic(reportDepotDto.getTopic());
                    reportScoreDetails.add(scoreDetails);
                }
                reportScoreVo.setReportScoreDetailsList(reportScoreDetails);
                // The loading dialog opens on subscribe and closes on either a response or an
                // error.
                HttpRetrofitUtils.create().getScoreAdd(reportScoreVo, new Observer<AjaxResult<Object>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mLoadingDialog.show();
                    }
                    @Override public void onNext(AjaxResult<Object> array) {
                        mLoadingDialog.dismiss();
                        Log.e("测试",new Gson().toJson(array));
                        // Only code 200 counts as success; it also stops the countdown, so the
                        // timer cannot submit a second time.
                        if(array.getCode().equals(200)){
                            countdown.dispose();
                            DialogLoader.getInstance().showTipDialog(BrushListActivity.this, "提示", "提交成功", "确定");
                        }else {
                            DialogLoader.getInstance().showTipDialog(BrushListActivity.this, "提示", array.getMsg(), "确定");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The error goes to the token handler first, and then its message is
                        // shown.
                        TokenExceptionConfig.create().getTokenInvalid(e);
                        mLoadingDialog.dismiss();
                        DialogLoader.getInstance().showTipDialog(BrushListActivity.this, "提示", e.getMessage(), "确定");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        } else {
            // Practice mode reports the correct count locally and uploads nothing.
            DialogLoader.getInstance().showTipDialog(this, "成绩","分数："+count, "确定");
        }
    }
}
