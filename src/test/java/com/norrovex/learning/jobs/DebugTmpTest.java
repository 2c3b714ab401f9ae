package com.norrovex.learning.jobs;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.PayParmsEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.ui.activity.CourseGivingActivity;
import com.norrovex.learning.testing.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DebugTmpTest extends PayJobsTest {
    @Test
    public void t() throws Exception {
        ShadowLog.stream = System.out;
        User user = logIn("13900000003", "study003");
        PayParmsEntity parms = new PayParmsEntity(user.getId() + "", "102", "0", "0", "0", "0", "102", "0");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CourseGivingActivity.class)
                .putExtra(CourseGivingActivity.orderDataKey, parms);
        CourseGivingActivity giving = (CourseGivingActivity) Screens.start(open);
        System.out.println("DBG now " + System.currentTimeMillis());
        giving.findViewById(R.id.tv_cancel_search).performClick();
        System.out.println("DBG toast1 " + ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100);
        ((EditText) giving.findViewById(R.id.edit_search_content)).setText("Dan");
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        System.out.println("DBG now " + System.currentTimeMillis() + " " + com.norrovex.learning.app.utils.RepeatClickUtils.class);
        giving.findViewById(R.id.tv_cancel_search).performClick();
        System.out.println("DBG toast " + ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 50; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(50); }
        RecyclerView users = giving.findViewById(R.id.rv_givingUser);
        System.out.println("DBG count " + users.getAdapter().getItemCount() + " children " + users.getChildCount());
    }
}
