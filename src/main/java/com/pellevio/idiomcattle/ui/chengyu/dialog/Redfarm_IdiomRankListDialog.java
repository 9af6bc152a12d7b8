/*
 * Lists the ranking from the response in a vertical RecyclerView, with the user's own rank shown
 * underneath. response.data, its rankList and its userRank are read without checks, so they must
 * be present.
 */
package com.pellevio.idiomcattle.ui.chengyu.dialog;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveno.work.app.view.dialog.Redfarm_BaseDialog;
import com.melsaro.sdk.IdiomRankResponse;
import com.pellevio.idiomcattle.R;

/**
 * 成语大神排行榜：名单按名次列出，下面是自己的名次
 */
public class Redfarm_IdiomRankListDialog extends Redfarm_BaseDialog {

    public Redfarm_IdiomRankListDialog(@NonNull Activity activity, IdiomRankResponse response) {
        super(activity, R.style.dialogNoBg);
        setContentView(R.layout.dialog_idiom_rank_list);
        RecyclerView rankRv = findViewById(R.id.rv_rank);
        rankRv.setLayoutManager(new LinearLayoutManager(activity));
        rankRv.setAdapter(new Redfarm_IdiomRankAdapter(activity, response.data.rankList));
        // Example: rank 5 with title T shows "我的排名：第5名  T".
        IdiomRankResponse.Data.Rank userRank = response.data.userRank;
        ((TextView) findViewById(R.id.tv_user_rank)).setText("我的排名：第" + userRank.rank + "名  " + userRank.title);
    }
}
