/*
 * Tests the Profile tab after a fresh start to the main screen: each row's title and the screen it
 * starts, the in-app web page's title, address and progress bar, the feedback form's counter,
 * button state and submission to the backend, and the personal-info list's expanding rows. The
 * set-up opens the tab and keeps its binding. Each test then taps a row, starts the activity from
 * the intent it sent and drives that activity directly. Ads are awaited with waitUntil because
 * they arrive later.
 */
package com.lantaza.yinsumianfeiliulanqi;

import static com.lantaza.yinsumianfeiliulanqi.AppFlow.row;
import static com.lantaza.yinsumianfeiliulanqi.AppFlow.started;
import static com.lantaza.yinsumianfeiliulanqi.AppFlow.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lantaza.yinsumianfeiliulanqi.activity.FeedbackActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.MainActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.PersonalInfoActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.WebViewActivity;
import com.lantaza.yinsumianfeiliulanqi.databinding.ActivityPersonalInfoBinding;
import com.lantaza.yinsumianfeiliulanqi.databinding.FragmentProfileBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import app.adapters.PersonalInfoViewHolder;
import app.fragments.ProfileFragment;
import backend.BackendServer;

/**
 * The Profile tab from the app's start: its rows, the web-page screen, feedback and the
 * personal-info list.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private MainActivity main;
    private FragmentProfileBinding profile;

    @Before
    public void start() {
        AppFlow.newProcess();
        main = AppFlow.startToMain();
        main.bottomNav.findViewById(R.id.tab_profile).performClick();
        AppFlow.idle();
        // The binding is read after the idle, once the fragment's view exists, and is used by
        // every test.
        profile = ((ProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).binding;
    }

    /** Taps profile row i (rows and dividers alternate) and returns the screen it started. */
    private Intent tapRow(int i, Class<? extends Activity> type) {
        // Rows sit at even child indexes with dividers between them: row 3 is child 6, and 9
        // children are 5 rows and 4 dividers.
        profile.profileMenu.getChildAt(2 * i).performClick();
        return started(main, type);
    }

    private void assertWebPage(int row, String page, String title) {
        Intent intent = tapRow(row, WebViewActivity.class);
        WebViewActivity web = AppFlow.start(WebViewActivity.class, intent);
        assertEquals(title, web.pageTitleText.getText().toString());
        // The page is loaded from the backend base URL followed by the page path.
        assertEquals(main.getString(R.string.backend_base_url) + page, shadowOf(web.webView).getLastLoadedUrl());
        web.findViewById(R.id.iv_back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void eachRowOpensItsScreenOrPage() {
        assertEquals("O5.0", profile.profileName.getText().toString());
        assertEquals(9, profile.profileMenu.getChildCount());
        String[] labels = {"意见反馈", "用户协议", "隐私政策", "个人信息收集清单", "关于我们"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((TextView) profile.profileMenu.getChildAt(2 * i).findViewById(R.id.tv_menu_title)).getText());
        }
        tapRow(0, FeedbackActivity.class);
        assertWebPage(1, "pages/user_agreement.html", "用户协议");
        assertWebPage(2, "pages/privacy.html", "隐私政策");
        tapRow(3, PersonalInfoActivity.class);
        assertWebPage(4, "pages/about.html", "关于我们");

        // The native ad is filled in later, so the test waits for the container to get a child.
        AppFlow.waitUntil(() -> profile.adContainer.getChildCount() > 0);
        assertTrue("the native ad shows", profile.adContainer.getChildCount() > 0);
    }

    @Test
    public void webPageShowsItsProgressWhileLoading() {
        WebViewActivity web = AppFlow.start(WebViewActivity.class, tapRow(4, WebViewActivity.class));
        // The client callbacks are called directly on the objects the activity set on its WebView:
        // a start and 60% progress show the bar, and the finish hides it.
        shadowOf(web.webView).getWebViewClient().onPageStarted(web.webView, "x", null);
        shadowOf(web.webView).getWebChromeClient().onProgressChanged(web.webView, 60);
        assertEquals(View.VISIBLE, web.progressBar.getVisibility());
        assertEquals(60, web.progressBar.getProgress());
        shadowOf(web.webView).getWebViewClient().onPageFinished(web.webView, "x");
        assertEquals(View.GONE, web.progressBar.getVisibility());
    }

    @Test
    public void feedbackSendsContentAndContactButNotBlankContent() throws Exception {
        BackendServer backend = AppFlow.backend();
        FeedbackActivity feedback = AppFlow.start(FeedbackActivity.class, tapRow(0, FeedbackActivity.class));
        assertEquals("0/500", feedback.contentCounter.getText().toString());
        assertFalse(feedback.submitButton.isEnabled());

        feedback.complaintTab.performClick();
        // The chosen tab's text turns white, and the other tab takes the secondary text colour.
        assertEquals(0xFFFFFFFF, feedback.complaintTab.getCurrentTextColor());
        assertEquals(main.getColor(R.color.text_secondary), feedback.suggestionTab.getCurrentTextColor());

        // Requests already on the server are counted first, so only this test's submission is
        // measured.
        int sent = backend.getRequests("/api/feedback").size();
        // Three spaces count as 3 characters and enable the button, yet submitting sends nothing
        // and keeps the screen: the button follows length, and the blank check happens on submit.
        feedback.contentInput.setText("   ");
        assertEquals("3/500", feedback.contentCounter.getText().toString());
        assertTrue(feedback.submitButton.isEnabled());
        feedback.submitButton.performClick();
        AppFlow.idle();
        assertFalse("blank content keeps the screen", feedback.isFinishing());

        feedback.contentInput.setText("");
        assertFalse(feedback.submitButton.isEnabled());
        feedback.contentInput.setText("页面加载慢 & 卡");
        feedback.contactInput.setText("13800000000");
        feedback.submitButton.performClick();
        // Waits for a new request; exactly one more shows the blank submit added none.
        AppFlow.waitUntil(() -> backend.getRequests("/api/feedback").size() > sent);
        assertEquals("blank content sent nothing", sent + 1, backend.getRequests("/api/feedback").size());
        // The request at index sent is this submission; its form body is URL-decoded before the
        // fields are checked.
        String body = URLDecoder.decode(backend.getRequests("/api/feedback").get(sent).body, StandardCharsets.UTF_8.name());
        assertTrue(body, body.contains("content=页面加载慢 & 卡"));
        assertTrue(body, body.contains("contact=13800000000"));
        assertEquals(main.getString(R.string.toast_feedback_success), toastText());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void personalInfoRowsExpandAndCollapse() {
        PersonalInfoActivity info = AppFlow.start(PersonalInfoActivity.class, tapRow(3, PersonalInfoActivity.class));
        ActivityPersonalInfoBinding binding = (ActivityPersonalInfoBinding) info.binding;
        // Thirteen items, with headers at positions 0 and 9.
        assertEquals(13, info.adapter.getItemCount());
        assertEquals(main.getString(R.string.disguiseHeaderSdk), ((TextView) row(info.recyclerView, 0).findViewById(R.id.tvHeaderTitle)).getText());
        assertEquals(main.getString(R.string.disguiseHeaderApp), ((TextView) row(info.recyclerView, 9).findViewById(R.id.tvHeaderTitle)).getText());

        View oaid = row(info.recyclerView, 1);
        PersonalInfoViewHolder holder = (PersonalInfoViewHolder) info.recyclerView.getChildViewHolder(oaid);
        assertEquals("OAID", holder.nameView.getText().toString());
        assertEquals(View.GONE, holder.detailContainer.getVisibility());
        oaid.performClick();
        // The 300 ms idle lets the expand animation finish; the arrow turns to 180 degrees, and
        // back to 0 on collapse.
        AppFlow.idleFor(300);
        assertEquals(View.VISIBLE, holder.detailContainer.getVisibility());
        assertEquals(180f, holder.arrowIcon.getRotation(), 0.01f);
        oaid.performClick();
        AppFlow.idleFor(300);
        assertEquals(View.GONE, holder.detailContainer.getVisibility());
        assertEquals(0f, holder.arrowIcon.getRotation(), 0.01f);

        AppFlow.waitUntil(() -> binding.adContainer.getChildCount() > 0);
        assertTrue("the native ad shows", binding.adContainer.getChildCount() > 0);
        // The back icon finishes the screen.
        binding.ivBack.performClick();
        assertTrue(info.isFinishing());
    }
}
