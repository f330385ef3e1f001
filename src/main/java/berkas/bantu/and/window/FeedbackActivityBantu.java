/*
 * Runs the feedback screen. initView wires the text field and the submit button, and initData
 * creates the presenter and attaches it. submit checks the trimmed text and adds the saved token
 * before sending. onFeedback shows the server's message for every reply.
 */
package berkas.bantu.and.window;

import android.widget.EditText;

import app.utils.mvp.bean.BaseEntity;
import app.utils.mvp.contract.FeedBackContract;
import app.utils.mvp.presenter.FeedBackPresenter;

import berkas.bantu.and.R;
import berkas.bantu.and.utils.FixedUtilsBantu;
import berkas.bantu.and.utils.UIUtils;
import berkas.bantu.and.window.initial.BaseBantuActivity;

import java.util.HashMap;

/**
 * Sends the typed feedback; closes when the server took it.
 */
public class FeedbackActivityBantu extends BaseBantuActivity<FeedBackPresenter> implements FeedBackContract.View {

    private EditText feedbackContent;

    @Override
    public int getLayoutResId() {
        return R.layout.bantu_activity_feedback;
    }

    @Override
    public void initView() {
        setCommonTitle("Masukan");
        feedbackContent = findViewById(R.id.feedback_content);
        findViewById(R.id.feedback_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void initData() {
        // The base onCreate runs initData right after initView, so the presenter exists and holds
        // this view before any tap can reach submit.
        mPresenter = new FeedBackPresenter();
        mPresenter.attachView(this);
    }

    private void submit() {
        String content = feedbackContent.getText().toString().trim();
        // Blank or whitespace-only text stops here with a toast and nothing is sent; "  " trims to
        // "".
        if (content.isEmpty()) {
            showToast(UIUtils.getString(R.string.feedback_empty));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("content", content);
        mPresenter.submitFeedback(FixedUtilsBantu.addCommonParams(params), this);
    }

    @Override
    public void onFeedback(BaseEntity entity) {
        showToast(entity.getMsg());
        // The message shows on success and failure alike; only code 1 closes the screen, so a
        // rejected submission keeps the typed text for another try.
        if (1 == entity.getCode()) {
            finish();
        }
    }
}
