/*
 * Feeds a RecyclerView with leaderboard rows from a list of IdiomRankResponse ranks, using one
 * layout per row. onCreateViewHolder inflates a row, and MyViewHolder caches its avatar, name,
 * subtitle and rank views. onBindViewHolder fills those views from the item at that position and
 * loads the avatar with Glide. The list is held by reference, so after changing it the caller must
 * use the adapter's notify methods for the rows to update.
 */
package com.pellevio.idiomcattle.ui.chengyu.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pellevio.idiomcattle.R;
import com.melsaro.sdk.IdiomRankResponse;

import java.util.List;

public class Redfarm_IdiomRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Package-visible and may be null, in which case getItemCount reports 0.
     */
    List<IdiomRankResponse.Data.Rank> items;
    private final LayoutInflater inflater;

    public Redfarm_IdiomRankAdapter(Context context, List<IdiomRankResponse.Data.Rank> list) {
        this.context = context;
        this.items = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated against the parent but not attached to it, because RecyclerView adds the view
        // itself.
        return new MyViewHolder(this.inflater.inflate(R.layout.adapter_idiom_rank_dialog, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Only one view type is created, so holders from this adapter always pass this check.
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
            List<IdiomRankResponse.Data.Rank> list = this.items;
            // A position beyond the list's end leaves the holder showing its previous contents.
            if (list == null || list.size() <= position) {
                return;
            }
            IdiomRankResponse.Data.Rank item = this.items.get(position);
            // The badge is chosen by list position, not by item.rank, so the list must already be
            // sorted by rank.
            if (position == 0) {
                // Positions 0, 1 and 2 get the first three badges. Every later position shares the
                // other badge; for example, position 5 uses rank_num_other.
                myViewHolder.rankText.setBackgroundResource(R.drawable.redfarm_idiom_rank_num_1);
            } else if (position == 1) {
                myViewHolder.rankText.setBackgroundResource(R.drawable.redfarm_idiom_rank_num_2);
            } else if (position == 2) {
                myViewHolder.rankText.setBackgroundResource(R.drawable.redfarm_idiom_rank_num_3);
            } else {
                myViewHolder.rankText.setBackgroundResource(R.drawable.redfarm_idiom_rank_num_other);
            }
            myViewHolder.nameText.setText(item.nickname);
            myViewHolder.subtitleText.setText(item.title);
            // The rank number is drawn as text over the badge, which is set as the background.
            myViewHolder.rankText.setText("" + item.rank);
            // The avatar placeholder shows while loading, and the same image also appears when the
            // load fails.
            Glide.with(this.context).load(item.avatarUrl).apply(new RequestOptions().placeholder(R.drawable.redfarm_idiom_imv_avatar)
                    .error(R.drawable.redfarm_idiom_imv_avatar)).into(myViewHolder.avatarImage);
        }
    }

    @Override
    public int getItemCount() {
        List<IdiomRankResponse.Data.Rank> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Views are looked up once per holder, so binding does not repeat findViewById calls.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarImage;
        private TextView nameText;
        private TextView rankText;
        private TextView subtitleText;

        public MyViewHolder(@NonNull View view) {
            super(view);
            this.avatarImage = view.findViewById(R.id.iv_one);
            this.nameText = view.findViewById(R.id.tv_one);
            this.subtitleText = view.findViewById(R.id.tv_two);
            this.rankText = view.findViewById(R.id.tv_rank);
        }
    }
}
